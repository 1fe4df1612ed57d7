package dk.torberel.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DoubleCheck;
import dk.torberel.app.domain.channel.GetTransactionIdInteractorImpl;
import dk.torberel.app.domain.ekey.GetEKeyVaultInteractorImpl;
import dk.torberel.app.domain.ekey.SetEKeyVaultInteractorImpl;
import dk.torberel.app.domain.storebox.LinkStoreboxInteractorImpl;
import dk.torberel.app.domain.interactors.CampaignInteractorImpl;
import dk.torberel.app.domain.repositories.FoldersRestRepository;
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormUploadInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormDraftInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractorImpl;
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractorImpl;
import dk.torberel.app.network.rest.stores.ChannelDataStore;
import dk.torberel.app.network.tracking.MessageTracker;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragment;
import java.util.Locale;
import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/**
 * Root graph object. Every field below is a Provider that is built once for this component. The
 * screen subcomponent reads these fields through AppComponent2.this, so each one must be assigned
 * before any ScreenComponentImpl runs its initialization.
 */
public final class AppComponent2 implements dk.torberel.app.di.AppComponent {


    /**
     * Per-screen subgraph. Each presenter is wrapped in DoubleCheck, so one ScreenComponentImpl
     * hands out a single shared presenter per type. A new ScreenComponentImpl builds a fresh set.
     */
    private final class ScreenComponentImpl implements dk.torberel.app.di.ScreenComponent {

        // Builds the scoped presenter providers for the mail, message, senders, channel and start screens.
        private void initializePresenters() {
            // Pattern for the block below: the factory is stored in its own field and also wrapped
            // by DoubleCheck. Only the DoubleCheck provider memoizes: its first get() builds the
            // presenter under a lock, and later calls return that same object. Every argument is
            // read from the outer component at this moment, so those outer fields must already be
            // assigned, or the factory keeps whatever they hold now.
            providePastaPresenterProvider = DoubleCheck.provider(pastaPresenterProvider = dk.torberel.app.pasta.activity.PastaPresenterFactory.create(AppComponent2.this.appStateManager));
            // This factory takes no providers from either component, so it does not depend on
            // anything being initialized first.
            provideMailListPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.screens.list.MailListPresenterFactory.create());
            provideFolderPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.folder.screens.FolderPresenterFactory.create());
            // The arguments follow this factory's create signature. The embedded variant on the
            // next statement takes the same four providers in a different order.
            provideMessagePresenterProvider = DoubleCheck.provider(messagePresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.appConfig, AppComponent2.this.openMessageInteractor,
                    AppComponent2.this.updateMessageInteractor));
            provideEmbeddedMessagePresenterProvider = DoubleCheck.provider(embeddedMessagePresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.embedded.EmbeddedMessagePresenterFactory.create(AppComponent2.this.appConfig, AppComponent2.this.appStateManager,
                    AppComponent2.this.openMessageInteractor, AppComponent2.this.updateMessageInteractor));
            provideMessageOpeningPresenterProvider = DoubleCheck.provider(messageOpeningPresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenterFactory.create(AppComponent2.this.messageOpeningInteractor, AppComponent2.this.messageInteractor,
                    AppComponent2.this.appStateManager));
            provideChannelOverviewPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewPresenterFactory.create());
            // Both interactor providers come from the outer component. The channel content
            // presenter is shared for the lifetime of this subcomponent, like the rest.
            provideChannelContentPresenterProvider = DoubleCheck.provider(channelContentPresenterProvider = dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenterFactory.create(AppComponent2.this.channelFetchInteractor, AppComponent2.this.channelContentInteractor));
            provideSendersOverviewPresenterProvider = DoubleCheck.provider(sendersOverviewPresenterProvider = dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenterFactory.create(AppComponent2.this.sendersRepository, AppComponent2.this.getSendersInteractor,
                    AppComponent2.this.registerInteractor, AppComponent2.this.unRegisterInteractor, AppComponent2.this.sendersSearchInteractor, AppComponent2.this.appConfig));
            // This has the widest dependency set in the block. All eleven outer providers,
            // including sessionHandler and refreshTokenInteractor, must be non-null before this
            // line, because each one is captured here.
            provideStartPresenterProvider = DoubleCheck.provider(startPresenterProvider = dk.torberel.app.presentation.ui.start.screens.StartPresenterFactory.create(AppComponent2.this.bootstrapInteractor, AppComponent2.this.appUpgradeInteractor, AppComponent2.this.prefManager,
                    AppComponent2.this.appConfig, AppComponent2.this.appStateManager, AppComponent2.this.userSettingsManager, AppComponent2.this.verifyProfileInteractor, AppComponent2.this.loginInteractor, AppComponent2.this.refreshTokenInteractor, AppComponent2.this.startupCheckInteractor, AppComponent2.this.sessionHandler));
            provideProfilePresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.screens.ProfilePresenterFactory.create());
            provideUploadsPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.uploads.screens.UploadsPresenterFactory.create());
            provideOverlayPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.overlay.screens.OverlayPresenterFactory.create());
            // folderRepository is declared as a Provider of LinkStoreboxInteractorImpl. That
            // declared type is what this factory receives, whatever the field name says.
            provideConnectStoreboxPresenterProvider = DoubleCheck.provider(connectStoreboxPresenterProvider = dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenterFactory.create(AppComponent2.this.folderRepository,
                    AppComponent2.this.analyticsProvider, AppComponent2.this.analyticsClient));
            provideMyInfoPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoPresenterFactory.create());
            provideSendersListPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.senders.screens.list.SendersListPresenterFactory.create());
            // These arguments arrive by declared field type: channelService supplies
            // GetEKeyVaultInteractorImpl, channelDataSource supplies EKeyDataInteractorImpl, and
            // channelApi supplies SetEKeyVaultInteractorImpl.
            provideEkeyPresenterProvider = DoubleCheck.provider(ekeyPresenterProvider = dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.encryptedStorage,
                    AppComponent2.this.bookmarkRepositoryProvider, AppComponent2.this.channelService, AppComponent2.this.channelDataSource, AppComponent2.this.channelApi));
            provideAttachmentsScreenPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsScreenPresenterFactory.create());
            // overviewRepositoryProvider is declared as a Provider of OverviewInteractorImpl.
            provideActivateNotificationsPresenterProvider = DoubleCheck.provider(activateNotificationsPresenterProvider = dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.userSettingsManager, AppComponent2.this.overviewRepositoryProvider));
            // By declared type, mailboxRepository2, channelDaoProvider and channelStoreProvider
            // supply the create, edit and delete folder interactors, in that order.
            provideNewFolderComponentPresenterProvider = DoubleCheck.provider(newFolderComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.mailboxRepository2,
                    AppComponent2.this.channelDaoProvider, AppComponent2.this.channelStoreProvider));
            // This must be assigned before the next statement. The select-user factory captures
            // the reference at creation, so moving this line below it would hand that factory a
            // null provider. It is not wrapped in DoubleCheck, so each get() builds a new
            // interactor.
            getUsersInteractorProvider = dk.torberel.app.mail.domain.interactors.user.GetUsersInteractorImplFactory.create(AppComponent2.this.apiClient);
            provideFolderSelectUserComponentPresenterProvider = DoubleCheck.provider(folderSelectUserComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenterFactory.create(AppComponent2.this.appStateManager, getUsersInteractorProvider));
            provideHeaderComponentPresenterProvider = DoubleCheck.provider(headerComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            provideNotesComponentPresenterProvider = DoubleCheck.provider(notesComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.updateMessageInteractor));
            // By declared type, campaignRepositoryProvider2 supplies OpenAttachmentInteractorImpl
            // and accountManager supplies SaveAttachmentInteractorImpl.
            provideAttachmentsComponentPresenterProvider = DoubleCheck.provider(attachmentsComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.campaignRepositoryProvider2, AppComponent2.this.accountManager));
            provideFolderInfoComponentPresenterProvider = DoubleCheck.provider(folderInfoComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            provideLinkButtonComponentPresenterProvider = DoubleCheck.provider(linkButtonComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenterFactory.create(AppComponent2.this.appConfig));
            // accountManager here is the same SaveAttachmentInteractorImpl provider that the
            // attachments presenter receives.
            provideDocumentComponentPresenterProvider = DoubleCheck.provider(documentComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.accountManager));
            providePdfViewComponentPresenterProvider = DoubleCheck.provider(pdfViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            DoubleCheck.provider(shareComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            provideHtmlViewComponentPresenterProvider = DoubleCheck.provider(htmlViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            provideImageViewComponentPresenterProvider = DoubleCheck.provider(imageViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            provideTextViewComponentPresenterProvider = DoubleCheck.provider(textViewComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenterFactory.create(AppComponent2.this.appStateManager));
            // The five opening-flow presenters from here to promulgation all share the outer
            // messageOpeningInteractor provider. Each one still gets its own memoized presenter.
            provideProtectedMessageComponentPresenterProvider = DoubleCheck.provider(protectedMessageComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.messageOpeningInteractor));
            providePrivateSenderComponentPresenterProvider = DoubleCheck.provider(privateSenderComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.messageOpeningInteractor));
            provideOpeningReceiptComponentPresenterProvider = DoubleCheck.provider(openingReceiptComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.messageOpeningInteractor));
            provideQuarantineComponentPresenterProvider = DoubleCheck.provider(quarantineComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.messageOpeningInteractor));
            provideRecalledComponentPresenterProvider = DoubleCheck.provider(recalledComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.messageOpeningInteractor));
            providePromulgationComponentPresenterProvider = DoubleCheck.provider(promulgationComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.messageOpeningInteractor));
            provideReplyButtonComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentPresenterFactory.create());
            provideSignButtonComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponentPresenterFactory.create());
            // The five reply-form interactors are passed in the order the factory's create
            // signature expects. All of them come from the outer component.
            provideReplyFormPresenterProvider = DoubleCheck.provider(replyFormPresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenterFactory.create(AppComponent2.this.replyFormInteractor, AppComponent2.this.replyFormSubmitInteractor,
                    AppComponent2.this.replyFormDraftInteractor, AppComponent2.this.replyFormCancelInteractor, AppComponent2.this.replyFormUploadInteractor));
            // channelStatus is declared as a Provider of SignMessageInteractorImpl.
            provideSignPresenterProvider = DoubleCheck.provider(signPresenterProvider = dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenterFactory.create(AppComponent2.this.channelStatus));
            providePaymentComponentPresenterProvider = DoubleCheck.provider(paymentComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.getPaymentInteractor, AppComponent2.this.updatePaymentInteractor));
            providePaymentButtonComponentPresenterProvider = DoubleCheck.provider(paymentButtonComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentPresenterFactory.create(AppComponent2.this.appStateManager,
                    AppComponent2.this.paymentOptionsInteractor));
            // Like getUsersInteractorProvider, this must exist before the folders presenter
            // factory below captures it. It is unscoped, so each get() builds a new
            // FolderTreeInteractorImpl.
            folderTreeInteractorProvider = dk.torberel.app.mail.domain.interactors.folder.FolderTreeInteractorImplFactory.create(AppComponent2.this.mailFoldersRepository);
            provideFoldersComponentPresenterProvider = DoubleCheck.provider(foldersComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenterFactory.create(AppComponent2.this.appStateManager, folderTreeInteractorProvider, AppComponent2.this.getFoldersInteractor));
            provideFolderShortcutsComponentPresenterProvider = DoubleCheck.provider(folderShortcutsComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenterFactory.create(AppComponent2.this.getShortcutsInteractor, AppComponent2.this.getFoldersInteractor));
            provideSenderCarouselComponentPresenterProvider = DoubleCheck.provider(senderCarouselComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.senderCategoriesInteractor));
            // Same six outer providers as the overview presenter a few lines down, but in a
            // different argument order. Each list follows its own factory's signature.
            provideMailListComponentPresenterProvider = DoubleCheck.provider(mailListComponentPresenterProvider = dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.getMessagesInteractor,
                    AppComponent2.this.openMessageInteractor, AppComponent2.this.deleteMessagesInteractor, AppComponent2.this.updateMessageInteractor, AppComponent2.this.moveMessagesInteractor));
            provideBrowseCategoryPresenterProvider = DoubleCheck.provider(browseCategoryPresenterProvider = dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.senderCategoriesInteractor));
            provideMailOverviewPresenterProvider = DoubleCheck.provider(mailOverviewPresenterProvider = dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenterFactory.create(AppComponent2.this.appStateManager, AppComponent2.this.getMessagesInteractor, AppComponent2.this.updateMessageInteractor,
                    AppComponent2.this.openMessageInteractor, AppComponent2.this.deleteMessagesInteractor, AppComponent2.this.moveMessagesInteractor));
            provideNavigationBarComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.navigation.components.NavigationBarComponentPresenterFactory.create());
            provideCampaignWebViewPresenterProvider = DoubleCheck.provider(campaignWebViewPresenterProvider = dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenterFactory.create(AppComponent2.this.getCampaignInteractor, AppComponent2.this.appConfig, AppComponent2.this.sessionHandler,
                    AppComponent2.this.campaignTrackingInteractor, AppComponent2.this.campaignDismissInteractor));
            provideChannelOverviewComponentPresenterProvider = DoubleCheck.provider(channelOverviewComponentPresenterProvider = dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenterFactory.create(AppComponent2.this.getChannelsInteractor, AppComponent2.this.channelPinInteractor));
            provideChannelRequirementsComponentPresenterProvider = DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentPresenterFactory.create());
            DoubleCheck.provider(dk.torberel.app.presentation.ui.channels.components.verification.ChannelVerificationComponentPresenterFactory.create());
            // By declared type, folderRepositoryProvider supplies GetTransactionIdInteractorImpl.
            provideChannelContentComponentPresenterProvider = DoubleCheck.provider(channelContentComponentPresenterProvider = dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenterFactory.create(AppComponent2.this.installChannelInteractor, AppComponent2.this.uninstallChannelInteractor,
                    AppComponent2.this.channelControlInteractor, AppComponent2.this.selectedMailboxUseCase, AppComponent2.this.folderRepositoryProvider, AppComponent2.this.channelPermissionInteractor));
        }

        /**
         * Hands the fragment the memoized register presenter, so every fragment injected by this
         * subcomponent shares one presenter instance. The same fragment object is returned so the
         * call can be chained.
         */
        private dk.torberel.app.presentation.ui.senders.components.register.RegisterComponentFragment injectRegisterComponent(dk.torberel.app.presentation.ui.senders.components.register.RegisterComponentFragment fragment) {
            dk.torberel.app.presentation.ui.senders.components.register.RegisterComponentFragmentInjector.injectPresenter(fragment, provideRegisterComponentPresenterProvider.get());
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

    }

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
    private Provider<dk.torberel.app.domain.session.SessionHandler> sessionHandler;

    /**
     * Passed to the channel content component presenter together with the channel install,
     * uninstall, control and permission interactors.
     */
    private Provider<dk.torberel.app.domain.interactors.mailbox.SelectedMailboxUseCase> selectedMailboxUseCase;

    private Provider<dk.torberel.app.domain.managers.AccountRepository> accountRepository;

    private Provider<LinkStoreboxInteractorImpl> folderRepository;

    private Provider<GetTransactionIdInteractorImpl> folderRepositoryProvider;

    private Provider<ChannelDataStore> channelRepositoryProvider;

    private Provider<dk.torberel.app.network.rest.stores.CacheDataStore> cacheDataStore;

    private Provider<Locale> localeProvider;

    private Provider<dk.torberel.app.network.rest.stores.AppConfigDataStore> appConfigProvider;

    private Provider<dk.torberel.app.domain.interactors.storebox.StoreboxAnalyticsProvider> analyticsProvider;

    private Provider<dk.torberel.app.domain.interactors.storebox.StoreboxAnalyticsClient> analyticsClient;

    private Provider<lib.arch.storage.secure.prefs.EncryptedStorage> encryptedStorage;

    private Provider<dk.torberel.app.domain.interactors.ekey.EKeyBookmarkInteractorImpl> bookmarkRepositoryProvider;

    private Provider<com.chuckerteam.chucker.api.ChuckerInterceptor> analyticsSettings;

    private Provider<GetEKeyVaultInteractorImpl> channelService;

    private Provider<OkHttpClient> httpClient;

    private Provider<dk.torberel.app.domain.interactors.ekey.EKeyDataInteractorImpl> channelDataSource;

    private Provider<retrofit2.converter.gson.GsonConverterFactory> callAdapterFactory;

    private Provider<SetEKeyVaultInteractorImpl> channelApi;

    private Provider<String> baseUrl;

    private Provider<CampaignInteractorImpl> campaignRepositoryProvider;

    private Provider<Retrofit> retrofit;

    private Provider<dk.torberel.app.domain.interactors.OverviewInteractorImpl> overviewRepositoryProvider;

    private Provider<dk.torberel.app.network.ApiClient> apiClient;

    private Provider<dk.torberel.app.folder.interactors.CreateFolderInteractorImpl> mailboxRepository2;

    private Provider<dk.torberel.app.storage.local.LocalStore> localStore;

    private Provider<dk.torberel.app.folder.interactors.EditFolderInteractorImpl> channelDaoProvider;

    private Provider<dk.torberel.app.domain.managers.DeviceManager> deviceManager;

    private Provider<dk.torberel.app.folder.interactors.DeleteFolderInteractorImpl> channelStoreProvider;

    private Provider<dk.torberel.app.domain.repositories.MessagesRepository> messagesRepository;

    private Provider<OpenAttachmentInteractorImpl> campaignRepositoryProvider2;

    private Provider<dk.torberel.app.domain.repositories.UserRepository> userRepository;

    private Provider<dk.torberel.app.system.managers.permission.PermissionManager> permissionManagerProvider;

    /**
     * Shared by the message, embedded message, mail list and mail overview presenters. The
     * provider decides whether they get one interactor or several.
     */
    private Provider<dk.torberel.app.mail.domain.interactors.mailbox.OpenMessageInteractorImpl> openMessageInteractor;

    private Provider<dk.torberel.app.domain.managers.ChannelOverviewManager> channelOverviewProvider;

    private Provider<FoldersRestRepository> foldersRestRepository;

    private Provider<SaveAttachmentInteractorImpl> accountManager;

    private Provider<dk.torberel.app.domain.repositories.MailFoldersRepository> mailFoldersRepository;

    private Provider<dk.torberel.app.formreply.FormReplyRepository> formReplyRepository;

    /**
     * Shared by several presenters: message, embedded message, notes, mail list and mail overview.
     * Which instance each one gets depends on this provider's scoping.
     */
    private Provider<dk.torberel.app.messageoperations.UpdateMessageInteractorImpl> updateMessageInteractor;

    private Provider<dk.torberel.app.mail.data.repositories.FormReplyCacheRepository> formReplyRepository2;

    private Provider<dk.torberel.app.preferences.store.PreferenceStore> preferenceStore;

    private Provider<dk.torberel.app.domain.managers.CacheManager> cacheManager;

    private Provider<dk.torberel.app.presentation.base.ViewController> viewController;

    private Provider<dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormInteractorImpl> replyFormInteractor;

    private Provider<dk.torberel.app.network.interceptor.BaseUrlInterceptor> baseUrlInterceptor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormSubmitInteractorImpl> replyFormSubmitInteractor;

    private Provider<dk.torberel.app.domain.state.DownloadManager> downloadManager;

    private Provider<ReplyFormDraftInteractorImpl> replyFormDraftInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.MessageInteractorImpl> messageInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormCancelInteractorImpl> replyFormCancelInteractor;

    /**
     * Read by the message, embedded, senders overview, start, link button and campaign presenters,
     * so it must be assigned before any ScreenComponentImpl is initialized.
     */
    private Provider<dk.torberel.app.domain.config.AppConfig> appConfig;

    private Provider<dk.torberel.app.domain.repositories.ChannelsRepository> channelRepository;

    private Provider<ReplyFormUploadInteractorImpl> replyFormUploadInteractor;

    private Provider<Context> applicationContext;

    private Provider<dk.torberel.app.domain.interactors.channels.ChannelFetchInteractorImpl> channelFetchInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.SignMessageInteractorImpl> channelStatus;

    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> analyticsTracker;

    private Provider<dk.torberel.app.domain.interactors.channels.ChannelContentInteractorImpl> channelContentInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.message.payment.GetPaymentInteractorImpl> getPaymentInteractor;

    private Provider<MessageTracker> messageTracker;

    private Provider<dk.torberel.app.domain.repositories.CategoriesRepository> categoriesRepository;

    private Provider<dk.torberel.app.mail.domain.interactors.message.payment.UpdatePaymentInteractorImpl> updatePaymentInteractor;

    private Provider<dk.torberel.app.network.tracking.TrackerProvider> trackerProvider;

    private Provider<dk.torberel.app.mail.domain.interactors.message.payment.PaymentOptionsInteractorImpl> paymentOptionsInteractor;

    private Provider<com.google.gson.Gson> eventDispatcher;

    private Provider<dk.torberel.app.senders.data.SendersRepository> sendersRepository;

    private Provider<dk.torberel.app.cache.impl.JsonStore> jsonStore;

    private Provider<dk.torberel.app.senders.data.interactors.GetSendersInteractorImpl> getSendersInteractor;

    /**
     * Used twice inside the screen subcomponent, by the folders presenter and the folder shortcuts
     * presenter.
     */
    private Provider<dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractorImpl> getFoldersInteractor;

    private Provider<dk.torberel.app.domain.managers.CacheWriter> cacheWriter;

    private Provider<dk.torberel.app.senders.data.interactors.RegisterInteractorImpl> registerInteractor;

    private Provider<dk.torberel.app.mail.domain.interactors.shortcuts.GetShortcutsInteractorImpl> getShortcutsInteractor;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<dk.torberel.app.senders.interactors.register.UnRegisterInteractorImpl> unRegisterInteractor;

}
