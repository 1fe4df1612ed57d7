package dk.torberel.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dk.torberel.app.auth.interactors.account.DeleteCredentialsInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.account.SaveCredentialsInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.account.VerifyUserInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.login.LoginInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.login.LoginStateInteractorImpl_Factory;
import dk.torberel.app.di2.AppModule;
import dk.torberel.app.di2.AppConfigFactory;
import dk.torberel.app.di2.ContextServiceFactory;
import dk.torberel.app.di2.LifecycleFactory;
import dk.torberel.app.di2.LocaleFactory;
import dk.torberel.app.di2.SharedPreferencesFactory;
import dk.torberel.app.di2.CoroutineModule;
import dk.torberel.app.di2.MainDispatcherFactory;
import dk.torberel.app.di2.DispatcherSetFactory;
import dk.torberel.app.di2.ScopeModule;
import dk.torberel.app.di2.ScopeFactory;
import dk.torberel.app.di2.EncryptedStorageModule;
import dk.torberel.app.di2.EncryptedStorageFactory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.PushRegistrationInteractorImpl;
import dk.torberel.app.domain.interactors.PushRegistrationInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.RefreshFirebaseTokenInteractorImpl;
import dk.torberel.app.domain.interactors.ProfileInteractorFactory;
import dk.torberel.app.domain.interactors.SessionInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.ekey.ChannelService;
import dk.torberel.app.domain.interactors.ekey.ChannelService_Factory;
import dk.torberel.app.domain.interactors.ekey.DeleteEKeyVaultInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.DeleteEKeyVaultInteractorImpl_Factory;
import dk.torberel.app.domain.ekey.GetEKeyVaultInteractorImpl;
import dk.torberel.app.domain.ekey.SignatureTimePresenterFactory;
import dk.torberel.app.domain.ekey.SetEKeyVaultInteractorImpl;
import dk.torberel.app.domain.ekey.VaultSubmitPresenterFactory;
import dk.torberel.app.senders.interactors.GetSenderCategoriesInteractorImpl;
import dk.torberel.app.senders.interactors.SenderCategoriesInteractorFactory;
import dk.torberel.app.domain.interactors.senders.GetSendersInteractorImpl;
import dk.torberel.app.domain.interactors.senders.GetSendersInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractorImpl_Factory;
import dk.torberel.app.domain.storebox.InboxFactory;
import dk.torberel.app.domain.storebox.LinkStoreboxInteractorImpl;
import dk.torberel.app.domain.storebox.ReceiptListFactory;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.managers.LanguageManager;
import dk.torberel.app.domain.state.PermissionManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.repositories.ChannelStoreFactory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.FoldersRestRepository;
import dk.torberel.app.domain.repositories.ContactStoreFactory;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.torberel.app.domain.repositories.MessagesRestRepository;
import dk.torberel.app.domain.repositories.ApiClientFactory;
import dk.torberel.app.domain.repositories.MessageActions;
import dk.torberel.app.domain.repositories.UserRestRepository;
import dk.torberel.app.domain.repositories.DataSourceFactory;
import dk.torberel.app.domain.repositories.SenderRepository;
import dk.torberel.app.domain.repositories.SendersRestRepository;
import dk.torberel.app.domain.repositories.SenderFactory;
import dk.torberel.app.domain.repositories.SharesRepository;
import dk.torberel.app.domain.repositories.SharesRestRepository;
import dk.torberel.app.domain.repositories.SharesRestRepository_Factory;
import dk.torberel.app.domain.store.MemoryStore;
import dk.torberel.app.domain.store.MemoryStore_Factory;
import dk.torberel.app.mail.data.source.MessageDataSource;
import dk.torberel.app.mail.data.source.MessageDataSourceImpl;
import dk.torberel.app.mail.data.source.MessageDataSourceImpl_Factory;
import dk.torberel.app.folder.interactors.CreateFolderInteractorImpl;
import dk.torberel.app.folder.interactors.FolderEditPresenterFactory;
import dk.torberel.app.folder.interactors.DeleteFolderInteractorImpl;
import dk.torberel.app.folder.interactors.FolderDeletePresenterFactory;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractorImpl;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxFoldersInteractorImpl;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxFoldersInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxesInteractorImpl;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxesInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.AttachmentServiceImpl;
import dk.torberel.app.mail.domain.interactors.message.AttachmentServiceImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.StoragePresenterFactory;
import dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.formreply.GetFormReplyInteractorImpl;
import dk.torberel.app.formreply.ui.FormReplyPresenterFactory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.api.ApiServiceFactory;
import dk.torberel.app.api.DomainBindingFactory;
import dk.torberel.app.api.SettingsValueFactory;
import dk.torberel.app.api.SecondClientFactory;
import dk.torberel.app.api.ResultFactory;
import dk.torberel.app.api.DomainTaskFactory;
import dk.torberel.app.api.ClientFactory;
import dk.torberel.app.network.NetworkModule_ProvideOkHttpClientFactory;
import dk.torberel.app.network.NetworkModule_ProvideRetrofitFactory;
import dk.torberel.app.network.NetworkModule_ProvideSerializerFactory;
import dk.torberel.app.api.TaskFactory;
import dk.torberel.app.api.network.AuthClientImpl;
import dk.torberel.app.api.network.AuthClientImpl_Factory;
import dk.torberel.app.network.http.DownloadManagerImpl;
import dk.torberel.app.network.http.DownloadManagerImpl_Factory;
import dk.torberel.app.network.interceptor.AuthenticatedService;
import dk.torberel.app.network.interceptor.AuthenticatedServiceFactory;
import dk.torberel.app.network.interceptor.BaseUrlInterceptor;
import dk.torberel.app.network.interceptor.BaseUrlInterceptorFactory;
import dk.torberel.app.network.interceptor.AuthenticatedService;
import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.network.interceptor.LanguageInterceptor;
import dk.torberel.app.network.interceptor.LanguageInterceptorFactory;
import dk.torberel.app.presentation.base.BaseViewController;
import dk.torberel.app.profile.interactors.GetProfileInteractorImpl;
import dk.torberel.app.profile.interactors.GetProfileInteractorImpl_Factory;
import dk.torberel.app.profile.interactors.GetSharesInteractorImpl;
import dk.torberel.app.profile.interactors.GetSharesInteractorImpl_Factory;
import dk.torberel.app.keychain.interactors.user.CreateUserInteractorImpl;
import dk.torberel.app.keychain.interactors.user.UserDetailsPresenterFactory;
import dk.torberel.app.profile.interactors.user.GetUserInteractorImpl;
import dk.torberel.app.profile.interactors.user.GetUserInteractorImpl_Factory;
import dk.torberel.app.profile.interactors.user.SaveUserInteractorImpl;
import dk.torberel.app.profile.interactors.user.SaveUserInteractorImpl_Factory;
import dk.torberel.app.settings.managers.AccountManagerImpl_Factory;
import dk.torberel.app.settings.managers.CredentialsManagerImpl_Factory;
import dk.torberel.app.settings.managers.LanguageManagerImpl;
import dk.torberel.app.settings.managers.LanguageManagerImpl_Factory;
import dk.torberel.app.preferences.SharedPreferencesStore;
import dk.torberel.app.preferences.SharedPreferencesStoreFactory;
import dk.torberel.app.settings.managers.RefreshManagerImpl_Factory;
import dk.torberel.app.storage.managers.AppStateManagerImpl;
import dk.torberel.app.cache.impl.DomainStoreFactory;
import dk.torberel.app.cache.impl.CacheManagerFactory;
import dk.torberel.app.storage.managers.FileCacheManagerImpl;
import dk.torberel.app.storage.managers.FileCacheManagerImpl_Factory;
import dk.torberel.app.cache.impl.UserSettingsStoreFactory;
import dk.torberel.app.cache.impl.UserStoreFactory;
import dk.torberel.app.persistence.AppStateStore;
import dk.torberel.app.persistence.AppStateStoreFactory;
import dk.torberel.app.storage.repositories.UserRepositoryImpl_Factory;
import dk.torberel.app.system.managers.permission.PermissionManagerImpl;
import dk.torberel.app.system.managers.permission.PermissionManagerFactory;
import dk.torberel.app.util.AppDispatchers;
import dk.torberel.app.util.ScreenStateControllerFactory;
import java.util.Locale;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import dk.torberel.app.App;
import dk.torberel.app.account.interactors.GetProfileInteractor;
import dk.torberel.app.account.interactors.LoadConfigInteractor;
import dk.torberel.app.account.interactors.RefreshConfigInteractor;
import dk.torberel.app.domain.channel.GetTransactionIdInteractorImpl;
import dk.torberel.app.domain.interactors.CheckVersionInteractor;
import dk.torberel.app.domain.interactors.SettingsInteractor;
import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.repositories.ConfigRepository;
import dk.torberel.app.domain.repositories.ConfigRepositoryImpl;
import dk.torberel.app.domain.repositories.UserRestRepository;
import dk.torberel.app.domain.storebox.StoreboxCardLinkInteractor;
import dk.torberel.app.domain.storebox.StoreboxCardsInteractor;
import dk.torberel.app.domain.storebox.StoreboxCreateUserInteractor;
import dk.torberel.app.domain.storebox.StoreboxDeleteReceiptInteractor;
import dk.torberel.app.domain.storebox.SettingsFactory;
import dk.torberel.app.domain.storebox.StoreboxLinkInteractor;
import dk.torberel.app.domain.storebox.StoreboxReceiptImageInteractor;
import dk.torberel.app.domain.storebox.StoreboxReceiptImageInteractor_Factory;
import dk.torberel.app.domain.storebox.StoreboxReceiptsInteractor;
import dk.torberel.app.domain.storebox.StoreboxSettingsInteractor;
import dk.torberel.app.domain.storebox.StoreboxSettingsInteractor_Factory;
import dk.torberel.app.domain.storebox.StoreboxShareReceiptInteractor;
import dk.torberel.app.domain.storebox.StoreboxShareReceiptInteractor_Factory;
import dk.torberel.app.formreply.ui.FormDraftInteractor;
import dk.torberel.app.formreply.ui.FormSaveInteractor;
import dk.torberel.app.mail.domain.interactors.message.DeleteMessageInteractor;
import dk.torberel.app.mail.domain.interactors.message.MoveMessageInteractor;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderPresenter;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersPresenter;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsPresenter;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersPresenter;
import java.util.List;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenter;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchPresenter;
import dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentPresenter;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentPresenter;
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
import dk.torberel.app.domain.interactors.CampaignInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormUploadInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormDraftInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractorImpl;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.network.tracking.MessageTracker;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragment;
import dk.torberel.app.domain.interactors.GetNotificationsInteractor;
import dk.torberel.app.domain.interactors.RefreshFirebaseTokenInteractor;
import dk.torberel.app.profile.interactors.SaveUserInteractor;
import dk.torberel.app.domain.interactors.UpdateNotificationTokenInteractor;
import dk.torberel.app.domain.interactors.VerifyProfileInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelsInteractor;
import dk.torberel.app.folder.interactors.CreateFolderInteractor;
import dk.torberel.app.folder.interactors.GetFoldersInteractor;
import dk.torberel.app.domain.interactors.LoginInteractor;
import dk.torberel.app.domain.interactors.storebox.DeleteStoreboxCreditCardInteractor;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxProfileInteractor;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractor;
import dk.torberel.app.domain.interactors.storebox.PutStoreboxProfileInteractor;
import dk.torberel.app.domain.interactors.storebox.ShareReceiptInteractor;
import dk.torberel.app.domain.interactors.storebox.UpdateStoreboxFlagsInteractor;
import dk.torberel.app.domain.interactors.storebox.UploadStoreboxResourceImageInteractor;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.keychain.managers.EKeyManager;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.notification.managers.PushNotificationManager;
import dk.torberel.app.pasta.activity.PastaPresenter;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment_MembersInjector;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewContract;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivityInjector;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivityInjector;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivityInjector;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponent;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlFieldInjector;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity;
import dk.torberel.app.presentation.ui.home.screens.HomeActivityMembersInjector;
import dk.torberel.app.presentation.ui.home.screens.HomeFragment;
import dk.torberel.app.presentation.ui.home.screens.HomeFragmentMembersInjector;
import dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.LoginFragment;
import dk.torberel.app.presentation.ui.login.components.CodeFragmentInjector;
import dk.torberel.app.presentation.ui.login.components.LoginComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.PasswordComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.PinComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.SignupComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNOComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNOComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSEComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSEComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenFragment;
import dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentPresenter;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponent;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponent_MembersInjector;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenter;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity_MembersInjector;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerMembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentMembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentMembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentBinder;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentBinder;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivityInjector;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivityInjector;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivityInjector;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewInjector;
import dk.torberel.app.presentation.ui.main.MainActivity;
import dk.torberel.app.presentation.ui.main.MainActivityInjector;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoMembersInjector;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpMembersInjector;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragmentInjector;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesFragment;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesInjector;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListPresenterContract;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListInjector;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivityInjector;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenter;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivityInjector;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivityInjector;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivityInjector;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListPresenter;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewComponent;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewComponent_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailInjector;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenter;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.cache.impl.JsonStore;
import dk.torberel.app.domain.interactors.GetNotificationsInteractorImpl;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.channel.ChannelFetchInteractor;
import dk.torberel.app.domain.storebox.DeleteStoreboxReceiptInteractorImpl;
import dk.torberel.app.domain.storebox.GetStoreboxCreditCardsInteractorImpl;
import dk.torberel.app.domain.repositories.MessageActions;
import dk.torberel.app.domain.repositories.PinValidator;
import dk.torberel.app.domain.repositories.SenderRepository;
import dk.torberel.app.domain.repositories.SignupRestRepository;
import dk.torberel.app.domain.repositories.UserRestRepository;
import dk.torberel.app.domain.state.AccountManager;
import dk.torberel.app.domain.state.AppService;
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
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenInjector;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinInjector;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentInjector;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewPresenter;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsFragment;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsInjector;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsPresenter;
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
import dk.torberel.app.presentation.ui.login.components.MobileAccessPasswordView;
import dk.torberel.app.presentation.ui.login.components.NewUserFragment;
import dk.torberel.app.presentation.ui.login.components.SignupFieldInjector;
import dk.torberel.app.presentation.ui.login.components.SignupView;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordContract;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment;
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
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptViewBinder;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentBinder;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment;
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
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewInjector;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivityInjector;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsView;
import dk.torberel.app.senders.interactors.GetSegmentInteractorImpl;
import dk.torberel.app.persistence.SettingsStore;
import dk.torberel.app.util.DateFormatters;
import dk.torberel.app.analytics.tracking.events.EventLogger;
import dk.torberel.app.analytics.tracking.events.EventTracker;
import dk.torberel.app.analytics.tracking.screens.ScreenTracker;
import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.network.interceptor.AuthenticatedService;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.api.services.ServiceFactory;
import dk.torberel.app.di2.EncryptedStorageModule;
import dk.torberel.app.di2.ScopeModule;
import dk.torberel.app.domain.interactors.GetUserNotificationSettingsInteractorImpl;
import dk.torberel.app.domain.interactors.MigrationUserInteractor;
import dk.torberel.app.domain.interactors.SendFeedbackInteractor;
import dk.torberel.app.domain.interactors2.ResetPasswordInteractorImpl;
import dk.torberel.app.network.rest.api.repositories.LoginRestRepository;
import dk.torberel.app.network.rest.api.repositories.SettingsRestRepository;
import dk.torberel.app.domain.repositories.ChannelsRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.AttachmentRestRepository;
import dk.torberel.app.domain.repositories.FoldersRestRepository;
import dk.torberel.app.domain.repositories.MessagesRestRepository;
import dk.torberel.app.domain.repositories.MessagesRestRepository;
import dk.torberel.app.network.rest.api.repositories.mail.ShareRestRepository;
import dk.torberel.app.notifications.push.PushTokenManager;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenComponent;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentContract;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebFragment;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentContract;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponent;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentPresenter;
import dk.torberel.app.presentation.ui.debug.components.DebugUsersPresenterContract;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DnssecPresenterContract;
import dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperServersFragment;
import dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperSettingsFragment;
import dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperToolsFragment;
import dk.torberel.app.presentation.ui.home.screens.HomeFragment;
import dk.torberel.app.presentation.ui.login.components.LoginConfirmationFragment;
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment;
import dk.torberel.app.presentation.ui.login.components.EnableTouchIdPresenter;
import dk.torberel.app.presentation.ui.login.components.LoginHelpFragment;
import dk.torberel.app.presentation.ui.login.components.LoginInfoView;
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment;
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponentFragment;
import dk.torberel.app.presentation.ui.login.components.AccountLoginFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment;
import dk.torberel.app.presentation.ui.login.components.providers.appswitch.AppSwitchProviderFragment;
import dk.torberel.app.presentation.ui.login.components.providers.redirect.RedirectProviderFragment;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent;
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity;
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity;
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserComponent;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderView;
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentDetailComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.ReceiptComponent;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity;
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity;
import dk.torberel.app.presentation.ui.onboarding.intro.screens.IntroFragment;
import dk.torberel.app.presentation.ui.profile.components.PrivacyFragment;
import dk.torberel.app.presentation.ui.profile.components.PrivacyPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.ChangePasswordComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerConfirmFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileUnverifiedFingerprintFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileEnableFingerprintFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileFingerprintInUseFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUsePresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityFragment;
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity;
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent;
import dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment;
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenterView;
import dk.torberel.app.system.managers.permission.PermissionRequestActivity;
import dk.torberel.app.util.AppDispatchers;
import dk.torberel.app.domain.storebox.ChannelFlagsInteractor;
import dk.torberel.app.domain.storebox.UpdateStoreboxFlagsInteractorImpl;
import dk.torberel.app.domain.repositories.SurveyManager;
import dk.torberel.app.mail.domain.interactors.message.UploadFileInteractorImpl;
import dk.torberel.app.profile.interactors.UpdateUserInteractorImpl;
import dk.torberel.app.profile.interactors.VerifyEmailInteractorImpl;
import dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter;
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity;
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity;
import dk.torberel.app.analytics.trackers.AnalyticsTracker;
import dk.torberel.app.auth.domain.login.VerifyBiometricLoginInteractorImpl;
import dk.torberel.app.auth.domain.session.RefreshSessionInteractorImpl;
import dk.torberel.app.domain.interactors.CheckUnreadMessagesInteractorImpl;
import dk.torberel.app.profile.interactors.DisableAllFingerPrintUsersInteractorImpl;
import dk.torberel.app.domain.interactors.EnableFingerprintInteractorImpl;
import dk.torberel.app.domain.interactors.GetCategoriesInteractorImpl;
import dk.torberel.app.senders.interactors.GetSenderCategoriesInteractorImpl;
import dk.torberel.app.senders.interactors.GetSenderDetailInteractorImpl;
import dk.torberel.app.domain.interactors.channel.GetChannelInteractorImpl;
import dk.torberel.app.domain.channel.GetChannelsInteractorImpl;
import dk.torberel.app.domain.channel.InstallChannelInteractorImpl;
import dk.torberel.app.domain.channel.UninstallChannelInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.GetEkeyMasterkeyInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.GetEkeyVaultInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.SetEkeyMasterkeyInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.SetEkeyVaultInteractorImpl;
import dk.torberel.app.domain.encryption.DecryptLoginPresenter;
import dk.torberel.app.domain.storebox.ConfirmStoreboxInteractorImpl;
import dk.torberel.app.domain.storebox.CreateStoreboxInteractorImpl;
import dk.torberel.app.domain.storebox.DeleteStoreboxAccountLinkInteractorImpl;
import dk.torberel.app.domain.storebox.DeleteStoreboxCreditCardInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxCardLinkInteractorImpl;
import dk.torberel.app.domain.storebox.GetStoreboxProfileInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.SaveStoreboxProfileInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.UnlinkStoreboxInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.UpdateStoreboxProfileInteractorImpl;
import dk.torberel.app.domain.interactors.UpdateUserNotificationSettingsInteractorImpl;
import dk.torberel.app.domain.interactors.user.GetCurrentUserInteractorImpl;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.notification.NotificationManager;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.repositories.FeedbackSurvey;
import dk.torberel.app.domain.repositories.FolderListQuery;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.torberel.app.domain.repositories.FoldersRestRepository;
import dk.torberel.app.domain.repositories.MessagesRestRepository;
import dk.torberel.app.messageoperations.DeleteMessagesInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractorImpl;
import dk.torberel.app.messageoperations.MoveMessagesInteractorImpl;
import dk.torberel.app.messageoperations.UpdateMessageInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.formreply.SubmitFormReplyInteractorImpl;
import dk.torberel.app.mail.domain.interactors.sender.GetSenderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.sender.RegisterSenderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.sharing.GetSharedUsersInteractorImpl;
import dk.torberel.app.network.auth.TokenManager;
import dk.torberel.app.network.rest.AppSettings;
import dk.torberel.app.network.interceptor.BaseUrlInterceptor;
import dk.torberel.app.network.interceptor.LanguageInterceptor;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenter;
import dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordPresenter;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenter;
import dk.torberel.app.presentation.ui.main.MainPresenter;
import dk.torberel.app.presentation.ui.main.feedback.FeedbackPresenter;
import dk.torberel.app.presentation.ui.profile.components.HelpPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityPresenter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsPresenter;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentPresenter;
import dk.torberel.app.profile.interactors.GetUserProfileInteractorImpl;
import dk.torberel.app.profile.interactors.SaveUserProfileInteractorImpl;
import dk.torberel.app.profile.interactors.SetMobileAccessPasswordInteractorImpl;
import dk.torberel.app.storage.stores.MailCategoryStore;
import dk.torberel.app.mail.domain.interactors.message.GetLatestUploadsInteractorImpl;
import dk.torberel.app.uploads.interactors.GetUploadsInteractorImpl;
import dk.torberel.app.uploads.interactors.storage.ClearStorageInteractorImpl;
import dk.torberel.app.uploads.interactors.storage.GetStorageInfoInteractorImpl;
import dk.torberel.app.util.NetworkChecker;

/**
 * Holds one provider per binding. A provider wrapped in DoubleCheck builds its object on the first
 * get() and returns that same object afterwards. A bare factory builds a new object on every
 * get(). So whether a dependency is shared across the app is decided by whether its line below
 * wraps it in DoubleCheck.
 *
 * Dagger component for the whole app. Providers wrapped in DoubleCheck.provider create their
 * instance once per component instance, lazily, on the first get(), and return that same instance
 * afterwards. Providers taken straight from a *_Factory.create call build a new instance on every
 * get().
 *
 * Root dependency graph for the app. Each field holds a javax.inject.Provider rather than an
 * instance, so an object is built or looked up only when get() is called. Whether a call returns a
 * shared instance or a new one is decided by the provider's binding, not by the caller.
 *
 * Root graph object. Every field below is a Provider that is built once for this component. The
 * screen subcomponent reads these fields through AppComponent2.this, so each one must be assigned
 * before any ScreenComponentImpl runs its initialization.
 *
 * Generated dependency graph: holds the application-wide providers and injects screens and components.
 *
 * Application-level graph. Each field holds a Provider, and nothing in this class caches what they
 * return. Whether two get() calls give the same object is decided by each provider, not here.
 *
 * Application-wide object graph. Each field holds one javax.inject.Provider per binding. Whether
 * get() returns a fresh or a shared object depends on how that provider was built, so callers
 * should not assume either. Because each AppComponent2 owns its own fields, two instances of this
 * class never share anything through them.
 *
 * Application-wide dependency graph; screens, fragments and components are injected
 * through {@link ScreenComponentImpl}.
 *
 * Component that wires the app's providers: it holds the provider fields for
 * the repositories, use cases, clients and settings, and the nested screen
 * component holds the providers of its presenters.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * A field typed by an implementation class holds the bare factory. The matching interface
     * field holds the cached wrapper around it. Inject through the interface field, because get()
     * on the Impl field builds a second instance that shares no state with the cached one.
     */
    private Provider<AuthClientImpl> authManagerImplProvider;
    private Provider<MemoryStore> memoryStoreProvider;
    private Provider<AuthClient> authManagerProvider;
    private Provider<LinkStoreboxInteractorImpl> linkStoreboxInteractorImplProvider;
    private Provider<AuthenticatedService> authenticatedServiceProvider;
    private Provider<GetStoreboxReceiptsInteractorImpl> getStoreboxReceiptsInteractorImplProvider;
    private Provider<BaseUrlInterceptor> headerInterceptorProvider;
    private Provider<GetStoreboxReceiptInteractorImpl> getStoreboxReceiptInteractorImplProvider;
    /**
     * The Locale is read through a Provider rather than stored as a value, so each get() returns
     * whatever that provider supplies at call time instead of a Locale fixed when the field is
     * set.
     */
    private Provider<Locale> localeProvider;
    private Provider<lib.arch.storage.secure.prefs.EncryptedStorage> libraryServiceProvider;
    private Provider<LanguageInterceptor> languageInterceptorProvider;
    private Provider<GetEKeyVaultInteractorImpl> getEKeyVaultInteractorImplProvider;
    private Provider<InboxFactory> inboxFactoryProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> collectorInterceptorProvider;
    private Provider<ChannelService> channelServiceProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<DeleteEKeyVaultInteractorImpl> deleteEKeyVaultInteractorImplProvider;
    private Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;
    private Provider<SetEKeyVaultInteractorImpl> setEKeyVaultInteractorImplProvider;
    private Provider<String> baseUrlProvider;
    private Provider<RefreshFirebaseTokenInteractorImpl> refreshFirebaseTokenInteractorImplProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<PushRegistrationInteractorImpl> pushRegistrationInteractorImplProvider;
    private Provider<dk.torberel.app.api.TorberelApi> apiProvider;
    private Provider<GetFoldersInteractorImpl> getFoldersInteractorImplProvider;
    private Provider<dk.torberel.app.cache.impl.CacheManager> connectionManagerImplProvider;
    private Provider<CreateFolderInteractorImpl> createFolderInteractorImplProvider;
    private Provider<CacheManager> connectionManagerProvider;
    private Provider<DeleteFolderInteractorImpl> deleteFolderInteractorImplProvider;
    private Provider<MessagesRestRepository> mailRepositoryImplProvider;
    private Provider<OpenAttachmentInteractorImpl> openAttachmentInteractorImplProvider;
    private Provider<MessageRepository> mailRepositoryProvider;
    private Provider<PermissionManagerImpl> permissionManagerImplProvider;
    private Provider<GetMailboxesInteractorImpl> getMailboxesInteractorImplProvider;
    private Provider<PermissionManager> permissionManagerProvider;
    private Provider<FoldersRestRepository> foldersRestRepositoryProvider;
    private Provider<AttachmentServiceImpl> attachmentServiceImplProvider;
    private Provider<dk.torberel.app.domain.repositories.FolderRepository> foldersRepositoryProvider;
    private Provider<MessageDataSourceImpl> messageDataSourceImplProvider;
    private Provider<GetMailboxFoldersInteractorImpl> getMailboxFoldersInteractorImplProvider;
    private Provider<MessageDataSource> messageDataSourceProvider;
    private Provider<LanguageManagerImpl> languageManagerImplProvider;
    private Provider<AppDispatchers> dispatcherProviderProvider;
    private Provider<LanguageManager> languageManagerProvider;
    private Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private Provider<BaseViewController> uiStateHandlerProvider;
    private Provider<GetFormReplyInteractorImpl> getFormReplyInteractorImplProvider;
    private Provider<DownloadManagerImpl> downloadManagerImplProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<OpenMessageInteractorImpl> openMessageInteractorImplProvider;
    private Provider<SendersRestRepository> sendersRestRepositoryProvider;
    /**
     * AppConfig is handed to eleven screens and components below, including all three login
     * provider fragments. A change to its binding reaches all of them at once.
     */
    private Provider<dk.torberel.app.domain.config.AppConfig> appConfigProvider;
    private Provider<dk.torberel.app.domain.repositories.SenderRepository> sendersRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<GetSendersInteractorImpl> getSendersInteractorImplProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> collectorProvider;
    private Provider<GetSenderCategoriesInteractorImpl> getSenderCategoriesInteractorImplProvider;
    private Provider<UserRestRepository> profileRestRepositoryProvider;
    private Provider<MessageActions> profileRepositoryProvider;
    private Provider<com.google.gson.Gson> serializerProvider;
    private Provider<GetProfileInteractorImpl> getProfileInteractorImplProvider;
    private Provider<FileCacheManagerImpl> fileCacheManagerImplProvider;
    private Provider<GetUserInteractorImpl> getUserInteractorImplProvider;
    private Provider<CacheManager2> fileCacheManagerProvider;
    private Provider<SaveUserInteractorImpl> saveUserInteractorImplProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<CreateUserInteractorImpl> createUserInteractorImplProvider;
    private Provider<SharedPreferencesStore> preferencesManagerImplProvider;
    private Provider<SharesRestRepository> sharesRestRepositoryProvider;
    private Provider<PrefManager> preferencesManagerProvider;
    private Provider<SharesRepository> sharesRepositoryProvider;
    private Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;
    private Provider<GetSharesInteractorImpl> getSharesInteractorImplProvider;
    private Provider<AppStateStore> appStateRepositoryImplProvider;
    private Provider<AppStateManagerImpl> appStateManagerImplProvider;
    private Provider<dk.torberel.app.domain.interactors.credentials.LoadCredentialsInteractor> loadCredentialsInteractorProvider;
    private Provider<SettingsInteractor> settingsInteractorProvider;
    private Provider<dk.torberel.app.domain.managers.AppSettingsManager> appSettingsManagerProvider;
    private Provider<GetTransactionIdInteractorImpl> getTransactionIdInteractorProvider;
    private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;
    private Provider<StoreboxReceiptsInteractor> storeboxReceiptsInteractorProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<StoreboxCardsInteractor> storeboxCardsInteractorProvider;
    private Provider<LoadConfigInteractor> loadConfigInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.StoreboxProfileInteractor> storeboxProfileInteractorProvider;
    private Provider<RefreshConfigInteractor> refreshConfigInteractorProvider;
    private Provider<StoreboxLinkInteractor> storeboxLinkInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.OpenChannelInteractor> openChannelInteractorProvider;
    private Provider<StoreboxDeleteReceiptInteractor> storeboxDeleteReceiptInteractorProvider;
    private Provider<CheckVersionInteractor> checkVersionInteractorProvider;
    private Provider<StoreboxSettingsInteractor> storeboxSettingsInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.FeedbackInteractor> feedbackInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.StoreboxMerchantsInteractor> storeboxMerchantsInteractorProvider;
    private Provider<MoveMessageInteractor> moveMessageInteractorProvider;
    private Provider<StoreboxCardLinkInteractor> storeboxCardLinkInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.ArchiveMessageInteractor> archiveMessageInteractorProvider;
    private Provider<StoreboxReceiptImageInteractor> storeboxReceiptImageInteractorProvider;
    private Provider<DeleteMessageInteractor> deleteMessageInteractorProvider;
    private Provider<StoreboxCreateUserInteractor> storeboxCreateUserInteractorProvider;
    /**
     * The login states arrive as one List behind a single provider, not as one provider per state.
     *
     * get() hands out a whole List. If the provider returns the same instance each time, a caller
     * that changes the list changes it for every later caller too.
     */
    private Provider<List<LoginState>> loginStatesProvider;
    private Provider<dk.torberel.app.domain.storebox.StoreboxUnlinkInteractor> storeboxUnlinkInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelControlsInteractor> channelControlsInteractorProvider;
    private Provider<StoreboxShareReceiptInteractor> storeboxShareReceiptInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelListInteractor> channelListInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelDetailsInteractor> channelDetailsInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.GetSendersInteractor> getSendersInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.SearchSendersInteractor> searchSendersInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.registrations.GetRegistrationsInteractor> getRegistrationsInteractorProvider;
    private Provider<dk.torberel.app.mail.data.local.MailCache> mailCacheProvider;
    private Provider<dk.torberel.app.senders.interactors.registrations.RegisterInteractor> registerInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.StartSessionInteractor> startSessionInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.LoginInteractor> loginInteractorProvider;
    private Provider<dk.torberel.app.domain.state.AppService> navigatorProvider;
    private Provider<dk.torberel.app.domain.repositories.KeysRepositoryImpl> keysRepositoryImplProvider;
    private Provider<dk.torberel.app.formreply.ui.FormLoadInteractor> formLoadInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.KeysRepository> keysRepositoryProvider;
    private Provider<dk.torberel.app.domain.managers.StoreboxManager> storeboxManagerProvider;
    private Provider<FormSaveInteractor> formSaveInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.keys.LoadKeysInteractor> loadKeysInteractorProvider;
    private Provider<dk.torberel.app.util.DateFormatters> dateHelperProvider;
    private Provider<UserRestRepository> profileRepositoryImplProvider;
    private Provider<dk.torberel.app.formreply.ui.FormSubmitInteractor> formSubmitInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.ChannelRepository> channelsRepositoryProvider;
    private Provider<FormDraftInteractor> formDraftInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.SessionProfileInteractor> sessionProfileInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractor> openMessageInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.login.TransformTokenInteractor> transformTokenInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.attachment.SaveAttachmentInteractor> saveAttachmentInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.SessionUserInteractor> sessionUserInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.attachment.DownloadAttachmentInteractor> downloadAttachmentInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.verification.VerifyEmailInteractor> verifyEmailInteractorProvider;
    private Provider<dk.torberel.app.network.interceptor.AuthorizationInterceptor> authInterceptorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractor> openAttachmentInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.RefreshSessionInteractor> refreshSessionInteractorProvider;
    private Provider<dk.torberel.app.folder.interactors.GetFoldersInteractor> foldersInteractorProvider;
    private Provider<OkHttpClient> externalOkHttpClientProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.folders.FolderSelectionInteractor> folderSelectionInteractorProvider;
    private Provider<dk.torberel.app.domain.managers.ProfileManager> profileManagerProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.events.MailEventsInteractor> mailEventsInteractorProvider;
    private Provider<dk.torberel.app.api.TorberelApi> externalApiProvider;
    private Provider<dk.torberel.app.domain.repositories.SendersRestRepository> sendersRepositoryImplProvider;
    private Provider<dk.torberel.app.auth.interactors.ExternalAuthInteractor> externalAuthInteractorProvider;
    private Provider<GetProfileInteractor> getProfileInteractorProvider;

    private Provider<dk.torberel.app.api.TorberelApi> channelsApi;

    private Provider<dk.torberel.app.cache.impl.UserStore> userCache;

    private Provider<lib.arch.core.domain.executor.AppScope> executorProvider;

    private Provider<dk.torberel.app.api.TorberelApi> channelContentApi;

    private Provider<dk.torberel.app.data.cache.channels.ChannelCache> channelCache;

    private Provider<dk.torberel.app.network.rest.http.RequestInterceptor> requestInterceptor;

    /**
     * This is a separate binding from httpClient below. The two have different types and are not
     * interchangeable, so code that needs one must not be handed the other.
     */
    private Provider<OkHttpClient> okHttpClient2;

    private Provider<dk.torberel.app.services.app.SessionService> sessionService;

    private Provider<dk.torberel.app.config.environment.EnvironmentConfig> environmentConfig;

    private Provider<dk.torberel.app.network.rest.http.ResponseInterceptor> responseInterceptor;

    private Provider<dk.torberel.app.domain.models.login.LoginState> loginState;

    private Provider<dk.torberel.app.config.environment.EnvironmentSelector> environmentSelector;

    private Provider<dk.torberel.app.util.ResourceProvider> resourceProvider;

    private Provider<dk.torberel.app.cache.CacheStore> cacheStore;

    private Provider<dk.torberel.app.platform.device.DeviceInfo> deviceInfo;

    private Provider<dk.torberel.app.domain.repositories.SettingsStore> settingsRepository;

    private Provider<dk.torberel.app.domain.interactors.InteractorExecutor> interactorExecutor;

    private Provider<dk.torberel.app.domain.state.MessageState> messageState;

    private Provider<dk.torberel.app.domain.repositories.PinValidator> signupRepository;

    private Provider<dk.torberel.app.persistence.SettingsStore> settingsCache;

    private Provider<dk.torberel.app.domain.config.AppConfig> appConfiguration;

    private Provider<dk.torberel.app.api.TorberelApi> mailApi;

    private Provider<dk.torberel.app.mail.domain.interactors.message.MessageFilterContract> getMessagesInteractor;

    private Provider<dk.torberel.app.domain.state.MailState> mailState;

    private Provider<dk.torberel.app.network.rest.adapters.DateAdapter> dateAdapter;

    private Provider<dk.torberel.app.data.cache.mail.FolderCache> folderCache;

    private Provider<dk.torberel.app.services.app.NotificationService> notificationService;

    private Provider<dk.torberel.app.api.TorberelApi> folderApi;

    private Provider<dk.torberel.app.data.cache.mail.MessageCache> messageCache;

    private Provider<dk.torberel.app.services.app.AppLifecycleService> appLifecycleService;

    private Provider<dk.torberel.app.domain.channel.ChannelCategoriesInteractor> getChannelsInteractor;

    private Provider<dk.torberel.app.data.cache.user.ProfileCache> profileCache;

    private Provider<dk.torberel.app.platform.device.FingerprintService> fingerprintService;

    private Provider<dk.torberel.app.cache.impl.UserSettingsStore> userSettingsCache;

    private Provider<dk.torberel.app.domain.state.SenderState> senderState;

    private Provider<dk.torberel.app.config.environment.EnvironmentStore> environmentStore;

    private Provider<dk.torberel.app.data.cache.user.ContactCache> contactCache;

    private Provider<dk.torberel.app.domain.state.EncryptionPreferenceManager> encryptionPreferenceManager;

    private Provider<dk.torberel.app.domain.interactors.AppStartInteractor> appStartInteractor;

    private Provider<dk.torberel.app.domain.sender.SenderInteractor> getSendersInteractor;

    private Provider<dk.torberel.app.domain.repositories.FolderRepository> foldersStore;

    private Provider<dk.torberel.app.services.app.PushService> pushService;

    private Provider<dk.torberel.app.domain.state.ChannelState> channelState;

    private Provider<dk.torberel.app.domain.repositories.SenderRepository> sendersStore;

    private Provider<dk.torberel.app.domain.state.UserSettingsManager> contactRepository;

    private Provider<dk.torberel.app.domain.repositories.FolderListQuery> mailCategoriesRepository;

    private Provider<dk.torberel.app.domain.state.FolderState> folderState;

    private Provider<dk.torberel.app.domain.repositories.MessageRepository> messagesStore;

    private Provider<dk.torberel.app.domain.state.SettingsState> settingsState;

    private Provider<dk.torberel.app.data.cache.mail.MailCategoryCache> mailCategoryCache;

    private Provider<dk.torberel.app.domain.interactors.senders.RegisterSenderInteractor> registerSenderInteractor;

    private Provider<dk.torberel.app.services.profile.MyInfoStore> myInfoStore;

    private Provider<dk.torberel.app.persistence.SettingsStore> settingsStore;

    /**
     * The fields from here down are the outer graph's providers. A get() on one builds or returns
     * the instance according to how that provider was created. Only providers wrapped in
     * DoubleCheck are guaranteed to return a single instance.
     */
    private Provider<dk.torberel.app.network.rest.AppSettings> appSettingsProvider;

    /**
     * Read by both the start presenter and the campaign web view presenter, so both receive the
     * same Provider object.
     */
    private Provider<dk.torberel.app.domain.notification.NotificationManager2> sessionHandler;

    /**
     * Passed to the channel content component presenter together with the channel install,
     * uninstall, control and permission interactors.
     */
    private Provider<dk.torberel.app.domain.encryption.DecryptLoginContract> selectedMailboxUseCase;

    private Provider<dk.torberel.app.domain.managers.AccountRepository> accountRepository;

    private Provider<ChannelRepository> channelRepositoryProvider;

    private Provider<dk.torberel.app.network.rest.stores.CacheDataStore> cacheDataStore;

    private Provider<dk.torberel.app.domain.storebox.ChannelActivationInteractor> analyticsProvider;

    private Provider<dk.torberel.app.domain.storebox.ReceiptDeleteInteractor> analyticsClient;

    private Provider<dk.torberel.app.domain.ekey.SignatureRetryContract> bookmarkRepositoryProvider;

    private Provider<dk.torberel.app.domain.ekey.SignatureTimeContract> channelDataSource;

    private Provider<CampaignInteractorImpl> campaignRepositoryProvider;

    private Provider<dk.torberel.app.domain.interactors.NotificationUpdateInteractor> overviewRepositoryProvider;

    private Provider<dk.torberel.app.api.TorberelApi> apiClient;

    private Provider<dk.torberel.app.storage.local.LocalStore> localStore;

    private Provider<dk.torberel.app.folder.interactors.EditFolderInteractorImpl> channelDaoProvider;

    /**
     * Shared by the message, embedded message, mail list and mail overview presenters. The
     * provider decides whether they get one interactor or several.
     */
    private Provider<dk.torberel.app.messageoperations.MessageActions> openMessageInteractor;

    private Provider<dk.torberel.app.domain.managers.ChannelOverviewManager> channelOverviewProvider;

    private Provider<SaveAttachmentInteractorImpl> accountManager;

    private Provider<dk.torberel.app.domain.repositories.FolderRepository> mailFoldersRepository;

    private Provider<dk.torberel.app.formreply.FormReplyRepository> formReplyRepository;

    /**
     * Shared by several presenters: message, embedded message, notes, mail list and mail overview.
     * Which instance each one gets depends on this provider's scoping.
     */
    private Provider<dk.torberel.app.messageoperations.UpdateMessageInteractorImpl> updateMessageInteractor;

    private Provider<dk.torberel.app.formreply.FormReplyRepository> formReplyRepository2;

    private Provider<dk.torberel.app.preferences.SharedPreferencesStore> preferenceStore;

    private Provider<dk.torberel.app.presentation.base.ViewController> viewController;

    private Provider<dk.torberel.app.formreply.ui.FormReplyContract> replyFormInteractor;

    private Provider<dk.torberel.app.formreply.ui.SubmitContract> replyFormSubmitInteractor;

    private Provider<dk.torberel.app.formreply.ui.TextFieldContractAlias> replyFormDraftInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.MessageInteractorImpl> messageInteractor;

    private Provider<dk.torberel.app.formreply.ui.DateFieldContract> replyFormCancelInteractor;

    private Provider<dk.torberel.app.domain.repositories.ChannelRepository> channelRepository;

    private Provider<dk.torberel.app.formreply.ui.TextFieldContract> replyFormUploadInteractor;

    private Provider<dk.torberel.app.domain.channel.ChannelInfoContract> channelFetchInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.SignMessageInteractorImpl> channelStatus;

    private Provider<dk.torberel.app.domain.channel.NotificationInteractor> channelContentInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.payment.FormFieldContract> getPaymentInteractor;

    private Provider<MessageTracker> messageTracker;

    private Provider<dk.torberel.app.domain.repositories.SenderCategoryRepository> categoriesRepository;

    private Provider<dk.torberel.app.mail.domain.interactors.message.payment.FlagContract> updatePaymentInteractor;

    private Provider<dk.torberel.app.network.tracking.TrackerProvider> trackerProvider;

    private Provider<dk.torberel.app.mail.domain.interactors.message.payment.PaymentContract> paymentOptionsInteractor;

    private Provider<dk.torberel.app.domain.repositories.SenderRepository> sendersRepository;

    private Provider<dk.torberel.app.cache.impl.JsonStore> jsonStore;

    private Provider<dk.torberel.app.domain.managers.CacheWriter> cacheWriter;

    private Provider<dk.torberel.app.senders.data.interactors.RegisterInteractorImpl> registerInteractor;

    private Provider<dk.torberel.app.folderlist.FolderListRepository> getShortcutsInteractor;

    private Provider<dk.torberel.app.senders.interactors.register.UnRegisterInteractorImpl> unRegisterInteractor;
    private Provider<GetChannelsInteractor> getChannelsInteractorProvider;
    private Provider<GetNotificationsInteractor> getNotificationsInteractorProvider;
    private Provider<CreateFolderInteractor> createFolderInteractorProvider;
    private Provider<GetStoreboxProfileInteractor> getStoreboxProfileInteractorProvider;
    private Provider<RefreshFirebaseTokenInteractor> refreshFirebaseTokenInteractorProvider;
    private Provider<PutStoreboxProfileInteractor> putStoreboxProfileInteractorProvider;
    private Provider<TorberelApi> mailApiProvider;
    private Provider<UpdateNotificationTokenInteractor> updateNotificationTokenInteractorProvider;
    private Provider<ShareReceiptInteractor> shareReceiptInteractorProvider;
    private Provider<TorberelApi> authApiProvider;
    private Provider<UpdateStoreboxFlagsInteractor> updateStoreboxFlagsInteractorProvider;
    private Provider<TorberelApi> uploadApiProvider;
    private Provider<GetStoreboxReceiptsInteractor> getStoreboxReceiptsInteractorProvider;
    private Provider<DeleteStoreboxCreditCardInteractor> deleteStoreboxCreditCardInteractorProvider;
    private Provider<UploadStoreboxResourceImageInteractor> uploadStoreboxResourceImageInteractorProvider;
    private Provider<TorberelApi> profileApiProvider;
    /**
     * The formatter goes to nine of the inject methods below, covering fragments and
     * MessageActivity. Changing this binding changes what every one of them receives.
     */
    private Provider<TorberelFormatter> formatterProvider;
    private Provider<AppStateManager> appStateManagerProvider;
    private Provider<LoginRepository> userManagerProvider;
    private Provider<EKeyManager> eKeyManagerProvider;
    private Provider<PushNotificationManager> pushNotificationManagerProvider;
    private Provider<GetStorageInteractorImpl> storageInteractor;
    private Provider<AttachmentService> attachmentService;
    private Provider<TorberelFormatter> torberelFormatter;
    private Provider<LoginSsoInteractorImpl> loginSsoInteractor;
    private Provider<BaseViewController> activityNavigator;
    private Provider<PinValidator> pinValidator;
    private Provider<EmailInteractor> emailInteractor;
    private Provider<ConnectionHelper> connectionHelper;
    private Provider<AccountStoreInteractor> accountStoreInteractor;
    private Provider<MessageActions> messageActions;
    private Provider<ChangeMobileAccessPasswordInteractorImpl> changeMobileAccessPasswordInteractor;
    private Provider<DataProviderInteractorImpl> dataProviderInteractor;
    private Provider<GetSegmentInteractorImpl> segmentInteractor;
    /**
     * These providers belong to this component instance. Anything a provider caches therefore
     * lives as long as this AppComponent2, not longer.
     */
    private Provider<SendFeedbackInteractor> sendFeedbackInteractorProvider;
    private Provider<GetUserIdentityInteractor> getUserIdentityInteractorProvider;
    private Provider<PushTokenManager> pushTokenManagerProvider;
    private Provider<TorberelFormatter> torberelFormatterProvider;
    private Provider<BaseViewController> baseViewControllerProvider;
    private Provider<MessagesRestRepository> mailRestRepositoryProvider;
    private Provider<AuthenticatedService> tokenAuthenticatorProvider;
    private Provider<FoldersRestRepository> folderRestRepositoryProvider;
    private Provider<MessagesRestRepository> messageRestRepositoryProvider;
    private Provider<LoginRestRepository> loginRestRepositoryProvider;
    private Provider<UserRestRepository> userRestRepositoryProvider;
    private Provider<AttachmentRestRepository> attachmentRestRepositoryProvider;
    private Provider<ShareRestRepository> shareRestRepositoryProvider;
    private Provider<SettingsRestRepository> settingsRestRepositoryProvider;
    private Provider<ChannelsRestRepository> channelsRestRepositoryProvider;
    private Provider<ServiceFactory> serviceFactoryProvider;
    private Provider<TorberelApi> apiClientProvider;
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
     * Application-level providers. ScreenComponentImpl is an inner class and reads these through
     * AppComponent2.this, so they must be set before any screen is injected. Some field names
     * do not match the type they supply: accountManager yields the attachment saver, fileRepository
     * an TorberelFormatter, activityNavigator a BaseViewController and appConfig2 an AppConfig. Go by
     * the type parameter when wiring.
     */
    private Provider<SurveyManager> surveyManagerProvider;
    private Provider<UploadFileInteractorImpl> uploadFileInteractorProvider;
    private Provider<ChannelFlagsInteractor> channelFlagsInteractorProvider;
    private Provider<dk.torberel.app.domain.state.TorberelFormatter> fileRepository;
    private Provider<dk.torberel.app.data.repositories.channels.StoreboxRestRepository> storeboxRestRepositoryProvider;
    private Provider<dk.torberel.app.data.repositories.channels.EkeyRestRepository> ekeyRestRepositoryProvider;
    private Provider<dk.torberel.app.profile.interactors.GetUserProfileInteractorImpl> getUserProfileInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.SaveUserInteractorImpl> saveUserInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.VerifyPhoneInteractorImpl> verifyPhoneInteractorProvider;
    private Provider<UpdateUserInteractorImpl> updateUserInteractorProvider;
    private Provider<dk.torberel.app.data.repositories.mail.AttachmentsRestRepository> attachmentsRestRepositoryProvider;
    private Provider<dk.torberel.app.domain.interactors.channel.GetChannelInteractorImpl> getChannelInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.SaveUserSettingsInteractorImpl> saveUserSettingsInteractorProvider;
    private Provider<NotificationManager> notificationManager;
    private Provider<DecryptLoginPresenter> decryptLoginPresenter;
    private Provider<UpdateUserNotificationSettingsInteractorImpl> updateUserNotificationSettingsInteractor;
    private Provider<ConfirmStoreboxInteractorImpl> confirmStoreboxInteractor;
    private Provider<GetUserProfileInteractorImpl> getUserProfileInteractor;
    private Provider<SaveUserProfileInteractorImpl> saveUserProfileInteractor;
    private Provider<LanguageInterceptor> localeInterceptor;
    private Provider<GetEkeyMasterkeyInteractorImpl> getEkeyMasterkeyInteractor;
    private Provider<DeleteStoreboxCreditCardInteractorImpl> deleteStoreboxCreditCardInteractor;
    private Provider<SetEkeyMasterkeyInteractorImpl> setEkeyMasterkeyInteractor;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<GetEkeyVaultInteractorImpl> getEkeyVaultInteractor;
    private Provider<UnlinkStoreboxInteractorImpl> unlinkStoreboxInteractor;
    private Provider<GetCategoriesInteractorImpl> getCategoriesInteractor;
    private Provider<SetEkeyVaultInteractorImpl> setEkeyVaultInteractor;
    private Provider<GetStoreboxCardLinkInteractorImpl> getStoreboxCardLinkInteractor;
    private Provider<MoveMessagesInteractorImpl> moveMessagesInteractor;
    private Provider<GetSenderDetailInteractorImpl> getSenderDetailInteractor;
    private Provider<SaveStoreboxProfileInteractorImpl> saveStoreboxProfileInteractor;
    private Provider<MailCategoryStore> mailCategoryStore;
    private Provider<GetChannelInteractorImpl> getChannelInteractor;
    private Provider<UpdateStoreboxProfileInteractorImpl> updateStoreboxProfileInteractor;
    private Provider<DeleteMessagesInteractorImpl> deleteMessagesInteractor;
    private Provider<GetSenderInteractorImpl> getSenderInteractor;
    private Provider<GetUploadsInteractorImpl> getUploadsInteractor;
    private Provider<GetLatestUploadsInteractorImpl> getLatestUploadsInteractor;
    private Provider<FoldersRestRepository> mailFoldersRestRepository;
    private Provider<GetStorageInfoInteractorImpl> getStorageInfoInteractor;
    private Provider<MessagesRestRepository> mailMessagesRestRepository;
    private Provider<ClearStorageInteractorImpl> clearStorageInteractor;
    private Provider<NetworkChecker> networkChecker;
    private Provider<RefreshSessionInteractorImpl> refreshSessionInteractor;
    private Provider<SubmitFormReplyInteractorImpl> submitFormReplyInteractor;
    private Provider<TokenManager> tokenManager;
    private Provider<ChannelRepository> channelsRepository;

    /**
     * The entry point App uses: AppComponent2.factory.setContext(context) builds the graph.
     */
    public static final AppComponent.AppComponentBuilder factory = new Factory();

    private final AppModule appModule;

    // Providers the initialize methods assign.
    private Provider<dk.torberel.app.account.interactors.AccountInteractor> accountInteractorProvider;
    private Provider<dk.torberel.app.settings.managers.AccountManagerImpl> accountManagerImplProvider;
    private Provider<dk.torberel.app.domain.state.AccountManager> accountManagerProvider;
    private Provider<dk.torberel.app.auth.interactors.activation.ActivationInteractor> activationInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.AppStateStore> appStateRepositoryProvider;
    private Provider<dk.torberel.app.domain.channel.InstallChannelInteractorImpl> channelInstallInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.ChannelsRestRepository> channelRestRepositoryProvider;
    private Provider<dk.torberel.app.domain.channel.UninstallChannelInteractorImpl> channelUninstallInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelVerifyInteractor> channelVerifyInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelWebInteractor> channelWebInteractorProvider;
    private Provider<dk.torberel.app.account.interactors.ClearUserInteractor> clearUserInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.verification.ConfirmVerificationInteractor> confirmVerificationInteractorProvider;
    private Provider<dk.torberel.app.settings.managers.CredentialsManagerImpl> credentialsManagerImplProvider;
    private Provider<dk.torberel.app.settings.managers.CredentialsManager> credentialsManagerProvider;
    private Provider<dk.torberel.app.auth.interactors.account.DeleteCredentialsInteractorImpl> deleteCredentialsInteractorImplProvider;
    private Provider<dk.torberel.app.account.interactors.DeleteProfileInteractor> deleteProfileInteractorProvider;
    private Provider<dk.torberel.app.domain.state.AppService> deviceManagerProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor> editFolderInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.FlagMessageInteractor> flagMessageInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.login.LoginInteractorImpl> loginInteractorImplProvider;
    private Provider<dk.torberel.app.auth.interactors.login.LoginStateInteractorImpl> loginStateInteractorImplProvider;
    private Provider<dk.torberel.app.domain.managers.MailManagerImpl> mailManagerImplProvider;
    private Provider<dk.torberel.app.domain.managers.MailManager> mailManagerProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.MarkMessageReadInteractor> markMessageReadInteractorProvider;
    private Provider<dk.torberel.app.account.interactors.ProfileImageInteractor> profileImageInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.push.PushRegistrationInteractor> pushRegistrationInteractorProvider;
    private Provider<dk.torberel.app.settings.managers.RefreshManager> refreshManagerProvider;
    private Provider<dk.torberel.app.domain.interactors.RefreshTokenInteractor> refreshTokenInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.verification.ResendVerificationInteractor> resendVerificationInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.account.SaveCredentialsInteractorImpl> saveCredentialsInteractorImplProvider;
    private Provider<dk.torberel.app.domain.interactors.credentials.SaveCredentialsInteractor> saveCredentialsInteractorProvider;
    private Provider<dk.torberel.app.storage.SecureStorageImpl> secureStorageImplProvider;
    private Provider<dk.torberel.app.storage.SecureStorage> secureStorageProvider;
    private Provider<dk.torberel.app.domain.interactors.folders.SelectFolderInteractor> selectFolderInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.senders.SenderCategoriesInteractor> senderCategoriesInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.SessionInteractorImpl> sessionInteractorImplProvider;
    private Provider<dk.torberel.app.network.interceptor.AuthorizationInterceptor> sessionInterceptorProvider;
    private Provider<dk.torberel.app.cache.impl.UserSettingsStore> settingsManagerImplProvider;
    private Provider<dk.torberel.app.domain.state.UserSettingsManager> settingsManagerProvider;
    private Provider<dk.torberel.app.domain.interactors.folders.shared.SharedFoldersInteractor> sharedFoldersInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.registrations.UnregisterInteractor> unregisterInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.login.UpdateLoginInteractor> updateLoginInteractorProvider;
    private Provider<dk.torberel.app.account.interactors.UpdateProfileInteractor> updateProfileInteractorProvider;
    private Provider<dk.torberel.app.account.interactors.UserInteractor> userInteractorProvider;
    private Provider<dk.torberel.app.cache.impl.UserStore> userManagerImplProvider;
    private Provider<dk.torberel.app.storage.repositories.UserRepositoryImpl> userRepositoryImplProvider;
    private Provider<dk.torberel.app.domain.repositories.UserRepository> userRepositoryProvider;
    private Provider<dk.torberel.app.auth.interactors.login.VerifyProfileInteractor> verifyProfileInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.account.VerifyUserInteractorImpl> verifyUserInteractorImplProvider;
    private Provider<dk.torberel.app.domain.interactors.ProfileInteractor> bootstrapInteractor;
    private Provider<dk.torberel.app.domain.interactors2.UriContract> appUpgradeInteractor;
    private Provider<dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyView> startupCheckInteractor;
    private Provider<dk.torberel.app.domain.campaign.CampaignInteractor> getCampaignInteractor;
    private Provider<dk.torberel.app.domain.interactors.user.ngdp.CampaignRegistrationView> campaignTrackingInteractor;
    private Provider<dk.torberel.app.senders.interactors.register.CampaignContract> campaignDismissInteractor;
    private Provider<dk.torberel.app.domain.state.ChannelFeedbackManager> channelPinInteractor;
    private Provider<dk.torberel.app.domain.channel.ChannelNotificationContract> channelControlInteractor;
    private Provider<dk.torberel.app.folder.interactors.FolderCreateContract> moveFoldersInteractorProvider;
    private Provider<dk.torberel.app.messageoperations.MessageUpdateActions> renameFolderInteractorProvider;
    private Provider<dk.torberel.app.messageoperations.MessageActions> deleteFolderInteractorProvider;
    private Provider<dk.torberel.app.domain.state.SessionManager> sessionManagerProvider;
    private Provider<dk.torberel.app.domain.state.CryptoManager> verificationStateProvider;
    private Provider<dk.torberel.app.domain.repositories.SettingsStore> authStateProvider;
    private Provider<dk.torberel.app.senders.interactors.SegmentDetailContract> segmentDetailInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelItemLinkInteractor> channelItemLinkInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.ChangeMailContract> changeMailContractProvider;
    private Provider<dk.torberel.app.profile.interactors.MyInfoService> myInfoServiceProvider;
    private Provider<dk.torberel.app.profile.interactors.UserProfileContract> userProfileContractProvider;
    private Provider<dk.torberel.app.messageoperations.MessageDeleteActions> messageDeleteActionsProvider;
    private Provider<dk.torberel.app.senders.interactors.register.SenderGroupContract> senderGroupContractProvider;
    private Provider<dk.torberel.app.domain.storebox.CreditCardsInteractor> creditCardsInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.StoreboxProfileView> storeboxProfileViewProvider;
    private Provider<dk.torberel.app.domain.storebox.ProfileUpdateInteractor> profileUpdateInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.SettingsSaveInteractor> settingsSaveInteractorProvider;
    private Provider<dk.torberel.app.api.StatusApi> statusApiProvider;
    private Provider<dk.torberel.app.email.EmailContract> emailPresenterProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.MessageSearchContract> messageSearchContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyView> rsaKeyViewProvider;
    private Provider<dk.torberel.app.keychain.interactors.mobileaccess.ResetUserView> resetUserViewProvider;
    private Provider<dk.torberel.app.domain.interactors.ekey.EkeyInteractor> ekeyInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ContentLinkContract> contentLinkContractProvider;
    private Provider<dk.torberel.app.domain.interactors.user.SetLastLoginProviderView> setLastLoginProviderViewProvider;
    private Provider<dk.torberel.app.domain.interactors2.TokenLoginContract> tokenLoginContractProvider;
    private Provider<dk.torberel.app.profile.interactors.DisableAllFingerPrintUsersInteractor> disableAllFingerPrintUsersInteractorProvider;
    private Provider<dk.torberel.app.keychain.interactors.mobileaccess.PasswordChangeView> passwordChangeViewProvider;
    private Provider<dk.torberel.app.senders.interactors.SenderDetailContract> senderDetailContractProvider;
    private Provider<dk.torberel.app.domain.interactors2.LoginContract> loginContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.user.EmailCheckContract> emailCheckContractProvider;
    private Provider<dk.torberel.app.domain.interactors2.SessionContract> sessionContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.user.SelectUserContract> selectUserContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.mobileaccess.VerifyMobileAccessPassword> verifyMobileAccessPasswordProvider;
    private Provider<dk.torberel.app.domain.encryption.EncryptLoginContract> encryptLoginContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessView> mobileAccessViewProvider;
    private Provider<dk.torberel.app.domain.interactors2.LoginStateContract> loginStateContractProvider;
    private Provider<dk.torberel.app.domain.interactors2.VerificationStateContract> verificationStateContractProvider;
    private Provider<dk.torberel.app.domain.interactors2.VerificationCheckContract> verificationCheckContractProvider;
    private Provider<dk.torberel.app.domain.interactors.OverviewInteractor> overviewInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelInfoContract> channelInfoContractProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.MessageFilterContract> messageFilterContractProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelListContract> channelListContractProvider;
    private Provider<dk.torberel.app.domain.encryption.DecryptLoginContract> decryptLoginContractProvider;
    private Provider<dk.torberel.app.domain.interactors2.RsaKeyPresenceContract> rsaKeyPresenceContractProvider;
    private Provider<dk.torberel.app.domain.state.MigrationManager> migrationManagerProvider;
    private Provider<dk.torberel.app.domain.interactors.MigrationUserContract> migrationUserContractProvider;
    private Provider<dk.torberel.app.senders.interactors.register.CollectionsContract> collectionsContractProvider;
    private Provider<dk.torberel.app.campaign.CampaignView> campaignViewProvider;
    private Provider<dk.torberel.app.folder.interactors.GetFoldersInteractor> getFoldersInteractorProvider;
    private Provider<dk.torberel.app.folder.interactors.FolderLoadContract> folderLoadContractProvider;
    private Provider<dk.torberel.app.domain.interactors2.EmailContract> emailContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.user.GetUsersContract> getUsersContractProvider;
    private Provider<dk.torberel.app.keychain.interactors.KeyCheckContract> keyCheckContractProvider;
    private Provider<dk.torberel.app.domain.interactors.user.CurrentUserIdReader> currentUserIdReaderProvider;
    private Provider<dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor> enableBiometricForUserInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelCacheContract> channelCacheContractProvider;
    private Provider<dk.torberel.app.profile.interactors.GetUserSurveyLinkInteractor> getUserSurveyLinkInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.MarkUserSurveyOpenedInteractor> markUserSurveyOpenedInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.register.RegistrationsContract> registrationsContractProvider;
    private Provider<dk.torberel.app.senders.interactors.register.SenderContract> senderContractProvider;
    private Provider<dk.torberel.app.domain.interactors.NotificationSettingsInteractor> notificationSettingsInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.NotificationUpdateInteractor> notificationUpdateInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.ReceiptArchiveInteractor> receiptArchiveInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.ReceiptMoveInteractor> receiptMoveInteractorProvider;
    private Provider<dk.torberel.app.domain.storebox.ReceiptDetailInteractor> receiptDetailInteractorProvider;
    private Provider<dk.torberel.app.profile.interactors.SaveUserSettingsContract> saveUserSettingsContractProvider;

    private AppComponent2(AppModule appModule, ScopeModule scopeModule, CoroutineModule coroutineModule,
            NetworkModule networkModule, EncryptedStorageModule encryptedStorageModule, Context context) {
        this.appModule = appModule;
        navigatorProvider = new DelegateFactory<>();
        channelsRepositoryProvider = new DelegateFactory<>();
        verificationStateProvider = new DelegateFactory<>();
        sessionManagerProvider = new DelegateFactory<>();
        authStateProvider = new DelegateFactory<>();
        categoriesRepository = new DelegateFactory<>();
        initialize(appModule, scopeModule, coroutineModule, networkModule, encryptedStorageModule, context);
        initializeInteractors(appModule, scopeModule, coroutineModule, networkModule, encryptedStorageModule, context);
        initializeBindings();
    }

    /**
     * Binds the providers that the initialize methods and the screen component read but never set.
     * The four DelegateFactory fields are read before this runs and get their delegate here.
     */
    @SuppressWarnings("unchecked")
    private void initializeBindings() {
        // The status API is made by the same Retrofit instance as the app's API.
        Provider<Retrofit> statusRetrofit = retrofitProvider;
        statusApiProvider = DoubleCheck.provider(() -> statusRetrofit.get().create(dk.torberel.app.api.StatusApi.class));
        DelegateFactory.setDelegate(navigatorProvider, DoubleCheck.provider((Provider) dk.torberel.app.navigation.AppNavigator_Factory.create(contextProvider)));
        DelegateFactory.setDelegate(channelsRepositoryProvider, DoubleCheck.provider((Provider) dk.torberel.app.domain.repositories.ChannelsRestRepository_Factory.create(contextProvider, apiProvider, serializerProvider, connectionManagerProvider)));
        contactRepository = DoubleCheck.provider((Provider) dk.torberel.app.cache.impl.UserSettingsStoreFactory.create(contextProvider, serializerProvider));
        sessionHandler = DoubleCheck.provider((Provider) dk.torberel.app.domain.notification.NotificationManager2Impl_Factory.create());
        analyticsProvider = (Provider) dk.torberel.app.domain.storebox.ChannelFactory.create(executorProvider, apiProvider);
        analyticsClient = (Provider) dk.torberel.app.domain.storebox.PaymentFactory.create(executorProvider, apiProvider);
        mailFoldersRepository = foldersRepositoryProvider;
        activityNavigator = uiStateHandlerProvider;
        DelegateFactory.setDelegate(verificationStateProvider, DoubleCheck.provider((Provider) dk.torberel.app.preferences.SettingsBoundFactory.create(contextProvider, (Provider) settingsStore)));
        startupCheckInteractor = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyPresenterFactory.create(executorProvider, verificationStateProvider);
        getCampaignInteractor = (Provider) dk.torberel.app.domain.campaign.CampaignInteractorFactory.create(executorProvider, apiProvider);
        campaignTrackingInteractor = (Provider) dk.torberel.app.domain.interactors.user.ngdp.CampaignRegistrationFactory.create(executorProvider, apiProvider);
        channelPinInteractor = DoubleCheck.provider((Provider) dk.torberel.app.domain.state.ChannelFeedbackManagerImpl_Factory.create(preferencesManagerProvider, appConfigProvider, appStateManagerProvider));
        channelControlInteractor = (Provider) dk.torberel.app.domain.channel.ChannelTransactionInteractorFactory.create(executorProvider, channelsRepositoryProvider);
        moveFoldersInteractorProvider = (Provider) dk.torberel.app.folder.interactors.FolderCreateFactory.create(executorProvider, foldersRepositoryProvider);
        renameFolderInteractorProvider = (Provider) dk.torberel.app.messageoperations.ListOperationFactory.create(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
        deleteFolderInteractorProvider = (Provider) dk.torberel.app.messageoperations.CallbacksFactory.create(executorProvider, mailRepositoryProvider);
        DelegateFactory.setDelegate(sessionManagerProvider, DoubleCheck.provider((Provider) dk.torberel.app.preferences.UuidGeneratorFactory.create()));
        overviewInteractorProvider = (Provider) dk.torberel.app.domain.interactors.AppInteractorFactory.create(executorProvider, apiProvider);
        channelListContractProvider = (Provider) dk.torberel.app.domain.channel.ChannelListInteractorFactory.create(executorProvider, channelsRepositoryProvider, uiStateHandlerProvider);
        decryptLoginContractProvider = (Provider) dk.torberel.app.domain.encryption.DecryptLoginPresenterFactory.create(executorProvider, encryptionPreferenceManager, serializerProvider);
        migrationManagerProvider = DoubleCheck.provider((Provider) dk.torberel.app.preferences.AppSessionManagerFactory.create(appConfigProvider, preferencesManagerProvider, userManagerProvider, appStateManagerProvider, contactRepository));
        migrationUserContractProvider = (Provider) dk.torberel.app.domain.interactors.MigrationUserInteractorFactory.create(executorProvider, migrationManagerProvider);
        campaignViewProvider = (Provider) dk.torberel.app.campaign.GetCampaignsInteractorImpl_Factory.create(executorProvider, apiProvider);
        getFoldersInteractorProvider = dk.torberel.app.folder.interactors.FolderDetailFactory.create(foldersRepositoryProvider);
        folderLoadContractProvider = (Provider) dk.torberel.app.folder.interactors.FolderLoadPresenterFactory.create(navigatorProvider, getFoldersInteractorProvider);
        emailContractProvider = (Provider) dk.torberel.app.domain.interactors2.AccountPresenterFactory.create(executorProvider, apiProvider, appConfigProvider);
        getUsersContractProvider = (Provider) dk.torberel.app.keychain.interactors.user.GetUsersPresenterFactory.create(executorProvider, userManagerProvider);
        getUserIdentityInteractorProvider = dk.torberel.app.domain.interactors.user.LoginUseCaseFactory.create(appConfigProvider, appStateManagerProvider, decryptLoginContractProvider);
        currentUserIdReaderProvider = dk.torberel.app.domain.interactors.user.CurrentUserIdReaderFactory.create(appStateManagerProvider);
        enableBiometricForUserInteractorProvider = dk.torberel.app.domain.interactors.AccountInteractorFactory.create(executorProvider, appStateManagerProvider, contactRepository);
        getUserSurveyLinkInteractorProvider = (Provider) dk.torberel.app.profile.interactors.GetUserSurveyLinkInteractorImpl_Factory.create(executorProvider, (Provider) surveyManagerProvider);
        markUserSurveyOpenedInteractorProvider = (Provider) dk.torberel.app.profile.interactors.MarkUserSurveyOpenedInteractorImpl_Factory.create(executorProvider, (Provider) surveyManagerProvider);
        notificationSettingsInteractorProvider = (Provider) dk.torberel.app.domain.interactors.PasswordInteractorFactory.create(executorProvider, apiProvider);
        receiptArchiveInteractorProvider = (Provider) dk.torberel.app.domain.storebox.SettingsFactory.create(executorProvider, apiProvider);
        receiptMoveInteractorProvider = (Provider) dk.torberel.app.domain.storebox.InboxFactory.create(executorProvider, apiProvider);
        receiptDetailInteractorProvider = (Provider) dk.torberel.app.domain.storebox.StatementFactory.create(executorProvider, downloadManagerProvider);
        saveUserSettingsContractProvider = (Provider) dk.torberel.app.profile.interactors.SaveUserSettingsInteractorFactory.create(executorProvider, appStateManagerProvider, contactRepository);
        getChannelsInteractor = (Provider) dk.torberel.app.domain.channel.ChannelInteractorFactory.create(executorProvider, channelsRepositoryProvider);
        selectedMailboxUseCase = (Provider) dk.torberel.app.domain.encryption.DecryptLoginPresenterFactory.create(executorProvider, encryptionPreferenceManager, serializerProvider);
        bookmarkRepositoryProvider = (Provider) dk.torberel.app.domain.ekey.SignatureRetryPresenterFactory.create(executorProvider, apiProvider);
        channelDataSource = (Provider) dk.torberel.app.domain.ekey.SignatureTimePresenterFactory.create(executorProvider, apiProvider);
        overviewRepositoryProvider = (Provider) dk.torberel.app.domain.interactors.SwitchInteractorFactory.create(executorProvider, apiProvider, preferencesManagerProvider, (Provider) refreshFirebaseTokenInteractorImplProvider);
        replyFormInteractor = (Provider) dk.torberel.app.formreply.ui.FormReplyPresenterFactory.create(executorProvider, formReplyRepository, dispatcherProviderProvider, coroutineScopeProvider);
        replyFormSubmitInteractor = (Provider) dk.torberel.app.formreply.ui.SubmitPresenterFactory.create(executorProvider, formReplyRepository);
        replyFormDraftInteractor = (Provider) dk.torberel.app.formreply.ui.ListFieldPresenterFactory.create(executorProvider, formReplyRepository);
        replyFormCancelInteractor = (Provider) dk.torberel.app.formreply.ui.DateFieldPresenterFactory.create(executorProvider, formReplyRepository, dateHelperProvider);
        replyFormUploadInteractor = (Provider) dk.torberel.app.formreply.ui.ChoiceFieldPresenterFactory.create(executorProvider, formReplyRepository);
        channelContentInteractor = (Provider) dk.torberel.app.domain.channel.DeleteInteractorFactory.create(executorProvider, apiProvider);
        mailCategoriesRepository = DoubleCheck.provider((Provider) dk.torberel.app.domain.repositories.MessageStoreFactory.create(contextProvider, apiProvider, serializerProvider, connectionManagerProvider));
        getShortcutsInteractor = DoubleCheck.provider((Provider) dk.torberel.app.folderlist.FolderListRepositoryFactory.create(mailCategoriesRepository));
        DelegateFactory.setDelegate(authStateProvider, DoubleCheck.provider((Provider) dk.torberel.app.persistence.SettingsStoreFactory.create(preferencesManagerProvider)));
        rsaKeyPresenceContractProvider = (Provider) dk.torberel.app.domain.interactors2.RsaKeyPresencePresenter_Factory.create(executorProvider, verificationStateProvider);
        getMessagesInteractor = (Provider) dk.torberel.app.mail.domain.interactors.message.MessageDetailFactory.create(executorProvider, mailRepositoryProvider);
        DelegateFactory.setDelegate(categoriesRepository, DoubleCheck.provider((Provider) dk.torberel.app.domain.repositories.SenderCategoryFactory.create(contextProvider, apiProvider, serializerProvider, connectionManagerProvider)));
        getSendersInteractor = (Provider) dk.torberel.app.domain.sender.SenderFactory.create(executorProvider, sendersRepositoryProvider, categoriesRepository);
        accountManager = dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractorImpl_Factory.create(executorProvider, downloadManagerProvider);
        messageInteractor = dk.torberel.app.mail.domain.interactors.message.MessageInteractorImpl_Factory.create(executorProvider, apiProvider, appStateManagerProvider, navigatorProvider, () -> preferencesManagerProvider.get());
        channelFetchInteractor = (Provider) dk.torberel.app.domain.channel.ChannelFetchInteractorFactory.create(executorProvider, channelsRepositoryProvider);
        channelStatus = dk.torberel.app.mail.domain.interactors.message.SignMessageInteractorImpl_Factory.create(executorProvider, apiProvider);
        formatterProvider = (Provider) dk.torberel.app.domain.state.TorberelFormatterImpl_Factory.create();
        torberelFormatter = (Provider) dk.torberel.app.domain.state.TorberelFormatterImpl_Factory.create();
        fileRepository = (Provider) dk.torberel.app.domain.state.TorberelFormatterImpl_Factory.create();
        bootstrapInteractor = (Provider) dk.torberel.app.domain.interactors.ProfileInteractorFactory.create(executorProvider, apiProvider, preferencesManagerProvider);
        appUpgradeInteractor = (Provider) dk.torberel.app.domain.interactors2.RegistrationPresenterFactory.create(executorProvider, authManagerProvider, appStateManagerProvider, userManagerProvider, contactRepository, connectionManagerProvider, mailCategoriesRepository, apiProvider);
        campaignDismissInteractor = (Provider) dk.torberel.app.senders.interactors.register.RegisterAllPrivateSendersInteractorImpl_Factory.create(executorProvider, apiProvider);
        loginStateContractProvider = (Provider) dk.torberel.app.domain.interactors2.LoginStateContractImpl_Factory.create(executorProvider, authManagerProvider);
        verificationStateContractProvider = (Provider) dk.torberel.app.domain.interactors2.VerificationStateContractImpl_Factory.create(executorProvider, apiProvider);
        verificationCheckContractProvider = (Provider) dk.torberel.app.domain.interactors2.VerificationCheckContractImpl_Factory.create(executorProvider, apiProvider, appStateManagerProvider);
        channelInfoContractProvider = (Provider) dk.torberel.app.domain.channel.ChannelFetchInteractorFactory.create(executorProvider, channelsRepositoryProvider);
        messageFilterContractProvider = (Provider) dk.torberel.app.mail.domain.interactors.message.MessageDetailFactory.create(executorProvider, mailRepositoryProvider);
        collectionsContractProvider = (Provider) dk.torberel.app.senders.interactors.register.CollectionsPresenterFactory.create(executorProvider, apiProvider);
        channelCacheContractProvider = (Provider) dk.torberel.app.domain.channel.ChannelRefreshInteractorFactory.create(executorProvider, channelsRepositoryProvider);
        registrationsContractProvider = (Provider) dk.torberel.app.senders.interactors.register.RegistrationsPresenterFactory.create(executorProvider, apiProvider);
        senderContractProvider = (Provider) dk.torberel.app.senders.interactors.register.SenderPresenterFactory.create(executorProvider, apiProvider);
        senderDetailContractProvider = (Provider) dk.torberel.app.senders.interactors.SenderDetailInteractorFactory.create(executorProvider, sendersRepositoryProvider);
        loginContractProvider = (Provider) dk.torberel.app.domain.interactors2.AuthFlowPresenterFactory.create(executorProvider, apiProvider, appStateManagerProvider, userManagerProvider, contactRepository, authManagerProvider, connectionManagerProvider, foldersRepositoryProvider, mailRepositoryProvider);
        emailCheckContractProvider = (Provider) dk.torberel.app.keychain.interactors.user.EmailCheckContractImpl_Factory.create(executorProvider, pinValidator, appStateManagerProvider);
        sessionContractProvider = (Provider) dk.torberel.app.domain.interactors2.SessionPresenterFactory.create(executorProvider, apiProvider, appStateManagerProvider, userManagerProvider, contactRepository);
        selectUserContractProvider = (Provider) dk.torberel.app.keychain.interactors.user.SelectUserContractImpl_Factory.create(executorProvider, userManagerProvider);
        verifyMobileAccessPasswordProvider = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessListPresenterFactory.create(executorProvider, apiProvider);
        encryptLoginContractProvider = (Provider) dk.torberel.app.domain.encryption.EncryptLoginPresenterFactory.create(executorProvider, serializerProvider, encryptionPreferenceManager, userManagerProvider);
        mobileAccessViewProvider = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.GetMobileAccessStatusInteractorImpl_Factory.create(executorProvider, apiProvider);
        setLastLoginProviderViewProvider = (Provider) dk.torberel.app.domain.interactors.user.SetLastLoginProviderUseCaseFactory.create(executorProvider, contactRepository);
        tokenLoginContractProvider = (Provider) dk.torberel.app.domain.interactors2.KeyPairPresenterFactory.create(executorProvider, authManagerProvider, appStateManagerProvider, contactRepository, setLastLoginProviderViewProvider);
        disableAllFingerPrintUsersInteractorProvider = (Provider) dk.torberel.app.profile.interactors.DisableAllFingerPrintUsersInteractorImpl_Factory.create(executorProvider, contactRepository);
        passwordChangeViewProvider = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.LoginPresenterFactory.create(executorProvider, apiProvider);
        rsaKeyViewProvider = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyPresenterFactory.create(executorProvider, (Provider) settingsStore, apiProvider);
        ekeyInteractorProvider = (Provider) dk.torberel.app.domain.ekey.VaultPresenterFactory.create(executorProvider, apiProvider);
        contentLinkContractProvider = (Provider) dk.torberel.app.domain.channel.GetChannelContentLinkInteractorFactory.create(executorProvider, okHttpClientProvider, appConfigProvider);
        resetUserViewProvider = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.ResetUserPresenterFactory.create(executorProvider, verificationStateProvider);
        emailPresenterProvider = (Provider) dk.torberel.app.email.EmailPresenterFactory.create(executorProvider, pinValidator);
        openMessageInteractor = (Provider) dk.torberel.app.messageoperations.CallbacksFactory.create(executorProvider, mailRepositoryProvider);
        messageSearchContractProvider = (Provider) dk.torberel.app.mail.domain.interactors.message.MessageSearchPresenterFactory.create(executorProvider, mailRepositoryProvider);
        keyCheckContractProvider = (Provider) dk.torberel.app.keychain.interactors.KeyCheckPresenterFactory.create(executorProvider, statusApiProvider, appConfigProvider);
        senderGroupContractProvider = (Provider) dk.torberel.app.senders.interactors.register.SenderGroupPresenterFactory.create(executorProvider, apiProvider, appConfigProvider);
        creditCardsInteractorProvider = (Provider) dk.torberel.app.domain.storebox.StoreboxProfileFactory.create(executorProvider, apiProvider);
        storeboxProfileViewProvider = (Provider) dk.torberel.app.domain.storebox.StoreboxDetailFactory.create(executorProvider, apiProvider);
        profileUpdateInteractorProvider = (Provider) dk.torberel.app.domain.storebox.MailboxFactory.create(executorProvider, apiProvider);
        settingsSaveInteractorProvider = (Provider) dk.torberel.app.domain.storebox.FolderFactory.create(executorProvider, apiProvider);
        messageDeleteActionsProvider = (Provider) dk.torberel.app.messageoperations.MessageOperationFactory.create(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
        myInfoServiceProvider = DoubleCheck.provider((Provider) dk.torberel.app.profile.interactors.SaveUserInteractorFactory.create(executorProvider, userManagerProvider));
        userProfileContractProvider = (Provider) dk.torberel.app.profile.interactors.UserProfileInteractorFactory.create(executorProvider, profileRepositoryProvider);
        changeMailContractProvider = (Provider) dk.torberel.app.profile.interactors.ChangeMailInteractorFactory.create(executorProvider, profileRepositoryProvider);
        channelItemLinkInteractorProvider = (Provider) dk.torberel.app.domain.channel.ChannelContentLinkFactory.create(executorProvider, okHttpClientProvider, appStateManagerProvider, appConfigProvider);
        segmentDetailInteractorProvider = (Provider) dk.torberel.app.senders.interactors.SegmentInteractorFactory.create(executorProvider, apiProvider);
        getStoreboxCardLinkInteractor = dk.torberel.app.domain.interactors.storebox.GetStoreboxCardLinkInteractorImpl_Factory.create(executorProvider, apiProvider);
    }

    /**
     * Wires the providers for networking, storage, repositories and interactors.
     */
    private void initialize(AppModule appModule, ScopeModule executorModule, CoroutineModule coroutineModule,
            NetworkModule networkModule, EncryptedStorageModule libraryModule, Context context) {
        // Each factory captures the provider objects it is given when create() runs, not the
        // fields. A field must therefore be assigned before any later line passes it in; if it is
        // still null at that point, the factory keeps that null. The order below follows the
        // dependency graph, so moving a line above the line that assigns one of its inputs breaks
        // it.
        appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(appModule));
        // contextProvider is assigned inside this call, and this is the first line that needs it.
        // Every later use of contextProvider depends on this line running first.
        // InstanceFactory.create does not accept a null context, and it always hands back the same
        // context object.
        collectorProvider = DoubleCheck.provider(ClientFactory.create(networkModule,
                contextProvider = InstanceFactory.create(context)));
        serializerProvider = DoubleCheck.provider(NetworkModule_ProvideSerializerFactory.create(networkModule));
        // The raw cast lets a Provider of the implementation be wrapped and stored as a Provider
        // of the CacheManager2 interface. The same cast appears on every interface binding
        // below.
        fileCacheManagerProvider = DoubleCheck.provider((Provider) (fileCacheManagerImplProvider =
                FileCacheManagerImpl_Factory.create(contextProvider, serializerProvider)));
        // SharedPreferences is cached and assigned inline here. Its module method receives both
        // the context and the app config.
        preferencesManagerProvider = DoubleCheck.provider((Provider) (preferencesManagerImplProvider =
                SharedPreferencesStoreFactory.create(sharedPreferencesProvider = DoubleCheck.provider(
                        SharedPreferencesFactory.create(appModule, contextProvider, appConfigProvider)))));
        lifecycleProvider = DoubleCheck.provider(LifecycleFactory.create(appModule));
        // Both the app state manager and its repository are cached. The manager therefore always
        // wraps the single repository instance assigned inline here. Many later lines take
        // appStateManagerProvider, so this line must stay above all of them.
        appStateManagerProvider = DoubleCheck.provider((Provider) (appStateManagerImplProvider =
                DomainStoreFactory.create(appStateRepositoryProvider = DoubleCheck.provider(
                        (Provider) (appStateRepositoryImplProvider =
                                AppStateStoreFactory.create(contextProvider, serializerProvider))))));
        executorProvider = DoubleCheck.provider(ScopeFactory.create(executorModule));
        // The session interceptor takes appStateManagerProvider, which is assigned at 263. That
        // makes this the earliest line it can occupy.
        sessionInterceptorProvider = DoubleCheck.provider(TaskFactory.create(networkModule,
                appStateManagerProvider));
        settingsManagerProvider = DoubleCheck.provider((Provider) (settingsManagerImplProvider =
                UserSettingsStoreFactory.create(contextProvider, serializerProvider)));
        deviceManagerProvider = DoubleCheck.provider(ContextServiceFactory.create(appModule, contextProvider));
        // UserRepositoryImpl is built on the cached preferences manager from 259. All user
        // repository reads and writes therefore go through that one PrefManager.
        userRepositoryProvider = DoubleCheck.provider((Provider) (userRepositoryImplProvider =
                UserRepositoryImpl_Factory.create(preferencesManagerProvider)));
        // credentialsManagerProvider is assigned here. The
        // login-state, save-credentials and delete-credentials interactors (349 to 355) read that
        // field, so they must stay below this line. The module method receives the bare
        // AuthClientImpl factory (the config and a client of its own for the token calls), and the
        // DoubleCheck around it caches whatever that method returns as the single AuthClient.
        credentialsManagerProvider = DoubleCheck.provider((Provider) (credentialsManagerImplProvider =
                CredentialsManagerImpl_Factory.create(contextProvider, userRepositoryProvider)));
        authManagerProvider = DoubleCheck.provider(DomainBindingFactory.create(networkModule,
                authManagerImplProvider = AuthClientImpl_Factory.create(appConfigProvider, InstanceFactory.create(new okhttp3.OkHttpClient()))));
        // The authenticated service is not cached. Its only consumer here is the OkHttp client at
        // 287, which is cached, so one instance ends up inside that client.
        authenticatedServiceProvider = AuthenticatedServiceFactory.create(appStateManagerProvider, settingsManagerProvider,
                deviceManagerProvider, authManagerProvider);
        headerInterceptorProvider = BaseUrlInterceptorFactory.create(appConfigProvider);
        // localeProvider is assigned inline and is not cached. Every get() runs the module method
        // again against the app config. Both the language interceptor and LanguageManagerImpl
        // (307) receive this same uncached provider.
        languageInterceptorProvider = LanguageInterceptorFactory.create(localeProvider =
                LocaleFactory.create(appModule, appConfigProvider));
        // This interceptor is built from collectorProvider, which is assigned at 251.
        collectorInterceptorProvider = DoubleCheck.provider(SecondClientFactory.create(
                networkModule, contextProvider, collectorProvider));
        // One client is built and shared by Retrofit (294), MessagesRestRepository (298) and
        // DownloadManagerImpl (310). File downloads therefore pass through the same session, auth,
        // header, language and collector interceptors as API calls.
        okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
                sessionInterceptorProvider, authenticatedServiceProvider, serializerProvider, contextProvider, headerInterceptorProvider,
                languageInterceptorProvider, collectorInterceptorProvider, appConfigProvider));
        converterFactoryProvider = DoubleCheck.provider(ResultFactory.create(networkModule,
                serializerProvider));
        // The base URL is derived from the app config once. Because it is cached, a later change
        // to the config does not change the URL of the Retrofit instance that is already built.
        baseUrlProvider = DoubleCheck.provider(SettingsValueFactory.create(networkModule, appConfigProvider));
        // retrofitProvider is assigned inline and cached, and the TorberelApi is created from it once.
        // Every repository and interactor below shares that Api.
        apiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule,
                retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule,
                        okHttpClientProvider, converterFactoryProvider, baseUrlProvider))));
        connectionManagerProvider = DoubleCheck.provider((Provider) (connectionManagerImplProvider =
                CacheManagerFactory.create(contextProvider)));
        mailRepositoryProvider = DoubleCheck.provider((Provider) (mailRepositoryImplProvider =
                ApiClientFactory.create(contextProvider, apiProvider, serializerProvider, connectionManagerProvider,
                        okHttpClientProvider, appStateManagerProvider, appConfigProvider)));
        // Interactors are not cached, so each injection gets a fresh interactor. The repositories
        // they wrap are the shared cached instances.
        getMailboxesInteractorImplProvider = GetMailboxesInteractorImpl_Factory.create(executorProvider, mailRepositoryProvider);
        // This and the other REST repositories (316, 322, 330, 343) all take the same four inputs:
        // context, TorberelApi, serializer and connection manager. All four must already be assigned
        // above.
        foldersRepositoryProvider = DoubleCheck.provider((Provider) (foldersRestRepositoryProvider =
                ContactStoreFactory.create(contextProvider, apiProvider, serializerProvider,
                        connectionManagerProvider)));
        getMailboxFoldersInteractorImplProvider = GetMailboxFoldersInteractorImpl_Factory.create(executorProvider,
                mailRepositoryProvider, foldersRepositoryProvider);
        languageManagerProvider = DoubleCheck.provider((Provider) (languageManagerImplProvider =
                LanguageManagerImpl_Factory.create(contextProvider, appConfigProvider, localeProvider)));
        // UiStateHandlerImpl has no dependencies. It is cached so the whole app shares one
        // handler.
        uiStateHandlerProvider = DoubleCheck.provider((Provider) ScreenStateControllerFactory.getInstance());
        // downloadManagerImplProvider is assigned inline. The module method receives the bare
        // factory, and the DoubleCheck makes its result the single DownloadManager. That manager
        // writes through the cached file cache manager from 257.
        downloadManagerProvider = DoubleCheck.provider(DomainTaskFactory.create(networkModule,
                downloadManagerImplProvider = DownloadManagerImpl_Factory.create(contextProvider, okHttpClientProvider,
                        fileCacheManagerProvider, appStateManagerProvider, appConfigProvider)));
        // Needs the download manager from 310. This line must therefore stay below it.
        openMessageInteractorImplProvider = OpenMessageInteractorImpl_Factory.create(executorProvider, appStateManagerProvider,
                deviceManagerProvider, downloadManagerProvider, fileCacheManagerProvider, mailRepositoryProvider,
                appConfigProvider, preferencesManagerProvider);
        sendersRepositoryProvider = DoubleCheck.provider((Provider) (sendersRestRepositoryProvider =
                SenderFactory.create(contextProvider, apiProvider, serializerProvider,
                        connectionManagerProvider)));
        getSendersInteractorImplProvider = GetSendersInteractorImpl_Factory.create(executorProvider, sendersRepositoryProvider);
        // Sender categories are read straight from the TorberelApi, not through the senders repository
        // assigned at 316.
        getSenderCategoriesInteractorImplProvider = SenderCategoriesInteractorFactory.create(executorProvider,
                categoriesRepository);
        profileRepositoryProvider = DoubleCheck.provider((Provider) (profileRestRepositoryProvider =
                DataSourceFactory.create(apiProvider,
                        serializerProvider)));
        getProfileInteractorImplProvider = GetProfileInteractorImpl_Factory.create(executorProvider, profileRepositoryProvider);
        getUserInteractorImplProvider = GetUserInteractorImpl_Factory.create(executorProvider, apiProvider);
        saveUserInteractorImplProvider = SaveUserInteractorImpl_Factory.create(executorProvider, apiProvider, appConfigProvider);
        createUserInteractorImplProvider = UserDetailsPresenterFactory.create(executorProvider, apiProvider,
                appConfigProvider);
        sharesRepositoryProvider = DoubleCheck.provider((Provider) (sharesRestRepositoryProvider =
                SharesRestRepository_Factory.create(contextProvider, apiProvider, serializerProvider,
                        connectionManagerProvider)));
        getSharesInteractorImplProvider = GetSharesInteractorImpl_Factory.create(executorProvider, sharesRepositoryProvider);
        // RefreshManagerImpl has no dependencies. It is cached so the session interactor and any
        // other consumer share one instance.
        refreshManagerProvider = DoubleCheck.provider((Provider) RefreshManagerImpl_Factory.create());
        userManagerProvider = DoubleCheck.provider((Provider) (userManagerImplProvider =
                UserStoreFactory.create(contextProvider, serializerProvider)));
        // The account manager takes userManagerProvider, so 335 must run first.
        accountManagerProvider = DoubleCheck.provider((Provider) (accountManagerImplProvider =
                AccountManagerImpl_Factory.create(appConfigProvider, preferencesManagerProvider, userManagerProvider,
                        appStateManagerProvider, settingsManagerProvider)));
        // This line is placed after 334, 335 and 337 because it needs refreshManagerProvider,
        // userManagerProvider and accountManagerProvider. Each new session interactor still shares
        // the cached managers.
        sessionInteractorImplProvider = SessionInteractorImpl_Factory.create(executorProvider, refreshManagerProvider,
                userRepositoryProvider, appStateManagerProvider, fileCacheManagerProvider, connectionManagerProvider,
                userManagerProvider, apiProvider, preferencesManagerProvider, appConfigProvider, accountManagerProvider);
        // channelRepositoryProvider must be assigned before the login interactor at 346 captures
        // it.
        channelRepositoryProvider = DoubleCheck.provider((Provider) (channelRestRepositoryProvider =
                ChannelStoreFactory.create(contextProvider, apiProvider, serializerProvider,
                        connectionManagerProvider)));
        loginInteractorImplProvider = LoginInteractorImpl_Factory.create(executorProvider, authManagerProvider,
                appStateManagerProvider, userManagerProvider, settingsManagerProvider, connectionManagerProvider,
                channelRepositoryProvider, apiProvider);
        loginStateInteractorImplProvider = LoginStateInteractorImpl_Factory.create(executorProvider,
                credentialsManagerProvider);
        verifyUserInteractorImplProvider = VerifyUserInteractorImpl_Factory.create(executorProvider, userRepositoryProvider,
                apiProvider);
        saveCredentialsInteractorImplProvider = SaveCredentialsInteractorImpl_Factory.create(executorProvider,
                credentialsManagerProvider);
        deleteCredentialsInteractorImplProvider = DeleteCredentialsInteractorImpl_Factory.create(executorProvider,
                credentialsManagerProvider);
        // MemoryStore has no dependencies and is cached. Every consumer therefore sees the same
        // in-memory contents.
        memoryStoreProvider = DoubleCheck.provider(MemoryStore_Factory.create());
        linkStoreboxInteractorImplProvider = ReceiptListFactory.create(executorProvider, apiProvider);
        getStoreboxReceiptsInteractorImplProvider = GetStoreboxReceiptsInteractorImpl_Factory.create(executorProvider,
                apiProvider);
        getStoreboxReceiptInteractorImplProvider = GetStoreboxReceiptInteractorImpl_Factory.create(executorProvider,
                apiProvider);
        // The library service is cached and built from the context.
        libraryServiceProvider = DoubleCheck.provider(EncryptedStorageFactory.create(libraryModule,
                contextProvider));
        getEKeyVaultInteractorImplProvider = SignatureTimePresenterFactory.create(executorProvider, apiProvider);
        channelServiceProvider = ChannelService_Factory.create(executorProvider, apiProvider);
        deleteEKeyVaultInteractorImplProvider = DeleteEKeyVaultInteractorImpl_Factory.create(executorProvider, apiProvider);
        setEKeyVaultInteractorImplProvider = VaultSubmitPresenterFactory.create(executorProvider, apiProvider);
        // Push registration at 371 receives this bare factory, not a cached one. Each push
        // registration interactor therefore gets its own refresh-token interactor, and this line
        // must stay above 371.
        refreshFirebaseTokenInteractorImplProvider = ProfileInteractorFactory.create(executorProvider,
                apiProvider, preferencesManagerProvider);
        pushRegistrationInteractorImplProvider = PushRegistrationInteractorImpl_Factory.create(executorProvider, apiProvider,
                preferencesManagerProvider, refreshFirebaseTokenInteractorImplProvider);
        // The folder interactors all reuse the one cached folders repository from 302. A folder
        // created through one interactor is visible to the others only through that shared
        // repository.
        getFoldersInteractorImplProvider = GetFoldersInteractorImpl_Factory.create(executorProvider, foldersRepositoryProvider);
        createFolderInteractorImplProvider = FolderEditPresenterFactory.create(executorProvider,
                foldersRepositoryProvider);
        deleteFolderInteractorImplProvider = FolderDeletePresenterFactory.create(executorProvider,
                foldersRepositoryProvider);
        openAttachmentInteractorImplProvider = StoragePresenterFactory.create(executorProvider,
                downloadManagerProvider, fileCacheManagerProvider);
        // The permission manager is cached and uses the device manager from 272. The attachment
        // service at 382 captures permissionManagerProvider, so this line must come first.
        permissionManagerProvider = DoubleCheck.provider((Provider) (permissionManagerImplProvider =
                PermissionManagerFactory.create(executorProvider, contextProvider, deviceManagerProvider)));
        attachmentServiceImplProvider = AttachmentServiceImpl_Factory.create(executorProvider, fileCacheManagerProvider,
                permissionManagerProvider);
        // The message data source is cached and wraps the single mail repository from 298.
        messageDataSourceProvider = DoubleCheck.provider((Provider) (messageDataSourceImplProvider =
                MessageDataSourceImpl_Factory.create(mailRepositoryProvider)));
        // The dispatcher provider and the provider at 388 are each cached. Every form-reply
        // interactor built at 389 therefore receives the same two instances.
        dispatcherProviderProvider = DoubleCheck.provider(DispatcherSetFactory.create(
                coroutineModule));
        coroutineScopeProvider = DoubleCheck.provider(MainDispatcherFactory.create(coroutineModule));
        getFormReplyInteractorImplProvider = (Provider) FormReplyPresenterFactory.create(executorProvider,
                (Provider) messageDataSourceProvider, dispatcherProviderProvider, coroutineScopeProvider);
    }

    /**
     * Wires the interactor and repository providers. Order matters: each *_Factory.create call is
     * given the Provider references as they are at that moment. A dependency field must therefore
     * be assigned above the line that passes it. Otherwise the factory holds null and fails on its
     * first get().
     */
    private void initializeInteractors(dk.torberel.app.di2.AppModule appModule,
            dk.torberel.app.di2.ScopeModule scopeModule, dk.torberel.app.di2.CoroutineModule coroutineModule,
            dk.torberel.app.network.NetworkModule diModule,
            dk.torberel.app.di2.EncryptedStorageModule encryptedStorageModule, Context context) {
        formLoadInteractorProvider = dk.torberel.app.formreply.ui.FormLoadInteractor_Factory.create(executorProvider,
                mailCacheProvider);
        formSaveInteractorProvider = dk.torberel.app.formreply.ui.FormSaveInteractor_Factory.create(executorProvider,
                mailCacheProvider);
        // Assigns the field and a local in one step so the same scoped provider is passed to
        // FormSubmitInteractor below. It must stay above that line.
        Provider dateHelper = dateHelperProvider = DoubleCheck.provider(
                dk.torberel.app.di2.UtilityFactory.create());
        this.formSubmitInteractorProvider = dk.torberel.app.formreply.ui.FormSubmitInteractor_Factory.create(
                executorProvider, mailCacheProvider, dateHelper);
        this.formDraftInteractorProvider = dk.torberel.app.formreply.ui.FormDraftInteractor_Factory.create(
                executorProvider, mailCacheProvider);
        this.openMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractor_Factory
                .create(executorProvider, apiProvider);
        saveAttachmentInteractorProvider = dk.torberel.app.mail.domain.interactors.attachment.SaveAttachmentInteractor_Factory
                .create(executorProvider, mailRepositoryProvider);
        downloadAttachmentInteractorProvider = dk.torberel.app.mail.domain.interactors.attachment.DownloadAttachmentInteractor_Factory
                .create(executorProvider, apiProvider);
        openAttachmentInteractorProvider = (Provider) openAttachmentInteractorImplProvider;
        // create returns the factory itself, so this cast only gives a typed handle to the
        // provider just stored in foldersInteractorProvider. That provider is unscoped, so every
        // FolderSelectionInteractor built from it gets its own FoldersInteractor.
        dk.torberel.app.folder.interactors.FolderDetailFactory foldersInteractorFactory =
                (dk.torberel.app.folder.interactors.FolderDetailFactory) (foldersInteractorProvider =
                        dk.torberel.app.folder.interactors.FolderDetailFactory.create(foldersRepositoryProvider));
        folderSelectionInteractorProvider = dk.torberel.app.mail.domain.interactors.folders.FolderSelectionInteractor_Factory
                .create(foldersRepositoryProvider, foldersInteractorFactory);
        mailEventsInteractorProvider = dk.torberel.app.mail.domain.interactors.events.MailEventsInteractor_Factory
                .create(eventTrackerProvider);
        // The repository implementation is wrapped in DoubleCheck, so all users of
        // sendersRepositoryProvider share one SendersRepositoryImpl. sendersRepositoryImplProvider
        // itself stays unscoped; calling get() on it directly would build a separate instance.
        Provider sendersRepository = sendersRepositoryProvider = DoubleCheck.provider(
                (Provider) (sendersRepositoryImplProvider = dk.torberel.app.domain.repositories.SenderFactory
                        .create(contextProvider, apiProvider, serializerProvider, connectionManagerProvider)));
        // Uses the local captured above, which is the same object as sendersRepositoryProvider.
        // GetSendersInteractor, further down, reads the field and receives that same scoped
        // provider.
        senderCategoriesInteractorProvider = dk.torberel.app.domain.interactors.senders.SenderCategoriesInteractor_Factory
                .create(executorProvider, sendersRepository, sendersRepositoryProvider);
        markMessageReadInteractorProvider = dk.torberel.app.mail.domain.interactors.message.MarkMessageReadInteractor_Factory
                .create(executorProvider, mailRepositoryProvider);
        this.editFolderInteractorProvider = dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor_Factory
                .create(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
        flagMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.FlagMessageInteractor_Factory
                .create(executorProvider, mailRepositoryProvider);
        pushRegistrationInteractorProvider = dk.torberel.app.domain.interactors.push.PushRegistrationInteractor_Factory
                .create(executorProvider, apiProvider);
        sharedFoldersInteractorProvider = dk.torberel.app.domain.interactors.folders.shared.SharedFoldersInteractor_Factory
                .create(executorProvider, apiProvider);
        unregisterInteractorProvider = dk.torberel.app.senders.interactors.registrations.UnregisterInteractor_Factory
                .create(executorProvider, apiProvider);
        channelInstallInteractorProvider = dk.torberel.app.domain.channel.ChannelCategoriesFactory
                .create(executorProvider, apiProvider);
        // Keeps both handles: mailManagerImplProvider builds a new MailManagerImpl on each get().
        // mailManagerProvider caches one instance for the component's lifetime.
        mailManagerProvider = DoubleCheck.provider((Provider) (mailManagerImplProvider =
                dk.torberel.app.domain.managers.MailManagerImpl_Factory.create(preferencesManagerProvider, appConfigProvider,
                        appStateManagerProvider)));
        // Channel web and verify calls use okHttpClientProvider. The external API chain below
        // builds its own client in externalOkHttpClientProvider, so changes to one client do not
        // reach the other.
        channelWebInteractorProvider = dk.torberel.app.domain.channel.ChannelWebInteractor_Factory.create(
                executorProvider, okHttpClientProvider, appConfigProvider);
        channelVerifyInteractorProvider = dk.torberel.app.domain.channel.ChannelVerifyInteractor_Factory.create(
                executorProvider, okHttpClientProvider, appStateManagerProvider, appConfigProvider);
        channelUninstallInteractorProvider = dk.torberel.app.domain.channel.ChannelContentFactory.create(
                executorProvider, apiProvider);
        // Secure storage is scoped, so credential loading and saving work on one
        // SecureStorageImpl. saveCredentialsInteractorProvider reads the field later, which is
        // only valid because it is assigned here first.
        Provider secureStorage = secureStorageProvider = DoubleCheck.provider((Provider) (secureStorageImplProvider =
                dk.torberel.app.storage.SecureStorageImpl_Factory.create(contextProvider)));
        loadCredentialsInteractorProvider = dk.torberel.app.domain.interactors.credentials.LoadCredentialsInteractor_Factory
                .create(executorProvider, secureStorage, serializerProvider);
        getTransactionIdInteractorProvider = dk.torberel.app.domain.channel.InboxInteractorFactory.create(
                executorProvider, channelsRepositoryProvider, appStateManagerProvider, verificationStateProvider,
                authStateProvider);
        storeboxReceiptsInteractorProvider = (Provider) getStoreboxReceiptsInteractorImplProvider;
        storeboxCardsInteractorProvider = (Provider) dk.torberel.app.domain.storebox.StoreboxProfileFactory.create(
                executorProvider, apiProvider);
        storeboxProfileInteractorProvider = (Provider) dk.torberel.app.domain.storebox.StoreboxDetailFactory.create(
                executorProvider, apiProvider);
        storeboxLinkInteractorProvider = dk.torberel.app.domain.storebox.StoreboxLinkInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxDeleteReceiptInteractorProvider = (Provider) SettingsFactory.create(executorProvider,
                apiProvider);
        storeboxSettingsInteractorProvider = StoreboxSettingsInteractor_Factory.create(executorProvider,
                storeboxManagerProvider);
        storeboxMerchantsInteractorProvider = dk.torberel.app.domain.storebox.StoreboxMerchantsInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxCardLinkInteractorProvider = dk.torberel.app.domain.storebox.StoreboxCardLinkInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxReceiptImageInteractorProvider = StoreboxReceiptImageInteractor_Factory.create(executorProvider,
                apiProvider);
        storeboxCreateUserInteractorProvider = (Provider) dk.torberel.app.domain.storebox.PaymentFactory.create(
                executorProvider, apiProvider);
        storeboxUnlinkInteractorProvider = (Provider) dk.torberel.app.domain.storebox.FolderFactory.create(
                executorProvider, apiProvider);
        storeboxShareReceiptInteractorProvider = StoreboxShareReceiptInteractor_Factory.create(executorProvider,
                apiProvider);
        channelListInteractorProvider = dk.torberel.app.domain.channel.ChannelListInteractor_Factory.create(
                executorProvider, apiProvider);
        channelDetailsInteractorProvider = dk.torberel.app.domain.channel.ChannelDetailsInteractor_Factory.create(
                executorProvider, channelsRepositoryProvider);
        getSendersInteractorProvider = dk.torberel.app.senders.interactors.GetSendersInteractor_Factory.create(
                executorProvider, sendersRepositoryProvider);
        searchSendersInteractorProvider = dk.torberel.app.senders.interactors.SearchSendersInteractor_Factory.create(
                executorProvider, apiProvider);
        getRegistrationsInteractorProvider = (Provider) dk.torberel.app.senders.interactors.register.RegistrationsPresenterFactory
                .create(executorProvider, apiProvider);
        registerInteractorProvider = dk.torberel.app.senders.interactors.registrations.RegisterInteractor_Factory.create(
                executorProvider, apiProvider);
        startSessionInteractorProvider = dk.torberel.app.auth.interactors.session.StartSessionInteractor_Factory.create(
                executorProvider, apiProvider, appConfigProvider);
        // Scoped keys repository; LoadKeysInteractor receives the shared instance through the
        // local. keysRepositoryImplProvider is unscoped and would build a new repository per
        // get().
        Provider keysRepository = keysRepositoryProvider = DoubleCheck.provider(
                (Provider) (keysRepositoryImplProvider = dk.torberel.app.domain.repositories.KeysRepositoryImpl_Factory
                        .create(apiProvider)));
        loadKeysInteractorProvider = dk.torberel.app.auth.interactors.keys.LoadKeysInteractor_Factory.create(
                executorProvider, keysRepository);
        // Scoped profile repository. SessionProfileInteractor gets it through the local. The get,
        // update, delete and image profile interactors further down read
        // this.profileRepositoryProvider, which is the same DoubleCheck provider. All of these
        // lines must stay below this assignment.
        Provider profileRepository = this.profileRepositoryProvider = DoubleCheck.provider(
                (Provider) (profileRepositoryImplProvider = dk.torberel.app.domain.repositories.DataSourceFactory
                        .create(apiProvider, serializerProvider)));
        sessionProfileInteractorProvider = dk.torberel.app.auth.interactors.session.SessionProfileInteractor_Factory
                .create(executorProvider, profileRepository);
        transformTokenInteractorProvider = dk.torberel.app.auth.interactors.login.TransformTokenInteractor_Factory.create(
                executorProvider, apiProvider, appStateManagerProvider, userManagerProvider, sessionManagerProvider);
        sessionUserInteractorProvider = dk.torberel.app.auth.interactors.session.SessionUserInteractor_Factory.create(
                executorProvider, userManagerProvider);
        // create returns the factory itself, and it is passed to RefreshSessionInteractor as a raw
        // Provider. That means each refresh-session interactor built gets a fresh, unscoped
        // VerifyEmailInteractor rather than a shared one.
        dk.torberel.app.profile.interactors.ChangeMailInteractorFactory verifyEmailInteractorFactory =
                (dk.torberel.app.profile.interactors.ChangeMailInteractorFactory) (Provider) (verifyEmailInteractorProvider = (Provider)
                        dk.torberel.app.profile.interactors.ChangeMailInteractorFactory.create(executorProvider,
                                (Provider) verificationStateProvider));
        refreshSessionInteractorProvider = dk.torberel.app.auth.interactors.session.RefreshSessionInteractor_Factory
                .create(executorProvider, userManagerProvider, sessionManagerProvider,
                        (Provider) verifyEmailInteractorFactory, apiProvider, authStateProvider);
        // Builds the external network stack inside out: a scoped OkHttpClient feeds a scoped
        // retrofitProvider instance (with converterFactoryProvider), which feeds a scoped ExternalApi.
        // Each is created once, on the first ExternalApi request, and then reused.
        // converterFactoryProvider must already be assigned when this line runs.
        Provider externalApi = externalApiProvider = DoubleCheck.provider(
                dk.torberel.app.api.ApiServiceFactory.create(diModule,
                        retrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(
                                diModule,
                                externalOkHttpClientProvider = DoubleCheck.provider(
                                        NetworkModule_ProvideOkHttpClientFactory.create(diModule, sessionInterceptorProvider,
                                                authenticatedServiceProvider, serializerProvider, contextProvider, headerInterceptorProvider,
                                                languageInterceptorProvider, collectorInterceptorProvider, appConfigProvider)),
                                converterFactoryProvider, baseUrlProvider))));
        // Takes the local externalApi, which is the scoped ExternalApi provider, not apiProvider.
        externalAuthInteractorProvider = dk.torberel.app.auth.interactors.ExternalAuthInteractor_Factory.create(
                executorProvider, externalApi, appConfigProvider);
        refreshTokenInteractorProvider = dk.torberel.app.domain.interactors.RefreshTokenInteractor_Factory.create(
                executorProvider, authManagerProvider);
        activationInteractorProvider = dk.torberel.app.auth.interactors.activation.ActivationInteractor_Factory.create(
                executorProvider, apiProvider);
        // Same typed-handle cast as above. UpdateLoginInteractor receives the unscoped
        // SelectFolderInteractor factory, so each update-login interactor gets its own folder
        // selector.
        dk.torberel.app.domain.interactors.folders.SelectFolderInteractor_Factory selectFolderInteractorFactory =
                (dk.torberel.app.domain.interactors.folders.SelectFolderInteractor_Factory) (selectFolderInteractorProvider =
                        dk.torberel.app.domain.interactors.folders.SelectFolderInteractor_Factory.create(executorProvider,
                                sessionManagerProvider));
        updateLoginInteractorProvider = dk.torberel.app.auth.interactors.login.UpdateLoginInteractor_Factory.create(
                executorProvider, appSettingsManagerProvider, appStateManagerProvider, sessionManagerProvider,
                (Provider) selectFolderInteractorFactory);
        verifyProfileInteractorProvider = dk.torberel.app.auth.interactors.login.VerifyProfileInteractor_Factory.create(
                executorProvider, apiProvider, appConfigProvider);
        verifyPhoneInteractorProvider = () -> new dk.torberel.app.profile.interactors.VerifyPhoneInteractorImpl(executorProvider.get(),
                profileRepositoryProvider.get());
        resendVerificationInteractorProvider = dk.torberel.app.auth.interactors.verification.ResendVerificationInteractor_Factory
                .create(executorProvider, apiProvider);
        confirmVerificationInteractorProvider = dk.torberel.app.auth.interactors.verification.ConfirmVerificationInteractor_Factory
                .create(executorProvider, apiProvider);
        accountInteractorProvider = dk.torberel.app.account.interactors.AccountInteractor_Factory.create(executorProvider,
                apiProvider, appStateManagerProvider, userManagerProvider, sessionManagerProvider);
        clearUserInteractorProvider = dk.torberel.app.account.interactors.ClearUserInteractor_Factory.create(
                executorProvider, appStateManagerProvider, sessionManagerProvider);
        userInteractorProvider = dk.torberel.app.account.interactors.UserInteractor_Factory.create(executorProvider,
                userManagerProvider);
        getProfileInteractorProvider = dk.torberel.app.account.interactors.GetProfileInteractor_Factory.create(
                executorProvider, this.profileRepositoryProvider);
        updateProfileInteractorProvider = dk.torberel.app.account.interactors.UpdateProfileInteractor_Factory.create(
                executorProvider, this.profileRepositoryProvider);
        deleteProfileInteractorProvider = dk.torberel.app.account.interactors.DeleteProfileInteractor_Factory.create(
                executorProvider, this.profileRepositoryProvider);
        profileImageInteractorProvider = dk.torberel.app.account.interactors.ProfileImageInteractor_Factory.create(
                executorProvider, this.profileRepositoryProvider);
        // Reads secureStorageProvider and serializerProvider as fields. The storage field is already the
        // scoped provider assigned above, so saved and loaded credentials go through one storage
        // instance.
        saveCredentialsInteractorProvider = dk.torberel.app.domain.interactors.credentials.SaveCredentialsInteractor_Factory
                .create(executorProvider, serializerProvider, secureStorageProvider, userManagerProvider);
        settingsInteractorProvider = dk.torberel.app.domain.interactors.SettingsInteractorFactory.create(executorProvider,
                (Provider) appSettingsManagerProvider);
        // The config repository is created and scoped inline while building LoadConfigInteractor.
        // This factory takes the repository first and the executor second, unlike most factories
        // here. RefreshConfigInteractor, on the next line, relies on configRepositoryProvider
        // having been assigned by this statement.
        loadConfigInteractorProvider = dk.torberel.app.account.interactors.LoadConfigInteractor_Factory.create(
                configRepositoryProvider = DoubleCheck.provider(
                        (Provider) (configRepositoryImplProvider = dk.torberel.app.domain.repositories.ConfigRepositoryImpl_Factory
                                .create(appConfigProvider, preferencesManagerProvider))),
                executorProvider);
        refreshConfigInteractorProvider = dk.torberel.app.account.interactors.RefreshConfigInteractor_Factory.create(
                configRepositoryProvider, executorProvider);
        openChannelInteractorProvider = dk.torberel.app.domain.channel.OpenChannelInteractor_Factory.create(
                executorProvider, channelsRepositoryProvider, navigatorProvider);
        checkVersionInteractorProvider = dk.torberel.app.domain.interactors.CheckVersionInteractor_Factory.create(
                executorProvider, apiProvider);
        feedbackInteractorProvider = dk.torberel.app.domain.interactors.FeedbackInteractor_Factory.create(
                executorProvider, apiProvider);
        moveMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.MoveMessageInteractor_Factory
                .create(executorProvider, mailRepositoryProvider);
        archiveMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.ArchiveMessageInteractor_Factory
                .create(executorProvider, mailRepositoryProvider);
        deleteMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.DeleteMessageInteractor_Factory
                .create(executorProvider, mailRepositoryProvider);
        // The login-states list is built once per component and the same List is returned on every
        // get(). Any change made through one reference is seen by all holders.
        loginStatesProvider = DoubleCheck.provider(dk.torberel.app.di2.LoginStatesFactory.create());
        channelControlsInteractorProvider = dk.torberel.app.domain.channel.ChannelControlsInteractor_Factory.create(
                executorProvider, apiProvider);
        // Bindings whose factories stand in the tree under other names.
        changeMobileAccessPasswordInteractor = dk.torberel.app.keychain.interactors.mobileaccess.UnlockPresenterFactory.create(executorProvider, apiProvider);
        channelDaoProvider = dk.torberel.app.folder.interactors.FolderCreateFactory.create(executorProvider, foldersRepositoryProvider);
        channelFlagsInteractorProvider = (Provider) dk.torberel.app.domain.storebox.StoreboxListFactory.create(executorProvider, apiProvider);
        confirmStoreboxInteractor = dk.torberel.app.domain.storebox.ChannelFactory.create(executorProvider, apiProvider);
        deleteMessagesInteractor = dk.torberel.app.messageoperations.CallbacksFactory.create(executorProvider, mailRepositoryProvider);
        deleteStoreboxCreditCardInteractor = dk.torberel.app.domain.storebox.AttachmentFactory.create(executorProvider, apiProvider);
        encryptionPreferenceManager = DoubleCheck.provider((Provider) dk.torberel.app.preferences.EncryptedPreferencesFactory.create(contextProvider));
        surveyManagerProvider = DoubleCheck.provider(dk.torberel.app.domain.repositories.SurveyManagerFactory.create(appConfigProvider, preferencesManagerProvider));
        formReplyRepository = DoubleCheck.provider((Provider) dk.torberel.app.formreply.FormReplyRepositoryFactory.create(mailRepositoryProvider));
        getLatestUploadsInteractor = dk.torberel.app.mail.domain.interactors.message.MessageListViewFactory.create(executorProvider, mailRepositoryProvider);
        getNotificationsInteractorProvider = (Provider) dk.torberel.app.domain.interactors.AppInteractorFactory.create(executorProvider, apiProvider);
        getUserProfileInteractorProvider = dk.torberel.app.profile.interactors.GetUserProfileInteractorImpl_Factory.create(executorProvider, apiProvider);
        getPaymentInteractor = (Provider) dk.torberel.app.mail.domain.interactors.message.payment.FormFieldPresenterFactory.create(executorProvider, mailRepositoryProvider);
        updatePaymentInteractor = (Provider) dk.torberel.app.mail.domain.interactors.message.payment.DetailsPresenterFactory.create(executorProvider, apiProvider);
        paymentOptionsInteractor = (Provider) dk.torberel.app.mail.domain.interactors.message.payment.PaymentPresenterFactory.create(executorProvider, mailRepositoryProvider);
        jsonStore = DoubleCheck.provider(dk.torberel.app.cache.impl.JsonStoreFactory.create(contextProvider, serializerProvider));
        moveMessagesInteractor = dk.torberel.app.messageoperations.MessageOperationFactory.create(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
        pinValidator = DoubleCheck.provider((Provider) dk.torberel.app.domain.repositories.SessionStoreFactory.create(apiProvider));
        segmentInteractor = dk.torberel.app.senders.interactors.SegmentInteractorFactory.create(executorProvider, apiProvider);
        sendFeedbackInteractorProvider = dk.torberel.app.domain.interactors.CacheInteractorFactory.create(executorProvider, appStateManagerProvider);
        settingsStore = DoubleCheck.provider(dk.torberel.app.persistence.SettingsStoreFactory.create(preferencesManagerProvider));
        storageInteractor = dk.torberel.app.mail.domain.interactors.message.UploadPresenterFactory.create(executorProvider, mailRepositoryProvider);
        unRegisterInteractor = dk.torberel.app.senders.interactors.register.SegmentPresenterFactory.create(executorProvider, apiProvider, appConfigProvider);
        updateMessageInteractor = dk.torberel.app.messageoperations.ListOperationFactory.create(executorProvider, mailRepositoryProvider, foldersRepositoryProvider);
        uploadFileInteractorProvider = dk.torberel.app.mail.domain.interactors.message.MessagePageLoaderFactory.create(executorProvider, mailRepositoryProvider);
        userRestRepositoryProvider = DoubleCheck.provider(dk.torberel.app.domain.repositories.DataSourceFactory.create(apiProvider, serializerProvider));
    }

    /**
     * Sets the app's initializers from appInitializers(). This is the only member injected into
     * App here.
     */
    private App injectApp(App app) {
        dk.torberel.app.AppMembersInjector.injectInitializers(app, appInitializers());
        return app;
    }

    /**
     * A new AppInitializers on each call, holding translations, logging, keys and the file-cache
     * clearing in the order AppModule gives them, then the loading of the config's resource links.
     */
    private dk.torberel.app.initializers.AppInitializers appInitializers() {
        return new dk.torberel.app.initializers.AppInitializers(dk.torberel.app.di2.InitializersFactory.proxyProvideInitializers(appModule,
                new dk.torberel.app.initializers.NStackInitializer(), new dk.torberel.app.initializers.TimberInitializer(),
                new dk.torberel.app.initializers.LocksmithInitializer(settingsStore.get()),
                new dk.torberel.app.initializers.ClearFileCacheInitializer(fileCacheManagerProvider.get(),
                        preferencesManagerProvider.get(), lifecycleProvider.get())), configInitializer());
    }

    /**
     * Built directly with new on each call rather than through a provider. Every call gets a new
     * interactor, while singleton-scoped dependencies resolved through get() are still shared.
     */
    private dk.torberel.app.auth.interactors.login.PasswordLoginInteractor passwordLoginInteractor() {
        return new dk.torberel.app.auth.interactors.login.PasswordLoginInteractor(executorProvider.get(),
                apiProvider.get(), appStateManagerProvider.get(), userManagerProvider.get(),
                sessionManagerProvider.get(), appSettingsManagerProvider.get(), settingsManagerProvider.get(),
                eventTrackerProvider.get());
    }

    /**
     * A new EditFolderInteractor is created on each call. This is separate from
     * editFolderInteractorProvider, which feeds FolderDetailsPresenter, so the two never share an
     * instance.
     */
    private dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor editFolderInteractor() {
        return new dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor(executorProvider.get(),
                mailRepositoryProvider.get(), foldersRepositoryProvider.get());
    }

    private dk.torberel.app.initializers.ConfigInitializer configInitializer() {
        return new dk.torberel.app.initializers.ConfigInitializer(appConfigProvider.get(), apiProvider.get());
    }

    /**
     * Same dependency set as the password login variant; a new instance is built on each call.
     */
    private dk.torberel.app.auth.interactors.login.TokenLoginInteractor tokenLoginInteractor() {
        return new dk.torberel.app.auth.interactors.login.TokenLoginInteractor(executorProvider.get(), apiProvider.get(),
                appStateManagerProvider.get(), userManagerProvider.get(), sessionManagerProvider.get(),
                appSettingsManagerProvider.get(), settingsManagerProvider.get(), eventTrackerProvider.get());
    }

    /**
     * Same dependency set as the password and token login variants; a new instance is built on
     * each call.
     */
    private dk.torberel.app.auth.interactors.login.PinLoginInteractor pinLoginInteractor() {
        return new dk.torberel.app.auth.interactors.login.PinLoginInteractor(executorProvider.get(), apiProvider.get(),
                appStateManagerProvider.get(), userManagerProvider.get(), sessionManagerProvider.get(),
                appSettingsManagerProvider.get(), settingsManagerProvider.get(), eventTrackerProvider.get());
    }

    /**
     * The web-login presenters take these three log-in steps in the slots the graph names after
     * sync tasks: the token transform, the profile verification and the merge check.
     */
    private dk.torberel.app.domain.interactors2.LoginStateContract createMailSyncTask() {
        return loginStateContractProvider.get();
    }

    private dk.torberel.app.domain.interactors2.VerificationStateContract createMailboxSyncTask() {
        return verificationStateContractProvider.get();
    }

    private dk.torberel.app.domain.interactors2.VerificationCheckContract createFolderSyncTask() {
        return verificationCheckContractProvider.get();
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Creates a new folder subcomponent on every call; the subcomponents share only what they read
     * from this parent.
     */
    @Override
    public dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderComponent newFolderComponent(
            dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule newFolderModule) {
        // A null module throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(newFolderModule);
        return new NewFolderComponentImpl(newFolderModule);
    }

    @Override
    public ScreenComponent getScreenComponent() {
        return new ScreenComponentImpl();
    }

    /**
     * Subcomponent for the new-folder screen. It keeps only its module and reads all other
     * providers from the enclosing AppComponent2.
     */
    private final class NewFolderComponentImpl
            implements dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderComponent {
        private final dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule newFolderModule;

        private NewFolderComponentImpl(
                dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule newFolderModule) {
            this.newFolderModule = newFolderModule;
        }

        /**
         * Asks the module for the activity and the navigator on every call; nothing is cached
         * here. Each fragment injection below therefore calls into the module again.
         */
        private dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView newFolderNavigator() {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule newFolderModule = this.newFolderModule;
            return dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderViewFactory
                    .provideNavigator(newFolderModule,
                            dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderActivityFactory
                                    .provideActivity(newFolderModule));
        }

        /**
         * Each injected activity gets a newly built presenter and a new EditFolderInteractor.
         */
        private NewFolderActivity injectNewFolderActivity(NewFolderActivity activity) {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivityInjector.injectPresenter(
                    activity, newFolderPresenter());
            return activity;
        }

        /**
         * The cast is needed because appStateManagerProvider is not typed to AppStateManager in
         * this component.
         */
        private NewFolderPresenter newFolderPresenter() {
            return new NewFolderPresenter(AppComponent2.this.messageDeleteActionsProvider.get(),
                    (dk.torberel.app.domain.state.AppStateManager) AppComponent2.this.appStateManagerProvider.get());
        }

        @Override
        public void inject(NewFolderActivity activity) {
            injectNewFolderActivity(activity);
        }

        /**
         * Each call builds a new fragment component with its own scoped presenters. Fragments only
         * share a presenter when they are injected through the same returned instance.
         */
        @Override
        public dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderSubComponent newFolderSubComponent() {
            return new FragmentComponentImpl();
        }

        /**
         * Fragment-level subcomponent. Its DoubleCheck providers are scoped to this instance, not
         * to the whole app.
         */
        private final class FragmentComponentImpl
                implements dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderSubComponent {
            private Provider<dk.torberel.app.messages.providers.GetAllSharesInteractor> sharesInteractorProvider;
            private Provider<dk.torberel.app.domain.interactors.user.CurrentUserReader> currentFolderInteractorProvider;
            private Provider<NewFoldersPresenter> newFoldersPresenterProvider;
            private Provider<dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersPresenterContract> newFoldersContractProvider;
            private Provider<AllFoldersPresenter> allFoldersPresenterProvider;
            private Provider<dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersPresenterContract> allFoldersContractProvider;
            private Provider<FolderDetailsPresenter> folderDetailsPresenterProvider;
            private Provider<dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsPresenterContract> folderDetailsContractProvider;

            /**
             * All providers are wired in the constructor, so inject methods can be called at once.
             */
            private FragmentComponentImpl() {
                initialize();
            }

            private void initialize() {
                // Unscoped: each NewFoldersPresenter built here gets its own shares interactor.
                sharesInteractorProvider = (Provider) dk.torberel.app.mail.domain.interactors.user.GetUsersInteractorImplFactory.create(
                        AppComponent2.this.apiProvider);
                currentFolderInteractorProvider = dk.torberel.app.domain.interactors.user.CurrentUserReaderFactory
                        .create(AppComponent2.this.appStateManagerProvider);
                // The presenter factory is stored as a contract provider, which the raw cast
                // allows. Wrapped in DoubleCheck, the first NewFoldersFragment injected through
                // this component creates the presenter, and later ones reuse it.
                newFoldersContractProvider = DoubleCheck.provider((Provider) (newFoldersPresenterProvider =
                        dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersPresenter_Factory
                                .create(AppComponent2.this.foldersInteractorProvider, sharesInteractorProvider,
                                        currentFolderInteractorProvider, AppComponent2.this.appStateManagerProvider)));
                // The presenter is scoped to this fragment component in the same way. It reads
                // moveFoldersInteractorProvider from the parent, which must already be assigned
                // when this component is created.
                allFoldersContractProvider = DoubleCheck.provider((Provider) (allFoldersPresenterProvider =
                        dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersPresenter_Factory
                                .create(AppComponent2.this.foldersInteractorProvider,
                                        AppComponent2.this.moveFoldersInteractorProvider)));
                // Scoped presenter built from six parent providers. All of them must already be
                // assigned in the parent before fragmentComponent() is called, or the factory
                // keeps null.
                folderDetailsContractProvider = DoubleCheck.provider((Provider) (folderDetailsPresenterProvider =
                        dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsPresenter_Factory
                                .create(AppComponent2.this.appStateManagerProvider,
                                        AppComponent2.this.getMessagesInteractor,
                                        AppComponent2.this.renameFolderInteractorProvider,
                                        AppComponent2.this.deleteFolderInteractorProvider,
                                        AppComponent2.this.messageDeleteActionsProvider,
                                        AppComponent2.this.foldersInteractorProvider)));
            }

            /**
             * The presenter comes from the scoped provider and is shared within this component. A
             * new navigator is built for each fragment.
             */
            private dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment injectAllFoldersFragment(
                    dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment fragment) {
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragmentInjector
                        .injectPresenter(fragment, allFoldersContractProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragmentInjector
                        .injectNavigator(fragment, NewFolderComponentImpl.this.newFolderNavigator());
                return fragment;
            }

            /**
             * The formatter is injected before the presenter, from the app-wide torberelFormatter
             * provider.
             */
            private dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment injectFolderDetailsFragment(
                    dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment fragment) {
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragmentInjector
                        .injectUseCase(fragment,
                                (dk.torberel.app.domain.state.TorberelFormatter) AppComponent2.this.torberelFormatter.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragmentInjector
                        .injectPresenter(fragment, folderDetailsContractProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragmentInjector
                        .injectNavigator(fragment, NewFolderComponentImpl.this.newFolderNavigator());
                return fragment;
            }

            /**
             * The presenter comes from the scoped provider and is shared within this component. A
             * new navigator is built for each fragment.
             */
            private dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderMainFragment injectNewFoldersFragment(
                    dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderMainFragment fragment) {
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragmentInjector
                        .injectPresenter(fragment, newFoldersContractProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragmentInjector
                        .injectNavigator(fragment, NewFolderComponentImpl.this.newFolderNavigator());
                return fragment;
            }

            @Override
            public void injectDetails(dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment fragment) {
                injectFolderDetailsFragment(fragment);
            }

            @Override
            public void injectMain(dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FolderMainFragment fragment) {
                injectNewFoldersFragment(fragment);
            }

            @Override
            public void injectAll(dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment fragment) {
                injectAllFoldersFragment(fragment);
            }
        }
    }

    // Member injection for screens and their components.
    // Subcomponent that injects presenters and shared managers into activities and fragments.
    /**
     * Child scope for screens and components. As a non-static inner class it keeps a reference to
     * the enclosing AppComponent2. That lets it read the application-level providers directly, while
     * its own fields cover the presenters and contracts that belong to screens.
     *
     * Per-screen subgraph. Each presenter is wrapped in DoubleCheck, so one ScreenComponentImpl
     * hands out a single shared presenter per type. A new ScreenComponentImpl builds a fresh set.
     *
     * Screen-level graph that fills the injected fields of activities, fragments and views.
     * Android creates these objects itself, so they are populated here by member injection rather
     * than by constructor injection. This is a non-static inner class, so every instance is bound
     * to the AppComponent2 that made it and can read that component's providers. Its own provider
     * fields are per instance, so anything they cache lives only as long as this
     * ScreenComponentImpl.
     *
     * Injects screens, fragments and components with presenters built from the application graph.
     *
     * This is a non-static inner class, so every instance holds a reference to its enclosing
     * AppComponent2, can read the app-level provider fields directly, and cannot be created
     * without one. Being private and final, it can only be created inside AppComponent2 and
     * cannot be subclassed.
     */
    private final class ScreenComponentImpl implements ScreenComponent {

        /**
         * Every provider field in this class starts as null. It can be used only after the
         * constructor's initialization calls have assigned it, and a get() on an unassigned field
         * throws NullPointerException.
         */
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentContract> protectedMessageContract;

        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentContract> ekeyDetailContract;

        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerComponentContract> drawerComponentContract;
        /**
         * Most screens have two fields here, one typed by the Contract interface and one by the
         * concrete presenter. They are separate Provider objects, so a lookup by contract type and
         * a lookup by presenter type go through different fields.
         */
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.MessageContract> messageContract;

        private Provider<PrivateSenderWarningComponentPresenter> privateSenderWarningPresenter;
        private Provider<dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterActions> notificationOverviewPresenter;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.EmailVerificationComponentContract> emailVerificationComponentContractProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.DeviceActivationView> deviceActivationViewProvider;
        private Provider<dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoPresenter> myInfoComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsContract> registrationsPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordContract> resetMobileAccessPasswordContractProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.UserCarouselComponentContract> userCarouselComponentContractProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.ForgotPasswordDoneContract> forgotPasswordDoneContractProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.providers.WebLoginPresenter> webLoginPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.ForgotPasswordPresenterContract> forgotPasswordPresenterContractProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenterContract> replyFormPresenterContractProvider;
        private Provider<dk.torberel.app.presentation.ui.profile.components.PrivacyPresenterContract> privacyPresenterContractProvider;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUseContract> fingerPrintInUseContractProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessPresenterContract> enableMobileAccessPresenterContractProvider;
        private Provider<dk.torberel.app.presentation.ui.senders.components.SenderGroupsPresenterContract> senderGroupsPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.screens.FolderView> folderScreenFactory;

        private Provider<EkeyOpenItemComponentPresenter> ekeyOpenItemPresenter;

        private Provider<dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentContract> myInfoComponentContract;

        private Provider<NotificationHandlerPresenter> notificationHandlerPresenter;

        private Provider<MessageEmbeddedPresenter> messageEmbeddedPresenter;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningComponentContract> privateSenderWarningContract;

        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentContract> ekeyOpenItemContract;

        private Provider<EmailVerificationComponentPresenter> emailVerificationPresenter;

        private Provider<dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerContract> notificationHandlerContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedContract> messageEmbeddedContract;

        private Provider<EkeyPinComponentPresenter> ekeyPinPresenter;

        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.EmailVerificationComponentContract> emailVerificationContract;

        private Provider<DebugOptionsComponentPresenter> debugOptionsPresenter;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentContract> openingReceiptContract;

        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentContract> ekeyPinContract;

        private Provider<PhoneVerificationComponentPresenter> phoneVerificationPresenter;

        private Provider<dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentContract> debugOptionsContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningContract> messageOpeningContract;

        private Provider<ChannelSearchPresenter> channelSearchPresenter;

        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationComponentContract> phoneVerificationContract;

        private Provider<DebugUsersComponentPresenter> debugUsersPresenter;
        private Provider<dk.torberel.app.presentation.ui.debug.screens.user.DebugUserPresenter> debugUserPresenter;

        private Provider<dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewContract> channelOverviewContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentContract> quarantineContract;

        private Provider<dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchContract> channelSearchContract;

        private Provider<MergeAccountComponentPresenter> mergeAccountPresenter;

        private Provider<dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentContract> debugUsersContract;

        private Provider<CategoriesComponentPresenter> categoriesPresenter;

        private Provider<MergeAccountPresenter> mergeAccountContract;

        private Provider<dk.torberel.app.data.cache.channels.ChannelFlagsCache> channelFlagsCache;

        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentContract> channelContentContract;

        /**
         * This field provides a RecalledComponentContract despite its name. injectRecalled2 passes the
         * result of its get() to the view binder, so renaming or retyping it must be done in both
         * places.
         */
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledView> recalledFactory;

        private Provider<dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentContract> categoriesContract;

        private Provider<FingerHintComponentPresenter> fingerHintPresenter;


        private Provider<SendersOverviewPresenter> sendersOverviewPresenter;

        private Provider<dk.torberel.app.presentation.ui.senders.components.SenderComponentContract> senderComponentContract;

        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintComponentContract> fingerHintContract;

        private Provider<dk.torberel.app.presentation.ui.debug.screens.user.DebugUserContract> debugUserContract;

        private Provider<dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewContract> sendersOverviewContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentContract> promulgationContract;

        private Provider<SenderDetailPresenter> senderDetailPresenter;

        private Provider<FingerPrintComponentPresenter> fingerPrintPresenter;

        private Provider<dk.torberel.app.presentation.ui.debug.screens.dnssec.DnssecContract> dnssecContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyComponentContract> replyComponentContract;

        private Provider<dk.torberel.app.senders.interactors.SenderDetailContract> senderDetailContract;

        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentContract> fingerPrintContract;

        private Provider<ChannelOpeningComponentPresenter> channelOpeningPresenter;

        private Provider<dk.torberel.app.presentation.ui.start.screens.StartContract> startContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignComponentContract> signComponentContract;

        private Provider<RegisterPresenter> registerPresenter;

        private Provider<UserSurveyPresenter> userSurveyPresenter;

        private Provider<dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentContract> channelOpeningContract;

        private Provider<dk.torberel.app.presentation.ui.profile.screens.ProfileContract> profileContract;

        private Provider<dk.torberel.app.presentation.ui.senders.components.register.RegisterContract> registerContract;

        private Provider<dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyContract> userSurveyContract;

        private Provider<dk.torberel.app.presentation.ui.uploads.screens.UploadsContract> uploadsContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormContract> replyFormContract;

        private Provider<SegmentDetailPresenter> segmentDetailPresenter;

        private Provider<HomePresenter> homePresenter;

        private Provider<dk.torberel.app.presentation.ui.overlay.screens.OverlayContract> overlayContract;

        private Provider<dk.torberel.app.senders.interactors.SegmentDetailContract> segmentDetailContract;

        private Provider<dk.torberel.app.presentation.ui.home.screens.HomeContract> homeContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.sign.SignContract> signContract;

        private Provider<RegistrationsPresenter> registrationsPresenter;

        private Provider<NotificationCenterPresenter> notificationCenterPresenter;

        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxContract> connectStoreboxContract;

        private Provider<dk.torberel.app.senders.interactors.register.RegistrationsContract> registrationsContract;

        private Provider<dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterContract> notificationCenterContract;

        private Provider<dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoContract> myInfoContract;

        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentContract> paymentContract;

        private Provider<PendingPresenter> pendingPresenter;

        private Provider<FolderPreviewComponentPresenter> folderPreviewPresenter;

        private Provider<dk.torberel.app.presentation.ui.senders.screens.list.SenderListContract> senderListContract;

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

        private Provider<dk.torberel.app.presentation.ui.senders.components.list.SenderAllListPresenterContract> senderAllListContract;

        private Provider<dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentContract> channelControlContract;
        /**
         * These presenter providers are instance fields of the inner class. Each
         * ScreenComponentImpl therefore carries its own set, while the app-wide objects come
         * from the enclosing AppComponent2.
         */
        private Provider<AttachmentFullScreenViewerPresenter> attachmentFullScreenViewerPresenterProvider;
        private Provider<SignupComponentPresenter> signupComponentPresenterProvider;
        private Provider<SenderCarouselComponentPresenter> senderCarouselComponentPresenterProvider;
        private Provider<VerificationComponentPresenter> verificationComponentPresenterProvider;
        private Provider<MailListComponentPresenter> mailListComponentPresenterProvider;
        private Provider<LoginComponentPresenter> loginComponentPresenterProvider;
        private Provider<UploadOverviewComponentPresenter> uploadOverviewComponentPresenterProvider;
        private Provider<ForgotPasswordComponentPresenter> forgotPasswordComponentPresenterProvider;
        private Provider<UploadsPresenter> uploadsComponentPresenterProvider;
        private Provider<BrowseCategoryPresenter> browseCategoryPresenterProvider;
        private Provider<PasswordComponentPresenter> passwordComponentPresenterProvider;
        private Provider<PinComponentPresenter> pinComponentPresenterProvider;
        private Provider<FileUploadPresenter> fileUploadComponentPresenterProvider;
        private Provider<ActivationCodeComponentPresenter> activationCodeComponentPresenterProvider;
        /**
         * SaveUserInteractor and VerifyProfileInteractor are held here on the subcomponent, unlike
         * the interactors in the outer class. They belong to one ScreenComponentImpl rather
         * than to the whole app graph.
         */
        private Provider<SaveUserInteractor> saveUserInteractorProvider;
        private Provider<UserCarouselComponentPresenter> userCarouselComponentPresenterProvider;
        private Provider<VerifyProfileInteractor> verifyProfileInteractorProvider;
        private Provider<AttachmentsComponentPresenter> attachmentsComponentPresenterProvider;
        private Provider<CampaignWebViewContract> campaignComponentPresenterProvider;
        private Provider<LinkButtonPresenter> linkComponentPresenterProvider;
        private Provider<PdfViewComponentPresenter> pdfViewComponentPresenterProvider;
        private Provider<HtmlViewComponentPresenter> htmlViewComponentPresenterProvider;
        private Provider<ImageViewComponentPresenter> imageViewComponentPresenterProvider;
        private Provider<PastaPresenter> pastaPresenterProvider;
        /**
         * The presenter and the contract have two separate providers. Nothing here ties them
         * together, so a get() on each need not hand back the same object.
         */
        private Provider<MessagePresenter> messagePresenterProvider;
        private Provider<ChannelContentPresenter> channelContentPresenterProvider;
        private Provider<SegmentDetailPresenter> segmentDetailPresenterProvider;
        private Provider<HomePresenter> homePresenterProvider;
        private Provider<SenderAllListPresenter> senderAllListPresenterProvider;
        private Provider<SenderAllListComponentPresenter> senderAllListComponentPresenterProvider;
        /**
         * This provider is typed by the contract, not by the presenter class.
         * SenderAllListComponentFragment draws from it, not from
         * senderAllListComponentPresenterProvider, so the fragment only sees the contract type.
         */
        private Provider<SenderAllListPresenterContract> senderAllListComponentContractProvider;
        /**
         * Screen-level providers. Inject methods call get() when they run, once per member, so a
         * target receives whatever the provider returns at that moment. A later injection of
         * another target may receive a different object unless the provider itself reuses one.
         */
        private Provider<MobileAccessPasswordView> loginHelper;
        private Provider<CompletedComponentContract> signupCompletedPresenter;
        private Provider<SignupView> verificationPresenter;
        private Provider<UploadOverviewContract> uploadPresenter;
        private Provider<MobileAccessPresenterContract> mobileAccessHelper;
        private Provider<EnableBiometricPresenter> enableBiometricPresenter;
        private Provider<PdfViewComponentView> pdfViewerPresenter;
        private Provider<ProfileInfoPresenter> profileMainPresenter;
        private Provider<EnableBiometricPresenterContract> enableBiometricPresenter2;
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
        private Provider<MessagePresenterContract> messageScreenPresenter;
        private Provider<MyInfoPresenter> myInfoFactory;
        private Provider<MessageEmbeddedPresenterContract> embeddedMessagePresenter;
        private Provider<MessageOpeningPresenterContract> messageOpeningFactory;
        private Provider<ChannelSearchView> channelSearchFactory;
        private Provider<StartPresenterContract> startFactory;
        private Provider<UserSurveyPresenterContract> profileSurveyPresenter;
        private Provider<UploadsView> uploadsFactory;
        private Provider<MyInfoContract> myInfoScreenFactory;
        /**
         * Presenter, view and contract providers scoped to this screen component. A new
         * ScreenComponentImpl starts with its own set of these fields, not the ones of an earlier
         * instance.
         */
        private Provider<PrivacyPresenter> privacyPresenterProvider;
        private Provider<EnableTouchIdPresenter> enableTouchIdPresenterProvider;
        private Provider<LoginInfoView> loginInfoViewProvider;
        /**
         * Typed to the implementation class, as at the app level. Consumers of this provider are
         * tied to that concrete type.
         */
        private Provider<GetUserNotificationSettingsInteractorImpl> getUserNotificationSettingsInteractorProvider;
        private Provider<ChannelContentStoreboxComponentPresenter> channelContentStoreboxComponentPresenterProvider;
        private Provider<PdfViewComponentView> pdfViewComponentViewProvider;
        private Provider<ChannelContentStoreboxComponentContract> channelContentStoreboxComponentContractProvider;
        private Provider<ShareComponentPresenter> shareComponentPresenterProvider;
        private Provider<ChannelContentStoreboxDetailComponentPresenter> channelContentStoreboxDetailComponentPresenterProvider;
        private Provider<ChannelContentStoreboxDetailComponentContract> channelContentStoreboxDetailComponentContractProvider;
        /**
         * Also typed to the implementation class, so replacing it means changing this declaration
         * too.
         */
        private Provider<ResetPasswordInteractorImpl> resetPasswordInteractorProvider;
        private Provider<HtmlViewComponentView> htmlViewComponentViewProvider;
        private Provider<ChannelSettingsComponentPresenter> channelSettingsComponentPresenterProvider;
        private Provider<ChannelSettingsComponentContract> channelSettingsComponentContractProvider;
        private Provider<SettingsHelpContract> settingsHelpContractProvider;
        private Provider<ImageViewComponentView> imageViewComponentViewProvider;
        private Provider<EkeyComponentContract> ekeyComponentContractProvider;
        private Provider<EkeyAddItemComponentPresenter> ekeyAddItemComponentPresenterProvider;
        private Provider<EkeyAddItemComponentContract> ekeyAddItemComponentContractProvider;
        private Provider<FolderView> folderViewProvider;
        private Provider<EkeyDetailComponentPresenter> ekeyDetailComponentPresenterProvider;
        private Provider<FingerPrintInUsePresenter> fingerPrintInUsePresenterProvider;
        private Provider<MessagePresenterContract> messagePresenterContractProvider;
        private Provider<MergeAccountComponentPresenter> mergeAccountComponentPresenterProvider;
        private Provider<DebugUsersPresenterContract> debugUsersPresenterContractProvider;
        private Provider<MergeAccountPresenter> mergeAccountPresenterProvider;
        private Provider<FingerHintComponentPresenter> fingerHintComponentPresenterProvider;
        private Provider<FingerPrintComponentPresenter> fingerPrintComponentPresenterProvider;
        private Provider<PaymentComponentPresenter> paymentComponentPresenterProvider;
        /**
         * Screen-level presenter providers. As with the outer fields, names and types differ in
         * places. For example, drawerMenuFactory supplies the DrawerItemPresenter, drawerFactory
         * the DrawerPresenter and drawerHostFactory the DrawerHeaderPresenter. Match on the
         * generic type, not the name.
         */
        private Provider<dk.torberel.app.presentation.ui.profile.components.ProfileComponentPresenter> profileComponent;
        private Provider<dk.torberel.app.presentation.ui.login.screens.PopupLoginPresenter> loginPresenter2;
        private Provider<dk.torberel.app.presentation.ui.login.components.LoginComponentPresenter> loginComponent;
        private Provider<dk.torberel.app.presentation.ui.main.feedback.FeedbackPresenter> feedbackPresenter;

        private Provider<dk.torberel.app.presentation.ui.main.MainPresenter> mainPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessComponentPresenter> mobileAccessHelper2;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemPresenter> drawerMenuFactory;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentPresenter> privateSenderFactory;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerPresenter> drawerFactory;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsPresenter> drawerPresenterB;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderPresenter> drawerHostFactory;
        private Provider<dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecPresenter> dnssecFactory;
        private Provider<dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuPresenter> drawerPresenterK;
        private Provider<dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningPresenter> channelOpeningFactory;
        private Provider<dk.torberel.app.presentation.ui.home.screens.HomeActivityPresenter> homeFactory;
        private Provider<dk.torberel.app.presentation.ui.profile.components.notification.NotificationComponentPresenter> notificationFactory;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingPresenter> pendingFactory;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentDetailContract> attachmentDetailContract;
        private Provider<FoldersComponentPresenter> foldersPresenter;
        private Provider<SignupComponentPresenter> signupPresenter;
        private Provider<PrivacyPresenter> privacyPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentContract> foldersComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.SignupComponentContract> signupComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.PrivacyContract> privacyContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.ActivateNotificationsContract> activateNotificationsContract;
        private Provider<FolderShortcutsComponentPresenter> folderShortcutsComponentPresenter;
        private Provider<CompletedComponentPresenter> completedComponentPresenter;
        private Provider<HelpPresenter> helpPresenter;
        private Provider<NewFolderComponentPresenter> newFolderPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentContract> folderShortcutsComponentContract;
        private Provider<dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentContract> completedComponentContract;
        private Provider<NotificationSettingsPresenter> notificationSettingsPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentContract> newFolderComponentContract;
        private Provider<SenderCarouselComponentPresenter> senderCarouselComponentPresenter;
        private Provider<UserCarouselComponentPresenter> userCarouselComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsContract> notificationSettingsContract;
        /**
         * Some interactor providers sit here rather than in the enclosing component, so they can
         * only be reached through a ScreenComponentImpl instance. Each instance has its own copies
         * of these fields, distinct from those of any other instance.
         */
        private Provider<GetSharedUsersInteractorImpl> getSharedUsersInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentContract> senderCarouselComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.UserCarouselComponentContract> userCarouselComponentContract;
        private Provider<VerificationComponentPresenter> verificationComponentPresenter;
        private Provider<FolderSelectUserComponentPresenter> folderSelectUserPresenter;
        private Provider<MailListComponentPresenter> mailListComponentPresenter;
        private Provider<LoginComponentPresenter> loginComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentContract> verificationComponentContract;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentContract> folderSelectUserComponentContract;
        private Provider<dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentContract> mailListComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.LoginComponentContract> loginComponentContract;
        private Provider<UploadOverviewComponentPresenter> uploadOverviewComponentPresenter;
        private Provider<ForgotPasswordComponentPresenter> forgotPasswordComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentContract> uploadOverviewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentContract> headerComponentContract;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryContract> browseCategoryContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentContract> forgotPasswordComponentContract;
        private Provider<FileUploadPresenter> fileUploadPresenter;
        /**
         * This is the only provider in this class typed by a View interface rather than a Contract
         * or a presenter.
         */
        private Provider<dk.torberel.app.presentation.ui.login.components.LoginComponentView> loginComponentView;
        private Provider<dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadContract> fileUploadContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentContract> notesComponentContract;
        private Provider<dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewContract> mailOverviewContract;
        private Provider<ActivationCodeComponentPresenter> activationCodePresenter;
        /**
         * This contract has no presenter-typed provider field beside it in this class. The same
         * holds for the channel requirements, ekey content, mail list screen, folder screen and
         * popup login contracts.
         */
        private Provider<dk.torberel.app.presentation.ui.navigation.components.NavBarComponentContract> navBarComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentContract> activationCodeComponentContract;
        private Provider<CheckUnreadMessagesInteractorImpl> checkUnreadMessagesInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentContract> attachmentsComponentContract;
        private Provider<CampaignWebViewPresenter> campaignWebViewPresenter;
        private Provider<dk.torberel.app.presentation.ui.login.screens.PopupLoginContract> popupLoginContract;
        private Provider<MainPresenter> mainPresenter;
        private Provider<dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewContract> campaignWebViewContract;
        private Provider<DeviceActivationComponentPresenter> deviceActivationComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.main.MainContract> mainContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentContract> folderInfoComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentContract> deviceActivationComponentContract;
        private Provider<EnableTouchIdPresenter> enableTouchIdPresenter;
        private Provider<dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentContract> channelOverviewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.EnableTouchIdContract> enableTouchIdContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentContract> linkButtonComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentContract> channelRequirementsComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessContract> mobileAccessContract;
        /**
         * Interactor providers declared inside this class, such as this one, are not visible from
         * the enclosing component's fields. Code that needs them at app level cannot reach them
         * without a ScreenComponentImpl instance.
         */
        private Provider<EnableFingerprintInteractorImpl> enableFingerprintInteractor;
        private Provider<ChannelContentComponentPresenter> channelContentComponentPresenter;
        private Provider<ResetMobileAccessPasswordPresenter> resetMobileAccessPasswordPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentContract> documentComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentContract> channelContentComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordContract> resetMobileAccessPasswordContract;
        private Provider<dk.torberel.app.presentation.ui.main.feedback.FeedbackContract> feedbackContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentPresenter> channelContentStoreboxComponentPresenter;
        private Provider<ProfileInfoComponentPresenter> profileInfoComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentContract> pdfViewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentContract> channelContentStoreboxComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentContract> profileInfoComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.screens.EnableBiometricContract> enableBiometricContract;
        private Provider<ChannelContentStoreboxDetailComponentPresenter> channelContentStoreboxDetailComponentPresenter;
        private Provider<VerifyBiometricLoginInteractorImpl> verifyBiometricLoginInteractor;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentContract> channelContentStoreboxDetailComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutContract> settingsAboutContract;
        private Provider<SaveUserInteractorImpl> saveUserInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentContract> htmlViewComponentContract;
        private Provider<ChannelSettingsComponentPresenter> channelSettingsComponentPresenter;
        private Provider<EnterMobileAccessPasswordPresenter> enterMobileAccessPasswordPresenter;
        private Provider<dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentContract> channelSettingsComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpContract> settingsHelpContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordContract> enterMobileAccessPasswordContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentContract> imageViewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentComponentContract> ekeyContentComponentContract;
        /**
         * This interactor provider also belongs to the screen level, so each ScreenComponentImpl
         * holds its own field for it.
         */
        private Provider<DisableAllFingerPrintUsersInteractorImpl> disableAllFingerPrintUsersInteractor;
        private Provider<EnableMobileAccessPresenter> enableMobileAccessPresenter;
        private Provider<dk.torberel.app.pasta.activity.PastaContract> pastaContract;
        private Provider<EkeyAddItemComponentPresenter> ekeyAddItemComponentPresenter;
        private Provider<GetCurrentUserInteractorImpl> getCurrentUserInteractor;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessContract> enableMobileAccessContract;
        private Provider<dk.torberel.app.presentation.ui.mail.components.maillist.MailListContract> mailListContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentContract> textViewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentContract> ekeyAddItemComponentContract;
        private Provider<SettingsSecurityPresenter> settingsSecurityPresenter;
        private Provider<SetMobileAccessPasswordInteractorImpl> setMobileAccessPasswordInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.screens.FolderContract> folderContract;
        private Provider<EkeyDetailComponentPresenter> ekeyDetailComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityContract> settingsSecurityContract;
        private Provider<FingerPrintInUsePresenter> fingerPrintInUsePresenter;

        // Providers initializePresenters assigns.
        private Provider<dk.torberel.app.pasta.activity.PastaPresenter> providePastaPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.screens.list.MailListPresenter> provideMailListPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.screens.FolderPresenter> provideFolderPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter> provideMessagePresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenter> provideEmbeddedMessagePresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenter> embeddedMessagePresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenter> provideMessageOpeningPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenter> messageOpeningPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewPresenter> provideChannelOverviewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenter> provideChannelContentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenter> provideSendersOverviewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenter> sendersOverviewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.start.screens.StartPresenter> provideStartPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.start.screens.StartPresenter> startPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.profile.screens.ProfilePresenter> provideProfilePresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.uploads.screens.UploadsPresenter> provideUploadsPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.overlay.screens.OverlayPresenter> provideOverlayPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenter> provideConnectStoreboxPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenter> connectStoreboxPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoPresenter> provideMyInfoPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListPresenter> provideSendersListPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenter> provideEkeyPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenter> ekeyPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsScreenPresenter> provideAttachmentsScreenPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenter> provideActivateNotificationsPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenter> activateNotificationsPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenter> provideNewFolderComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenter> newFolderComponentPresenterProvider;
        private Provider<dk.torberel.app.messages.providers.GetAllSharesInteractor> getUsersInteractorProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenter> provideFolderSelectUserComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenter> folderSelectUserComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenter> provideHeaderComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenter> headerComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenter> provideNotesComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenter> notesComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter> provideAttachmentsComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenter> provideFolderInfoComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenter> folderInfoComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenter> provideLinkButtonComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenter> linkButtonComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenter> provideDocumentComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenter> documentComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter> providePdfViewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenter> provideHtmlViewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenter> provideImageViewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenter> provideTextViewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenter> textViewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenter> provideProtectedMessageComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenter> protectedMessageComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentPresenter> providePrivateSenderComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentPresenter> privateSenderComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentPresenter> provideOpeningReceiptComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentPresenter> openingReceiptComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentPresenter> provideQuarantineComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentPresenter> quarantineComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentPresenter> provideRecalledComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentPresenter> recalledComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentPresenter> providePromulgationComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentPresenter> promulgationComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentPresenter> provideReplyButtonComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponentPresenter> provideSignButtonComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenter> provideReplyFormPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenter> replyFormPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenter> provideSignPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenter> signPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter> providePaymentComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentPresenter> providePaymentButtonComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentPresenter> paymentButtonComponentPresenterProvider;
        private Provider<dk.torberel.app.mail.domain.interactors.folder.FolderTreeInteractorImpl> folderTreeInteractorProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenter> provideFoldersComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenter> foldersComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenter> provideFolderShortcutsComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenter> folderShortcutsComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenter> provideSenderCarouselComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenter> provideMailListComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenter> provideBrowseCategoryPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenter> provideMailOverviewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenter> mailOverviewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.navigation.components.NavBarComponentPresenter> provideNavigationBarComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenter> provideCampaignWebViewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenter> campaignWebViewPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter> provideChannelOverviewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter> channelOverviewComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentPresenter> provideChannelRequirementsComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenter> provideChannelContentComponentPresenterProvider;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenter> channelContentComponentPresenterProvider;

        /**
         * The constructor is private, so only AppComponent2 can create screen components. A fresh
         * instance gets its own set of screen-level providers.
         */
        private ScreenComponentImpl() {
            // All three initialization steps finish before the constructor returns, so no outside code
            // sees a half-filled component. Within the sequence, a provider assigned in a later call is
            // still null while an earlier call runs. A provider must therefore be set up in the same
            // call as the providers that read it, or in an earlier one.
            initializePresenters();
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
            return new IdPortenComponentPresenter((dk.torberel.app.presentation.base.BaseViewController) activityNavigator.get(), appStateManagerProvider.get(), createMailSyncTask(), createMailboxSyncTask(), createFolderSyncTask(), contactRepository.get(), (dk.torberel.app.domain.config.AppConfig) appConfigProvider.get(), sessionContractProvider.get());
        }


        /**
         * Same pattern as injectSelectUser2: binds the contract into the given view and returns the
         * same instance. A new get() happens on each injection, so a view injected twice may end up
         * holding a different contract object the second time.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponent injectRecalled2(dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponent instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledViewBinder.injectView(instance, provideRecalledComponentPresenterProvider.get());
            return instance;
        }

        /**
         * A new mail list adapter on every call, drawing rows with the app's formatter and config.
         */
        private dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter mailListItemRenderer() {
            return new dk.torberel.app.presentation.ui.mail.components.maillist.MailListAdapter(AppComponent2.this.formatterProvider.get(), AppComponent2.this.appConfigProvider.get());
        }

        // Inject helpers: each sets the screen's injected fields from the providers of their types.
        private dk.torberel.app.presentation.ui.login.components.LoginOptionsFragment injectLoginOptionsFragment(dk.torberel.app.presentation.ui.login.components.LoginOptionsFragment instance) {
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.LoginPasswordFragment injectLoginPasswordFragment(dk.torberel.app.presentation.ui.login.components.LoginPasswordFragment instance) {
            instance.presenter = loginComponentPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.injection.JustShowFragment injectJustShowFragment(dk.torberel.app.presentation.ui.login.injection.JustShowFragment instance) {
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            dk.torberel.app.presentation.ui.login.injection.PresenterFieldInjector.injectLoginComponent(instance, loginHelper.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerEditFragment injectDrawerEditFragment(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerEditFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyFragment injectDrawerVerifyFragment(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyFragment instance) {
            instance.presenter = emailVerificationComponentContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyPhoneFragment injectDrawerVerifyPhoneFragment(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyPhoneFragment instance) {
            instance.presenter = phoneVerificationContract.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.debug.components.DebugComponent injectDebugComponent(dk.torberel.app.presentation.ui.debug.components.DebugComponent instance) {
            return instance;
        }

        private dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperSettingsFragment injectDeveloperSettingsFragment(dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperSettingsFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment injectResetMobileAccessPasswordFragment(dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment instance) {
            instance.presenter = resetMobileAccessPasswordContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.UserCarouselComponentFragment injectUserCarouselComponentFragment(dk.torberel.app.presentation.ui.login.components.UserCarouselComponentFragment instance) {
            instance.presenter = userCarouselComponentContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserComponent injectSelectUserComponentFragment(dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserComponent instance) {
            instance.presenter = provideFolderSelectUserComponentPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.LoginConfirmationFragment injectActivationCodeComponentFragment(dk.torberel.app.presentation.ui.login.components.LoginConfirmationFragment instance) {
            instance.presenter = forgotPasswordDoneContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentFragment injectActivationCodeComponentFragment(dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentFragment instance) {
            instance.presenter = activationCodeComponentPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.ActivationFragment injectActivationFragment(dk.torberel.app.presentation.ui.login.components.ActivationFragment instance) {
            dk.torberel.app.presentation.ui.login.components.ActivationFragmentInjector.injectDomainService(instance, AppComponent2.this.appConfigProvider.get());
            instance.presenter = deviceActivationViewProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.PinFragment injectPinFragment(dk.torberel.app.presentation.ui.login.components.PinFragment instance) {
            dk.torberel.app.presentation.ui.login.components.PinFieldInjector.injectAccount(instance, AppComponent2.this.appConfigProvider.get());
            dk.torberel.app.presentation.ui.login.components.PinFieldInjector.injectView(instance, pinComponentPresenterProvider.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.providers.redirect.RedirectProviderFragment injectWebLoginProviderFragment(dk.torberel.app.presentation.ui.login.components.providers.redirect.RedirectProviderFragment instance) {
            instance.presenter = webLoginPresenterProvider.get();
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.ChangePasswordComponentFragment injectChangePasswordComponentFragment(dk.torberel.app.presentation.ui.profile.components.drawer.ChangePasswordComponentFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.AccountLoginFragment injectUserLoginComponentFragment(dk.torberel.app.presentation.ui.login.components.AccountLoginFragment instance) {
            instance.presenter = forgotPasswordPresenterContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.LoginHelpFragment injectForgotPasswordComponentFragment(dk.torberel.app.presentation.ui.login.components.LoginHelpFragment instance) {
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity injectReplyFormActivity(dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity instance) {
            instance.presenter = replyFormPresenterContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.onboarding.intro.screens.IntroFragment injectIntroFragment(dk.torberel.app.presentation.ui.onboarding.intro.screens.IntroFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.PrivacyFragment injectPrivacyComponentFragment(dk.torberel.app.presentation.ui.profile.components.PrivacyFragment instance) {
            instance.presenter = privacyPresenterContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperServersFragment injectDeveloperServersFragment(dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperServersFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.providers.appswitch.AppSwitchProviderFragment injectAppLoginProviderFragment(dk.torberel.app.presentation.ui.login.components.providers.appswitch.AppSwitchProviderFragment instance) {
            instance.presenter = webLoginPresenterProvider.get();
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperToolsFragment injectDeveloperToolsFragment(dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperToolsFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity injectActivateNotificationsActivity(dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity instance) {
            instance.presenter = provideActivateNotificationsPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment injectReplyComponentFragment(dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment instance) {
            instance.presenter = provideReplyButtonComponentPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponent injectHeaderComponentFragment(dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponent instance) {
            instance.presenter = provideHeaderComponentPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.ProfileFingerprintInUseFragment injectFingerPrintInUseComponentFragment(dk.torberel.app.presentation.ui.profile.components.drawer.ProfileFingerprintInUseFragment instance) {
            instance.presenter = fingerPrintInUseContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent injectSenderListComponentFragment(dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent instance) {
            instance.presenter = senderAllListComponentContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerConfirmFragment injectConfirmPasswordComponentFragment(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerConfirmFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment injectEnableTouchIdComponentFragment(dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment instance) {
            instance.presenter = loginInfoViewProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment injectMobileAccessSettings(dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment instance) {
            instance.presenter = enableMobileAccessPresenterContractProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment injectMailFolderComponent(dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment instance) {
            instance.presenter = provideFoldersComponentPresenterProvider.get();
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.providers.federated.FederatedProviderFragment injectProviderFragmentTwo(dk.torberel.app.presentation.ui.login.components.providers.federated.FederatedProviderFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.debug.components.DebugListComponentFragment injectDebugListComponent(dk.torberel.app.presentation.ui.debug.components.DebugListComponentFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.LoginWidgetFragment injectLoginWidget(dk.torberel.app.presentation.ui.login.components.LoginWidgetFragment instance) {

            return instance;
        }

        private dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity injectRegistrationsActivity(dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity instance) {
            instance.presenter = registrationsPresenterProvider.get();
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.providers.external.ExternalProviderFragment injectProviderFragmentOne(dk.torberel.app.presentation.ui.login.components.providers.external.ExternalProviderFragment instance) {
            instance.presenter = webLoginPresenterProvider.get();
            instance.appConfig = AppComponent2.this.appConfigProvider.get();
            return instance;
        }

        // Builds the scoped presenter providers for the mail, message, senders, channel and start screens.
        private void initializePresenters() {
            // Pattern for the block below: the factory is stored in its own field and also wrapped
            // by DoubleCheck. Only the DoubleCheck provider memoizes: its first get() builds the
            // presenter under a lock, and later calls return that same object. Every argument is
            // read from the outer component at this moment, so those outer fields must already be
            // assigned, or the factory keeps whatever they hold now.
            providePastaPresenterProvider = DoubleCheck.provider(pastaPresenterProvider = dk.torberel.app.pasta.activity.PastaPresenterFactory.create(AppComponent2.this.appStateManagerProvider));
            // This factory takes no providers from either component, so it does not depend on
            // anything being initialized first.
            provideMailListPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.screens.list.MailListPresenterFactory.getInstance());
            provideFolderPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.folder.screens.FolderPresenterFactory.getInstance());
            // The arguments follow this factory's create signature. The embedded variant on the
            // next statement takes the same four providers in a different order.
            provideMessagePresenterProvider = DoubleCheck.provider(messagePresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.appConfigProvider, AppComponent2.this.openMessageInteractor,
                    (Provider) AppComponent2.this.updateMessageInteractor));
            Provider<MessageEmbeddedPresenter> embeddedPresenters = dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenterFactory.create(AppComponent2.this.appConfigProvider, AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.openMessageInteractor, (Provider) AppComponent2.this.updateMessageInteractor);
            // Each presenter then gets the folders, as a members injector would set them.
            provideEmbeddedMessagePresenterProvider = DoubleCheck.provider(embeddedMessagePresenterProvider = () -> {
                MessageEmbeddedPresenter presenter = embeddedPresenters.get();
                presenter.setFolders(AppComponent2.this.foldersRepositoryProvider.get());
                return presenter;
            });
            provideMessageOpeningPresenterProvider = DoubleCheck.provider(messageOpeningPresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenterFactory.create(AppComponent2.this.executorProvider, (Provider) AppComponent2.this.messageInteractor,
                    AppComponent2.this.appStateManagerProvider));
            provideChannelOverviewPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewPresenterFactory.getInstance());
            // Both interactor providers come from the outer component. The channel content
            // presenter is shared for the lifetime of this subcomponent, like the rest.
            provideChannelContentPresenterProvider = DoubleCheck.provider(channelContentPresenterProvider = dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenter_Factory.create(AppComponent2.this.channelFetchInteractor, AppComponent2.this.channelContentInteractor));
            provideSendersOverviewPresenterProvider = DoubleCheck.provider(sendersOverviewPresenterProvider = dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenterFactory.create(AppComponent2.this.getSendersInteractor, AppComponent2.this.appStateManagerProvider));
            // This has the widest dependency set in the block. All eleven outer providers,
            // including sessionHandler and refreshTokenInteractorProvider, must be non-null before this
            // line, because each one is captured here.
            provideStartPresenterProvider = DoubleCheck.provider(startPresenterProvider = dk.torberel.app.presentation.ui.start.screens.StartPresenterFactory.create(AppComponent2.this.bootstrapInteractor, AppComponent2.this.appUpgradeInteractor, AppComponent2.this.preferencesManagerProvider,
                    AppComponent2.this.appConfigProvider, AppComponent2.this.appStateManagerProvider, AppComponent2.this.settingsManagerProvider, AppComponent2.this.rsaKeyPresenceContractProvider, AppComponent2.this.rsaKeyViewProvider, AppComponent2.this.resetUserViewProvider, AppComponent2.this.startupCheckInteractor, AppComponent2.this.sessionHandler));
            provideProfilePresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.screens.ProfilePresenterFactory.getInstance());
            provideUploadsPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.uploads.screens.UploadsPresenterFactory.getInstance());
            mergeAccountContract = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            uploadPresenter = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.uploads.components.UploadOverviewPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    (Provider) AppComponent2.this.storageInteractor, (Provider) AppComponent2.this.getLatestUploadsInteractor, (Provider) AppComponent2.this.uploadFileInteractorProvider));
            // linkStoreboxInteractorImplProvider is declared as a Provider of LinkStoreboxInteractorImpl. That
            // declared type is what this factory receives, whatever the field name says.
            provideConnectStoreboxPresenterProvider = DoubleCheck.provider(connectStoreboxPresenterProvider = dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenter_Factory.create((Provider) AppComponent2.this.linkStoreboxInteractorImplProvider,
                    AppComponent2.this.analyticsProvider, AppComponent2.this.analyticsClient));
            provideMyInfoPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoPresenterFactory.getInstance());
            provideSendersListPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListPresenterFactory.create());
            // These arguments arrive by declared field type: getEKeyVaultInteractorImplProvider supplies
            // GetEKeyVaultInteractorImpl, channelDataSource supplies a SignatureTimeContract, and
            // setEKeyVaultInteractorImplProvider supplies SetEKeyVaultInteractorImpl.
            provideEkeyPresenterProvider = DoubleCheck.provider(ekeyPresenterProvider = dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.libraryServiceProvider,
                    AppComponent2.this.bookmarkRepositoryProvider, AppComponent2.this.ekeyInteractorProvider, AppComponent2.this.channelDataSource, (Provider) AppComponent2.this.setEKeyVaultInteractorImplProvider));
            // overviewRepositoryProvider is declared as a Provider of NotificationUpdateInteractor.
            provideActivateNotificationsPresenterProvider = DoubleCheck.provider(activateNotificationsPresenterProvider = dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.settingsManagerProvider, AppComponent2.this.overviewRepositoryProvider));
            // By declared type, createFolderInteractorImplProvider, channelDaoProvider and deleteFolderInteractorImplProvider
            // supply the create, edit and delete folder interactors, in that order.
            provideNewFolderComponentPresenterProvider = DoubleCheck.provider(newFolderComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.createFolderInteractorImplProvider,
                    AppComponent2.this.channelDaoProvider, AppComponent2.this.deleteFolderInteractorImplProvider));
            // This must be assigned before the next statement. The select-user factory captures
            // the reference at creation, so moving this line below it would hand that factory a
            // null provider. It is not wrapped in DoubleCheck, so each get() builds a new
            // interactor.
            getUsersInteractorProvider = dk.torberel.app.mail.domain.interactors.user.GetUsersInteractorImplFactory.create(AppComponent2.this.apiProvider);
            provideFolderSelectUserComponentPresenterProvider = DoubleCheck.provider(folderSelectUserComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, getUsersInteractorProvider));
            provideHeaderComponentPresenterProvider = DoubleCheck.provider(headerComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider));
            provideNotesComponentPresenterProvider = DoubleCheck.provider(notesComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    (Provider) AppComponent2.this.updateMessageInteractor));
            // By declared type, openAttachmentInteractorImplProvider supplies OpenAttachmentInteractorImpl
            // and accountManager supplies SaveAttachmentInteractorImpl.
            provideAttachmentsComponentPresenterProvider = DoubleCheck.provider(attachmentsComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    (Provider) AppComponent2.this.openAttachmentInteractorImplProvider, (Provider) AppComponent2.this.accountManager));
            provideFolderInfoComponentPresenterProvider = DoubleCheck.provider(folderInfoComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider));
            provideLinkButtonComponentPresenterProvider = DoubleCheck.provider(linkButtonComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenterFactory.create(AppComponent2.this.appConfigProvider));
            // accountManager here is the same SaveAttachmentInteractorImpl provider that the
            // attachments presenter receives.
            provideDocumentComponentPresenterProvider = DoubleCheck.provider(documentComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    (Provider) AppComponent2.this.accountManager));
            providePdfViewComponentPresenterProvider = DoubleCheck.provider(pdfViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            shareComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider));
            provideHtmlViewComponentPresenterProvider = DoubleCheck.provider(htmlViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            provideImageViewComponentPresenterProvider = DoubleCheck.provider(imageViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            provideTextViewComponentPresenterProvider = DoubleCheck.provider(textViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            // The five opening-flow presenters from here to promulgation all share the outer
            // executorProvider provider. Each one still gets its own memoized presenter.
            provideProtectedMessageComponentPresenterProvider = DoubleCheck.provider(protectedMessageComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.executorProvider));
            provideOpeningReceiptComponentPresenterProvider = DoubleCheck.provider(openingReceiptComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptPresenter_Factory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.executorProvider));
            provideQuarantineComponentPresenterProvider = DoubleCheck.provider(quarantineComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantinePresenter_Factory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.executorProvider));
            provideRecalledComponentPresenterProvider = DoubleCheck.provider(recalledComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledPresenter_Factory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.executorProvider));
            providePromulgationComponentPresenterProvider = DoubleCheck.provider(promulgationComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.executorProvider));
            provideReplyButtonComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentPresenterFactory.create());
            provideSignButtonComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponentPresenterFactory.create());
            // The five reply-form interactors are passed in the order the factory's create
            // signature expects. All of them come from the outer component.
            provideReplyFormPresenterProvider = DoubleCheck.provider(replyFormPresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenterFactory.create(AppComponent2.this.replyFormInteractor, AppComponent2.this.replyFormSubmitInteractor,
                    AppComponent2.this.replyFormDraftInteractor, AppComponent2.this.replyFormCancelInteractor, AppComponent2.this.replyFormUploadInteractor));
            // channelStatus is declared as a Provider of SignMessageInteractorImpl.
            provideSignPresenterProvider = DoubleCheck.provider(signPresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenterFactory.create((Provider) AppComponent2.this.channelStatus));
            providePaymentComponentPresenterProvider = DoubleCheck.provider(paymentComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.getPaymentInteractor, AppComponent2.this.updatePaymentInteractor));
            providePaymentButtonComponentPresenterProvider = DoubleCheck.provider(paymentButtonComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    AppComponent2.this.paymentOptionsInteractor));
            // Like getUsersInteractorProvider, this must exist before the folders presenter
            // factory below captures it. It is unscoped, so each get() builds a new
            // FolderTreeInteractorImpl.
            folderTreeInteractorProvider = dk.torberel.app.mail.domain.interactors.folder.FolderTreeInteractorImplFactory.create(AppComponent2.this.mailFoldersRepository);
            provideFoldersComponentPresenterProvider = DoubleCheck.provider(foldersComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, folderTreeInteractorProvider, AppComponent2.this.foldersInteractorProvider));
            provideFolderShortcutsComponentPresenterProvider = DoubleCheck.provider(folderShortcutsComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenterFactory.create(AppComponent2.this.getShortcutsInteractor, AppComponent2.this.foldersInteractorProvider));
            provideSenderCarouselComponentPresenterProvider = DoubleCheck.provider(senderCarouselComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.getSendersInteractor));
            // Same six outer providers as the overview presenter a few lines down, but in a
            // different argument order. Each list follows its own factory's signature.
            provideMailListComponentPresenterProvider = DoubleCheck.provider(mailListComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.getMessagesInteractor,
                    AppComponent2.this.messageSearchContractProvider, (Provider) AppComponent2.this.deleteMessagesInteractor, (Provider) AppComponent2.this.updateMessageInteractor, (Provider) AppComponent2.this.moveMessagesInteractor));
            provideBrowseCategoryPresenterProvider = DoubleCheck.provider(browseCategoryPresenterProvider = dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.getSendersInteractor));
            provideMailOverviewPresenterProvider = DoubleCheck.provider(mailOverviewPresenterProvider = dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.getMessagesInteractor, (Provider) AppComponent2.this.updateMessageInteractor,
                    AppComponent2.this.openMessageInteractor, (Provider) AppComponent2.this.moveMessagesInteractor, AppComponent2.this.messageSearchContractProvider));
            provideNavigationBarComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.navigation.components.NavBarComponentPresenterFactory.create());
            provideCampaignWebViewPresenterProvider = DoubleCheck.provider(campaignWebViewPresenterProvider = dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenterFactory.create(AppComponent2.this.getCampaignInteractor, AppComponent2.this.appConfigProvider, AppComponent2.this.sessionHandler,
                    AppComponent2.this.campaignTrackingInteractor, AppComponent2.this.campaignDismissInteractor));
            provideChannelOverviewComponentPresenterProvider = DoubleCheck.provider(channelOverviewComponentPresenterProvider = dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenterFactory.create(AppComponent2.this.getChannelsInteractor, AppComponent2.this.channelPinInteractor));
            provideChannelRequirementsComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentPresenterFactory.create());
            DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.verification.ChannelVerificationComponentPresenterFactory.getInstance());
            // By declared type, getTransactionIdInteractorProvider supplies GetTransactionIdInteractorImpl.
            provideChannelContentComponentPresenterProvider = DoubleCheck.provider(channelContentComponentPresenterProvider = dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenterFactory.create(AppComponent2.this.contentLinkContractProvider, AppComponent2.this.channelItemLinkInteractorProvider,
                    AppComponent2.this.channelControlInteractor, AppComponent2.this.selectedMailboxUseCase, (Provider) AppComponent2.this.getTransactionIdInteractorProvider, AppComponent2.this.appStateRepositoryProvider));
            dnssecFactory = DoubleCheck.provider(dk.torberel.app.presentation.ui.debug.screens.dnssec.DnssecPresenterFactory.create());
            settingsAboutContract = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutPresenterFactory.create(AppComponent2.this.appStateManagerProvider,
                    (Provider) AppComponent2.this.getUserProfileInteractorProvider));
            mainPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.main.MainPresenterFactory.create(dk.torberel.app.domain.interactors.RatingInteractorFactory2.create(AppComponent2.this.executorProvider,
                    AppComponent2.this.preferencesManagerProvider, AppComponent2.this.appStateManagerProvider, AppComponent2.this.appConfigProvider),
                    dk.torberel.app.domain.interactors.RatingInteractorFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.preferencesManagerProvider), AppComponent2.this.appStateManagerProvider));
            feedbackPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.main.feedback.FeedbackPresenterFactory.create(AppComponent2.this.sendFeedbackInteractorProvider));
            fileUploadPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenterFactory.create(AppComponent2.this.appStateManagerProvider));
            privateSenderWarningPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.executorProvider));
            senderAllListPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListPresenterFactory.create());
            senderGroupsPresenterProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFactory.getInstance());
            folderScreenFactory = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.mail.folder.screens.FolderPresenterFactory.getInstance());
            notificationHandlerPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerPresenter_Factory.create(AppComponent2.this.sessionHandler));
            debugOptionsPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentPresenterFactory.create(AppComponent2.this.preferencesManagerProvider, AppComponent2.this.appConfigProvider, (Provider) AppComponent2.this.settingsStore));
            debugUsersPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.loginStatesProvider));
            debugUserPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.debug.screens.user.DebugUserPresenterFactory.create(AppComponent2.this.contactRepository,
                    dk.torberel.app.keychain.interactors.user.CreateUserPresenterFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.userManagerProvider), AppComponent2.this.myInfoServiceProvider, AppComponent2.this.appConfigProvider));
            categoriesPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.components.categories.CategoriesPresenterFactory.create((Provider) AppComponent2.this.getSenderCategoriesInteractorImplProvider));
            folderPreviewPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.messageFilterContractProvider));
            channelControlPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlPresenterFactory.create(AppComponent2.this.channelListContractProvider, AppComponent2.this.appConfigProvider));
            attachmentFullScreenViewerPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerPresenterFactory.getInstance());
            signupCompletedPresenter = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentPresenterFactory.create(AppComponent2.this.collectionsContractProvider));
            profileMainPresenter = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoPresenterFactory.create(AppComponent2.this.appStateManagerProvider, (Provider) AppComponent2.this.getUserProfileInteractorProvider, AppComponent2.this.campaignTrackingInteractor, AppComponent2.this.appConfigProvider));
            settingsHelpPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpPresenterFactory.create(AppComponent2.this.appStateManagerProvider, (Provider) AppComponent2.this.getUserProfileInteractorProvider));
            drawerPresenterK = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            pendingFactory = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingPresenter_Factory.create(AppComponent2.this.collectionsContractProvider, AppComponent2.this.senderContractProvider));
            verificationComponentPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentPresenter_Factory.create(AppComponent2.this.uiStateHandlerProvider));
            profileInfoComponentPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoPresenterFactory.create(AppComponent2.this.appStateManagerProvider, (Provider) AppComponent2.this.getUserProfileInteractorProvider, AppComponent2.this.campaignTrackingInteractor, AppComponent2.this.appConfigProvider));
            // unscoped: the presenter sets the screen up when it is made (init), so each visit gets its own
            settingsSecurityPresenter = dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.saveUserSettingsContractProvider, AppComponent2.this.enableBiometricForUserInteractorProvider, AppComponent2.this.currentUserIdReaderProvider, (Provider) AppComponent2.this.getUserProfileInteractorProvider, AppComponent2.this.contactRepository);
            notificationSettingsPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsPresenterFactory.create(AppComponent2.this.notificationSettingsInteractorProvider, AppComponent2.this.overviewRepositoryProvider));
            notificationOverviewPresenter = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterPresenterFactory.create(AppComponent2.this.overviewInteractorProvider));
            loginComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.login.components.LoginComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.contactRepository, AppComponent2.this.selectedMailboxUseCase, AppComponent2.this.loginContractProvider, AppComponent2.this.rsaKeyPresenceContractProvider, AppComponent2.this.migrationUserContractProvider, AppComponent2.this.appConfigProvider, (Provider) AppComponent2.this.refreshFirebaseTokenInteractorImplProvider, AppComponent2.this.collectionsContractProvider, AppComponent2.this.campaignViewProvider, AppComponent2.this.sessionHandler));
            homePresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.home.screens.HomePresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.channelListContractProvider, AppComponent2.this.getMessagesInteractor, AppComponent2.this.folderLoadContractProvider, AppComponent2.this.sessionHandler, (Provider) AppComponent2.this.messageInteractor, AppComponent2.this.overviewInteractorProvider));
            senderAllListComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.getSendersInteractor));
            senderAllListComponentContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.getSendersInteractor));
            loginHelper = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.SignupComponentPresenterFactory.create(AppComponent2.this.uiStateHandlerProvider, AppComponent2.this.appStateManagerProvider, (Provider) AppComponent2.this.createUserInteractorImplProvider, AppComponent2.this.loginContractProvider, AppComponent2.this.emailPresenterProvider, AppComponent2.this.emailCheckContractProvider, (Provider) AppComponent2.this.refreshFirebaseTokenInteractorImplProvider, AppComponent2.this.sessionContractProvider));
            mobileAccessHelper = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordPresenterFactory.create(AppComponent2.this.verifyMobileAccessPasswordProvider, AppComponent2.this.getUserIdentityInteractorProvider, AppComponent2.this.currentUserIdReaderProvider, AppComponent2.this.encryptLoginContractProvider, AppComponent2.this.appConfigProvider, AppComponent2.this.enableBiometricForUserInteractorProvider, AppComponent2.this.appStateManagerProvider));
            enableBiometricPresenter2 = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenter_Factory.create(AppComponent2.this.mobileAccessViewProvider));
            pastaActivityPresenter = DoubleCheck.provider((Provider) dk.torberel.app.pasta.activity.PastaPresenterFactory.create(AppComponent2.this.appStateManagerProvider));
            profileSurveyPresenter = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenterFactory.create(AppComponent2.this.appConfigProvider, AppComponent2.this.getUserSurveyLinkInteractorProvider, AppComponent2.this.markUserSurveyOpenedInteractorProvider));
            loginPresenter2 = DoubleCheck.provider(dk.torberel.app.presentation.ui.login.screens.PopupLoginPresenter_Factory.create());
            loginComponent = (Provider) loginComponentPresenterProvider;
            resetMobileAccessPasswordContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordPresenterFactory.create((Provider) AppComponent2.this.changeMobileAccessPasswordInteractor));
            forgotPasswordDoneContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.ForgotPasswordDoneComponentPresenterFactory.create());
            webLoginPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.login.components.providers.WebLoginPresenter_Factory.create(AppComponent2.this.uiStateHandlerProvider, AppComponent2.this.appStateManagerProvider, AppComponent2.this.loginStateContractProvider, AppComponent2.this.verificationStateContractProvider, AppComponent2.this.verificationCheckContractProvider, AppComponent2.this.contactRepository, AppComponent2.this.appConfigProvider));
            forgotPasswordPresenterContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.ForgotPasswordPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.tokenLoginContractProvider, AppComponent2.this.emailContractProvider));
            privacyPresenterContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.PrivacyPresenter_Factory.create(AppComponent2.this.baseUrlProvider));
            fingerPrintInUseContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUsePresenter_Factory.create(AppComponent2.this.disableAllFingerPrintUsersInteractorProvider));
            enableMobileAccessPresenterContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessPresenterFactory.create(AppComponent2.this.appConfigProvider, AppComponent2.this.passwordChangeViewProvider, AppComponent2.this.currentUserIdReaderProvider, AppComponent2.this.getUserIdentityInteractorProvider, AppComponent2.this.encryptLoginContractProvider, AppComponent2.this.enableBiometricForUserInteractorProvider));
            userCarouselComponentContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.UserCarouselPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.appConfigProvider, AppComponent2.this.contactRepository, AppComponent2.this.getUsersContractProvider, AppComponent2.this.selectUserContractProvider, AppComponent2.this.keyCheckContractProvider, AppComponent2.this.sessionHandler));
            replyFormPresenterContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenterFactory.create(AppComponent2.this.replyFormInteractor, AppComponent2.this.replyFormSubmitInteractor, AppComponent2.this.replyFormDraftInteractor, AppComponent2.this.replyFormCancelInteractor, AppComponent2.this.replyFormUploadInteractor));
            senderDetailPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailPresenterFactory.create(AppComponent2.this.senderDetailContractProvider, AppComponent2.this.senderGroupContractProvider, (Provider) AppComponent2.this.unRegisterInteractor));
            registerPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.components.register.RegisterPresenterFactory.create(AppComponent2.this.senderGroupContractProvider, (Provider) AppComponent2.this.unRegisterInteractor));
            verificationPresenter = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.UserCarouselPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.appConfigProvider, AppComponent2.this.contactRepository, AppComponent2.this.getUsersContractProvider, AppComponent2.this.selectUserContractProvider, AppComponent2.this.keyCheckContractProvider, AppComponent2.this.sessionHandler));
            loginInfoViewProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.EnableTouchIdPresenterFactory.create(AppComponent2.this.encryptLoginContractProvider, AppComponent2.this.enableBiometricForUserInteractorProvider));
            deviceActivationViewProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.resetUserViewProvider, AppComponent2.this.rsaKeyViewProvider, AppComponent2.this.startupCheckInteractor));
            activationCodeComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentPresenterFactory.create(AppComponent2.this.appConfigProvider, AppComponent2.this.appStateManagerProvider, AppComponent2.this.loginContractProvider));
            pinComponentPresenterProvider = DoubleCheck.provider(() -> new PinComponentPresenter(AppComponent2.this.passwordChangeViewProvider.get()));
            myInfoComponentPresenterProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoPresenterFactory.create(AppComponent2.this.appStateManagerProvider, AppComponent2.this.myInfoServiceProvider, AppComponent2.this.userProfileContractProvider, (Provider) AppComponent2.this.getUserProfileInteractorProvider, AppComponent2.this.appConfigProvider));
            emailVerificationComponentContractProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.drawer.EmailVerificationComponentPresenter_Factory.create(AppComponent2.this.changeMailContractProvider));
            phoneVerificationContract = DoubleCheck.provider(() -> new PhoneVerificationComponentPresenter(AppComponent2.this.verifyPhoneInteractorProvider.get()));
            registrationsPresenterProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsPresenter_Factory.create(AppComponent2.this.registrationsContractProvider));
            enterMobileAccessPasswordContract = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPresenterFactory.create(AppComponent2.this.passwordChangeViewProvider, AppComponent2.this.mobileAccessViewProvider, AppComponent2.this.tokenLoginContractProvider, AppComponent2.this.contactRepository, AppComponent2.this.appStateManagerProvider));
            segmentDetailPresenterProvider = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailPresenter_Factory.create(AppComponent2.this.segmentDetailInteractorProvider, AppComponent2.this.senderGroupContractProvider, (Provider) AppComponent2.this.unRegisterInteractor));
            channelSettingsPresenter2 = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentPresenterFactory.create((Provider) AppComponent2.this.creditCardsInteractorProvider, (Provider) AppComponent2.this.deleteStoreboxCreditCardInteractor, (Provider) AppComponent2.this.storeboxProfileViewProvider, (Provider) AppComponent2.this.profileUpdateInteractorProvider, (Provider) AppComponent2.this.getStoreboxCardLinkInteractor, (Provider) AppComponent2.this.settingsSaveInteractorProvider, (Provider) AppComponent2.this.channelFlagsInteractorProvider, (Provider) AppComponent2.this.channelFetchInteractor, (Provider) AppComponent2.this.channelUninstallInteractorProvider, (Provider) AppComponent2.this.uiStateHandlerProvider, (Provider) AppComponent2.this.appConfigProvider, (Provider) AppComponent2.this.channelPinInteractor));
        }

        // The channel, e-key and storebox screens' presenters.
        private void initializeChannelProviders() {
            ekeyOpenItemPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentPresenter_Factory.create(AppComponent2.this.libraryServiceProvider));
            ekeyPinPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentPresenter_Factory.create(AppComponent2.this.libraryServiceProvider));
            channelOpeningPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentPresenter_Factory.create(AppComponent2.this.channelInfoContractProvider, (Provider) AppComponent2.this.channelInstallInteractorProvider));
            channelSearchFactory = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchPresenter_Factory.create(AppComponent2.this.channelCacheContractProvider, AppComponent2.this.channelPinInteractor));
            channelContentStoreboxComponentPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentPresenter_Factory.create(AppComponent2.this.storeboxReceiptsInteractorProvider));
            ekeyAddItemComponentPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider));
            ekeyDetailComponentPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentPresenter_Factory.create(AppComponent2.this.libraryServiceProvider, (Provider) AppComponent2.this.getEKeyVaultInteractorImplProvider, (Provider) AppComponent2.this.setEKeyVaultInteractorImplProvider));
            channelContentStoreboxDetailComponentPresenter = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentPresenter_Factory.create((Provider) AppComponent2.this.getStoreboxReceiptInteractorImplProvider, AppComponent2.this.receiptArchiveInteractorProvider, AppComponent2.this.receiptMoveInteractorProvider, AppComponent2.this.receiptDetailInteractorProvider));
        }

        // Builds the providers of the login and account screens.
        private void initializeLoginProviders() {
            enableBiometricForUserInteractor = dk.torberel.app.domain.interactors.AccountInteractorFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.appStateManagerProvider, AppComponent2.this.settingsManagerProvider);
            fingerPrintContract = DoubleCheck.provider((Provider) dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentPresenter_Factory.create(AppComponent2.this.appStateManagerProvider, enableBiometricForUserInteractor));
            getUserNotificationSettingsInteractorProvider = dk.torberel.app.domain.interactors.PasswordInteractorFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.apiProvider);
            loginFormService = (Provider) dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessListPresenterFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.apiProvider);
            resetPasswordInteractorProvider = dk.torberel.app.domain.interactors2.AccountPresenterFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.apiProvider, AppComponent2.this.appConfigProvider);
            saveUserInteractorProvider = dk.torberel.app.profile.interactors.SaveUserInteractorFactory.create(AppComponent2.this.executorProvider, AppComponent2.this.userManagerProvider);
        }

        /**
         * Hands the fragment the memoized register presenter, so every fragment injected by this
         * subcomponent shares one presenter instance. The same fragment object is returned so the
         * call can be chained.
         */
        private dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment injectRegisterComponent(dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment fragment) {
            dk.torberel.app.presentation.ui.senders.components.register.RegisterViewInjector.injectView(fragment, registerPresenter.get());
            return fragment;
        }

        /**
         * The folder-shortcuts fragment gets the DoubleCheck presenter built in
         * initializePresenters. That presenter already holds the shortcuts and folders interactor
         * providers.
         */
        private FolderShortcutsComponentFragment injectFolderShortcuts2(FolderShortcutsComponentFragment fragment) {
            dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragmentInjector.injectPresenter(fragment, provideFolderShortcutsComponentPresenterProvider.get());
            return fragment;
        }

        /**
         * Every inject method follows the same rule. It writes members into the instance it is
         * given and returns that same instance, so a caller can use the result or ignore it. The
         * methods are private to the inner class, but Java still lets code inside AppComponent2
         * call them.
         */
        private HintActivity injectHintActivity(HintActivity activity) {
            // AppComponent2.this reaches the enclosing component's provider. Every
            // ScreenComponentImpl tied to one AppComponent2 reads the same
            // preferencesManagerProvider.
            HintActivityInjector.injectPresenter(activity, AppComponent2.this.preferencesManagerProvider.get());
            return activity;
        }

        private SearchMailActivity injectSearchMailActivity(SearchMailActivity activity) {
            // MailListComponent uses the same provider. Whether the search screen and the
            // list fragment end up sharing one presenter depends on how that provider is scoped.
            SearchMailActivity_MembersInjector.injectPresenter(activity, mailListComponentPresenterProvider.get());
            // The renderer comes from a method call made on every injection, not from a provider
            // field held here.
            SearchMailActivity_MembersInjector.injectMailListItemRenderer(activity, mailListItemRenderer());
            return activity;
        }

        private AttachmentFullScreenViewerActivity injectAttachmentFullScreenViewerActivity(AttachmentFullScreenViewerActivity activity) {
            AttachmentFullScreenViewerMembersInjector.injectPresenter(activity, attachmentFullScreenViewerPresenterProvider.get());
            return activity;
        }

        private HomeActivity injectHomeActivity(HomeActivity activity) {
            // HomeFragment draws from this same provider as well. Whether the activity and the
            // fragment share one HomePresenter depends on that provider's scope.
            HomeActivityMembersInjector.injectPresenter(activity, homePresenterProvider.get());
            return activity;
        }

        private SearchSendersActivity injectSearchSendersActivity(SearchSendersActivity activity) {
            // The search screen is given a BrowseCategoryPresenter from the same provider that
            // BrowseCategoryActivity uses, not a presenter of its own type.
            SearchSendersActivityInjector.injectPresenter(activity, browseCategoryPresenterProvider.get());
            return activity;
        }

        private AttachmentsComponent injectAttachmentsComponentFragment(AttachmentsComponent fragment) {
            AttachmentsComponentMembersInjector.injectPresenter(fragment, attachmentsComponentPresenterProvider.get());
            // The presenter and the formatter are separate members. The formatter comes from the
            // outer component, not from the subcomponent.
            AttachmentsComponentMembersInjector.injectUseCase(fragment,
                    AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            HomeFragmentMembersInjector.injectPresenter(fragment, homePresenterProvider.get());
            HomeFragmentMembersInjector.injectFormatter(fragment, AppComponent2.this.formatterProvider.get());
            HomeFragmentMembersInjector.injectAppState(fragment, AppComponent2.this.appStateManagerProvider.get());
            return fragment;
        }

        private SegmentDetailActivity injectSegmentDetailActivity(SegmentDetailActivity activity) {
            SegmentDetailInjector.injectPresenter(activity, segmentDetailPresenterProvider.get());
            // SegmentDetailActivity also gets AppConfig directly, alongside its presenter.
            SegmentDetailInjector.injectTracker(activity,
                    AppComponent2.this.appConfigProvider.get());
            return activity;
        }

        private BankIdNOComponentFragment injectBankIdNOComponentFragment(BankIdNOComponentFragment fragment) {
            // The BankID NO presenter is obtained through a method call on each injection, not
            // through a stored provider field. The BankID SE and ID-porten fragments below follow
            // the same pattern.
            BankIdNOComponentFragment_MembersInjector.injectPresenter(fragment, createBankIdNoPresenter());
            BankIdNOComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private HtmlViewerFragment injectHtmlViewComponentFragment(HtmlViewerFragment fragment) {
            HtmlViewComponentBinder.injectView(fragment, htmlViewComponentPresenterProvider.get());
            return fragment;
        }

        private SenderAllListActivity injectSenderAllListActivity(SenderAllListActivity activity) {
            SenderAllListActivityInjector.injectPresenter(activity, senderAllListPresenterProvider.get());
            return activity;
        }

        private BankIdSEComponentFragment injectBankIdSEComponentFragment(BankIdSEComponentFragment fragment) {
            // Same pattern as the BankID NO fragment: the presenter comes from a method call and
            // AppConfig from the outer component.
            BankIdSEComponentFragment_MembersInjector.injectPresenter(fragment, createBankIdSePresenter());
            BankIdSEComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private IdPortenFragment injectIdPortenComponentFragment(IdPortenFragment fragment) {
            // As with both BankID fragments, the presenter comes from a call rather than from a
            // provider field.
            IdPortenFragment_MembersInjector.injectPresenter(fragment, newIdPortenPresenter());
            IdPortenFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }


        private BrowseCategoryActivity injectBrowseCategoryActivity(BrowseCategoryActivity activity) {
            // The same provider serves SearchSendersActivity, so both screens depend on one
            // BrowseCategoryPresenter binding.
            BrowseCategoryActivityInjector.injectPresenter(activity, browseCategoryPresenterProvider.get());
            return activity;
        }

        private ImageViewerFragment injectImageViewComponentFragment(ImageViewerFragment fragment) {
            ImageViewComponentBinder.injectView(fragment, imageViewComponentPresenterProvider.get());
            return fragment;
        }

        private SenderCarouselComponentFragment injectSenderCarouselComponentFragment(SenderCarouselComponentFragment fragment) {
            // The sender carousel is the only component here that combines its own presenter with
            // AppConfig and no formatter.
            SenderCarouselComponentFragment_MembersInjector.injectPresenter(fragment, senderCarouselComponentPresenterProvider.get());
            SenderCarouselComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private CampaignWebViewFragment injectCampaignComponentFragment(CampaignWebViewFragment fragment) {
            CampaignWebViewFragment_MembersInjector.injectPresenter(fragment, provideCampaignWebViewPresenterProvider.get());
            return fragment;
        }

        private LinkButtonComponentFragment injectLinkComponentFragment(LinkButtonComponentFragment fragment) {
            LinkButtonComponentMembersInjector.injectPresenter(fragment, provideLinkButtonComponentPresenterProvider.get());
            return fragment;
        }

        private SenderDetailActivity injectSenderDetailActivity(SenderDetailActivity activity) {
            SenderDetailActivityInjector.injectPresenter(activity, senderDetailPresenter.get());
            SenderDetailActivityInjector.injectSender(activity,
                    AppComponent2.this.appConfigProvider.get());
            return activity;
        }

        private CategoriesFragment injectCategoriesComponentFragment(CategoriesFragment fragment) {
            CategoriesInjector.injectPresenter(fragment, categoriesPresenter.get());
            return fragment;
        }

        private LoginFragment injectLoginComponentFragment(LoginFragment fragment) {
            // LoginFragment gets four members, the most of any target in this class.
            // Three of them come from the outer component, and only the presenter comes from the
            // subcomponent.
            CodeFragmentInjector.injectPrefManager(fragment, AppComponent2.this.preferencesManagerProvider.get());
            CodeFragmentInjector.injectView(fragment, loginComponentPresenterProvider.get());
            CodeFragmentInjector.injectFormatter(fragment, AppComponent2.this.formatterProvider.get());
            CodeFragmentInjector.injectAppConfig(fragment, AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private SenderGroupsComponentFragment injectSenderGroupsComponentFragment(SenderGroupsComponentFragment fragment) {
            SenderGroupsComponentFragmentInjector.injectPresenter(fragment, senderGroupsPresenterProvider.get());
            return fragment;
        }

        private ChannelContentActivity injectChannelContentActivity(ChannelContentActivity activity) {
            ChannelContentActivityInjector.injectPresenter(activity, provideChannelContentPresenterProvider.get());
            return activity;
        }

        private MailListActivity injectMailListActivity(MailListActivity activity) {
            MailListActivityInjector.injectView(activity, provideMailListPresenterProvider.get());
            return activity;
        }

        private SendersOverviewComponent injectSendersOverviewFragment(SendersOverviewComponent fragment) {
            SendersOverviewComponent_MembersInjector.injectPresenter(fragment, sendersOverviewPresenterProvider.get());
            return fragment;
        }

        private ChannelWebFragment injectChannelContentWebComponentFragment(ChannelWebFragment fragment) {
            fragment.presenter = provideChannelContentComponentPresenterProvider.get();
            return fragment;
        }

        private MailListComponent injectMailListComponentFragment(MailListComponent fragment) {
            // The mail list fragment shares its presenter provider with SearchMailActivity. It
            // also receives a renderer from mailListItemRenderer(), which is called again on each
            // injection.
            MailListComponent_MembersInjector.injectPresenter(fragment, mailListComponentPresenterProvider.get());
            MailListComponent_MembersInjector.injectMailListItemRenderer(fragment, mailListItemRenderer());
            return fragment;
        }

        private SettingsAboutFragment injectAboutSettingsComponentFragment(SettingsAboutFragment fragment) {
            fragment.presenter = settingsAboutContract.get();
            return fragment;
        }

        private StoreboxContentFragment injectStoreboxContentComponentFragment(StoreboxContentFragment fragment) {
            // Both Storebox fragments get the formatter first and the presenter second. Each
            // MembersInjector call sets one member.
            StoreboxContentFragment_MembersInjector.injectFormatter(fragment,
                    AppComponent2.this.formatterProvider.get());
            StoreboxContentFragment_MembersInjector.injectPresenter(fragment, channelContentStoreboxComponentPresenter.get());
            return fragment;
        }

        private MailOverviewFragment injectMailOverviewFragment(MailOverviewFragment fragment) {
            // MailOverviewFragment takes both AppConfig and the formatter from the outer
            // component, and only its presenter from the subcomponent.
            MailOverviewInjector.injectView(fragment, mailOverviewPresenterProvider.get());
            MailOverviewInjector.injectMailboxRepository(fragment, AppComponent2.this.appConfigProvider.get());
            MailOverviewInjector.injectMessageRepository(fragment, AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private SettingsHelpFragment injectHelpComponentFragment(SettingsHelpFragment fragment) {
            SettingsHelpMembersInjector.injectPresenter(fragment, settingsHelpPresenter.get());
            SettingsHelpMembersInjector.injectSettings(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private StoreboxDetailFragment injectStoreboxDetailComponentFragment(StoreboxDetailFragment fragment) {
            StoreboxDetailComponentFragment_MembersInjector.injectFormatter(fragment,
                    AppComponent2.this.formatterProvider.get());
            StoreboxDetailComponentFragment_MembersInjector.injectPresenter(fragment, channelContentStoreboxDetailComponentPresenter.get());
            return fragment;
        }

        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivityInjector.injectView(activity, mainPresenterProvider.get());
            return activity;
        }

        private SettingsSecurityFragment injectSecurityComponentFragment(SettingsSecurityFragment fragment) {
            dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityMembersInjector.injectPresenter(fragment, settingsSecurityPresenter.get());
            dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityMembersInjector.injectSettings(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private ChannelControlComponent injectChannelControlComponentFragment(ChannelControlComponent fragment) {
            ChannelControlFieldInjector.injectPresenter(fragment, channelControlPresenter.get());
            ChannelControlFieldInjector.injectDataSource(fragment,
                    AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private ProfileMainFragment injectProfileInfoComponentFragment(ProfileMainFragment fragment) {
            ProfileInfoMembersInjector.injectPresenter(fragment, profileInfoComponentPresenter.get());
            return fragment;
        }

        private SignActivity injectSignActivity(SignActivity activity) {
            SignActivityInjector.injectPresenter(activity, signPresenterProvider.get());
            return activity;
        }

        private ChannelOpeningFragment injectChannelOpeningComponentFragment(ChannelOpeningFragment fragment) {
            ChannelOpeningFragment_MembersInjector.injectPresenter(fragment, channelOpeningPresenter.get());
            return fragment;
        }

        private MessageActivity injectMessageActivity(MessageActivity activity) {
            // MessageActivity shares the scoped message presenter built in initializePresenters.
            MessageActivityInjector.setPresenter(activity, provideMessagePresenterProvider.get());
            // The formatter is injected into this activity directly, alongside the presenter.
            MessageActivityInjector.setDataProvider(activity, AppComponent2.this.formatterProvider.get());
            return activity;
        }

        private SignButtonComponent injectSignDetailFragment(SignButtonComponent fragment) {
            fragment.presenter = provideSignButtonComponentPresenterProvider.get();
            return fragment;
        }

        private ChannelOverviewActivity injectChannelOverviewActivity(ChannelOverviewActivity activity) {
            ChannelOverviewActivityInjector.injectPresenter(activity, provideChannelOverviewPresenterProvider.get());
            return activity;
        }

        /**
         * Each inject method fills the instance passed in and returns that same reference, so
         * callers may keep using either one. Members are set in the order written. If a get()
         * throws, the method stops and members already set stay set, so the target is left partly
         * injected. The same holds for every multi-step method below.
         */
        private MessageEmbeddedActivity injectMessageEmbeddedActivity(MessageEmbeddedActivity activity) {
            MessageEmbeddedActivityInjector.setPresenter(activity, provideEmbeddedMessagePresenterProvider.get());
            // The data provider and display host come from the outer graph, so every embedded
            // message screen draws on the same two outer providers.
            MessageEmbeddedActivityInjector.setDataProvider(activity, AppComponent2.this.torberelFormatter.get());
            MessageEmbeddedActivityInjector.setDisplayHost(activity, AppComponent2.this.activityNavigator.get());
            return activity;
        }

        /**
         * There are three members here, and only the presenter comes from a screen-level provider.
         * If appConfig2 or the login repository fails, the activity keeps its presenter but not the
         * rest.
         */
        private StartActivity injectStartActivity(StartActivity activity) {
            StartActivityInjector.injectPresenter(activity, provideStartPresenterProvider.get());
            StartActivityInjector.injectTracker(activity, AppComponent2.this.appConfigProvider.get());
            StartActivityInjector.injectRouter(activity, AppComponent2.this.userManagerProvider.get());
            return activity;
        }

        private ChannelOverviewFragment injectChannelOverview(ChannelOverviewFragment fragment) {
            ChannelOverviewComponentInjector.injectPresenter(fragment, provideChannelOverviewComponentPresenterProvider.get());
            return fragment;
        }

        private MessageOpeningActivity injectMessageOpeningActivity(MessageOpeningActivity activity) {
            MessageOpeningActivityInjector.setPresenter(activity, provideMessageOpeningPresenterProvider.get());
            return activity;
        }

        private TextViewerFragment injectTextViewer(TextViewerFragment fragment) {
            TextViewComponentBinder.injectView(fragment, provideTextViewComponentPresenterProvider.get());
            return fragment;
        }

        private ChannelRequirementsFragment injectRequirementsComponent(ChannelRequirementsFragment fragment) {
            ChannelRequirementsInjector.injectPresenter(fragment, provideChannelRequirementsComponentPresenterProvider.get());
            return fragment;
        }

        private MobileAccessFragment injectMobileAccessComponent(MobileAccessFragment fragment) {
            // The mobile access fragment takes its presenter, typed by
            // EnterMobileAccessPasswordContract, from enterMobileAccessPasswordContract.
            dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordMembersInjector.injectView(fragment, enterMobileAccessPasswordContract.get());
            return fragment;
        }

        private UploadComponent injectUploadsComponent2(UploadComponent fragment) {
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
            MyInfoActivityMembersInjector.injectPresenter(activity, provideMyInfoPresenterProvider.get());
            return activity;
        }

        private UploadsActivity injectUploadsActivity(UploadsActivity activity) {
            UploadsActivityInjector.injectView(activity, provideUploadsPresenterProvider.get());
            return activity;
        }

        private ChannelSettingsComponent injectChannelSettingsComponent(ChannelSettingsComponent fragment) {
            ChannelSettingsInjector.injectPresenter(fragment, channelSettingsPresenter2.get());
            // The use case member is also filled from torberelFormatter, so this fragment shares that
            // binding with the upload overview, login, notification and document targets.
            ChannelSettingsInjector.injectUseCase(fragment, AppComponent2.this.torberelFormatter.get());
            return fragment;
        }

        private MyInfoComponentFragment injectProfileMyInfoComponent(MyInfoComponentFragment fragment) {
            MyInfoMembersInjector.injectPresenter(fragment, myInfoComponentPresenterProvider.get());
            // The settings member takes appConfigProvider. Many targets in this class read that same
            // outer provider, so its binding affects login, start, debug, e-key and NemID screens
            // alike.
            MyInfoMembersInjector.injectSettings(fragment, AppComponent2.this.appConfigProvider.get());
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
            SignupFieldInjector.injectAccount(component, AppComponent2.this.appConfigProvider.get());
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
            ConnectStoreboxActivityInjector.injectPresenter(activity, provideConnectStoreboxPresenterProvider.get());
            return activity;
        }

        private NavBarComponentFragment injectNavBarComponentFragment(NavBarComponentFragment fragment) {
            NavBarComponentInjector.injectPresenter(fragment, provideNavigationBarComponentPresenterProvider.get());
            return fragment;
        }

        private VerificationComponent injectVerificationComponent(VerificationComponent component) {
            // The presenter is set first and app config second. A failing appConfigProvider leaves the
            // component with a presenter but no config.
            VerificationComponentInjector.injectPresenter(component, verificationComponentPresenter.get());
            VerificationComponentInjector.injectAppConfig(component, AppComponent2.this.appConfigProvider.get());
            return component;
        }

        private DebugDnssecTesterActivity injectDebugDnssecTesterActivity(DebugDnssecTesterActivity activity) {
            DnssecTesterActivityInjector.injectPresenter(activity, dnssecFactory.get());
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
            NemIdComponentInjector.injectAccount(fragment, AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        /**
         * This builds a new adapter on every call. The formatter and config are read from the
         * outer providers at call time, not when this component is created.
         */
        private MailListAdapter createMailListAdapter() {
            return new MailListAdapter(AppComponent2.this.torberelFormatter.get(), AppComponent2.this.appConfigProvider.get());
        }

        private dk.torberel.app.presentation.ui.debug.components.DebugSettingsComponent injectDebugOptionsComponent(dk.torberel.app.presentation.ui.debug.components.DebugSettingsComponent fragment) {
            DebugOptionsFieldInjector.injectPresenter(fragment, debugOptionsPresenter.get());
            return fragment;
        }

        private NewFolderFragment injectNewFolderComponent(NewFolderFragment fragment) {
            NewFolderFragmentInjector.injectPresenter(fragment, provideNewFolderComponentPresenterProvider.get());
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
                    AppComponent2.this.appStateManagerProvider.get(), AppComponent2.this.createMailSyncTask(),
                    AppComponent2.this.createMailboxSyncTask(), AppComponent2.this.createFolderSyncTask(),
                    AppComponent2.this.contactRepository.get(), AppComponent2.this.appConfigProvider.get());
        }

        private DebugUserActivity injectDebugUserActivity(DebugUserActivity activity) {
            DebugUserActivityInjector.injectUser(activity, AppComponent2.this.appConfigProvider.get());
            DebugUserActivityInjector.injectPresenter(activity, debugUserPresenter.get());
            return activity;
        }

        private NewUserFragment injectNewUserComponent(NewUserFragment fragment) {
            // This is the only member this fragment receives here: it takes appConfigProvider and no
            // presenter.
            ActivationCodeFieldInjector.injectAccount(fragment, AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private DebugUsersFragment injectDebugUsersComponent(DebugUsersFragment fragment) {
            DebugUsersFieldInjector.injectPresenter(fragment, debugUsersPresenter.get());
            return fragment;
        }

        private NotesComponent injectNotesComponent(NotesComponent component) {
            NotesComponentMembersInjector.injectPresenter(component, provideNotesComponentPresenterProvider.get());
            return component;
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
            DocumentComponentMembersInjector.injectPresenter(component, provideDocumentComponentPresenterProvider.get());
            DocumentComponentMembersInjector.injectUseCase(component, AppComponent2.this.torberelFormatter.get());
            DocumentComponentMembersInjector.injectRepository(component, AppComponent2.this.deviceManagerProvider.get());
            return component;
        }

        private NotificationSettingsFragment injectNotificationSettingsComponent(NotificationSettingsFragment fragment) {
            NotificationSettingsInjector.injectPresenter(fragment, notificationSettingsPresenter.get());
            return fragment;
        }

        private EkeyAddItemComponentFragment injectAddItemComponent(EkeyAddItemComponentFragment fragment) {
            EkeyAddItemComponentInjector.injectPresenter(fragment, ekeyAddItemComponentPresenter.get());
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
            EkeyContentInjector.injectPresenter(fragment, provideEkeyPresenterProvider.get());
            return fragment;
        }

        private ReceiptComponent injectOpeningReceiptComponentFragment(ReceiptComponent fragment) {
            OpeningReceiptViewBinder.injectView(fragment, provideOpeningReceiptComponentPresenterProvider.get());
            return fragment;
        }

        /**
         * The presenter is set before the account config. A failing appConfig2 leaves the activity
         * with a presenter only.
         */
        private EkeyContentActivity injectEkeyContentActivity(EkeyContentActivity activity) {
            EkeyContentActivityInjector.injectPresenter(activity, provideEkeyPresenterProvider.get());
            EkeyContentActivityInjector.injectAccount(activity, AppComponent2.this.appConfigProvider.get());
            return activity;
        }

        private OverlayActivity injectOverlayActivity(OverlayActivity activity) {
            return activity;
        }

        private EkeyDetailFragment injectEkeyDetailComponent(EkeyDetailFragment fragment) {
            EkeyDetailInjector.injectPresenter(fragment, ekeyDetailComponentPresenter.get());
            return fragment;
        }

        /**
         * This shares loginHelper with injectNameMailComponent; see the note there.
         */
        private PasswordComponentFragment injectPasswordComponent(PasswordComponentFragment fragment) {
            TertiaryFieldInjector.injectLoginComponent(fragment, loginHelper.get());
            return fragment;
        }

        private EkeyOpenComponent injectEkeyOpenComponent(EkeyOpenComponent fragment) {
            EkeyOpenInjector.injectPresenter(fragment, ekeyOpenItemPresenter.get());
            return fragment;
        }

        /**
         * The presenter slot is filled from pastaActivityPresenter, a provider typed PastaView.
         * PastaActivityBinder.setPresenter must therefore accept that type.
         */
        private PastaActivity injectPastaActivity(PastaActivity activity) {
            PastaActivityBinder.bindPresenter(activity, pastaActivityPresenter.get());
            return activity;
        }

        private EkeyPinComponentFragment injectEkeyPinFragment(EkeyPinComponentFragment fragment) {
            EkeyPinInjector.injectPresenter(fragment, ekeyPinPresenter.get());
            return fragment;
        }

        private PaymentButtonComponentFragment injectPaymentComponent(PaymentButtonComponentFragment fragment) {
            PaymentInjector.injectPresenter(fragment, providePaymentButtonComponentPresenterProvider.get());
            return fragment;
        }

        /**
         * The inject overloads are chosen by the compile-time type of the argument, not its
         * runtime class. A caller holding the object through a supertype reference would not reach
         * the overload for its concrete type, so callers must pass the declared screen type. Each
         * overload only fills fields on an object that already exists; it never creates or returns
         * one.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.debug.components.DebugSettingsComponent component) {
            injectDebugOptionsComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.debug.components.DebugComponent component) {
            injectDebugComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyFragment fragment) {
            injectDrawerVerifyFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyPhoneFragment fragment) {
            injectDrawerVerifyPhoneFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.LoginOptionsFragment fragment) {
            injectLoginOptionsFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.LoginPasswordFragment fragment) {
            injectLoginPasswordFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.injection.JustShowFragment fragment) {
            injectJustShowFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerEditFragment fragment) {
            injectDrawerEditFragment(fragment);
        }

        @Override
        public void inject(SearchSendersActivity activity) {
            injectSearchSendersActivity(activity);
        }

        @Override
        public void inject(CompletedComponentFragment component) {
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
        public void inject(MailListComponent fragment) {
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
        public void inject(TextViewerFragment fragment) {
            injectTextViewer(fragment);
        }

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginComponentFragment(fragment);
        }

        @Override
        public void inject(LoginComponent component) {
            injectLoginComponent(component);
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        @Override
        public void inject(EkeyDetailFragment fragment) {
            injectEkeyDetailComponent(fragment);
        }

        @Override
        public void inject(EkeyPinComponentFragment fragment) {
            injectEkeyPinFragment(fragment);
        }

        @Override
        public void inject(ResetMobileAccessPasswordFragment fragment) {
            injectResetMobileAccessPasswordFragment(fragment);
        }

        @Override
        public void inject(PdfViewComponentFragment fragment) {
            injectPdfViewer2(fragment);
        }

        @Override
        public void inject(EnableBiometricActivity activity) {
            injectEnableBiometric2(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(PromulgationComponent fragment) {
            injectPromulgationComponent(fragment);
        }

        @Override
        public void inject(UserCarouselComponentFragment fragment) {
            injectUserCarouselComponentFragment(fragment);
        }

        @Override
        public void inject(SelectUserComponent fragment) {
            injectSelectUserComponentFragment(fragment);
        }

        @Override
        public void inject(SignActivity activity) {
            injectSignActivity(activity);
        }

        @Override
        public void inject(EkeyOpenComponent fragment) {
            injectEkeyOpenComponent(fragment);
        }

        @Override
        public void inject(LoginConfirmationFragment fragment) {
            injectActivationCodeComponentFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentFragment fragment) {
            injectActivationCodeComponentFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.ActivationFragment fragment) {
            injectActivationFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.PinFragment fragment) {
            injectPinFragment(fragment);
        }

        @Override
        public void inject(VerificationComponent fragment) {
            injectVerificationComponent(fragment);
        }

        @Override
        public void inject(RedirectProviderFragment fragment) {
            injectWebLoginProviderFragment(fragment);
        }

        @Override
        public void inject(ChangePasswordComponentFragment fragment) {
            injectChangePasswordComponentFragment(fragment);
        }

        @Override
        public void inject(PaymentDetailComponent fragment) {
            injectPaymentComponent(fragment);
        }

        @Override
        public void inject(AccountLoginFragment fragment) {
            injectUserLoginComponentFragment(fragment);
        }

        @Override
        public void inject(ProfileMainFragment fragment) {
            injectProfileInfoComponentFragment(fragment);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(PrivateSenderComponent fragment) {
            injectPrivateSenderComponent(fragment);
        }

        @Override
        public void inject(LoginHelpFragment fragment) {
            injectForgotPasswordComponentFragment(fragment);
        }

        @Override
        public void inject(MyInfoComponentFragment fragment) {
            injectProfileMyInfoComponent(fragment);
        }

        @Override
        public void inject(PastaActivity activity) {
            injectPastaActivity(activity);
        }

        @Override
        public void inject(SenderCarouselComponentFragment fragment) {
            // The helper name drops "Component" from the fragment type's name. Renaming the type
            // will not rename this helper automatically.
            injectSenderCarouselComponentFragment(fragment);
        }

        @Override
        public void inject(SenderGroupsComponentFragment fragment) {
            // The helper name differs from the parameter type here as well ("Component" is left
            // out). Both names must be updated together on a rename.
            injectSenderGroupsComponentFragment(fragment);
        }

        @Override
        public void inject(OverlayActivity activity) {
            injectOverlayActivity(activity);
        }

        @Override
        public void inject(ProtectedMessageComponent fragment) {
            injectProtectedMessageComponent(fragment);
        }

        @Override
        public void inject(NotificationHandlerActivity activity) {
            injectNotificationHandlerActivity(activity);
        }

        @Override
        public void inject(ReceiptComponent fragment) {
            injectOpeningReceiptComponentFragment(fragment);
        }

        @Override
        public void inject(AttachmentsComponent fragment) {
            injectAttachmentsComponentFragment(fragment);
        }

        @Override
        public void inject(ReplyFormActivity activity) {
            injectReplyFormActivity(activity);
        }

        @Override
        public void inject(ChannelOpeningFragment fragment) {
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
        public void inject(EkeyContentFragment fragment) {
            injectEkeyComponent(fragment);
        }

        @Override
        public void inject(FileUploadActivity activity) {
            injectFileUpload2(activity);
        }

        @Override
        public void inject(FolderPickerActivity activity) {
            injectMailFolderScreen(activity);
        }

        @Override
        public void inject(IntroFragment fragment) {
            injectIntroFragment(fragment);
        }

        @Override
        public void inject(StoreboxDetailFragment fragment) {
            injectStoreboxDetailComponentFragment(fragment);
        }

        @Override
        public void inject(LinkButtonComponentFragment fragment) {
            injectLinkComponentFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentFragment fragment) {
            fragment.presenter = shareComponentPresenterProvider.get();
        }

        @Override
        public void inject(PrivacyFragment fragment) {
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
            injectFolderShortcuts2(fragment);
        }

        @Override
        public void inject(ChannelOverviewFragment fragment) {
            injectChannelOverview(fragment);
        }

        @Override
        public void inject(AppSwitchProviderFragment fragment) {
            injectAppLoginProviderFragment(fragment);
        }

        @Override
        public void inject(ChannelSettingsComponent fragment) {
            injectChannelSettingsComponent(fragment);
        }

        @Override
        public void inject(MergeAccountFragment fragment) {
            injectMergeAccountComponentFragment(fragment);
        }

        private MergeAccountFragment injectMergeAccountComponentFragment(MergeAccountFragment fragment) {
            fragment.presenter = mergeAccountContract.get();
            return fragment;
        }

        @Override
        public void inject(ChannelSearchActivity activity) {
            injectChannelSearchActivity(activity);
        }

        @Override
        public void inject(MobileAccessFragment fragment) {
            injectMobileAccessComponent(fragment);
        }

        @Override
        public void inject(RegisterGroupFragment fragment) {
            injectRegisterComponent(fragment);
        }

        @Override
        public void inject(SettingsSecurityFragment fragment) {
            injectSecurityComponentFragment(fragment);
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
        public void inject(ProfileUnverifiedFingerprintFragment fragment) {
            // The sheet has no injected members.
        }

        @Override
        public void inject(ActivateNotificationsActivity activity) {
            injectActivateNotificationsActivity(activity);
        }

        @Override
        public void inject(dk.torberel.app.domain.MyFirebaseMessagingService service) {
            service.refreshFirebaseTokenInteractor = (dk.torberel.app.domain.interactors.ConsentInteractor) AppComponent2.this.refreshFirebaseTokenInteractorImplProvider.get();
        }

        @Override
        public void inject(ReplyButtonComponentFragment fragment) {
            injectReplyComponentFragment(fragment);
        }

        @Override
        public void inject(NotificationCenterActivity activity) {}

        @Override
        public void inject(ImageViewerFragment fragment) {
            injectImageViewComponentFragment(fragment);
        }

        @Override
        public void inject(DebugUsersFragment fragment) {
            injectDebugUsersComponent(fragment);
        }

        @Override
        public void inject(ConnectStoreboxActivity activity) {
            injectConnectStoreboxActivity(activity);
        }

        @Override
        public void inject(NotesComponent fragment) {
            injectNotesComponent(fragment);
        }

        @Override
        public void inject(UploadsActivity activity) {
            injectUploadsActivity(activity);
        }

        @Override
        public void inject(HeaderComponent fragment) {
            injectHeaderComponentFragment(fragment);
        }

        @Override
        public void inject(PermissionRequestActivity activity) {
            injectPermissionRequestActivity(activity);
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectProfileScreen(activity);
        }

        @Override
        public void inject(RecalledComponent fragment) {
            injectRecalled2(fragment);
        }

        @Override
        public void inject(SettingsAboutFragment fragment) {
            injectAboutSettingsComponentFragment(fragment);
        }

        @Override
        public void inject(SignButtonComponent component) {
            // The parameter type is named a component while the helper is named as a fragment. A
            // search by either name alone finds only half of this mapping.
            injectSignDetailFragment(component);
        }

        @Override
        public void inject(SendersOverviewComponent fragment) {
            injectSendersOverviewFragment(fragment);
        }

        @Override
        public void inject(ProfileFingerprintInUseFragment fragment) {
            injectFingerPrintInUseComponentFragment(fragment);
        }

        @Override
        public void inject(ChannelWebFragment fragment) {
            injectChannelContentWebComponentFragment(fragment);
        }

        @Override
        public void inject(FolderInfoComponentView fragment) {
            injectFolderInfoComponent(fragment);
        }

        @Override
        public void inject(SenderListComponent fragment) {
            injectSenderListComponentFragment(fragment);
        }

        @Override
        public void inject(DrawerConfirmFragment fragment) {
            injectConfirmPasswordComponentFragment(fragment);
        }

        @Override
        public void inject(EnableFingerprintFragment fragment) {
            injectEnableTouchIdComponentFragment(fragment);
        }

        @Override
        public void inject(ProfileEnableFingerprintFragment fragment) {
            injectFingerPrintComponentFragment(fragment);
        }

        private ProfileEnableFingerprintFragment injectFingerPrintComponentFragment(ProfileEnableFingerprintFragment fragment) {
            fragment.presenter = fingerPrintContract.get();
            return fragment;
        }


        private dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentDetailComponent injectPaymentComponent(dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentDetailComponent instance) {
            dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentDetailComponent_MembersInjector.injectPresenter(instance, providePaymentComponentPresenterProvider.get());
            return instance;
        }

        private EnableBiometricActivity injectEnableBiometric2(EnableBiometricActivity instance) {
            dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity_MembersInjector.injectPresenter(instance, enableBiometricPresenter2.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment injectPdfViewer2(dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment instance) {
            dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentBinder.injectView(instance, providePdfViewComponentPresenterProvider.get());
            return instance;
        }

        private PendingActivity injectPendingActivity(PendingActivity instance) {
            dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity_MembersInjector.injectPresenter(instance, pendingFactory.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.LoginFragment injectLoginPanelComponent(dk.torberel.app.presentation.ui.login.components.LoginFragment instance) {
            dk.torberel.app.presentation.ui.login.components.CodeFragmentInjector.injectView(instance, loginComponent.get());
            return instance;
        }

        private PermissionRequestActivity injectPermissionRequestActivity(PermissionRequestActivity instance) {
            // PermissionRequestActivity gets no presenter. It takes the PermissionManager straight
            // from the application graph, reached through AppComponent2.this, so it receives
            // whatever the permission manager provider hands out.
            dk.torberel.app.system.managers.permission.PermissionRequestActivityInjector.injectPermissionManager(instance, AppComponent2.this.permissionManagerProvider.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordFragment injectMobileAccessSheet(dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordFragment instance) {
            dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordFragment_MembersInjector.injectPresenter(instance, mobileAccessHelper.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsFragment injectDrawerSettings(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSettingsFragment_MembersInjector.injectPresenter(instance, drawerPresenterB.get());
            return instance;
        }

        private FeedbackActivity injectFeedback2(FeedbackActivity instance) {
            dk.torberel.app.presentation.ui.main.feedback.FeedbackActivityInjector.injectView(instance, feedbackPresenter.get());
            return instance;
        }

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
            dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivityInjector.injectView(instance, fileUploadPresenter.get());
            dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivityInjector.injectRepository(instance,
                    AppComponent2.this.fileRepository.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.ProfileComponentFragment injectProfileComponent(dk.torberel.app.presentation.ui.profile.components.ProfileComponentFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.ProfileComponentFragment_MembersInjector.injectPresenter(instance, profileComponent.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment injectDrawerHeader(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment_MembersInjector.injectPresenter(instance, drawerHostFactory.get());
            return instance;
        }

        /**
         * Besides its presenter, this fragment receives the BaseViewController from the
         * application graph. Both are set before returning.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponent injectPrivateSenderComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponent instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderInjector.injectPresenter(instance, privateSenderWarningPresenter.get());
            dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderInjector.injectHost(instance,
                    AppComponent2.this.activityNavigator.get());
            return instance;
        }

        /**
         * DrawerMenuFragment also receives the AppConfig from the application graph through
         * appConfig2, in addition to its presenter.
         */
        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment injectDrawerMenu(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment_MembersInjector.injectPresenter(instance, drawerPresenterK.get());
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment_MembersInjector.injectAppConfig(instance, AppComponent2.this.appConfigProvider.get());
            return instance;
        }

        private ProfileActivity injectProfileScreen(ProfileActivity instance) {
            dk.torberel.app.presentation.ui.profile.screens.ProfileActivityMembersInjector.injectPresenter(instance, provideProfilePresenterProvider.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemFragment injectDrawerItem(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemFragment instance) {
            dk.torberel.app.presentation.ui.profile.components.drawer.DrawerItemFragment_MembersInjector.injectPresenter(instance, drawerMenuFactory.get());
            return instance;
        }


        private dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity injectMailFolderScreen(dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity instance) {
            dk.torberel.app.presentation.ui.mail.folder.screens.FolderScreenMembersInjector.injectView(instance, folderScreenFactory.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponent injectPromulgationComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponent instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationInjector.injectPresenter(instance, providePromulgationComponentPresenterProvider.get());
            return instance;
        }

        /**
         * Builds a new BankIdNOComponentPresenter on every call instead of going through a
         * provider, so each caller gets its own presenter, together with whatever the three
         * create...SyncTask calls return at that moment. The constructor arguments are positional:
         * view controller, app state, mail, mailbox and folder sync tasks, settings manager, then
         * config. Reordering the constructor means reordering here. Each cast throws
         * ClassCastException on this call if appStateManager or contactRepository yields an object
         * that is not an AppStateManager or a UserSettingsManager.
         */
        private BankIdNOComponentPresenter createBankIdNoPresenter() {
            return new BankIdNOComponentPresenter(AppComponent2.this.activityNavigator.get(),
                    (dk.torberel.app.domain.state.AppStateManager) AppComponent2.this.appStateManagerProvider.get(), AppComponent2.this.createMailSyncTask(), AppComponent2.this.createMailboxSyncTask(), AppComponent2.this.createFolderSyncTask(),
                    (dk.torberel.app.domain.state.UserSettingsManager) AppComponent2.this.contactRepository.get(), AppComponent2.this.appConfigProvider.get());
        }

        private dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentView injectFolderInfoComponent(dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentView instance) {
            dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentMembersInjector.injectPresenter(instance, provideFolderInfoComponentPresenterProvider.get());
            return instance;
        }

        /**
         * This fragment takes three members: its presenter, the AppConfig and the
         * BaseViewController. The last two come from the application graph rather than this screen
         * component.
         */
        private dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponent injectProtectedMessageComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponent instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageInjector.injectPresenter(instance, provideProtectedMessageComponentPresenterProvider.get());
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageInjector.injectAppConfig(instance,
                    AppComponent2.this.appConfigProvider.get());
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageInjector.injectHost(instance,
                    AppComponent2.this.activityNavigator.get());
            return instance;
        }

        /**
         * Takes the same argument list and the same casts as createBankIdNoPresenter. A
         * constructor change to either BankID presenter usually has to be made in both places so
         * the two stay wired alike.
         */
        private BankIdSEComponentPresenter createBankIdSePresenter() {
            return new BankIdSEComponentPresenter(AppComponent2.this.activityNavigator.get(),
                    (dk.torberel.app.domain.state.AppStateManager) AppComponent2.this.appStateManagerProvider.get(), AppComponent2.this.createMailSyncTask(), AppComponent2.this.createMailboxSyncTask(), AppComponent2.this.createFolderSyncTask(),
                    (dk.torberel.app.domain.state.UserSettingsManager) AppComponent2.this.contactRepository.get(), AppComponent2.this.appConfigProvider.get());
        }

        /**
         * Alongside its presenter, the folder preview fragment receives the TorberelFormatter
         * supplied by the fileRepository provider.
         */
        private dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponent injectFolderPreviewComponent2(dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponent instance) {
            dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewMembersInjector.injectPresenter(instance, folderPreviewPresenter.get());
            dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewMembersInjector.injectFormatter(instance,
                    AppComponent2.this.fileRepository.get());
            return instance;
        }

        private dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineOpeningComponent injectQuarantineComponent(dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineOpeningComponent instance) {
            dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineViewBinder.injectView(instance, provideQuarantineComponentPresenterProvider.get());
            return instance;
        }

        /**
         * Java picks each inject overload at compile time from the declared type of the argument,
         * not from its runtime class. A caller that holds a screen through a supertype variable
         * lands on a different overload or fails to compile. Callers must pass the concrete type
         * listed in these signatures.
         */
        @Override
        public void inject(BrowseCategoryActivity activity) {
            // The helper's return value is dropped here. Injection works purely as a side effect
            // on the object passed in.
            injectBrowseCategoryActivity(activity);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment component) {
            injectHtmlViewComponentFragment(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordFragment component) {
            injectMobileAccessSheet(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment component) {
            injectNewFolderComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.uploads.components.UploadComponent component) {
            injectUploadsComponent2(component);
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedback2(activity);
        }

        @Override
        public void inject(SenderDetailActivity activity) {
            injectSenderDetailActivity(activity);
        }

        @Override
        public void inject(MessageEmbeddedActivity activity) {
            injectMessageEmbeddedActivity(activity);
        }

        /**
         * Routes to injectFolderPreviewComponent2, so this fragment ends up with both its
         * presenter and the formatter.
         */
        @Override
        public void inject(dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponent component) {
            injectFolderPreviewComponent2(component);
        }

        @Override
        public void inject(SenderAllListActivity activity) {
            injectSenderAllListActivity(activity);
        }


        @Override
        public void inject(UserSurveyFragment fragment) {
            injectUserSurveyFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment component) {
            injectMobileAccessSettings(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponent component) {
            injectChannelControlComponentFragment(component);
        }

        @Override
        public void inject(EkeyContentActivity activity) {
            injectEkeyContentActivity(activity);
        }

        @Override
        public void inject(NavBarComponentFragment fragment) {
            injectNavBarComponentFragment(fragment);
        }

        @Override
        public void inject(StartActivity activity) {
            injectStartActivity(activity);
        }

        @Override
        public void inject(HintActivity activity) {
            injectHintActivity(activity);
        }

        @Override
        public void inject(DebugDnssecTesterActivity activity) {
            injectDebugDnssecTesterActivity(activity);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentFragment component) {
            injectAddItemComponent(component);
        }

        @Override
        public void inject(MessageActivity activity) {
            injectMessageActivity(activity);
        }

        @Override
        public void inject(AttachmentFullScreenViewerActivity activity) {
            injectAttachmentFullScreenViewerActivity(activity);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent component) {
            injectDocumentComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineOpeningComponent component) {
            injectQuarantineComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.senders.components.categories.CategoriesFragment component) {
            injectCategoriesComponentFragment(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment component) {
            injectMailFolderComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.providers.federated.FederatedProviderFragment component) {
            injectProviderFragmentTwo(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.debug.components.DebugListComponentFragment component) {
            injectDebugListComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.LoginWidgetFragment component) {
            injectLoginWidget(component);
        }

        @Override
        public void inject(RegistrationsActivity activity) {
            injectRegistrationsActivity(activity);
        }

        @Override
        public void inject(ChannelContentActivity activity) {
            injectChannelContentActivity(activity);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsFragment component) {
            injectRequirementsComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.login.components.providers.external.ExternalProviderFragment component) {
            injectProviderFragmentOne(component);
        }

        @Override
        public void inject(DebugUserActivity activity) {
            injectDebugUserActivity(activity);
        }

        @Override
        public void inject(MailListActivity activity) {
            injectMailListActivity(activity);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpFragment component) {
            injectHelpComponentFragment(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment component) {
            injectStoreboxContentComponentFragment(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment component) {
            injectNotificationSettingsComponent(component);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment component) {
            injectCampaignComponentFragment(component);
        }

        @Override
        public void inject(NotificationOverviewFragment fragment) {
            injectNotificationOverviewComponent(fragment);
        }

        @Override
        public void inject(NewUserFragment fragment) {
            injectNewUserComponent(fragment);
        }

        @Override
        public void inject(PasswordComponentFragment fragment) {
            injectPasswordComponent(fragment);
        }

        @Override
        public void inject(NameMailComponentFragment fragment) {
            injectNameMailComponent(fragment);
        }

        @Override
        public void inject(IdPortenFragment fragment) {
            injectIdPortenComponentFragment(fragment);
        }

        @Override
        public void inject(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment fragment) {
            injectDrawerMenu(fragment);
        }

        @Override
        public void inject(PaymentButtonComponentFragment fragment) {
            injectPaymentComponent(fragment);
        }
    }

    // Builds the application component from its modules and the application context.
    private static final class Factory implements AppComponent.AppComponentBuilder {
        /**
         * Static nested class, so it can be created without an existing AppComponent2. It is the
         * route from context to a finished graph.
         */
        @Override
        public AppComponent setContext(Context context) {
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
