/*
 * Loads the profile into the my-info view and saves edits back. load shows the user cached in the
 * app state unless MyInfoState.flag is set; otherwise it fetches the user, caches the result and
 * clears the flag. save builds a user from the view, keeps it in pendingUser and sends it through
 * the update interactor. On success, that user becomes the app state's user and is stored through
 * the save interactor. pendingUser also tells onError whether a save was in flight.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.profile.interactors.GetUserProfileInteractor
import dk.torberel.app.profile.interactors.MyInfoService
import dk.torberel.app.profile.interactors.UserProfileContract

/**
 * My info: the user's profile fetched from the backend (or shown from the app state while it
 * is fresh), edited and sent back, then saved on this device too.
 */
class MyInfoComponentPresenter(
    private val appState: AppStateManager,
    private val saveUserInteractor: MyInfoService,
    private val updateUserInteractor: UserProfileContract,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val appConfig: AppConfig
) : BasePresenterImpl<MyInfoView>(), MyInfoPresenter, GetUserProfileInteractor.UserProfileListener,
    UserProfileContract.UserProfileOutput, MyInfoService.Output
{
    // The user being sent to the backend by save
    private var pendingUser: User? = null

    init
    {
        getUserProfileInteractor.setListener(this)
        updateUserInteractor.setOutput(this)
        saveUserInteractor.setOutput(this)
    }

    override fun load()
    {
        val user = appState.state?.currentUser
        // The flag starts true, so the first load fetches even when a cached user exists. After
        // onGetUser clears the flag, later loads show the cached user with no request, until clear
        // sets the flag again.
        if (user != null && !MyInfoState.flag)
        {
            showUser(user)
            return
        }
        // The fields stay locked while the user is being fetched, and showUser unlocks them.
        runWithView {
            setLoading(true)
            setEditable(false)
        }
        launchInteractor(getUserProfileInteractor)
    }

    override fun save(hideProgress: Boolean)
    {
        // With no attached view there is nothing to read, so save does nothing and sends nothing.
        val view = view ?: return
        // Fields not set below keep the cached user's values.
        val current = appState.state?.currentUser ?: User()
        // A verified user keeps the cached name, whatever the name field holds. Empty e-mail,
        // phone and address become null; for example, an empty phone field gives
        // MobileNumber(null).
        val user = current.copy(
            name = if (current.verified) current.name else view.name,
            primaryEmail = view.email.ifEmpty { null },
            mobilenumber = User.MobileNumber(view.phone.ifEmpty { null }),
            address = view.address.ifEmpty { null }
        )
        // The user is stored before the request starts, so that onSuccess applies exactly the user
        // that was sent.
        pendingUser = user
        runWithView {
            setSaveEnabled(false)
            if (!hideProgress) setProgressVisible(true)
        }
        launchWithScope {
            updateUserInteractor.setInput(UserProfileContract.UserProfileInput(user))
            updateUserInteractor.execute()
        }
    }

    override fun clear()
    {
        // Drops any save in flight, so a late onSuccess changes nothing and a late onError shows
        // the generic error. It also forces the next load to fetch.
        pendingUser = null
        MyInfoState.flag = true
    }

    private fun showUser(user: User)
    {
        runWithView {
            setLoading(false)
            setEditable(true)
            // A name verified through an eID stays as the eID gave it
            showName(user.name, !user.verified)
            showEmail(user.primaryEmail ?: "")
            showPhone(user.mobilenumber?.value ?: "", true)
            showAddress(user.address ?: "")
            setSaveEnabled(true)
            // A user with no e-mail is sent straight into the e-mail drawer, with the address
            // marked as required.
            if (user.primaryEmail.isNullOrEmpty()) showEmailDialog("", true, false)
        }
    }

    override fun onGetUser(user: User)
    {
        // The fetched user replaces the cached one, and clearing the flag lets the next load use
        // it without a request.
        appState.state?.currentUser = user
        MyInfoState.flag = false
        showUser(user)
    }

    override fun onGetUserError(error: ViewError)
    {
        runWithView {
            setLoading(false)
            showError(error)
        }
    }

    /**
     * The backend holds the new profile: the app state and the saved user follow it.
     */
    override fun onSuccess()
    {
        // An onSuccess with no save in flight, such as one arriving after clear, changes nothing.
        val user = pendingUser ?: return
        pendingUser = null
        appState.state?.currentUser = user
        // The local save is launched first, and the confirmation below is shown right after it.
        launchWithScope {
            saveUserInteractor.setInput(MyInfoService.Input(user))
            saveUserInteractor.execute()
        }
        runWithView {
            setProgressVisible(false)
            setSaveEnabled(true)
            showSavedMessage()
        }
    }

    override fun onSaved(user: User, savedUsers: Int)
    {
    }

    override fun onError(error: ViewError)
    {
        // This is read before pendingUser is cleared. An error during a save shows the fixed save
        // error; any other error shows the error passed in.
        val failedUpdate = pendingUser != null
        pendingUser = null
        runWithView {
            setProgressVisible(false)
            setSaveEnabled(true)
            if (failedUpdate) showSaveError() else showError(error)
        }
    }
}
