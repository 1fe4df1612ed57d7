/*
 * Adds no methods; its behaviour comes from BasePresenter bound to HeaderView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

public interface HeaderPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<HeaderView> {
}
