// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe), which no registry serves: a row
// whose surface (its last child) is dragged sideways to reveal the bottom view added for that edge.
package com.daimajia.swipe

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
{
    /**
     * Only Left and Right exist in this stub, unlike the library's DragEdge, which also has Top
     * and Bottom.
     */
    enum class DragEdge { Left, Right }

    /** PullOut: the bottom view slides in with the surface; LayDown: it lies still under it. */
    enum class ShowMode { LayDown, PullOut }

    var isSwipeEnabled = true
    var showMode = ShowMode.PullOut
        set(value)
        {
            field = value
            setOffset(offset)
        }

    private val bottomViews = mutableMapOf<DragEdge, View>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var offset = 0f
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    private var dragging = false

    private val surface: View?
        get() = if (childCount > 0) getChildAt(childCount - 1) else null

    fun addDrag(edge: DragEdge, bottomView: View)
    {
        bottomViews[edge] = bottomView
        setOffset(offset)
    }

    /** Reveals the bottom view of the edge. */
    fun open(edge: DragEdge)
    {
        setOffset(if (edge == DragEdge.Left) extent(DragEdge.Left) else -extent(DragEdge.Right))
    }

    fun close(smooth: Boolean)
    {
        if (smooth && offset != 0f)
        {
            ValueAnimator.ofFloat(offset, 0f).apply { addUpdateListener { setOffset(it.animatedValue as Float) } }.start()
        } else setOffset(0f)
    }

    private fun extent(edge: DragEdge) = bottomViews[edge]?.width?.toFloat() ?: 0f

    private fun setOffset(value: Float)
    {
        offset = value.coerceIn(-extent(DragEdge.Right), extent(DragEdge.Left))
        surface?.translationX = offset
        bottomViews[DragEdge.Left]?.let {
            it.visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
            it.translationX = if (showMode == ShowMode.PullOut) offset - it.width else 0f
        }
        bottomViews[DragEdge.Right]?.let {
            it.visibility = if (offset < 0) View.VISIBLE else View.INVISIBLE
            it.translationX = if (showMode == ShowMode.PullOut) offset + it.width else 0f
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int)
    {
        super.onLayout(changed, left, top, right, bottom)
        setOffset(offset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = track(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean = track(event) || event.actionMasked == MotionEvent.ACTION_DOWN && isSwipeEnabled

    private fun track(ev: MotionEvent): Boolean
    {
        if (!isSwipeEnabled) return false
        when (ev.actionMasked)
        {
            MotionEvent.ACTION_DOWN ->
            {
                downX = ev.x
                downY = ev.y
                startOffset = offset
                dragging = false
            }
            MotionEvent.ACTION_MOVE ->
            {
                val dx = ev.x - downX
                if (!dragging && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY))
                {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) setOffset(startOffset + dx)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging)
            {
                dragging = false
                // past half of the bottom view it opens, else it falls back closed
                when
                {
                    offset > 0 && offset > extent(DragEdge.Left) / 2 -> open(DragEdge.Left)
                    offset < 0 && -offset > extent(DragEdge.Right) / 2 -> open(DragEdge.Right)
                    else -> close(true)
                }
                return true
            }
        }
        return dragging
    }
}
