/*
 * Tests for the launcher activity. Each test launches it through the manifest's launch intent,
 * presses buttons or back, and answers the dialogs it shows. It then checks the intents started,
 * the shared preferences and the picker count kept by PickerShadow. A dialog is always the latest
 * one shown, a click idles the main looper so posted work runs, and next() takes started intents
 * off the shadow's queue one at a time.
 */
package com.lantavel.emoji.fb.key.user.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lantavel.emoji.fb.key.user.free.tut.EmojiSmileyHelpScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PickerShadow.class)
public class EmojiSmileySelectKeyboardSETest {
    /**
     * Preferences written in a test persist within it, so a second launch sees what the first
     * left.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<EmojiSmileySelectKeyboardSE> launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Guards that the manifest's launcher is this activity, so launches match what a user's
        // tap starts.
        assertEquals(EmojiSmileySelectKeyboardSE.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the start-up dialog is already
        // showing.
        return Robolectric.buildActivity(EmojiSmileySelectKeyboardSE.class, launcher).setup();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Runs whatever the button's handler posted to the main thread before the test checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Button button(EmojiSmileySelectKeyboardSE activity, String word) {
        // Named buttons are searched among button1's siblings by exact text.
        ViewGroup layout = (ViewGroup) activity.findViewById(R.id.button1).getParent();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Button && ((TextView) child).getText().toString().equals(word)) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + word);
    }

    private static Intent next(EmojiSmileySelectKeyboardSE activity) {
        // Returns and removes the oldest intent started since the last call, or null if none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean showFlag() {
        // False when the preference was never written.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("show", false);
    }

    @Test
    public void opensWithItsButtonsTheFreeAppsDialogAndAnAlternatingInterstitial() {
        EmojiSmileySelectKeyboardSE activity = launch().get();
        // Start-up shows the banner ad view, enables the enable button and records that the start
        // ad was shown.
        assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);
        assertTrue(activity.findViewById(R.id.button1).isEnabled());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("startAppAdShown", false));
        AlertDialog freeApps = dialog();
        assertEquals("I'm sure, you would love these free apps, Give it a try!", message(freeApps));
        // Positive on the free-apps dialog opens its web page.
        click(freeApps, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("http://moreapps.example/"), next(activity).getData());

        // The show flag is set only after half a second of posted work has run, and by then the
        // interstitial has loaded.
        assertFalse(showFlag());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(showFlag());
        assertTrue(InterstitialAdHelper.isAdLoaded());
        // A second launch, with the first launch's preferences still present, leaves the flag off
        // after the same delay, so it alternates between launches.
        launch();
        // Negative only dismisses the dialog.
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(showFlag());
    }

    @Test
    public void enableKeyboardOpensTheInputMethodSettingsAfterItsDialog() {
        EmojiSmileySelectKeyboardSE activity = launch().get();
        // button1 first asks in a dialog; its neutral button opens the system input method
        // settings.
        activity.findViewById(R.id.button1).performClick();
        AlertDialog enable = dialog();
        assertEquals(context.getString(R.string.enable_keyboard_string), message(enable));
        click(enable, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(activity).getAction());
    }

    @Test
    public void selectAndSwitchOpenTheInputMethodPicker() {
        EmojiSmileySelectKeyboardSE activity = launch().get();
        int shown = PickerShadow.pickerShown;
        // button2 opens the picker at once, while Switch Keyboard asks first and only its dialog's
        // neutral button opens it; neither starts an activity.
        activity.findViewById(R.id.button2).performClick();
        assertEquals(shown + 1, PickerShadow.pickerShown);
        button(activity, "Switch Keyboard").performClick();
        assertEquals(shown + 1, PickerShadow.pickerShown);
        click(dialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(shown + 2, PickerShadow.pickerShown);
        assertNull(next(activity));
    }

    @Test
    public void buttonsFollowTheKeyboardsStatus() {
        ActivityController<EmojiSmileySelectKeyboardSE> controller = launch();
        EmojiSmileySelectKeyboardSE activity = controller.get();
        // Component id in the package/.Class form that Settings stores as the default input
        // method.
        String id = context.getPackageName() + "/.EmojiSmileySoftKeyboardNE";
        // Marks this keyboard enabled but another default; pause and resume make the activity
        // recheck, turning enable off and select on.
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(
                        context.getPackageName(), EmojiSmileySoftKeyboardNE.class.getName(), "Emoji", null)));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other/.Ime");
        controller.pause().resume();
        assertFalse(activity.findViewById(R.id.button1).isEnabled());
        assertTrue(activity.findViewById(R.id.button2).isEnabled());

        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
        // With this keyboard default, a window-focus change alone turns select off.
        activity.onWindowFocusChanged(true);
        assertFalse(activity.findViewById(R.id.button2).isEnabled());
    }

    @Test
    public void settingsButtonOpensHelpFirstThenTheSettings() {
        EmojiSmileySelectKeyboardSE activity = launch().get();
        Button settings = button(activity, "Settings");
        // The first click opens the help screen; later clicks go straight to the preferences.
        settings.performClick();
        assertEquals(EmojiSmileyHelpScreen.class.getName(), next(activity).getComponent().getClassName());
        settings.performClick();
        assertEquals(EmojiSmileyImePreferencesPP.class.getName(), next(activity).getComponent().getClassName());
        settings.performClick();
        assertEquals(EmojiSmileyImePreferencesPP.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void shareGooglePlusAndMoreApps() {
        EmojiSmileySelectKeyboardSE activity = launch().get();
        button(activity, "Share").performClick();
        // Share wraps a send intent in a chooser, and its text carries the app's store page link.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + context.getPackageName()));

        // While the social app is not installed its button opens that app's store page; once
        // installed, the same button sends a share intent addressed to its package.
        button(activity, "Google+").performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.plus",
                next(activity).getDataString());
        PackageInfo plus = new PackageInfo();
        plus.packageName = "com.google.android.apps.plus";
        plus.applicationInfo = new android.content.pm.ApplicationInfo();
        plus.applicationInfo.packageName = plus.packageName;
        shadowOf(context.getPackageManager()).installPackage(plus);
        button(activity, "Google+").performClick();
        Intent plusShare = next(activity);
        assertEquals(Intent.ACTION_SEND, plusShare.getAction());
        assertEquals("com.google.android.apps.plus", plusShare.getPackage());

        // More Apps opens a store search.
        button(activity, "More Apps").performClick();
        assertEquals("market://search?q=ExampleStudio", next(activity).getDataString());
    }

    @Test
    public void backShowsTheRateDialogUntilRatedThenTheAdThenLeaves() {
        EmojiSmileySelectKeyboardSE activity = launch().get();
        // Back shows the rate dialog titled with the keyboard's name; a first negative keeps the
        // activity, and after a second back its negative finishes it.
        activity.onBackPressed();
        AlertDialog rate = dialog();
        assertEquals(context.getString(R.string.ime_name), shadowOf(rate).getTitle().toString());
        click(rate, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        click(dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        activity = launch().get();
        activity.onBackPressed();
        // Neutral offers an email chooser for message/rfc822 and finishes the activity.
        click(dialog(), DialogInterface.BUTTON_NEUTRAL);
        Intent email = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, email.getAction());
        assertEquals("message/rfc822", ((Intent) email.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertTrue(activity.isFinishing());

        activity = launch().get();
        activity.onBackPressed();
        // Positive opens this package's store page and records rateapp in the FirstT preferences.
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + context.getPackageName(), next(activity).getDataString());
        SharedPreferences first = context.getSharedPreferences("FirstT", 0);
        assertTrue(first.getBoolean("rateapp", false));

        // Once rated, back shows no new dialog: the latest is still the start-up one, the first
        // back keeps the activity and the second finishes it.
        activity = launch().get();
        AlertDialog freeApps = dialog();
        activity.onBackPressed();
        assertEquals(freeApps, dialog());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
