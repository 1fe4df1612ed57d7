/*
 * Records which login provider a given user used last. A caller first passes a LoginProviderInput
 * to setInput, which keeps it in a mutable field. execute then reads that field, updates the
 * user's entry in UserSettingsManager and saves it. If execute runs before any input is set, no
 * settings change.
 */
package dk.torberel.app.domain.interactors.user;

import dk.torberel.app.domain.state.UserSettingsManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SetLastLoginProviderUseCase extends lib.arch.core.domain.interactor.BaseInteractor implements SetLastLoginProviderView {
    private SetLastLoginProviderView.LoginProviderInput input;
    private final UserSettingsManager userSettings;

    public SetLastLoginProviderUseCase(lib.arch.core.domain.executor.AppScope executor, UserSettingsManager userSettingsManager) {
        super(executor);
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(userSettingsManager, "userSettingsManager");
        userSettings = userSettingsManager;
    }

    @Override
    public void setInput(LoginProviderInput lastLoginProvider) {
        input = lastLoginProvider;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        SetLastLoginProviderView.LoginProviderInput input = getInput();
        Unit result = null;
        if (input != null) {
            // The provider id is set on the user's settings before save() is called, so this run
            // writes the new value. Saving first would persist the old one.
            userSettings.get(input.getUserId()).setLastLoginProviderId(input.getLoginProviderId());
            userSettings.save();
            result = Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // The result is only ever null or Unit, so callers receive Unit whether or not an input
        // was set.
        return Unit.INSTANCE;
    }

    public SetLastLoginProviderView.LoginProviderInput getInput() {
        return input;
    }
}
