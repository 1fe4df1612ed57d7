package dk.torberel.app.di;

import android.content.SharedPreferences;

import dk.torberel.app.cache.impl.JsonStore;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.GetNotificationsInteractorImpl;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.channel.ChannelFetchInteractor;
import dk.torberel.app.domain.channel.GetTransactionIdInteractorImpl;
import dk.torberel.app.domain.storebox.DeleteStoreboxReceiptInteractorImpl;
import dk.torberel.app.domain.storebox.GetStoreboxCreditCardsInteractorImpl;
import dk.torberel.app.domain.repositories.MessageActions;
import dk.torberel.app.domain.repositories.PinValidator;
import dk.torberel.app.domain.repositories.SenderRepository;
import dk.torberel.app.domain.repositories.SignupRestRepository;
import dk.torberel.app.domain.repositories.UserRestRepository;
import dk.torberel.app.domain.state.AccountManager;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.keychain.interactors.email.EmailInteractor;
import dk.torberel.app.keychain.interactors.login.DataProviderInteractorImpl;
import dk.torberel.app.domain.interactors2.LoginSsoInteractorImpl;
import dk.torberel.app.keychain.interactors.mobileaccess.ChangeMobileAccessPasswordInteractorImpl;
import dk.torberel.app.keychain.interactors.mobileaccess.VerifyMobileAccessPassword;
import dk.torberel.app.keychain.interactors.user.AccountStoreInteractor;
import dk.torberel.app.mail.domain.interactors.message.AttachmentService;
import dk.torberel.app.mail.domain.interactors.message.GetStorageInteractorImpl;
import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.network.util.ConnectionHelper;
import dk.torberel.app.network.util.DownloadService;
import dk.torberel.app.pasta.activity.PastaActivity;
import dk.torberel.app.pasta.activity.PastaActivityBinder;
import dk.torberel.app.pasta.activity.PastaView;
import dk.torberel.app.presentation.base.BaseViewController;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentInjector;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentInjector;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailInjector;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenInjector;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinInjector;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentInjector;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewPresenter;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsFragment;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsInjector;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsPresenter;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsFragment;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsInjector;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivityInjector;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivityInjector;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivityInjector;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchView;
import dk.torberel.app.presentation.ui.debug.components.DebugOptionsFieldInjector;
import dk.torberel.app.presentation.ui.debug.components.DebugOptionsFragment;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersFieldInjector;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersFragment;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DnssecTesterActivityInjector;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivityInjector;
import dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment;
import dk.torberel.app.presentation.ui.home.components.survey.UserSurveyMembersInjector;
import dk.torberel.app.presentation.ui.login.components.ActivationCodeFieldInjector;
import dk.torberel.app.presentation.ui.login.components.LoginComponent;
import dk.torberel.app.presentation.ui.login.components.LoginFormFragment;
import dk.torberel.app.presentation.ui.login.components.LoginFormFragmentInjector;
import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView;
import dk.torberel.app.presentation.ui.login.components.NewUserFragment;
import dk.torberel.app.presentation.ui.login.components.SignupFieldInjector;
import dk.torberel.app.presentation.ui.login.components.SignupView;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordContract;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment;
import dk.torberel.app.presentation.ui.login.components.MobileAccessFragmentInjector;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPresenterContract;
import dk.torberel.app.presentation.ui.login.components.providers.NemIdComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.providers.nemid.NemIdComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.nemid.NemIdComponentInjector;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentInjector;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenter;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenterContract;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter;
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragmentInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentMembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentMembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptFragment;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptViewBinder;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentBinder;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenterContract;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivityInjector;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenterContract;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivityInjector;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenterContract;
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment;
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentInjector;
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity;
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivityInjector;
import dk.torberel.app.presentation.ui.notifications.NotificationAdapterBinder;
import dk.torberel.app.presentation.ui.notifications.NotificationOverviewFragment;
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity;
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivityInjector;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutContract;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpContract;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpPresenter;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoMembersInjector;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoPresenter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsInjector;
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenterContract;
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity;
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivityMembersInjector;
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoContract;
import dk.torberel.app.presentation.ui.login.injection.NameMailComponentFragment;
import dk.torberel.app.presentation.ui.login.injection.PasswordComponentFragment;
import dk.torberel.app.presentation.ui.login.injection.SecondaryFieldInjector;
import dk.torberel.app.presentation.ui.login.injection.TertiaryFieldInjector;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentContract;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentInjector;
import dk.torberel.app.presentation.ui.start.screens.StartActivity;
import dk.torberel.app.presentation.ui.start.screens.StartActivityInjector;
import dk.torberel.app.presentation.ui.start.screens.StartPresenterContract;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewContract;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewFragment;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewInjector;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivityInjector;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsView;
import dk.torberel.app.senders.interactors.GetSegmentInteractorImpl;
import dk.torberel.app.storage.settings.SettingsStore;
import dk.torberel.app.util.DateFormatters;

import javax.inject.Provider;

/**
 * Application-level graph. Each field holds a Provider, and nothing in this class caches what they
 * return. Whether two get() calls give the same object is decided by each provider, not here.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * These providers are read by the nested ScreenComponentImpl through AppComponent2.this. A
     * screen component therefore needs an instance of this outer class and shares its providers
     * rather than holding copies.
     */
    private Provider<GetStoreboxCreditCardsInteractorImpl> storeboxCreditCardsInteractor;
    private Provider<GetTransactionIdInteractorImpl> transactionIdInteractor;
    private Provider<ChannelFetchInteractor> channelFetchInteractor;
    private Provider<GetNotificationsInteractorImpl> notificationsInteractor;
    private Provider<GetStorageInteractorImpl> storageInteractor;
    private Provider<LoginRepository> loginRepository;
    private Provider<AttachmentService> attachmentService;
    private Provider<JsonStore> jsonStore;
    private Provider<TorberelFormatter> torberelFormatter;
    private Provider<LoginSsoInteractorImpl> loginSsoInteractor;
    private Provider<BaseViewController> activityNavigator;
    private Provider<PinValidator> pinValidator;
    private Provider<SignupRestRepository> signupRestRepository;
    private Provider<EmailInteractor> emailInteractor;
    private Provider<DateFormatters> dateFormatter;
    private Provider<UserRestRepository> userRestRepository;
    private Provider<SenderRepository> senderRepository;
    private Provider<AppConfig> appConfig2;
    private Provider<DeleteStoreboxReceiptInteractorImpl> deleteStoreboxReceiptInteractor;
    private Provider<DownloadService> downloadService;
    private Provider<ConnectionHelper> connectionHelper;
    private Provider<AccountStoreInteractor> accountStoreInteractor;
    private Provider<SettingsStore> settingsStore;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<MessageActions> messageActions;
    private Provider<AccountManager> accountManager;
    private Provider<ChangeMobileAccessPasswordInteractorImpl> changeMobileAccessPasswordInteractor;
    private Provider<AuthorizationInterceptor> authorizationInterceptor;
    private Provider<AppService> appService;
    private Provider<DataProviderInteractorImpl> dataProviderInteractor;
    private Provider<GetSegmentInteractorImpl> segmentInteractor;

    // Member injection for screens and their components.
    private final class ScreenComponentImpl implements ScreenComponent {
        /**
         * Screen-level providers. Inject methods call get() when they run, once per member, so a
         * target receives whatever the provider returns at that moment. A later injection of
         * another target may receive a different object unless the provider itself reuses one.
         */
        private Provider<MobileAccessPasswordView> loginHelper;
        private Provider<CompletedComponentContract> signupCompletedPresenter;
        private Provider<SignupView> verificationPresenter;
        private Provider<UploadOverviewContract> uploadPresenter;
        private Provider<ChannelOverviewPresenter> channelOverview;
        private Provider<ChannelRequirementsPresenter> requirementsPresenter;
        private Provider<MobileAccessPresenterContract> mobileAccessHelper;
        private Provider<EnableBiometricPresenter> enableBiometricPresenter;
        private Provider<PdfViewComponentView> pdfViewerPresenter;
        private Provider<ProfileInfoPresenter> profileMainPresenter;
        private Provider<EnableBiometricPresenterContract> enableBiometricPresenter2;
        private Provider<ShareComponentPresenter> sharePresenter;
        private Provider<SettingsAboutPresenter> settingsAboutPresenter;
        private Provider<VerifyMobileAccessPassword> loginFormService;
        private Provider<SettingsAboutContract> settingsAboutHelper;
        private Provider<EnableBiometricForUserInteractor> enableBiometricForUserInteractor;
        private Provider<SettingsHelpPresenter> settingsHelpPresenter;
        private Provider<EnterMobileAccessPasswordPresenter> enterMobileAccessPresenter;
        private Provider<ChannelSettingsPresenter> channelSettingsPresenter2;
        private Provider<SettingsHelpContract> settingsHelpHelper;
        private Provider<EnterMobileAccessPasswordContract> mobileAccessPresenter;
        private Provider<GetUserIdentityInteractor> userIdentityInteractor;
        private Provider<PastaView> pastaActivityPresenter;
        private Provider<TextViewComponentView> textViewerPresenter;
        private Provider<MessagePresenter> messagePresenter;
        private Provider<MessagePresenterContract> messageScreenPresenter;
        private Provider<MyInfoPresenter> myInfoFactory;
        private Provider<MessageEmbeddedPresenterContract> embeddedMessagePresenter;
        private Provider<MessageOpeningPresenterContract> messageOpeningFactory;
        private Provider<ChannelSearchView> channelSearchFactory;
        private Provider<StartPresenterContract> startFactory;
        private Provider<UserSurveyPresenterContract> profileSurveyPresenter;
        private Provider<UploadsView> uploadsFactory;
        private Provider<PaymentComponentPresenter> paymentPresenter;
        private Provider<MyInfoContract> myInfoScreenFactory;

        /**
         * Each inject method fills the instance passed in and returns that same reference, so
         * callers may keep using either one. Members are set in the order written. If a get()
         * throws, the method stops and members already set stay set, so the target is left partly
         * injected. The same holds for every multi-step method below.
         */
        private MessageEmbeddedActivity injectMessageEmbeddedActivity(MessageEmbeddedActivity activity) {
            MessageEmbeddedActivityInjector.setPresenter(activity, embeddedMessagePresenter.get());
            // The data provider and display host come from the outer graph, so every embedded
            // message screen draws on the same two outer providers.
            MessageEmbeddedActivityInjector.setDataProvider(activity, AppComponent2.this.torberelFormatter.get());
            MessageEmbeddedActivityInjector.setDisplayHost(activity, AppComponent2.this.activityNavigator.get());
            return activity;
        }

        /**
         * There are three members here, and only the presenter comes from a screen-level provider.
         * If appConfig2 or accountManager fails, the activity keeps its presenter but not the
         * rest.
         */
        private StartActivity injectStartActivity(StartActivity activity) {
            StartActivityInjector.injectPresenter(activity, startFactory.get());
            StartActivityInjector.injectAppConfig(activity, AppComponent2.this.appConfig2.get());
            StartActivityInjector.injectAccountManager(activity, AppComponent2.this.accountManager.get());
            return activity;
        }

        private ChannelOverviewFragment injectChannelOverview(ChannelOverviewFragment fragment) {
            ChannelOverviewComponentInjector.injectPresenter(fragment, channelOverview.get());
            return fragment;
        }

        private MessageOpeningActivity injectMessageOpeningActivity(MessageOpeningActivity activity) {
            MessageOpeningActivityInjector.setPresenter(activity, messageOpeningFactory.get());
            return activity;
        }

        private TextViewerFragment injectTextViewer(TextViewerFragment fragment) {
            TextViewComponentBinder.injectView(fragment, textViewerPresenter.get());
            return fragment;
        }

        private ChannelRequirementsFragment injectRequirementsComponent(ChannelRequirementsFragment fragment) {
            ChannelRequirementsInjector.injectPresenter(fragment, requirementsPresenter.get());
            return fragment;
        }

        private MobileAccessFragment injectMobileAccessComponent(MobileAccessFragment fragment) {
            // The mobile access fragment takes its view from mobileAccessHelper. That provider is
            // typed by MobileAccessPresenterContract, so changing that contract changes what this
            // fragment receives.
            MobileAccessFragmentInjector.injectView(fragment, mobileAccessHelper.get());
            return fragment;
        }

        private UploadOverviewFragment injectUploadOverviewComponent(UploadOverviewFragment fragment) {
            UploadOverviewInjector.injectPresenter(fragment, uploadPresenter.get());
            // The member set through injectInteractor receives the torberelFormatter value. Changing
            // the torberelFormatter binding changes this fragment as well as every other target that
            // takes it.
            UploadOverviewInjector.injectInteractor(fragment, AppComponent2.this.torberelFormatter.get());
            return fragment;
        }

        private ChannelSearchActivity injectChannelSearchActivity(ChannelSearchActivity activity) {
            ChannelSearchActivityInjector.injectPresenter(activity, channelSearchFactory.get());
            return activity;
        }

        private MyInfoActivity injectMyInfoActivity(MyInfoActivity activity) {
            MyInfoActivityMembersInjector.injectPresenter(activity, myInfoScreenFactory.get());
            return activity;
        }

        private UploadsActivity injectUploadsActivity(UploadsActivity activity) {
            UploadsActivityInjector.injectView(activity, uploadsFactory.get());
            return activity;
        }

        private ChannelSettingsFragment injectChannelSettingsComponent(ChannelSettingsFragment fragment) {
            ChannelSettingsInjector.injectPresenter(fragment, channelSettingsPresenter2.get());
            // The use case member is also filled from torberelFormatter, so this fragment shares that
            // binding with the upload overview, login, notification and document targets.
            ChannelSettingsInjector.injectUseCase(fragment, AppComponent2.this.torberelFormatter.get());
            return fragment;
        }

        private MyInfoComponentFragment injectProfileMyInfoComponent(MyInfoComponentFragment fragment) {
            MyInfoMembersInjector.injectPresenter(fragment, myInfoFactory.get());
            // The settings member takes appConfig2. Many targets in this class read that same
            // outer provider, so its binding affects login, start, debug, e-key and NemID screens
            // alike.
            MyInfoMembersInjector.injectSettings(fragment, AppComponent2.this.appConfig2.get());
            return fragment;
        }

        /**
         * LoginComponent is filled through SignupFieldInjector, not an injector named after the
         * component. Changes to LoginComponent's injected members must be matched there. The view
         * comes from verificationPresenter, typed SignupView.
         */
        private LoginComponent injectLoginComponent(LoginComponent component) {
            SignupFieldInjector.injectView(component, verificationPresenter.get());
            SignupFieldInjector.injectSession(component, AppComponent2.this.torberelFormatter.get());
            SignupFieldInjector.injectAccount(component, AppComponent2.this.appConfig2.get());
            return component;
        }

        private CompletedComponentFragment injectSignupCompletedComponent(CompletedComponentFragment fragment) {
            CompletedComponentInjector.injectPresenter(fragment, signupCompletedPresenter.get());
            return fragment;
        }

        /**
         * NameMailComponentFragment and PasswordComponentFragment both take their login component
         * from loginHelper, through SecondaryFieldInjector and TertiaryFieldInjector. A change to
         * that provider's type or binding reaches both fragments.
         */
        private NameMailComponentFragment injectNameMailComponent(NameMailComponentFragment fragment) {
            SecondaryFieldInjector.injectLoginComponent(fragment, loginHelper.get());
            return fragment;
        }

        private UserSurveyFragment injectUserSurveyFragment(UserSurveyFragment fragment) {
            UserSurveyMembersInjector.injectPresenter(fragment, profileSurveyPresenter.get());
            return fragment;
        }

        private ConnectStoreboxActivity injectConnectStoreboxActivity(ConnectStoreboxActivity activity) {
            ConnectStoreboxActivityInjector.injectPresenter(activity, connectStoreboxPresenter.get());
            return activity;
        }

        private NavBarComponentFragment injectNavBarComponentFragment(NavBarComponentFragment fragment) {
            NavBarComponentInjector.injectPresenter(fragment, navBarPresenter.get());
            return fragment;
        }

        private VerificationComponent injectVerificationComponent(VerificationComponent component) {
            // The presenter is set first and app config second. A failing appConfig2 leaves the
            // component with a presenter but no config.
            VerificationComponentInjector.injectPresenter(component, verificationComponentPresenter.get());
            VerificationComponentInjector.injectAppConfig(component, AppComponent2.this.appConfig2.get());
            return component;
        }

        private DebugDnssecTesterActivity injectDebugDnssecTesterActivity(DebugDnssecTesterActivity activity) {
            DnssecTesterActivityInjector.injectPresenter(activity, dnssecTesterPresenter.get());
            return activity;
        }

        /**
         * Unlike the other targets, this presenter is not taken from a Provider but built by
         * createNemIdComponentPresenter on every call. Each NemIdComponentFragment injected here
         * gets its own presenter instance.
         */
        private NemIdComponentFragment injectNemIdComponent(NemIdComponentFragment fragment) {
            // The presenter is built before the account is injected. If building it throws,
            // injectAccount never runs and the fragment is left with neither member.
            NemIdComponentInjector.injectPresenter(fragment, createNemIdComponentPresenter());
            NemIdComponentInjector.injectAccount(fragment, AppComponent2.this.appConfig2.get());
            return fragment;
        }

        /**
         * This builds a new adapter on every call. The formatter and config are read from the
         * outer providers at call time, not when this component is created.
         */
        private MailListAdapter createMailListAdapter() {
            return new MailListAdapter(AppComponent2.this.torberelFormatter.get(), AppComponent2.this.appConfig2.get());
        }

        private DebugOptionsFragment injectDebugOptionsComponent(DebugOptionsFragment fragment) {
            DebugOptionsFieldInjector.injectPresenter(fragment, debugOptionsPresenter.get());
            return fragment;
        }

        private NewFolderFragment injectNewFolderComponent(NewFolderFragment fragment) {
            NewFolderFragmentInjector.injectPresenter(fragment, newFolderPresenter.get());
            return fragment;
        }

        /**
         * This builds a fresh presenter on each call. Java evaluates arguments left to right, so
         * the get() calls and the three create…SyncTask() calls run in the order written. If any
         * of them throws, no presenter is built and the fragment injection that asked for it
         * aborts.
         */
        private NemIdComponentPresenter createNemIdComponentPresenter() {
            // The sync tasks come from methods on the outer class rather than from Providers. The
            // presenter receives whatever those methods return on this call.
            return new NemIdComponentPresenter(AppComponent2.this.activityNavigator.get(),
                    AppComponent2.this.appStateManager.get(), AppComponent2.this.createMailSyncTask(),
                    AppComponent2.this.createMailboxSyncTask(), AppComponent2.this.createFolderSyncTask(),
                    AppComponent2.this.contactRepository.get(), AppComponent2.this.appConfig2.get());
        }

        private DebugUserActivity injectDebugUserActivity(DebugUserActivity activity) {
            DebugUserActivityInjector.injectPresenter(activity, debugUserPresenter.get());
            DebugUserActivityInjector.injectUser(activity, AppComponent2.this.appConfig2.get());
            return activity;
        }

        private NewUserFragment injectNewUserComponent(NewUserFragment fragment) {
            // This is the only member this fragment receives here: it takes appConfig2 and no
            // presenter.
            ActivationCodeFieldInjector.injectAccount(fragment, AppComponent2.this.appConfig2.get());
            return fragment;
        }

        private DebugUsersFragment injectDebugUsersComponent(DebugUsersFragment fragment) {
            DebugUsersFieldInjector.injectPresenter(fragment, debugUsersPresenter.get());
            return fragment;
        }

        private NotesComponent injectNotesComponent(NotesComponent component) {
            NotesComponentMembersInjector.injectPresenter(component, notesPresenter.get());
            return component;
        }

        private LoginFormFragment injectLoginFormComponent(LoginFormFragment fragment) {
            LoginFormFragmentInjector.injectView(fragment, loginFormPresenter.get());
            LoginFormFragmentInjector.injectAccount(fragment, AppComponent2.this.appConfig2.get());
            return fragment;
        }

        private NotificationHandlerActivity injectNotificationHandlerActivity(NotificationHandlerActivity activity) {
            NotificationHandlerActivityInjector.injectPresenter(activity, notificationHandlerPresenter.get());
            return activity;
        }

        /**
         * There are three members. The repository slot takes appService, which no other target in
         * this class receives, so changes to that binding affect only this component among those
         * shown.
         */
        private DocumentComponent injectDocumentComponent(DocumentComponent component) {
            DocumentComponentMembersInjector.injectPresenter(component, documentPresenter.get());
            DocumentComponentMembersInjector.injectUseCase(component, AppComponent2.this.torberelFormatter.get());
            DocumentComponentMembersInjector.injectRepository(component, AppComponent2.this.appService.get());
            return component;
        }

        private NotificationSettingsFragment injectNotificationSettingsComponent(NotificationSettingsFragment fragment) {
            NotificationSettingsInjector.injectPresenter(fragment, notificationSettingsPresenter.get());
            return fragment;
        }

        private EkeyAddItemComponentFragment injectAddItemComponent(EkeyAddItemComponentFragment fragment) {
            EkeyAddItemComponentInjector.injectPresenter(fragment, ekeyAddItemPresenter.get());
            return fragment;
        }

        private NotificationOverviewFragment injectNotificationOverviewComponent(NotificationOverviewFragment fragment) {
            // The presenter and formatter are set through NotificationAdapterBinder rather than an
            // injector named after the fragment. Member changes on NotificationOverviewFragment
            // must be matched there.
            NotificationAdapterBinder.setPresenter(fragment, notificationOverviewPresenter.get());
            NotificationAdapterBinder.setFormatter(fragment, AppComponent2.this.torberelFormatter.get());
            return fragment;
        }

        private EkeyContentFragment injectEkeyComponent(EkeyContentFragment fragment) {
            EkeyContentInjector.injectPresenter(fragment, ekeyPresenter.get());
            return fragment;
        }

        private OpeningReceiptFragment injectReceiptComponent(OpeningReceiptFragment fragment) {
            OpeningReceiptViewBinder.injectView(fragment, openingReceiptPresenter.get());
            return fragment;
        }

        /**
         * The presenter is set before the account config. A failing appConfig2 leaves the activity
         * with a presenter only.
         */
        private EkeyContentActivity injectEkeyContentActivity(EkeyContentActivity activity) {
            EkeyContentActivityInjector.injectPresenter(activity, ekeyContentPresenter.get());
            EkeyContentActivityInjector.injectAccount(activity, AppComponent2.this.appConfig2.get());
            return activity;
        }

        private OverlayActivity injectOverlayActivity(OverlayActivity activity) {
            OverlayActivityInjector.injectPresenter(activity, overlayPresenter.get());
            return activity;
        }

        private EkeyDetailFragment injectEkeyDetailComponent(EkeyDetailFragment fragment) {
            EkeyDetailInjector.injectPresenter(fragment, ekeyDetailPresenter.get());
            return fragment;
        }

        /**
         * This shares loginHelper with injectNameMailComponent; see the note there.
         */
        private PasswordComponentFragment injectPasswordComponent(PasswordComponentFragment fragment) {
            TertiaryFieldInjector.injectLoginComponent(fragment, loginHelper.get());
            return fragment;
        }

        private EkeyOpenFragment injectEkeyOpenComponent(EkeyOpenFragment fragment) {
            EkeyOpenInjector.injectPresenter(fragment, ekeyOpenPresenter.get());
            return fragment;
        }

        /**
         * The presenter slot is filled from pastaActivityPresenter, a provider typed PastaView.
         * PastaActivityBinder.setPresenter must therefore accept that type.
         */
        private PastaActivity injectPastaActivity(PastaActivity activity) {
            PastaActivityBinder.setPresenter(activity, pastaActivityPresenter.get());
            return activity;
        }

        private EkeyPinComponentFragment injectEkeyPinFragment(EkeyPinComponentFragment fragment) {
            EkeyPinInjector.injectPresenter(fragment, ekeyPinPresenter.get());
            return fragment;
        }

        private PaymentButtonComponentFragment injectPaymentComponent(PaymentButtonComponentFragment fragment) {
            PaymentInjector.injectPresenter(fragment, paymentButtonPresenter.get());
            return fragment;
        }
    }
}
