package com.lantavel.emoji.fb.key.user.free.tut;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Snaps to whole pages after a drag: a drag longer than a tenth of the page width moves one page
 * in that direction.
 */
public class PagedScrollView extends HorizontalScrollView implements GestureDetector.OnGestureListener, View.OnTouchListener 
{
	/**
	 * Interface definition for a callback to be invoked when an action is
	 * triggered
	 */
	public interface OnEndActionListener {
		/**
		 * Called when the horizontal scroll view has reached the last page
		 */
		public void onEndReached();
	}

	/**
	 * Not read anywhere in this class.
	 */
	int startOffset = 0, minSwipe = 15, maxSwipe = 20, swipeStep = 15;
	private final boolean interactive;
	private GestureDetector gestureDetector;
	private int scrollOffset = 0, pageCount = 0, currentPage = 0, 
			pageWidth = 0;
	private float touchStartX = 0; private float lastX;
	private boolean atDragStart = true;
	private OnEndActionListener endListener = null;
	
	/**
	 * Constructs a new PagedScrollView with the specified context.
	 * @param context
	 */
	public PagedScrollView(Context context) 
	{
		super(context);
		interactive = true;
		setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
	
	/**
	 * register callback action for a listener
	 */
	public void setEndAction(OnEndActionListener action) { 
		endListener = action; 
	}

	/**
	 * Constructs a new PagedScrollView with the specified context, page
	 * count and page width.
	 * 
	 * @param context
	 * @param pages
	 * @param width
	 */
	public PagedScrollView(Context context, int pages, int width) {
		this(context);
		pageCount = pages;
		pageWidth = width;
		gestureDetector = new GestureDetector(this);
		// Registered on itself so drags are judged here before the scroller's own handling.
		this.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(gestureDetector.onTouchEvent(event)) 
			return true;
		else {
			boolean handled = gestureDetector.onTouchEvent(event);

			int tempx = (int) event.getRawX();
			switch (event.getAction()) {

			// Returning true here consumes the release, so the scroller's own fling does not fight
			// the snap.
			case MotionEvent.ACTION_UP:
				// A release with no move since the last one is a tap: it starts where it ends.
				if (atDragStart) touchStartX = tempx;
				atDragStart = true;
				lastX = tempx;

				// With pageWidth 720 the threshold is 72 px; shorter drags snap back to the
				// current page.
				if (touchStartX - lastX > pageWidth / 10) {
					// Clamped so the page index stays within 0 .. pageCount - 1.
					if (currentPage < pageCount-1) currentPage++;
					
				} else if (lastX - touchStartX > pageWidth / 10) {
					if (currentPage > 0) currentPage--;
				}

				System.out.println("horizontal : " + currentPage);

				// Page 2 at width 720 scrolls to x = 1440.
				scrollOffset = currentPage * pageWidth;
				smoothScrollTo(scrollOffset, 0);

				// Also fires when a short drag snaps back onto the last page, not just on arrival.
				if (currentPage == pageCount - 1) {
					if (endListener != null)
						endListener.onEndReached();
				}

				handled = true;
				break;

			case MotionEvent.ACTION_MOVE:
				// The drag origin is taken from the first move event, not the down event, and is
				// cleared again on release.
				if (atDragStart) {
					touchStartX = tempx;
					atDragStart = false;
				}

				
				// Move events return false, so the scroller still follows the finger during the
				// drag.
				break;

			}

			return handled;
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
}
