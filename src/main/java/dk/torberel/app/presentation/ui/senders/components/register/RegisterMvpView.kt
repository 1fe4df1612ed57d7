package dk.torberel.app.presentation.ui.senders.components.register

import dk.torberel.app.presentation.base.ErrorDisplayView

/** The register-group screen as its presenter sees it. */
interface RegisterMvpView : ErrorDisplayView
