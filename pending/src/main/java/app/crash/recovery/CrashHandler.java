package app.crash.recovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.crash.config.CrashConfig;
import app.crash.handler.HandlerWrappers;
import crash.report.CrashReport;
import hera.store.FileBackedStore;
import hera.util.FileUtils;
import sdk.core.module.main.common.StringDecoder;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraCrashConfig;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;
    public static long startWallSec = -1L;
    public static long startUptimeSec = -1L;
    public static boolean installed;
    public static boolean uploaded;

    public final Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public CrashConfig config;
    public CrashRecoveryManager recoveryManager;
    public int crashCount = 0;
    public List<BaseCollector> collectors;

    public CrashHandler(Context context, CrashConfig config) {
        this.context = context;
        this.config = config;
        this.collectors = config.getCollectors();
    }

    public static Context contextOf(CrashHandler ch) { return ch.context; }
    public static void ignore(Throwable e) {}

    public static void reportFromStatic(Throwable throwable) {
        instance.reportException(throwable);
    }

    public static boolean isMainProcess(String processName) {
        if (processName == null) {
            processName = FileUtils.currentProcessName();
        }

        return !TextUtils.isEmpty(processName) && StringDecoder.decode("").equals(processName);
    }

    public static void install(CrashConfig config) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        if (installed) {
            return;
        }

        installed = true;
        instance = new CrashHandler(config.getApplication(), config);
        instance.initialize();
    }

    public static void installForProcess(CrashConfig config) {
        String processName = config.getVersionName();

        if (isMainProcess(processName)) {
            return;
        }

        install(config);
    }

    public FileBackedStore collectReport(Thread thread, Throwable throwable) {
        FileBackedStore store = ReportStoreFactory.create(context, throwable);
        for (BaseCollector collector : collectors) {
            try {
                collector.collect(store, thread, throwable);
            } catch (Throwable ignored) {}
        }
        return store;
    }

    public final void launchReporter(FileBackedStore store, FileUtils.ReportType reportType) {
        if (config.shouldShowUploadActivity() && reportType != FileUtils.ReportType.CAUGHT) {
            Intent intent = new Intent(context, CrashUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            attachReport(intent, reportType, store, config);
            try {
                context.startActivity(intent);
            } catch (Throwable t) {
                return;
            }
        } else {
            Intent intent = new Intent(context, CrashRecoveryService.class);
            attachReport(intent, reportType, store, config);
            try {
                context.startService(intent);
            } catch (Throwable t) {
                return;
            }
        }

        try {
            recoveryManager.onReportLaunched();
        } catch (Throwable ignored) {}
    }

    public final BaseCollector.InterceptorResult runInterceptors(Thread thread, Throwable throwable) {
        boolean exit = false;
        boolean skip = false;
        for (BaseCollector collector : collectors) {
            BaseCollector.InterceptorResult result = BaseCollector.InterceptorResult.CONTINUE;
            try {
                result = collector.intercept(thread, throwable);
            } catch (Throwable ignored) {}
            switch (result) {
                case EXIT:
                    exit = true;
                    continue;
                case SKIP:
                    skip = true;
                    continue;
                default:
                    continue;
            }
        }

        if (exit) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        return skip ? BaseCollector.InterceptorResult.SKIP : BaseCollector.InterceptorResult.CONTINUE;
    }

    public final void afterReport() {
        for (BaseCollector collector : collectors) {
            try {
                collector.onReportFinished();
            } catch (Throwable ignored) {}
        }
    }

    public BaseCollector.InterceptorResult handleException(Thread thread, Throwable throwable) {
        long currentTime = System.currentTimeMillis();
        long lastRecordedTime = CrashPrefs.getLong5(context, StringDecoder.decode(""), 0L);

        CrashPrefs.saveLastTime(context, currentTime);
        // a crash within ten seconds of the previous one counts as a crash loop
        boolean isRapidCrash = currentTime - lastRecordedTime <= TimeUnit.SECONDS.toMillis(10);
        recordLaunch(currentTime - lastRecordedTime, isRapidCrash);


        BaseCollector.InterceptorResult initialCheck = runInterceptors(thread, throwable);
        if (initialCheck == BaseCollector.InterceptorResult.SKIP) {
            return BaseCollector.InterceptorResult.SKIP;
        }

        crashCount++;

        if (throwable != null && !isRapidCrash) {
            FileBackedStore fileBackedStore = collectReport(thread, throwable);
            launchReporter(fileBackedStore, FileUtils.ReportType.UNCAUGHT);
            saveDump(fileBackedStore);
            afterReport();
            return BaseCollector.InterceptorResult.CONTINUE;
        }

        if (crashCount == 1) {
            return BaseCollector.InterceptorResult.EXIT;
        }

        if (defaultHandler != null && !(defaultHandler instanceof CrashHandler)) {
            defaultHandler.uncaughtException(thread, throwable);
        }

        return BaseCollector.InterceptorResult.SKIP;
    }

    public final void saveDump(FileBackedStore store) {
        try {
            String dirName = store.getDirectory().getName();
            File targetDir = new File(CrashFiles.getOrCreateFilesDir(context, true), dirName);

            if (!targetDir.exists()) {
                if (!targetDir.mkdir()) {
                    return;
                }
            }

            try {
                byte[] traceFile = store.getMemoryStore().getFile(StringDecoder.decode(""));

                if (traceFile != null) {
                    FileUtils.writeBytes(traceFile, new File(targetDir, StringDecoder.decode("")));
                }
            } catch(Throwable t) {}

            byte[] values = ((FileBackedStore.MemoryStoreImpl) store.getMemoryStore()).serializeValues();

            File dumpFile = new File(targetDir, StringDecoder.decode(""));
            FileUtils.writeBytes(values, dumpFile);
        } catch (Throwable ignored) {}
    }

    public void recordLaunch(long elapsedTime, boolean rapidCrash) {
        String processName = FileUtils.currentProcessName();
        String key = StringDecoder.decode("") + processName;
        int launchCount = CrashPrefs.getInt5(context, key, 0);

        launchCount = rapidCrash ? launchCount + 1 : 0;
        CrashPrefs.saveFlag(context, key, launchCount);

        if (launchCount > 10) {
            return;
        }

        try {
            Bundle b = new Bundle();
            b.putString(StringDecoder.decode(""), processName);
            b.putLong(StringDecoder.decode(""), elapsedTime);
            EventReporter.report(67301749, b);
        } catch (Throwable e) {}
    }

    public final void reportException(final Throwable throwable) {
        if (throwable.getClass().getName().startsWith(StringDecoder.decode(""))) {
            FileBackedStore store = collectReport(Thread.currentThread(), throwable);
            launchReporter(store, FileUtils.ReportType.CAUGHT_SYNC);
        } else if (CrashPrefs.isRecoveryEnabled(context)) {
            CellType.AsyncTask2.execute(new Callable<Void>() {
                public Void call() {
                    FileBackedStore store = collectReport(null, throwable);
                    dispatchReport(CrashHandler.this, store, FileUtils.ReportType.CAUGHT);
                    getRecoveryManager(CrashHandler.this).scheduleCheck(20000L);
                    return null;
                }
            });
        }
    }

    public static void dispatchReport(CrashHandler ch, FileBackedStore store, FileUtils.ReportType reportType) {
        ch.launchReporter(store, reportType);
    }

    public static CrashReport buildPayload(FileUtils.ReportType reportType, FileBackedStore store, CrashConfig config) {
        CrashReport report = new CrashReport();

        report.appName = config.getChannel();
        report.processName = config.getProcessName();
        report.versionName = FileUtils.collectUserInfo(config.getCrashDirectory(), reportType);
        report.deviceModel = config.getDeviceModel();
        report.stackTrace = String.valueOf(config.getVersionCode());
        report.userNote = HeraCrashConfig.getUserNote(config);
        report.timestamp = HeraCrashConfig.getTimestamp(config);
        report.store = store;

        return report;
    }

    public static void attachReport(Intent intent, FileUtils.ReportType reportType, FileBackedStore store, CrashConfig config) {
        CrashReport report = buildPayload(reportType, store, config);
        intent.putExtra(StringDecoder.decode(""), report);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.dataSize();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        Log.e(StringDecoder.decode(""), thread != null ? StringDecoder.decode("") + thread.getId() : StringDecoder.decode(""), ex);
        BaseCollector.InterceptorResult result = BaseCollector.InterceptorResult.EXIT;

        try {
            result = handleException(thread, ex);
        } catch (Throwable t) {
            if (config.isNativeEnabled()) {
                try {
                    Bundle b = new Bundle();
                    b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    b.putString(StringDecoder.decode(""), FileUtils.currentProcessName());
                    b.putString(StringDecoder.decode(""), t.getClass().getName());
                    EventReporter.report(67247477, b);
                } catch (Throwable ignored) {}
            }
        }

        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        switch (result) {
            case EXIT:
                break;
            case CONTINUE:
                try {
                    Thread.sleep(3000L);
                } catch (Throwable e) {}
                break;
            case SKIP:
            default:
                return;
        }

        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public final void initialize() {
        startWallSec = System.currentTimeMillis() / 1000L;
        startUptimeSec = SystemClock.uptimeMillis() / 1000L;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler handler = this;

        if (config.shouldWrapHandler()) {
            handler = HandlerWrappers.wrapWithPolicy(this, config.getHandlerPolicy());
        }

        Thread.setDefaultUncaughtExceptionHandler(handler);
        recoveryManager = new CrashRecoveryManager(context, config);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                int versionCode = getConfig(CrashHandler.this).getVersionCode();
                boolean versionChanged = CrashPrefs.recordVersionChanged(contextOf(CrashHandler.this),
                        getConfig(CrashHandler.this).getDeviceModel(),
                        versionCode
                );
                uploaded = versionChanged;

                if (!uploaded) {
                    getRecoveryManager(CrashHandler.this).scheduleCheck(5000L);
                } else {
                    CrashPrefs.saveLastTimeSync(contextOf(CrashHandler.this), System.currentTimeMillis());
                }

                CellType.AsyncTask2.execute(new Callable<Void>() {
                    public Void call() {
                        loadModuleOf(CrashHandler.instance);
                        return null;
                    }
                });

                CellType.AsyncTask2.withTimeout(TimeUnit.SECONDS.toMillis(30L)).then(new CellType.Task<Void, Void>() {
                    @Override
                    public Void run(CellType.AsyncTask2<Void> task) {
                        try {
                            CrashFiles.deleteStale(contextOf(CrashHandler.this));
                            if (uploaded) CrashFiles.deleteAllCrashFiles(contextOf(CrashHandler.this));
                        } catch (Throwable t) {}
                        return null;
                    }
                });
            }
        });
    }

    public static CrashRecoveryManager getRecoveryManager(CrashHandler ch) { return ch.recoveryManager; }
    public static CrashConfig getConfig(CrashHandler ch) { return ch.config; }
    public static void loadModuleOf(CrashHandler ch) { ch.loadExternalModule(); }

    public final void loadExternalModule() {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(""));
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(""), Context.class, String.class, String.class);
            method.invoke(clazz, context, CrashFiles.getCrashDir(this.context).getAbsolutePath(), FileUtils.currentProcessName());
        } catch (ClassNotFoundException ignored) {
        } catch (Throwable t) {
            ignore(t);
        }
    }

    public static void wrapDefaultHandler() {
        Thread.UncaughtExceptionHandler wrappedHandler;
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (defaultHandler == null) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        CrashHandler instance = CrashHandler.instance;
        CrashConfig config = null;

        if (instance != null && instance.config != null) {
            config = instance.config;
        }

        if (config != null) {
            String name = defaultHandler.getClass().getName();
            String prefix = name.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
            Log.w(StringDecoder.decode(""), prefix + name);

            wrappedHandler = HandlerWrappers.wrapWithConfig(defaultHandler, config);
            Thread.setDefaultUncaughtExceptionHandler(wrappedHandler);
            return;
        }

        Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!isMainProcess(null)) {
            throw new AssertionError(StringDecoder.decode(""));
        }
    }
}
