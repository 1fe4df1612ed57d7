package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Reads every user from the LoginRepository and passes the list to the view in a single call.
 */
public final class GetUsersPresenter
    extends h.a.a.a.b.a
    implements GetUsersContract {
    public GetUsersPresenter(h.a.a.a.a.a executor, LoginRepository userManager) {
        super(executor);
        this.userManager = userManager;
        this.outputHolder = h.a.a.b.d_2.a();
    }

    @Override
    public Object I2(Continuation<? super Unit> continuation) {
        try {
            GetUsersView view = this.getView();
            // With no view attached, the repository is not queried at all.
            if (view != null) {
                view.showUsers(this.userManager.getUsers());
            }
        } catch (Throwable e) {
            // Failures from getUsers or showUsers are turned into a ViewError. With no view
            // attached, they are dropped without logging.
            GetUsersView view = this.getView();
            if (view != null) {
                view.showError(AppUtilsKt.toViewErrorWithDefaults$default(e, false, false, 3, null));
            }
        }

        return Unit.INSTANCE;
    }

    public GetUsersContract.GetUsersView getView() {
        return (GetUsersView)this.outputHolder.a(this, outputProperties[0]);
    }

    @Override
    public void setView(GetUsersView view) {
        this.outputHolder.b(this, outputProperties[0], view);
    }

    private final LoginRepository userManager;
    private final h.a.a.b.e_2 outputHolder;
    // Property metadata for the delegated output
    static final KProperty[] outputProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(GetUsersPresenter.class, "output", "getOutput()Ldk/torberel/app/keychain/interactors/user/GetUsersInteractor$Output;", 0))};
}
