/*
 * Screen whose onCreate calls the base version before showing layout bh as its content.
 */
package com.obvovik.scanercts.screens;

import android.app.Activity;
import android.os.Bundle;

import com.obvovik.scanercts.R;

public class LayoutBhActivity extends Activity {
  @Override
  public void onCreate (Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bh);
  }
}
