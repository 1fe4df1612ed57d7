/*
 * Declares app-level entry points: inject the App, return the ScreenComponent that screens use,
 * and create a NewFolderComponent from a given NewFolderModule.
 */
package dk.torberel.app.di;

import android.content.Context;

import dk.torberel.app.App;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderComponent;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule;

public interface AppComponent
{
    void inject(App app);

    // Returning scope level component
    ScreenComponent getScreenComponent();
     
    // Initialize component with args
    interface AppComponentBuilder
    {
        /**
         * Returns the component rather than the builder, so setting the Context ends the chain.
         */
        AppComponent setContext(Context context);
    }

    NewFolderComponent newFolderComponent(NewFolderModule newFolderModuleModule);
}
