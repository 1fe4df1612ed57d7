/*
 * Declares the events a ReplyFormView-bound presenter takes from the reply form: a loaded Message,
 * a submit tap, and date, field and text changes. Each change is passed as a leading String
 * together with the new Date or String value.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dk.torberel.app.domain.models.message.Message;

import java.util.Date;

public abstract interface ReplyFormPresenterContract
  extends dk.taltaren.arch.presentation.base.BasePresenter<ReplyFormView>
{
  public abstract void onDateChanged(String paramString, Date paramDate);
  
  public abstract void onFieldChanged(String paramString1, String paramString2);
  
  public abstract void onMessageLoaded(Message paramMessage);
  
  public abstract void onSubmitClicked();
  
  public abstract void onTextChanged(String paramString1, String paramString2);
}
