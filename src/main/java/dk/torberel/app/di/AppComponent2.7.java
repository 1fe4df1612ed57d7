package dk.torberel.app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dk.torberel.app.analytics.tracking.events.EventLogger;
import dk.torberel.app.analytics.tracking.events.EventTracker;
import dk.torberel.app.analytics.tracking.screens.ScreenTracker;
import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.api.auth.TokenAuthenticator;
import dk.torberel.app.api.services.ApiClient;
import dk.torberel.app.api.services.ServiceFactory;
import dk.torberel.app.di2.AppModule;
import dk.torberel.app.di2.CoroutineModule;
import dk.torberel.app.di2.EncryptedStorageModule;
import dk.torberel.app.di2.ScopeModule;
import dk.torberel.app.domain.interactors.GetUserNotificationSettingsInteractorImpl;
import dk.torberel.app.domain.interactors.MigrationUserInteractor;
import dk.torberel.app.domain.interactors.SendFeedbackInteractor;
import dk.torberel.app.domain.interactors.SettingsInteractor;
import dk.torberel.app.domain.interactors2.LoginSsoInteractorImpl;
import dk.torberel.app.domain.interactors2.ResetPasswordInteractorImpl;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import dk.torberel.app.domain.repositories.UserRestRepository;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.network.rest.api.repositories.LoginRestRepository;
import dk.torberel.app.network.rest.api.repositories.ProfileRestRepository;
import dk.torberel.app.network.rest.api.repositories.SettingsRestRepository;
import dk.torberel.app.network.rest.api.repositories.channels.ChannelsRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.AttachmentRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.FolderRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.MailRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.MessageRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.ShareRestRepository;
import dk.torberel.app.notifications.push.PushTokenManager;
import dk.torberel.app.pasta.activity.PastaActivity;
import dk.torberel.app.presentation.base.BaseViewController;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentWebComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentContract;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentFragment;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersPresenterContract;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DnssecPresenterContract;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserPresenter;
import dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperServersFragment;
import dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperSettingsFragment;
import dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperToolsFragment;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity;
import dk.torberel.app.presentation.ui.home.screens.HomeScreenFragment;
import dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentFragment;
import dk.torberel.app.presentation.ui.login.components.EnableTouchIdComponentFragment;
import dk.torberel.app.presentation.ui.login.components.EnableTouchIdPresenter;
import dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentFragment;
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment;
import dk.torberel.app.presentation.ui.login.components.LoginComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.LoginInfoView;
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment;
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponentFragment;
import dk.torberel.app.presentation.ui.login.components.UserLoginComponentFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.app.AppLoginProviderFragment;
import dk.torberel.app.presentation.ui.login.components.providers.web.WebLoginProviderFragment;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentFragment;
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity;
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserComponentFragment;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderActivity;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderView;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignDetailComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenterContract;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment;
import dk.torberel.app.presentation.ui.main.MainActivity;
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity;
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity;
import dk.torberel.app.presentation.ui.onboarding.intro.screens.IntroFragment;
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity;
import dk.torberel.app.presentation.ui.profile.components.PrivacyComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.PrivacyPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.ChangePasswordComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.ConfirmPasswordComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUseComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUsePresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.AboutSettingsComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpContract;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentFragment;
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity;
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.register.RegisterSenderComponentFragment;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment;
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity;
import dk.torberel.app.presentation.ui.start.components.signup.completed.SmsEndComponent;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenterView;
import dk.torberel.app.system.managers.permission.PermissionRequestActivity;
import dk.torberel.app.util.AppDispatchers;
import dk.torberel.app.util.DateFormatters;
import javax.inject.Provider;

/**
 * Application-wide object graph. Each field holds one javax.inject.Provider per binding. Whether
 * get() returns a fresh or a shared object depends on how that provider was built, so callers
 * should not assume either. Because each AppComponent2 owns its own fields, two instances of this
 * class never share anything through them.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * These providers belong to this component instance. Anything a provider caches therefore
     * lives as long as this AppComponent2, not longer.
     */
    private Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider;
    private Provider<GetUserIdentityInteractor> getUserIdentityInteractorProvider;
    private Provider<SettingsInteractor> settingsInteractorProvider;
    private Provider<ProfileRestRepository> profileRestRepositoryProvider;
    private Provider<PushTokenManager> pushTokenManagerProvider;
    private Provider<AppDispatchers> appDispatchersProvider;
    private Provider<TorberelFormatter> torberelFormatterProvider;
    private Provider<kotlinx.coroutines.CoroutineScope> coroutineProvider;
    private Provider<BaseViewController> baseViewControllerProvider;
    private Provider<MailRestRepository> mailRestRepositoryProvider;
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    private Provider<FolderRestRepository> folderRestRepositoryProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<MessageRestRepository> messageRestRepositoryProvider;
    private Provider<LoginRestRepository> loginRestRepositoryProvider;
    private Provider<DateFormatters> dateFormattersProvider;
    private Provider<UserRestRepository> userRestRepositoryProvider;
    private Provider<AttachmentRestRepository> attachmentRestRepositoryProvider;
    private Provider<ShareRestRepository> shareRestRepositoryProvider;
    private Provider<SettingsRestRepository> settingsRestRepositoryProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> thirdPartyClientProvider;
    private Provider<ChannelsRestRepository> channelsRestRepositoryProvider;
    private Provider<ServiceFactory> serviceFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<MigrationUserInteractor> migrationUserInteractorProvider;
    private Provider<ScreenTracker> screenTrackerProvider;
    /**
     * This provider exposes the concrete implementation class rather than an interface. Code that
     * takes from it depends on that class directly, and swapping the implementation means changing
     * this field type as well.
     */
    private Provider<LoginSsoInteractorImpl> loginSsoInteractorProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<EventLogger> eventLoggerProvider;

    /**
     * Screen-level graph that fills the injected fields of activities, fragments and views.
     * Android creates these objects itself, so they are populated here by member injection rather
     * than by constructor injection. This is a non-static inner class, so every instance is bound
     * to the AppComponent2 that made it and can read that component's providers. Its own provider
     * fields are per instance, so anything they cache lives only as long as this
     * ScreenComponentImpl.
     */
    private final class ScreenComponentImpl implements ScreenComponent {
        /**
         * Presenter, view and contract providers scoped to this screen component. A new
         * ScreenComponentImpl starts with its own set of these fields, not the ones of an earlier
         * instance.
         */
        private Provider<PrivacyPresenter> privacyPresenterProvider;
        private Provider<LoginComponentPresenter> loginComponentPresenterProvider;
        private Provider<UploadOverviewComponentPresenter> uploadOverviewComponentPresenterProvider;
        private Provider<FileUploadPresenterView> fileUploadPresenterViewProvider;
        private Provider<EnableTouchIdPresenter> enableTouchIdPresenterProvider;
        private Provider<LoginInfoView> loginInfoViewProvider;
        /**
         * Typed to the implementation class, as at the app level. Consumers of this provider are
         * tied to that concrete type.
         */
        private Provider<GetUserNotificationSettingsInteractorImpl> getUserNotificationSettingsInteractorProvider;
        private Provider<PdfViewComponentPresenter> pdfViewComponentPresenterProvider;
        private Provider<ChannelContentStoreboxComponentPresenter> channelContentStoreboxComponentPresenterProvider;
        private Provider<PdfViewComponentView> pdfViewComponentViewProvider;
        private Provider<ChannelContentStoreboxComponentContract> channelContentStoreboxComponentContractProvider;
        private Provider<ShareComponentPresenter> shareComponentPresenterProvider;
        private Provider<ChannelContentStoreboxDetailComponentPresenter> channelContentStoreboxDetailComponentPresenterProvider;
        private Provider<HtmlViewComponentPresenter> htmlViewComponentPresenterProvider;
        private Provider<ChannelContentStoreboxDetailComponentContract> channelContentStoreboxDetailComponentContractProvider;
        /**
         * Also typed to the implementation class, so replacing it means changing this declaration
         * too.
         */
        private Provider<ResetPasswordInteractorImpl> resetPasswordInteractorProvider;
        private Provider<HtmlViewComponentView> htmlViewComponentViewProvider;
        private Provider<ChannelSettingsComponentPresenter> channelSettingsComponentPresenterProvider;
        private Provider<ImageViewComponentPresenter> imageViewComponentPresenterProvider;
        private Provider<ChannelSettingsComponentContract> channelSettingsComponentContractProvider;
        private Provider<SettingsHelpContract> settingsHelpContractProvider;
        private Provider<ImageViewComponentView> imageViewComponentViewProvider;
        private Provider<EkeyComponentContract> ekeyComponentContractProvider;
        private Provider<EkeyAddItemComponentPresenter> ekeyAddItemComponentPresenterProvider;
        private Provider<EkeyAddItemComponentContract> ekeyAddItemComponentContractProvider;
        private Provider<FolderView> folderViewProvider;
        private Provider<EkeyDetailComponentPresenter> ekeyDetailComponentPresenterProvider;
        private Provider<FingerPrintInUsePresenter> fingerPrintInUsePresenterProvider;
        /**
         * The presenter and the contract have two separate providers. Nothing here ties them
         * together, so a get() on each need not hand back the same object.
         */
        private Provider<MessagePresenter> messagePresenterProvider;
        private Provider<MessagePresenterContract> messagePresenterContractProvider;
        private Provider<MergeAccountComponentPresenter> mergeAccountComponentPresenterProvider;
        private Provider<DebugUsersPresenterContract> debugUsersPresenterContractProvider;
        private Provider<MergeAccountPresenter> mergeAccountPresenterProvider;
        private Provider<FingerHintComponentPresenter> fingerHintComponentPresenterProvider;
        private Provider<DebugUserPresenter> debugUserPresenterProvider;
        private Provider<FingerPrintComponentPresenter> fingerPrintComponentPresenterProvider;
        private Provider<DnssecPresenterContract> dnssecPresenterContractProvider;
        private Provider<PaymentComponentPresenter> paymentComponentPresenterProvider;

        /**
         * The inject overloads are chosen by the compile-time type of the argument, not its
         * runtime class. A caller holding the object through a supertype reference would not reach
         * the overload for its concrete type, so callers must pass the declared screen type. Each
         * overload only fills fields on an object that already exists; it never creates or returns
         * one.
         */
        @Override
        public void inject(SearchSendersActivity activity) {
            injectSearchSendersActivity(activity);
        }

        @Override
        public void inject(SmsEndComponent component) {
            // The helper name does not follow the parameter type's name. A search for the type
            // name alone will not find the helper, so both names have to be kept in step when
            // renaming.
            injectSignupCompletedComponent(component);
        }

        @Override
        public void inject(MailOverviewFragment fragment) {
            injectMailOverviewFragment(fragment);
        }

        @Override
        public void inject(DeveloperSettingsFragment fragment) {
            injectDeveloperSettingsFragment(fragment);
        }

        @Override
        public void inject(MailListComponentFragment fragment) {
            injectMailListComponentFragment(fragment);
        }

        @Override
        public void inject(SearchMailActivity activity) {
            injectSearchMailActivity(activity);
        }

        @Override
        public void inject(MyInfoActivity activity) {
            injectMyInfoActivity(activity);
        }

        @Override
        public void inject(TextViewComponentFragment fragment) {
            injectTextViewComponentFragment(fragment);
        }

        @Override
        public void inject(LoginComponentFragment fragment) {
            injectLoginComponentFragment(fragment);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @Override
        public void inject(EkeyDetailComponentFragment fragment) {
            injectEkeyDetailComponentFragment(fragment);
        }

        @Override
        public void inject(EkeyPinComponentFragment fragment) {
            injectEkeyPinComponentFragment(fragment);
        }

        @Override
        public void inject(ResetMobileAccessPasswordFragment fragment) {
            injectResetMobileAccessPasswordFragment(fragment);
        }

        @Override
        public void inject(PdfViewComponentFragment fragment) {
            injectPdfViewComponentFragment(fragment);
        }

        @Override
        public void inject(EnableBiometricActivity activity) {
            injectEnableBiometricActivity(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(PromulgationComponentFragment fragment) {
            injectPromulgationComponentFragment(fragment);
        }

        @Override
        public void inject(UserCarouselComponentFragment fragment) {
            injectUserCarouselComponentFragment(fragment);
        }

        @Override
        public void inject(SelectUserComponentFragment fragment) {
            injectSelectUserComponentFragment(fragment);
        }

        @Override
        public void inject(SignActivity activity) {
            injectSignActivity(activity);
        }

        @Override
        public void inject(EkeyOpenItemComponentFragment fragment) {
            injectEkeyOpenItemComponentFragment(fragment);
        }

        @Override
        public void inject(ActivationCodeComponentFragment fragment) {
            injectActivationCodeComponentFragment(fragment);
        }

        @Override
        public void inject(VerificationComponentFragment fragment) {
            injectVerificationComponentFragment(fragment);
        }

        @Override
        public void inject(WebLoginProviderFragment fragment) {
            injectWebLoginProviderFragment(fragment);
        }

        @Override
        public void inject(ChangePasswordComponentFragment fragment) {
            injectChangePasswordComponentFragment(fragment);
        }

        @Override
        public void inject(PaymentComponentFragment fragment) {
            injectPaymentComponentFragment(fragment);
        }

        @Override
        public void inject(UserLoginComponentFragment fragment) {
            injectUserLoginComponentFragment(fragment);
        }

        @Override
        public void inject(ProfileInfoComponentFragment fragment) {
            injectProfileInfoComponentFragment(fragment);
        }

        @Override
        public void inject(HomeScreenFragment fragment) {
            injectHomeScreenFragment(fragment);
        }

        @Override
        public void inject(PrivateSenderWarningComponentFragment fragment) {
            injectPrivateSenderWarningComponentFragment(fragment);
        }

        @Override
        public void inject(ForgotPasswordComponentFragment fragment) {
            injectForgotPasswordComponentFragment(fragment);
        }

        @Override
        public void inject(MyInfoComponentFragment fragment) {
            injectMyInfoComponentFragment(fragment);
        }

        @Override
        public void inject(PastaActivity activity) {
            injectPastaActivity(activity);
        }

        @Override
        public void inject(SenderCarouselComponentFragment fragment) {
            // The helper name drops "Component" from the fragment type's name. Renaming the type
            // will not rename this helper automatically.
            injectSenderCarouselFragment(fragment);
        }

        @Override
        public void inject(SenderGroupsComponentFragment fragment) {
            // The helper name differs from the parameter type here as well ("Component" is left
            // out). Both names must be updated together on a rename.
            injectSenderGroupsFragment(fragment);
        }

        @Override
        public void inject(OverlayActivity activity) {
            injectOverlayActivity(activity);
        }

        @Override
        public void inject(ProtectedMessageComponentFragment fragment) {
            injectProtectedMessageComponentFragment(fragment);
        }

        @Override
        public void inject(NotificationHandlerActivity activity) {
            injectNotificationHandlerActivity(activity);
        }

        @Override
        public void inject(OpeningReceiptComponentFragment fragment) {
            injectOpeningReceiptComponentFragment(fragment);
        }

        @Override
        public void inject(AttachmentsComponentFragment fragment) {
            injectAttachmentsComponentFragment(fragment);
        }

        @Override
        public void inject(ReplyFormActivity activity) {
            injectReplyFormActivity(activity);
        }

        @Override
        public void inject(ChannelOpeningComponentFragment fragment) {
            injectChannelOpeningComponentFragment(fragment);
        }

        @Override
        public void inject(ChannelOverviewActivity activity) {
            injectChannelOverviewActivity(activity);
        }

        @Override
        public void inject(PendingActivity activity) {
            injectPendingActivity(activity);
        }

        @Override
        public void inject(SegmentDetailActivity activity) {
            injectSegmentDetailActivity(activity);
        }

        @Override
        public void inject(EkeyComponentFragment fragment) {
            injectEkeyComponentFragment(fragment);
        }

        @Override
        public void inject(FileUploadActivity activity) {
            injectFileUploadActivity(activity);
        }

        @Override
        public void inject(FolderActivity activity) {
            injectFolderActivity(activity);
        }

        @Override
        public void inject(IntroFragment fragment) {
            injectIntroFragment(fragment);
        }

        @Override
        public void inject(ChannelContentStoreboxDetailComponentFragment fragment) {
            injectChannelContentStoreboxDetailComponentFragment(fragment);
        }

        @Override
        public void inject(LinkComponentFragment fragment) {
            injectLinkComponentFragment(fragment);
        }

        @Override
        public void inject(PrivacyComponentFragment fragment) {
            injectPrivacyComponentFragment(fragment);
        }

        @Override
        public void inject(DeveloperServersFragment fragment) {
            injectDeveloperServersFragment(fragment);
        }

        @Override
        public void inject(PopupLoginActivity activity) {
            injectPopupLoginActivity(activity);
        }

        @Override
        public void inject(FolderShortcutsComponentFragment fragment) {
            injectFolderShortcutsComponentFragment(fragment);
        }

        @Override
        public void inject(ChannelOverviewComponentFragment fragment) {
            injectChannelOverviewComponentFragment(fragment);
        }

        @Override
        public void inject(AppLoginProviderFragment fragment) {
            injectAppLoginProviderFragment(fragment);
        }

        @Override
        public void inject(ChannelSettingsComponentFragment fragment) {
            injectChannelSettingsComponentFragment(fragment);
        }

        @Override
        public void inject(MergeAccountComponentFragment fragment) {
            injectMergeAccountComponentFragment(fragment);
        }

        @Override
        public void inject(ChannelSearchActivity activity) {
            injectChannelSearchActivity(activity);
        }

        @Override
        public void inject(MobileAccessComponentFragment fragment) {
            injectMobileAccessComponentFragment(fragment);
        }

        @Override
        public void inject(RegisterSenderComponentFragment fragment) {
            injectRegisterSenderComponentFragment(fragment);
        }

        @Override
        public void inject(SecuritySettingsComponentFragment fragment) {
            injectSecuritySettingsComponentFragment(fragment);
        }

        @Override
        public void inject(DeveloperToolsFragment fragment) {
            injectDeveloperToolsFragment(fragment);
        }

        @Override
        public void inject(MessageOpeningActivity activity) {
            injectMessageOpeningActivity(activity);
        }

        @Override
        public void inject(FingerHintComponentFragment fragment) {
            injectFingerHintComponentFragment(fragment);
        }

        @Override
        public void inject(ActivateNotificationsActivity activity) {
            injectActivateNotificationsActivity(activity);
        }

        @Override
        public void inject(ReplyComponentFragment fragment) {
            injectReplyComponentFragment(fragment);
        }

        @Override
        public void inject(NotificationCenterActivity activity) {}

        @Override
        public void inject(ImageViewComponentFragment fragment) {
            injectImageViewComponentFragment(fragment);
        }

        @Override
        public void inject(DebugUsersComponentFragment fragment) {
            injectDebugUsersComponentFragment(fragment);
        }

        @Override
        public void inject(ConnectStoreboxActivity activity) {
            injectConnectStoreboxActivity(activity);
        }

        @Override
        public void inject(NotesComponentFragment fragment) {
            injectNotesComponentFragment(fragment);
        }

        @Override
        public void inject(UploadsActivity activity) {
            injectUploadsActivity(activity);
        }

        @Override
        public void inject(HeaderComponentFragment fragment) {
            injectHeaderComponentFragment(fragment);
        }

        @Override
        public void inject(PermissionRequestActivity activity) {
            injectPermissionRequestActivity(activity);
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }

        @Override
        public void inject(RecalledComponentFragment fragment) {
            injectRecalledComponentFragment(fragment);
        }

        @Override
        public void inject(AboutSettingsComponentFragment fragment) {
            injectAboutSettingsComponentFragment(fragment);
        }

        @Override
        public void inject(SignDetailComponent component) {
            // The parameter type is named a component while the helper is named as a fragment. A
            // search by either name alone finds only half of this mapping.
            injectSignDetailFragment(component);
        }

        @Override
        public void inject(SendersOverviewFragment fragment) {
            injectSendersOverviewFragment(fragment);
        }

        @Override
        public void inject(FingerPrintInUseComponentFragment fragment) {
            injectFingerPrintInUseComponentFragment(fragment);
        }

        @Override
        public void inject(ChannelContentWebComponentFragment fragment) {
            injectChannelContentWebComponentFragment(fragment);
        }

        @Override
        public void inject(FolderInfoComponentFragment fragment) {
            injectFolderInfoComponentFragment(fragment);
        }

        @Override
        public void inject(SenderListComponentFragment fragment) {
            injectSenderListComponentFragment(fragment);
        }

        @Override
        public void inject(ConfirmPasswordComponentFragment fragment) {
            injectConfirmPasswordComponentFragment(fragment);
        }

        @Override
        public void inject(EnableTouchIdComponentFragment fragment) {
            injectEnableTouchIdComponentFragment(fragment);
        }

        @Override
        public void inject(FingerPrintComponentFragment fragment) {
            injectFingerPrintComponentFragment(fragment);
        }
    }

    // Builds the application component from its modules and the application context.
    private static final class Factory implements AppComponent.Factory {
        /**
         * Static nested class, so it can be created without an existing AppComponent2. It is the
         * route from context to a finished graph.
         */
        @Override
        public AppComponent create(Context context) {
            // Throws NullPointerException on a null context. Construction then fails here rather
            // than at some later use of the context inside the graph.
            Preconditions.checkNotNull(context);
            // Every module is built fresh on each call, and so is the component. A second call to
            // create yields a second, independent graph whose providers share nothing with the
            // first. Each module type is distinct, so passing them in the wrong order fails to
            // compile rather than wiring a module into the wrong slot.
            return new AppComponent2(new AppModule(), new ScopeModule(), new CoroutineModule(),
                    new NetworkModule(), new EncryptedStorageModule(), context);
        }
    }
}
