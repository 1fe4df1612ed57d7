/*
 * Empty presenter contract for the about settings screen, with Object as its view type.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.about;

public interface SettingsAboutContract extends dk.taltaren.arch.presentation.base.BasePresenter<Object>
{
}
