package org.brilaria.template.tools.ui;

import android.view.View;

import app.common.base.res.DrawableIds;
import app.common.base.res.ViewIds;

import app.sensor.camera.CoreActivity;

import org.brilaria.template.tools.custom.CustomTitleBar;

public final class RulerActivity extends CoreActivity {


    @Override
    public int getLayoutId() {
        return ViewIds.rulerLayout;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }


    @Override
    public void initViews() {

    }

    @Override
    public void onAfterInit() {

    }

    @Override
    public void initData() {
        CustomTitleBar titleBar = findViewById(DrawableIds.titleBar);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
