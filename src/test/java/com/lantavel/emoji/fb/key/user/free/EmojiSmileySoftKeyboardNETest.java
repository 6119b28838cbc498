/*
 * Drives the keyboard service as a user would. An EditText and the keyboard view share one
 * laid-out activity, and focus() connects the service to the field through its input method
 * interface. press() touches key centres while advancing the main looper, so long-press timers
 * fire as on a device. Assertions read the field's text and composing span, the key labels and
 * icons, the candidate strip's items and the dictionary's stored counts, each test starting from
 * the fresh service built in startKeyboard.
 */
package com.lantavel.emoji.fb.key.user.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.UserDictionary;
import android.text.InputType;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PickerShadow.class)
public class EmojiSmileySoftKeyboardNETest {
    private EmojiSmileySoftKeyboardNE service;
    private EmojiSmileyLatinKeyboardViewXX keyboardView;
    private CandidateView candidates;
    private EditText editText;
    /**
     * Reference emoji table that labels and typed text are compared against.
     */
    private final EmojiTable table = new EmojiTable();

    @Before
    public void startKeyboard() {
        service = Robolectric.buildService(EmojiSmileySoftKeyboardNE.class).create().get();
        keyboardView = (EmojiSmileyLatinKeyboardViewXX) service.onCreateInputView();
        candidates = (CandidateView) service.onCreateCandidatesView();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editText = new EditText(activity);
        // the editor and, below it, the keyboard, so that taps reach the keyboard's keys
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(editText);
        screen.addView(keyboardView);
        activity.setContentView(screen);
        // Lets layout run so the keyboard view has a size and its keys can be hit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void focus(int inputType, int imeOptions) {
        editText.setInputType(inputType);
        editText.setImeOptions(imeOptions);
        // Cursor at the end, so typed text is appended after what is already there.
        editText.setSelection(editText.length());
        EditorInfo info = new EditorInfo();
        // startInput delivers onStartInput with the field's connection and options, and
        // onStartInputView then shows the keyboard, as the host does on focus.
        service.onCreateInputMethodInterface().startInput(editText.onCreateInputConnection(info), info);
        service.onStartInputView(info, false);
    }

    private void focusText() {
        focus(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            // First key of the shown keyboard with this primary code; letter keys carry their
            // lowercase character as code.
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code);
    }

    /** Presses the key of the shown keyboard that carries the code, as a finger would. */
    private void press(int code, long millis) {
        Keyboard.Key key = key(code);
        long now = SystemClock.uptimeMillis();
        float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
        keyboardView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for millis lets the view's long-press handling run; tests use 50 ms for a tap
        // and 1000 ms for a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        keyboardView.onTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void tap(int... codes) {
        for (int code : codes) {
            press(code, 50);
        }
    }

    private void type(String word) {
        for (char c : word.toCharArray()) {
            // Each character doubles as a key code, so it needs a key on the shown keyboard.
            tap(c);
        }
    }

    private String text() {
        return editText.getText().toString();
    }

    private int frequency(String word) {
        // Throws for an absent word, since the Integer from the map is unboxed from null.
        return service.dictionary.frequencies.frequencies.get(word);
    }

    @Test
    public void typesLettersShiftedLettersSymbolsSpaceAndDeletes() {
        focusText();
        // Trace: shift then h gives H, then i; space commits Hi and a space; -2 switches to
        // symbols, 1 and ! are typed, and -5 deletes the !.
        tap(-1, 'h', 'i', ' ', -2, '1', '!', -5);
        assertEquals("Hi 1", text());
    }

    @Test
    public void shiftCapitalisesOnlyTheNextLetterAndDeleteTakesTypedLettersFirst() {
        focusText();
        // Two shifts cancel out, so a stays lower case; the next shift capitalises only b.
        tap(-1, -1, 'a', -1, 'b', 'c');
        assertEquals("aBc", text());
        tap(-5);
        assertEquals("aB", text());
        // c came off the composing word, which still starts at offset 0.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(editText.getText()));
        // Space commits aB, so the two deletes remove the space and then B from the editor's text.
        tap(' ', -5, -5);
        assertEquals("a", text());
    }

    @Test
    public void enterKeyFollowsTheEditorsAction() {
        int[] actions = { EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEND };
        String[] labels = { "Go", "Next", "Send" };
        for (int i = 0; i < actions.length; i++) {
            focus(InputType.TYPE_CLASS_TEXT, actions[i]);
            // Real actions label Enter with a word and no icon.
            assertEquals(labels[i], key(10).label.toString());
            assertNull(key(10).icon);
        }
        // Search, and any multi-line field even with GO, give Enter an icon and no label.
        focus(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertNull(key(10).label);
        assertTrue(key(10).icon != null);
        focus(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_GO);
        assertNull(key(10).label);
        assertTrue(key(10).icon != null);
    }

    @Test
    public void enterPerformsTheActionOrTypesANewline() {
        final int[] performed = { 0 };
        // Records the action the field receives.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            performed[0] = actionId;
            return true;
        });
        focus(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEND);
        type("hi");
        tap(10);
        // The word is committed before SEND is performed, and no newline is added.
        assertEquals(EditorInfo.IME_ACTION_SEND, performed[0]);
        assertEquals("hi", text());

        // A multi-line field with no action gets a newline after the committed word, appended to
        // the text from the first field.
        focus(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_UNSPECIFIED);
        type("ok");
        tap(10);
        assertEquals("hiok\n", text());
    }

    @Test
    public void cancelClosesAndItsLongPressOpensThePicker() {
        focusText();
        type("ok");
        // Cancel commits ok, leaving no composing span (-1).
        tap(-3);
        assertEquals("ok", text());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(editText.getText()));

        int shown = PickerShadow.pickerShown;
        // A long press on a letter still types q without opening the picker; a long press on
        // cancel opens it.
        press('q', 1000);
        assertEquals(shown, PickerShadow.pickerShown);
        press(-3, 1000);
        assertEquals(shown + 1, PickerShadow.pickerShown);
        assertEquals("okq", text());
    }

    @Test
    public void emojiKeysTypeTheirEmoji() {
        focusText();
        // -10 shows the emoji keyboard on page 0, whose first key is -1001.
        tap(-10);
        assertEquals(table.getEmoji(-1001), key(-1001).label.toString());
        tap(-1001);
        assertEquals(table.getEmoji(-1001), text());
        // -2 goes from emoji back to letters, and a is typed after the emoji.
        tap(-2);
        tap('a');
        assertEquals(table.getEmoji(-1001) + "a", text());
    }

    @Test
    public void emojiPagesReachAll840CodesAndWrapAround() {
        focusText();
        // Previous from page 0 wraps to page 20, which ends at -1840 (-1001 - 20*40 - 39); next
        // returns to page 0.
        tap(-10, -12);
        assertEquals(table.getEmoji(-1840), key(-1840).label.toString());
        tap(-11);
        Set<Integer> codes = new HashSet<Integer>();
        // After the 21st step the keyboard is back on page 0, where -1001 is found again.
        for (int page = 0; page < 21; page++) {
            for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
                if (key.codes[0] <= -1001) {
                    codes.add(key.codes[0]);
                    assertEquals(table.getEmoji(key.codes[0]), key.label.toString());
                }
            }
            tap(-11);
        }
        assertEquals(840, codes.size());
        assertTrue(codes.contains(-1001) && codes.contains(-1840));
        key(-1001);
    }

    @Test
    public void deleteRemovesAWholeEmoji() {
        focusText();
        type("a");
        tap(-10);
        // Page 15 holds codes -1601 to -1640, so both keys are on it.
        for (int page = 0; page < 15; page++) {
            tap(-11);
        }
        // The first emoji commits the composing a ahead of itself.
        tap(-1627, -1628);
        assertEquals(2, table.getEmoji(-1627).length());
        assertEquals(4, table.getEmoji(-1628).length());
        assertEquals("a" + table.getEmoji(-1627) + table.getEmoji(-1628), text());
        // One delete removes all four units of the last emoji; the two-unit emoji and then a go
        // one press each.
        tap(-5);
        assertEquals("a" + table.getEmoji(-1627), text());
        tap(-5, -5);
        assertEquals("", text());
    }

    @Test
    public void suggestionsFollowTheTypedWordByFrequencyAndAPickReplacesIt() {
        // Learning helmet raises its count above the other hel words, so it comes right after the
        // typed word.
        service.dictionary.addWord("helmet");
        focusText();
        type("hel");
        assertEquals("hel", candidates.items.get(0));
        assertEquals("helmet", candidates.items.get(1));
        assertEquals(Arrays.asList("held", "helicopter"), candidates.items.subList(2, 4));
        for (String word : candidates.items.subList(1, candidates.items.size())) {
            assertTrue(word.startsWith("hel"));
        }

        // a finger on the second word of the strip
        long now = SystemClock.uptimeMillis();
        // The touch point depends on the width of the first item; either value lands on the
        // second.
        int x = candidates.items.get(0).length() < 4 ? 120 : 60;
        candidates.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        candidates.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        assertEquals("helmet", text());
        // Two learnings, the addWord above and the pick, leave helmet at 102.
        assertEquals(102, frequency("helmet"));
        assertTrue(candidates.items.isEmpty());
    }

    @Test
    public void suggestionsStayOffWhenTheSettingIsOff() {
        // Written before focus, since the service reads the setting in onStartInput.
        PreferenceManager.getDefaultSharedPreferences(service).edit()
                .putBoolean("show_suggestions", false).commit();
        focusText();
        type("hel");
        assertTrue(candidates.items.isEmpty());
        assertEquals("hel", text());
    }

    @Test
    public void learnsCompletedWordsAndKeepsThemAfterARestart() {
        // Bundled words start at 100.
        assertEquals(100, frequency("hello"));
        focusText();
        type("hello");
        tap(' ');
        // An unknown word enters at 150 on first learning and is also inserted into the platform
        // user dictionary.
        type("zyx");
        tap('.');
        assertEquals("hello zyx.", text());
        assertEquals(101, frequency("hello"));
        assertEquals(150, frequency("zyx"));
        assertTrue(shadowOf(service.getContentResolver()).getInsertStatements().stream().anyMatch(
                s -> s.getUri().equals(UserDictionary.Words.CONTENT_URI)
                        && "zyx".equals(s.getContentValues().getAsString(UserDictionary.Words.WORD))));
        type("zyx");
        // Enter commits the word too, adding one.
        tap(10);
        assertEquals(151, frequency("zyx"));

        // The new service reads the counts back from the database the first one saved.
        service.onDestroy();
        service = Robolectric.buildService(EmojiSmileySoftKeyboardNE.class).create().get();
        assertEquals(151, frequency("zyx"));
        assertEquals(101, frequency("hello"));
        assertEquals(40135, service.dictionary.frequencies.frequencies.size());
    }

    /** The device's user dictionary, as its content provider answers a query. */
    public static class UserWords extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, so the rows assume it asks for the word
            // first and the frequency second; selection and order are ignored.
            MatrixCursor words = new MatrixCursor(projection);
            words.addRow(new Object[] { "zebraish", "200" });
            words.addRow(new Object[] { "hello", "250" });
            return words;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void firstRunTakesTheUserDictionaryOverTheBundledWords() {
        service.onDestroy();
        // Without the database, the next create behaves as a first run.
        service.deleteDatabase("DictionaryDatabase.db");
        // Serves UserWords' two rows under the user dictionary authority.
        Robolectric.setupContentProvider(UserWords.class, UserDictionary.AUTHORITY);
        // The second run, with the database kept, must show the same counts as the first.
        for (int run = 0; run < 2; run++) {
            service = Robolectric.buildService(EmojiSmileySoftKeyboardNE.class).create().get();
            // User counts win over bundled ones (hello 250, not 100), while bundled words absent
            // from the user dictionary keep 100.
            assertEquals(200, frequency("zebraish"));
            assertEquals(250, frequency("hello"));
            assertEquals(100, frequency("help"));
            service.onDestroy();
        }
    }
}
