/*
 * Serves message data to the app through the API client, keeping results in three places: lazily
 * created JSON-file stores for highlights, unread and uploads, and an in-memory list for the
 * primary user's latest messages. Read methods differ in how they fail. Some throw a
 * RuntimeException when the body is missing or the call fails, while others return an empty list.
 * updateMessage sends a patch to the server and, only after success, applies it locally through
 * patchMessage. patchMessage changes only messages found in the in-memory list, and clearCache
 * empties that list without touching the file stores.
 */
package dk.torberel.app.domain.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.cache.CacheStore
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.formreply.FormOutput
import dk.torberel.app.domain.models.formreply.ReplyForm
import dk.torberel.app.domain.models.formreply.ReplyFormOutput
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.MessagePatch
import dk.torberel.app.domain.models.message.MessageType
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.CacheManager
import dk.torberel.app.util.ProgressRequestBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class MessagesRestRepository(
    private val context: Context,
    private val api: TorberelApi,
    private val gson: Gson,
    private val cacheManager: CacheManager,
    private val okHttpClient: OkHttpClient,
    private val appState: AppStateManager,
    private val appConfig: AppConfig
) : MessageRepository {

    /**
     * Latest messages for the primary user, filled only by getLatestForPrimaryUser. An empty list
     * counts as "not cached", so an empty result is fetched again even when a cached read is asked
     * for.
     */
    private var messages: List<Message> = emptyList()

    // Message lists stored in JSON files, created on first use
    private val highlightsMessageStore: CacheStore<String, List<Message>> by lazy {
        // The trailing block calls the API and yields the body, or null when the response is
        // unsuccessful. Because the block reads acceptPrivateTerms from app state each time it
        // runs, a later change to that flag is used on the next load.
        CacheStore(cacheManager, context, gson, "highlights_message_store.json", object : TypeToken<MutableMap<String, List<Message>>>() {}.type) {
            val apiCallResp = api.getHighlightMessages(appState.state?.openingState?.acceptPrivateTerms)
            if (apiCallResp.isSuccessful) {
                apiCallResp.body()
            } else {
                null
            }
        }
    }

    private val unreadMessageStore: CacheStore<String, List<Message>> by lazy {
        CacheStore(cacheManager, context, gson, "unread_message_store.json", object : TypeToken<MutableMap<String, List<Message>>>() {}.type) {
            val apiCallResp = api.getUnreadMessages(appState.state?.openingState?.acceptPrivateTerms)
            if (apiCallResp.isSuccessful) {
                apiCallResp.body()
            } else {
                null
            }
        }
    }

    private val uploadsMessageStore: CacheStore<String, List<Message>> by lazy {
        CacheStore(cacheManager, context, gson, "uploads_message_store.json", object : TypeToken<MutableMap<String, List<Message>>>() {}.type) {
            // Unlike the other two stores, this loader passes no terms flag and no paging.
            val apiCallResp = api.getUploads()
            if (apiCallResp.isSuccessful) {
                apiCallResp.body()
            } else {
                null
            }
        }
    }


    /**
     * Sends the file found at uri as a multipart form part, using fieldName as both the part name
     * and the file name, in a PUT to the folder's messages endpoint. The call runs with execute on
     * the calling thread. Any unsuccessful status throws, and use closes the response in every
     * case.
     */
    override suspend fun downloadAttachment(folderId: Int, fieldName: String, uri: String, contentType: String, listener: ((progress: Double) -> Unit)?) {
        // Plain concatenation, so baseUrl must end with a slash; for folderId 5 this gives baseUrl
        // + "mail/folders/5/messages".
        var endpoint = appConfig.baseUrl + "mail/folders/" + folderId + "/messages"
        val file = dk.taltaren.filepicker.utils.FileUtils.getFile(context, uri)

        // ProgressRequestBody receives the listener, which may be null.
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
                .addFormDataPart(
                    fieldName,
                    fieldName,
                    ProgressRequestBody(file, contentType, listener))
            .build()

        val request = Request.Builder()
            .url(endpoint)
            .put(requestBody)
            .build()

        okHttpClient.newCall(request)
                .execute().use { response ->

            if (!response.isSuccessful) {
                throw RuntimeException()
            }
        }
    }

    override suspend fun submitMessageReplyForm(messageId: String, folderId: Int, formOutputs: List<FormOutput>) {
        val output = ReplyFormOutput(formOutputs)
        val response = api.sendFormReply(messageId, folderId, output)
        // Nothing is returned; a non-successful response is the only failure signal.
        if(!response.isSuccessful) throw RuntimeException()
    }

    override suspend fun updateMessage(message: Message, patchOptions: MessagePatch, userId: Int?) {
        Timber.d("AppStateUser: ${appState.state?.impersoniateUser?.userId}")
        // Patches not valid for uploads are dropped silently: no API call is made and no local
        // patch is applied.
        if(message.type == MessageType.UPLOAD && !patchOptions.isApplicableForUppload()){
            Timber.d("Request Skipped: ${message.type}, $patchOptions")
            return
        }
        // The explicit userId wins, otherwise the impersonated user's id is used, and null is sent
        // if both are missing. The server is updated before the local patch, so a failed call
        // leaves local state unchanged.
        val apiCallResp = api.updateMessage(message.findFolderId(), message.id, patchOptions, userId ?: appState.state?.impersoniateUser?.userId)
        if(!apiCallResp.isSuccessful) throw RuntimeException()
        patchMessage(message, patchOptions)
    }

    override suspend fun getMessage(folderId: Int, messageId: String, markRead: Boolean?, includeBody: Boolean?, userId: Int?): Message {
        val apiCallResp = api.getMessage(messageId, folderId, userId ?: appState.state?.impersoniateUser?.userId, markRead, includeBody)
        // The only check is for a missing body, so any response that has a body is returned.
        if(apiCallResp.body() == null)
        {
            throw RuntimeException("Unknown")
        }else {
            return apiCallResp.body()!!
        }
    }

    override suspend fun getPaymentLink(folderId: Int, messageId: String, paymentId: String): String? {
        val apiCallResp = api.getPaymentLink(folderId, messageId, paymentId)
        // Returns the raw body text, or null when there is no body; the success flag is not
        // checked.
        return apiCallResp.body()?.string()
    }

    override suspend fun deleteMessage(folderId: Int, messageId: String, userId: Int?){
        // The response is not inspected, and userId is passed as given, without the
        // impersonated-user fallback used elsewhere.
        api.deleteMessage(folderId, messageId, userId)
    }

    override suspend fun getStorageInfo(): StorageInfo {
        val apiCallResp = api.getStorageInfo()
        return apiCallResp.body() ?: throw RuntimeException()
    }

    override suspend fun getPaymentDetails(folderId: Int, messageId: String): Payment {
        val apiCallResp = api.getPayment(folderId, messageId)
        return apiCallResp.body() ?: throw RuntimeException()
    }

    override suspend fun getUnread(cached: Boolean): List<Message> {
        // A cached read uses get and a fresh read uses fetch on the single "unread" key. A null
        // from either becomes an empty list.
        return if (cached) {
            unreadMessageStore.get("unread")
        } else {
            unreadMessageStore.fetch("unread")
        } ?: emptyList()
    }

    override suspend fun getUploads(cached: Boolean): List<Message> {
        return if (cached) {
            uploadsMessageStore.get("uploads")
        } else {
            uploadsMessageStore.fetch("uploads")
        } ?: emptyList()
    }

    override suspend fun getHighlights(cached: Boolean): List<Message> {
        return if (cached) {
            highlightsMessageStore.get("highlights")
        } else {
            highlightsMessageStore.fetch("highlights")
        } ?: emptyList()
    }

    override suspend fun getLatestForPrimaryUser(cached: Boolean, offset: Int, limit: Int): List<Message> {
        // On a cache hit, offset and limit are ignored. After a fetch with (0, 20), a cached call
        // with (20, 20) returns those same first 20.
        return if (cached && messages.isNotEmpty()) {
            messages
        } else {
            val apiCallResp = api.getLatest(offset, limit)
            val new = if(apiCallResp.isSuccessful){ apiCallResp.body() ?: emptyList() } else { emptyList() }
            // The whole list is replaced, including with an empty list on failure, so a later
            // cached call fetches again.
            messages = new
            messages
        }
    }

    override suspend fun getLatestForUser(userId: Int, offset: Int, limit: Int): List<Message> {
        // Results for other users are returned without being stored in messages, so patchMessage
        // never sees them.
        val apiCallResp = api.getLatest(offset, limit, userId.toString())
        return if (apiCallResp.isSuccessful) {
            apiCallResp.body() ?: emptyList()
        } else {
            emptyList()
        }
    }

    override suspend fun getInbox(offset: Int, limit: Int): List<Message> {
        val apiCallResp = api.getInbox(offset, limit)

        // A missing body throws here, unlike the list methods that fall back to an empty list.
        return apiCallResp.body() ?: throw RuntimeException()
    }

    override suspend fun getLatestUploads(offset: Int?, limit: Int?) : List<Message>{
        val apiCallResp = api.getUploads(offset, limit)
        return apiCallResp.body() ?: throw RuntimeException()
    }


    /**
     * Any exception other than cancellation, including network errors, becomes an empty result.
     */
    override suspend fun getMessageBySearch(query: String, sort: String, offset: Int, limit: Int): List<Message> {
        return try{
            val apiCallResp = api.getMessages(query, sort, offset, limit)
            apiCallResp.body() ?: emptyList()
        }catch (e: CancellationException){
            throw e
        }catch (e: Exception){
            emptyList()
        }
    }


    override suspend fun getMessagesBySender(senderId: Long, offset: Int, limit: Int): List<Message> {
        // There is no userId parameter: the impersonated user's id from state is always used, and
        // it may be null.
        return  api.getSenderMessages(senderId, appState.state?.impersoniateUser?.userId, offset, limit, appState.state?.openingState?.acceptPrivateTerms).body() ?: emptyList()
    }

    override suspend fun getMessageReplyForm(folderId: Int, messageId: String): ReplyForm {
        val apiCallResp = api.getReplyForm(messageId, folderId)
        // A failed call and a successful call with no body both throw the same "Unknown"
        // exception.
        if(apiCallResp.isSuccessful){
            return apiCallResp.body() ?: throw RuntimeException("Unknown")
        } else {
            throw RuntimeException("Unknown")
        }
    }

    override suspend fun getMessagesByFolder(folderId: Int, offset: Int, limit: Int, userId: Int?): List<Message> {
        val apiCallResp = api.getFolderMessages(folderId, userId ?: appState.state?.impersoniateUser?.userId, offset, limit, appState.state?.openingState?.acceptPrivateTerms)
        return apiCallResp.body() ?: emptyList()
    }

    override fun patchMessage(message: Message, messagePatch: MessagePatch) {

        Timber.d("message.folderId beforePath = " + if(message.folder != null) message.folder?.id else message.folderId)
        // Acts only if a message with the same id is in the in-memory list. Otherwise neither that
        // list nor the passed message is changed. Each field is applied to both copies only when
        // the patch carries a value for it.
        messages.firstOrNull { it.id == message.id }?.let { patchMessage ->
            messagePatch.unread?.let {
                patchMessage.unread = it
                message.unread = it
            }
            messagePatch.folderId?.let{
                // The patch's folderId is converted with toInt before it is stored on both copies.
                patchMessage.folderId = it.toInt()
                message.folderId = it.toInt()

                // folder is cleared because, as the log line above shows, a non-null folder's id
                // is read in place of folderId; keeping it would hide the new folder.
                patchMessage.folder = null
                message.folder = null
            }
            messagePatch.note?.let {
                patchMessage::note.set(it)
                if(it != null) message::note.set(it)
            }

            Timber.d("message.id = "+ message.id)
            Timber.d("message.folderId afterpatch = "+ message.folderId)


        }
    }

    override fun clearCache(){
        // Only the in-memory latest list is dropped; the three file-backed stores keep their data.
        messages = emptyList()
    }
}
