package plugin.feature.scan.app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import uikit.dialog.core.view.common.BaseDialog;

import plugin.feature.scan.app.ui.ResIdsPrimary;
import plugin.feature.scan.app.ui.ResIdsLayout;
import StringTable.app.core.ui.main.DrawableResIds;
import StringTable.app.core.ui.main.ResIdsMisc;
import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementDialog extends BaseDialog {
    public final Activity activity;
    public boolean agreed;
    public final String content;
    public final int iconRes;
    public Listener listener;
    public final String title;

    static {
        StringDecoder.decode("");
    }

    public interface Listener {
        void onAgreed();

        void onDismissed(boolean z);

        void onShown();
    }

    public View rootView;

    public AgreementDialog(Activity activity, String title, String content, int iconRes) {
        super(activity, ResIdsPrimary.resIdPrimary);
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        LayoutInflater inflate = LayoutInflater.from(getContext());
        int layoutAgreement = ResIdsLayout.layoutAgreement;
        this.rootView = inflate.inflate(layoutAgreement, null);
    }

    // Uses the default icon when bit 8 of the mask is set.
    public AgreementDialog(Activity activity, String title, String content, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(activity, title, content, (i & 8) != 0 ? DrawableResIds.defaultIcon : iconRes);
    }

    public static final void dismissIfShowing(AgreementDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Shows the dialog and dismisses it again after three seconds.
    public final void showTimed() {
        if (!isShowing()) {
            show();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    dismissIfShowing(AgreementDialog.this);
                }
            }, 3000L);
        }
    }

    public static final void onAgree(AgreementDialog dialog, View view) {
        Listener listener = dialog.listener;
        if (listener != null) {
            listener.onAgreed();
        }
        dialog.agreed = true;
    }

    public static final void onCancel(AgreementDialog dialog, View view) {
        dialog.dismiss();
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void bindViews() {
        TextView title = (TextView) findViewById(ResIdsMisc.titleId);
        TextView content = (TextView) findViewById(ResIdsMisc.contentId);
        if (this.title.length() > 0) {
            if (title != null) {
                title.setText(this.title);
            }
        }
        if (this.content.length() > 0) {
            if (content != null) {
                content.setText(this.content);
            }
        }
        ImageView cancel = (ImageView) findViewById(ResIdsMisc.cancelId);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onCancel(AgreementDialog.this, view);
                }
            });
        }
        ImageView icon = (ImageView) findViewById(ResIdsMisc.iconId);
        if (icon != null) {
            icon.setImageDrawable(getContext().getDrawable(this.iconRes));
        }
        View it = this.rootView;
        if (it != null) {
            it.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onAgree(AgreementDialog.this, view);
                }
            });
        }
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (isShowing()) {
                super.dismiss();
            }
        }
    }

    @Override // android.app.Dialog
    public void onBackPressed() {
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.rootView;
        Intrinsics.checkNotNull(view);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            window.setGravity(48);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            lp = window2.getAttributes();
        }
        if (lp != null) {
            lp.width = -1;
        }
        if (lp != null) {
            lp.height = -2;
        }
        if (lp != null) {
            lp.flags = 8;
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setAttributes(lp);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setWindowAnimations(ResIdsPrimary.dialogAnim);
        }
        setCanceledOnTouchOutside(false);
        bindViews();
        setCancelable(false);
    }

    @Override // android.app.Dialog
    public void onStop() {
        super.onStop();
        Listener listener = this.listener;
        if (listener != null) {
            listener.onDismissed(this.agreed);
        }
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        Listener listener = this.listener;
        if (listener != null) {
            listener.onShown();
        }
    }
}
