/*
 * Runs a key deletion for one user through the CryptoManager and reports the outcome to a listener
 * kept in a delegate store. Callers set a UserIdInput and a listener before execution. execute
 * reads both only when it runs, so a later setInput or setListener affects the next run. A
 * Throwable raised in the try block becomes a ViewError and goes to onError instead of
 * propagating.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.util.DelegateStore;
import lib.arch.core.util.DelegateStores;
import lib.arch.core.domain.executor.AppScope;
import lib.arch.core.domain.interactor.BaseInteractor;
import dk.torberel.app.domain.state.CryptoManager;
import dk.torberel.app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DeleteKeyForUserPresenter extends BaseInteractor implements DeleteKeyForUserView {
    // Property metadata for the delegated listener
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(DeleteKeyForUserPresenter.class, "output", "getOutput()Ldk/torberel/app/keychain/interactors/mobileacces/DeleteRSAKeyForUserInteractor$Output;", 0))};
    /**
     * Mutable, and null until setInput is called; execute skips all work while it is null.
     */
    private UserIdInput input;
    private final CryptoManager cryptoManager;
    /**
     * Holds the listener; reads and writes go through getValue and setValue, keyed by the single
     * entry of delegatedProperties.
     */
    private final DelegateStore listenerDelegate;

    public DeleteKeyForUserPresenter(AppScope executor, CryptoManager cryptoManager) {
        super(executor);
        this.cryptoManager = cryptoManager;
        this.listenerDelegate = DelegateStores.create();
    }

    /**
     * Returns Unit.INSTANCE on both the success and the error path without suspending the
     * coroutine.
     */
    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        try {
            UserIdInput input = getInput();
            // With no input, nothing is deleted and neither callback fires.
            if (input != null) {
                this.cryptoManager.deleteKey(input.getUserId());
                // The listener is fetched only after the deletion returns, so onSuccess means
                // deleteKey completed without throwing.
                DeleteKeyForUserListener listener = getListener();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        } catch (Throwable t) {
            // A Throwable from onSuccess also lands here, so one listener can receive onSuccess
            // followed by onError.
            DeleteKeyForUserListener listener = getListener();
            if (listener != null) {
                // 3 marks both flags as defaulted
                listener.onError(AppUtilsKt.toViewError(t, false, true));
            }
        }
        return Unit.INSTANCE;
    }

    public UserIdInput getInput() {
        return this.input;
    }

    public DeleteKeyForUserListener getListener() {
        return (DeleteKeyForUserListener) this.listenerDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setInput(UserIdInput input) {
        this.input = input;
    }

    @Override
    public void setListener(DeleteKeyForUserListener listener) {
        this.listenerDelegate.setValue(this, delegatedProperties[0], listener);
    }
}
