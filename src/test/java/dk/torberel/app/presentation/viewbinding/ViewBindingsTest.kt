/*
 * Tests the viewBinding delegate for fragments. HostFragment's view is a bare FrameLayout, bound
 * with ViewOnlyBinding::bind. The binding must stay the same object while the fragment keeps its
 * view. Once the view is destroyed and a new one is made, the next read must give a new binding
 * whose root is that new view.
 */
package dk.torberel.app.presentation.viewbinding

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.torberel.app.binding.ViewOnlyBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewBindingsTest
{
    class HostFragment : Fragment()
    {
        val binding by viewBinding(ViewOnlyBinding::bind)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun aFragmentBindingIsKeptForItsViewAndDroppedWithIt()
    {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HostFragment()
        // commitNow makes the fragment create its view before the binding is read; a plain commit
        // would leave it pending.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val first = fragment.binding
        // A second read within the same view gives back the cached binding, not a fresh bind.
        assertSame(first, fragment.binding)
        assertSame(fragment.requireView(), first.root)

        // Detach and attach destroy the view and make a new one.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }
}
