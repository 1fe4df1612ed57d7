/*
 * Lists the display operations available to the embedded message presenter, on top of
 * ErrorDisplayView. Compared with MessageView's set, it adds hiding an error, attachment-loading
 * and download states, showing a Link, message info and details, an open dialog, a title, and a
 * no-payment state beside showPayment. It has no sending state and no separate header call. Each
 * method is a one-way command with no return value.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.payment.Payment;
import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public abstract interface MessageEmbeddedView
  extends ErrorDisplayView
{
  public abstract void hideError();
  
  public abstract void hideLoading();
  
  public abstract void showAttachmentsLoading();
  
  public abstract void showDeleteDialog();
  
  public abstract void showDownloadState();
  
  public abstract void showEmptyState();
  
  public abstract void showError();
  
  public abstract void showLink(Link paramLink);
  
  public abstract void showLoading();
  
  public abstract void showMarkedAsRead();
  
  public abstract void showMessage(Message paramMessage);

  public abstract void showMessageInfo(Message paramMessage);
  
  public abstract void showMessageDetails(Message paramMessage);
  
  public abstract void showNoPayment();
  
  public abstract void showOpenDialog();
  
  public abstract void showPayment(Payment paramPayment);
  
  public abstract void showReplyOptions(Message paramMessage);
  
  public abstract void showSubject(String paramString);
  
  public abstract void showTitle(String paramString);
}
