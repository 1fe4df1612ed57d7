/*
 * Saves user settings and makes them the current ones. execute takes the UserSettings from the
 * input and stores them in UserSettingsManager under the settings' id. It then sets them as
 * current on the AppState when getState returns one, and calls onSaved. A missing input does
 * nothing, and any Throwable is caught and dropped, so the output only ever hears about success.
 * The input must be set before execute runs.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.login.UserSettings;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SaveUserSettingsInteractor
        extends lib.arch.core.domain.interactor.BaseInteractor
        implements SaveUserSettingsContract
{
    /**
     * execute checks getState on this manager for null before setting current settings on the
     * result.
     */
    private final AppStateManager appState;
    private final UserSettingsManager userSettingsManager;

    private SaveUserSettingsContract.SaveUserSettingsInput input;

    private final lib.arch.core.util.DelegateStore outputHolder = lib.arch.core.util.DelegateStores.create();
    /**
     * The only entry is the property reference that both output accessors pass to outputHolder.
     */
    static final KProperty[] outputProperties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(SaveUserSettingsInteractor.class, "output", "getOutput()Ldk/torberel/app/profile/interactors/SaveUserSettingsInteractor$Output;", 0))};

    public SaveUserSettingsInteractor(lib.arch.core.domain.executor.AppScope executor, AppStateManager appState, UserSettingsManager userSettingsManager)
    {
        super(executor);
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(appState, "appState");
        Intrinsics.checkNotNullParameter(userSettingsManager, "userSettingsManager");
        this.appState = appState;
        this.userSettingsManager = userSettingsManager;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation)
    {
        try
        {
            SaveUserSettingsContract.SaveUserSettingsInput input = getInput();
            UserSettings settings = input != null ? input.getUserSettings() : null;
            // With no input or no settings, nothing is stored and onSaved is not called.
            if (settings != null)
            {
                // Storing comes first; if putSettings throws, AppState is left untouched and
                // onSaved is skipped.
                this.userSettingsManager.putSettings(settings.getId(), settings);
                AppState appState = this.appState.getState();
                // Without an AppState the settings are stored but not made current, and onSaved
                // still fires.
                if (appState != null) {
                    appState.setCurrentSettings(settings);
                }
                SaveUserSettingsContract.SaveUserSettingsOutput output = getOutput();
                if (output != null) {
                    output.onSaved();
                }
            }
        }
        catch (Throwable ignored) {}
        // Anything thrown above was dropped by the empty catch. For example, a throw from
        // setCurrentSettings leaves the settings stored under their id but onSaved never called.
        return Unit.INSTANCE;
    }

    public SaveUserSettingsContract.SaveUserSettingsInput getInput()
    {
        return this.input;
    }

    public SaveUserSettingsContract.SaveUserSettingsOutput getOutput()
    {
        return (SaveUserSettingsContract.SaveUserSettingsOutput) this.outputHolder.getValue(this, outputProperties[0]);
    }

    @Override
    public void setOutput(SaveUserSettingsContract.SaveUserSettingsOutput output)
    {
        this.outputHolder.setValue(this, outputProperties[0], output);
    }

    @Override
    public void setInput(SaveUserSettingsContract.SaveUserSettingsInput input)
    {
        // Stored by reference and read once at the start of each execute.
        this.input = input;
    }

}
