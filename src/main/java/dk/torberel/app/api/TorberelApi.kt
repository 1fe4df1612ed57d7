/*
 * Declares the Retrofit contract for the app's backend. It covers folders and messages, sender
 * groups and segments, channels with their Storebox and EKey features, mobile access, the user
 * profile, campaigns, payments, notification settings and SCA transactions. Retrofit builds the
 * implementation at runtime and resolves each relative path against the base URL of the Retrofit
 * instance that creates it. Every method is a suspend function that returns Response<T>, so an
 * HTTP error status arrives as a response to inspect rather than as an exception, while network
 * and parsing failures still throw. A nullable query argument passed as null is left out of the
 * URL.
 */
package dk.torberel.app.api

import com.google.gson.JsonObject
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategory
import dk.torberel.app.domain.models.channel.ChannelFlags
import dk.torberel.app.domain.models.channel.ekey.EKeyGetMasterkeyResponse
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.formreply.ReplyForm
import dk.torberel.app.domain.models.formreply.ReplyFormOutput
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.models.login.ActivationDevice
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.message.payment.PaymentCallback
import dk.torberel.app.domain.models.mobileaccess.MobileAccess
import dk.torberel.app.domain.models.ngdp.NgdpConsent
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.SetRegistrationIdRequest
import dk.torberel.app.domain.models.notification.UpdateNotificationRequest
import dk.torberel.app.domain.models.notification.UpdatePushNotificationRequest
import dk.torberel.app.domain.models.protocol.AliasBody
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.models.shared.BooleanReply
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.models.shared.ResourceLink
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Callers check isSuccessful before reading body(). For any non-2xx code, body() is null and the
 * server's payload sits in errorBody().
 */
interface TorberelApi {

    // region #### Folders ####
    @GET("mail/folders")
    suspend fun getFolders(@Query("userId") userId: Int?): Response<List<Folder>>

    /**
     * Same userId handling as getFolders: getSelectedFolders(null) requests plain
     * mail/folders/selected with no userId parameter at all.
     */
    @GET("mail/folders/selected")
    suspend fun getSelectedFolders(@Query("userId") userId: Int?): Response<List<Folder>>

    /**
     * With Response<Void> no body is read, so success is judged from the status code alone. The
     * folder's data travels as the serialized FolderRequest.
     */
    @POST("mail/folders")
    suspend fun createFolder(@Body folderRequest: FolderRequest): Response<Void>

    /**
     * Retrofit binds folderId into {folderid} by name and URL-encodes it, and the FolderRequest
     * goes as the PATCH body.
     */
    @PATCH("mail/folders/{folderid}")
    suspend fun updateFolder(
            @Path("folderid") folderId: Int,
            @Body folderRequest: FolderRequest
    ): Response<Void>

    @DELETE("mail/folders/{folderid}")
    suspend fun deleteFolder(@Path("folderid") folderId: Int): Response<Void>
    // endregion

    // region #### Messages ####
    @GET("mail/messages/senders/{id}")
    suspend fun getSenderMessages(
            @Path("id") id: Long,
            @Query("userId") userId: Int?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("acceptprivateterms") terms: Boolean?
    ): Response<List<Message>>

    /**
     * terms is sent only when it is non-null. Passing false sends acceptprivateterms=false, which
     * is a different request from leaving the parameter out.
     */
    @GET("mail/messages/unread")
    suspend fun getUnreadMessages(@Query("acceptprivateterms") terms: Boolean?): Response<List<Message>>

    @GET("mail/messages/highlights")
    suspend fun getHighlightMessages(@Query("acceptprivateterms") terms: Boolean?): Response<List<Message>>

    /**
     * The defaults let callers write getUploads() for a bare request. getUploads(offset = 40,
     * limit = 20) yields ?offset=40&limit=20.
     */
    @GET("mail/messages/uploads")
    suspend fun getUploads(
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null
    ): Response<List<Message>>

    /**
     * userId is a String here but an Int? on the folder endpoints. With all defaults the request
     * is bare mail/messages/inbox.
     */
    @GET("mail/messages/inbox")
    suspend fun getInbox(
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("userId") userId: String? = null
    ): Response<List<Message>>

    /**
     * Takes the same paging and userId parameters as getInbox, plus the optional
     * acceptprivateterms flag, which is omitted when null.
     */
    @GET("mail/messages/latest")
    suspend fun getLatest(
            @Query("offset") offset: Int? = null,
            @Query("limit") limit: Int? = null,
            @Query("userId") userId: String? = null,
            @Query("acceptprivateterms") terms: Boolean? = null
    ): Response<List<Message>>

    /**
     * searchText and userId are non-null, so both are always sent. Retrofit URL-encodes the search
     * text, so "tax 2" becomes searchtext=tax%202.
     */
    @GET("mail/messages")
    suspend fun getMessages(
            @Query("searchtext") searchText: String,
            @Query("userId") userId: String,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
    ): Response<List<Message>>

    /**
     * Returns the senders of the user's mail. A null userId sends no userId parameter.
     */
    @GET("mail/senders")
    suspend fun getMailSenders(@Query("userId") userId: Int?): Response<List<Sender>>
    // endregion

    // region #### Sender Groups ####

    @PUT("groups/senders/{sId}/sendergroups/{gId}")
    suspend fun updateSenderGroupAlias(@Path("sId") senderId: Long, @Path("gId") groupId: Long, @Body aliasRegistrations: AliasBody): Response<Any>

    /**
     * This query key is spelled searchText, while getMessages uses searchtext. Passing null sends
     * no search parameter.
     */
    @GET("groups/senders")
    suspend fun searchSenders(@Query("searchText") searchText: String?): Response<List<Sender>>

    @DELETE("groups/senders/{sId}/sendergroups/{gId}/alias/{aId}")
    suspend fun deleteSenderGroupAlias(@Path("sId") senderId: Long, @Path("gId") groupId: Long): Response<Any>

    @DELETE("groups/senders/{id}")
    suspend fun deleteSender(@Path("id") senderId: Long): Response<Any>

    @PUT("groups/senders/{id}")
    suspend fun updateSender(@Path("id") senderId: Long): Response<Any>

    /**
     * Reads a single sender by id. The id is the same Long that deleteSender and updateSender
     * take.
     */
    @GET("groups/senders/{id}")
    suspend fun getSender(@Path("id") senderId: Long): Response<Sender>
    // endregion

    // region #### Group (1) ####
    @GET("groups/registrations")
    suspend fun getRegistrations(): Response<Registrations>

    /**
     * Lists pending registrations grouped as CollectionContainer, the same shape that
     * getCollections returns.
     */
    @GET("groups/registrations/pending/collections")
    suspend fun getPendingCollections(): Response<List<CollectionContainer>>

    /**
     * Removes a pending registration by sender id. The generic Response<Any> body is not mapped to
     * a model.
     */
    @DELETE("groups/registrations/pending/senders/{senderId}")
    suspend fun deletePendingSender(@Path("senderId") senderId: Long): Response<Any>
    // endregion

    // region #### Group (2) ####
    @GET("groups/collections")
    suspend fun getCollections(): Response<List<CollectionContainer>>
    // endregion

    // region #### Group (3) ####

    @GET("groups/{id}")
    suspend fun getSenderCategory(@Path("id") categoryId: Long): Response<SenderCategory>
    // endregion


    // region #### Group (4) ####

    @GET("groups/segments/{id}")
    suspend fun getSegment(@Path("id") segmentId: Long): Response<Segment>

    /**
     * Like updateSender, this sends an empty PUT body. The segment type is fixed in the path.
     */
    @PUT("groups/segments/type/private")
    suspend fun setPrivateSegment(): Response<Any>

    @DELETE("groups/segments/{segId}")
    suspend fun deleteSegment(@Path("segId") segmentId: Long): Response<Any>

    /**
     * The three callback URLs travel as query parameters and are URL-encoded, so a value that
     * contains ? or & arrives as one parameter instead of splitting the query.
     */
    @GET("groups/segments/public/link")
    suspend fun getPublicSegmentLink(
            @Query("callback_cancel") cancelUrl: String,
            @Query("callback_success") succesUrl: String,
            @Query("callback_error") errorUrl: String
    ): Response<Link>

    /**
     * Sends an empty PUT to the segment named by segmentId.
     */
    @PUT("groups/segments/{segId}")
    suspend fun updateSegment(@Path("segId") segmentId: Long): Response<Any>

    /**
     * segment is a free-form string placed into the path, so "private" requests
     * groups/segments/type/private/categories.
     */
    @GET("groups/segments/type/{segment}/categories")
    suspend fun getSegmentCategories(@Path("segment") segment: String): Response<List<SenderCategory>>

    // endregion


    // region #### Shares ####
    @GET("mail/shares")
    suspend fun getSharedUsers(): Response<List<SharedUser>>
    // endregion

    // region #### Channels ####

    @DELETE("channels/notifications/{notificationId}")
    suspend fun deleteNotification(@Path("notificationId") notificationId: String): Response<Any>

    /**
     * Lists notification overview items. Their ids are the String notificationId values that
     * deleteNotification and openNotificationContent take.
     */
    @GET("channels/notifications")
    suspend fun getNotifications(): Response<List<NotificationOverviewItem>>

    /**
     * reference is non-null and always sent. channelId and notificationId are both bound into the
     * path by name.
     */
    @GET("channels/{channelId}/content/open/notification/{notificationId}")
    suspend fun openNotificationContent(
            @Path("channelId") channelId: Int,
            @Path("notificationId") notificationId: String,
            @Query("reference") referenceData: String
    ): Response<String>

    /**
     * This channel id is a Long, while getChannel, installChannel and the other per-channel calls
     * take an Int.
     */
    @GET("channels/{id}/content/home")
    suspend fun getChannelHomeContent(@Path("id") id: Long): Response<HomeContent>

    @GET("channels/categories")
    suspend fun getChannelCategories(): Response<List<ChannelCategory>>

    /**
     * Reads one channel by its Int id.
     */
    @GET("channels/{id}")
    suspend fun getChannel(@Path("id") id: Int): Response<Channel>

    /**
     * PUT with no body, so installation is requested by the method and path alone.
     */
    @PUT("channels/{id}/install")
    suspend fun installChannel(@Path("id") id: Int): Response<Void>

    /**
     * ChannelFlags is serialized as the PATCH body for the channel named by id.
     */
    @PATCH("channels/{id}")
    suspend fun updateChannelFlags(
            @Path("id") id: Int,
            @Body body: ChannelFlags
    ): Response<Void>

    @DELETE("channels/{id}")
    suspend fun deleteChannel(@Path("id") id: Int): Response<Void>

    @GET("channels?installed=true")
    suspend fun getInstalledChannels(): Response<List<Channel>>

    /**
     * getChannelsByCategory shares this path and only adds the categoryid query.
     */
    @GET("channels")
    suspend fun getChannels(): Response<List<Channel>>

    /**
     * categoryid is a non-null Int, so it is always sent.
     */
    @GET("channels")
    suspend fun getChannelsByCategory(@Query("categoryid") id: Int): Response<List<Channel>>
    // endregion

    // region #### Mobile Access ####
    @GET("user/mobileaccess")
    suspend fun getMobileAccess(): Response<MobileAccess>

    /**
     * The number goes into the path. Retrofit percent-encodes a / inside it, so the value cannot
     * add a path segment.
     */
    @POST("user/current/mobile/{mobile}/verify")
    suspend fun verifyMobileNumber(@Path("mobile") mobile: String): Response<Void>

    /**
     * Same path pattern as verifyMobileNumber, but the email is the path value.
     */
    @POST("user/current/email/{email}/verify")
    suspend fun verifyEmail(@Path("email") email: String): Response<Any>

    @FormUrlEncoded
    @POST("user/mobileaccess/password/verify")
    suspend fun verifyMobileAccessPassword(@Field("password") password: String): Response<ResponseBody>

    /**
     * Both the number and the activation code are path values. Use the same number that was passed
     * to verifyMobileNumber.
     */
    @POST("user/current/mobile/{mobile}/verify/{activationCode}")
    suspend fun activateMobileNumber(@Path("mobile") mobile: String, @Path("activationCode") activationCode: String): Response<Void>

    /**
     * Sends the same form field as setMobileAccessPassword, with PATCH instead of POST on the same
     * path.
     */
    @FormUrlEncoded
    @PATCH("user/mobileaccess/password")
    suspend fun updateMobileAccessPassword(@Field("password") password: String): Response<ResponseBody>

    /**
     * POST on the path that updateMobileAccessPassword patches. Only the HTTP method separates the
     * two calls.
     */
    @FormUrlEncoded
    @POST("user/mobileaccess/password")
    suspend fun setMobileAccessPassword(@Field("password") password: String): Response<ResponseBody>
    // endregion

    // region #### Storebox ####
    @GET("channels/storebox/user/profile")
    suspend fun getStoreboxProfile(): Response<StoreboxProfile>

    /**
     * The map's string pairs form the request body. Response<Any?> leaves the reply unmapped to
     * any model.
     */
    @POST("channels/storebox/user/signup/link")
    suspend fun createStoreboxSignupLink(@Body bodyMap: Map<String, String>): Response<Any?>

    /**
     * Takes the same map-shaped body as createStoreboxSignupLink and posts it to the activate
     * sub-path.
     */
    @POST("channels/storebox/user/signup/link/activate")
    suspend fun activateStoreboxSignupLink(@Body bodyMap: Map<String, String>): Response<Any?>

    /**
     * Has no body and no parameters, so the signup is driven by the path alone.
     */
    @POST("channels/storebox/user/signup")
    suspend fun signUpStorebox(): Response<Void>

    @GET("channels/storebox/user/cards")
    suspend fun getStoreboxCreditCards(): Response<List<StoreboxCreditCard>>

    /**
     * Both callback URLs are required query parameters. The returned Link is the card-linking
     * target.
     */
    @GET("channels/storebox/user/cards/card/link")
    suspend fun getStoreboxCardLink(@Query("callback_success") callbackSuccess: String, @Query("callback_error") callbackError: String): Response<Link>

    /**
     * Card ids are Strings, matching the ids in StoreboxCreditCard listings.
     */
    @DELETE("channels/storebox/user/cards/{cardId}")
    suspend fun deleteStoreboxCard(@Path("cardId") id: String): Response<Void>

    /**
     * Returns list items. getStoreboxReceipt(id) fetches the full StoreboxReceipt for one of them.
     */
    @GET("channels/storebox/receipts")
    suspend fun getStoreboxReceipts(): Response<List<StoreboxReceiptItem>>

    @DELETE("channels/storebox/receipts/{id}")
    suspend fun deleteStoreboxReceipt(@Path("id") id: String): Response<Void>

    @GET("channels/storebox/receipts/{id}")
    suspend fun getStoreboxReceipt(@Path("id") id: String): Response<StoreboxReceipt>

    /**
     * The receipt id is a String and the folder id is an Int, the same folder id that the mail
     * endpoints use.
     */
    @POST("channels/storebox/receipts/{id}/saveToFolder/{folderId}")
    suspend fun saveStoreboxReceiptToFolder(@Path("id") id: String, @Path("folderId") folderId: Int): Response<Void>

    @DELETE("channels/storebox/user")
    suspend fun deleteStoreboxUser(): Response<Void>
    /**
     * Sends the whole StoreboxProfile, the same model that getStoreboxProfile returns. Reading
     * first, then modifying, keeps the fields the caller did not change.
     */
    @PUT("channels/storebox/user/profile")
    suspend fun updateStoreboxProfile(@Body profile: StoreboxProfile): Response<Void>
    // endregion

    // region #### EKey ####
    @GET("channels/ekey/vault")
    suspend fun getEKeyVault(
            @Query("signaturetime") signaturetime: String,
            @Query("signature") signature: String
    ): Response<String>

    /**
     * The vault string is the PUT body. signaturetime and signature are required query values, as
     * they are for getEKeyVault.
     */
    @PUT("channels/ekey/vault")
    suspend fun updateEKeyVault(
            @Body vault: String,
            @Query("signaturetime") signaturetime: String,
            @Query("signature") signature: String
    ): Response<ResponseBody>

    /**
     * The caller builds the JsonObject body by hand, so its fields are not checked against any
     * model.
     */
    @POST("channels/ekey/masterkey")
    suspend fun requestEKeyMasterkey(@Body obj: JsonObject): Response<ResponseBody>

    /**
     * The GET on the same path that requestEKeyMasterkey posts to, parsed into
     * EKeyGetMasterkeyResponse.
     */
    @GET("channels/ekey/masterkey")
    suspend fun getEKeyMasterkey(): Response<EKeyGetMasterkeyResponse>
    // endregion

    // region #### User Profile ####
    @GET("user/profile")
    suspend fun getUserProfile(): Response<User>

    /**
     * Creates the profile from a caller-built JsonObject, posted to the path that getUserProfile
     * reads.
     */
    @POST("user/profile")
    suspend fun setUserProfile(@Body user: JsonObject): Response<Any>

    /**
     * A PATCH with a JsonObject lets callers send only the fields they change.
     */
    @PATCH("user/profile")
    suspend fun updateUserProfile(@Body user: JsonObject): Response<Any>
    // endregion

    // region #### User ####
    @POST("user/{nationality}/{email}/resetpassword")
    suspend fun resetPassword(@Path("nationality") nationality: String, @Path("email") email: String): Response<Void>

    /**
     * identity is a path value, and the answer comes back as a BooleanReply.
     */
    @GET("user/{identity}/exists")
    suspend fun checkUserExists(@Path("identity") identity: String): Response<BooleanReply>
    // endregion

    // region #### Campaign ####
    @GET("campaigns")
    suspend fun getCampaigns(
            @Query("version") version: String,
            @Query("os") os: String,
            @Query("os_version") os_version: String
    ): Response<List<Campaign>>

    /**
     * The campaign is addressed by id in the path, and the new state goes as a query value.
     */
    @PUT("campaigns/{campaignId}")
    suspend fun updateCampaign(@Path("campaignId") campaignId: String, @Query("state") state: String): Response<Void>
    // endregion

    // region #### Mail ####
    @GET("mail/folders/{folderId}/messages/{messageId}/payment")
    suspend fun getPayment(
            @Path("folderId") folderId: Int,
            @Path("messageId") messageId: String
    ): Response<Payment>

    /**
     * The three callback URLs default to the PaymentCallback constants. Kotlin fills these
     * defaults in at the call site, so Retrofit always receives concrete values and callers
     * usually pass only folderId, messageId and paymentType.
     */
    @GET("mail/folders/{folderId}/messages/{messageId}/payment/{paymentOptionType}/content/open")
    suspend fun getPaymentLink(@Path("folderId") folderId: Int, @Path("messageId") messageId: String, @Path("paymentOptionType") paymentType: String, @Query("callback_success") successCallback: String = PaymentCallback.SUCCESS.url, @Query("callback_error") failureCallback: String = PaymentCallback.FAILURE.url, @Query("callback_cancel") cancelCallback: String = PaymentCallback.CANCEL.url): Response<ResponseBody>

    /**
     * notification is a form field, so true is sent as notification=true in the PATCH body.
     */
    @FormUrlEncoded
    @PATCH("mail/folders/{folderId}/messages/{messageId}/payment")
    suspend fun setPaymentNotification(
            @Path("folderId") folderId: Int,
            @Path("messageId") messageId: String,
            @Field("notification") on: Boolean
    ): Response<Void>

    /**
     * Path values bind by name, not by position. Although id comes first in the signature,
     * getSigningLink("m1", 7, ...) requests mail/folders/7/messages/m1/sign/link.
     */
    @GET("mail/folders/{folderId}/messages/{id}/sign/link")
    suspend fun getSigningLink(
            @Path("id") id: String,
            @Path("folderId") folderId: Int,
            @Query("callback_cancel") callbackCancel: String,
            @Query("callback_success") callbackSuccess: String,
            @Query("callback_error") callbackError: String
    ): Response<Link>

    @GET("mail/storage")
    suspend fun getStorageInfo(): Response<StorageInfo>

    /**
     * Like getSigningLink, id is listed before folderId, but each fills its own named path
     * segment.
     */
    @GET("mail/folders/{folderId}/messages/{id}/reply")
    suspend fun getReplyForm(
            @Path("id") id: String,
            @Path("folderId") folderId: Int
    ): Response<ReplyForm>

    /**
     * The ReplyFormOutput is the PUT body sent to the same path that getReplyForm reads.
     */
    @PUT("mail/folders/{folderId}/messages/{id}/reply")
    suspend fun sendFormReply(
            @Path("id") id: String,
            @Path("folderId") folderId: Int,
            @Body body: ReplyFormOutput
    ): Response<Void>

    /**
     * Message changes go as a POST with a MessagePatch body, not a PATCH. userId is appended only
     * when it is non-null.
     */
    @POST("mail/folders/{folderId}/messages/{messageId}")
    suspend fun updateMessage(
            @Path("folderId") folderId: Int,
            @Path("messageId") messageId: String,
            @Body body: MessagePatch,
            @Query("userId") userId: Int?
    ): Response<Void>

    /**
     * Takes the same folder, message and optional userId addressing as updateMessage.
     */
    @DELETE("mail/folders/{folderId}/messages/{messageId}")
    suspend fun deleteMessage(@Path("folderId") folderId: Int, @Path("messageId") messageId: String, @Query("userId") userId: Int?): Response<Void>

    /**
     * Pages through one folder's messages. Each null query argument is dropped from the URL.
     */
    @GET("mail/folders/{id}/messages")
    suspend fun getFolderMessages(
            @Path("id") id: Int,
            @Query("userId") userId: Int?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?,
            @Query("acceptprivateterms") terms: Boolean?
    ): Response<List<Message>>

    /**
     * The body type is a nullable Message, so even a successful response may carry no message.
     * receipt and acceptprivateterms are sent only when they are non-null.
     */
    @GET("mail/folders/{folderId}/messages/{id}")
    suspend fun getMessage(
            @Path("id") id: String,
            @Path("folderId") folderId: Int,
            @Query("userId") userId: Int?,
            @Query("receipt") receipt: Boolean?,
            @Query("acceptprivateterms") terms: Boolean?
    ): Response<Message?>

    // endregion

    // region #### User ####

    @GET("user/profile/notifications")
    suspend fun getNotificationSettings(): Response<NotificationSettings>

    /**
     * Returns the updated NotificationSettings, so callers can refresh their state from this
     * response without calling getNotificationSettings again.
     */
    @PATCH("user/profile/notifications/push")
    suspend fun setPushRegistrationId(
            @Body body: SetRegistrationIdRequest
    ): Response<NotificationSettings>

    /**
     * A PUT on the same push path that setPushRegistrationId patches. It also replies with the
     * resulting NotificationSettings.
     */
    @PUT("user/profile/notifications/push")
    suspend fun updatePushNotificationSettings(@Body body: UpdatePushNotificationRequest): Response<NotificationSettings>


    /**
     * Updates the general notification settings and replies with the stored NotificationSettings.
     */
    @PUT("user/profile/notifications")
    suspend fun updateNotificationSettings(@Body body: UpdateNotificationRequest): Response<NotificationSettings>

    @PUT("user/current/device")
    suspend fun updateActivationDevice(@Body device: ActivationDevice): Response<Void>

    /**
     * targetUserId is a path value, and success is judged by the status code alone.
     */
    @POST("user/current/migrate/{targetUserId}")
    suspend fun migrateUser(@Path("targetUserId") targetUserId: String): Response<Void>

    /**
     * NgdpConsent is serialized as the PUT body.
     */
    @PUT("user/ngdp")
    suspend fun updateNgdpConsent(@Body data: NgdpConsent): Response<Void>

    /**
     * userId and deviceId are both Strings bound into the path by name.
     */
    @DELETE("user/{userId}/devices/{deviceId}")
    suspend fun deleteDevice(@Path("userId") userId: String, @Path("deviceId") deviceId: String): Response<Any>

    // endregion

    @GET("resources/links")
    suspend fun getResourceLinks(): Response<List<ResourceLink>>

    // region #### SCA ####
    @POST("channels/{channelId}/features/sca")
    suspend fun requestScaTransaction(
            @Path("channelId")
            channelId: String,
            @Body
            data: RequestTransactionId
    ): Response<TransactionResponse>
    // endregion
}
