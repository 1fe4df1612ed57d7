package dk.torberel.app.profile.interactors

import lib.arch.core.domain.interactor.Interactor

/** Turns fingerprint login off for every saved user. */
interface DisableAllFingerPrintUsersInteractor : Interactor
