/*
 * Screen that restores state via super, then inflates layout ay as its sole content view.
 */
package com.obvovik.scanercts.pages;

import android.app.Activity;
import android.os.Bundle;

import com.obvovik.scanercts.R;

public class LayoutAyActivity extends Activity {
  @Override
  public void onCreate (Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ay);
  }
}
