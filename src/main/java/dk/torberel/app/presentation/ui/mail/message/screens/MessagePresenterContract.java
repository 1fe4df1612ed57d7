/*
 * Declares the calls a MessageView-bound presenter takes from its screen: the view-created, resume
 * and destroy lifecycle steps, a chosen Folder, and a read-state flag to apply.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import dk.torberel.app.domain.models.folder.Folder;

public abstract interface MessagePresenterContract
  extends dk.taltaren.arch.presentation.base.BasePresenter<MessageView>
{
  public abstract void onDestroy();

  public abstract void onFolderSelected(Folder paramFolder);

  public abstract void onResume();

  public abstract void onViewCreated();

  public abstract void setReadState(boolean paramBoolean);
}
