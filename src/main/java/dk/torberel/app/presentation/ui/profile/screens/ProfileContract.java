/*
 * Profile screen presenter contract with no added methods, and its view is typed as Object.
 */
package dk.torberel.app.presentation.ui.profile.screens;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface ProfileContract extends BasePresenter<Object> {
}
