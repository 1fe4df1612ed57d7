/*
 * Handles incoming push messages. A message whose action is "delete" cancels an existing
 * notification, and any other message posts one. Both paths derive the system notification id from
 * the payload's notificationId through hashCode, so a delete message cancels the notification
 * posted for the same id. A posted notification opens NotificationHandlerActivity with every data
 * entry as an extra, and it can show a sender logo downloaded on the spot. A new push token starts
 * the consent interactor, but only once onCreate has injected it.
 */
package dk.torberel.app.domain

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import dk.torberel.app.App
import dk.torberel.app.domain.interactors.ConsentInteractor
import dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import no.torberel.activities.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var refreshFirebaseTokenInteractor: ConsentInteractor

    /**
     * Fills refreshFirebaseTokenInteractor; onNewToken checks isInitialized before using it.
     */
    override fun onCreate() {
        super.onCreate()
        (application as App).getAppComponent().screenComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If the payload has no "action" key, the null receiver compares unequal, so the message
        // is shown. Because ignoreCase is false, "Delete" is also shown rather than cancelled.
        if (remoteMessage.data["action"].equals("delete", false)) {
            cancelNotification(remoteMessage)
        } else {
            showNotification(remoteMessage)
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        // Create an explicit intent for an Activity in your app
        val intent = Intent(this, NotificationHandlerActivity::class.java)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The download runs synchronously inside this handler. It yields null when there is no
        // senderLogo or the download fails, and then the notification gets no large icon.
        val bitmap = remoteMessage.data["senderLogo"]?.let {
            downloadBitmap(it)
        }

        // A missing id falls back to "0", so all messages without an id share one notification
        // slot and replace each other. For example, "42" hashes to 52*31+50 = 1662, and that value
        // is both the notify id and the request code.
        var notificationId = remoteMessage.data?.get("notificationId")
        if(notificationId == null){
            notificationId = "0"
        }

        // Add the extras from the remoteMessage
        remoteMessage.data.forEach {
            // Every data entry is copied as a string extra, including action and senderLogo.
            intent.putExtra(it.key, it.value)
        }

        // One request code per notification id, so each notification keeps its own extras
        val pendingIntent = PendingIntent.getActivity(this, notificationId.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(this, "torberelNotification")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigTextStyle())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // The channel id must match the one passed to the builder. Creating the channel on each
        // message leaves an existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("torberelNotification", "Inbox", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        // The notificationId from the payload identifies the notification
        notificationId?.hashCode()?.let { notificationManager.notify(it, notificationBuilder.build()) }
    }

    private fun cancelNotification(remoteMessage: RemoteMessage) {
        // Uses the same "0" fallback and the same hashCode as showNotification, so the id
        // cancelled here matches the id that was posted.
        var notificationId = remoteMessage.data?.get("notificationId")
        if (notificationId == null) {
            notificationId = "0"
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId.hashCode())
    }

    /**
     * Any exception, whether from a malformed URL, a connection failure or a read error, returns
     * null. The connection is always disconnected in the finally block, and decodeStream itself
     * can return null for data it cannot decode.
     */
    private fun downloadBitmap(url: String): Bitmap? {
        return try {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The refresh runs in GlobalScope, so it is not cancelled with this service. If injection has
     * not happened yet, the token change is ignored.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (::refreshFirebaseTokenInteractor.isInitialized) {
            GlobalScope.launch { refreshFirebaseTokenInteractor.execute() }
        }
    }
}
