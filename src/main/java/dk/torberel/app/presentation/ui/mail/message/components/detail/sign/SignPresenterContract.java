/*
 * Declares a presenter that is paired with a SignViewContract view and receives a Message through
 * sign.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

import dk.torberel.app.domain.models.message.Message;
import dk.taltaren.arch.presentation.base.BasePresenter;

public abstract interface SignPresenterContract extends BasePresenter<SignViewContract>
{
  public abstract void sign(Message message);
}
