/*
 * Every UI text is a public static String inside a nested class, so any code reads one as
 * Translation.section.field without an instance. Each field starts as an empty string rather than
 * null and is reassigned in place, so a read returns whatever was loaded last, while a text
 * already copied into a view keeps its earlier language until read again. Section names are lower
 * case except defaultSection and the three notification sections, and code must use them exactly
 * as written.
 */
package dk.torberel.app.domain.models;

/**
 * The app's UI texts, one nested class per section. NStack fills the fields from the
 * translations file for the current language and again whenever the language changes.
 */
public final class Translation {
    public static final class accessibility {
        public static String messageActionsButton = "";
        public static String navigateBackButton = "";
    }
    public static final class androidfingerprint {
        public static String dialogDescription = "";
        public static String dialogSubtitle = "";
        public static String dialogTitle = "";
        public static String errorGeneric = "";
        public static String errorMessage = "";
        public static String errorMessageWithTries = "";
        public static String fingerprint = "";
    }
    /**
     * The button and skip texts pair up by name with four CampaignType values, INFORMATION, NGDP,
     * SEE_MORE and PRIVATE_REGISTER_ALL; the other four types have no texts here.
     */
    public static final class campaigns {
        public static String informationBtnText = "";
        public static String informationSkipBtnText = "";
        public static String ngdpBtnText = "";
        public static String ngdpSkipBtnText = "";
        public static String privateRegisterAllSkipBtnText = "";
        public static String privateRegisterAlleBtnText = "";
        public static String seeMoreBtnText = "";
        public static String seeMoreSkipBtnText = "";
    }
    public static final class channels {
        public static String allowButton = "";
        public static String drawerHeaderText = "";
        public static String drawerHeaderTextNoReqs = "";
        public static String drawerNeedsVerification = "";
        public static String feedbackDialogMsg = "";
        public static String feedbackDialogNoBtn = "";
        public static String feedbackDialogTitle = "";
        public static String feedbackDialogYesBtn = "";
        public static String install = "";
        public static String installPrivacyTerms = "";
        public static String installedBtn = "";
        public static String missing = "";
        public static String open = "";
        /**
         * Many sections have a field called title; the nested class decides which one is read, so
         * Translation.channels.title and Translation.sign.title are separate texts.
         */
        public static String title = "";
        public static String updateProfile = "";
    }
    public static final class channelsettingsstoreboxadditions {
        public static String addCardTitle = "";
    }
    /**
     * default is a reserved Java word and cannot name a class, so this section carries the longer
     * name.
     */
    public static final class defaultSection {
        public static String back = "";
        public static String cancel = "";
        public static String close = "";
        public static String edit = "";
        public static String ok = "";
        public static String retry = "";
    }
    public static final class ekey {
        public static String addItemTopBarTitle = "";
        public static String passwordOptionAlphanumeric = "";
        public static String passwordOptionNumeric = "";
    }
    public static final class error {
        public static String attachmentOpenErrorText = "";
        public static String errorTitle = "";
        /**
         * genericMessage, with genericTitle below, makes up the ViewError that
         * VerificationStateContractImpl shows when the profile can't be read or has no identity;
         * both are read when that error is built, so it uses the language loaded at that moment.
         */
        public static String genericMessage = "";
        public static String genericStorageMessage = "";
        public static String genericStorageTitle = "";
        public static String genericTitle = "";
        public static String getNotificationsErrorMessage = "";
        public static String invalidFileName = "";
        public static String mobileAccessBlocked = "";
        public static String mobileAccessTimePenalty = "";
        public static String noInternetMessage = "";
        public static String noInternetTitle = "";
        public static String unknownError = "";
    }
    public static final class findactivationcode {
        public static String title = "";
    }
    public static final class folders {
        public static String foldersHeader = "";
        public static String myFolders = "";
        public static String myFoldersHeader = "";
        public static String noFolderForUser = "";
        public static String noFolderForUserMessage = "";
        /**
         * folders.noSearchResult and mail.noSearchResult are separate fields with their own
         * values; the same holds for fingerprint in androidfingerprint and in profile.
         */
        public static String noSearchResult = "";
        public static String noSearchResultMessage = "";
        public static String sharedWithMe = "";
        public static String topbarEdit = "";
    }
    public static final class home {
        public static String errorContentFetch = "";
        public static String messagesEmptyMessage = "";
        public static String messagesUnverifiedButton = "";
        public static String messagesUnverifiedMessage = "";
        public static String messagesUnverifiedTitle = "";
        public static String noContentText = "";
    }
    public static final class inbox {
        public static String actionMarkAsRead = "";
        public static String actionMarkAsUnread = "";
        public static String filterBtnAll = "";
        public static String filterBtnUnread = "";
        public static String inboxEmptyReadEol = "";
        public static String inboxEmptyReadMsg = "";
        public static String inboxEmptyReadTitle = "";
        public static String inboxEmptyUnreadEol = "";
        public static String inboxEmptyUnreadMsg = "";
        public static String inboxEmptyUnreadTitle = "";
    }
    public static final class iosbiometrics {
        public static String nextTimeDontUseButton = "";
    }
    public static final class loginproviders {
        public static String idPortenTitle = "";
    }
    public static final class logoncredentials {
        public static String forgotPasswordButton = "";
        public static String invalidCredentialsMessage = "";
        public static String invalidCredentialsTitle = "";
        public static String invalidPassword = "";
        public static String loginWithEmail = "";
        public static String logonWithProvider = "";
        public static String title = "";
        public static String topSubtitle = "";
    }
    public static final class mail {
        public static String foldersButton = "";
        public static String noMessagesToDisplay = "";
        public static String noSearchResult = "";
    }
    public static final class mainnav {
        public static String channelsButton = "";
        public static String homeButton = "";
        public static String mailButton = "";
        public static String sendersButton = "";
        public static String uploadsButton = "";
    }
    public static final class message {
        public static String openLinkButtonTitle = "";
        public static String promulgationHeader = "";
        public static String promulgationMessage = "";
    }
    public static final class mobileaccess {
        public static String activateMobileAccess = "";
        public static String activateMobileAccessBody = "";
        public static String noMobileAccess = "";
        public static String passwordLenghtError = "";
        public static String topLabel = "";
        public static String topSubLabelExisting = "";
        public static String topSubLabelExistingWithBiometry = "";
        public static String topSubLabelNew = "";
        public static String topSubLabelNewWithBiometry = "";
        public static String topSublabel = "";
    }
    /**
     * These texts sit beside the NGDP button texts in campaigns; ngdpTermsUrl is a String filled
     * like the others, so its value can also change with the language.
     */
    public static final class ngdp {
        public static String btnAccept = "";
        public static String btnTerms = "";
        public static String ngdpConsentDeleteText = "";
        public static String ngdpConsentDeleteTitle = "";
        public static String ngdpConsentText = "";
        public static String ngdpConsentTitle = "";
        public static String ngdpTermsUrl = "";
    }
    public static final class notificationCenter {
        public static String title = "";
    }
    public static final class notificationPermissions {
        public static String activatePushErrorMsgText = "";
        public static String activatePushErrorMsgTitle = "";
    }
    /**
     * The dialog texts come as Msg and Title pairs: allNotificationsDisabled, errorGetUserSettings
     * and errorUpdateSettingFailed each have both.
     */
    public static final class notificationSettings {
        public static String allNotificationsDisabledDialogMsg = "";
        public static String allNotificationsDisabledDialogTitle = "";
        public static String errorGetUserSettingsDialogMsg = "";
        public static String errorGetUserSettingsDialogTitle = "";
        public static String errorUpdateSettingFailedMsg = "";
        public static String errorUpdateSettingFailedTitle = "";
        public static String topbarTitle = "";
    }
    public static final class overlaymenu {
        public static String archive = "";
        public static String chooseFromLibrary = "";
        public static String chooseLocation = "";
        public static String delete = "";
        public static String done = "";
        public static String mail = "";
        public static String markAsRead = "";
        public static String markAsUnread = "";
        public static String move = "";
        public static String openIn = "";
        public static String print = "";
        public static String shareSheet = "";
        public static String takePhoto = "";
    }
    public static final class profile {
        public static String biometryAlreadyInUse = "";
        public static String biometryAlreadyInUseMessage = "";
        public static String fingerprint = "";
        public static String help = "";
        public static String mobilePasswordBiometryLabel = "";
        public static String mobilePasswordBiometryTitle = "";
        public static String ngdpTitle = "";
        public static String privacyStatement = "";
        public static String security = "";
        public static String settingsAbout = "";
        public static String signOut = "";
        public static String title = "";
    }
    /**
     * The check texts line up by name with FormInput's rules: required with required, and the min
     * and max length and value errors with minLength, maxLength, minValue and maxValue.
     */
    public static final class reply {
        public static String alreadyRepliedHeader = "";
        public static String alreadyRepliedMsg = "";
        /**
         * datePickerCaption and dateTimePickerCaption pair with FormInputType's DATE and DATETIME.
         */
        public static String datePickerCaption = "";
        public static String dateTimePickerCaption = "";
        public static String maxLengthError = "";
        public static String maxValueError = "";
        public static String minLengthError = "";
        public static String minValueError = "";
        public static String nanError = "";
        public static String required = "";
        public static String title = "";
    }
    public static final class senderdetails {
        public static String numberOfSenders = "";
        public static String registeredTypeNo = "";
        public static String registeredTypeYes = "";
    }
    public static final class senders {
        public static String allSenders = "";
    }
    public static final class sharedusers {
        public static String noSharedFolderMsg = "";
        public static String noSharedFolderTitle = "";
    }
    /**
     * sign, senders, findactivationcode, loginproviders, notificationCenter, iosbiometrics,
     * channelsettingsstoreboxadditions and userfeedbackinput each hold a single field.
     */
    public static final class sign {
        public static String title = "";
    }
    public static final class signup {
        public static String dialogEmailExistsMsg = "";
        public static String dialogEmailExistsPositiveBtn = "";
        public static String dialogEmailExistsTitle = "";
        public static String invalidEmail = "";
        public static String invalidName = "";
        public static String invalidPassword = "";
        public static String invalidPasswordMatch = "";
        public static String title = "";
    }
    public static final class userfeedbackinput {
        public static String title = "";
    }
}
