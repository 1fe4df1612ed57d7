/*
 * Lists the display operations a message screen's presenter can call on its view, on top of
 * ErrorDisplayView: loading and empty states, a generic error, the message with its header,
 * subject, payment and reply options, and delete-dialog, marked-as-read and sending feedback. Each
 * method is a one-way command with no return value.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.payment.Payment;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public abstract interface MessageView
  extends ErrorDisplayView
{
  public abstract void hideLoading();

  public abstract void showDeleteDialog();

  public abstract void showEmptyState();

  public abstract void showError();

  public abstract void showLoading();

  public abstract void showMarkedAsRead();

  public abstract void showMessage(Message paramMessage);

  public abstract void showMessageHeader(Message paramMessage);

  public abstract void showPayment(Payment paramPayment);

  public abstract void showReplyOptions(Message paramMessage);

  public abstract void showSendingState();

  public abstract void showSubject(String paramString);
}
