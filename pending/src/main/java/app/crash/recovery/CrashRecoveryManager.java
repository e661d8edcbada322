package app.crash.recovery;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.crash.config.CrashConfig;
import sdk.core.module.main.common.StringDecoder;
import hera.env.Env;
import hera.store.LogFiles;

import org.crashrecovery.service.CrashRecoveryService;

/**
 * 崩溃恢复管理器
 */
public class CrashRecoveryManager {
    public final Context context;
    public final CrashConfig config;
    public BroadcastReceiver checkReceiver;
    public BroadcastReceiver serviceStopReceiver;
    public long lastRecoveryTime = 0;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            checkAndRecover();
        }
    };

    public CrashRecoveryManager(Context context, CrashConfig config) {
        this.context = context;
        this.config = config;
    }

    public class CheckReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (StringDecoder.decode("").equals(intent.getAction())) {
                scheduleCheck(1000);
            }
        }
    }

    public class ServiceStopReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean completeWell = intent.getBooleanExtra(StringDecoder.decode(""), true);
            String recoveryType = intent.getStringExtra(StringDecoder.decode(""));
            String currentType = Env.getProcessName();
            if (!completeWell && (recoveryType == null || currentType == null || currentType.equals(recoveryType))) {
                registerCheckReceiver();
            } else {
                context.unregisterReceiver(serviceStopReceiver);
                serviceStopReceiver = null;
                unregisterCheckReceiver();
            }
        }
    }

    public final void registerCheckReceiver() {
        if (checkReceiver == null) {
            checkReceiver = new CheckReceiver();
            IntentFilter checkFilter = new IntentFilter(StringDecoder.decode(""));
            context.registerReceiver(checkReceiver, checkFilter);
        }
    }

    public final void unregisterCheckReceiver() {
        if (checkReceiver != null) {
            context.unregisterReceiver(checkReceiver);
            checkReceiver = null;
        }
    }

    @SuppressLint("DefaultLocale")
    public void checkAndRecover() {
        int crashCount = LogFiles.listArchivedFiles(context).size() + LogFiles.listLogFiles(context).size();
        if (crashCount == 0) {
            unregisterCheckReceiver();
            return;
        }
        if (serviceStopReceiver == null) {
            serviceStopReceiver = new ServiceStopReceiver();
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
            context.registerReceiver(serviceStopReceiver, intentFilter);
        }
        Env.NetworkType status = Env.getNetworkType(context);
        boolean isQualified;
        if (status == Env.NetworkType.MOBILE) {
            isQualified = crashCount < 3;
        } else {
            isQualified = status == Env.NetworkType.WIFI;
        }
        if (!isQualified) {
            registerCheckReceiver();
            return;
        }
        long nowTime = System.currentTimeMillis();
        boolean isOverTtl = nowTime - lastRecoveryTime > 60 * 60 * 1000L;
        if (isOverTtl) {
            lastRecoveryTime = nowTime;
            unregisterCheckReceiver();
            startRecoveryService();
        } else {
            registerCheckReceiver();
        }
    }

    public final void startRecoveryService() {
        Intent recoveryIntent = new Intent(context, CrashRecoveryService.class);
        RecoveryHelper.attachReport(recoveryIntent, Env.Trigger.SCHEDULED, null, config);
        recoveryIntent.putExtra(StringDecoder.decode(""), Env.getProcessName());
        try {
            context.startService(recoveryIntent);
        } catch (Throwable ignored) {
        }
    }

    public void scheduleCheck(long delay) {
        if (!CrashPrefs.isRecoveryEnabled(context)) {
            return;
        }
        handler.sendEmptyMessageDelayed(1, delay);
    }

    public void updateLastRecoveryTime() {
        lastRecoveryTime = System.currentTimeMillis();
    }
}
