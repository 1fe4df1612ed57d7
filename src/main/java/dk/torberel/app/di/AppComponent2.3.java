package dk.torberel.app.di;

import android.content.SharedPreferences;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenter;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchPresenter;
import dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentPresenter;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentPresenter;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserPresenter;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentPresenter;
import dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentPresenter;
import dk.torberel.app.presentation.ui.home.screens.HomePresenter;
import dk.torberel.app.presentation.ui.login.components.providers.IdPortenComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenter;
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.EmailVerificationComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterPresenter;
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenter;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentPresenter;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentPresenter;
import dk.torberel.app.presentation.ui.senders.components.register.RegisterPresenter;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailPresenter;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenter;
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsPresenter;
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingPresenter;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailPresenter;
import dk.torberel.app.presentation.ui.start.screens.StartPresenter;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/**
 * Root dependency graph for the app. Each field holds a javax.inject.Provider rather than an
 * instance, so an object is built or looked up only when get() is called. Whether a call returns a
 * shared instance or a new one is decided by the provider's binding, not by the caller.
 */
public final class AppComponent2 implements AppComponent {

  private Provider<dk.torberel.app.domain.repositories.FoldersRepository> foldersRepository;

  private Provider<dk.torberel.app.network.rest.api.channels.ChannelsApi> channelsApi;

  private Provider<dk.torberel.app.data.cache.user.UserCache> userCache;

  private Provider<dk.torberel.app.util.system.ExecutorProvider> executorProvider;

  private Provider<dk.torberel.app.network.rest.api.channels.ChannelContentApi> channelContentApi;

  private Provider<dk.torberel.app.data.cache.channels.ChannelCache> channelCache;

  private Provider<com.google.gson.Gson> eventDispatcher;

  private Provider<dk.torberel.app.network.rest.http.RequestInterceptor> requestInterceptor;

  /**
   * This is a separate binding from httpClient below. The two have different types and are not
   * interchangeable, so code that needs one must not be handed the other.
   */
  private Provider<OkHttpClient> okHttpClient2;

  private Provider<dk.torberel.app.services.app.SessionService> sessionService;

  private Provider<dk.torberel.app.config.environment.EnvironmentConfig> environmentConfig;

  private Provider<dk.torberel.app.network.rest.http.ResponseInterceptor> responseInterceptor;

  /**
   * This field is typed as it stands and must stay distinct from okHttpClient2. Changing it to
   * that provider would break callers that expect this type.
   */
  private Provider<Retrofit> httpClient;

  private Provider<dk.torberel.app.domain.state.LoginState> loginState;

  private Provider<dk.torberel.app.config.environment.EnvironmentSelector> environmentSelector;

  private Provider<dk.torberel.app.network.rest.auth.AuthClient> authClient;

  private Provider<dk.torberel.app.util.ResourceProvider> resourceProvider;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<dk.torberel.app.domain.repositories.UserRepository> userRepository;

  private Provider<dk.torberel.app.data.cache.CacheStore> cacheStore;

  private Provider<dk.torberel.app.platform.device.DeviceInfo> deviceInfo;

  private Provider<dk.torberel.app.domain.repositories.SettingsRepository> settingsRepository;

  private Provider<dk.torberel.app.domain.repositories.SenderRepository> senderRepository;

  private Provider<dk.torberel.app.domain.interactors.InteractorExecutor> interactorExecutor;

  private Provider<dk.torberel.app.domain.state.MessageState> messageState;

  private Provider<dk.torberel.app.domain.repositories.SignupRepository> signupRepository;

  private Provider<dk.torberel.app.domain.interactors.login.LoginInteractor> loginInteractor;

  private Provider<dk.torberel.app.data.cache.settings.SettingsCache> settingsCache;

  private Provider<androidx.lifecycle.Lifecycle> lifecycleOwner;

  private Provider<dk.torberel.app.config.AppConfiguration> appConfiguration;

  private Provider<dk.torberel.app.network.rest.api.MailApi> mailApi;

  private Provider<dk.torberel.app.domain.interactors.mail.GetMessagesInteractor> getMessagesInteractor;

  private Provider<dk.torberel.app.domain.state.MailState> mailState;

  private Provider<dk.torberel.app.network.rest.adapters.DateAdapter> dateAdapter;

  private Provider<dk.torberel.app.data.cache.mail.FolderCache> folderCache;

  private Provider<dk.torberel.app.domain.repositories.AppStateRepository> appStateRepository;

  private Provider<dk.torberel.app.services.app.NotificationService> notificationService;

  private Provider<dk.torberel.app.network.rest.api.FolderApi> folderApi;

  private Provider<dk.torberel.app.data.cache.mail.MessageCache> messageCache;

  private Provider<dk.torberel.app.services.app.AppLifecycleService> appLifecycleService;

  private Provider<dk.torberel.app.domain.interactors.channels.GetChannelsInteractor> getChannelsInteractor;

  private Provider<dk.torberel.app.data.cache.user.ProfileCache> profileCache;

  private Provider<dk.torberel.app.platform.device.FingerprintService> fingerprintService;

  private Provider<dk.torberel.app.folder.interactors.GetFoldersInteractor> getFoldersInteractor;

  private Provider<dk.torberel.app.data.cache.user.UserSettingsCache> userSettingsCache;

  private Provider<lib.arch.core.domain.executor.AppScope> crashReporter2;

  private Provider<dk.torberel.app.domain.state.SenderState> senderState;

  private Provider<dk.torberel.app.config.environment.EnvironmentStore> environmentStore;

  private Provider<dk.torberel.app.data.cache.user.ContactCache> contactCache;

  private Provider<dk.torberel.app.util.storage.encryption.EncryptionPreferenceManager> encryptionPreferenceManager;

  private Provider<dk.torberel.app.domain.interactors.AppStartInteractor> appStartInteractor;

  private Provider<dk.torberel.app.domain.interactors.senders.GetSendersInteractor> getSendersInteractor;

  private Provider<dk.torberel.app.storage.repositories.FoldersStore> foldersStore;

  private Provider<dk.torberel.app.services.app.PushService> pushService;

  private Provider<dk.torberel.app.domain.repositories.MessagesRepository> messagesRepository;

  private Provider<dk.torberel.app.domain.state.ChannelState> channelState;

  private Provider<dk.torberel.app.storage.repositories.SendersStore> sendersStore;

  private Provider<dk.torberel.app.domain.state.ContactRepository> contactRepository;

  private Provider<dk.torberel.app.domain.repositories.MailCategoriesRepository> mailCategoriesRepository;

  private Provider<dk.torberel.app.domain.state.FolderState> folderState;

  private Provider<dk.torberel.app.storage.repositories.MessagesStore> messagesStore;

  private Provider<dk.torberel.app.domain.state.SettingsState> settingsState;

  private Provider<dk.torberel.app.data.cache.mail.MailCategoryCache> mailCategoryCache;

  private Provider<dk.torberel.app.domain.interactors.senders.RegisterSenderInteractor> registerSenderInteractor;

  private Provider<dk.torberel.app.cache.impl.UserStore> userStore;

  private Provider<dk.torberel.app.services.profile.MyInfoStore> myInfoStore;

  private Provider<dk.torberel.app.storage.repositories.SettingsStore> settingsStore;

  /**
   * Child scope for screens and components. As a non-static inner class it keeps a reference to
   * the enclosing AppComponent2. That lets it read the application-level providers directly, while
   * its own fields cover the presenters and contracts that belong to screens.
   */
  private final class ScreenComponentImpl implements ScreenComponent {

    /**
     * Every provider field in this class starts as null. It can be used only after the
     * constructor's initialization calls have assigned it, and a get() on an unassigned field
     * throws NullPointerException.
     */
    private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentContract> protectedMessageContract;

    private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentContract> ekeyDetailContract;

    private Provider<MyInfoComponentPresenter> myInfoComponentPresenter;

    private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerComponentContract> drawerComponentContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.screens.MessageContract> messageContract;

    private Provider<PrivateSenderWarningComponentPresenter> privateSenderWarningPresenter;

    private Provider<EkeyOpenItemComponentPresenter> ekeyOpenItemPresenter;

    private Provider<dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentContract> myInfoComponentContract;

    private Provider<NotificationHandlerPresenter> notificationHandlerPresenter;

    private Provider<MessageEmbeddedPresenter> messageEmbeddedPresenter;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningComponentContract> privateSenderWarningContract;

    private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentContract> ekeyOpenItemContract;

    private Provider<EmailVerificationComponentPresenter> emailVerificationPresenter;

    private Provider<dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerContract> notificationHandlerContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedContract> messageEmbeddedContract;

    private Provider<OpeningReceiptComponentPresenter> openingReceiptPresenter;

    private Provider<EkeyPinComponentPresenter> ekeyPinPresenter;

    private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.EmailVerificationComponentContract> emailVerificationContract;

    private Provider<DebugOptionsComponentPresenter> debugOptionsPresenter;

    private Provider<MessageOpeningPresenter> messageOpeningPresenter;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentContract> openingReceiptContract;

    private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentContract> ekeyPinContract;

    private Provider<PhoneVerificationComponentPresenter> phoneVerificationPresenter;

    private Provider<dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentContract> debugOptionsContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningContract> messageOpeningContract;

    private Provider<QuarantineComponentPresenter> quarantinePresenter;

    private Provider<ChannelSearchPresenter> channelSearchPresenter;

    private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationComponentContract> phoneVerificationContract;

    private Provider<DebugUsersComponentPresenter> debugUsersPresenter;

    private Provider<dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewContract> channelOverviewContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentContract> quarantineContract;

    private Provider<dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchContract> channelSearchContract;

    private Provider<MergeAccountComponentPresenter> mergeAccountPresenter;

    private Provider<dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentContract> debugUsersContract;

    private Provider<ChannelContentPresenter> channelContentPresenter;

    private Provider<RecalledComponentPresenter> recalledPresenter;

    private Provider<CategoriesComponentPresenter> categoriesPresenter;

    private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountComponentContract> mergeAccountContract;

    private Provider<dk.torberel.app.data.cache.channels.ChannelFlagsCache> channelFlagsCache;

    private Provider<dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentContract> channelContentContract;

    /**
     * This field provides a RecalledComponentContract despite its name. injectRecalled2 passes the
     * result of its get() to the view binder, so renaming or retyping it must be done in both
     * places.
     */
    private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentContract> recalledFactory;

    private Provider<dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentContract> categoriesContract;

    private Provider<FingerHintComponentPresenter> fingerHintPresenter;

    private Provider<DebugUserPresenter> debugUserPresenter;

    private Provider<SendersOverviewPresenter> sendersOverviewPresenter;

    private Provider<PromulgationComponentPresenter> promulgationPresenter;

    private Provider<dk.torberel.app.presentation.ui.senders.components.SenderComponentContract> senderComponentContract;

    private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintComponentContract> fingerHintContract;

    private Provider<dk.torberel.app.presentation.ui.debug.screens.user.DebugUserContract> debugUserContract;

    private Provider<dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewContract> sendersOverviewContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentContract> promulgationContract;

    private Provider<SenderDetailPresenter> senderDetailPresenter;

    private Provider<FingerPrintComponentPresenter> fingerPrintPresenter;

    private Provider<dk.torberel.app.presentation.ui.debug.screens.dnssec.DnssecContract> dnssecContract;

    private Provider<StartPresenter> startPresenter;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyComponentContract> replyComponentContract;

    private Provider<dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailContract> senderDetailContract;

    private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentContract> fingerPrintContract;

    private Provider<ChannelOpeningComponentPresenter> channelOpeningPresenter;

    private Provider<dk.torberel.app.presentation.ui.start.screens.StartContract> startContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignComponentContract> signComponentContract;

    private Provider<RegisterPresenter> registerPresenter;

    private Provider<UserSurveyPresenter> userSurveyPresenter;

    private Provider<dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentContract> channelOpeningContract;

    private Provider<dk.torberel.app.presentation.ui.profile.screens.ProfileContract> profileContract;

    private Provider<ReplyFormPresenter> replyFormPresenter;

    private Provider<dk.torberel.app.presentation.ui.senders.components.register.RegisterContract> registerContract;

    private Provider<dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyContract> userSurveyContract;

    private Provider<dk.torberel.app.presentation.ui.uploads.screens.UploadsContract> uploadsContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormContract> replyFormContract;

    private Provider<SegmentDetailPresenter> segmentDetailPresenter;

    private Provider<HomePresenter> homePresenter;

    private Provider<dk.torberel.app.presentation.ui.overlay.screens.OverlayContract> overlayContract;

    private Provider<SignPresenter> signPresenter;

    private Provider<dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailContract> segmentDetailContract;

    private Provider<dk.torberel.app.presentation.ui.home.screens.HomeContract> homeContract;

    private Provider<ConnectStoreboxPresenter> connectStoreboxPresenter;

    private Provider<dk.torberel.app.presentation.ui.mail.message.screens.sign.SignContract> signContract;

    private Provider<RegistrationsPresenter> registrationsPresenter;

    private Provider<NotificationCenterPresenter> notificationCenterPresenter;

    private Provider<dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxContract> connectStoreboxContract;

    private Provider<PaymentComponentPresenter> paymentPresenter;

    private Provider<dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsContract> registrationsContract;

    private Provider<dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterContract> notificationCenterContract;

    private Provider<dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoContract> myInfoContract;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentContract> paymentContract;

    private Provider<PendingPresenter> pendingPresenter;

    private Provider<FolderPreviewComponentPresenter> folderPreviewPresenter;

    private Provider<dk.torberel.app.presentation.ui.senders.screens.list.SenderListContract> senderListContract;

    private Provider<PaymentButtonComponentPresenter> paymentButtonPresenter;

    private Provider<dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingContract> pendingContract;

    private Provider<dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentContract> folderPreviewContract;

    private Provider<EkeyContentPresenter> ekeyContentPresenter;

    private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentContract> paymentButtonContract;

    private Provider<SenderAllListComponentPresenter> senderAllListPresenter;

    private Provider<ChannelControlComponentPresenter> channelControlPresenter;

    private Provider<dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentContract> ekeyContentContract;

    /**
     * This field shadows the outer requestInterceptor of the same type. Inside this class the bare
     * name always means this field, and the outer one is reached only through
     * AppComponent2.this.requestInterceptor. The two may be wired to different instances.
     */
    private Provider<dk.torberel.app.network.rest.http.RequestInterceptor> requestInterceptor;

    private Provider<dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentContract> senderAllListContract;

    private Provider<dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentContract> channelControlContract;

    /**
     * The constructor is private, so only AppComponent2 can create screen components. A fresh
     * instance gets its own set of screen-level providers.
     */
    private ScreenComponentImpl() {
      // All three initialization steps finish before the constructor returns, so no outside code
      // sees a half-filled component. Within the sequence, a provider assigned in a later call is
      // still null while an earlier call runs. A provider must therefore be set up in the same
      // call as the providers that read it, or in an earlier one.
      initialize();
      initializeChannelProviders();
      initializeLoginProviders();
    }

    /**
     * Builds a new presenter on every call, and nothing is cached here. Each sync task comes from
     * its own create call, and Java evaluates the arguments left to right. The casts narrow the
     * get() results to the constructor's parameter types. If a binding supplies some other type,
     * this line throws ClassCastException when a presenter is requested, not when the graph is
     * wired. Arguments must stay in the constructor's parameter order.
     */
    private IdPortenComponentPresenter newIdPortenPresenter() {
      return new IdPortenComponentPresenter((dk.torberel.app.presentation.base.ActivityNavigator) activityNavigator.get(), appStateManager.get(), createMailSyncTask(), createMailboxSyncTask(), createFolderSyncTask(), contactRepository.get(), (dk.torberel.app.domain.config.AppConfig) appConfig2.get());
    }

    /**
     * Members injection: fills the given view in place and returns the same instance so callers
     * can chain the call. The actions object is fetched from its provider at injection time, so
     * whether several views share one depends on that provider's scope.
     */
    private dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserView injectSelectUser2(dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserView instance) {
      dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserInjector.inject(instance, folderSelectUserActions.get());
      return instance;
    }

    /**
     * Same pattern as injectSelectUser2: binds the contract into the given view and returns the
     * same instance. A new get() happens on each injection, so a view injected twice may end up
     * holding a different contract object the second time.
     */
    private dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledViewContract injectRecalled2(dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledViewContract instance) {
      dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledViewBinder.injectView(instance, recalledFactory.get());
      return instance;
    }
  }
}
