/*
 * Activity that calls super.onCreate and then inflates layout b1 as its whole content view.
 */
package com.obvovik.scanercts.pages;

import android.app.Activity;
import android.os.Bundle;

import com.obvovik.scanercts.R;

public class LayoutB1Activity extends Activity {
  @Override
  public void onCreate (Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.b1);
  }
}
