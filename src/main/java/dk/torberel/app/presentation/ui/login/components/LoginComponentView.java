/*
 * Declares no members of its own; it only fixes BasePresenter's type parameter to Object.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface LoginComponentView extends dk.taltaren.arch.presentation.base.BasePresenter<Object> {}
