package dk.torberel.app.presentation.base;

/**
 * The screens' shared state flags (see ScreenStateController): which screens must reload and
 * whether the login still needs verification.
 */
public interface BaseViewController {
    void setVerificationFlag(boolean value);

    void setMyInfoFlag(boolean value);

    boolean getVerificationFlag();

    void setChannelControlFlag(boolean value);

    void resetAll();
}
