/*
 * Loads users for display: execute asks the LoginRepository for all users and passes the list to
 * the view that setView stored in a delegate store. No input is needed, but setView must come
 * before execute, because without a view the repository is not even queried. Any throwable from
 * the lookup or from showUsers is mapped through toViewError and sent to the same view.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GetUsersPresenter
    extends lib.arch.core.domain.interactor.BaseInteractor
    implements GetUsersContract {
    public GetUsersPresenter(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager) {
        super(executor);
        this.userManager = userManager;
        this.outputHolder = lib.arch.core.util.DelegateStores.create();
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        try {
            GetUsersView view = this.getView();
            if (view != null) {
                view.showUsers(this.userManager.getUsers());
            }
        } catch (Throwable e) {
            GetUsersView view = this.getView();
            if (view != null) {
                view.showError(AppUtilsKt.toViewError(e, false, true));
            }
        }

        return Unit.INSTANCE;
    }

    public GetUsersContract.GetUsersView getView() {
        return (GetUsersView)this.outputHolder.getValue(this, outputProperties[0]);
    }

    @Override
    public void setView(GetUsersView view) {
        this.outputHolder.setValue(this, outputProperties[0], view);
    }

    private final LoginRepository userManager;
    private final lib.arch.core.util.DelegateStore outputHolder;
    // Property metadata for the delegated output
    static final KProperty[] outputProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(GetUsersPresenter.class, "output", "getOutput()Ldk/torberel/app/keychain/interactors/user/GetUsersInteractor$Output;", 0))};
}
