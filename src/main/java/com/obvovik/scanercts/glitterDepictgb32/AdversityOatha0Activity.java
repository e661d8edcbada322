/*
 * Shows a screen with no logic of its own: onCreate runs the superclass setup, then inflates
 * R.layout.is.
 */
package com.obvovik.scanercts.glitterDepictgb32;

import android.app.Activity;
import android.os.Bundle;

import com.obvovik.scanercts.R;

public class AdversityOatha0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is);
    }
}
