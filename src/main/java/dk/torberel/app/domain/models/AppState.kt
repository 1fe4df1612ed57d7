package dk.torberel.app.domain.models

import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.models.login.VerificationState
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError

/**
 * The app's session state, kept in app_state.json. A new state has an empty login, opening and
 * verification state for the flows to fill in.
 */
class AppState(
    var loginState: LoginState? = LoginState(),
    var openingState: OpeningState? = OpeningState(),
    var verificationState: VerificationState? = VerificationState(),
    var currentUser: User? = null,
    var currentSettings: UserSettings? = null,
    var impersoniateUser: SharedUser? = null,
    var currentMessage: Message? = null,
    var currentViewerFileName: String? = null,
    var currentFolder: Folder? = null,
    var selectedFolders: List<Folder>? = null
)

/**
 * The state of opening a message: the terms accepted, whether a receipt is sent, whether to go on
 * after a notice screen, and the server's error.
 */
data class OpeningState(
    var acceptPrivateTerms: Boolean? = null,
    var sendReceipt: Boolean = false,
    var shouldProceedWithOpening: Boolean = false,
    var serverError: ServerError? = null
)
