package dk.torberel.app.presentation.ui.profile.components.myinfo

/**
 * Whether my info must be fetched again from the backend rather than shown from the app state.
 */
class MyInfoState {
    companion object {
        var flag = true
    }
}
