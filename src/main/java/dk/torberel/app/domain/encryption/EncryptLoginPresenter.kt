/*
 * EncryptLoginPresenter saves the login info given to encryptLoginInfo as JSON under the key
 * "LoginInfo" in the encryption preferences. Call encryptLoginInfo and attachView first, then
 * execute. Success calls onLoginInfoEncrypted on the view. Any exception, including a missing
 * input, shows one fixed error built from the fingerprint translation strings.
 */
package dk.torberel.app.domain.encryption

import com.google.gson.Gson
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.EncryptionPreferenceManager
import dk.torberel.app.domain.state.LoginRepository
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores

/**
 * Stores the login info as JSON in the encrypted preferences, under the key DecryptLoginPresenter
 * reads it back from.
 */
class EncryptLoginPresenter(
    executor: AppScope,
    private val gson: Gson,
    private val encryptionPreferences: EncryptionPreferenceManager,
    @Suppress("UNUSED_PARAMETER") loginRepository: LoginRepository
) : BaseInteractor(executor), EncryptLoginContract
{
    private var input: EncryptLoginContract.EncryptLoginInput? = null
    // The view is read and written through the delegate from DelegateStores.create().
    private var output: EncryptLoginContract.EncryptLoginView? by DelegateStores.create()

    override fun encryptLoginInfo(loginInput: EncryptLoginContract.EncryptLoginInput)
    {
        input = loginInput
    }

    override fun attachView(view: EncryptLoginContract.EncryptLoginView)
    {
        output = view
    }

    override suspend fun execute()
    {
        try
        {
            // If encryptLoginInfo was never called, or loginInfo is null, this throws, and the
            // catch below shows the error.
            val loginInfo = requireNotNull(input?.loginInfo) { "loginInfo" }
            encryptionPreferences.saveString("LoginInfo", gson.toJson(loginInfo))
            output?.onLoginInfoEncrypted()
        }
        catch (e: Exception)
        {
            // Every failure maps to this same ViewError, and the exception itself is not passed
            // on.
            output?.showError(ViewError(Translation.androidfingerprint.dialogTitle, Translation.androidfingerprint.errorMessage, true, true))
        }
    }
}
