/*
 * Screen that displays the activity_ap layout when it is created.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.app.Activity;
import android.os.Bundle;

public class ApActivity extends Activity {

  int stepA = 0;
  int stepB = 15;
  int stepC = 20;
  int stepD = 15;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflating the layout here, after super.onCreate, makes its views available to everything
    // that runs later in onCreate.
    setContentView(R.layout.activity_ap);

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
