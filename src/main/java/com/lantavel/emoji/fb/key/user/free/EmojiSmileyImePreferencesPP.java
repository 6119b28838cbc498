/*
 * Settings screen for the input method. It loads its preferences from emoji_smiley_ime_preferences
 * and forces PreferenceActivity to show one flat screen.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Displays the IME preferences.
 */
public class EmojiSmileyImePreferencesPP extends PreferenceActivity {
    @Override
    public Intent getIntent() {
        // Copies the launching intent and adds EXTRA_NO_HEADERS, so PreferenceActivity skips its
        // headers list and shows the preferences directly. The copy leaves the original intent
        // unchanged.
        final Intent intent = new Intent(super.getIntent());
        intent.putExtra(EXTRA_NO_HEADERS, true);
        return intent;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.emoji_smiley_ime_preferences);
        setTitle(R.string.settings_name);
    }
}
