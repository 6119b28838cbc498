/*
 * Screen that displays the activity_apan layout when it is created. Its other lifecycle overrides
 * only pass through to Activity.
 */
package com.lantavel.emoji.fb.key.user.free;

import android.app.Activity;
import android.os.Bundle;

public class ApanActivity extends Activity {

    int stepB = 0;
    int stepC = 15;
    int stepD = 20;
    int stepE = 15;
    String name = "Tara";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apan);

        this.initFirst();
        this.initSecond();
    }


    private void initFirst() {
    }

    private void initSecond() {
    }

    @Override
    protected void onStart() {
        // Overridden lifecycle callbacks must call through to super, or Android throws
        // SuperNotCalledException.
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
