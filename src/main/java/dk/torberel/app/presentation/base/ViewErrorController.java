package dk.torberel.app.presentation.base;

import android.content.Context;
import android.content.DialogInterface;

import dk.torberel.app.domain.models.Translation;
import dk.torberel.app.domain.models.local.ViewError;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for dealing with ErrorDisplayView - displays errors in a dialog and handles view closure. Closure
 * is only handled if an instance of this controller is instantiated in the view and the function handle
 * pointing to the close function on the view is passed in. (If you didn't specify a close function in the constructor,
 * nothing will happen on closure)
 * Also maintains a global flag so that only one error dialog is shown at a time, even when several
 * views want to display an error.
 */
public final class ViewErrorController {
    private final Context context;
    // The "host" view's close function; may be null, in which case closure requests are ignored
    private final kotlin.jvm.functions.Function0<Unit> closeFunction;
    public static final ViewErrorController.Companion Companion = new ViewErrorController.Companion();


    /**
     * closeFunction may be null; the context is used to build every dialog.
     */
    public ViewErrorController(Context context, kotlin.jvm.functions.Function0<Unit> closeFunction)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.closeFunction = closeFunction;
    }

    public final kotlin.jvm.functions.Function0<Unit> getCloseFunction()
    {
        return this.closeFunction;
    }

    public final void showError(final ViewError error)
    {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors not meant for display skip the dialog, but closure is still honoured when
        // requested.
        if (!error.getShouldDisplay())
        {
            String str = "Error not displayed to user: " + error;
            timber.log.Timber.i(str);
            kotlin.jvm.functions.Function0<Unit> closeFn = this.closeFunction;
            if (closeFn != null)
            {
                if (error.getShouldCloseView())
                {
                    closeFn.invoke();
                }
            }
            else
            {
                timber.log.Timber.i("View closure was requested but view haven't specified a CloseFunction in ViewErrorController constructor, ignoring.");
            }
        }
        else
        {
            final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this.context);
            String title = error.getTitle();
            String message = error.getMessage();

            // A missing title or message falls back to the generic translation.
            dialogBuilder.setTitle(title != null ? title : Translation.error.genericTitle);

            dialogBuilder.setMessage(message != null ? message : Translation.error.genericMessage);
            // The button says close when confirming it will also close the view, otherwise ok.
            dialogBuilder.setPositiveButton(error.getShouldCloseView() ? Translation.defaultSection.close : Translation.defaultSection.ok, (new DialogInterface.OnClickListener()
            {
                @Override
                public final void onClick(DialogInterface $noName_0, int $noName_1)
                {
                    // Clears the shared flag so the next error can open a dialog.
                    ViewErrorController.Companion.setDialogShown(false);
                    kotlin.jvm.functions.Function0<Unit> closeFn = ViewErrorController.this.getCloseFunction();
                    if (closeFn != null)
                    {
                        // The view is closed only after the user confirms, and only if the error
                        // asks for it.
                        if (error.getShouldCloseView())
                        {
                            closeFn.invoke();
                        }
                    }
                    else
                    {
                        timber.log.Timber.i("View closure was requested but view haven't specified a CloseFunction in ViewErrorController constructor, ignoring.");
                    }
                }
            }));
            // Reset the shown flag when the dialog goes away
            dialogBuilder.setOnDismissListener(dialog -> ViewErrorController.Companion.setDialogShown(false));

            // Only one error dialog is shown at a time
            if (!dialogShown)
            {
                // The flag is set before showing. An error arriving while it is set is dropped,
                // not queued.
                ViewErrorController.Companion.setDialogShown(true);
                dialogBuilder.show();
            }
        }

    }

    /**
     * Static, so one flag is shared by every controller instance.
     */
    private static boolean dialogShown;

    public static final class Companion
    {
        private Companion()
        {
            super();
        }

        public final void setDialogShown(boolean shown)
        {
            ViewErrorController.dialogShown = shown;
        }
    }
}
