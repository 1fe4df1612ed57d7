/*
 * Supplies EmailVerificationComponentPresenter to the graph, built around a ChangeMailContract
 * interactor. The interactor is resolved from its Provider on each get(), so each presenter gets
 * whatever instance that provider yields.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.profile.interactors.ChangeMailContract;
import javax.inject.Provider;

/**
 * Builds a new EmailVerificationComponentPresenter on every get call.
 */
public final class EmailVerificationComponentPresenter_Factory implements Factory<EmailVerificationComponentPresenter> {
  private final Provider<ChangeMailContract> verifyMailInteractorProvider;

  public EmailVerificationComponentPresenter_Factory(Provider<ChangeMailContract> verifyMailInteractorProvider) {
    this.verifyMailInteractorProvider = verifyMailInteractorProvider;
  }

  @Override
  public EmailVerificationComponentPresenter get() {
    // The provider is asked once per presenter, inside get(), never in the constructor.
    return new EmailVerificationComponentPresenter(verifyMailInteractorProvider.get());
  }

  /**
   * Static entry, equivalent to the constructor.
   */
  public static EmailVerificationComponentPresenter_Factory create(Provider<ChangeMailContract> verifyMailInteractorProvider) {
    return new EmailVerificationComponentPresenter_Factory(verifyMailInteractorProvider);
  }
}
