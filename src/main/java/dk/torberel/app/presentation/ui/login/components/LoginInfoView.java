/*
 * Presenter contract over LoginInfoPresenterView with one action: encrypting a given LoginInfo.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.LoginInfo;

public interface LoginInfoView extends dk.taltaren.arch.presentation.base.BasePresenter<LoginInfoPresenterView> {
    void encryptUserLoginInfo(LoginInfo info);
}
