// Stands in for Firebase Cloud Messaging's entry point (FirebaseMessaging of firebase-messaging; the
// build takes that library's FirebaseMessagingService and RemoteMessage as served): the device's
// registration token and the delivery of pushes come from Google's push service, which can't be had
// here. The device gets a token of its own; newToken() rotates it and tells the app's messaging
// service, and deliver() hands that service a push built from the given data, as the delivery does.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.UUID;

public final class FirebaseMessaging {
    private static String current = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    public Task<String> getToken() {
        return Tasks.forResult(current);
    }

    public static String newToken(FirebaseMessagingService service) {
        current = UUID.randomUUID().toString();
        service.onNewToken(current);
        return current;
    }

    public static void deliver(FirebaseMessagingService service, Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage.Builder("push@stand-in").setData(data).build());
    }
}
