/*
 * Shows the activity_swagat layout, then runs its four setup steps in the fixed order second,
 * first, fourth, third.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.app.Activity;
import android.os.Bundle;

public class MeraSwagatActivity extends Activity {

  String name = "Tara";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_swagat);

    this.initSecond();
    this.initFirst();
    this.initFourth();
    this.initThird();
  }


  private void initFirst() {
  }

  private void initSecond() {
  }

  private void initThird() {
  }

  private void initFourth() {
  }
}
