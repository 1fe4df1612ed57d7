package dk.torberel.app.presentation.base

import android.os.Bundle

/**
 * Hosts one fragment, named by class in the "component" extra, with the "arguments" extra as its
 * arguments (BaseFragment.openComponentDrawer, BaseActivity.openComponent). Opens and closes
 * without a transition.
 */
class SheetComponentActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null)
        {
            val name = intent.getStringExtra("component") ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra("arguments")
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, name).commit()
        }
    }

    override fun finish()
    {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
