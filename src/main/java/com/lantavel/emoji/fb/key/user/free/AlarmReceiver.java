/*
 * Shows a notification each time this broadcast arrives. The title is the app name and the body is
 * one of four fixed messages, picked at random. Tapping the notification opens
 * EmojiSmileySelectKeyboardSE, which is also where the daily repeating alarm that sends this
 * broadcast is scheduled.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import java.util.Random;

/**
 * Displays a notification with a random message when a broadcast is received.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored, so every broadcast produces the same kind of
        // notification.
        showNotification(context);
    }

    private void showNotification(Context context) {
        // Set up an intent so that tapping the notification opens the keyboard selection screen
        Intent showIntent = new Intent(context, EmojiSmileySelectKeyboardSE.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, showIntent, 0);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Construct the Notification object
        int messageId = randomMessageIndex();
        // randomMessageIndex only returns values from 0 to messages.length - 1, so this lookup
        // stays in bounds.
        String mess = messages[messageId];

        // BigTextStyle lets a long message expand in full instead of being cut to one line.
        // Auto-cancel removes the notification once it is tapped.
        Notification noti = new NotificationCompat.Builder(context)
                .setContentTitle(context.getString(R.string.ime_name))
                .setContentText(mess)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mess))
                .setSound(sound)
                .setSmallIcon(R.drawable.icon)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // Show the notification:
        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the previous one instead of stacking
        // up.
        nm.notify(0, noti);
    }

    /**
     * The number of entries sets the range that randomMessageIndex draws from, so entries can be
     * added or removed without any other change.
     */
    public final String[] messages = {
            "Share your happiness by using various Emoji's ",
            "Live with to your thoughts & emotions",
            "Let's make fun with Emoji Keyboard ",
            "Use creative Emojies to enhance your conversations and share with your love ones"};


    // Picks a random index into messages
    private int randomMessageIndex() {
        int min = 0, max = messages.length;
        Random r = new Random();
        // With four messages this is nextInt(4 - 0) + 0, which yields 0, 1, 2 or 3, each a valid
        // index. A new Random is created on each call.
        return r.nextInt(max - min) + min;
    }
}
