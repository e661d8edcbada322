package app.sensor.camera;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import at.bramebex.iynin.iyafcn.inScffii_2;

public abstract class CoreActivity extends AppCompatActivity {

    public CoreActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If there are extra parameters from intent, handle them
        if(getIntent().getExtras() != null) {
            handleExtras();
        }

        host = this;
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());

        // The page always lies under a transparent status bar; pages with a title bar also get dark
        // status-bar icons. Both happen after setContentView and before initData, initViews,
        // setListeners and onAfterInit run in that order.
        inScffii_2.iyafcn(this);
        if (hasTitleBar()) inScffii_2.nit(this);
        initData();
        initViews();
        setListeners();
        onAfterInit();
    }
    public void handleExtras(){
        // Override this to handle extras
    }

    // Camera pages hide the status bar.
    public boolean isFullScreen() {
        return false;
    }

    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initData();

    public abstract void initViews();

    public void setListeners() {
    }

    public void onAfterInit() {
    }

    public abstract int getLayoutId();
}
