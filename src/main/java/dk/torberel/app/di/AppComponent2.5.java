package dk.torberel.app.di;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.GetNotificationsInteractor;
import dk.torberel.app.domain.interactors.RefreshFirebaseTokenInteractor;
import dk.torberel.app.domain.interactors.SaveUserInteractor;
import dk.torberel.app.domain.interactors.UpdateNotificationTokenInteractor;
import dk.torberel.app.domain.interactors.VerifyProfileInteractor;
import dk.torberel.app.domain.interactors.channel.GetChannelsInteractor;
import dk.torberel.app.domain.interactors.folder.CreateFolderInteractor;
import dk.torberel.app.domain.interactors.folder.GetFoldersInteractor;
import dk.torberel.app.domain.interactors.login.LoginInteractor;
import dk.torberel.app.domain.interactors.storebox.DeleteStoreboxCreditCardInteractor;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxProfileInteractor;
import dk.torberel.app.domain.interactors.storebox.GetStoreboxReceiptsInteractor;
import dk.torberel.app.domain.interactors.storebox.PutStoreboxProfileInteractor;
import dk.torberel.app.domain.interactors.storebox.ShareReceiptInteractor;
import dk.torberel.app.domain.interactors.storebox.UpdateStoreboxFlagsInteractor;
import dk.torberel.app.domain.interactors.storebox.UploadStoreboxResourceImageInteractor;
import dk.torberel.app.domain.managers.AppStateManager;
import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.domain.managers.FileCacheManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.managers.UserManager;
import dk.torberel.app.domain.managers.UserSettingsManager;
import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.repositories.FoldersRepository;
import dk.torberel.app.domain.repositories.SendersRepository;
import dk.torberel.app.keychain.managers.EKeyManager;
import dk.torberel.app.network.rest.app.api.AuthApi;
import dk.torberel.app.network.rest.app.api.MailApi;
import dk.torberel.app.network.rest.app.api.ProfileApi;
import dk.torberel.app.network.rest.app.api.UploadApi;
import dk.torberel.app.notification.managers.PushNotificationManager;
import dk.torberel.app.pasta.activity.PastaPresenter;
import dk.torberel.app.presentation.ui.campaign.components.CampaignComponentFragment;
import dk.torberel.app.presentation.ui.campaign.components.CampaignComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.campaign.components.CampaignComponentPresenter;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity_MembersInjector;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenter;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity_MembersInjector;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity_MembersInjector;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentFragment;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity_MembersInjector;
import dk.torberel.app.presentation.ui.home.screens.HomeFragment;
import dk.torberel.app.presentation.ui.home.screens.HomeFragment_MembersInjector;
import dk.torberel.app.presentation.ui.home.screens.HomePresenter;
import dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment;
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.LoginComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.PasswordComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.PinComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.SignupComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.UserCarouselComponentPresenter;
import dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNOComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNOComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSEComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSEComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenComponentFragment;
import dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentPresenter;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenter;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity_MembersInjector;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenter;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity_MembersInjector;
import dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageScreenPresenter;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity_MembersInjector;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity_MembersInjector;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment_MembersInjector;
import dk.torberel.app.presentation.ui.main.MainActivity;
import dk.torberel.app.presentation.ui.main.MainActivity_MembersInjector;
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileInfoComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileInfoComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.AboutComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.AboutComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.HelpComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.HelpComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecurityComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecurityComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentContract;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentFragment_MembersInjector;
import dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentPresenter;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenter;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListPresenter;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity_MembersInjector;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailPresenter;
import dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.components.UploadsComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadComponentPresenter;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenter;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.DownloadManager;
import dk.torberel.app.util.download.DownloadService;

import java.util.List;

import javax.inject.Provider;

// Generated dependency graph: holds the application-wide providers and injects screens and components.
public final class AppComponent2 implements AppComponent {
    /**
     * Each field holds a javax.inject.Provider rather than the object itself, so a dependency is
     * only requested when an inject method calls get(). A field that has not been assigned yet is
     * null, and the first get() through it throws NullPointerException.
     */
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<GetChannelsInteractor> getChannelsInteractorProvider;
    private Provider<GetFoldersInteractor> getFoldersInteractorProvider;
    private Provider<GetNotificationsInteractor> getNotificationsInteractorProvider;
    private Provider<CreateFolderInteractor> createFolderInteractorProvider;
    private Provider<GetStoreboxProfileInteractor> getStoreboxProfileInteractorProvider;
    private Provider<RefreshFirebaseTokenInteractor> refreshFirebaseTokenInteractorProvider;
    private Provider<PutStoreboxProfileInteractor> putStoreboxProfileInteractorProvider;
    private Provider<MailApi> mailApiProvider;
    private Provider<UpdateNotificationTokenInteractor> updateNotificationTokenInteractorProvider;
    private Provider<ShareReceiptInteractor> shareReceiptInteractorProvider;
    private Provider<AuthApi> authApiProvider;
    private Provider<UpdateStoreboxFlagsInteractor> updateStoreboxFlagsInteractorProvider;
    private Provider<UploadApi> uploadApiProvider;
    private Provider<GetStoreboxReceiptsInteractor> getStoreboxReceiptsInteractorProvider;
    /**
     * The login states arrive as one List behind a single provider, not as one provider per state.
     */
    private Provider<List<LoginState>> loginStatesProvider;
    private Provider<DeleteStoreboxCreditCardInteractor> deleteStoreboxCreditCardInteractorProvider;
    private Provider<LoginInteractor> loginInteractorProvider;
    private Provider<FileCacheManager> fileCacheManagerProvider;
    private Provider<UploadStoreboxResourceImageInteractor> uploadStoreboxResourceImageInteractorProvider;
    private Provider<ProfileApi> profileApiProvider;
    private Provider<FoldersRepository> foldersRepositoryProvider;
    /**
     * The formatter goes to nine of the inject methods below, covering fragments and
     * MessageActivity. Changing this binding changes what every one of them receives.
     */
    private Provider<TorberelFormatter> formatterProvider;
    private Provider<AppStateManager> appStateManagerProvider;
    /**
     * AppConfig is handed to eleven screens and components below, including all three login
     * provider fragments. A change to its binding reaches all of them at once.
     */
    private Provider<AppConfig> appConfigProvider;
    private Provider<com.chuckerteam.chucker.api.ChuckerCollector> platformProvider;
    private Provider<DownloadService> downloadServiceProvider;
    private Provider<DownloadManager> downloadManagerProvider;
    /**
     * PrefManager is injected directly into HintActivity and LoginComponentFragment, not through a
     * presenter.
     */
    private Provider<PrefManager> prefManagerProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<EKeyManager> eKeyManagerProvider;
    private Provider<SendersRepository> sendersRepositoryProvider;
    private Provider<PushNotificationManager> pushNotificationManagerProvider;
    private Provider<UserSettingsManager> userSettingsManagerProvider;

    // Subcomponent that injects presenters and shared managers into activities and fragments.
    private final class PresentationComponentImpl implements PresentationComponent {
        /**
         * These presenter providers are instance fields of the inner class. Each
         * PresentationComponentImpl therefore carries its own set, while the app-wide objects come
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
        private Provider<UploadsComponentPresenter> uploadsComponentPresenterProvider;
        private Provider<BrowseCategoryPresenter> browseCategoryPresenterProvider;
        private Provider<PasswordComponentPresenter> passwordComponentPresenterProvider;
        private Provider<FileUploadPresenter> fileUploadPresenterProvider;
        private Provider<PinComponentPresenter> pinComponentPresenterProvider;
        private Provider<FileUploadComponentPresenter> fileUploadComponentPresenterProvider;
        private Provider<ActivationCodeComponentPresenter> activationCodeComponentPresenterProvider;
        /**
         * SaveUserInteractor and VerifyProfileInteractor are held here on the subcomponent, unlike
         * the interactors in the outer class. They belong to one PresentationComponentImpl rather
         * than to the whole app graph.
         */
        private Provider<SaveUserInteractor> saveUserInteractorProvider;
        private Provider<UserCarouselComponentPresenter> userCarouselComponentPresenterProvider;
        private Provider<VerifyProfileInteractor> verifyProfileInteractorProvider;
        private Provider<AttachmentsComponentPresenter> attachmentsComponentPresenterProvider;
        private Provider<CampaignComponentPresenter> campaignComponentPresenterProvider;
        private Provider<LinkComponentPresenter> linkComponentPresenterProvider;
        private Provider<PdfViewComponentPresenter> pdfViewComponentPresenterProvider;
        private Provider<HtmlViewComponentPresenter> htmlViewComponentPresenterProvider;
        private Provider<ImageViewComponentPresenter> imageViewComponentPresenterProvider;
        private Provider<PastaPresenter> pastaPresenterProvider;
        private Provider<FolderPresenter> folderPresenterProvider;
        private Provider<MessagePresenter> messagePresenterProvider;
        private Provider<MessageScreenPresenter> messageScreenPresenterProvider;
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
        private Provider<SenderAllListComponentContract> senderAllListComponentContractProvider;

        /**
         * Every inject method follows the same rule. It writes members into the instance it is
         * given and returns that same instance, so a caller can use the result or ignore it. The
         * methods are private to the inner class, but Java still lets code inside AppComponent2
         * call them.
         */
        private HintActivity injectHintActivity(HintActivity activity) {
            // AppComponent2.this reaches the enclosing component's provider. Every
            // PresentationComponentImpl tied to one AppComponent2 reads the same
            // prefManagerProvider.
            HintActivity_MembersInjector.injectPrefManager(activity, AppComponent2.this.prefManagerProvider.get());
            return activity;
        }

        private SearchMailActivity injectSearchMailActivity(SearchMailActivity activity) {
            // MailListComponentFragment uses the same provider. Whether the search screen and the
            // list fragment end up sharing one presenter depends on how that provider is scoped.
            SearchMailActivity_MembersInjector.injectPresenter(activity, mailListComponentPresenterProvider.get());
            // The renderer comes from a method call made on every injection, not from a provider
            // field held here.
            SearchMailActivity_MembersInjector.injectMailListItemRenderer(activity, mailListItemRenderer());
            return activity;
        }

        private AttachmentFullScreenViewerActivity injectAttachmentFullScreenViewerActivity(AttachmentFullScreenViewerActivity activity) {
            AttachmentFullScreenViewerActivity_MembersInjector.injectPresenter(activity, attachmentFullScreenViewerPresenterProvider.get());
            return activity;
        }

        private HomeActivity injectHomeActivity(HomeActivity activity) {
            // HomeFragment draws from this same provider as well. Whether the activity and the
            // fragment share one HomePresenter depends on that provider's scope.
            HomeActivity_MembersInjector.injectPresenter(activity, homePresenterProvider.get());
            return activity;
        }

        private SearchSendersActivity injectSearchSendersActivity(SearchSendersActivity activity) {
            // The search screen is given a BrowseCategoryPresenter from the same provider that
            // BrowseCategoryActivity uses, not a presenter of its own type.
            SearchSendersActivity_MembersInjector.injectPresenter(activity, browseCategoryPresenterProvider.get());
            return activity;
        }

        private AttachmentsComponentFragment injectAttachmentsComponentFragment(AttachmentsComponentFragment fragment) {
            AttachmentsComponentFragment_MembersInjector.injectPresenter(fragment, attachmentsComponentPresenterProvider.get());
            // The presenter and the formatter are separate members. The formatter comes from the
            // outer component, not from the subcomponent.
            AttachmentsComponentFragment_MembersInjector.injectFormatter(fragment,
                    AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            HomeFragment_MembersInjector.injectPresenter(fragment, homePresenterProvider.get());
            HomeFragment_MembersInjector.injectFormatter(fragment, AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private SegmentDetailActivity injectSegmentDetailActivity(SegmentDetailActivity activity) {
            SegmentDetailActivity_MembersInjector.injectPresenter(activity, segmentDetailPresenterProvider.get());
            // SegmentDetailActivity also gets AppConfig directly, alongside its presenter.
            SegmentDetailActivity_MembersInjector.injectAppConfig(activity,
                    AppComponent2.this.appConfigProvider.get());
            return activity;
        }

        private BankIdNOComponentFragment injectBankIdNOComponentFragment(BankIdNOComponentFragment fragment) {
            // The BankID NO presenter is obtained through a method call on each injection, not
            // through a stored provider field. The BankID SE and ID-porten fragments below follow
            // the same pattern.
            BankIdNOComponentFragment_MembersInjector.injectPresenter(fragment, bankIdNOComponentPresenter());
            BankIdNOComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private HtmlViewComponentFragment injectHtmlViewComponentFragment(HtmlViewComponentFragment fragment) {
            HtmlViewComponentFragment_MembersInjector.injectPresenter(fragment, htmlViewComponentPresenterProvider.get());
            return fragment;
        }

        private SenderAllListActivity injectSenderAllListActivity(SenderAllListActivity activity) {
            SenderAllListActivity_MembersInjector.injectPresenter(activity, senderAllListPresenterProvider.get());
            return activity;
        }

        private BankIdSEComponentFragment injectBankIdSEComponentFragment(BankIdSEComponentFragment fragment) {
            // Same pattern as the BankID NO fragment: the presenter comes from a method call and
            // AppConfig from the outer component.
            BankIdSEComponentFragment_MembersInjector.injectPresenter(fragment, bankIdSEComponentPresenter());
            BankIdSEComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private IdPortenComponentFragment injectIdPortenComponentFragment(IdPortenComponentFragment fragment) {
            // As with both BankID fragments, the presenter comes from a call rather than from a
            // provider field.
            IdPortenComponentFragment_MembersInjector.injectPresenter(fragment, idPortenComponentPresenter());
            IdPortenComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private SenderAllListComponentFragment injectSenderAllListComponentFragment(SenderAllListComponentFragment fragment) {
            // The member is filled from the contract provider. Any binding change for this
            // fragment has to be made on senderAllListComponentContractProvider.
            SenderAllListComponentFragment_MembersInjector.injectPresenter(fragment, senderAllListComponentContractProvider.get());
            return fragment;
        }

        private BrowseCategoryActivity injectBrowseCategoryActivity(BrowseCategoryActivity activity) {
            // The same provider serves SearchSendersActivity, so both screens depend on one
            // BrowseCategoryPresenter binding.
            BrowseCategoryActivity_MembersInjector.injectPresenter(activity, browseCategoryPresenterProvider.get());
            return activity;
        }

        private ImageViewComponentFragment injectImageViewComponentFragment(ImageViewComponentFragment fragment) {
            ImageViewComponentFragment_MembersInjector.injectPresenter(fragment, imageViewComponentPresenterProvider.get());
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

        private CampaignComponentFragment injectCampaignComponentFragment(CampaignComponentFragment fragment) {
            CampaignComponentFragment_MembersInjector.injectPresenter(fragment, campaignComponentPresenterProvider.get());
            return fragment;
        }

        private LinkComponentFragment injectLinkComponentFragment(LinkComponentFragment fragment) {
            LinkComponentFragment_MembersInjector.injectPresenter(fragment, linkComponentPresenterProvider.get());
            return fragment;
        }

        private SenderDetailActivity injectSenderDetailActivity(SenderDetailActivity activity) {
            SenderDetailActivity_MembersInjector.injectPresenter(activity, senderDetailPresenterProvider.get());
            SenderDetailActivity_MembersInjector.injectAppConfig(activity,
                    AppComponent2.this.appConfigProvider.get());
            return activity;
        }

        private CategoriesComponentFragment injectCategoriesComponentFragment(CategoriesComponentFragment fragment) {
            CategoriesComponentFragment_MembersInjector.injectPresenter(fragment, categoriesPresenterProvider.get());
            return fragment;
        }

        private LoginComponentFragment injectLoginComponentFragment(LoginComponentFragment fragment) {
            // LoginComponentFragment gets four members, the most of any target in this class.
            // Three of them come from the outer component, and only the presenter comes from the
            // subcomponent.
            LoginComponentFragment_MembersInjector.injectPrefManager(fragment, AppComponent2.this.prefManagerProvider.get());
            LoginComponentFragment_MembersInjector.injectPresenter(fragment, loginComponentPresenterProvider.get());
            LoginComponentFragment_MembersInjector.injectFormatter(fragment, AppComponent2.this.formatterProvider.get());
            LoginComponentFragment_MembersInjector.injectAppConfig(fragment, AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private SenderGroupsComponentFragment injectSenderGroupsComponentFragment(SenderGroupsComponentFragment fragment) {
            SenderGroupsComponentFragment_MembersInjector.injectPresenter(fragment, senderGroupsPresenterProvider.get());
            return fragment;
        }

        private ChannelContentActivity injectChannelContentActivity(ChannelContentActivity activity) {
            ChannelContentActivity_MembersInjector.injectPresenter(activity, channelContentActivityPresenterProvider.get());
            return activity;
        }

        private MailListActivity injectMailListActivity(MailListActivity activity) {
            MailListActivity_MembersInjector.injectPresenter(activity, mailListPresenterProvider.get());
            return activity;
        }

        private SendersOverviewFragment injectSendersOverviewFragment(SendersOverviewFragment fragment) {
            SendersOverviewFragment_MembersInjector.injectPresenter(fragment, sendersOverviewPresenterProvider.get());
            return fragment;
        }

        private ChannelWebComponentFragment injectChannelWebComponentFragment(ChannelWebComponentFragment fragment) {
            ChannelWebComponentFragment_MembersInjector.injectPresenter(fragment, channelWebComponentPresenterProvider.get());
            return fragment;
        }

        private MailListComponentFragment injectMailListComponentFragment(MailListComponentFragment fragment) {
            // The mail list fragment shares its presenter provider with SearchMailActivity. It
            // also receives a renderer from mailListItemRenderer(), which is called again on each
            // injection.
            MailListComponentFragment_MembersInjector.injectPresenter(fragment, mailListComponentPresenterProvider.get());
            MailListComponentFragment_MembersInjector.injectFormatter(fragment, AppComponent2.this.formatterProvider.get());
            MailListComponentFragment_MembersInjector.injectMailListItemRenderer(fragment, mailListItemRenderer());
            MailListComponentFragment_MembersInjector.injectAppConfig(fragment, AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private AboutComponentFragment injectAboutComponentFragment(AboutComponentFragment fragment) {
            AboutComponentFragment_MembersInjector.injectPresenter(fragment, aboutComponentPresenterProvider.get());
            return fragment;
        }

        private StoreboxContentComponentFragment injectStoreboxContentComponentFragment(StoreboxContentComponentFragment fragment) {
            // Both Storebox fragments get the formatter first and the presenter second. Each
            // MembersInjector call sets one member.
            StoreboxContentComponentFragment_MembersInjector.injectFormatter(fragment,
                    AppComponent2.this.formatterProvider.get());
            StoreboxContentComponentFragment_MembersInjector.injectPresenter(fragment, storeboxContentComponentPresenterProvider.get());
            return fragment;
        }

        private MailOverviewFragment injectMailOverviewFragment(MailOverviewFragment fragment) {
            // MailOverviewFragment takes both AppConfig and the formatter from the outer
            // component, and only its presenter from the subcomponent.
            MailOverviewFragment_MembersInjector.injectPresenter(fragment, mailOverviewPresenterProvider.get());
            MailOverviewFragment_MembersInjector.injectAppConfig(fragment, AppComponent2.this.appConfigProvider.get());
            MailOverviewFragment_MembersInjector.injectFormatter(fragment, AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private HelpComponentFragment injectHelpComponentFragment(HelpComponentFragment fragment) {
            HelpComponentFragment_MembersInjector.injectPresenter(fragment, helpComponentPresenterProvider.get());
            HelpComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private StoreboxDetailComponentFragment injectStoreboxDetailComponentFragment(StoreboxDetailComponentFragment fragment) {
            StoreboxDetailComponentFragment_MembersInjector.injectFormatter(fragment,
                    AppComponent2.this.formatterProvider.get());
            StoreboxDetailComponentFragment_MembersInjector.injectPresenter(fragment, storeboxDetailComponentPresenterProvider.get());
            return fragment;
        }

        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivity_MembersInjector.injectPresenter(activity, mainPresenterProvider.get());
            return activity;
        }

        private SecurityComponentFragment injectSecurityComponentFragment(SecurityComponentFragment fragment) {
            SecurityComponentFragment_MembersInjector.injectPresenter(fragment, securityPresenterProvider.get());
            SecurityComponentFragment_MembersInjector.injectAppConfig(fragment,
                    AppComponent2.this.appConfigProvider.get());
            return fragment;
        }

        private ChannelControlComponentFragment injectChannelControlComponentFragment(ChannelControlComponentFragment fragment) {
            ChannelControlComponentFragment_MembersInjector.injectPresenter(fragment, channelControlPresenterProvider.get());
            ChannelControlComponentFragment_MembersInjector.injectFormatter(fragment,
                    AppComponent2.this.formatterProvider.get());
            return fragment;
        }

        private ProfileInfoComponentFragment injectProfileInfoComponentFragment(ProfileInfoComponentFragment fragment) {
            ProfileInfoComponentFragment_MembersInjector.injectPresenter(fragment, profileInfoPresenterProvider.get());
            return fragment;
        }

        private SignActivity injectSignActivity(SignActivity activity) {
            SignActivity_MembersInjector.injectPresenter(activity, signPresenterProvider.get());
            return activity;
        }

        private ChannelOpeningComponentFragment injectChannelOpeningComponentFragment(ChannelOpeningComponentFragment fragment) {
            ChannelOpeningComponentFragment_MembersInjector.injectPresenter(fragment, channelOpeningPresenterProvider.get());
            return fragment;
        }

        private MessageActivity injectMessageActivity(MessageActivity activity) {
            // MessageActivity draws from messageScreenPresenterProvider, not from
            // messagePresenterProvider. The two are separate providers, so rebinding one does not
            // affect the other.
            MessageActivity_MembersInjector.injectPresenter(activity, messageScreenPresenterProvider.get());
            // The formatter is injected into this activity directly, alongside the presenter.
            MessageActivity_MembersInjector.injectFormatter(activity, AppComponent2.this.formatterProvider.get());
            return activity;
        }

        private SignButtonComponentFragment injectSignButtonComponentFragment(SignButtonComponentFragment fragment) {
            SignButtonComponentFragment_MembersInjector.injectPresenter(fragment, signButtonPresenterProvider.get());
            return fragment;
        }

        private ChannelOverviewActivity injectChannelOverviewActivity(ChannelOverviewActivity activity) {
            ChannelOverviewActivity_MembersInjector.injectPresenter(activity, channelOverviewPresenterProvider.get());
            return activity;
        }
    }
}
