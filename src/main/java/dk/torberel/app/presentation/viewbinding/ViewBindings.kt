package dk.torberel.app.presentation.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, bound on first use and dropped when that view is destroyed,
 * so a recreated view gets a fresh binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T>
{
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T
    {
        binding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val created = bind(thisRef.requireView())
        if (lifecycle.currentState != Lifecycle.State.DESTROYED)
        {
            binding = created
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) binding = null
            })
        }
        return created
    }
}

fun <T : ViewBinding> fragmentViewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(bind)

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(bind)

fun <T : ViewBinding> Fragment.viewBindings(bind: (View) -> T) = FragmentViewBindingDelegate(bind)

/** Bound from the fragment's view on first use and dropped with that view, as [viewBinding]. */
fun <T : ViewBinding> Fragment.lazyViewBinding(bind: (View) -> T) = FragmentViewBindingDelegate(bind)

/**
 * An activity's binding, inflated and set as its content view once the activity is created (or on
 * first use, if that comes earlier).
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T>
{
    val binding = lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater).also { setContentView(it.root) } }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) binding.value
    })
    return binding
}
