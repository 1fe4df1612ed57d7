/*
 * Extends ErrorDisplayView with one call that receives a message string to show.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface SignView extends ErrorDisplayView {

   void showMessage(String message);
}
