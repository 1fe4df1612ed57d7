/*
 * Display contract that adds a loading on/off switch to what ErrorDisplayView declares.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface OpeningReceiptDisplay extends ErrorDisplayView
{
    public void setLoading(boolean isLoading);
}
