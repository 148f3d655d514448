// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging).
package com.google.firebase.messaging;

import java.util.Map;

/**
 * A message as Firebase delivers it: the sender, the data payload and, for a notification
 * message, the notification body.
 */
public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * @param notificationBody null for a message without a notification
     */
    public RemoteMessage(String from, Map<String, String> data, String notificationBody) {
        this.from = from;
        this.data = data;
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
