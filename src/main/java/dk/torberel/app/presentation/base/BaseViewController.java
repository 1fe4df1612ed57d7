package dk.torberel.app.presentation.base;

/**
 * Keeps the flags that tell screens whether to reload their state (verification, my info,
 * channel control), and resets them all, e.g. when the user changes.
 */
public interface BaseViewController
{
    void setVerificationFlag(boolean value);

    void setMyInfoFlag(boolean value);

    boolean getVerificationFlag();

    void setChannelControlFlag(boolean value);

    void resetAll();
}
