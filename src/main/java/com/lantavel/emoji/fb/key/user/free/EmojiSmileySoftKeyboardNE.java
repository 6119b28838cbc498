/*
 * Turns key presses into text for the focused editor. Letters collect into a composing word that
 * the editor shows in place and that drives the dictionary suggestions. Any other character, an
 * emoji, Enter or Cancel first commits that word and teaches it to the dictionary. The host calls
 * onCreate, then onCreateInputView and onCreateCandidatesView, then onStartInput and
 * onStartInputView for each field; updateCandidates does nothing until the candidate view exists.
 * Three keyboards share one view, current tracks which is shown, and the emoji keyboard's keys are
 * relabelled in place, page by page, from EmojiTable.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard: letters, symbols and pages of emoji, with word suggestions from the
 * WordDictionary shown in a CandidateView.
 */
public class EmojiSmileySoftKeyboardNE extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {

    /**
     * Codes of the keys this service handles itself; emoji use the separate range -1001 down to
     * -1840, and Enter arrives as 10.
     */
    static final int KEYCODE_EMOJI = -10;
    static final int KEYCODE_NEXT_PAGE = -11;
    static final int KEYCODE_PREVIOUS_PAGE = -12;
    static final int KEYCODE_PICKER = -100;
    /** Emoji keys on one page; EmojiTable's 840 fill 21 pages. */
    static final int EMOJI_PER_PAGE = 40;

    private EmojiSmileyLatinKeyboardViewXX inputView;
    private CandidateView candidateView;
    /**
     * current is the keyboard shown, or to be shown once the view exists; setKeyboard keeps it in
     * step with the view.
     */
    private ActionKeyboard letters, symbols, emoji, current;
    WordDictionary dictionary;
    private final EmojiTable emojiTable = new EmojiTable();
    /**
     * The word typed but not yet committed; it is what suggestions are computed from.
     */
    private final StringBuilder composing = new StringBuilder();
    /**
     * The list last handed to the candidate view, so pickSuggestion's index points into it; index
     * 0 is the typed word itself.
     */
    private List<String> suggestions = new ArrayList<String>();
    /**
     * Read on each onStartInput, so a changed setting applies from the next field on.
     */
    private boolean showSuggestions;
    /**
     * Current emoji page, 0 to 20 for 840 emoji at 40 per page.
     */
    private int emojiPage;

    @Override
    public void onCreate() {
        super.onCreate();
        dictionary = new WordDictionary(this);
        letters = new ActionKeyboard(this, R.xml.qwerty);
        symbols = new ActionKeyboard(this, R.xml.symbols);
        emoji = new ActionKeyboard(this, R.xml.emoji);
        current = letters;
        // Labels the emoji keys with page 0 before the emoji keyboard is first shown.
        showEmojiPage(0);
    }

    @Override
    public View onCreateInputView() {
        inputView = (EmojiSmileyLatinKeyboardViewXX) getLayoutInflater().inflate(R.layout.input, null);
        inputView.setOnKeyboardActionListener(this);
        // Shows the keyboard current already names, so a recreated view keeps the user's choice.
        inputView.setKeyboard(current);
        return inputView;
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        // Lets the strip hand a touched suggestion back through pickSuggestion.
        candidateView.setService(this);
        return candidateView;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // A new field starts with no word in progress and on unshifted letters.
        composing.setLength(0);
        current = letters;
        letters.setShifted(false);
        // The Enter key's label follows the field's imeOptions; all three keyboards get it, so it
        // stays right after switching.
        for (ActionKeyboard keyboard : new ActionKeyboard[] { letters, symbols, emoji }) {
            keyboard.applyActionLabel(getResources(), attribute.imeOptions);
        }
        showSuggestions = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("show_suggestions", true);
        updateCandidates();
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Re-applies current, since onStartInput may have reset it to letters; closing() dismisses
        // any popup left from the last field.
        setKeyboard(current);
        inputView.closing();
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        // Drops the word in progress without teaching it to the dictionary.
        composing.setLength(0);
        updateCandidates();
        // inputView is null if input finished before the view was ever created.
        if (inputView != null) {
            inputView.closing();
        }
    }

    @Override
    public void onDestroy() {
        dictionary.close();
        super.onDestroy();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // Commits any word in progress first so the emoji lands after it.
        if (primaryCode <= -1001 && primaryCode >= -1840) {
            commitTyped(ic);
            ic.commitText(emojiTable.getEmoji(primaryCode), 1);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace(ic);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // Flips the current keyboard's shift and redraws; for letters it is one-shot, cleared
            // after the next letter.
            current.setShifted(!current.isShifted());
            inputView.invalidateAllKeys();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            commitTyped(ic);
            requestHideSelf(0);
            inputView.closing();
        } else if (primaryCode == KEYCODE_PICKER) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // From letters this goes to symbols; from symbols or emoji, which are not letters, it
            // goes to letters.
            setKeyboard(current == letters ? symbols : letters);
        } else if (primaryCode == KEYCODE_EMOJI) {
            setKeyboard(emoji);
        } else if (primaryCode == KEYCODE_NEXT_PAGE || primaryCode == KEYCODE_PREVIOUS_PAGE) {
            // Steps one page; showEmojiPage wraps, so previous on page 0 gives page 20. Labels
            // change in place, hence the redraw.
            showEmojiPage(emojiPage + (primaryCode == KEYCODE_NEXT_PAGE ? 1 : -1));
            inputView.invalidateAllKeys();
        } else if (primaryCode == 10) {
            commitTyped(ic);
            // Example: SEND is 4, inside 2..255, so it is performed; UNSPECIFIED 0 or NONE 1 give
            // a newline, and with IME_FLAG_NO_ENTER_ACTION set the value exceeds IME_MASK_ACTION,
            // so a newline is typed too.
            int action = getCurrentInputEditorInfo().imeOptions
                    & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            if (action > EditorInfo.IME_ACTION_NONE && action <= EditorInfo.IME_MASK_ACTION) {
                ic.performEditorAction(action);
            } else {
                ic.commitText("\n", 1);
            }
        } else if (Character.isLetter(primaryCode)) {
            // The letter is upper-cased once and shift released, so only one letter is
            // capitalised.
            if (current.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
                current.setShifted(false);
                inputView.invalidateAllKeys();
            }
            composing.append((char) primaryCode);
            ic.setComposingText(composing, 1);
            updateCandidates();
        } else {
            // Space, digits and punctuation commit and learn the word before the character follows
            // it.
            commitTyped(ic);
            ic.commitText(String.valueOf((char) primaryCode), 1);
        }
    }

    private void setKeyboard(ActionKeyboard keyboard) {
        current = keyboard;
        inputView.setKeyboard(keyboard);
    }

    /** Gives the emoji keys the codes and labels of one page of EmojiTable, wrapping around. */
    private void showEmojiPage(int page) {
        // 840 / 40 gives 21 pages; adding pages before the modulo maps -1 to 20 and 21 to 0, for
        // the 0 or one-step inputs callers pass.
        int pages = emojiTable.emojis.length / EMOJI_PER_PAGE;
        emojiPage = (page + pages) % pages;
        // First code of the page: page 1 starts at -1041, page 20 at -1801, running to -1840.
        int code = -1001 - emojiPage * EMOJI_PER_PAGE;
        for (Keyboard.Key key : emoji.getKeys()) {
            // Emoji keys keep a code at or below -1001 after every relabel, so they are found
            // again on each call; other keys are left alone.
            if (key.codes[0] <= -1001) {
                key.codes[0] = code;
                key.label = emojiTable.getEmoji(code--);
            }
        }
    }

    /** Deletes the last letter of the word being typed, else the character or emoji before the cursor. */
    private void handleBackspace(InputConnection ic) {
        // A word in progress only loses its last letter, and its suggestions are refreshed.
        if (composing.length() > 0) {
            composing.setLength(composing.length() - 1);
            ic.setComposingText(composing, 1);
            updateCandidates();
            return;
        }
        // Deletes the longest table entry that the last four units end with. Example: after a
        // 2-unit then a 4-unit emoji, the four units are the 4-unit emoji, so 4 are deleted; with
        // no match, or no text, one unit is deleted.
        CharSequence before = ic.getTextBeforeCursor(4, 0);
        int length = 1;
        for (String e : emojiTable.emojis) {
            if (before != null && e.length() > length && before.toString().endsWith(e)) {
                length = e.length();
            }
        }
        ic.deleteSurroundingText(length, 0);
    }

    /** Ends the word being typed and teaches it to the dictionary. */
    private void commitTyped(InputConnection ic) {
        if (composing.length() > 0) {
            ic.commitText(composing, 1);
            // The word is learned before the buffer is cleared below.
            dictionary.addWord(composing.toString());
            composing.setLength(0);
            updateCandidates();
        }
    }

    private void updateCandidates() {
        if (candidateView == null) {
            return;
        }
        // Built fresh each time, because the previous list may be a subList view.
        suggestions = new ArrayList<String>();
        if (showSuggestions && composing.length() > 0) {
            String word = composing.toString();
            // The typed word always comes first, then the dictionary's matches in the order its
            // map gives them.
            suggestions.add(word);
            suggestions.addAll(dictionary.getSuggestions(word).keySet());
            // CandidateView lays out at most 32 items.
            suggestions = suggestions.subList(0, Math.min(suggestions.size(), 32));
        }
        // The third argument tells the strip whether the typed word is already in the dictionary.
        candidateView.showCandidates(suggestions, true, dictionary.frequencies.contains(composing.toString()));
        // The strip is hidden when there is nothing to offer or the keyboard itself is not
        // showing.
        setCandidatesViewShown(isInputViewShown() && !suggestions.isEmpty());
    }

    /** Types the suggestion at index in place of the word being typed, and learns it. */
    public void pickSuggestion(int index) {
        // Picking index 0 just commits what was typed; commitTyped also empties the strip.
        composing.replace(0, composing.length(), suggestions.get(index));
        commitTyped(getCurrentInputConnection());
    }

    /**
     * The remaining listener callbacks do nothing; all input arrives through onKey.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
