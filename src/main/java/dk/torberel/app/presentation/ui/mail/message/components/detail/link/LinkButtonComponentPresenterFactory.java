/*
 * Dagger factory that builds a LinkButtonComponentPresenter from an AppConfig provider, which is
 * held in a field named linkManagerProvider. Each get call resolves the provider and returns a new
 * presenter. newInstance skips the provider for callers that already hold an AppConfig.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import dk.torberel.app.domain.config.AppConfig;

public final class LinkButtonComponentPresenterFactory implements dagger.internal.Factory<LinkButtonComponentPresenter>{
  private final javax.inject.Provider<AppConfig> linkManagerProvider;

  public LinkButtonComponentPresenterFactory(javax.inject.Provider<AppConfig> linkManagerProvider){
        this.linkManagerProvider=linkManagerProvider;
      }

  public static LinkButtonComponentPresenterFactory create(javax.inject.Provider<AppConfig> linkManagerProvider){
        return new LinkButtonComponentPresenterFactory(linkManagerProvider);
      }

  public static LinkButtonComponentPresenter newInstance(AppConfig linkManager){
        return new LinkButtonComponentPresenter(linkManager);
      }

  @Override
  public LinkButtonComponentPresenter get() {
      return newInstance(linkManagerProvider.get());

    }
}
