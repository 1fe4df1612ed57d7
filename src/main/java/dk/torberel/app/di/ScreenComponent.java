/*
 * Lists one overloaded inject method for each activity, fragment, component or service class that
 * can be passed to the ScreenComponent an AppComponent returns from getScreenComponent. Each call
 * takes the instance to be filled in and returns nothing, so any effect shows only on that
 * instance. Java picks the overload from the argument's compile-time type, so a caller passes its
 * own class typed as itself. The order of entries and the parameter names have no effect on which
 * method runs.
 */
package dk.torberel.app.di;

import dk.torberel.app.pasta.activity.PastaActivity;
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenComponent;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment;
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment;
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebFragment;
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment;
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment;
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsFragment;
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponent;
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity;
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity;
import dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity;
import dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity;
import dk.torberel.app.presentation.ui.debug.components.DebugComponent;
import dk.torberel.app.presentation.ui.debug.components.DebugSettingsComponent;
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity;
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity;
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity;
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponent;
import dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponent;
import dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment;
import dk.torberel.app.presentation.ui.home.screens.HomeActivity;
import dk.torberel.app.presentation.ui.home.screens.HomeFragment;
import dk.torberel.app.presentation.ui.login.components.AccountLoginFragment;
import dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment;
import dk.torberel.app.presentation.ui.login.components.LoginComponent;
import dk.torberel.app.presentation.ui.login.components.LoginConfirmationFragment;
import dk.torberel.app.presentation.ui.login.components.LoginFragment;
import dk.torberel.app.presentation.ui.login.components.LoginHelpFragment;
import dk.torberel.app.presentation.ui.login.components.LoginOptionsFragment;
import dk.torberel.app.presentation.ui.login.components.LoginPasswordFragment;
import dk.torberel.app.presentation.ui.login.components.NewUserFragment;
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordFragment;
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment;
import dk.torberel.app.presentation.ui.login.components.providers.appswitch.AppSwitchProviderFragment;
import dk.torberel.app.presentation.ui.login.components.providers.external.ExternalProviderFragment;
import dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenFragment;
import dk.torberel.app.presentation.ui.login.components.providers.redirect.RedirectProviderFragment;
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent;
import dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity;
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity;
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity;
import dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragment;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponent;
import dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity;
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.FolderComponentFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment;
import dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserComponent;
import dk.torberel.app.presentation.ui.mail.folder.screens.FolderPickerActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity;
import dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentView;
import dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentDetailComponent;
import dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineOpeningComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.ReceiptComponent;
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponent;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment;
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment;
import dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity;
import dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity;
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity;
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment;
import dk.torberel.app.presentation.ui.main.MainActivity;
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity;
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment;
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity;
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity;
import dk.torberel.app.presentation.ui.notifications.NotificationOverviewFragment;
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity;
import dk.torberel.app.presentation.ui.profile.components.PrivacyFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerConfirmFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerEditFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.DrawerVerifyPhoneFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountFragment;
import dk.torberel.app.presentation.ui.profile.components.drawer.ProfileFingerprintInUseFragment;
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.about.SettingsAboutFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpFragment;
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SettingsSecurityFragment;
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentFragment;
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment;
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity;
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity;
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment;
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesFragment;
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent;
import dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment;
import dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity;
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity;
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity;
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity;
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewComponent;
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity;
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity;
import dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity;
import dk.torberel.app.presentation.ui.login.injection.JustShowFragment;
import dk.torberel.app.presentation.ui.login.injection.NameMailComponentFragment;
import dk.torberel.app.presentation.ui.login.injection.PasswordComponentFragment;
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment;
import dk.torberel.app.presentation.ui.start.screens.StartActivity;
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent;
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity;
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity;
import dk.torberel.app.system.managers.permission.PermissionRequestActivity;

// Classes that can be injected by this Component
public interface ScreenComponent 
{
    /**
     * Java gives overload order inside an interface no meaning, so a new entry can go anywhere.
     * The list mixes activities, fragments and component classes from several packages, including
     * this fragment from login.injection.
     */
    void inject(JustShowFragment justShow);
    /**
     * The permission request activity comes from system.managers rather than presentation. The
     * interface takes whatever class has an overload here, not only UI screens.
     */
    void inject(PermissionRequestActivity permissionRequest);

    /**
     * Removing an overload like this one breaks compilation at every caller that holds a
     * ResetMobileAccessPasswordFragment, unless another overload takes one of its supertypes.
     */
    void inject(ResetMobileAccessPasswordFragment resetMobileAccessPassword);

    /**
     * Activities and fragments share the one method name, so a screen can call inject(this) the
     * same way everywhere, and the compiler routes the call by the declared class of this.
     */
    void inject(MainActivity mainActivity);
    void inject(SelectUserComponent selectUser);
    void inject(LoginOptionsFragment loginOptions);
    void inject(VerificationComponent verification);
    void inject(DrawerEditFragment drawerEdit);
    void inject(ProfileMainFragment profileMain);
    void inject(LoginPasswordFragment loginPassword);
    /**
     * Named in full because UserCarouselComponentFragment is not in the imports. An import would
     * allow the short name only if no other imported type shares it.
     */
    void inject(dk.torberel.app.presentation.ui.login.components.UserCarouselComponentFragment userCarousel);
    void inject(SenderCarouselComponentFragment senderCarousel);
    void inject(ProtectedMessageComponent protectedMessage);
    void inject(AttachmentsComponent attachmentsComponent);
    void inject(ChannelOpeningFragment channelOpening);
    void inject(ChannelOverviewActivity channelOverview) ;
    void inject(EkeyContentFragment ekeyContent);
    void inject(NotificationOverviewFragment notificationOverview);
    void inject(PrivacyFragment privacy);
    /**
     * Parameter names are not part of an overload's signature, so renaming this capitalised
     * parameter changes no caller.
     */
    void inject(FolderShortcutsComponentFragment FolderShortcutsComponent);
    void inject(ChannelSettingsComponent channelSetting) ;
    void inject(EnableMobileAccessFragment enableMobileAccess) ;
    void inject(ImageViewerFragment imageViewer);

    /**
     * ProfileActivity reuses the parameter name profileMain from the ProfileMainFragment overload
     * above. Overloads differ only by parameter type, so the shared name has no effect.
     */
    void inject(ProfileActivity profileMain);
    void inject(SettingsAboutFragment settingsAbout);
    void inject(DrawerVerifyFragment drawerVerify);
    void inject(DrawerVerifyPhoneFragment drawerVerifyPhone);
    void inject(SenderListComponent senderList);
    void inject(EnableFingerprintFragment enableFingerprint) ;
    void inject(BrowseCategoryActivity browseCategory) ;
    void inject(EnterMobileAccessPasswordFragment enterMobileAccessPassword) ;

    /**
     * Each method returns void, so a caller gets no value back. Whatever an implementation sets up
     * is visible only on the instance passed in, and a failure can surface only as an exception.
     */
    void inject(FeedbackActivity feedback);
    void inject(MessageEmbeddedActivity messageEmbedded) ;
    void inject(SenderAllListActivity senderAllList);
    void inject(UserSurveyFragment userSurvey) ;
    void inject(ChannelControlComponent channelControl) ;
    void inject(NavBarComponentFragment navBar) ;
    void inject(HintActivity hint) ;
    void inject(EkeyAddItemComponentFragment ekeyAddItemComponent) ;
    void inject(AttachmentFullScreenViewerActivity attachmentFullScreenViewer) ;
    void inject(FolderComponentFragment folderComponent) ;
    /**
     * Debug screens such as DebugComponent share this interface with the regular screens, so any
     * concrete implementation must implement these debug overloads as well.
     */
    void inject(DebugComponent debug) ;
    void inject(LoginHelpFragment loginHelp);
    void inject(RegistrationsActivity registrations);
    void inject(ChannelRequirementsFragment channelRequirements) ;
    void inject(DebugUserActivity debugUser) ;
    void inject(SettingsHelpFragment helpSettings) ;
    void inject(NotificationSettingsFragment notificationSettings) ;
    void inject(SearchSendersActivity searchSenders) ;
    void inject(MailOverviewFragment mailOverview);
    /**
     * If a class were a subtype of two listed parameter types, with neither type more specific, a
     * call with that static type would be ambiguous and fail to compile. A cast to one of the
     * listed types settles which overload applies.
     */
    void inject(MailListComponent mailList) ;
    void inject(SearchMailActivity searchMail);
    void inject(MyInfoActivity myInfo) ;
    void inject(NewUserFragment newUser) ;
    void inject(EkeyDetailFragment ekeyDetail) ;
    void inject(PdfViewComponentFragment pdfViewComponent) ;
    /**
     * Calling inject with a bare null literal does not compile here, because many overloads match
     * it equally. A null held in a variable of this type does compile and selects this overload.
     */
    void inject(HomeFragment homeFragment);
    void inject(NotificationHandlerActivity notificationHandler) ;
    void inject(ReplyFormActivity replyForm) ;
    void inject(MessageActivity message) ;
    void inject(HtmlViewerFragment htmlViewer) ;
    /**
     * The parameter is named messageOpeningComponent, but that name is free text. Only the
     * MessageOpeningActivity type decides when this overload applies.
     */
    void inject(MessageOpeningActivity messageOpeningComponent) ;
    void inject(QuarantineOpeningComponent quarantine);
    void inject(PromulgationComponent promulgation) ;
    void inject(SignButtonComponent signButton) ;
    void inject(CategoriesFragment categories) ;
    void inject(MyInfoComponentFragment myInfoComponent) ;
    void inject(SenderGroupsComponentFragment senderGroupsComponent) ;
    void inject(LoginConfirmationFragment loginConfirmation) ;
    /**
     * These three login components are named in full instead of imported, like the carousel
     * fragment earlier. Each needs either the full name or a matching import to compile.
     */
    void inject(dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentFragment activationCode);
    void inject(dk.torberel.app.presentation.ui.login.components.ActivationFragment activation);
    void inject(dk.torberel.app.presentation.ui.login.components.PinFragment pin);
    void inject(SignActivity sign) ;
    void inject(StoreboxDetailFragment storeboxDetail) ;
    void inject(StoreboxContentFragment storeboxContent) ;
    void inject(SendersOverviewComponent sendersOverviewComponent) ;
    void inject(LoginFragment loginFragment);
    void inject(LoginComponent loginComponent);
    void inject(CompletedComponentFragment completedComponent) ;
    /**
     * StartActivity, MailListActivity and ChannelContentActivity all name their parameter
     * activity. That is legal because each overload has a different parameter type.
     */
    void inject(StartActivity activity);
    void inject(PasswordComponentFragment passwordComponent);
    void inject(MailListActivity activity);
    void inject(NameMailComponentFragment nameMailComponent);

    void inject(ChannelContentActivity activity);

    /**
     * A provider fragment passed through a variable typed as a common supertype would not reach
     * this overload. Java resolves overloads from the declared type at compile time, not from the
     * runtime class.
     */
    void inject(AppSwitchProviderFragment componentProvider);
    void inject(ChannelSearchActivity searchActivity);

    void inject(ChannelWebFragment webFragment);

    void inject(EkeyContentActivity ekeyContentActivity) ;

    void inject(MobileAccessFragment mobileAccessFragment);
    void inject(EkeyPinComponentFragment ekeyPinComponentFragment);
    void inject(CampaignWebViewFragment campaignWebViewFragment);
    void inject(EkeyOpenComponent ekeyOpenComponent);

    void inject(IdPortenFragment idPortenFragment);
    void inject(ChannelOverviewFragment channelOverviewFragment);

    void inject(DebugSettingsComponent debugSettingsComponent);

    void inject(RedirectProviderFragment redirectProviderFragment);

    void inject(DrawerMenuFragment drawerMenuFragment);
    /**
     * NewFolderFragment is injected here, while AppComponent separately creates a
     * NewFolderComponent from a NewFolderModule. They are different types from different packages,
     * so one does not stand in for the other.
     */
    void inject(NewFolderFragment newFolderComponent);

    void inject(FolderPreviewComponent folderPreview) ;

    void inject(TextViewerFragment textViewerComponent) ;

    void inject(ExternalProviderFragment externalProviderFragment) ;

    /**
     * Besides activities and fragments, types such as FolderInfoComponentView also get an
     * overload. The interface sets no bound on parameter types, so any class can be listed.
     */
    void inject(FolderInfoComponentView folderInfoComponentView) ;

    void inject(OverlayActivity overlayActivity);

    void inject(DebugDnssecTesterActivity debugDnssecTesterActivity);

    void inject(NotificationCenterActivity notificationCenterActivity) ;

    void inject(RegisterGroupFragment registerGroupFragment) ;

    void inject(PendingActivity pendingActivity);

    void inject(FolderPickerActivity folderPickerActivity);

    void inject(LinkButtonComponentFragment linkButtonComponentFragment);

    /**
     * ShareComponentFragment is named in full, although the other message detail components around
     * it are imported.
     */
    void inject(dk.torberel.app.presentation.ui.mail.message.components.detail.share.ShareComponentFragment shareComponentFragment);

    void inject(ReplyButtonComponentFragment replyButtonComponentFragment);

    void inject(DocumentComponent documentComponent);

    void inject(HomeActivity homeActivity);

    void inject(RecalledComponent recalledComponent);

    void inject(SettingsSecurityFragment settingsSecurityFragment);

    void inject(PopupLoginActivity popupLoginActivity);

    void inject(HeaderComponent headerComponent);

    void inject(NotesComponent notesComponent);

    void inject(PaymentButtonComponentFragment paymentButtonComponentFragment);

    void inject(PaymentDetailComponent paymentDetailComponent);
    /**
     * Declaring the same parameter type twice would duplicate a method signature and be rejected
     * by the compiler, so each class appears at most once in this list.
     */
    void inject(SenderDetailActivity senderDetailActivity);
    void inject(SegmentDetailActivity segmentDetailActivity);

    void inject(PrivateSenderComponent privateSenderComponent);
    void inject(ProfileFingerprintInUseFragment profileFingerprintInUseFragment);
    /**
     * The enable and unverified fingerprint drawer fragments are written in full, while
     * ProfileFingerprintInUseFragment just above is imported from the same drawer package.
     */
    void inject(dk.torberel.app.presentation.ui.profile.components.drawer.ProfileEnableFingerprintFragment profileEnableFingerprint);
    void inject(dk.torberel.app.presentation.ui.profile.components.drawer.ProfileUnverifiedFingerprintFragment profileUnverifiedFingerprint);
    void inject(EnableBiometricActivity enableBiometricActivity);

    /**
     * FileUploadActivity, UploadsActivity and UploadComponent each need their own entry. An
     * overload accepts only its own parameter type or a subtype of it, so the activity's overload
     * does not take the component.
     */
    void inject(FileUploadActivity fileUploadActivity);
    void inject(UploadsActivity uploadsActivity);
    void inject(UploadComponent uploadComponent);

    void inject(MergeAccountFragment mergeAccountFragment);

    /**
     * PastaActivity comes from the pasta.activity package, outside presentation, and is still
     * listed here alongside the UI screens.
     */
    void inject(PastaActivity pastaActivity);

    void inject(ConnectStoreboxActivity connectStoreboxActivity);

    void inject(ActivateNotificationsActivity activateNotificationsActivity);

    /**
     * This messaging service from the domain package is listed by its full name, so classes
     * outside presentation use the same inject route as screens.
     */
    void inject(dk.torberel.app.domain.MyFirebaseMessagingService myFirebaseMessagingService);

    void inject(DrawerConfirmFragment drawerConfirmFragment);

    void inject(AccountLoginFragment accountLoginFragment);

    /**
     * A bodiless declaration like this leaves all behaviour to the implementing class; the
     * interface fixes only which types can be passed.
     */
    void inject(ReceiptComponent receiptComponent);

    // Screens only the graph injects.
    void inject(dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperSettingsFragment developerSettingsFragment);
    /**
     * Every overload from here to the end names its type in full instead of importing it. A screen
     * added to this group needs the same form or a matching import.
     */
    void inject(dk.torberel.app.presentation.ui.profile.components.drawer.ChangePasswordComponentFragment changePasswordComponentFragment);
    void inject(dk.torberel.app.presentation.ui.onboarding.intro.screens.IntroFragment introFragment);
    /**
     * The developer tools fragments sit beside the debug ones. As with every overload here, a
     * caller must hold the listed type or a subtype of it for the call to compile.
     */
    void inject(dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperServersFragment developerServersFragment);
    void inject(dk.torberel.app.presentation.ui.developer.tools.screens.DeveloperToolsFragment developerToolsFragment);
    /**
     * FederatedProviderFragment has its own overload next to the provider fragments listed
     * earlier. Each concrete type needs an entry unless a listed supertype covers it.
     */
    void inject(dk.torberel.app.presentation.ui.login.components.providers.federated.FederatedProviderFragment federatedProviderFragment);
    void inject(dk.torberel.app.presentation.ui.debug.components.DebugListComponentFragment debugListComponentFragment);
    void inject(dk.torberel.app.presentation.ui.login.components.LoginWidgetFragment loginWidgetFragment);
    /**
     * DebugUsersFragment and DebugListComponentFragment are separate types from DebugUserActivity,
     * so each keeps its own overload even though they share the debug area.
     */
    void inject(dk.torberel.app.presentation.ui.debug.components.DebugUsersFragment debugUsersFragment);
}
