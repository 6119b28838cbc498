/*
 * Shows a swipeable tutorial of full-screen images and then hands off to the keyboard preferences
 * screen. A PagedScrollView that is one display wide per page holds a horizontal strip of image
 * pages. When the pager reports that the last page is reached, the end action opens
 * EmojiSmileyImePreferencesPP with the "helpcalled" extra and closes this screen.
 */
package com.lantavel.emoji.fb.key.user.free.tut;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lantavel.emoji.fb.key.user.free.ApActivity;
import com.lantavel.emoji.fb.key.user.free.EmojiSmileyImePreferencesPP;
import com.lantavel.emoji.fb.key.user.free.R;

@SuppressLint("NewApi") public class EmojiSmileyHelpScreen extends Activity 
{
	private PagedScrollView pager;
	private LinearLayout container;
	private boolean returnToApp;
	int marginStart = 0, marginEnd = 15, pageHeight = 20, pageSpacing = 15;

	String[] releaseNotes = {
		"- Critical bug fixes\n" +
				"- Better full screen support\n" +
		"- Faster load time"
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emoji_smiley_help);

		// Each page is one display wide, and the pager scrolls to currentPage * pageWidth; for
		// example, page 2 on a 720 px display scrolls to x = 1440.
		int pageWidth =  getWindowManager().getDefaultDisplay().getWidth();

		pager = new PagedScrollView(this, 4, pageWidth);
		// setOverScrollMode exists only from API 9 on, so the call is guarded and kept in its own
		// method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) setAPI9Props();
		pager.setHorizontalScrollBarEnabled(false);
		pager.setVerticalScrollBarEnabled(false);

		// Runs when a touch release leaves the pager on its last page; finish() removes this
		// screen from the back stack so the tutorial is not shown again on Back.
		pager.setEndAction(new PagedScrollView.OnEndActionListener() 
        {
            public void onEndReached() 
            {
                Intent intent = new Intent(getBaseContext(), EmojiSmileyImePreferencesPP.class);
                intent.putExtra("helpcalled", true);
                startActivity(intent);
                finish();
            }
        });

		container = findViewById(R.id.layer);
		container.addView(pager);

		// LinearLayout lays out horizontally by default, so the images sit side by side and each
		// page edge lines up with a pager offset.
		LinearLayout horizontalStrip = new LinearLayout(this);
		ViewGroup.LayoutParams stripParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		horizontalStrip.setLayoutParams(stripParams);

		ImageView first = new ImageView(this);
		ViewGroup.LayoutParams firstParams = new ViewGroup.LayoutParams(
				pageWidth, ViewGroup.LayoutParams.FILL_PARENT);
		first.setLayoutParams(firstParams);
		first.setImageResource(R.drawable.emoji_first);
        // FIT_XY stretches the image to fill the whole page whatever its aspect ratio.
        first.setScaleType(ImageView.ScaleType.FIT_XY);
        
		horizontalStrip.addView(first);
		
		ImageView second = new ImageView(this);
		ViewGroup.LayoutParams secondParams = new ViewGroup.LayoutParams(
				pageWidth, ViewGroup.LayoutParams.FILL_PARENT);
		second.setLayoutParams(secondParams);
		second.setImageResource(R.drawable.emoji_two);
		second.setScaleType(ImageView.ScaleType.FIT_XY);
		horizontalStrip.addView(second);
		ImageView third = new ImageView(this);
		ViewGroup.LayoutParams thirdParams = new ViewGroup.LayoutParams(
				pageWidth, ViewGroup.LayoutParams.FILL_PARENT);
		third.setLayoutParams(thirdParams);
		third.setImageResource(R.drawable.emoji_three);
		third.setScaleType(ImageView.ScaleType.FIT_XY);

		horizontalStrip.addView(third);

		// The strip is the pager's only child, because a HorizontalScrollView accepts just one
		// direct child.
		pager.addView(horizontalStrip);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only when returnToApp is set does leaving this screen open ApActivity in its place.
		if(returnToApp)
		{
			startActivity(new Intent(this, ApActivity.class));
			this.finish();
		}
	}

	@Override
	protected void onRestart() 
	{
		super.onRestart();
		resetState();
	}

	private void setAPI9Props() {
		pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	private void resetState() 
	{
		clearState();

	}

	private void clearState() {
	}
}
