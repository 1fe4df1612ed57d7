package dk.torberel.app.presentation.ui.login.screens;

public interface EnableBiometricPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<EnableBiometricView>
{
}
