/*
 * Robolectric tests that start the app's screens on a simulated device and check what they show
 * and schedule. Each test builds its activity with setup(), which runs create, start and resume.
 * The first test reads the preferences screen and writes one box through it. The second starts the
 * home screen, fires the alarm it set, runs the main looper and follows the posted notification
 * back to that screen. The third checks that six other screens each inflate a single root view.
 */
package com.lantavel.emoji.fb.key.user.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Reads strings and system services; its default shared preferences are the same store the
     * settings screen writes to, so a later read sees the box's change.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsShowTheKeyboardsPreferencesWithoutHeaders() {
        EmojiSmileyImePreferencesPP settings =
                Robolectric.buildActivity(EmojiSmileyImePreferencesPP.class).setup().get();
        assertEquals(context.getString(R.string.settings_name), settings.getTitle().toString());
        assertTrue(settings.getIntent().getBooleanExtra(PreferenceActivity.EXTRA_NO_HEADERS, false));
        CheckBoxPreference suggestions = (CheckBoxPreference) settings.findPreference("show_suggestions");
        assertTrue(suggestions.isChecked());
        suggestions.setChecked(false);
        // The default of true means this passes only if unticking actually stored false, not if
        // the key was never written.
        assertEquals(false, android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("show_suggestions", true));
    }

    @Test
    public void homeScreenSchedulesTheDailyReminderThatOpensIt() {
        Robolectric.buildActivity(EmojiSmileySelectKeyboardSE.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // peek leaves the alarm scheduled so fireAlarm can run it; if setup scheduled nothing,
        // this is null and the next line throws.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), broadcast.getComponent().getClassName());

        alarms.fireAlarm(alarm);
        // Robolectric queues the broadcast's delivery on the main looper, so idling is what runs
        // the receiver before the notification is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Notification notification = shadowOf((NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(notification);
        assertEquals(context.getString(R.string.ime_name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The text is picked from a fresh receiver's messages array, so it is checked by
        // membership rather than against one fixed string.
        assertTrue(Arrays.asList(new AlarmReceiver().messages)
                .contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        PendingIntent open = notification.contentIntent;
        assertEquals(EmojiSmileySelectKeyboardSE.class.getName(),
                shadowOf(open).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void otherScreensOpenWithTheirLayouts() {
        Class<?>[] screens = { ApActivity.class, ApanActivity.class, MeraSwagatActivity.class,
                EmojiDiffernt.class, EmojiNil.class, EmojiSalmaan.class };
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // android.R.id.content is the frame that holds the activity's content view, so one
            // child means one root layout was set.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
