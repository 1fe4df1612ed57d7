/*
 * Tests BindingModel: binding a view calls the model's bind extension with a ViewOnlyBinding whose
 * root is that view. The same view bound later through SubModel yields the very same binding
 * object.
 */
package dk.torberel.app.presentation.viewbinding.epoxy

import android.app.Application
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import dk.torberel.app.binding.ViewOnlyBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingModelTest
{
    open class Model : BindingModel<ViewOnlyBinding>(0)
    {
        var bound: ViewOnlyBinding? = null

        override fun ViewOnlyBinding.bind()
        {
            // Keeps the receiver so the test can compare binding instances.
            bound = this
        }
    }

    // Declares nothing of its own, so its binding type has to be found through Model.
    class SubModel : Model()

    @Test
    fun aViewIsBoundThroughTheModelsBindingClassOnceAndReused()
    {
        val view = FrameLayout(ApplicationProvider.getApplicationContext<Application>())
        val first = Model().apply { bind(view) }.bound!!
        assertSame(view, first.root)

        // A model of a subclass finds the binding class too, and gets the view's binding again.
        assertSame(first, SubModel().apply { bind(view) }.bound)
    }
}
