/*
 * Builds an Android Keyboard from an XML layout and remembers the key with code 10 and the key
 * with code 32 as each key is created. applyActionLabel then rewrites the code-10 key's label or
 * icon to match the editor's IME action, so it changes anything only after the layout has been
 * parsed. Every key is built as an OffsetKey, whose hit test shifts touches on the cancel key.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

public class ActionKeyboard extends Keyboard {

	private Key enterKey;
    private Keyboard.Key spaceKey;
    int state = 0;

    public ActionKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = new OffsetKey(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            enterKey = key;
        }
        else if (key.codes[0] == 32)
        	spaceKey = key;
        return key;
    }

    /**
     * The mask keeps the action bits plus IME_FLAG_NO_ENTER_ACTION, so an editor that sets that
     * flag together with, say, IME_ACTION_GO matches no case and gets the return icon from the
     * default branch.
     */
    void applyActionLabel(Resources res, int action) {
        if ( enterKey != null) {
            switch (action & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                	enterKey.iconPreview = null;
                	enterKey.icon = null;
                	enterKey.label = res.getText(R.string.label_go_key);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                	enterKey.iconPreview = null;
                	enterKey.icon = null;
                	enterKey.label = res.getText(R.string.label_next_key);
                    break;
                // The search and default cases set an icon but leave iconPreview as it was.
                case EditorInfo.IME_ACTION_SEARCH:
                	enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search);
                	enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                	enterKey.iconPreview = null;
                	enterKey.icon = null;
                	enterKey.label = res.getText(R.string.label_send_key);
                    break;
                default:
                	enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_return);
                	enterKey.label = null;
                    break;
            }
        }
    }

    static class OffsetKey extends Key {
    	
        public OffsetKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        // The cancel key also accepts touches slightly below its bounds.
        public boolean isInside(int x, int y) {
            return super.isInside(x,  codes[0] == KEYCODE_CANCEL ? y - 10 : y);
        }

    }
}
