/*
 * Screen calls a my-info presenter can make. They cover progress, loading and editability flags,
 * and showing name, email, phone and address, with a separate editability flag for name and phone.
 * They also cover save results and an email dialog. The getters let the presenter read back the
 * user's current entries and whether the email is verified.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface MyInfoView extends ErrorDisplayView
{
    void setProgressVisible(boolean visible);

    void setSaveEnabled(boolean enabled);

    void showName(String name, boolean isEditable);

    void showEmail(String email);

    void showPhone(String phone, boolean isEditable);

    void showAddress(String address);

    void showSaveError();

    void showSavedMessage();

    void setEditable(boolean editable);

    void setLoading(boolean visible);

    void showEmailDialog(String email, boolean required, boolean verified);

    String getPhone();

    String getEmail();

    String getName();

    String getAddress();

    boolean isEmailVerified();
}
