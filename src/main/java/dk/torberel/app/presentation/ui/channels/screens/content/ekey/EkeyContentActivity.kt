/*
 * Hosts the eKey vault screen: it sets up the toolbar and places the closed-vault component in the
 * content container on a fresh start. It then attaches itself to the injected presenter and asks
 * it for the data. The presenter reports back through setLoading, showEkeys and showError2, and
 * the last two both hide the progress bar.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenComponent
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The eKey vault: closed at first (EkeyOpenComponent), its items once the PIN is accepted.
 */
class EkeyContentActivity : BaseActivity(), EkeyContentView
{
    @Inject
    lateinit var presenter: EkeyContentPresenterView

    @Inject
    lateinit var appConfig: AppConfig

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ekey_content)
        // Injection must come before the presenter calls below, because presenter is lateinit and
        // throws if read first.
        getAppComponent().inject(this)
        findViewById<AppToolbar>(ViewIds.appToolbar).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        // After recreation the fragment manager restores the component itself, so it is added only
        // on a fresh start.
        if (savedInstanceState == null)
        {
            replaceFragment(R.id.content, EkeyOpenComponent(), false)
        }
        // The view is attached before getData, because getData's first step shows the loader
        // through the view.
        presenter.attachView(this)
        presenter.getData()
    }

    override fun setLoading(isLoading: Boolean)
    {
        findViewById<View>(ViewIds.progressBar).isVisible = isLoading
    }

    override fun hideProgress()
    {
        setLoading(false)
    }

    // The vault is ready (its master key fetched or made); its items show once the PIN is accepted.
    override fun showEkeys(arrayList: ArrayList<BaseEkey>)
    {
        hideProgress()
    }

    override fun showError2(error: ViewError)
    {
        hideProgress()
        // The loader is hidden first, and then the error goes to the base activity's showError.
        showError(error)
    }
}
