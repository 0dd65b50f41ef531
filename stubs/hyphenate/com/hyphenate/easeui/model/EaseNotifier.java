// Stand-in for EaseIMKit, the Easemob IM UI kit (io.hyphenate:ease-im-kit; not served by any registry here).
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/** Puts a status-bar notification for a received message. */
public class EaseNotifier {
    private static final String CHANNEL_ID = "hyphenate_chatuidemo_notification";
    private final Context context;
    private final NotificationManager manager;

    public EaseNotifier(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * Posts only a notification; EaseIMKit's notifier also plays a tone and vibrates.
     */
    public synchronized void notify(EMMessage message) {
        if (message == null || manager == null) return;
        String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "[" + message.getType() + "]";
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getStringAttribute("nickname", message.getFrom() == null ? "" : message.getFrom()))
                .setContentText(text)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        String id = message.conversationId();
        manager.notify(id == null ? 0 : id.hashCode(), builder.build());
    }
}
