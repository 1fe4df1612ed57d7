/*
 * Dagger factory that builds a new FolderPresenter on each get call; the presenter takes no
 * dependencies.
 */
package dk.torberel.app.presentation.ui.mail.folder.screens;

public final class FolderPresenterFactory implements dagger.internal.Factory<FolderPresenter>{
  /**
   * The JVM creates INSTANCE once, on the first getInstance call.
   */
  private static final class InstanceHolder{
        private static final FolderPresenterFactory INSTANCE=new FolderPresenterFactory();
      }

  public static FolderPresenterFactory getInstance(){
        return InstanceHolder.INSTANCE;
      }

  public static FolderPresenter newInstance(){
        return new FolderPresenter();
      }

  @Override
  public FolderPresenter get() {
      return newInstance();

    }
}
