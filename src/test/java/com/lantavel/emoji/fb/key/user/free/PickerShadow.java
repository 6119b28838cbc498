package com.lantavel.emoji.fb.key.user.free;

import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/** Counts the calls that open the system's input method picker, which Robolectric leaves out. */
@Implements(InputMethodManager.class)
public class PickerShadow extends ShadowInputMethodManager {
    static int pickerShown;

    @Implementation
    protected void showInputMethodPicker() {
        pickerShown++;
    }
}
