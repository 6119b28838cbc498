/*
 * Both classes are found by name at run time, from the launch intent and from the first service
 * that answers the input-method action. The keyboard is then driven in the host's order:
 * onCreateInputView, onCreateCandidatesView, onStartInput, onStartInputView. Its layout is printed
 * one line per key row, and the service is destroyed at the end.
 */
package com.lantavel.emoji.fb.key.user.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: does the Android host's part under Robolectric. It opens the launcher activity that
 * the manifest names and the input method service that it declares, and prints what they show.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        // Buttons are all Button children of button1's parent; other views there are skipped.
        ViewGroup buttons = (ViewGroup) home.findViewById(R.id.button1).getParent();
        System.out.println("Home screen: " + home.getTitle());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button) {
                System.out.println("  [" + ((Button) child).getText() + "]");
            }
        }
        // The latest dialog is the one the home screen opened during setup.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("  dialog: " + shadowOf(dialog).getMessage());

        String name = context.getPackageManager()
                .queryIntentServices(new Intent("android.view.InputMethod"), 0).get(0).serviceInfo.name;
        InputMethodService keyboard = Robolectric.buildService(
                Class.forName(name).asSubclass(InputMethodService.class)).create().get();
        KeyboardView view = (KeyboardView) keyboard.onCreateInputView();
        keyboard.onCreateCandidatesView();
        EditorInfo editor = new EditorInfo();
        // GO gives the Enter key a text label, so it prints as a word rather than as icon.
        editor.imeOptions = EditorInfo.IME_ACTION_GO;
        // The candidate view exists before onStartInput so the strip can update, and the input
        // view before onStartInputView, which sets the keyboard on it.
        keyboard.onStartInput(editor, false);
        keyboard.onStartInputView(editor, false);
        StringBuilder keys = new StringBuilder("Keyboard " + name + ":\n ");
        int row = 0;
        // Keys come row by row; a change of y starts a new line, and row starting at 0 keeps the
        // first row on the line after the header.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            keys.append(key.y != row ? "\n " : "").append(" [")
                    .append(key.label != null ? key.label : "icon").append("]");
            row = key.y;
        }
        System.out.println(keys);
        // Closes the keyboard's dictionary.
        keyboard.onDestroy();
    }
}
