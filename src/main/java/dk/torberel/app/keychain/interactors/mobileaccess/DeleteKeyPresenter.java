/*
 * Calls reset on the CryptoManager when the interactor runs and reports the outcome to a listener
 * kept in a delegate store. Unlike the per-user deletion, it takes no input, so a caller only
 * needs to set a listener before execution. A Throwable raised in the try block is turned into a
 * ViewError and delivered through onError rather than thrown.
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

public final class DeleteKeyPresenter extends BaseInteractor implements DeleteKeyView {
    // Property metadata for the delegated listener
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(DeleteKeyPresenter.class, "output", "getOutput()Ldk/torberel/app/keychain/interactors/mobileacces/DeleteRSAKeyInteractor$Output;", 0))};
    private final CryptoManager cryptoManager;
    /**
     * Stores the listener; getListener and setListener both key it by delegatedProperties[0].
     */
    private final DelegateStore listenerDelegate;

    public DeleteKeyPresenter(AppScope executor, CryptoManager cryptoManager) {
        super(executor);
        this.cryptoManager = cryptoManager;
        this.listenerDelegate = DelegateStores.create();
    }

    /**
     * Returns Unit.INSTANCE on both paths and does not suspend the calling coroutine.
     */
    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        try {
            // reset runs before the listener is read, so onSuccess only follows a reset that
            // returned normally.
            this.cryptoManager.reset();
            DeleteKeyListener listener = getListener();
            // When getListener returns null, the reset still runs but nothing is reported.
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Throwable t) {
            // Any Throwable ends up here, whether from reset or from onSuccess. So a
            // failing onSuccess is followed by onError on the same listener.
            DeleteKeyListener listener = getListener();
            if (listener != null) {
                // 3 marks both flags as defaulted
                listener.onError(AppUtilsKt.toViewError(t, false, true));
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteKeyListener getListener() {
        return (DeleteKeyListener) this.listenerDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setListener(DeleteKeyListener deleteKeyListener) {
        this.listenerDelegate.setValue(this, delegatedProperties[0], deleteKeyListener);
    }
}
