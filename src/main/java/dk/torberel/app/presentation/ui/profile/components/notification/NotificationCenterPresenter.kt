/*
 * Shows a notification overview: load() switches the view's loading state on and runs execute()
 * inside launchWithScope, and the outcome returns through onOverviewLoaded or onError, which
 * switch loading off before passing the list or error to the view. Every view call goes through
 * runWithView.
 */
package dk.torberel.app.presentation.ui.profile.components.notification

import dk.torberel.app.domain.interactors.OverviewInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NotificationCenterPresenter(
    private val getNotificationsInteractor: OverviewInteractor
) : BasePresenterImpl<NotificationCenterView>(),
    NotificationCenterActions, OverviewInteractor.OverviewCallback {

    init {
        // Registered at construction, so the presenter is the interactor's OverviewCallback before
        // any load() call runs execute().
        getNotificationsInteractor.loadOverview(this)
    }

    override fun onOverviewLoaded(data: List<NotificationOverviewItem>) {
        isloading(false)
        setData(data)
    }

    override fun onError(error: ViewError) {
        isloading(false)
        runWithView { it.showError(error) }
    }

    override fun load() {
        // Loading starts before the request; onOverviewLoaded and onError both
        // clear it.
        isloading(true)
        launchWithScope {
            getNotificationsInteractor.execute()
        }
    }

    private fun isloading(loading: Boolean) {
        runWithView {
            it.setLoading(loading)
        }
    }

    private fun setData(data: List<NotificationOverviewItem>) {
        runWithView {
            it.showNotifications(data)
        }
    }
}
