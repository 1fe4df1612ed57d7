package dk.torberel.app.presentation.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dk.torberel.app.util.ActivityNavigator;

/**
 * Draws a full-width colored strip with an inset divider drawable on top, below each item except
 * the last.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int inset;
    private final int color;

    public DividerItemDecoration(Drawable drawable, int inset, int color) {
        super();
        this.divider = drawable;
        this.inset = inset;
        this.color = color;
    }

    /**
     * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     * The default implementation sets the bounds of outRect to 0 and returns.
     * <p>
     * If this ItemDecoration does not affect the positioning of item views, it should set
     * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
     * before returning.
     * <p>
     * If you need to access Adapter for additional data, you can call
     * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of the
     * View.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the divider's intrinsic height added to its bottom
        // offset.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = outRect.bottom + this.divider.getIntrinsicHeight();
    }

    /**
     * Draw any appropriate decorations into the Canvas supplied to the RecyclerView.
     * Any content drawn by this method will be drawn before the item views are drawn,
     * and will thus appear underneath the views.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Skips the last child, so with zero or one children nothing is drawn.
        int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The inset goes through ActivityNavigator.dpToPx before use. With paddingLeft 16 and
            // dpToPx returning 16, the divider starts at 32.
            int left = parent.getPaddingLeft() + ActivityNavigator.dpToPx(this.inset);
            int top = child.getBottom();
            int right = parent.getWidth() - parent.getPaddingRight();
            int bottom = child.getBottom() + this.divider.getIntrinsicHeight();
            ColorDrawable background = new ColorDrawable();
            background.setColor(this.color);
            // The color strip starts at the padding edge without the inset, so the inset gap shows
            // this color rather than the item behind it.
            background.setBounds(parent.getPaddingLeft(), top, right, bottom);
            background.draw(c);

            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(c);
        }
    }
}
