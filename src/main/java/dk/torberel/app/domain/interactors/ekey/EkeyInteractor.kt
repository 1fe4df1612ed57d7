package dk.torberel.app.domain.interactors.ekey

import dk.torberel.app.domain.models.local.ViewError
import lib.arch.core.domain.interactor.Interactor

/** Stores a new eKey master key on the server (the vault's key, made when the user has none). */
interface EkeyInteractor : Interactor
{
    fun setMasterkey(masterkey: String)

    fun setOutput(output: Output)

    interface Output
    {
        fun onMasterkeySet(masterkey: String)

        fun onError(error: ViewError)
    }
}
