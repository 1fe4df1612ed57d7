/*
 * Lists what a debug-options presenter offers its DebugOptionsView: loading options, saving by
 * key, init, showing messages and resetting.
 */
package dk.torberel.app.presentation.ui.debug.components;

public interface DebugOptionsPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<DebugOptionsView>
{
    public void loadOptions();

    public void saveOption(String key);

    public void init();

    public void showMessage(String message);

    public void reset();
}
