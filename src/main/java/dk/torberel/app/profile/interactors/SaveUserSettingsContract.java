/*
 * Declares the contract for saving user settings. A caller sets an input wrapping one UserSettings
 * object and an output with a single onSaved callback. The output interface has no error callback,
 * so a save that does not happen gives the caller no signal through this contract. The input is
 * compared and hashed only by its settings object.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.login.UserSettings;
import kotlin.jvm.internal.Intrinsics;

public interface SaveUserSettingsContract extends lib.arch.core.domain.interactor.Interactor
{
    void setInput(SaveUserSettingsInput input);

    void setOutput(SaveUserSettingsOutput output);

    public static final class SaveUserSettingsInput
    {
        private final UserSettings userSettings;

        public SaveUserSettingsInput(UserSettings userSettings)
        {
            // Null settings throw here, so a constructed input always holds settings.
            Intrinsics.checkNotNullParameter(userSettings, "userSettings");
            this.userSettings = userSettings;
        }

        public final UserSettings getUserSettings()
        {
            return this.userSettings;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this != o)
            {
                if (o instanceof SaveUserSettingsInput)
                {
                    SaveUserSettingsInput other = (SaveUserSettingsInput) o;
                    // areEqual is null-safe and otherwise defers to UserSettings.equals, so input
                    // equality is only as strict as that equals.
                    if (Intrinsics.areEqual(this.userSettings, other.userSettings))
                    {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            UserSettings settings = this.userSettings; int i = 0;
            // Uses the settings' own hashCode so that equal inputs hash alike, matching equals.
            if (settings != null) { i = settings.hashCode(); }
            return i;
        }

        @Override
        public String toString()
        {
            return "Input(userSettings=" + this.userSettings + ')';
        }
    }

    public static abstract interface SaveUserSettingsOutput
    {
        public abstract void onSaved();
    }
}
