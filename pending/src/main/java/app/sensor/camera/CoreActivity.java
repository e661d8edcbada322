package app.sensor.camera;

import android.os.Bundle;

import lib.core.util.filter.RequestFilter;

import app.ui.base.ActivityBase;

public abstract class CoreActivity extends ActivityBase {

    public CoreActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If there are extra parameters from intent, handle them
        if(getIntent().getExtras() != null) {
            handleExtras();
        }

        host = this;
        setContentView(getLayoutId());

        // The filter is always attached but only applied when the subclass opts in. Both happen
        // after setContentView and before initData, initViews and setListeners run in that order.
        RequestFilter.attach(this);
        if (shouldApplyFilter()) RequestFilter.apply(this);
        initData();
        initViews();
        setListeners();
    }
    public void handleExtras(){
        // Override this to handle extras
    }

    public abstract boolean shouldApplyFilter();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initData();

    public abstract void initViews();

    public abstract void setListeners();

    public abstract int getLayoutId();
}
