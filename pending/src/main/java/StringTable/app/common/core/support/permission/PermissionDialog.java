package StringTable.app.common.core.support.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import at.nit.iynin.Sn_2;

import java.util.List;

@SuppressWarnings({"unused", "SameParameterValue"})
public abstract class PermissionDialog<T extends ViewBinding> extends Dialog {
    public final T binding;
    public ResultCallback callback;

    public PermissionDialog(Activity activity, T binding) {
        super(activity, 0);
        this.binding = binding;
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        // 设置内容视图
        setContentView(binding.getRoot());
        // 设置窗口属性
        Window window = getWindow();
        // 设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置弹窗属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置背景暗淡程度
        lp.dimAmount = 0.70f;
        // 设置窗口宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 应用设置
        window.setAttributes(lp);
    }

    public abstract void setupContent(T binding, Bundle savedInstanceState);

    public final void requestPermissions(ResultCallback cb, String... permissions) {
        Sn_2 permissionsRequest = Sn_2.at(getContext());
        permissionsRequest.iaiyfn(permissions);
        permissionsRequest.inScffii(new DialogPermissionAdapter(cb));
    }

    public void setCallback(ResultCallback cb) {
        this.callback = cb;
    }

    public final void notifyGranted() {
        if (callback == null) return;
        callback.onGranted();

    }

    public final void notifyDenied() {
        if (callback == null) return;
        callback.onDenied();

    }

    public static void dispatchResult(
            ResultCallback callback,
            List<String> list,
            boolean isAllGranted
    ) {
        if (isAllGranted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent(binding, savedInstanceState);
    }

    @Override
    public void show() {
        Activity owner = getOwnerActivity();
        Context ctx = getContext();

        // 尝试从 Dialog 的 context（可能是 ContextThemeWrapper）中解出 Activity
        while ((owner == null) && (ctx != null)) {
            if (ctx instanceof Activity) {
                owner = (Activity) ctx;
            } else if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                ctx = null;
            }
        }

        if (owner != null
                && !owner.isFinishing()
                && !owner.isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Throwable ignored) {

        }
    }


}
