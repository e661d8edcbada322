/*
 * Activity that runs super.onCreate before showing layout az as the complete screen content.
 */
package com.obvovik.scanercts.pages;

import android.app.Activity;
import android.os.Bundle;

import com.obvovik.scanercts.R;

public class LayoutAzActivity extends Activity {
  @Override
  public void onCreate (Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.az);
  }
}
