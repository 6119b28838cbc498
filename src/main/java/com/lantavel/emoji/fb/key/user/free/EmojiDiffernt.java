/*
 * Screen that shows the emoji_smiley_activity_diwesh_epub layout. When resumeEnabled is true,
 * pausing it opens MeraSwagatActivity and closes this screen.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class EmojiDiffernt extends Activity {

  int stepA = 0;
  int stepB = 15;
  int stepC = 20;
  int stepD = 15;
  private boolean resumeEnabled;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.emoji_smiley_activity_diwesh_epub);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (resumeEnabled) {
      this.initFirst();
      // Calling finish after starting MeraSwagatActivity removes this screen from the back stack,
      // so Back from there does not return here.
      startActivity(new Intent(this,MeraSwagatActivity.class));
      finish();
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    this.initSecond();
  }

  private void initFirst() {
  }

  private void initSecond() {
  }
}
