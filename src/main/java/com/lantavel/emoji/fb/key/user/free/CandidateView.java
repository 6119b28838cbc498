/*
 * Shows a horizontally scrolling strip of word suggestions and reports the one the user picks to
 * the keyboard service through pickSuggestion. showCandidates copies the list, resets the scroll
 * and runs onDraw with a null canvas, which lays out item offsets, widths and the total content
 * width without drawing; touch handling and scroll limits rely on those values. Drags go to a
 * GestureDetector that sets targetScroll and the scrolling flag; other touches map x to an item
 * index.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CandidateView extends View {
    private EmojiSmileySoftKeyboardNE service;
    /**
     * Shared empty list that clear installs, so drawing and touch handling see zero items instead
     * of the previous list.
     */
    private static final List<String> emptyList = new ArrayList<String>();
    public List<String> items;
    private int selectedIndex, contentWidth;
    private int otherColor, recommendedColor, normalColor, verticalPadding,
            touchX = -1;
    int reservedValue = 77;
    private Drawable selector;
    /**
     * Left edge and width of each item in content coordinates, filled by onDraw; item i spans from
     * itemOffsets[i] to itemOffsets[i] + itemWidths[i].
     */
    private final int[] itemWidths = new int[32];
    private final int[] itemOffsets = new int[32];
    private boolean scrolling;
    private boolean firstHighlighted;
    private GestureDetector gestureDetector;
    private static int horizontalPadding = 20;
    private int targetScroll;
    private Paint paint;
    private Rect padding;
    private Typeface typeface;

    public CandidateView(Context context) {
        super(context);
        this.selector = context.getResources().getDrawable(
                R.drawable.emoji_smiley_list_selector_background);
        this.selector.setState(new int[] { android.R.attr.state_enabled,
                android.R.attr.state_focused,
                android.R.attr.state_window_focused,
                android.R.attr.state_pressed });
        Resources res = context.getResources();
        setBackgroundColor(res.getColor(R.color.candidate_background));
        typeface = Typeface.createFromAsset(context.getAssets(),
                "Roboto-Regular.ttf");
        this.normalColor = res.getColor(R.color.candidate_normal);
        this.recommendedColor = res.getColor(R.color.candidate_recommended);
        this.otherColor = res.getColor(R.color.candidate_other);
        this.verticalPadding = res
                .getDimensionPixelSize(R.dimen.candidate_vertical_padding);
        this.paint = new Paint();
        this.paint.setColor(this.normalColor);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(res
                .getDimensionPixelSize(R.dimen.candidate_font_height));
        this.paint.setTypeface(typeface);
        this.paint.setStrokeWidth(1);
        this.gestureDetector = new GestureDetector(
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {

                        scrolling = true;
                        // distanceX is positive when the finger moves left, so adding it advances
                        // the content: scrollX 100 with distanceX 15 gives 115.
                        int newScroll = (int) (getScrollX() + distanceX);

                        if (newScroll < 0) {
                            newScroll = 0;
                        }

                        // Past the right end the step is undone rather than clamped: with width
                        // 300, content 400, scrollX 95 and distanceX 10, newScroll 105 gives 405 >
                        // 400 and falls back to 95.
                        if (getWidth() + newScroll > contentWidth) {
                            newScroll = (int) (newScroll - distanceX);
                        }

                        targetScroll = newScroll;
                        scrollTo(newScroll, getScrollY());
                        invalidate();
                        return true;
                    }

                });
        setHorizontalFadingEdgeEnabled(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(false);
    }

    public void setService(EmojiSmileySoftKeyboardNE service) {
        this.service = service;
    }

    public int computeHorizontalScrollRange() {
        return this.contentWidth;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width takes whatever the parent allows, with 50 pixels as the wanted size; the
        // height is one line of text plus the selector's top and bottom padding and the configured
        // vertical padding.
        int measuredWidth = resolveSize(50, widthMeasureSpec);

        Rect padding = new Rect();
        this.selector.getPadding(padding);
        int measuredHeight = padding.top + this.verticalPadding
                + (int) this.paint.getTextSize();

        setMeasuredDimension(measuredWidth,
                resolveSize(measuredHeight + padding.bottom, heightMeasureSpec));
    }

    protected void onDraw(Canvas canvas) {

        if (canvas != null) {
            super.onDraw(canvas);
        }

        // With a null canvas the loop only computes offsets, widths, contentWidth and
        // selectedIndex; showCandidates relies on this to lay items out before the first real
        // draw.
        this.contentWidth = 0;
        if (this.items != null) {

            if (this.padding == null) {
                this.padding = new Rect(0, 0, 0, 0);
                if (getBackground() != null)
                    getBackground().getPadding(this.padding);
            }

            int count = this.items.size();
            int height = getHeight();
            Rect padding = this.padding;
            Paint paint = this.paint;
            int touchX = this.touchX;
            int scrollX = getScrollX();
            boolean scrolling = this.scrolling;
            boolean typedWordValid = this.firstHighlighted;
            // Centres the text vertically; ascent is negative, so subtracting it moves the
            // baseline down: for height 60, text size 20 and ascent -18 the baseline is 20 + 18 =
            // 38.
            int y = (int) ((height - this.paint.getTextSize()) / 2.0F - this.paint
                    .ascent());
            int x = 0;
            for (int i = 0; i < count; i++) {
                String suggestion = this.items.get(i);
                float textWidth = paint.measureText(suggestion);
                // Words shorter than four characters get 40 pixels of padding on each side and
                // longer ones 20, so a word measuring 30 pixels is 110 wide if short and 70
                // otherwise.
                if (suggestion.length() < 4)
                    horizontalPadding = 40;
                else
                    horizontalPadding = 20;
                int wordWidth = (int) textWidth + horizontalPadding * 2;

                this.itemOffsets[i] = x;
                this.itemWidths[i] = wordWidth;

                paint.setColor(this.normalColor);
                if ((touchX + scrollX >= x)
                        && (touchX + scrollX < x + wordWidth) && !scrolling) {

                    if (canvas != null) {
                        canvas.translate(x, 0);
                        this.selector.setBounds(0, padding.top, wordWidth,
                                height);
                        this.selector.draw(canvas);
                        canvas.translate(-x, 0);
                    }
                    this.selectedIndex = i;
                }

                if (canvas != null) {
                    // If the typed word is valid, item 0 gets recommendedColor, otherwise item 1
                    // does; later items use otherColor, and item 0 keeps normalColor when the
                    // typed word is not valid.
                    if ((i == 1 && !typedWordValid)
                            || (i == 0 && typedWordValid))
                        paint.setColor(this.recommendedColor);
                    else if (i != 0)
                        paint.setColor(this.otherColor);

                    canvas.drawText(suggestion, x + horizontalPadding, y, paint);
                    paint.setColor(this.recommendedColor);
                    canvas.drawLine(x + wordWidth + 0.5f, padding.height(), x
                            + wordWidth + 0.5f, height - 10, paint);
                    paint.setFakeBoldText(false);
                }
                x += wordWidth;
            }
            this.contentWidth = x;
            // Each draw calls animateScroll while the scroll lags targetScroll, and animateScroll
            // invalidates, so draws repeat until the two match.
            if (this.targetScroll != getScrollX()) {
                animateScroll();
            }
        }
    }

    /**
     * Moves at most 20 pixels toward targetScroll and lands exactly on it: from 0 toward 50 the
     * steps are 20, 40, 50. A layout is requested once the target is reached.
     */
    private void animateScroll() {
        int nextScroll;
        int delta = 20;
        int currentScroll = getScrollX();

        if (this.targetScroll > currentScroll) {
            nextScroll = currentScroll + delta;
            if (nextScroll >= this.targetScroll) {
                nextScroll = this.targetScroll;
                requestLayout();
            }
        } else {
            nextScroll = currentScroll - delta;
            if (nextScroll <= this.targetScroll) {
                nextScroll = this.targetScroll;
                requestLayout();
            }
        }

        scrollTo(nextScroll, getScrollY());
        invalidate();
    }

    public void showCandidates(List<String> candidates,
            boolean completionsPossible, boolean typedWordValid) {
        clear();

        if (candidates != null)
            this.items = new ArrayList<String>(candidates);

        this.firstHighlighted = typedWordValid;

        scrollTo(0, 0);
        this.targetScroll = 0;
        onDraw(null);
        invalidate();
        requestLayout();
    }

    public void clear() {
        this.items = emptyList;
        this.touchX = -1;
        this.selectedIndex = -1;
        invalidate();
    }

    /**
     * When the detector consumes the event as a scroll, the method returns early and touchX and
     * the selection stay as they were.
     */
    public boolean onTouchEvent(MotionEvent me) {

        if (this.gestureDetector.onTouchEvent(me)) {
            return true;
        }

        int action = me.getAction();
        int x = (int) me.getX();
        int y = (int) me.getY();
        this.touchX = x;
        x += getScrollX();

        // Picks the item whose range strictly contains x; a touch exactly on a boundary matches
        // nothing and leaves the earlier selectedIndex. The last item is bounded by contentWidth
        // because it has no next offset.
        for (int i = 0; i < this.items.size(); i++) {

            if (i + 1 < this.items.size()) {

                if (x > this.itemOffsets[i] && x < this.itemOffsets[i + 1]) {
                    this.selectedIndex = i;
                    break;
                }
            } else {

                if (x > this.itemOffsets[i] && x < contentWidth) {
                    this.selectedIndex = i;

                }
            }

        }

        switch (action) {

            case MotionEvent.ACTION_MOVE:

                // Dragging to or above the top edge picks the selected item at once and clears the
                // selection, so the release does not pick it again.
                if (y <= 0 && this.selectedIndex >= 0) {
                    this.service.pickSuggestion(this.selectedIndex);
                    this.selectedIndex = -1;

                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:

                // A release that ends a drag picks nothing; the scrolling flag is cleared only on
                // the next ACTION_DOWN.
                if (!this.scrolling && this.selectedIndex >= 0) {
                    this.service.pickSuggestion(this.selectedIndex);

                }
                this.selectedIndex = -1;
                resetTouch();
                requestLayout();
                break;
            case MotionEvent.ACTION_DOWN:

                this.scrolling = false;
                invalidate();
                break;
        }

        return true;
    }

    private void resetTouch() {
        this.touchX = -1;
        invalidate();
    }
}
