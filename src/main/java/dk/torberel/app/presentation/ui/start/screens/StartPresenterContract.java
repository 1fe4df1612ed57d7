package dk.torberel.app.presentation.ui.start.screens;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Startup events from the start screen, covering deep links, restored state, context readiness and
 * update prompt outcomes.
 */
public interface StartPresenterContract  extends dk.taltaren.arch.presentation.base.BasePresenter<StartView> {

    public void onDeepLinkReceived(Uri uri);

    public void onAppStarted();

    public void onContextReady(Context context);

    public void onUpdateDismissed();

    public void onNoUpdate();

    public void onStateRestored(Bundle savedState);

    /** A login provider screen is done: signed in there, the mobile-access password comes next. */
    public void onProviderDone();
}
