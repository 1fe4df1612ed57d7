/*
 * The two calls a reply form view must support: finish, and showForm, which receives the FormInput
 * list, two String-to-String maps and two boolean flags in a single call.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dk.torberel.app.domain.models.formreply.FormInput;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;
import java.util.Map;

public abstract interface ReplyFormView
  extends ErrorDisplayView
{
  public abstract void finish();
  
  public abstract void showForm(List<FormInput> paramList, Map<String, String> paramMap1, Map<String, String> paramMap2, boolean paramBoolean1, boolean paramBoolean2);
}
