/*
 * Base presenter that holds a view and runs its work in coroutines bound to that view's lifecycle:
 * a Fragment's view lifecycle, or the view's own lifecycle if it is a LifecycleOwner. Work
 * requested before a usable view and scope exist goes into one of two queues: scope blocks wait
 * for the started scope, view blocks for the created scope. onViewCreated stores the view,
 * registers the presenter as an observer, sets up both scopes and drains both queues, and
 * ON_DESTROY unregisters it.
 */
package dk.taltaren.arch.presentation.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import lib.arch.core.domain.interactor.Interactor
import lib.arch.core.util.DelegateStores
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BasePresenterImpl<V : Any> : BasePresenter<V>, LifecycleObserver
{
    //region properties
    protected var view: V? by DelegateStores.create()

    // Launches through launchWhenStarted and serves launchWithScope and the scope-action queue.
    private var startScope: PresenterScope? = null
    // Holds a CreateScope, so view actions run once the lifecycle is at least CREATED.
    private var pauseScope: PresenterScope? = null
    private var isBound = false
    // actions queued until a scope (and a view) is available
    private val pendingViewActions = LinkedBlockingQueue<suspend (V) -> Unit>()
    // Blocks from launchWithScope that are waiting for startScope.
    private val pendingScopeActions = LinkedBlockingQueue<suspend CoroutineScope.() -> Unit>()
    //endregion

    //region lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart()
    {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume()
    {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause()
    {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop()
    {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onViewDetached()
    {
        // Does nothing when the view is null or has no lifecycle.
        getViewLifecycle()?.removeObserver(this)
    }

    //endregion

    //region view lifecycle
    // fragments are observed through their view lifecycle
    private fun getViewLifecycle(): Lifecycle?
    {
         // Fragment is tested first because a Fragment is itself a LifecycleOwner, but its own
         // lifecycle outlives its view; viewLifecycleOwner throws if the fragment's view does not
         // exist yet.
         view?.let {
            return  if(it is Fragment) {
                it.viewLifecycleOwner.lifecycle
            } else {
                return (it as? LifecycleOwner)?.lifecycle
            }
        }
        // With no lifecycle, no scopes are made and queued actions stay queued.
        return null
    }
    //endregion

    //region abstract functions
    override fun onViewCreated(view: V)
    {
        this.view = view

        getViewLifecycle()?.let { lifecycle ->

            lifecycle.addObserver(this)
            // While isBound is false, every call replaces both scopes with ones on the current
            // lifecycle.
            if (!isBound)
            {
                startScope = StartScope(lifecycle)
                pauseScope = CreateScope(lifecycle)
            }
            // poll can still return null if the queue empties between check and poll, hence the
            // safe call.
            startScope?.launch {
                while (pendingScopeActions.isNotEmpty())
                {
                    val action = pendingScopeActions.poll()
                    action?.invoke(this)
                }
            }

            pauseScope?.launch {

                // The view is re-read on every pass, so if it becomes null mid-drain the remaining
                // actions stay queued for the next onViewCreated.
                while (pendingViewActions.isNotEmpty() && this@BasePresenterImpl.view != null)
                {
                    val view = this@BasePresenterImpl.view
                    if (view != null)
                    {
                        val action = pendingViewActions.poll()
                        action?.invoke(view)
                    }
                }
            }
        }
    }
    //endregion

    fun launchWithScope(block: suspend CoroutineScope.() -> Unit)
    {
        val scope = startScope
        // After ON_DESTROY the lifecycle scope's Job is cancelled, so the block is queued rather
        // than lost and runs after the next onViewCreated.
        if (scope != null && scope.coroutineContext[Job]?.isActive == true) scope.launch(block) else pendingScopeActions.add(block)
    }

    //region interactors
    fun launchInteractor(interactor: Interactor)
    {
        // The interactor only runs while the view lifecycle is at least STARTED.
        launchWithScope {
            interactor.execute()
        }
    }
    //endregion

    //region view actions
    fun runWithView(block: suspend V.(V) -> Unit) {
        val view = view
        val pauseScope = pauseScope

        if (pauseScope != null && view != null) {
            pauseScope.launch {
                // The view is passed as both receiver and argument.
                block(view, view)
            }
        } else {
            // The queued lambda uses whichever view is current when the queue drains.
            pendingViewActions.add { v -> block(v, v) }
        }
    }
    //endregion

    fun runAction(action: suspend V.() -> Unit)
    {
        val view = view
        val pauseScope = pauseScope

        if (pauseScope != null && view != null) {
            pauseScope.launch {
                view.action()
            }
        } else {
            // A suspend V.() -> Unit fits the queue's suspend (V) -> Unit type directly.
            pendingViewActions.add(action)
        }
    }

    //region PresenterScope
    interface PresenterScope : CoroutineScope
    {
        fun launch(block: suspend CoroutineScope.() -> Unit): Job
    }

    class CreateScope(private val lifecycle: Lifecycle) : PresenterScope
    {
        // The lifecycle scope's context, whose Job launchWithScope checks for activity.
        override val coroutineContext: CoroutineContext
            get() = lifecycle.coroutineScope.coroutineContext

        override fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycle.coroutineScope.launchWhenCreated(block)
    }

    class StartScope(private val lifecycle: Lifecycle) : PresenterScope
    {
        override val coroutineContext: CoroutineContext
            get() = lifecycle.coroutineScope.coroutineContext

        // The block is suspended while the lifecycle is below STARTED, such as after ON_STOP, and
        // resumes on ON_START.
        override fun launch(block: suspend CoroutineScope.() -> Unit) = lifecycle.coroutineScope.launchWhenStarted(block)
    }
    //endregion
}
