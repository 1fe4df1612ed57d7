/*
 * Dagger factory for the channel settings presenter. The constructor or create stores twelve
 * providers. Each get resolves all twelve and passes them to newInstance, which calls the
 * presenter constructor. The field names do not match their types, so go by the declared types and
 * the parameter order, not the names, to see which dependency reaches which constructor argument.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.channel.ChannelInfoContract;
import dk.torberel.app.domain.channel.ItemRemoveInteractor;
import dk.torberel.app.domain.storebox.ChannelFlagsInteractor;
import dk.torberel.app.domain.storebox.CreditCardsInteractor;
import dk.torberel.app.domain.storebox.InboxCheckInteractor;
import dk.torberel.app.domain.storebox.ProfileUpdateInteractor;
import dk.torberel.app.domain.storebox.SettingsSaveInteractor;
import dk.torberel.app.domain.storebox.ShareLinkInteractor;
import dk.torberel.app.domain.storebox.StoreboxProfileView;
import dk.torberel.app.domain.state.ChannelFeedbackManager;
import dk.torberel.app.presentation.base.BaseViewController;

import javax.inject.Provider;

public final class ChannelSettingsComponentPresenterFactory implements Factory<ChannelSettingsComponentPresenter> {
    /**
     * Fields are declared in alphabetical order of name, not in constructor order. Each field's
     * declared type is what it provides; for example, profileUseCaseProvider yields a
     * CreditCardsInteractor.
     */
    private final Provider<ItemRemoveInteractor> accountUseCaseProvider;
    private final Provider<ChannelInfoContract> channelRepositoryProvider;
    private final Provider<StoreboxProfileView> channelUseCaseProvider;
    private final Provider<ChannelFeedbackManager> channelServiceProvider;
    private final Provider<ProfileUpdateInteractor> creditCardUseCaseProvider;
    private final Provider<InboxCheckInteractor> flagsUseCaseProvider;
    private final Provider<ShareLinkInteractor> linkUseCaseProvider;
    private final Provider<CreditCardsInteractor> profileUseCaseProvider;
    private final Provider<BaseViewController> resourceProvider;
    private final Provider<SettingsSaveInteractor> settingsUseCaseProvider;
    private final Provider<ChannelFlagsInteractor> storeboxUseCaseProvider;
    private final Provider<AppConfig> trackerProvider;

    /**
     * Takes the providers in the same order the presenter constructor takes its arguments. All
     * twelve Provider types are distinct, so swapping two provider arguments fails to compile.
     */
    public ChannelSettingsComponentPresenterFactory(Provider<CreditCardsInteractor> profileUseCaseProvider, Provider<InboxCheckInteractor> flagsUseCaseProvider, Provider<StoreboxProfileView> channelUseCaseProvider, Provider<ProfileUpdateInteractor> creditCardUseCaseProvider, Provider<ShareLinkInteractor> linkUseCaseProvider, Provider<SettingsSaveInteractor> settingsUseCaseProvider, Provider<ChannelFlagsInteractor> storeboxUseCaseProvider, Provider<ChannelInfoContract> channelRepositoryProvider, Provider<ItemRemoveInteractor> accountUseCaseProvider, Provider<BaseViewController> resourceProvider, Provider<AppConfig> trackerProvider, Provider<ChannelFeedbackManager> channelServiceProvider) {
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.flagsUseCaseProvider = flagsUseCaseProvider;
        this.channelUseCaseProvider = channelUseCaseProvider;
        this.creditCardUseCaseProvider = creditCardUseCaseProvider;
        this.linkUseCaseProvider = linkUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.storeboxUseCaseProvider = storeboxUseCaseProvider;
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
        this.channelServiceProvider = channelServiceProvider;
    }

    /**
     * A static entry point equivalent to the constructor. It does no caching, so every call
     * returns a new factory.
     */
    public static ChannelSettingsComponentPresenterFactory create(Provider<CreditCardsInteractor> profileUseCaseProvider, Provider<InboxCheckInteractor> flagsUseCaseProvider, Provider<StoreboxProfileView> channelUseCaseProvider, Provider<ProfileUpdateInteractor> creditCardUseCaseProvider, Provider<ShareLinkInteractor> linkUseCaseProvider, Provider<SettingsSaveInteractor> settingsUseCaseProvider, Provider<ChannelFlagsInteractor> storeboxUseCaseProvider, Provider<ChannelInfoContract> channelRepositoryProvider, Provider<ItemRemoveInteractor> accountUseCaseProvider, Provider<BaseViewController> resourceProvider, Provider<AppConfig> trackerProvider, Provider<ChannelFeedbackManager> channelServiceProvider) {
        return new ChannelSettingsComponentPresenterFactory(profileUseCaseProvider, flagsUseCaseProvider, channelUseCaseProvider, creditCardUseCaseProvider, linkUseCaseProvider, settingsUseCaseProvider, storeboxUseCaseProvider, channelRepositoryProvider, accountUseCaseProvider, resourceProvider, trackerProvider, channelServiceProvider);
    }

    /**
     * Builds a presenter directly from already-resolved dependencies, skipping the providers. The
     * argument order is the same as the constructor's.
     */
    public static ChannelSettingsComponentPresenter newInstance(CreditCardsInteractor profileUseCase, InboxCheckInteractor flagsUseCase, StoreboxProfileView channelUseCase, ProfileUpdateInteractor creditCardUseCase, ShareLinkInteractor linkUseCase, SettingsSaveInteractor settingsUseCase, ChannelFlagsInteractor storeboxUseCase, ChannelInfoContract channelRepository, ItemRemoveInteractor accountUseCase, BaseViewController resourceProvider, AppConfig tracker, ChannelFeedbackManager channelService) {
        return new ChannelSettingsComponentPresenter(profileUseCase, flagsUseCase, channelUseCase, creditCardUseCase, linkUseCase, settingsUseCase, storeboxUseCase, channelRepository, accountUseCase, resourceProvider, tracker, channelService);
    }

    @Override
    public ChannelSettingsComponentPresenter get() {
        // Resolves the providers left to right on every call and hands the results to newInstance,
        // so each get produces a new presenter. Whether the dependencies themselves are new or
        // shared depends on each provider's scope.
        return newInstance(this.profileUseCaseProvider.get(), this.flagsUseCaseProvider.get(), this.channelUseCaseProvider.get(), this.creditCardUseCaseProvider.get(), this.linkUseCaseProvider.get(), this.settingsUseCaseProvider.get(), this.storeboxUseCaseProvider.get(), this.channelRepositoryProvider.get(), this.accountUseCaseProvider.get(), this.resourceProvider.get(), this.trackerProvider.get(), this.channelServiceProvider.get());
    }
}
