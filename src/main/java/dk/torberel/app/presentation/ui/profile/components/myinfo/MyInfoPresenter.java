/*
 * Presenter contract for the my-info screen with load, save and clear. A nested helper picks the
 * hideProgress value for save from a bit mask and then delegates to the instance.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

public interface MyInfoPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<MyInfoView>
{
    void save(boolean hideProgress);

    final class MyInfoPresenterDefaults
    {
        // Applies the default value of hideProgress when bit 0 of the mask is set
        public static void save(dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoPresenter instance, boolean hideProgress, int __bitMask, Object ___non)
        {
            // A non-null last argument makes the call throw before save runs.
            if (___non != null)
            {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: save");
            }
            // Example: a mask of 1 turns save(false) into save(true), while a mask of 0 keeps the
            // caller's value.
            hideProgress = (__bitMask & 0x1) != 0 ? true : hideProgress;
            instance.save(hideProgress);
        }
    }

    void load();

    void clear();
}
