/*
 * Screen calls a profile info presenter can make, beyond those of ErrorDisplayView: loading,
 * profile fields, editability, the edit dialog and errors.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface ProfileInfoView extends ErrorDisplayView
{
    void showLoading();

    void showProfileFields(String gender, String title, boolean email, boolean mobileNumber, boolean address, boolean writeHeader);

    void setEditable(boolean isEditable);

    void showEditDialog();

    void showError();
}
