/*
 * Supplies NavBarComponentPresenter to the Dagger graph. get() goes through the static
 * newInstance(), and callers can also call newInstance() directly without holding a factory
 * object.
 */
package dk.torberel.app.presentation.ui.navigation.components;

import dagger.internal.Factory;

/**
 * NavBarComponentPresenter takes nothing; each get() builds a new one.
 */
public final class NavBarComponentPresenterFactory implements Factory<NavBarComponentPresenter> {
  public static NavBarComponentPresenterFactory create() {
    return new NavBarComponentPresenterFactory();
  }

  public static NavBarComponentPresenter newInstance() {
    return new NavBarComponentPresenter();
  }

  @Override
  public NavBarComponentPresenter get() {
    return newInstance();
  }
}
