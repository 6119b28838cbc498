/*
 * Keyboard view that changes what a long press does on one key. If the key's first code is
 * Keyboard.KEYCODE_CANCEL, it sends EmojiSmileySoftKeyboardNE.KEYCODE_PICKER to the action
 * listener with null key codes.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * Keyboard view that turns the cancel key (code -3) into a -100 key event.
 */
public class EmojiSmileyLatinKeyboardViewXX extends KeyboardView {
    public EmojiSmileyLatinKeyboardViewXX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiSmileyLatinKeyboardViewXX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPreviewEnabled(boolean previewEnabled) {
        super.setPreviewEnabled(previewEnabled);
    }

    @Override
    protected boolean onLongPress(final Keyboard.Key popupKey) {
        // Only codes[0] is checked. Returning true marks the long press as handled, so no popup
        // keyboard opens. Every other key keeps KeyboardView's default behaviour.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(EmojiSmileySoftKeyboardNE.KEYCODE_PICKER, null);
            return true;
        } else {
            return super.onLongPress(popupKey);
        }
    }
}
