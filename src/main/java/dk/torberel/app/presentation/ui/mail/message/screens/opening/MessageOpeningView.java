/*
 * Lists the view calls for the message-opening screen: finishing, swapping in a BaseFragment
 * subclass with a boolean flag, and showing details for a Message alongside a String. DefaultArgs
 * supplies a default for that flag.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.opening;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseFragment;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public abstract interface MessageOpeningView
  extends ErrorDisplayView
{
  public abstract void finish();
  
  public abstract void setOpeningFragment(Class<? extends BaseFragment> paramClass, boolean paramBoolean);
  
  public abstract void showMessageDetails(String paramString, Message paramMessage);

  public static final class DefaultArgs
  {
    /**
     * Bit 0x2 of paramInt resets the flag to false: paramInt 2 forces false whatever was passed,
     * while 0 keeps paramBoolean. A non-null paramObject throws before the view is called.
     */
    public static  void setOpeningFragment(MessageOpeningView obj, Class paramClass, boolean paramBoolean, int paramInt, Object paramObject)
    {
      if (paramObject != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setOpeningFragment");
      }
      if ((paramInt & 0x2) != 0) {
        paramBoolean = false;
      }
      obj.setOpeningFragment(paramClass, paramBoolean);
    }
  }
}
