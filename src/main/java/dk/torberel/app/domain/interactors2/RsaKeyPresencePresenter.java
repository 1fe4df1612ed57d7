/*
 * Checks whether the crypto manager reports the user id in its input as activated, and tells the
 * view true or false. The input is kept in a plain field. The view is held in a DelegateStore and
 * read back through getView on every report. execute runs the check once, turns a thrown error
 * into a ViewError for showError, and returns Unit when done.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import lib.arch.core.domain.interactor.BaseInteractor;
import lib.arch.core.util.DelegateStores;
import lib.arch.core.util.DelegateStore;
import dk.torberel.app.domain.state.CryptoManager;
import dk.torberel.app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RsaKeyPresencePresenter extends BaseInteractor implements RsaKeyPresenceContract
{
    private final CryptoManager cryptoManager;
    /**
     * Holds the view; reads and writes go through getView and setView, keyed by
     * outputProperties[0].
     */
    private final DelegateStore outputDelegate;
    // Property metadata of the delegated "output" view, passed to the delegate on get and set
    static final KProperty[] outputProperties = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(RsaKeyPresencePresenter.class, "output", "getOutput()Ldk/torberel/app/keychain/interactors/authentication/CheckRSAKeyPresenceInteractor$Output;", 0)) };
    private RsaKeyPresencePresenter.RsaKeyPresenceInput input;

    @Override
    public void setInput(RsaKeyPresencePresenter.RsaKeyPresenceInput input) {
        this.input = input;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        try {
            RsaKeyPresenceContract.RsaKeyPresenceInput input = this.getInput();
            boolean hasKey;
            // With no input set, nothing is checked and the view hears nothing, but execute still
            // returns Unit.
            if (input != null) {
                RsaKeyPresenceContract.RsaKeyPresenceView output;
                if (this.cryptoManager.isActivated(input.getUserId())) {
                    // The view is fetched only after the check. A null view means the result is
                    // dropped without any error.
                    output = this.getView();
                    if (output != null) {
                        hasKey = true;
                        output.onKeyPresenceResult(hasKey);
                    }
                } else {
                    output = this.getView();
                    if (output != null) {
                        hasKey = false;
                        output.onKeyPresenceResult(hasKey);
                    }
                }
            }
        } catch (Throwable error) {
            RsaKeyPresenceContract.RsaKeyPresenceView output = this.getView();
            if (output != null) {
                output.showError(AppUtilsKt.toViewError(error, false, true));
            }
        }

        return Unit.INSTANCE;
    }

    public RsaKeyPresenceContract.RsaKeyPresenceInput getInput() {
        return this.input;
    }

    public RsaKeyPresenceContract.RsaKeyPresenceView getView() {
        return (RsaKeyPresenceContract.RsaKeyPresenceView)this.outputDelegate.getValue(this, outputProperties[0]);
    }

    @Override
    public void setView(RsaKeyPresenceContract.RsaKeyPresenceView view) {
        this.outputDelegate.setValue(this, outputProperties[0], view);
    }

    /**
     * Takes the scope for the base class and the crypto manager that execute queries.
     * RsaKeyPresenterFactory builds instances through this constructor.
     */
    public RsaKeyPresencePresenter(AppScope exec, CryptoManager cryptoManager) {
        super(exec);
        this.cryptoManager = cryptoManager;
        // The view slot starts from DelegateStores.create(). It is read back through getView
        // before anything is reported.
        this.outputDelegate = DelegateStores.create();
    }
}
