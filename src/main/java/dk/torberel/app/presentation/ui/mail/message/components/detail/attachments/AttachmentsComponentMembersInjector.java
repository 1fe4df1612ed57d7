/*
 * Dagger member injection for AttachmentsComponent: each static method writes one dependency into
 * a field, either the formatter or the item presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class AttachmentsComponentMembersInjector{
   public static void injectUseCase(AttachmentsComponent instance,TorberelFormatter formatter){
    instance.formatter=formatter;
  }

  public static void injectPresenter(AttachmentsComponent instance,AttachmentItemPresenter presenter){
    instance.presenter=presenter;
  }
}
