/*
 * Empty presenter contract for the help settings screen, with Object as its view type.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.help;

public interface SettingsHelpContract extends dk.taltaren.arch.presentation.base.BasePresenter<Object>
{
}
