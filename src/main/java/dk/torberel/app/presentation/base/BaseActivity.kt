package dk.torberel.app.presentation.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.torberel.app.App
import dk.torberel.app.ViewIds
import dk.torberel.app.di.ScreenComponent
import dk.torberel.app.domain.models.local.ViewError
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The activity every screen extends: the screen graph, the toolbar, fragment containers whose
 * fragments go on the back stack (the screens finish once it is empty), component sheets and back
 * handling that asks the fragment in front first.
 */
abstract class BaseActivity : AppCompatActivity(), ErrorDisplayView
{
    val mainHandler = Handler(Looper.getMainLooper())

    private val graph: ScreenComponent by lazy {
        (applicationContext as App).getAppComponent().screenComponent
    }

    private val errorController by lazy { ViewErrorController(this) { finish() } }

    private var supportToolbar: Toolbar? = null

    fun getAppComponent(): ScreenComponent = graph

    fun appComponent(): ScreenComponent = graph

    fun injector(): ScreenComponent = graph

    /** The screen graph (subclasses may keep a getComponent() of their own graph). */
    val component: ScreenComponent @JvmName("component") get() = graph

    private var backPressedCallback: (() -> Boolean)? = null

    /** A callback asked first on back; true when it handled the back. Null removes it. */
    fun setBackPressedCallback(callback: (() -> Boolean)?)
    {
        backPressedCallback = callback
    }

    override fun setSupportActionBar(toolbar: Toolbar?)
    {
        supportToolbar = toolbar
        super.setSupportActionBar(toolbar)
    }

    /** The toolbar set as action bar, else the layout's mainTb. */
    fun getToolbar(): Toolbar? = supportToolbar ?: findViewById(ViewIds.mainTb)

    val toolbar: Toolbar? @JvmName("toolbar") get() = getToolbar()

    val mainToolbar: Toolbar? get() = getToolbar()

    /** The bottom-navigation item this screen stands for; -1 when it stands for none. */
    open fun getSelectedNavItemId(): Int = -1

    fun setFragment(containerId: Int, fragment: Fragment) = showFragment(containerId, fragment)

    /** Replaces the container's fragment and puts the change on the back stack. */
    fun showFragment(containerId: Int, fragment: Fragment)
    {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Replaces the container's fragment; a null fragment changes nothing. */
    fun replaceFragment(containerId: Int, fragment: Fragment?, isAddedOnBackStack: Boolean = false)
    {
        fragment ?: return
        supportFragmentManager.beginTransaction().run {
            replace(containerId, fragment, fragment.javaClass.name)
            if (isAddedOnBackStack) addToBackStack(fragment.javaClass.name)
            commit()
        }
    }

    /** Adds the fragment over the container's current one; back removes it again. */
    fun addFragment(containerId: Int, fragment: Fragment)
    {
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    fun addFragmentOnTop(containerId: Int, fragment: Fragment) = addFragment(containerId, fragment)

    /**
     * Opens the fragment class in a SheetComponentActivity; the fragment given, if any, hands on
     * its arguments.
     */
    fun showFragment(cls: Class<out Fragment>, fragment: Fragment? = null) = openComponent(cls, fragment?.arguments)

    fun openComponent(cls: Class<out Fragment>, arguments: Bundle? = null)
    {
        val intent = Intent(this, SheetComponentActivity::class.java)
        intent.putExtra("component", cls.name)
        arguments?.let { intent.putExtra("arguments", it) }
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun openFragment(cls: Class<out Fragment>, arguments: Bundle?) = openComponent(cls, arguments)

    fun startFragmentOfClass(cls: Class<out Fragment>, arguments: Bundle?) = openComponent(cls, arguments)

    fun navigateTo(cls: Class<out Fragment>) = openComponent(cls)

    /** Back goes to the callback, else the BaseFragment in front, which falls back to performDefaultBack. */
    override fun onBackPressed()
    {
        if (backPressedCallback?.invoke() == true) return
        val front = supportFragmentManager.fragments.lastOrNull { it is BaseFragment && it.isVisible } as BaseFragment?
        if (front != null) front.onBackPressed() else performDefaultBack()
    }

    /** Pops the back stack, or finishes when it is empty. */
    fun performDefaultBack()
    {
        super.onBackPressed()
    }

    fun navigateBack() = performDefaultBack()

    override fun showError(error: ViewError)
    {
        errorController.showError(error)
    }

    override fun showToast(text: String, showLongTime: Boolean)
    {
        Toast.makeText(this, text, if (showLongTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** The fragment with this tag in the manager, or the one made by create when there is none. */
    class FragmentLazy<F : Fragment>(
        private val fragmentManager: FragmentManager,
        private val tag: String,
        private val create: () -> F
    ) : ReadOnlyProperty<Any, F>
    {
        private var fragment: F? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): F =
            fragment ?: ((fragmentManager.findFragmentByTag(tag) as F?) ?: create()).also { fragment = it }
    }
}
