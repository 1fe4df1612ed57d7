/*
 * Checks that BasePresenterImpl holds view actions given to runWithView while no view is attached.
 * Once onViewCreated hands it a view, the held actions must run in the order given, and later
 * actions must run straight away. The main looper is idled after each step so that posted work
 * gets its chance to run before the assertions.
 */
package dk.taltaren.arch.presentation.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePresenterImplTest
{
    class View : LifecycleOwner
    {
        val registry = LifecycleRegistry(this)
        val shown = mutableListOf<String>()
        override fun getLifecycle(): Lifecycle = registry
        fun show(text: String) = shown.add(text)
    }

    class Presenter : BasePresenterImpl<View>()

    @Test
    fun actionsQueuedBeforeTheViewRunOnceItAttachesAndLaterOnesRunAtOnce()
    {
        val presenter = Presenter()
        presenter.runWithView { it.show("first") }
        presenter.runWithView { show("second") }

        val view = View()
        view.registry.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * A resumed view that was never handed to the presenter gets nothing, even after the
         * looper idles.
         */
        assertEquals(emptyList<String>(), view.shown)

        presenter.onViewCreated(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), view.shown)

        /**
         * After attachment a new action appears once the looper idles, appended after the two that
         * were held.
         */
        presenter.runWithView { v -> v.show("third") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second", "third"), view.shown)
    }
}
