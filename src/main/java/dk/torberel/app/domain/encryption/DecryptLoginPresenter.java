/*
 * Reads the stored LoginInfo JSON from EncryptionPreferenceManager under the key "LoginInfo",
 * parses it with Gson, and hands the result to the attached view. If any step throws, the view
 * gets a fingerprint-titled ViewError instead. The view is held in a DelegateStore keyed by the
 * delegates property reference; attachView writes it and getOutput reads it. With no view
 * attached, execute still reads and parses but reports nothing, and it always returns
 * Unit.INSTANCE, so outcomes surface only through the view.
 */
package dk.torberel.app.domain.encryption;

import com.google.gson.Gson;
import dk.torberel.app.domain.models.Translation;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.LoginInfo;
import dk.torberel.app.domain.state.EncryptionPreferenceManager;
import lib.arch.core.domain.executor.AppScope;
import lib.arch.core.domain.interactor.BaseInteractor;
import lib.arch.core.util.DelegateStore;
import lib.arch.core.util.DelegateStores;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DecryptLoginPresenter extends BaseInteractor implements DecryptLoginContract {

    private final EncryptionPreferenceManager encryptionPreferences;
    private final Gson gson;



    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        timber.log.Timber.d("execute");
        try {
            String loginInfoString = encryptionPreferences.getString("LoginInfo", "");
            timber.log.Timber.i("loginInfoString read");
            // Malformed JSON makes fromJson throw, and control goes to the catch below.
            LoginInfo loginInfo = gson.fromJson(loginInfoString, LoginInfo.class);
            DecryptLoginView decryptLoginView = getOutput();
            if(decryptLoginView != null) {
                // A missing or empty stored value is reported through the error branch
                Objects.requireNonNull(loginInfo, "loginInfo");
                decryptLoginView.onLoginInfoDecrypted(loginInfo);
            }
        } catch (Exception exception) {
            DecryptLoginView decryptLoginView = getOutput();
            if(decryptLoginView != null) {
                decryptLoginView.showError(new ViewError(Translation.androidfingerprint.dialogTitle,
                        Translation.androidfingerprint.errorMessage, true, true));
            }

        }


        return Unit.INSTANCE;
    }

    public DecryptLoginView getOutput() {
        // Reads through the delegate store with delegates[0] as the key; execute treats a null
        // result as no view attached.
        return (DecryptLoginContract.DecryptLoginView)this.outputDelegate.getValue(this, delegates[0]);
    }

    static final KProperty[] delegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DecryptLoginPresenter.class, "output","getOutput()Ldk/torberel/app/domain/interactors/encryption/DecryptUserLoginInfoInteractor$Output;",0))};
    /**
     * Written by attachView and read by getOutput; both must use delegates[0] as the property key,
     * or the stored view is not found.
     */
    final private DelegateStore outputDelegate = DelegateStores.create();


    @Override
    public void attachView(DecryptLoginContract.DecryptLoginView output) {
            this.outputDelegate.setValue(this, delegates[0], output);


    }

    public DecryptLoginPresenter(AppScope executor, EncryptionPreferenceManager encryptionPreferences, Gson gson) {
        super(executor);
        this.encryptionPreferences=encryptionPreferences;
        this.gson=gson;
    }
}
