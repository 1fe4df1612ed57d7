/*
 * Contract for the folder screen: the presenter drives a main tab fragment, folder and message
 * lists, the shared user, errors and refresh through it, and the view reports folder clicks and
 * message selection or moves. The nested defaults class fills in omitted arguments for
 * onFolderClick and openAll before forwarding to the real methods.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders;

import com.google.android.material.tabs.TabLayout;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderMode;
import dk.torberel.app.domain.models.login.SharedUser;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderTab;

import java.util.List;

public interface NewFolderView extends dk.torberel.app.presentation.base.ErrorDisplayView {
    void setMainFragment(FolderTab tabFragment);
    void setTabListener(TabLayout.OnTabSelectedListener listener);
    FolderTab getMainFragment();

    void showFolders(List<Folder> folders);
    void onFolderClick(Folder folder, FolderMode mode, Integer folderId, String searchQuery);
    void onMessageSelected(Integer index, Message item);
    void onMessageMoved(Integer i, Message item);
    void showSharedUser(SharedUser sharedUser);
    void showError();
    void onRefresh();

    final class NewFolderViewDefaults {
        /**
         * Each mask bit marks an omitted argument: bit 2 sets the mode to NORMAL, bit 4 clears
         * folderId and bit 8 clears the query, while the folder has no default; for example, mask
         * 14 forwards (folder, NORMAL, null, null).
         */
        public static void onFolderClick$default(NewFolderView newFolderView, Folder folder, FolderMode folderMode, Integer num, String str, int i2, Object obj) {
            // A non-null last argument is rejected with an exception instead of forwarding.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFolderClick");
            }
            if ((i2 & 2) != 0) {
                folderMode = FolderMode.NORMAL;
            }
            if ((i2 & 4) != 0) {
                num = null;
            }
            if ((i2 & 8) != 0) {
                str = null;
            }
            newFolderView.onFolderClick(folder, folderMode, num, str);
        }

        /**
         * Bit 1 clears the index, bit 2 the query and bit 4 sets the mode to NORMAL, so mask 7
         * calls openAll(null, null, NORMAL).
         */
        public static void openAll$default(NewFolderView newFolderView, Integer num, String str, FolderMode folderMode, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openAll");
            }
            if ((i2 & 1) != 0) {
                num = null;
            }
            if ((i2 & 2) != 0) {
                str = null;
            }
            if ((i2 & 4) != 0) {
                folderMode = FolderMode.NORMAL;
            }
            newFolderView.openAll(num, str, folderMode);
        }
    }

    void openAll(Integer index, String query, FolderMode mode);
}
