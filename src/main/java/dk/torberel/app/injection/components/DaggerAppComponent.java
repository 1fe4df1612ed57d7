/*
 * Holds the app's dependency graph as javax.inject Provider fields, one per shared dependency,
 * with the inner ScreenComponentImpl holding the providers for presenters, view contracts and a
 * few screen-level use cases. A consumer gets an object by calling get() on the matching Provider
 * instead of constructing it, so each field is the one place that hands out its type.
 * ScreenComponentImpl is a non-static inner class, so every instance belongs to one
 * DaggerAppComponent and can read that instance's providers through the implicit outer reference.
 * No field is final or initialised where it is declared, so each must be assigned before its first
 * get() call.
 */
package dk.torberel.app.injection.components;

import dk.torberel.app.analytics.trackers.AnalyticsTracker;
import dk.torberel.app.auth.domain.login.VerifyBiometricLoginInteractorImpl;
import dk.torberel.app.auth.domain.session.RefreshSessionInteractorImpl;
import dk.torberel.app.domain.interactors.CheckUnreadMessagesInteractorImpl;
import dk.torberel.app.domain.interactors.DisableAllFingerPrintUsersInteractorImpl;
import dk.torberel.app.domain.interactors.EnableFingerprintInteractorImpl;
import dk.torberel.app.domain.interactors.GetCategoriesInteractorImpl;
import dk.torberel.app.domain.interactors.GetNotificationsInteractorImpl;
import dk.torberel.app.domain.interactors.GetSenderCategoriesInteractorImpl;
import dk.torberel.app.senders.interactors.GetSenderDetailInteractorImpl;
import dk.torberel.app.domain.interactors.SettingsInteractor;
import dk.torberel.app.mail.domain.interactors.message.UploadFileInteractorImpl;
import dk.torberel.app.domain.interactors.channel.GetChannelInteractorImpl;
import dk.torberel.app.domain.channel.GetChannelsInteractorImpl;
import dk.torberel.app.domain.channel.GetTransactionIdInteractorImpl;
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
import dk.torberel.app.domain.storebox.DeleteStoreboxReceiptInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxCardLinkInteractorImpl;
import dk.torberel.app.domain.storebox.GetStoreboxCreditCardsInteractorImpl;
import dk.torberel.app.domain.storebox.GetStoreboxProfileInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractorImpl;
import dk.torberel.app.domain.storebox.LinkStoreboxInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.SaveStoreboxProfileInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.UnlinkStoreboxInteractorImpl;
import dk.torberel.app.domain.interactors.storebox.UpdateStoreboxProfileInteractorImpl;
import dk.torberel.app.domain.interactors.UpdateUserNotificationSettingsInteractorImpl;
import dk.torberel.app.domain.interactors.user.GetCurrentUserInteractorImpl;
import dk.torberel.app.domain.interactors.user.SaveUserInteractorImpl;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.managers.CacheManager;
import dk.torberel.app.domain.managers.FileCacheManager;
import dk.torberel.app.domain.managers.UserManager;
import dk.torberel.app.domain.managers.UserSettingsManager;
import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.notification.NotificationManager;
import dk.torberel.app.domain.repositories.ChannelsRepository;
import dk.torberel.app.domain.repositories.FeedbackSurvey;
import dk.torberel.app.domain.repositories.FoldersRepository;
import dk.torberel.app.domain.repositories.MailCategoriesRepository;
import dk.torberel.app.domain.repositories.MessagesRepository;
import dk.torberel.app.domain.repositories.SendersRepository;
import dk.torberel.app.domain.repositories.SurveyManager;
import dk.torberel.app.mail.data.repository.MailFoldersRestRepository;
import dk.torberel.app.mail.data.repository.MailMessagesRestRepository;
import dk.torberel.app.folder.interactors.CreateFolderInteractorImpl;
import dk.torberel.app.folder.interactors.DeleteFolderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractorImpl;
import dk.torberel.app.messageoperations.DeleteMessagesInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.MoveMessagesInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractorImpl;
import dk.torberel.app.messageoperations.UpdateMessageInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.formreply.SubmitFormReplyInteractorImpl;
import dk.torberel.app.mail.domain.interactors.sender.GetSenderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.sender.RegisterSenderInteractorImpl;
import dk.torberel.app.mail.domain.interactors.sharing.GetSharedUsersInteractorImpl;
import dk.torberel.app.network.Api;
import dk.torberel.app.network.auth.TokenManager;
import dk.torberel.app.network.rest.AppSettings;
import dk.torberel.app.network.interceptor.BaseUrlInterceptor;
import dk.torberel.app.network.rest.interceptors.HeaderInterceptor;
import dk.torberel.app.network.rest.interceptors.LocaleInterceptor;
import dk.torberel.app.pasta.activity.PastaPresenter;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenter;
import dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.EnableTouchIdPresenter;
import dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.LoginComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.SignupComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPresenter;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordPresenter;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentPresenter;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenter;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenter;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenter;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenter;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenter;
import dk.torberel.app.presentation.ui.main.MainPresenter;
import dk.torberel.app.presentation.ui.main.feedback.FeedbackPresenter;
import dk.torberel.app.presentation.ui.profile.components.HelpPresenter;
import dk.torberel.app.presentation.ui.profile.components.PrivacyPresenter;
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUsePresenter;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpPresenter;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityPresenter;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsPresenter;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenter;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenter;
import dk.torberel.app.profile.interactors.GetUserProfileInteractorImpl;
import dk.torberel.app.profile.interactors.SaveUserProfileInteractorImpl;
import dk.torberel.app.profile.interactors.SetMobileAccessPasswordInteractorImpl;
import dk.torberel.app.storage.stores.MailCategoryStore;
import dk.torberel.app.system.managers.permission.PermissionManager;
import dk.torberel.app.mail.domain.interactors.message.GetLatestUploadsInteractorImpl;
import dk.torberel.app.uploads.interactors.GetUploadsInteractorImpl;
import dk.torberel.app.uploads.interactors.storage.ClearStorageInteractorImpl;
import dk.torberel.app.uploads.interactors.storage.GetStorageInfoInteractorImpl;
import dk.torberel.app.util.NetworkChecker;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/*
 * Component that wires the app's providers: it holds the provider fields for
 * the repositories, use cases, clients and settings, and the nested screen
 * component holds the providers of its presenters.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every provider field here starts as null because none has an initialiser, and a get() call
     * on an unassigned one throws NullPointerException. They are private, but Java also lets the
     * inner ScreenComponentImpl read them. Declaration order carries no meaning, because no field
     * initialiser depends on another.
     */
    private Provider<AppSettings> appSettingsProvider;
    /**
     * The import resolves this NotificationManager to the app's own domain.notification type. It
     * is not Android's system NotificationManager, so adding an android.app import with the same
     * simple name would clash with it.
     */
    private Provider<NotificationManager> notificationManager;
    /**
     * This presenter is held by the outer component, while the other presenter providers sit in
     * ScreenComponentImpl. It can therefore be reached without creating a screen component.
     */
    private Provider<DecryptLoginPresenter> decryptLoginPresenter;
    /**
     * SettingsInteractor is the one use-case provider in this class typed to an interface-style
     * name. The other use-case providers are typed to concrete ...Impl classes, so replacing one
     * of those implementations means changing the field type and every reader of it.
     */
    private Provider<SettingsInteractor> settingsInteractor;
    /**
     * AuthClient is imported from domain.state, not from the network or auth packages. A move of
     * that class has to be reflected in the import here.
     */
    private Provider<AuthClient> authClient;
    private Provider<UpdateUserNotificationSettingsInteractorImpl> updateUserNotificationSettingsInteractor;
    private Provider<GetTransactionIdInteractorImpl> getTransactionIdInteractor;
    private Provider<SurveyManager> surveyManager;
    /**
     * HeaderInterceptor and LocaleInterceptor come from network.rest.interceptors, while
     * BaseUrlInterceptor comes from network.interceptor. The two packages differ by more than a
     * plural, so a class moved between them needs its import changed here.
     */
    private Provider<HeaderInterceptor> headerInterceptor;
    /**
     * The Storebox use-case providers are scattered through the field list rather than grouped.
     * Their imports come from two packages, domain.storebox and domain.interactors.storebox, so
     * relocating one of these classes means checking which package this file expects.
     */
    private Provider<ConfirmStoreboxInteractorImpl> confirmStoreboxInteractor;
    private Provider<GetStoreboxReceiptsInteractorImpl> getStoreboxReceiptsInteractor;
    private Provider<FeedbackSurvey> feedbackSurvey;
    private Provider<BaseUrlInterceptor> baseUrlInterceptor;
    private Provider<CreateStoreboxInteractorImpl> createStoreboxInteractor;
    private Provider<GetStoreboxCreditCardsInteractorImpl> getStoreboxCreditCardsInteractor;
    private Provider<GetUserProfileInteractorImpl> getUserProfileInteractor;
    /**
     * Keeping a Provider<Locale> rather than a Locale lets a reader call get() at the moment of
     * use. Code that stores the returned Locale keeps that value even if the provider would later
     * return another.
     */
    private Provider<Locale> localeProvider;
    /**
     * The type is written with its full package name because no import covers
     * lib.arch.storage.secure.prefs. The field name stands as declared and does not echo the
     * type's simple name.
     */
    private Provider<lib.arch.storage.secure.prefs.EncryptedStorage> externalClient;
    private Provider<GetStoreboxReceiptInteractorImpl> getStoreboxReceiptInteractor;
    private Provider<SaveUserProfileInteractorImpl> saveUserProfileInteractor;
    private Provider<LocaleInterceptor> localeInterceptor;
    /**
     * The ekey use cases come as two get/set pairs, one for the master key and one for the vault,
     * all imported from domain.interactors.ekey. Code that writes through a set provider and reads
     * through the matching get provider relies on both being wired to the same underlying storage.
     */
    private Provider<GetEkeyMasterkeyInteractorImpl> getEkeyMasterkeyInteractor;
    private Provider<DeleteStoreboxCreditCardInteractorImpl> deleteStoreboxCreditCardInteractor;
    /**
     * Note the split packages: GetChannelsInteractorImpl and the install, uninstall and
     * transaction-id use cases are imported from domain.channel. The single-channel
     * GetChannelInteractorImpl is imported from domain.interactors.channel.
     */
    private Provider<GetChannelsInteractorImpl> getChannelsInteractor;
    /**
     * ChuckerInterceptor is the Chucker library's OkHttp interceptor. It records the requests and
     * responses, including headers and bodies, that pass through the client it is added to, so
     * they can be inspected on the device.
     */
    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> inspectionInterceptor;
    private Provider<SetEkeyMasterkeyInteractorImpl> setEkeyMasterkeyInteractor;
    private Provider<LinkStoreboxInteractorImpl> linkStoreboxInteractor;
    private Provider<GetNotificationsInteractorImpl> getNotificationsInteractor;
    /**
     * With OkHttp, interceptors run in the order they were added to the client builder. Moving the
     * header, locale, base-URL or Chucker interceptor changes what the others, and what Chucker
     * records, see.
     */
    private Provider<OkHttpClient> okHttpClient;
    private Provider<GetEkeyVaultInteractorImpl> getEkeyVaultInteractor;
    private Provider<UnlinkStoreboxInteractorImpl> unlinkStoreboxInteractor;
    private Provider<GetCategoriesInteractorImpl> getCategoriesInteractor;
    /**
     * GsonConverterFactory is Retrofit's Gson-backed converter, which turns JSON response bodies
     * into Java objects and request objects into JSON. A field whose name does not match the JSON
     * key is left unset unless Gson is told otherwise.
     */
    private Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactory;
    private Provider<SetEkeyVaultInteractorImpl> setEkeyVaultInteractor;
    private Provider<GetStoreboxCardLinkInteractorImpl> getStoreboxCardLinkInteractor;
    private Provider<MoveMessagesInteractorImpl> moveMessagesInteractor;
    /**
     * The type String alone gives no meaning to this binding; only the field name marks it as the
     * base URL. Retrofit rejects a base URL whose path does not end in a slash: a base with path
     * segment api and no trailing slash throws IllegalArgumentException when the builder receives
     * it, while the same base ending in a slash is accepted.
     */
    private Provider<String> baseUrl;
    private Provider<GetSenderCategoriesInteractorImpl> getSenderCategoriesInteractor;
    private Provider<GetStoreboxProfileInteractorImpl> getStoreboxProfileInteractor;
    private Provider<GetMessagesInteractorImpl> getMessagesInteractor;
    /**
     * In Retrofit, one instance is built from a base URL, an OkHttpClient and converter factories,
     * and service interfaces are then produced by calling create on it. The providers above hold
     * each part of that chain.
     */
    private Provider<Retrofit> retrofit;
    private Provider<GetSenderDetailInteractorImpl> getSenderDetailInteractor;
    private Provider<SaveStoreboxProfileInteractorImpl> saveStoreboxProfileInteractor;
    private Provider<UpdateMessageInteractorImpl> updateMessageInteractor;
    /**
     * Api is imported from dk.torberel.app.network. Calls on a Retrofit-created service run
     * through the OkHttpClient and converters of the Retrofit instance that created it.
     */
    private Provider<Api> api;
    private Provider<GetFoldersInteractorImpl> getFoldersInteractor;
    private Provider<DeleteStoreboxReceiptInteractorImpl> deleteStoreboxReceiptInteractor;
    /**
     * Dagger keys include generic arguments, so List<LoginState> is a separate binding from
     * LoginState or a raw List, and an injection site has to ask for exactly this parameterised
     * type.
     */
    private Provider<List<LoginState>> loginStatesProvider;
    /**
     * MailCategoryStore comes from storage.stores, while MailCategoriesRepository comes from
     * domain.repositories. Both types are kept, so a caller chooses the store or the repository by
     * which provider it reads.
     */
    private Provider<MailCategoryStore> mailCategoryStore;
    private Provider<CreateFolderInteractorImpl> createFolderInteractor;
    private Provider<DeleteStoreboxAccountLinkInteractorImpl> deleteStoreboxAccountLinkInteractor;
    private Provider<GetChannelInteractorImpl> getChannelInteractor;
    /**
     * CacheManager and FileCacheManager are separate providers, both imported from
     * domain.managers. Clearing one does not touch the other unless their implementations link
     * them.
     */
    private Provider<CacheManager> cacheManager;
    private Provider<DeleteFolderInteractorImpl> deleteFolderInteractor;
    private Provider<UpdateStoreboxProfileInteractorImpl> updateStoreboxProfileInteractor;
    /**
     * A MessagesRepository provider and a MailMessagesRestRepository provider are both kept;
     * folders are handled the same way with FoldersRepository and MailFoldersRestRepository. Code
     * holding the REST type depends on the mail.data.repository package, while code holding the
     * repository type depends only on domain.repositories.
     */
    private Provider<MessagesRepository> messagesRepository;
    private Provider<DeleteMessagesInteractorImpl> deleteMessagesInteractor;
    private Provider<InstallChannelInteractorImpl> installChannelInteractor;
    private Provider<MailCategoriesRepository> mailCategoriesRepository;
    /**
     * PermissionManager is imported from system.managers.permission.
     */
    private Provider<PermissionManager> permissionManager;
    private Provider<UninstallChannelInteractorImpl> uninstallChannelInteractor;
    private Provider<GetSenderInteractorImpl> getSenderInteractor;
    /**
     * UserSettingsManager and UserManager are distinct providers. Code that needs both a user and
     * that user's settings reads two fields, and nothing in this class ties their lifetimes
     * together.
     */
    private Provider<UserSettingsManager> userSettingsManager;
    private Provider<GetUploadsInteractorImpl> getUploadsInteractor;
    private Provider<FoldersRepository> foldersRepository;
    private Provider<OpenAttachmentInteractorImpl> openAttachmentInteractor;
    /**
     * GetLatestUploadsInteractorImpl is imported from mail.domain.interactors.message, while
     * GetUploadsInteractorImpl comes from uploads.interactors. Upload code is therefore split
     * across two packages in the imports.
     */
    private Provider<GetLatestUploadsInteractorImpl> getLatestUploadsInteractor;
    private Provider<SendersRepository> sendersRepository;
    private Provider<MailFoldersRestRepository> mailFoldersRestRepository;
    /**
     * GetStorageInfoInteractorImpl and ClearStorageInteractorImpl both come from
     * uploads.interactors.storage.
     */
    private Provider<GetStorageInfoInteractorImpl> getStorageInfoInteractor;
    private Provider<RegisterSenderInteractorImpl> registerSenderInteractor;
    private Provider<MailMessagesRestRepository> mailMessagesRestRepository;
    private Provider<ClearStorageInteractorImpl> clearStorageInteractor;
    /**
     * AnalyticsTracker is imported from analytics.trackers.
     */
    private Provider<AnalyticsTracker> analyticsTracker;
    /**
     * NetworkChecker is imported from util.
     */
    private Provider<NetworkChecker> networkChecker;
    /**
     * RefreshSessionInteractorImpl comes from auth.domain.session and TokenManager from
     * network.auth, so session refresh and token handling are in separate packages.
     */
    private Provider<RefreshSessionInteractorImpl> refreshSessionInteractor;
    private Provider<FileCacheManager> fileCacheManager;
    private Provider<SubmitFormReplyInteractorImpl> submitFormReplyInteractor;
    private Provider<TokenManager> tokenManager;
    private Provider<UserManager> userManager;
    private Provider<ChannelsRepository> channelsRepository;

    /**
     * Being a non-static inner class, ScreenComponentImpl can only be created through a
     * DaggerAppComponent instance and holds a reference to it. Presenters built from its providers
     * can therefore draw on the outer component's repositories and interactors. Every presenter
     * type here is imported, while every contract type is written with its full package name, so a
     * moved contract has to be updated in place in its field declaration.
     */
    private final class ScreenComponentImpl implements ScreenComponent {
        /**
         * MessageContract is paired with the messagePresenter provider declared at the end of this
         * class. Most presenter providers here have a contract provider alongside, typed by its
         * full package name.
         */
        private Provider<dk.torberel.app.presentation.ui.mail.message.screens.MessageContract> messageContract;
        private Provider<MessageOpeningPresenter> messageOpeningPresenter;
        private Provider<SignPresenter> signPresenter;
        /**
         * AttachmentDetailContract lives in the same detail.attachments package as
         * AttachmentsComponentContract. Both are separate providers, so one cannot be read through
         * the other's field.
         */
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentDetailContract> attachmentDetailContract;
        /**
         * Some field names shorten their type, as foldersPresenter does for
         * FoldersComponentPresenter, so searching by type name is more reliable than searching by
         * field name.
         */
        private Provider<FoldersComponentPresenter> foldersPresenter;
        private Provider<SignupComponentPresenter> signupPresenter;
        private Provider<PrivacyPresenter> privacyPresenter;
        private Provider<ActivateNotificationsPresenter> activateNotificationsPresenter;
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
         * A few use cases are held in this inner class rather than the outer one, such as shared
         * users, file upload, unread messages, fingerprint and biometric login, and the current
         * user. They are reached only through a ScreenComponentImpl instance.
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
        private Provider<HeaderComponentPresenter> headerComponentPresenter;
        private Provider<BrowseCategoryPresenter> browseCategoryPresenter;
        private Provider<ForgotPasswordComponentPresenter> forgotPasswordComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentContract> uploadOverviewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentContract> headerComponentContract;
        private Provider<dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryContract> browseCategoryContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentContract> forgotPasswordComponentContract;
        private Provider<FileUploadPresenter> fileUploadPresenter;
        private Provider<NotesComponentPresenter> notesComponentPresenter;
        private Provider<MailOverviewPresenter> mailOverviewPresenter;
        /**
         * LoginComponentView is the one provider in this class typed to a view name rather than a
         * presenter, contract or use case.
         */
        private Provider<dk.torberel.app.presentation.ui.login.components.LoginComponentView> loginComponentView;
        private Provider<dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadContract> fileUploadContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentContract> notesComponentContract;
        private Provider<dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewContract> mailOverviewContract;
        private Provider<ActivationCodeComponentPresenter> activationCodePresenter;
        /**
         * UploadFileInteractorImpl is imported from mail.domain.interactors.message, not from the
         * uploads packages used by the upload presenters.
         */
        private Provider<UploadFileInteractorImpl> uploadFileInteractor;
        private Provider<AttachmentsComponentPresenter> attachmentsComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.navigation.components.NavBarComponentContract> navBarComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentContract> activationCodeComponentContract;
        private Provider<CheckUnreadMessagesInteractorImpl> checkUnreadMessagesInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentContract> attachmentsComponentContract;
        private Provider<CampaignWebViewPresenter> campaignWebViewPresenter;
        /**
         * PopupLoginContract, like EnableBiometricContract, comes from login.screens, while most
         * login contracts come from login.components.
         */
        private Provider<dk.torberel.app.presentation.ui.login.screens.PopupLoginContract> popupLoginContract;
        private Provider<MainPresenter> mainPresenter;
        private Provider<FolderInfoComponentPresenter> folderInfoComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewContract> campaignWebViewContract;
        private Provider<DeviceActivationComponentPresenter> deviceActivationComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.main.MainContract> mainContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentContract> folderInfoComponentContract;
        private Provider<ChannelOverviewComponentPresenter> channelOverviewComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentContract> deviceActivationComponentContract;
        /**
         * Touch ID, biometric and fingerprint handling is spread over several providers:
         * EnableTouchIdPresenter, EnableBiometricPresenter, FingerPrintInUsePresenter, the
         * enable-fingerprint and disable-all-fingerprint-users interactors, and
         * VerifyBiometricLoginInteractorImpl from auth.domain.login. A change to biometric flow
         * may touch each of them.
         */
        private Provider<EnableTouchIdPresenter> enableTouchIdPresenter;
        private Provider<LinkButtonComponentPresenter> linkButtonComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentContract> channelOverviewComponentContract;
        /**
         * The mobile-access screens come as presenter and contract pairs from
         * login.components.mobileaccess. SetMobileAccessPasswordInteractorImpl is imported from
         * profile.interactors instead.
         */
        private Provider<MobileAccessPresenter> mobileAccessPresenter;
        private Provider<dk.torberel.app.presentation.ui.login.components.EnableTouchIdContract> enableTouchIdContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentContract> linkButtonComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentContract> channelRequirementsComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessContract> mobileAccessContract;
        private Provider<EnableFingerprintInteractorImpl> enableFingerprintInteractor;
        private Provider<DocumentComponentPresenter> documentComponentPresenter;
        private Provider<ChannelContentComponentPresenter> channelContentComponentPresenter;
        private Provider<ResetMobileAccessPasswordPresenter> resetMobileAccessPasswordPresenter;
        private Provider<FeedbackPresenter> feedbackPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentContract> documentComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentContract> channelContentComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordContract> resetMobileAccessPasswordContract;
        private Provider<dk.torberel.app.presentation.ui.main.feedback.FeedbackContract> feedbackContract;
        /**
         * The message viewers for PDF, HTML, image and text content each have their own presenter
         * and contract pair under message.components.viewers.
         */
        private Provider<PdfViewComponentPresenter> pdfViewComponentPresenter;
        /**
         * The Storebox content and detail presenters come from
         * channels.components.content.storebox, with separate content and detail subpackages.
         */
        private Provider<ChannelContentStoreboxComponentPresenter> channelContentStoreboxComponentPresenter;
        private Provider<ProfileInfoComponentPresenter> profileInfoComponentPresenter;
        private Provider<EnableBiometricPresenter> enableBiometricPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentContract> pdfViewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentContract> channelContentStoreboxComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentContract> profileInfoComponentContract;
        private Provider<dk.torberel.app.presentation.ui.login.screens.EnableBiometricContract> enableBiometricContract;
        private Provider<ShareComponentPresenter> shareComponentPresenter;
        private Provider<ChannelContentStoreboxDetailComponentPresenter> channelContentStoreboxDetailComponentPresenter;
        private Provider<SettingsAboutPresenter> settingsAboutPresenter;
        private Provider<VerifyBiometricLoginInteractorImpl> verifyBiometricLoginInteractor;
        private Provider<HtmlViewComponentPresenter> htmlViewComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentContract> channelContentStoreboxDetailComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutContract> settingsAboutContract;
        /**
         * SaveUserInteractorImpl and GetCurrentUserInteractorImpl both come from
         * domain.interactors.user.
         */
        private Provider<SaveUserInteractorImpl> saveUserInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentContract> htmlViewComponentContract;
        private Provider<ChannelSettingsComponentPresenter> channelSettingsComponentPresenter;
        private Provider<SettingsHelpPresenter> settingsHelpPresenter;
        private Provider<EnterMobileAccessPasswordPresenter> enterMobileAccessPasswordPresenter;
        private Provider<ImageViewComponentPresenter> imageViewComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentContract> channelSettingsComponentContract;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpContract> settingsHelpContract;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordContract> enterMobileAccessPasswordContract;
        /**
         * PastaPresenter and its PastaContract are imported from dk.torberel.app.pasta.activity,
         * outside the presentation.ui tree that holds the other presenters.
         */
        private Provider<PastaPresenter> pastaPresenter;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentContract> imageViewComponentContract;
        /**
         * The ekey contracts come from channels.components.content.ekey, with add-item and detail
         * subpackages for EkeyAddItemComponentPresenter and EkeyDetailComponentPresenter.
         */
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentComponentContract> ekeyContentComponentContract;
        private Provider<DisableAllFingerPrintUsersInteractorImpl> disableAllFingerPrintUsersInteractor;
        private Provider<EnableMobileAccessPresenter> enableMobileAccessPresenter;
        private Provider<dk.torberel.app.pasta.activity.PastaContract> pastaContract;
        private Provider<TextViewComponentPresenter> textViewComponentPresenter;
        private Provider<EkeyAddItemComponentPresenter> ekeyAddItemComponentPresenter;
        private Provider<GetCurrentUserInteractorImpl> getCurrentUserInteractor;
        private Provider<dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessContract> enableMobileAccessContract;
        private Provider<dk.torberel.app.presentation.ui.mail.screens.list.MailListContract> mailListContract;
        private Provider<dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentContract> textViewComponentContract;
        private Provider<dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentContract> ekeyAddItemComponentContract;
        private Provider<SettingsSecurityPresenter> settingsSecurityPresenter;
        private Provider<SetMobileAccessPasswordInteractorImpl> setMobileAccessPasswordInteractor;
        private Provider<dk.torberel.app.presentation.ui.mail.folder.screens.FolderContract> folderContract;
        private Provider<ProtectedMessageComponentPresenter> protectedMessageComponentPresenter;
        private Provider<EkeyDetailComponentPresenter> ekeyDetailComponentPresenter;
        private Provider<dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityContract> settingsSecurityContract;
        private Provider<FingerPrintInUsePresenter> fingerPrintInUsePresenter;
        /**
         * MessagePresenter is imported from message.screens, the same package as MessageContract,
         * and MessageOpeningPresenter and SignPresenter come from its opening and sign
         * subpackages.
         */
        private Provider<MessagePresenter> messagePresenter;
    }
}
