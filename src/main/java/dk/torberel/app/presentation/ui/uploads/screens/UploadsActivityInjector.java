/*
 * Assigns an UploadsView to the presenter field of a given UploadsActivity.
 */
package dk.torberel.app.presentation.ui.uploads.screens;

public final class UploadsActivityInjector {

    public static void injectView(UploadsActivity instance, UploadsView uploadsView) {
        instance.presenter = uploadsView;
    }
}
