package org.brilaria.template.tools.ui;

import android.view.View;

import app.common.base.res.DrawableIds;
import app.common.base.res.ViewIds;

import app.sensor.camera.CoreActivity;

import org.brilaria.template.tools.custom.CustomTitleBar;

public class SmartMeasureHelpActivity extends CoreActivity {
    public CustomTitleBar titleBar;

    @Override
    public int getLayoutId() {
        return ViewIds.smartMeasureHelpLayout;
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }


    @Override
    public void initViews() {
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onAfterInit() {
    }

    @Override
    public void initData() {
        titleBar = findViewById(DrawableIds.helpTitleBar);

    }


}
