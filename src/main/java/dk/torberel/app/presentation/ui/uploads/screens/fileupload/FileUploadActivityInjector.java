/*
 * Sets the presenter and the formatter fields of a FileUploadActivity. Each method writes a
 * different field, so the two calls are independent of each other.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class FileUploadActivityInjector {

    public static void injectView(FileUploadActivity instance, FileUploadPresenterView presenterView) {
        instance.presenter = presenterView;
    }

    public static void injectRepository(FileUploadActivity instance, TorberelFormatter torberelFormatter) {
        instance.formatter = torberelFormatter;
    }
}
