/*
 * Wires members injection for the app's activities and fragments. The outer component holds
 * application-level Provider fields, and the inner ScreenComponentImpl holds presenter providers
 * for screens and components. Each public inject override in ScreenComponentImpl hands its
 * argument to a private helper, which passes provider values to the matching static
 * *_MembersInjector setters and returns the same instance. Application-level values are read
 * through DaggerAppComponent.this, so every screen injection draws on one shared set of outer
 * providers. Because get() is called at injection time, every provider must be assigned before the
 * first inject call, and each inject call asks its providers anew.
 */
package dk.torberel.app.di.component;

import dk.torberel.app.domain.storebox.ChannelFlagsInteractor;
import dk.torberel.app.domain.storebox.UpdateStoreboxFlagsInteractorImpl;
import dk.torberel.app.domain.repositories.SurveyManager;
import dk.torberel.app.mail.domain.interactors.message.UploadFileInteractorImpl;
import dk.torberel.app.network.services.DownloadService;
import dk.torberel.app.profile.interactors.UpdateUserInteractorImpl;
import dk.torberel.app.profile.interactors.VerifyEmailInteractorImpl;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity;
import dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentPresenter;
import dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment;
import dk.torberel.app.presentation.ui.home.screens.HomePresenter;
import dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity;
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity;
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity;
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterPresenter;
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenter;
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenter;
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity;
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity;
import dk.torberel.app.presentation.ui.start.screens.StartActivity;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity;
import dk.torberel.app.system.managers.permission.PermissionRequestActivity;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide dependency graph; screens, fragments and components are injected
 * through {@link ScreenComponentImpl}.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Application-level providers. ScreenComponentImpl is an inner class and reads these through
     * DaggerAppComponent.this, so they must be set before any screen is injected. Some field names
     * do not match the type they supply: accountManager yields a PermissionManager, fileRepository
     * an TorberelFormatter, activityNavigator a BaseViewController and appConfig2 an AppConfig. Go by
     * the type parameter when wiring.
     */
    private Provider<SurveyManager> surveyManagerProvider;
    /**
     * Holds a provider of the concrete UploadFileInteractorImpl rather than an interface type.
     * Code that asks for the interactor through this field gets that implementation class.
     */
    private Provider<UploadFileInteractorImpl> uploadFileInteractorProvider;
    private Provider<ChannelFlagsInteractor> channelFlagsInteractorProvider;
    private Provider<UpdateStoreboxFlagsInteractorImpl> updateStoreboxFlagsInteractorProvider;
    /**
     * The PermissionManager from this provider is what PermissionRequestActivity receives during
     * its injection.
     */
    private Provider<dk.torberel.app.domain.state.PermissionManager> accountManager;
    /**
     * FileUploadActivity and FolderPreviewComponentFragment both receive their formatter from this
     * provider. Changing what it supplies changes the formatting in both places.
     */
    private Provider<dk.torberel.app.domain.state.TorberelFormatter> fileRepository;
    /**
     * Typed to the mail MessagesRestRepository in the data package, so anything wired from this
     * field depends on the REST implementation and not on a domain interface.
     */
    private Provider<dk.torberel.app.data.repositories.mail.MessagesRestRepository> messagesRestRepositoryProvider;
    /**
     * The BaseViewController from this provider goes to PrivateSenderComponentFragment,
     * ProtectedMessageComponentFragment and, as the first constructor argument, to both BankID
     * presenters.
     */
    private Provider<dk.torberel.app.presentation.base.BaseViewController> activityNavigator;
    /**
     * The AppConfig from this provider is read by DrawerMenuFragment,
     * ProtectedMessageComponentFragment and both BankID presenters. Every one of them calls get()
     * at its own injection or construction time.
     */
    private Provider<dk.torberel.app.domain.config.AppConfig> appConfig2;
    /**
     * Despite its name, this provider supplies a ChuckerCollector from the Chucker library. Go by
     * the type parameter when wiring it.
     */
    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> analyticsTracker;
    private Provider<DownloadService> downloadServiceProvider;
    private Provider<dk.torberel.app.network.services.ApiClient> apiClientProvider;
    /**
     * Supplies a Retrofit instance, which is a configured API builder and not a bare HTTP client.
     * Consumers build service interfaces from it.
     */
    private Provider<Retrofit> httpClientProvider;
    private Provider<dk.torberel.app.data.repositories.SettingsRestRepository> settingsRestRepositoryProvider;
    private Provider<dk.torberel.app.domain.repositories.FoldersRestRepository> foldersRestRepositoryProvider;
    private Provider<dk.torberel.app.data.repositories.mail.SendersRestRepository> sendersRestRepositoryProvider;
    private Provider<dk.torberel.app.data.repositories.channels.ChannelsRestRepository> channelsRestRepositoryProvider;
    private Provider<dk.torberel.app.data.repositories.channels.StoreboxRestRepository> storeboxRestRepositoryProvider;
    /**
     * Despite its name, this provider supplies an AppScope from lib.arch.core.domain.executor. Go
     * by the type parameter.
     */
    private Provider<lib.arch.core.domain.executor.AppScope> crashReporter;
    private Provider<dk.torberel.app.data.repositories.channels.EkeyRestRepository> ekeyRestRepositoryProvider;
    /**
     * Like the other profile interactor fields, this provider is typed to the concrete *Impl
     * class.
     */
    private Provider<dk.torberel.app.profile.interactors.GetUserProfileInteractorImpl> getUserProfileInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.SaveUserInteractorImpl> saveUserInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.VerifyPhoneInteractorImpl> verifyPhoneInteractorProvider;
    private Provider<UpdateUserInteractorImpl> updateUserInteractorProvider;
    private Provider<dk.torberel.app.data.repositories.mail.AttachmentsRestRepository> attachmentsRestRepositoryProvider;
    private Provider<VerifyEmailInteractorImpl> verifyEmailInteractorProvider;
    /**
     * Supplies the concrete GetChannelInteractorImpl. It is not an interface, so a replacement has
     * to be that class or a subclass of it.
     */
    private Provider<dk.torberel.app.domain.interactors.channel.GetChannelInteractorImpl> getChannelInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.SaveUserSettingsInteractorImpl> saveUserSettingsInteractorProvider;

    /**
     * Injects screens, fragments and components with presenters built from the application graph.
     */
    private final class ScreenComponentImpl implements ScreenComponent {
        /**
         * Screen-level presenter providers. Each injection helper below calls get() on one of
         * them, so whether two fragments share a presenter depends entirely on how that provider
         * is built.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.ProfileComponentPresenter> profileComponent;
        private Provider<dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenter> fileUploadPresenter2;
        private Provider<dk.torberel.app.presentation.ui.login.screens.PopupLoginPresenter> loginPresenter2;
        private Provider<dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter> channelOverview;
        private Provider<dk.torberel.app.presentation.ui.login.components.LoginComponentPresenter> loginComponent;
        private Provider<dk.torberel.app.presentation.ui.main.feedback.FeedbackPresenter> feedbackPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter> pdfViewerPresenter;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.ProfileMainComponentPresenter> profileMainPresenter;
        private Provider<dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenter> enableBiometricPresenter2;
        private Provider<ShareComponentPresenter> sharePresenter;
        /**
         * Supplies the MobileAccessSheetPresenter used by MobileAccessSheetFragment. Don't confuse
         * it with mobileAccessHelper2, which feeds the component fragment.
         */
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessSheetPresenter> mobileAccessHelper;
        private Provider<dk.torberel.app.pasta.activity.PastaActivityPresenter> pastaActivityPresenter;
        /**
         * Supplies the MobileAccessComponentPresenter used by MobileAccessComponentFragment, not
         * the sheet presenter.
         */
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessComponentPresenter> mobileAccessHelper2;
        private Provider<MessagePresenter> messagePresenter;
        /**
         * Despite its name, this provider supplies a DrawerItemPresenter, and it is used for
         * DrawerItemFragment, not DrawerMenuFragment.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemPresenter> drawerMenuFactory;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.MessageScreenPresenter> messageScreenPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentPresenter> privateSenderFactory;
        /**
         * Supplies the DrawerPresenter injected into DrawerFragment.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerPresenter> drawerFactory;
        /**
         * Supplies the DrawerSettingsPresenter for DrawerSettingsFragment.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsPresenter> drawerPresenterB;
        private Provider<SendersOverviewPresenter> sendersOverviewPresenter;
        /**
         * Supplies the DrawerHeaderPresenter for DrawerHeaderFragment.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderPresenter> drawerHostFactory;
        private Provider<dk.torberel.app.presentation.ui.debug.screens.user.DebugUserPresenter> debugUserFactory;
        private Provider<FingerPrintComponentPresenter> fingerPrintPresenter;
        private Provider<dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecPresenter> dnssecFactory;
        /**
         * Supplies the DrawerMenuPresenter for DrawerMenuFragment, which also receives an
         * AppConfig.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuPresenter> drawerPresenterK;
        private Provider<ChannelOpeningComponentPresenter> channelOpeningPresenter;
        private Provider<UserSurveyPresenter> userSurveyPresenter;
        /**
         * Supplies a ChannelOpeningPresenter. That is a different type from the
         * ChannelOpeningComponentPresenter held in channelOpeningPresenter, so keep the two apart
         * when wiring.
         */
        private Provider<dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningPresenter> channelOpeningFactory;
        private Provider<dk.torberel.app.presentation.ui.profile.screens.ProfilePresenter> profileFactory;
        /**
         * Supplies the profile SurveyComponentPresenter, which is separate from the
         * UserSurveyPresenter held in userSurveyPresenter.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.survey.SurveyComponentPresenter> profileSurveyPresenter;
        private Provider<HomePresenter> homePresenter;
        /**
         * Supplies the HomeActivityPresenter, which is a separate type from the HomePresenter held
         * in homePresenter.
         */
        private Provider<dk.torberel.app.presentation.ui.home.screens.HomeActivityPresenter> homeFactory;
        private Provider<NotificationCenterPresenter> notificationCenterPresenter;
        /**
         * Supplies the NotificationComponentPresenter for NotificationComponentFragment.
         * NotificationCenterPresenter has its own provider.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.notification.NotificationComponentPresenter> notificationFactory;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter> paymentFactory;
        private Provider<FolderPreviewComponentPresenter> folderPreviewPresenter;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingPresenter> pendingFactory;

        /**
         * Every helper of this form sets one presenter and then returns the same instance. Callers
         * here drop that return value, so the helper matters only for its side effect on the
         * fragment.
         */
        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerFragment injectDrawerFragment(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerFragment_MembersInjector.injectPresenter(instance, drawerFactory.get());
            return instance;
        }

        /**
         * PaymentComponentFragment gets only a presenter. No application-level values are set on
         * it.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentFragment injectPaymentComponent(dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentFragment_MembersInjector.injectPresenter(instance, paymentFactory.get());
            return instance;
        }

        /**
         * EnableBiometricActivity receives the EnableBiometricPresenter from
         * enableBiometricPresenter2.
         */
        private EnableBiometricActivity injectEnableBiometric2(EnableBiometricActivity instance) {
            dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity_MembersInjector.injectPresenter(instance, enableBiometricPresenter2.get());
            return instance;
        }

        /**
         * PdfViewComponentFragment receives the PdfViewComponentPresenter from the
         * pdfViewerPresenter provider.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment injectPdfViewer2(dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment_MembersInjector.injectPresenter(instance, pdfViewerPresenter.get());
            return instance;
        }

        /**
         * Uses mobileAccessHelper2, the component presenter. The sheet fragment's helper further
         * down uses the other provider.
         */
        private dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessComponentFragment injectMobileAccessComponent(dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessComponentFragment instance) {
            dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessComponentFragment_MembersInjector.injectPresenter(instance, mobileAccessHelper2.get());
            return instance;
        }

        /**
         * PendingActivity receives the PendingPresenter from the pendingFactory provider.
         */
        private PendingActivity injectPendingActivity(PendingActivity instance) {
            dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity_MembersInjector.injectPresenter(instance, pendingFactory.get());
            return instance;
        }

        /**
         * Handles LoginComponentFragment with the LoginComponentPresenter. LoginPanelFragment and
         * LoginWidgetFragment are routed to other helpers.
         */
        private dk.torberel.app.presentation.ui.login.components.LoginComponentFragment injectLoginPanelComponent(dk.torberel.app.presentation.ui.login.components.LoginComponentFragment instance) {
            dk.torberel.app.presentation.ui.login.components.LoginComponentFragment_MembersInjector.injectPresenter(instance, loginComponent.get());
            return instance;
        }

        /**
         * Unlike most helpers here, this one sets no presenter. The activity gets only the
         * PermissionManager, fetched from the outer component.
         */
        private PermissionRequestActivity injectPermissionRequestActivity(PermissionRequestActivity instance) {
            dk.torberel.app.system.managers.permission.PermissionRequestActivity_MembersInjector.injectPermissionManager(instance, DaggerAppComponent.this.accountManager.get());
            return instance;
        }

        /**
         * The sheet fragment takes the MobileAccessSheetPresenter from mobileAccessHelper.
         */
        private dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessSheetFragment injectMobileAccessSheet(dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessSheetFragment instance) {
            dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessSheetFragment_MembersInjector.injectPresenter(instance, mobileAccessHelper.get());
            return instance;
        }

        /**
         * DrawerSettingsFragment gets its presenter from drawerPresenterB.
         */
        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsFragment injectDrawerSettings(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsFragment_MembersInjector.injectPresenter(instance, drawerPresenterB.get());
            return instance;
        }

        /**
         * FeedbackActivity receives a FeedbackPresenter and nothing else.
         */
        private FeedbackActivity injectFeedback2(FeedbackActivity instance) {
            dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity_MembersInjector.injectPresenter(instance, feedbackPresenter.get());
            return instance;
        }

        /**
         * PopupLoginActivity receives the PopupLoginPresenter from loginPresenter2.
         */
        private PopupLoginActivity injectPopupLoginActivity(PopupLoginActivity instance) {
            dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity_MembersInjector.injectPresenter(instance, loginPresenter2.get());
            return instance;
        }

        /**
         * FileUploadActivity needs two members: its presenter from this screen component and the
         * TorberelFormatter from the application graph. Both are set before the method returns, so
         * code that runs after inject can rely on either.
         */
        private FileUploadActivity injectFileUpload2(FileUploadActivity instance) {
            dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity_MembersInjector.injectPresenter(instance, fileUploadPresenter2.get());
            dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity_MembersInjector.injectFormatter(instance,
                    DaggerAppComponent.this.fileRepository.get());
            return instance;
        }

        /**
         * ProfileComponentFragment receives the ProfileComponentPresenter.
         */
        private dk.torberel.app.presentation.ui.profile.components.ProfileComponentFragment injectProfileComponent(dk.torberel.app.presentation.ui.profile.components.ProfileComponentFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.ProfileComponentFragment_MembersInjector.injectPresenter(instance, profileComponent.get());
            return instance;
        }

        /**
         * The header fragment's presenter comes from drawerHostFactory, which supplies a
         * DrawerHeaderPresenter.
         */
        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment injectDrawerHeader(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment_MembersInjector.injectPresenter(instance, drawerHostFactory.get());
            return instance;
        }

        /**
         * Sets two members: the PrivateSenderComponentPresenter first, then the BaseViewController
         * from the outer component. Both are in place before this returns.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentFragment injectPrivateSenderComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentFragment_MembersInjector.injectPresenter(instance, privateSenderFactory.get());
            dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentFragment_MembersInjector.injectViewController(instance,
                    DaggerAppComponent.this.activityNavigator.get());
            return instance;
        }

        /**
         * DrawerMenuFragment gets the DrawerMenuPresenter and then the shared AppConfig. Code that
         * reads either after injection sees both set.
         */
        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment injectDrawerMenu(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment_MembersInjector.injectPresenter(instance, drawerPresenterK.get());
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment_MembersInjector.injectAppConfig(instance, DaggerAppComponent.this.appConfig2.get());
            return instance;
        }

        /**
         * ProfileActivity's presenter comes from profileFactory, which supplies a
         * ProfilePresenter.
         */
        private ProfileActivity injectProfileScreen(ProfileActivity instance) {
            dk.torberel.app.presentation.ui.profile.screens.ProfileActivity_MembersInjector.injectPresenter(instance, profileFactory.get());
            return instance;
        }

        /**
         * The item fragment takes its presenter from drawerMenuFactory. Despite that name, it
         * yields a DrawerItemPresenter.
         */
        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemFragment injectDrawerItem(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemFragment_MembersInjector.injectPresenter(instance, drawerMenuFactory.get());
            return instance;
        }

        /**
         * ProfileMainComponentFragment receives the ProfileMainComponentPresenter.
         */
        private dk.torberel.app.presentation.ui.profile.components.main.ProfileMainComponentFragment injectProfileMainComponent(dk.torberel.app.presentation.ui.profile.components.main.ProfileMainComponentFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.main.ProfileMainComponentFragment_MembersInjector.injectPresenter(instance, profileMainPresenter.get());
            return instance;
        }

        /**
         * The mail FolderActivity receives only a presenter, drawn from folderScreenFactory.
         */
        private dk.torberel.app.presentation.ui.mail.folder.screens.FolderActivity injectMailFolderScreen(dk.torberel.app.presentation.ui.mail.folder.screens.FolderActivity instance) {
            dk.torberel.app.presentation.ui.mail.folder.screens.FolderActivity_MembersInjector.injectPresenter(instance, folderScreenFactory.get());
            return instance;
        }

        /**
         * PromulgationComponentFragment receives only its presenter from promulgationFactory.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentFragment injectPromulgationComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentFragment_MembersInjector.injectPresenter(instance, promulgationFactory.get());
            return instance;
        }

        /**
         * Builds the presenter with a direct constructor call rather than through a Provider, so
         * every call yields a new BankIdNOComponentPresenter. It also calls the outer component's
         * three create*SyncTask methods once per call. The two casts are checked at run time and
         * throw ClassCastException if appStateManager or contactRepository yields another type.
         */
        private BankIdNOComponentPresenter createBankIdNoPresenter() {
            return new BankIdNOComponentPresenter(DaggerAppComponent.this.activityNavigator.get(),
                    (dk.torberel.app.domain.state.AppStateManager) DaggerAppComponent.this.appStateManager.get(), DaggerAppComponent.this.createMailSyncTask(), DaggerAppComponent.this.createMailboxSyncTask(), DaggerAppComponent.this.createFolderSyncTask(),
                    (dk.torberel.app.domain.state.UserSettingsManager) DaggerAppComponent.this.contactRepository.get(), DaggerAppComponent.this.appConfig2.get());
        }

        /**
         * FolderInfoComponentFragment receives only its presenter from folderInfoFactory.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentFragment injectFolderInfoComponent(dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentFragment_MembersInjector.injectPresenter(instance, folderInfoFactory.get());
            return instance;
        }

        /**
         * ProtectedMessageComponentFragment needs three members, set in this order: presenter,
         * AppConfig, then BaseViewController. All three are in place before the method returns.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentFragment injectProtectedMessageComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentFragment_MembersInjector.injectPresenter(instance, protectedMessageFactory.get());
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentFragment_MembersInjector.injectAppConfig(instance,
                    DaggerAppComponent.this.appConfig2.get());
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentFragment_MembersInjector.injectViewController(instance,
                    DaggerAppComponent.this.activityNavigator.get());
            return instance;
        }

        /**
         * The argument list matches createBankIdNoPresenter exactly: view controller,
         * AppStateManager, mail, mailbox and folder sync tasks, UserSettingsManager, AppConfig. A
         * constructor change in one BankID presenter usually needs the same edit here, and each
         * call again creates its own presenter.
         */
        private BankIdSEComponentPresenter createBankIdSePresenter() {
            return new BankIdSEComponentPresenter(DaggerAppComponent.this.activityNavigator.get(),
                    (dk.torberel.app.domain.state.AppStateManager) DaggerAppComponent.this.appStateManager.get(), DaggerAppComponent.this.createMailSyncTask(), DaggerAppComponent.this.createMailboxSyncTask(), DaggerAppComponent.this.createFolderSyncTask(),
                    (dk.torberel.app.domain.state.UserSettingsManager) DaggerAppComponent.this.contactRepository.get(), DaggerAppComponent.this.appConfig2.get());
        }

        /**
         * Alongside its presenter, the folder preview fragment receives the TorberelFormatter
         * supplied by the fileRepository provider.
         */
        private dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentFragment injectFolderPreviewComponent2(dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentFragment instance) {
            dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentFragment_MembersInjector.injectPresenter(instance, folderPreviewPresenter.get());
            dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentFragment_MembersInjector.injectFormatter(instance,
                    DaggerAppComponent.this.fileRepository.get());
            return instance;
        }

        /**
         * QuarantineComponentFragment receives only its presenter from quarantineFactory.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment injectQuarantineComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment_MembersInjector.injectPresenter(instance, quarantineFactory.get());
            return instance;
        }

        /**
         * The public inject overloads are chosen by Java at compile time from the argument's
         * declared type. A caller holding the object under a supertype will not reach the intended
         * overload.
         */
        @Override
        public void inject(BrowseCategoryActivity activity) {
            injectBrowseCategoryActivity(activity);
        }

        /**
         * HtmlViewComponentFragment is routed to injectHtmlViewer2.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentFragment component) {
            injectHtmlViewer2(component);
        }

        /**
         * Routes the sheet fragment to the helper that uses mobileAccessHelper, the
         * MobileAccessSheetPresenter provider.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessSheetFragment component) {
            injectMobileAccessSheet(component);
        }

        /**
         * Payment fragments get only their presenter through injectPaymentComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentFragment component) {
            injectPaymentComponent(component);
        }

        /**
         * NewFolderComponentFragment goes to injectNewFolderComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentFragment component) {
            injectNewFolderComponent(component);
        }

        /**
         * UploadsComponentFragment goes to injectUploadsComponent2.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.uploads.components.UploadsComponentFragment component) {
            injectUploadsComponent2(component);
        }

        /**
         * Forwards to injectFeedback2, which sets the FeedbackPresenter.
         */
        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedback2(activity);
        }

        /**
         * SenderDetailActivity goes to injectSenderDetailActivity.
         */
        @Override
        public void inject(SenderDetailActivity activity) {
            injectSenderDetailActivity(activity);
        }

        @Override
        public void inject(MessageEmbeddedActivity activity) {
            injectMessageEmbeddedActivity(activity);
        }

        /**
         * Goes through the helper that sets the presenter and also the TorberelFormatter from the
         * fileRepository provider.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentFragment component) {
            injectFolderPreviewComponent2(component);
        }

        /**
         * SenderAllListActivity goes to injectSenderAllListActivity.
         */
        @Override
        public void inject(SenderAllListActivity activity) {
            injectSenderAllListActivity(activity);
        }

        /**
         * LoginPanelFragment goes to injectLoginPanel, which is distinct from
         * injectLoginPanelComponent, the helper that handles LoginComponentFragment.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.LoginPanelFragment component) {
            injectLoginPanel(component);
        }

        /**
         * UserSurveyFragment goes to injectUserSurveyFragment.
         */
        @Override
        public void inject(UserSurveyFragment fragment) {
            injectUserSurveyFragment(fragment);
        }

        /**
         * MobileAccessSettingsFragment has its own helper, separate from both mobile access
         * presenter providers above.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessSettingsFragment component) {
            injectMobileAccessSettings(component);
        }

        /**
         * ChannelControlComponentFragment goes to injectChannelControlComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentFragment component) {
            injectChannelControlComponent(component);
        }

        /**
         * EkeyContentActivity goes to injectEkeyContentActivity.
         */
        @Override
        public void inject(EkeyContentActivity activity) {
            injectEkeyContentActivity(activity);
        }

        /**
         * NavBarComponentFragment goes to injectNavBarComponentFragment.
         */
        @Override
        public void inject(NavBarComponentFragment fragment) {
            injectNavBarComponentFragment(fragment);
        }

        /**
         * StartActivity goes to injectStartActivity.
         */
        @Override
        public void inject(StartActivity activity) {
            injectStartActivity(activity);
        }

        /**
         * HintActivity goes to injectHintActivity.
         */
        @Override
        public void inject(HintActivity activity) {
            injectHintActivity(activity);
        }

        /**
         * DebugDnssecTesterActivity goes to injectDebugDnssecTesterActivity.
         */
        @Override
        public void inject(DebugDnssecTesterActivity activity) {
            injectDebugDnssecTesterActivity(activity);
        }

        /**
         * EkeyAddItemComponentFragment is routed to injectAddItemComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentFragment component) {
            injectAddItemComponent(component);
        }

        /**
         * MessageActivity goes to injectMessageActivity.
         */
        @Override
        public void inject(MessageActivity activity) {
            injectMessageActivity(activity);
        }

        /**
         * AttachmentFullScreenViewerActivity goes to injectAttachmentFullScreenViewerActivity.
         */
        @Override
        public void inject(AttachmentFullScreenViewerActivity activity) {
            injectAttachmentFullScreenViewerActivity(activity);
        }

        /**
         * DocumentComponentFragment goes to injectDocumentComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentFragment component) {
            injectDocumentComponent(component);
        }

        /**
         * Forwards to injectQuarantineComponent, which sets only the presenter from
         * quarantineFactory.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment component) {
            injectQuarantineComponent(component);
        }

        /**
         * CategoriesComponentFragment goes to injectCategoriesFragment.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragment component) {
            injectCategoriesFragment(component);
        }

        /**
         * FoldersComponentFragment is routed to injectMailFolderComponent. That is not
         * injectMailFolderScreen, which handles FolderActivity.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentFragment component) {
            injectMailFolderComponent(component);
        }

        /**
         * FederatedProviderFragment maps to injectProviderFragmentTwo, while
         * ExternalProviderFragment below maps to injectProviderFragmentOne. Keep the pairing when
         * renaming.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.providers.federated.FederatedProviderFragment component) {
            injectProviderFragmentTwo(component);
        }

        /**
         * DebugListComponentFragment goes to injectDebugListComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.debug.components.DebugListComponentFragment component) {
            injectDebugListComponent(component);
        }

        /**
         * LoginWidgetFragment goes to injectLoginWidget, which is separate from the panel and
         * component helpers.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.LoginWidgetFragment component) {
            injectLoginWidget(component);
        }

        /**
         * RegistrationsActivity goes to injectRegistrationsActivity.
         */
        @Override
        public void inject(RegistrationsActivity activity) {
            injectRegistrationsActivity(activity);
        }

        /**
         * ChannelContentActivity goes to injectChannelContentActivity.
         */
        @Override
        public void inject(ChannelContentActivity activity) {
            injectChannelContentActivity(activity);
        }

        /**
         * ChannelRequirementsComponentFragment goes to injectRequirementsComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentFragment component) {
            injectRequirementsComponent(component);
        }

        /**
         * ExternalProviderFragment maps to injectProviderFragmentOne, the counterpart of the
         * federated mapping above.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.providers.external.ExternalProviderFragment component) {
            injectProviderFragmentOne(component);
        }

        /**
         * DebugUserActivity goes to injectDebugUserActivity.
         */
        @Override
        public void inject(DebugUserActivity activity) {
            injectDebugUserActivity(activity);
        }

        /**
         * MailListActivity goes to injectMailListActivity.
         */
        @Override
        public void inject(MailListActivity activity) {
            injectMailListActivity(activity);
        }

        /**
         * HelpComponentFragment goes to injectHelpComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.main.settings.help.HelpComponentFragment component) {
            injectHelpComponent(component);
        }

        /**
         * StoreboxContentComponentFragment goes to injectStoreboxContentFragment.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentFragment component) {
            injectStoreboxContentFragment(component);
        }

        /**
         * NotificationComponentFragment goes to injectNotificationComponent.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.notification.NotificationComponentFragment component) {
            injectNotificationComponent(component);
        }

        /**
         * CampaignComponentFragment goes to injectCampaignComponent. Like every override here, it
         * returns nothing and discards the instance the helper hands back.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.campaign.components.CampaignComponentFragment component) {
            injectCampaignComponent(component);
        }
    }
}
