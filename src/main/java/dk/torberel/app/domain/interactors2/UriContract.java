/*
 * Declares an interactor driven by an Android Uri: setInput stores the Uri and getInput reads it
 * back. The view is told of success, dismissal, log-in or the end of loading, or receives a plain
 * or fatal error. UriInput is an immutable holder compared by its Uri.
 */
package dk.torberel.app.domain.interactors2;

import android.net.Uri;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public interface UriContract extends Interactor
{
    void setView(UriView view);
    void setInput(UriInput input);
    /**
     * Lets callers read back the input that was given to setInput.
     */
    UriInput getInput();

    public final class UriInput
    {
        private final Uri uri;

        public final Uri getUri() {
            return this.uri;
        }

        public UriInput(Uri uri) {
            this.uri = uri;
        }

        @Override
        public boolean equals(Object o) {
            // Uses null-safe equality on the Uri, so two inputs with a null Uri are equal, and
            // hashCode gives 0 for them.
            if (this != o) {
                if (o instanceof UriContract.UriInput) {
                    UriContract.UriInput other = (UriContract.UriInput)o;
                    if (Intrinsics.areEqual(this.uri, other.uri)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Uri uri = this.uri;
            return uri != null ? uri.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Input(uri=" + this.uri + ")";
        }
    }

    /**
     * onLoggedIn follows a ticket log-in that stored its session; hideLoading ends a run that
     * shows nothing else.
     */
    interface UriView
    {
        void showFatalError(ViewError error);
        void showError(ViewError error);

        void onLoggedIn();
        void hideLoading();

        void onSuccess();
        void onDismissed();
    }
}
