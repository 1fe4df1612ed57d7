package dk.torberel.app.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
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
import dk.torberel.app.domain.repositories.ProfileRepository;
import dk.torberel.app.domain.repositories.ProfileRepositoryImpl;
import dk.torberel.app.domain.storebox.StoreboxCardLinkInteractor;
import dk.torberel.app.domain.storebox.StoreboxCardsInteractor;
import dk.torberel.app.domain.storebox.StoreboxCreateUserInteractor;
import dk.torberel.app.domain.storebox.StoreboxDeleteReceiptInteractor;
import dk.torberel.app.domain.storebox.StoreboxDeleteReceiptInteractor_Factory;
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

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/**
 * Dagger component for the whole app. Providers wrapped in DoubleCheck.provider create their
 * instance once per component instance, lazily, on the first get(), and return that same instance
 * afterwards. Providers taken straight from a *_Factory.create call build a new instance on every
 * get().
 */
public final class AppComponent2 implements AppComponent {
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
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<StoreboxSettingsInteractor> storeboxSettingsInteractorProvider;
    private Provider<dk.torberel.app.domain.interactors.FeedbackInteractor> feedbackInteractorProvider;
    private Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;
    private Provider<dk.torberel.app.domain.storebox.StoreboxMerchantsInteractor> storeboxMerchantsInteractorProvider;
    private Provider<MoveMessageInteractor> moveMessageInteractorProvider;
    private Provider<StoreboxCardLinkInteractor> storeboxCardLinkInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.ArchiveMessageInteractor> archiveMessageInteractorProvider;
    private Provider<StoreboxReceiptImageInteractor> storeboxReceiptImageInteractorProvider;
    private Provider<DeleteMessageInteractor> deleteMessageInteractorProvider;
    private Provider<dk.torberel.app.network.Api> apiProvider;
    private Provider<StoreboxCreateUserInteractor> storeboxCreateUserInteractorProvider;
    private Provider<List<LoginState>> loginStatesProvider;
    private Provider<dk.torberel.app.domain.storebox.StoreboxUnlinkInteractor> storeboxUnlinkInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelControlsInteractor> channelControlsInteractorProvider;
    private Provider<dk.torberel.app.domain.state.UserSettingsManager> userSettingsManagerProvider;
    private Provider<StoreboxShareReceiptInteractor> storeboxShareReceiptInteractorProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelListInteractor> channelListInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.MessagesRepository> messagesRepositoryProvider;
    private Provider<dk.torberel.app.domain.channel.ChannelDetailsInteractor> channelDetailsInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.GetSendersInteractor> getSendersInteractorProvider;
    private Provider<dk.torberel.app.senders.interactors.SearchSendersInteractor> searchSendersInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.FoldersRepository> foldersRepositoryProvider;
    private Provider<dk.torberel.app.senders.interactors.registrations.GetRegistrationsInteractor> getRegistrationsInteractorProvider;
    private Provider<dk.torberel.app.mail.data.local.MailCache> mailCacheProvider;
    private Provider<dk.torberel.app.senders.interactors.registrations.RegisterInteractor> registerInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.StartSessionInteractor> startSessionInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.login.LoginInteractor> loginInteractorProvider;
    private Provider<dk.torberel.app.presentation.base.Navigator> navigatorProvider;
    private Provider<dk.torberel.app.domain.repositories.KeysRepositoryImpl> keysRepositoryImplProvider;
    private Provider<dk.torberel.app.formreply.ui.FormLoadInteractor> formLoadInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.KeysRepository> keysRepositoryProvider;
    private Provider<dk.torberel.app.domain.managers.StoreboxManager> storeboxManagerProvider;
    private Provider<FormSaveInteractor> formSaveInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.keys.LoadKeysInteractor> loadKeysInteractorProvider;
    private Provider<dk.torberel.app.util.DateHelper> dateHelperProvider;
    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;
    private Provider<dk.torberel.app.formreply.ui.FormSubmitInteractor> formSubmitInteractorProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private Provider<dk.torberel.app.domain.config.AppConfig> appConfigProvider;
    private Provider<dk.torberel.app.domain.repositories.ChannelsRepository> channelsRepositoryProvider;
    private Provider<FormDraftInteractor> formDraftInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.SessionProfileInteractor> sessionProfileInteractorProvider;
    private Provider<Context> contextProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractor> openMessageInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.login.TransformTokenInteractor> transformTokenInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.attachment.SaveAttachmentInteractor> saveAttachmentInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.SessionUserInteractor> sessionUserInteractorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.attachment.DownloadAttachmentInteractor> downloadAttachmentInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.verification.VerifyEmailInteractor> verifyEmailInteractorProvider;
    private Provider<dk.torberel.app.network.interceptor.AuthInterceptor> authInterceptorProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.attachment.OpenAttachmentInteractor> openAttachmentInteractorProvider;
    private Provider<dk.torberel.app.auth.interactors.session.RefreshSessionInteractor> refreshSessionInteractorProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.folders.FoldersInteractor> foldersInteractorProvider;
    private Provider<OkHttpClient> externalOkHttpClientProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.folders.FolderSelectionInteractor> folderSelectionInteractorProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<dk.torberel.app.domain.managers.ProfileManager> profileManagerProvider;
    private Provider<dk.torberel.app.mail.domain.interactors.events.MailEventsInteractor> mailEventsInteractorProvider;
    private Provider<dk.torberel.app.network.ExternalApi> externalApiProvider;
    private Provider<dk.torberel.app.domain.repositories.SendersRepositoryImpl> sendersRepositoryImplProvider;
    private Provider<dk.torberel.app.auth.interactors.ExternalAuthInteractor> externalAuthInteractorProvider;
    private Provider<dk.torberel.app.domain.repositories.SendersRepository> sendersRepositoryProvider;
    private Provider<GetProfileInteractor> getProfileInteractorProvider;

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
                dk.torberel.app.di.module.ProvideDateHelperFactory.create());
        this.formSubmitInteractorProvider = dk.torberel.app.formreply.ui.FormSubmitInteractor_Factory.create(
                executorProvider, mailCacheProvider, dateHelper);
        this.formDraftInteractorProvider = dk.torberel.app.formreply.ui.FormDraftInteractor_Factory.create(
                executorProvider, mailCacheProvider);
        this.openMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractor_Factory
                .create(executorProvider, apiProvider);
        saveAttachmentInteractorProvider = dk.torberel.app.mail.domain.interactors.attachment.SaveAttachmentInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider);
        downloadAttachmentInteractorProvider = dk.torberel.app.mail.domain.interactors.attachment.DownloadAttachmentInteractor_Factory
                .create(executorProvider, apiProvider);
        openAttachmentInteractorProvider = dk.torberel.app.mail.domain.interactors.attachment.OpenAttachmentInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider);
        // create returns the factory itself, so this cast only gives a typed handle to the
        // provider just stored in foldersInteractorProvider. That provider is unscoped, so every
        // FolderSelectionInteractor built from it gets its own FoldersInteractor.
        dk.torberel.app.mail.domain.interactors.folders.FoldersInteractor_Factory foldersInteractorFactory =
                (dk.torberel.app.mail.domain.interactors.folders.FoldersInteractor_Factory) (foldersInteractorProvider =
                        dk.torberel.app.mail.domain.interactors.folders.FoldersInteractor_Factory.create(foldersRepositoryProvider));
        folderSelectionInteractorProvider = dk.torberel.app.mail.domain.interactors.folders.FolderSelectionInteractor_Factory
                .create(folderStoreProvider, foldersInteractorFactory);
        mailEventsInteractorProvider = dk.torberel.app.mail.domain.interactors.events.MailEventsInteractor_Factory
                .create(eventTrackerProvider);
        // The repository implementation is wrapped in DoubleCheck, so all users of
        // sendersRepositoryProvider share one SendersRepositoryImpl. sendersRepositoryImplProvider
        // itself stays unscoped; calling get() on it directly would build a separate instance.
        Provider sendersRepository = sendersRepositoryProvider = DoubleCheck.provider(
                (Provider) (sendersRepositoryImplProvider = dk.torberel.app.domain.repositories.SendersRepositoryImpl_Factory
                        .create(contextProvider, apiProvider, gsonProvider, userSettingsManagerProvider)));
        // Uses the local captured above, which is the same object as sendersRepositoryProvider.
        // GetSendersInteractor, further down, reads the field and receives that same scoped
        // provider.
        senderCategoriesInteractorProvider = dk.torberel.app.domain.interactors.senders.SenderCategoriesInteractor_Factory
                .create(executorProvider, sendersRepository, categoriesCacheProvider);
        markMessageReadInteractorProvider = dk.torberel.app.mail.domain.interactors.message.MarkMessageReadInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider);
        this.editFolderInteractorProvider = dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider, foldersRepositoryProvider);
        flagMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.FlagMessageInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider);
        pushRegistrationInteractorProvider = dk.torberel.app.domain.interactors.push.PushRegistrationInteractor_Factory
                .create(executorProvider, apiProvider);
        sharedFoldersInteractorProvider = dk.torberel.app.domain.interactors.folders.shared.SharedFoldersInteractor_Factory
                .create(executorProvider, apiProvider);
        unregisterInteractorProvider = dk.torberel.app.senders.interactors.registrations.UnregisterInteractor_Factory
                .create(executorProvider, apiProvider);
        channelInstallInteractorProvider = dk.torberel.app.domain.channel.ChannelInstallInteractor_Factory
                .create(executorProvider, channelsRepositoryProvider);
        // Keeps both handles: mailManagerImplProvider builds a new MailManagerImpl on each get().
        // mailManagerProvider caches one instance for the component's lifetime.
        mailManagerProvider = DoubleCheck.provider(mailManagerImplProvider =
                dk.torberel.app.domain.managers.MailManagerImpl_Factory.create(preferencesProvider, appConfigProvider,
                        appStateManagerProvider));
        // Channel web and verify calls use okHttpClientProvider. The external API chain below
        // builds its own client in externalOkHttpClientProvider, so changes to one client do not
        // reach the other.
        channelWebInteractorProvider = dk.torberel.app.domain.channel.ChannelWebInteractor_Factory.create(
                executorProvider, okHttpClientProvider, appConfigProvider);
        channelVerifyInteractorProvider = dk.torberel.app.domain.channel.ChannelVerifyInteractor_Factory.create(
                executorProvider, okHttpClientProvider, appStateManagerProvider, appConfigProvider);
        channelUninstallInteractorProvider = dk.torberel.app.domain.channel.ChannelUninstallInteractor_Factory.create(
                executorProvider, channelsRepositoryProvider);
        // Secure storage is scoped, so credential loading and saving work on one
        // SecureStorageImpl. saveCredentialsInteractorProvider reads the field later, which is
        // only valid because it is assigned here first.
        Provider secureStorage = secureStorageProvider = DoubleCheck.provider(secureStorageImplProvider =
                dk.torberel.app.storage.SecureStorageImpl_Factory.create(contextProvider));
        loadCredentialsInteractorProvider = dk.torberel.app.domain.interactors.credentials.LoadCredentialsInteractor_Factory
                .create(executorProvider, secureStorage, gsonProvider);
        getTransactionIdInteractorProvider = dk.torberel.app.domain.channel.GetTransactionIdInteractorImpl_Factory.create(
                executorProvider, channelsRepositoryProvider, appStateManagerProvider, verificationStateProvider,
                authStateProvider);
        storeboxReceiptsInteractorProvider = dk.torberel.app.domain.storebox.StoreboxReceiptsInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxCardsInteractorProvider = dk.torberel.app.domain.storebox.StoreboxCardsInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxProfileInteractorProvider = dk.torberel.app.domain.storebox.StoreboxProfileInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxLinkInteractorProvider = dk.torberel.app.domain.storebox.StoreboxLinkInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxDeleteReceiptInteractorProvider = StoreboxDeleteReceiptInteractor_Factory.create(executorProvider,
                apiProvider);
        storeboxSettingsInteractorProvider = StoreboxSettingsInteractor_Factory.create(executorProvider,
                storeboxManagerProvider);
        storeboxMerchantsInteractorProvider = dk.torberel.app.domain.storebox.StoreboxMerchantsInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxCardLinkInteractorProvider = dk.torberel.app.domain.storebox.StoreboxCardLinkInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxReceiptImageInteractorProvider = StoreboxReceiptImageInteractor_Factory.create(executorProvider,
                apiProvider);
        storeboxCreateUserInteractorProvider = dk.torberel.app.domain.storebox.StoreboxCreateUserInteractor_Factory.create(
                executorProvider, apiProvider);
        storeboxUnlinkInteractorProvider = dk.torberel.app.domain.storebox.StoreboxUnlinkInteractor_Factory.create(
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
        getRegistrationsInteractorProvider = dk.torberel.app.senders.interactors.registrations.GetRegistrationsInteractor_Factory
                .create(executorProvider, apiProvider);
        registerInteractorProvider = dk.torberel.app.senders.interactors.registrations.RegisterInteractor_Factory.create(
                executorProvider, apiProvider);
        startSessionInteractorProvider = dk.torberel.app.auth.interactors.session.StartSessionInteractor_Factory.create(
                executorProvider, apiProvider, appConfigProvider);
        loginInteractorProvider = dk.torberel.app.auth.interactors.login.LoginInteractor_Factory.create(executorProvider,
                apiProvider, appStateManagerProvider, userManagerProvider, sessionManagerProvider,
                appSettingsManagerProvider, userSettingsManagerProvider, foldersRepositoryProvider,
                messagesRepositoryProvider);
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
                (Provider) (profileRepositoryImplProvider = dk.torberel.app.domain.repositories.ProfileRepositoryImpl_Factory
                        .create(apiProvider, gsonProvider)));
        sessionProfileInteractorProvider = dk.torberel.app.auth.interactors.session.SessionProfileInteractor_Factory
                .create(executorProvider, profileRepository);
        transformTokenInteractorProvider = dk.torberel.app.auth.interactors.login.TransformTokenInteractor_Factory.create(
                executorProvider, apiProvider, appStateManagerProvider, userManagerProvider, sessionManagerProvider);
        sessionUserInteractorProvider = dk.torberel.app.auth.interactors.session.SessionUserInteractor_Factory.create(
                executorProvider, userManagerProvider);
        // create returns the factory itself, and it is passed to RefreshSessionInteractor as a raw
        // Provider. That means each refresh-session interactor built gets a fresh, unscoped
        // VerifyEmailInteractor rather than a shared one.
        dk.torberel.app.auth.interactors.verification.VerifyEmailInteractor_Factory verifyEmailInteractorFactory =
                (dk.torberel.app.auth.interactors.verification.VerifyEmailInteractor_Factory) (verifyEmailInteractorProvider =
                        dk.torberel.app.auth.interactors.verification.VerifyEmailInteractor_Factory.create(executorProvider,
                                verificationStateProvider));
        refreshSessionInteractorProvider = dk.torberel.app.auth.interactors.session.RefreshSessionInteractor_Factory
                .create(executorProvider, userManagerProvider, sessionManagerProvider,
                        (Provider) verifyEmailInteractorFactory, apiProvider, authStateProvider);
        // Builds the external network stack inside out: a scoped OkHttpClient feeds a scoped
        // retrofit instance (with converterFactoryProvider), which feeds a scoped ExternalApi.
        // Each is created once, on the first ExternalApi request, and then reused.
        // converterFactoryProvider must already be assigned when this line runs.
        Provider externalApi = externalApiProvider = DoubleCheck.provider(
                dk.torberel.app.network.ProvideExternalApiFactory.create(diModule,
                        retrofitProvider = DoubleCheck.provider(dk.torberel.app.network.ProvideRetrofitFactory.create(
                                diModule,
                                externalOkHttpClientProvider = DoubleCheck.provider(
                                        dk.torberel.app.network.ProvideOkHttpClientFactory.create(diModule)),
                                converterFactoryProvider))));
        // Takes the local externalApi, which is the scoped ExternalApi provider, not apiProvider.
        externalAuthInteractorProvider = dk.torberel.app.auth.interactors.ExternalAuthInteractor_Factory.create(
                executorProvider, externalApi, appConfigProvider);
        refreshTokenInteractorProvider = dk.torberel.app.domain.interactors.RefreshTokenInteractor_Factory.create(
                executorProvider, authStoreProvider);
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
        verifyPhoneInteractorProvider = dk.torberel.app.auth.interactors.verification.VerifyPhoneInteractor_Factory
                .create(executorProvider, apiProvider);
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
        // Reads secureStorageProvider and gsonProvider as fields. The storage field is already the
        // scoped provider assigned above, so saved and loaded credentials go through one storage
        // instance.
        saveCredentialsInteractorProvider = dk.torberel.app.domain.interactors.credentials.SaveCredentialsInteractor_Factory
                .create(executorProvider, gsonProvider, secureStorageProvider, userManagerProvider);
        settingsInteractorProvider = dk.torberel.app.domain.interactors.SettingsInteractor_Factory.create(executorProvider,
                appSettingsManagerProvider);
        // The config repository is created and scoped inline while building LoadConfigInteractor.
        // This factory takes the repository first and the executor second, unlike most factories
        // here. RefreshConfigInteractor, on the next line, relies on configRepositoryProvider
        // having been assigned by this statement.
        loadConfigInteractorProvider = dk.torberel.app.account.interactors.LoadConfigInteractor_Factory.create(
                configRepositoryProvider = DoubleCheck.provider(
                        (Provider) (configRepositoryImplProvider = dk.torberel.app.domain.repositories.ConfigRepositoryImpl_Factory
                                .create(appConfigProvider, preferencesProvider))),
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
                .create(executorProvider, messagesRepositoryProvider);
        archiveMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.ArchiveMessageInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider);
        deleteMessageInteractorProvider = dk.torberel.app.mail.domain.interactors.message.DeleteMessageInteractor_Factory
                .create(executorProvider, messagesRepositoryProvider);
        // The login-states list is built once per component and the same List is returned on every
        // get(). Any change made through one reference is seen by all holders.
        loginStatesProvider = DoubleCheck.provider(dk.torberel.app.di.module.ProvideLoginStatesFactory.create());
        channelControlsInteractorProvider = dk.torberel.app.domain.channel.ChannelControlsInteractor_Factory.create(
                executorProvider, apiProvider);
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
     * Built directly with new on each call rather than through a provider. Every call gets a new
     * interactor, while singleton-scoped dependencies resolved through get() are still shared.
     */
    private dk.torberel.app.auth.interactors.login.PasswordLoginInteractor passwordLoginInteractor() {
        return new dk.torberel.app.auth.interactors.login.PasswordLoginInteractor(executorProvider.get(),
                apiProvider.get(), appStateManagerProvider.get(), userManagerProvider.get(),
                sessionManagerProvider.get(), appSettingsManagerProvider.get(), userSettingsManagerProvider.get(),
                eventTrackerProvider.get());
    }

    /**
     * A new EditFolderInteractor is created on each call. This is separate from
     * editFolderInteractorProvider, which feeds FolderDetailsPresenter, so the two never share an
     * instance.
     */
    private dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor editFolderInteractor() {
        return new dk.torberel.app.mail.domain.interactors.folderedit.EditFolderInteractor(executorProvider.get(),
                messagesRepositoryProvider.get(), foldersRepositoryProvider.get());
    }

    private dk.torberel.app.initializers.ConfigInitializer configInitializer() {
        return new dk.torberel.app.initializers.ConfigInitializer(appConfigProvider.get());
    }

    /**
     * Resolves the config and the SDK client at call time. Each call builds a new initializer, so
     * calling it twice gives two initializers.
     */
    private dk.torberel.app.initializers.SdkInitializer sdkInitializer() {
        return new dk.torberel.app.initializers.SdkInitializer(appConfigProvider.get(), sdkClientProvider.get());
    }

    /**
     * Same dependency set as the password login variant; a new instance is built on each call.
     */
    private dk.torberel.app.auth.interactors.login.TokenLoginInteractor tokenLoginInteractor() {
        return new dk.torberel.app.auth.interactors.login.TokenLoginInteractor(executorProvider.get(), apiProvider.get(),
                appStateManagerProvider.get(), userManagerProvider.get(), sessionManagerProvider.get(),
                appSettingsManagerProvider.get(), userSettingsManagerProvider.get(), eventTrackerProvider.get());
    }

    /**
     * Same dependency set as the password and token login variants; a new instance is built on
     * each call.
     */
    private dk.torberel.app.auth.interactors.login.PinLoginInteractor pinLoginInteractor() {
        return new dk.torberel.app.auth.interactors.login.PinLoginInteractor(executorProvider.get(), apiProvider.get(),
                appStateManagerProvider.get(), userManagerProvider.get(), sessionManagerProvider.get(),
                appSettingsManagerProvider.get(), userSettingsManagerProvider.get(), eventTrackerProvider.get());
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
    public PresentationComponent presentationComponent() {
        return new PresentationComponentImpl();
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
        private dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderNavigator newFolderNavigator() {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.injection.NewFolderModule newFolderModule = this.newFolderModule;
            return dk.torberel.app.presentation.ui.mail.folder.newfolders.di.NewFolderModule_ProvideNavigatorFactory
                    .provideNavigator(newFolderModule,
                            dk.torberel.app.presentation.ui.mail.folder.newfolders.di.NewFolderModule_ProvideActivityFactory
                                    .provideActivity(newFolderModule));
        }

        /**
         * Each injected activity gets a newly built presenter and a new EditFolderInteractor.
         */
        private NewFolderActivity injectNewFolderActivity(NewFolderActivity activity) {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity_MembersInjector.injectPresenter(
                    activity, newFolderPresenter());
            return activity;
        }

        /**
         * The cast is needed because appStateManagerProvider is not typed to AppStateManager in
         * this component.
         */
        private NewFolderPresenter newFolderPresenter() {
            return new NewFolderPresenter(AppComponent2.this.editFolderInteractor(),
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
        public dk.torberel.app.presentation.ui.mail.folder.newfolders.di.NewFolderFragmentComponent fragmentComponent() {
            return new FragmentComponentImpl();
        }

        /**
         * Fragment-level subcomponent. Its DoubleCheck providers are scoped to this instance, not
         * to the whole app.
         */
        private final class FragmentComponentImpl
                implements dk.torberel.app.presentation.ui.mail.folder.newfolders.di.NewFolderFragmentComponent {
            private Provider<dk.torberel.app.mail.domain.interactors.shares.SharesInteractor> sharesInteractorProvider;
            private Provider<dk.torberel.app.domain.interactors.folders.CurrentFolderInteractor> currentFolderInteractorProvider;
            private Provider<NewFoldersPresenter> newFoldersPresenterProvider;
            private Provider<dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersContract> newFoldersContractProvider;
            private Provider<AllFoldersPresenter> allFoldersPresenterProvider;
            private Provider<dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersContract> allFoldersContractProvider;
            private Provider<FolderDetailsPresenter> folderDetailsPresenterProvider;
            private Provider<dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsContract> folderDetailsContractProvider;

            /**
             * All providers are wired in the constructor, so inject methods can be called at once.
             */
            private FragmentComponentImpl() {
                initialize();
            }

            private void initialize() {
                // Unscoped: each NewFoldersPresenter built here gets its own SharesInteractor.
                sharesInteractorProvider = dk.torberel.app.mail.domain.interactors.shares.SharesInteractor_Factory.create(
                        AppComponent2.this.apiProvider);
                currentFolderInteractorProvider = dk.torberel.app.domain.interactors.folders.CurrentFolderInteractor_Factory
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
                                        AppComponent2.this.markMessageReadInteractorProvider,
                                        AppComponent2.this.renameFolderInteractorProvider,
                                        AppComponent2.this.deleteFolderInteractorProvider,
                                        AppComponent2.this.editFolderInteractorProvider,
                                        AppComponent2.this.foldersInteractorProvider)));
            }

            /**
             * The presenter comes from the scoped provider and is shared within this component. A
             * new navigator is built for each fragment.
             */
            private dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment injectAllFoldersFragment(
                    dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment fragment) {
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment_MembersInjector
                        .injectPresenter(fragment, allFoldersContractProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment_MembersInjector
                        .injectNavigator(fragment, NewFolderComponentImpl.this.newFolderNavigator());
                return fragment;
            }

            /**
             * The folders manager is injected before the presenter. The cast is needed because
             * foldersManagerProvider is not typed to FoldersManager here.
             */
            private dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment injectFolderDetailsFragment(
                    dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment fragment) {
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment_MembersInjector
                        .injectFoldersManager(fragment,
                                (dk.torberel.app.domain.managers.FoldersManager) AppComponent2.this.foldersManagerProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment_MembersInjector
                        .injectPresenter(fragment, folderDetailsContractProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment_MembersInjector
                        .injectNavigator(fragment, NewFolderComponentImpl.this.newFolderNavigator());
                return fragment;
            }

            /**
             * The presenter comes from the scoped provider and is shared within this component. A
             * new navigator is built for each fragment.
             */
            private dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment injectNewFoldersFragment(
                    dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment fragment) {
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment_MembersInjector
                        .injectPresenter(fragment, newFoldersContractProvider.get());
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment_MembersInjector
                        .injectNavigator(fragment, NewFolderComponentImpl.this.newFolderNavigator());
                return fragment;
            }

            @Override
            public void inject(dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment fragment) {
                injectFolderDetailsFragment(fragment);
            }

            @Override
            public void inject(dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment fragment) {
                injectNewFoldersFragment(fragment);
            }

            @Override
            public void inject(dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment fragment) {
                injectAllFoldersFragment(fragment);
            }
        }
    }
}
