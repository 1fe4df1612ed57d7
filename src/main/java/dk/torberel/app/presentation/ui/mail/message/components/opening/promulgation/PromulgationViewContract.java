/*
 * Declares the promulgation view's own calls, which receive the text and the date as ready
 * strings, in addition to the members of ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Interface towards the view
 * 
 *
 */
public interface PromulgationViewContract extends ErrorDisplayView
{
    public void showPromulgationText(String text);
    
    public void showPromulgationDate(String date);

}
