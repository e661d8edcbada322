/*
 * Shows a screen with no logic of its own: onCreate runs the superclass setup, then inflates
 * R.layout.ih.
 */
package com.obvovik.scanercts.escalatorPlazau20;

import android.app.Activity;
import android.os.Bundle;

import com.obvovik.scanercts.R;

public class EmbodyErecte4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ih);
    }
}
