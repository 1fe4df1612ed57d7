/*
 * Declares an interactor that reports one boolean, whether a key is present, to a callback set
 * beforehand.
 */
package dk.torberel.app.keychain.interactors;

import lib.arch.core.domain.interactor.Interactor;

public interface KeyCheckContract extends Interactor
{
    void setCallback(KeyCheckCallback callback);

    interface KeyCheckCallback
    {
        void onResult(boolean hasKey);
    }
}
