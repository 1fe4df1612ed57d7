/*
 * Implements BaseViewController by reading and writing static flags held on the companion objects
 * of several screen classes, so any holder of this controller can change a screen's state without
 * a reference to it. The get and set methods each forward to one companion. resetAll sets every
 * listed flag and refresh-on-resume value to true, and it goes through this class's own setters
 * where they exist.
 */
package dk.torberel.app.util;

import dk.torberel.app.presentation.base.BaseViewController;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlState;
import dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponent;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity;
import dk.torberel.app.presentation.ui.login.components.verification.LoginVerificationState;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListContract;
import dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoState;
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent;

/**
 * Use this class to save/update states of different screen activities
 *
 * Check BaseViewController
 *
 * */

public final class ScreenStateController implements BaseViewController {

    @Override
    public void setVerificationFlag(boolean value)
    {
        LoginVerificationState.Companion.setFlag(value);
    }

    @Override
    public void setMyInfoFlag(boolean value)
    {
        MyInfoState.Companion.setFlag(value);
    }

    @Override
    public boolean getVerificationFlag()
    {
        return LoginVerificationState.Companion.getFlag();
    }

    @Override
    public void setChannelControlFlag(boolean value) {
        ChannelControlState.Companion.setFlag(value);
    }

    /**
     * Sets the home, mail list, channel control, folder preview, profile, channel overview, folder
     * and upload state to true in a single call.
     */
    @Override
    public void resetAll() {
        //home screen
        HomeActivity.Companion.setFlag(true);
        MailListContract.Companion.setFlag(true);
        setChannelControlFlag(true);
        // The companion is held in a local because it is set again below.
        FolderPreviewComponent.Companion folderPreview = FolderPreviewComponent.Companion;
        folderPreview.setFlag(true);
        setMyInfoFlag(true);
        ChannelOverviewFragment.Companion.setRefreshOnResume(true);
        folderPreview.setFlag(true);
        FolderComponentFragment.Companion.setRefreshOnResume(true);
        UploadComponent.Companion.setFlag(true);
    }
}
