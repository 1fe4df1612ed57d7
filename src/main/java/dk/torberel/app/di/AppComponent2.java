package dk.torberel.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dk.torberel.app.auth.interactors.account.DeleteCredentialsInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.account.SaveCredentialsInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.account.VerifyUserInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.login.LoginInteractorImpl_Factory;
import dk.torberel.app.auth.interactors.login.LoginStateInteractorImpl_Factory;
import dk.torberel.app.di2.AppModule;
import dk.torberel.app.di.module.AppModule_ProvideAppConfigFactory;
import dk.torberel.app.di.module.AppModule_ProvideDeviceManagerFactory;
import dk.torberel.app.di.module.AppModule_ProvideLifecycleFactory;
import dk.torberel.app.di.module.AppModule_ProvideLocaleFactory;
import dk.torberel.app.di.module.AppModule_ProvideSharedPreferencesFactory;
import dk.torberel.app.di2.CoroutineModule;
import dk.torberel.app.di.module.CoroutineModule_ProvideCoroutineScopeFactory;
import dk.torberel.app.di.module.CoroutineModule_ProvideDispatcherProviderFactory;
import dk.torberel.app.di.module.ExecutorModule;
import dk.torberel.app.di.module.ExecutorModule_ProvideExecutorFactory;
import dk.torberel.app.di.module.LibraryModule;
import dk.torberel.app.di.module.LibraryModule_ProvideLibraryServiceFactory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.PushRegistrationInteractorImpl;
import dk.torberel.app.domain.interactors.PushRegistrationInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.RefreshFirebaseTokenInteractorImpl;
import dk.torberel.app.domain.interactors.RefreshFirebaseTokenInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.SessionInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.ekey.ChannelService;
import dk.torberel.app.domain.interactors.ekey.ChannelService_Factory;
import dk.torberel.app.domain.interactors.ekey.DeleteEKeyVaultInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.DeleteEKeyVaultInteractorImpl_Factory;
import dk.torberel.app.domain.ekey.GetEKeyVaultInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.GetEKeyVaultInteractorImpl_Factory;
import dk.torberel.app.domain.ekey.SetEKeyVaultInteractorImpl;
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractorImpl_Factory;
import dk.torberel.app.senders.interactors.GetSenderCategoriesInteractorImpl;
import dk.torberel.app.domain.interactors.senders.GetSenderCategoriesInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.senders.GetSendersInteractorImpl;
import dk.torberel.app.domain.interactors.senders.GetSendersInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptInteractorImpl_Factory;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractorImpl_Factory;
import dk.torberel.app.domain.storebox.InboxFactory;
import dk.torberel.app.domain.storebox.LinkStoreboxInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractorImpl_Factory;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.domain.state.CacheManager2;
import dk.torberel.app.domain.managers.LanguageManager;
import dk.torberel.app.domain.managers.PermissionManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.repositories.ChannelRestRepository_Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.FoldersRestRepository;
import dk.torberel.app.domain.repositories.ContactStoreFactory;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.torberel.app.domain.repositories.MessagesRestRepository;
import dk.torberel.app.domain.repositories.ApiClientFactory;
import dk.torberel.app.domain.repositories.ProfileRepository;
import dk.torberel.app.domain.repositories.ProfileRestRepository;
import dk.torberel.app.domain.repositories.ProfileRestRepository_Factory;
import dk.torberel.app.domain.repositories.SendersRepository;
import dk.torberel.app.domain.repositories.SendersRestRepository;
import dk.torberel.app.domain.repositories.SendersRestRepository_Factory;
import dk.torberel.app.domain.repositories.SharesRepository;
import dk.torberel.app.domain.repositories.SharesRestRepository;
import dk.torberel.app.domain.repositories.SharesRestRepository_Factory;
import dk.torberel.app.domain.store.MemoryStore;
import dk.torberel.app.domain.store.MemoryStore_Factory;
import dk.torberel.app.mail.data.source.MessageDataSource;
import dk.torberel.app.mail.data.source.MessageDataSourceImpl;
import dk.torberel.app.mail.data.source.MessageDataSourceImpl_Factory;
import dk.torberel.app.folder.interactors.CreateFolderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.folder.CreateFolderInteractorImpl_Factory;
import dk.torberel.app.folder.interactors.DeleteFolderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.folder.DeleteFolderInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractorImpl;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxFoldersInteractorImpl;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxFoldersInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxesInteractorImpl;
import dk.torberel.app.mail.domain.interactors.mailbox.GetMailboxesInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.AttachmentServiceImpl;
import dk.torberel.app.mail.domain.interactors.message.AttachmentServiceImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.OpenMessageInteractorImpl_Factory;
import dk.torberel.app.mail.domain.interactors.message.formreply.GetFormReplyInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.formreply.GetFormReplyInteractorImpl_Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.api.ApiServiceFactory;
import dk.torberel.app.api.DomainBindingFactory;
import dk.torberel.app.api.SettingsValueFactory;
import dk.torberel.app.api.SecondClientFactory;
import dk.torberel.app.api.ResultFactory;
import dk.torberel.app.network.NetworkModule_ProvideDownloadAdapterFactory;
import dk.torberel.app.api.DomainTaskFactory;
import dk.torberel.app.network.NetworkModule_ProvideDownloadServiceFactory;
import dk.torberel.app.api.ClientFactory;
import dk.torberel.app.network.NetworkModule_ProvideOkHttpClientFactory;
import dk.torberel.app.network.NetworkModule_ProvideRetrofitFactory;
import dk.torberel.app.network.NetworkModule_ProvideSerializerFactory;
import dk.torberel.app.api.TaskFactory;
import dk.torberel.app.network.download.DownloadAdapter;
import dk.torberel.app.network.download.DownloadService;
import dk.torberel.app.api.network.AuthClientImpl;
import dk.torberel.app.network.http.AuthManagerImpl_Factory;
import dk.torberel.app.network.http.DownloadManagerImpl;
import dk.torberel.app.network.http.DownloadManagerImpl_Factory;
import dk.torberel.app.network.interceptor.AuthenticatedService;
import dk.torberel.app.network.interceptor.AuthenticatedServiceFactory;
import dk.torberel.app.network.interceptor.AuthorizationInterceptor;
import dk.torberel.app.network.interceptor.BaseUrlInterceptor;
import dk.torberel.app.network.interceptor.BaseUrlInterceptorFactory;
import dk.torberel.app.network.interceptor.LanguageInterceptor;
import dk.torberel.app.network.interceptor.LanguageInterceptorFactory;
import dk.torberel.app.presentation.base.UiStateHandler;
import dk.torberel.app.profile.interactors.GetProfileInteractorImpl;
import dk.torberel.app.profile.interactors.GetProfileInteractorImpl_Factory;
import dk.torberel.app.profile.interactors.GetSharesInteractorImpl;
import dk.torberel.app.profile.interactors.GetSharesInteractorImpl_Factory;
import dk.torberel.app.profile.interactors.user.CreateUserInteractorImpl;
import dk.torberel.app.profile.interactors.user.CreateUserInteractorImpl_Factory;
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
import dk.torberel.app.storage.managers.AppStateManagerImpl_Factory;
import dk.torberel.app.cache.impl.CacheManagerFactory;
import dk.torberel.app.storage.managers.FileCacheManagerImpl;
import dk.torberel.app.storage.managers.FileCacheManagerImpl_Factory;
import dk.torberel.app.cache.impl.UserSettingsStoreFactory;
import dk.torberel.app.cache.impl.UserStoreFactory;
import dk.torberel.app.persistence.AppStateStore;
import dk.torberel.app.persistence.AppStateStoreFactory;
import dk.torberel.app.storage.repositories.UserRepositoryImpl_Factory;
import dk.torberel.app.system.managers.permission.PermissionManagerImpl;
import dk.torberel.app.system.managers.permission.PermissionManagerImpl_Factory;
import dk.torberel.app.util.DispatcherProvider;
import dk.torberel.app.util.UiStateHandlerImpl_Factory;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Holds one provider per binding. A provider wrapped in DoubleCheck builds its object on the first
 * get() and returns that same object afterwards. A bare factory builds a new object on every
 * get(). So whether a dependency is shared across the app is decided by whether its line below
 * wraps it in DoubleCheck.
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
    private Provider<Locale> localeProvider;
    private Provider<lib.arch.storage.secure.prefs.EncryptedStorage> libraryServiceProvider;
    private Provider<LanguageInterceptor> languageInterceptorProvider;
    private Provider<GetEKeyVaultInteractorImpl> getEKeyVaultInteractorImplProvider;
    private Provider<InboxFactory> inboxFactoryProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> collectorInterceptorProvider;
    private Provider<ChannelService> channelServiceProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<DeleteEKeyVaultInteractorImpl> deleteEKeyVaultInteractorImplProvider;
    private Provider<GsonConverterFactory> converterFactoryProvider;
    private Provider<SetEKeyVaultInteractorImpl> setEKeyVaultInteractorImplProvider;
    private Provider<String> baseUrlProvider;
    private Provider<RefreshFirebaseTokenInteractorImpl> refreshFirebaseTokenInteractorImplProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<PushRegistrationInteractorImpl> pushRegistrationInteractorImplProvider;
    private Provider<TorberelApi> apiProvider;
    private Provider<GetFoldersInteractorImpl> getFoldersInteractorImplProvider;
    private Provider<dk.torberel.app.cache.impl.CacheManager> connectionManagerImplProvider;
    private Provider<CreateFolderInteractorImpl> createFolderInteractorImplProvider;
    private Provider<dk.torberel.app.domain.state.CacheManager> connectionManagerProvider;
    private Provider<DeleteFolderInteractorImpl> deleteFolderInteractorImplProvider;
    private Provider<MessagesRestRepository> mailRepositoryImplProvider;
    private Provider<OpenAttachmentInteractorImpl> openAttachmentInteractorImplProvider;
    private Provider<MessageRepository> mailRepositoryProvider;
    private Provider<PermissionManagerImpl> permissionManagerImplProvider;
    private Provider<GetMailboxesInteractorImpl> getMailboxesInteractorImplProvider;
    private Provider<PermissionManager> permissionManagerProvider;
    private Provider<FoldersRestRepository> foldersRestRepositoryProvider;
    private Provider<AttachmentServiceImpl> attachmentServiceImplProvider;
    private Provider<FolderRepository> foldersRepositoryProvider;
    private Provider<MessageDataSourceImpl> messageDataSourceImplProvider;
    private Provider<GetMailboxFoldersInteractorImpl> getMailboxFoldersInteractorImplProvider;
    private Provider<MessageDataSource> messageDataSourceProvider;
    private Provider<LanguageManagerImpl> languageManagerImplProvider;
    private Provider<DispatcherProvider> dispatcherProviderProvider;
    private Provider<LanguageManager> languageManagerProvider;
    private Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;
    private Provider<UiStateHandler> uiStateHandlerProvider;
    private Provider<GetFormReplyInteractorImpl> getFormReplyInteractorImplProvider;
    private Provider<DownloadManagerImpl> downloadManagerImplProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    private Provider<OpenMessageInteractorImpl> openMessageInteractorImplProvider;
    private Provider<SendersRestRepository> sendersRestRepositoryProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<SendersRepository> sendersRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<GetSendersInteractorImpl> getSendersInteractorImplProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> collectorProvider;
    private Provider<GetSenderCategoriesInteractorImpl> getSenderCategoriesInteractorImplProvider;
    private Provider<DownloadService> downloadServiceProvider;
    private Provider<ProfileRestRepository> profileRestRepositoryProvider;
    private Provider<DownloadAdapter> downloadAdapterProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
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

    /**
     * Wires the providers for networking, storage, repositories and interactors.
     */
    private void initialize(AppModule appModule, ExecutorModule executorModule, CoroutineModule coroutineModule,
            NetworkModule networkModule, LibraryModule libraryModule, Context context) {
        // Each factory captures the provider objects it is given when create() runs, not the
        // fields. A field must therefore be assigned before any later line passes it in; if it is
        // still null at that point, the factory keeps that null. The order below follows the
        // dependency graph, so moving a line above the line that assigns one of its inputs breaks
        // it.
        appConfigProvider = DoubleCheck.provider(AppModule_ProvideAppConfigFactory.create(appModule));
        // contextProvider is assigned inside this call, and this is the first line that needs it.
        // Every later use of contextProvider depends on this line running first.
        // InstanceFactory.create does not accept a null context, and it always hands back the same
        // context object.
        collectorProvider = DoubleCheck.provider(ClientFactory.create(networkModule,
                contextProvider = InstanceFactory.create(context)));
        // These two factories are not cached, but here only the serializer factory reads them. The
        // serializer is cached, so each of them is built once through this path.
        downloadServiceProvider = NetworkModule_ProvideDownloadServiceFactory.create(networkModule);
        downloadAdapterProvider = NetworkModule_ProvideDownloadAdapterFactory.create(networkModule);
        serializerProvider = DoubleCheck.provider(NetworkModule_ProvideSerializerFactory.create(networkModule,
                downloadServiceProvider, downloadAdapterProvider));
        // The raw cast lets a Provider of the implementation be wrapped and stored as a Provider
        // of the FileCacheManager interface. The same cast appears on every interface binding
        // below.
        fileCacheManagerProvider = DoubleCheck.provider((Provider) (fileCacheManagerImplProvider =
                FileCacheManagerImpl_Factory.create(contextProvider, serializerProvider)));
        // SharedPreferences is cached and assigned inline here. Its module method receives both
        // the context and the app config.
        preferencesManagerProvider = DoubleCheck.provider((Provider) (preferencesManagerImplProvider =
                SharedPreferencesStoreFactory.create(sharedPreferencesProvider = DoubleCheck.provider(
                        AppModule_ProvideSharedPreferencesFactory.create(appModule, contextProvider, appConfigProvider)))));
        lifecycleProvider = DoubleCheck.provider(AppModule_ProvideLifecycleFactory.create(appModule));
        // Both the app state manager and its repository are cached. The manager therefore always
        // wraps the single repository instance assigned inline here. Many later lines take
        // appStateManagerProvider, so this line must stay above all of them.
        appStateManagerProvider = DoubleCheck.provider((Provider) (appStateManagerImplProvider =
                AppStateManagerImpl_Factory.create(appStateRepositoryProvider = DoubleCheck.provider(
                        (Provider) (appStateRepositoryImplProvider =
                                AppStateStoreFactory.create(contextProvider, serializerProvider))))));
        executorProvider = DoubleCheck.provider(ExecutorModule_ProvideExecutorFactory.create(executorModule));
        // The session interceptor takes appStateManagerProvider, which is assigned at 263. That
        // makes this the earliest line it can occupy.
        sessionInterceptorProvider = DoubleCheck.provider(TaskFactory.create(networkModule,
                appStateManagerProvider));
        settingsManagerProvider = DoubleCheck.provider((Provider) (settingsManagerImplProvider =
                UserSettingsStoreFactory.create(contextProvider, serializerProvider)));
        deviceManagerProvider = DoubleCheck.provider(AppModule_ProvideDeviceManagerFactory.create(appModule, contextProvider));
        // UserRepositoryImpl is built on the cached preferences manager from 259. All user
        // repository reads and writes therefore go through that one PreferencesManager.
        userRepositoryProvider = DoubleCheck.provider((Provider) (userRepositoryImplProvider =
                UserRepositoryImpl_Factory.create(preferencesManagerProvider)));
        // credentialsManagerProvider is assigned inline here, not on a line of its own. The
        // login-state, save-credentials and delete-credentials interactors (349 to 355) read that
        // field, so they must stay below this line. The module method receives the bare
        // AuthManagerImpl factory, and the DoubleCheck around it caches whatever that method
        // returns as the single AuthManager.
        authManagerProvider = DoubleCheck.provider(DomainBindingFactory.create(networkModule,
                authManagerImplProvider = AuthManagerImpl_Factory.create(credentialsManagerProvider = DoubleCheck.provider(
                        (Provider) (credentialsManagerImplProvider =
                                CredentialsManagerImpl_Factory.create(contextProvider, userRepositoryProvider))),
                        userRepositoryProvider, appStateManagerProvider, appConfigProvider, serializerProvider)));
        // The authenticated service is not cached. Its only consumer here is the OkHttp client at
        // 287, which is cached, so one instance ends up inside that client.
        authenticatedServiceProvider = AuthenticatedServiceFactory.create(appStateManagerProvider, settingsManagerProvider,
                deviceManagerProvider, authManagerProvider);
        headerInterceptorProvider = BaseUrlInterceptorFactory.create(appConfigProvider);
        // localeProvider is assigned inline and is not cached. Every get() runs the module method
        // again against the app config. Both the language interceptor and LanguageManagerImpl
        // (307) receive this same uncached provider.
        languageInterceptorProvider = LanguageInterceptorFactory.create(localeProvider =
                AppModule_ProvideLocaleFactory.create(appModule, appConfigProvider));
        // This interceptor is built from collectorProvider, which is assigned at 251.
        collectorInterceptorProvider = DoubleCheck.provider(SecondClientFactory.create(
                networkModule, contextProvider, collectorProvider));
        // One client is built and shared by Retrofit (294), MailRepositoryImpl (298) and
        // DownloadManagerImpl (310). File downloads therefore pass through the same session, auth,
        // header, language and collector interceptors as API calls.
        okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
                sessionInterceptorProvider, authenticatedServiceProvider, headerInterceptorProvider,
                languageInterceptorProvider, collectorInterceptorProvider));
        converterFactoryProvider = DoubleCheck.provider(ResultFactory.create(networkModule,
                serializerProvider));
        // The base URL is derived from the app config once. Because it is cached, a later change
        // to the config does not change the URL of the Retrofit instance that is already built.
        baseUrlProvider = DoubleCheck.provider(SettingsValueFactory.create(networkModule, appConfigProvider));
        // retrofitProvider is assigned inline and cached, and the Api is created from it once.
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
        // context, Api, serializer and connection manager. All four must already be assigned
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
        uiStateHandlerProvider = DoubleCheck.provider((Provider) UiStateHandlerImpl_Factory.create());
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
                SendersRestRepository_Factory.create(contextProvider, apiProvider, serializerProvider,
                        connectionManagerProvider)));
        getSendersInteractorImplProvider = GetSendersInteractorImpl_Factory.create(executorProvider, sendersRepositoryProvider);
        // Sender categories are read straight from the Api, not through the senders repository
        // assigned at 316.
        getSenderCategoriesInteractorImplProvider = GetSenderCategoriesInteractorImpl_Factory.create(executorProvider,
                apiProvider);
        profileRepositoryProvider = DoubleCheck.provider((Provider) (profileRestRepositoryProvider =
                ProfileRestRepository_Factory.create(contextProvider, apiProvider, serializerProvider,
                        connectionManagerProvider)));
        getProfileInteractorImplProvider = GetProfileInteractorImpl_Factory.create(executorProvider, profileRepositoryProvider);
        getUserInteractorImplProvider = GetUserInteractorImpl_Factory.create(executorProvider, apiProvider);
        saveUserInteractorImplProvider = SaveUserInteractorImpl_Factory.create(executorProvider, apiProvider, appConfigProvider);
        createUserInteractorImplProvider = CreateUserInteractorImpl_Factory.create(executorProvider, apiProvider,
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
                ChannelRestRepository_Factory.create(contextProvider, apiProvider, serializerProvider,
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
        linkStoreboxInteractorImplProvider = LinkStoreboxInteractorImpl_Factory.create(executorProvider, apiProvider);
        getStoreboxReceiptsInteractorImplProvider = GetStoreboxReceiptsInteractorImpl_Factory.create(executorProvider,
                apiProvider);
        getStoreboxReceiptInteractorImplProvider = GetStoreboxReceiptInteractorImpl_Factory.create(executorProvider,
                apiProvider);
        // The library service is cached and built from the context.
        libraryServiceProvider = DoubleCheck.provider(LibraryModule_ProvideLibraryServiceFactory.create(libraryModule,
                contextProvider));
        getEKeyVaultInteractorImplProvider = GetEKeyVaultInteractorImpl_Factory.create(executorProvider, apiProvider);
        channelServiceProvider = ChannelService_Factory.create(executorProvider, apiProvider);
        deleteEKeyVaultInteractorImplProvider = DeleteEKeyVaultInteractorImpl_Factory.create(executorProvider, apiProvider);
        setEKeyVaultInteractorImplProvider = SetEKeyVaultInteractorImpl_Factory.create(executorProvider, apiProvider);
        // Push registration at 371 receives this bare factory, not a cached one. Each push
        // registration interactor therefore gets its own refresh-token interactor, and this line
        // must stay above 371.
        refreshFirebaseTokenInteractorImplProvider = RefreshFirebaseTokenInteractorImpl_Factory.create(executorProvider,
                apiProvider, preferencesManagerProvider);
        pushRegistrationInteractorImplProvider = PushRegistrationInteractorImpl_Factory.create(executorProvider, apiProvider,
                preferencesManagerProvider, refreshFirebaseTokenInteractorImplProvider);
        // The folder interactors all reuse the one cached folders repository from 302. A folder
        // created through one interactor is visible to the others only through that shared
        // repository.
        getFoldersInteractorImplProvider = GetFoldersInteractorImpl_Factory.create(executorProvider, foldersRepositoryProvider);
        createFolderInteractorImplProvider = CreateFolderInteractorImpl_Factory.create(executorProvider,
                foldersRepositoryProvider);
        deleteFolderInteractorImplProvider = DeleteFolderInteractorImpl_Factory.create(executorProvider,
                foldersRepositoryProvider);
        openAttachmentInteractorImplProvider = OpenAttachmentInteractorImpl_Factory.create(executorProvider,
                downloadManagerProvider, fileCacheManagerProvider);
        // The permission manager is cached and uses the device manager from 272. The attachment
        // service at 382 captures permissionManagerProvider, so this line must come first.
        permissionManagerProvider = DoubleCheck.provider((Provider) (permissionManagerImplProvider =
                PermissionManagerImpl_Factory.create(executorProvider, contextProvider, deviceManagerProvider)));
        attachmentServiceImplProvider = AttachmentServiceImpl_Factory.create(executorProvider, fileCacheManagerProvider,
                permissionManagerProvider);
        // The message data source is cached and wraps the single mail repository from 298.
        messageDataSourceProvider = DoubleCheck.provider((Provider) (messageDataSourceImplProvider =
                MessageDataSourceImpl_Factory.create(mailRepositoryProvider)));
        // The dispatcher provider and the provider at 388 are each cached. Every form-reply
        // interactor built at 389 therefore receives the same two instances.
        dispatcherProviderProvider = DoubleCheck.provider(CoroutineModule_ProvideDispatcherProviderFactory.create(
                coroutineModule));
        coroutineScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideCoroutineScopeFactory.create(coroutineModule));
        getFormReplyInteractorImplProvider = GetFormReplyInteractorImpl_Factory.create(executorProvider,
                messageDataSourceProvider, dispatcherProviderProvider, coroutineScopeProvider);
    }
}
