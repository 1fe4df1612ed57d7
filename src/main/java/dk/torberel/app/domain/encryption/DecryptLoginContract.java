/*
 * Declares the decrypt-login contract: there is no method that takes input, only attachView, and
 * the attached DecryptLoginView receives either a decrypted LoginInfo or a ViewError.
 */
package dk.torberel.app.domain.encryption;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginInfo;
import lib.arch.core.domain.interactor.Interactor;

public interface DecryptLoginContract extends Interactor {
    void attachView(DecryptLoginContract.DecryptLoginView view);

    interface DecryptLoginView {
        void onLoginInfoDecrypted(LoginInfo loginInfo);

        void showError(ViewError viewError);
    }
}
