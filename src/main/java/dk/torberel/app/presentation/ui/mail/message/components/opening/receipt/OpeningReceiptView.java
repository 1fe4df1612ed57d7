/*
 * Presenter contract bound to an OpeningReceiptDisplay, where showReceipt carries both a checked
 * flag and a legal-notice flag.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface OpeningReceiptView extends BasePresenter<OpeningReceiptDisplay>
{
    void showReceipt(boolean isChecked, boolean isLegalNotice);
}
