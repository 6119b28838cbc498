/*
 * Robolectric test of the help screen's swipe pager. It checks that the strip holds three
 * full-width images, then sends synthetic drags and a tap. Pages should turn only past a tenth of
 * the width, and the first page can't be left backward. Only a forward drag from the last page
 * should open the settings screen with the helpcalled extra and finish the help screen.
 */
package com.lantavel.emoji.fb.key.user.free.tut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lantavel.emoji.fb.key.user.free.EmojiSmileyImePreferencesPP;
import com.lantavel.emoji.fb.key.user.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiSmileyHelpScreenTest {

    /** A finger dragged from fromX to toX across the pager. */
    private static void drag(PagedScrollView pager, float fromX, float toX) {
        // All three events share one down time so they form one gesture. The move stays at fromX,
        // so only the up event carries the displacement.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, fromX, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 50, 0));
    }

    @Test
    public void dragsTurnPagesAndTheLastPageOpensTheSettings() {
        EmojiSmileyHelpScreen help = Robolectric.buildActivity(EmojiSmileyHelpScreen.class).setup().get();
        // The drag thresholds below are fractions of this width in integer division; with a width
        // of 320, a tenth is 32 pixels and a turn needs 33.
        int width = help.getWindowManager().getDefaultDisplay().getWidth();
        PagedScrollView pager = (PagedScrollView) ((LinearLayout) help.findViewById(R.id.layer)).getChildAt(0);
        LinearLayout strip = (LinearLayout) pager.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(width, strip.getChildAt(i).getLayoutParams().width);
            assertTrue(((ImageView) strip.getChildAt(i)).getDrawable() != null);
        }

        // a tenth of the page or less snaps back; back from the first page stays on it
        drag(pager, 200, 200 - width / 10);
        drag(pager, 100, 100 + width / 2);
        // One pixel past the tenth turns forward to the second page; the next drag returns to the
        // first, the one after goes forward again.
        drag(pager, 200, 200 - width / 10 - 1);
        drag(pager, 100, 100 + width / 10 + 1);
        drag(pager, 200, 200 - width / 10 - 1);
        // a tap away from where the last drag began turns no page
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width - 10, 50, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, width - 10, 50, 0));
        // This third forward turn reaches the last of the three pages, which must not yet start
        // anything or finish the screen.
        drag(pager, 200, 200 - width / 10 - 1);
        assertNull(shadowOf(help).getNextStartedActivity());
        assertFalse(help.isFinishing());

        // From the last page there is no next page, so this forward drag opens the settings screen
        // instead.
        drag(pager, 200, 200 - width / 10 - 1);
        // Robolectric records each started intent; the earlier null shows nothing was started
        // before this drag.
        Intent settings = shadowOf(help).getNextStartedActivity();
        assertEquals(EmojiSmileyImePreferencesPP.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("helpcalled", false));
        assertTrue(help.isFinishing());
    }
}
