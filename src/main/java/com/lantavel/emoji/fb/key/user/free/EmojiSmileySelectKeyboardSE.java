/*
 * Home screen that walks the user through enabling this app's input method and making it the
 * default. updateKeyboardStatus disables each step's button once that step is done. The screen
 * also drives several ad SDKs: a banner, a StartApp ad, an AdMob interstitial kept for back
 * presses, and, 500 ms after creation, one interstitial chosen by a flag that flips each time.
 * Back presses show a rate dialog until the user rates; after that, the first press shows the
 * interstitial and the next one exits. onCreate also schedules a daily repeating alarm that makes
 * AlarmReceiver post its notification.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ShareCompat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.lantavel.emoji.fb.key.user.free.tut.EmojiSmileyHelpScreen;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

/**
 * Home page for the user to enable and select the default keyboard.
 */
@SuppressLint("NewApi")
public class EmojiSmileySelectKeyboardSE extends Activity {

    /**
     * The private "FirstT" preferences, assigned in onCreate. They hold the rateapp flag read by
     * onBackPressed and the first-time counter read by openPreference.
     */
    SharedPreferences preferences = null;
    /**
     * Assigned in onCreate, which runs before the first onResume, so updateKeyboardStatus can rely
     * on it.
     */
    InputMethodManager inputMethodManager = null;
    int stepC = 0;
    int stepD = 15;
    int stepE = 20;
    int stepF = 15;
    private boolean resumeEnabled;
    private AdView adView;
    /**
     * Built when the activity object is constructed, with the activity as its context.
     * showStartAppAd and the lifecycle methods all reuse this one instance.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAd;
    /**
     * Shared by onBackPressed and the rate dialog's Later button. A value of 1 shows the
     * interstitial and any higher value exits. It is never reset, so it counts across the whole
     * life of this activity instance.
     */
    private int backPressCount;

    /**
     * Default preferences that hold the "show" flag, which alternates the launch interstitial, and
     * the startAppAdShown flag.
     */
    private SharedPreferences defaultPrefs;

    /**
     * Initialises the activity, its ads and dialogs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emoji_smiley_activity_select_keyboard);
        // Starts loading the shared interstitial now, so it may already be loaded when the delayed
        // task checks it 500 ms later.
        InterstitialAdHelper.preloadAd(this);


        // StartApp is initialised first, before the slider is shown and startAppAd loads.
        StartAppSDK.init(this, getResources().getString(R.string.startapp_dev_id),
                getResources().getString(R.string.startapp_app_id), true);
        StartAppAd.showSlider(this);
        startAppAd.loadAd();
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The Handler is created on the main thread in onCreate, so the posted task also runs on
        // the main thread, where UI work such as showing ads is allowed.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Both SDKs are initialised inside the delayed task, just before any of their
                // interstitials can be requested.
                MobileCore.init(EmojiSmileySelectKeyboardSE.this,
                        getResources().getString(R.string.dev_hash_id),
                        MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.ALL_UNITS);
                AppLovinSdk.initializeSdk(EmojiSmileySelectKeyboardSE.this);


                // Alternates between ad networks on each launch
                // The "show" flag flips on every launch. true shows MobileCore and stores false.
                // false stores true and tries AppLovin, then AdMob, then falls back to MobileCore.
                boolean showMobileCore = defaultPrefs.getBoolean("show", false);
                if (showMobileCore) {
                    SharedPreferences.Editor editor = defaultPrefs.edit();
                    editor.putBoolean("show", false);
                    editor.commit();
                    MobileCore.showInterstitial(EmojiSmileySelectKeyboardSE.this, null);
                } else {
                    SharedPreferences.Editor editor = defaultPrefs.edit();
                    editor.putBoolean("show", true);
                    editor.commit();
                    if (AppLovinInterstitialAd.isAdReadyToDisplay(EmojiSmileySelectKeyboardSE.this)) {
                        AppLovinInterstitialAd.show(EmojiSmileySelectKeyboardSE.this);
                    } else if (InterstitialAdHelper.isAdLoaded()) {
                        InterstitialAdHelper.showAd();
                        // showAd drops the shared ad, so a fresh one is requested here for a later
                        // launch.
                        InterstitialAdHelper.preloadAd(EmojiSmileySelectKeyboardSE.this);
                    } else {
                        MobileCore.showInterstitial(EmojiSmileySelectKeyboardSE.this, null);
                    }
                }
            }
        }, 500);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        preferences = getSharedPreferences("FirstT", MODE_PRIVATE);
        // onResume, onPause and onDestroy all call adView, so it has to be set here.
        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A second AdMob interstitial, separate from the one in InterstitialAdHelper. Only
        // showInterstitial uses it, for back presses.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interestial_id));
        loadInterstitial();
        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change, so the feedback dialog can appear again.
        showFeedbackDialog();
        showStartAppAd();
        // A daily reminder: AlarmReceiver shows its notification when the alarm goes off.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);
    }

    private void showStartAppAd() {
        // Shows the StartApp ad only if one is ready at this moment. If none is ready, nothing is
        // shown and this method does not retry. After a show, loadAd fetches the next ad.
        if (startAppAd.isReady()) {
            startAppAd.showAd();
            startAppAd.loadAd();

            Editor editor = defaultPrefs.edit();
            editor.putBoolean("startAppAdShown", true);
            editor.commit();
        }
    }

    private void showFeedbackDialog() {
        AlertDialog.Builder builder;
        // Uses the Holo light panel theme from Honeycomb on and the default dialog theme below it.
        // Not Now has an empty listener, yet the dialog still closes because AlertDialog buttons
        // dismiss it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Panel);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setMessage("I'm sure, you would love these free apps, Give it a try!");
        builder.setPositiveButton("Let's Try", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("http://moreapps.example/")));
            }
        });

        builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a new ad into the field interstitial; onCreate calls this once.
        interstitialAd.loadAd(adRequest);

    }

    public void showInterstitial() {
        // Does nothing if the ad has not finished loading, so the back press that called it is
        // consumed without leaving the screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens the store search for more apps.
     *
     * @param view This is the view which is clicked.
     */
    public void openMoreApps(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=ExampleStudio"));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Example: before rating, every press opens the rate dialog and does nothing else. After
        // rating, the first press sets backPressCount to 1 and shows the interstitial without
        // leaving. The second press sets it to 2 and exits through super.
        boolean rateapp = preferences.getBoolean("rateapp", false);

        if (!rateapp) {
            showRateDialog();
        } else {
            backPressCount++;
            if (backPressCount == 1) {
                showInterstitial();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the step buttons each time the screen comes back, for example after the user
        // returns from the input method settings.
        updateKeyboardStatus();
        super.onResume();
        // These ad resume calls mirror the pause calls in onPause.
        adView.resume();
        startAppAd.onResume();
    }

    @SuppressLint("NewApi")
    private void showRateDialog() {
        // Any exception while building or showing the dialog is swallowed, and that back press
        // then has no visible effect.
        try {
            AlertDialog.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Panel);
            } else {
                builder = new AlertDialog.Builder(this);
            }
            builder.setIcon(R.drawable.icon);
            builder.setTitle(R.string.ime_name);
            // setCancelable(false) means neither Back nor a touch outside can close the dialog;
            // the user has to pick one of the three buttons.
            builder.setMessage("Hey, if you like the app, please rate us 5 stars on the play store. Thanks a lot!")
                    .setCancelable(false).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    // Later shares the counter with onBackPressed: the first Later shows the
                    // interstitial and the second exits. rateapp stays false, so the dialog
                    // returns on the next back press.
                    backPressCount++;
                    if (backPressCount == 1) {
                        showInterstitial();
                    } else {
                        finish();
                    }
                }
            }).setNeutralButton("Needs Work", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // Needs Work opens an email chooser with a preset subject, then closes this
                    // activity without setting rateapp.
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("message/rfc822");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Emoji keyboard");
                    email.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(email, "Choose"));
                    dialog.cancel();
                    finish();
                }
            }).setPositiveButton("Rate 5 Stars", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Storing rateapp as true, with commit, makes later back presses skip this
                    // dialog.
                    Editor editor = preferences.edit();
                    editor.putBoolean("rateapp", true);
                    editor.commit();
                    // Opens this app's store page through the market: scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));

                    dialog.cancel();
                    finish();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
        }
    }

    /**
     * Destroys the banner ad along with the activity.
     */
    @Override
    protected void onDestroy() {
        // Releases the banner before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Disables the buttons for the steps already done: keyboard enabled
     * and keyboard selected as default.
     */
    private void updateKeyboardStatus() {
        // Example: if this app is enabled and set as default, the default input method id starts
        // with the package name, so both buttons end up disabled. If no input methods are enabled,
        // the loop body never runs and neither button changes. Buttons are only ever disabled
        // here, never re-enabled.
        List<InputMethodInfo> keyList = inputMethodManager.getEnabledInputMethodList();
        for (int i = 0; i < keyList.size(); i++) {
            // The default input method check does not depend on i. It is repeated on every pass
            // and runs only when the list is not empty.
            String id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
            if (id.startsWith(getPackageName())) {
                disableSecondButton();
            }

            if (keyList.get(i).getPackageName().equals(getPackageName())) {
                disableFirstButton();
            }
        }
    }

    /**
     * Disables the button for selecting the default keyboard.
     */
    private void disableSecondButton() {
        Button button = findViewById(R.id.button2);
        button.setEnabled(false);
        button.setFocusable(false);
    }

    /**
     * Disables the button for enabling the keyboard.
     */
    private void disableFirstButton() {
        Button button = findViewById(R.id.button1);
        button.setEnabled(false);
        button.setFocusable(false);
    }

    /**
     * This method is used to enable Keyboard
     *
     * @param view
     */
    public void openKeyboardEnabler(View view) {
        // Id 1 makes the dialog's Ok open the system input method settings, where the keyboard is
        // switched on.
        showKeyboardDialog(getResources().getString(R.string.enable_keyboard_string), 1);
    }

    /**
     * This method is used to open Default Keyboard
     *
     * @param view
     */
    public void openDefaultKeyboardSelector(View view) {
        // Goes straight to the picker, with no explanatory dialog, unlike disableKeyboard.
        openInputMethodPicker();
    }

    /**
     * Shows the system input method picker.
     */
    private void openInputMethodPicker() {
        inputMethodManager.showInputMethodPicker();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The input method picker opens over this activity, and closing it returns window focus.
        // Rechecking here catches a changed default even when onResume is not called.
        updateKeyboardStatus();
    }

    /**
     * Opens the help screen the first time, the preferences afterwards.
     *
     * @param view
     */
    public void openPreference(View view) {
        // A value of 0 means the help screen has never been opened. The counter is set to 1 and
        // committed before the help screen starts, so every later tap opens the preferences
        // instead.
        int helpShown = preferences.getInt("showKeyboardFirstTime", 0);
        if (helpShown == 0) {
            Editor editor = preferences.edit();
            editor.putInt("showKeyboardFirstTime", 1);
            editor.commit();
            Intent intent = new Intent(this, EmojiSmileyHelpScreen.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, EmojiSmileyImePreferencesPP.class);
            startActivity(intent);
        }
    }

    /**
     * Explains how to switch keyboards, then opens the input method picker.
     *
     * @param view
     */
    public void disableKeyboard(View view) {
        // Id 0 makes Ok open the input method picker rather than the settings.
        showKeyboardDialog("On Next Screen \n\n>> Select a keyboard from the options given below", 0);
    }

    /**
     * Shows a message; on Ok opens the input method settings (id 1)
     * or the input method picker.
     *
     * @param messageText
     * @param id
     */
    private void showKeyboardDialog(String messageText, final int id) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Panel);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Emoji Keyboard");
        builder.setMessage(messageText);
        // The dialog is not cancellable, so only Ok closes it, and Ok always opens the next
        // screen.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.icon);
        builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any id other than 1 opens the picker.
                if (id == 1) {
                    Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    startActivity(intent);
                } else {
                    openInputMethodPicker();
                }
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * This method is used to sharing the keyboard with Friend
     *
     * @param v
     */
    public void onClickShare(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String text = buildShareText();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Awesome Emoji Keyboard");
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Awesome Emoji Keyboard");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(shareIntent, "Choose"));
    }

    /**
     * Shares the app through Google+.
     *
     * @param v This is the view which is clicked.
     */
    public void onClickg(View v) {
        shareWithPlus();
    }

    /**
     * Builds the text used to share the app.
     *
     * @return String
     */
    private String buildShareText() {
        // The whole text goes through String.format, so %s becomes the package name, and any
        // literal percent sign added later must be written as %%.
        StringBuilder text = new StringBuilder("");
        text.append("Hey there,");
        text.append("\n\nI found this awesome Emoji KeyBoard app on the Play Store.");
        text.append("\nIt's so cute and adorable");
        text.append("\nDownload it for free on: \nhttps://play.google.com/store/apps/details?id=%s");
        return String.format(text.toString(), getPackageName());
    }

    /**
     * Shares the app through Google+, or opens its store page when it is not installed.
     */
    public void shareWithPlus() {

        Intent shareIntent;

        // If the Google+ app is installed, the text goes straight to it through setPackage;
        // otherwise its store page opens.
        if (isPackageInstalled("com.google.android.apps.plus")) {
            //Gets Package manager object from the context.
            PackageManager pm = getApplicationContext().getPackageManager();

            ApplicationInfo ai;
            try {
                // The app label is looked up only for the debug log below, and a failed lookup
                // gives "(unknown)".
                ai = pm.getApplicationInfo(this.getPackageName(), 0);
            } catch (final PackageManager.NameNotFoundException e) {
                ai = null;
            }
            final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
            Log.d("check", "appName=" + applicationName);
            Log.d("check", "packageName=" + this.getPackageName());

            // ShareCompat builds a plain-text send intent carrying the same text as onClickShare.
            shareIntent =
                    ShareCompat.IntentBuilder.from(this).setText(buildShareText())
                            .setType("text/plain").getIntent().setPackage("com.google.android.apps.plus");
            startActivity(shareIntent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.plus"));
            startActivity(intent);
        }
    }

    /**
     * Tells whether the given package is installed.
     *
     * @param targetPackage
     * @return boolean
     */
    public boolean isPackageInstalled(String targetPackage) {
        PackageManager pm = getPackageManager();
        // Scans every installed application and stops at the first match. An empty list, or no
        // match, returns false.
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        boolean flag = false;
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage)) {
                flag = true;
                break;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    protected void onPause() {
        // The ad pause calls come before super.onPause, matching the resume calls in onResume.
        adView.pause();
        startAppAd.onPause();
        super.onPause();
        // When resumeEnabled is true, pausing moves the user to MeraSwagatActivity, and finish
        // removes this screen from the back stack.
        if (resumeEnabled) {
            onSettingsClosed();
            startActivity(new Intent(this, MeraSwagatActivity.class));
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onSettingsReopened();
    }

    private void onSettingsClosed() {
    }

    private void onSettingsReopened() {
    }
}
