/*
 * Dagger factory for AttachmentFullScreenViewerPresenter, which needs no dependencies, so one
 * shared factory serves every request and each get call returns a newly built presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

public final class AttachmentFullScreenViewerPresenterFactory implements dagger.internal.Factory<AttachmentFullScreenViewerPresenter>{
  /**
   * JVM class initialization creates INSTANCE once, on the first getInstance call.
   */
  private static final class InstanceHolder{
        private static final AttachmentFullScreenViewerPresenterFactory INSTANCE=new AttachmentFullScreenViewerPresenterFactory();
      }

  public static AttachmentFullScreenViewerPresenterFactory getInstance(){
        return InstanceHolder.INSTANCE;
      }

  public static AttachmentFullScreenViewerPresenter newInstance(){
        return new AttachmentFullScreenViewerPresenter();
      }

  @Override
  public AttachmentFullScreenViewerPresenter get() {
      return newInstance();

    }
}
