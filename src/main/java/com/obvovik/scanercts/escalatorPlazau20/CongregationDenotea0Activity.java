/*
 * Shows a single screen: onCreate runs the superclass setup, then sets content from a layout
 * resource ID written inline.
 */
package com.obvovik.scanercts.escalatorPlazau20;

import android.app.Activity;
import android.os.Bundle;

public class CongregationDenotea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427666);
    }
}
