package app.crash.recovery;

import android.content.Context;

import hera.store.LogFiles;
import hera.util.FileUtils;
import sdk.core.module.main.common.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CrashFiles {

    public static File getCrashFilesDir(Context context) {
        File dir = new File(context.getFilesDir(), StringDecoder.decode(""));
        if (!dir.exists()) {
            dir.mkdir();
        }

        return dir;
    }

    public static File getCrashDir(Context context) {
        File dir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public static void deleteAllCrashFiles(Context context) {
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            file = new File(file, StringDecoder.decode(""));

            if (file.exists()) try { FileUtils.deleteRecursively(file); } catch (IOException e) { /* do nothing */ }
        }

        file = new File(context.getFilesDir(), StringDecoder.decode(""));
        if (file.exists()) try { FileUtils.deleteRecursively(file); } catch (IOException e) { /* do nothing */ }

        file = new File(context.getFilesDir(), StringDecoder.decode(""));
        if (file.exists()) try { FileUtils.deleteRecursively(file); } catch (IOException e) { /* do nothing */ }

        file = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if (file.exists()) try { FileUtils.deleteRecursively(file); getCrashDir(context); } catch (IOException e) { /* do nothing */ }
    }

    public static void deleteExpired(Context context) {
        long lastCrash = CrashPrefs.getLastCrashTime(context);
        if (lastCrash <= 0) return;

        File mainDir = new File(context.getFilesDir(), StringDecoder.decode(""));
        File subDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);

        if (lastCrash > System.currentTimeMillis()) {
            try {
                FileUtils.deleteRecursively(mainDir);
            } catch (IOException e) {}

            try {
                FileUtils.deleteRecursively(subDir);
            } catch (IOException e) {}
            return;
        }

        if (mainDir.exists()) {
            File[] files = mainDir.listFiles();
            if (files != null) {
                for (File f: files) {
                    if (!f.getName().endsWith(StringDecoder.decode(""))) continue;
                    String rawName = FileUtils.stripExtension(f.getName());
                    long ts = LogFiles.timestampOf(rawName);
                    if (ts < lastCrash) {
                        try {
                            FileUtils.deleteRecursively(f);
                        } catch (IOException e) {}
                    }
                }
            }
        }

        if (subDir.exists()) {
            File[] files = subDir.listFiles();
            if (files != null) {
                for (File f: files) {
                    if (!f.getName().endsWith(StringDecoder.decode(""))) continue;
                    String rawName = FileUtils.stripExtension(f.getName());
                    long ts = LogFiles.timestampOf(rawName);
                    // names in this directory carry seconds, not milliseconds
                    ts *= 1000L;
                    if (ts < lastCrash) {
                        try {
                            FileUtils.deleteRecursively(f);
                        } catch (IOException e) {}
                    }
                }
            }
        }
    }

    public static File getBaseDir(Context context) {
        return getCrashFilesDir(context);
    }

    public static File newTimestampFile(Context context) {
        String ts = String.valueOf(System.currentTimeMillis());
        File baseDir = getBaseDir(context);
        File archiveDir = new File(baseDir, StringDecoder.decode(""));
        if (!archiveDir.exists()) {
            archiveDir.mkdirs();
        }

        return new File(archiveDir, ts);
    }

    public static File newTimestampDir(Context context) {
        String ts = String.valueOf(System.currentTimeMillis());
        File baseDir = getBaseDir(context);
        File reportDir = new File(baseDir, ts);

        if (!reportDir.exists()) {
            reportDir.mkdirs();
        }

        return reportDir;
    }

    public static File getOrCreateFilesDir(Context context, boolean create) {
        File dir = new File(context.getFilesDir(), StringDecoder.decode(""));

        if (create && !dir.exists()) {
            dir.mkdir();
        }

        return dir;
    }

    public static void deleteStale(Context context) {
        List<File> strayFiles = LogFiles.listStrayFiles(context);

        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        long now = System.currentTimeMillis();

        for (File f : strayFiles) {
            boolean shouldDelete = now - f.lastModified() > TimeUnit.MINUTES.toMillis(10);
            if (shouldDelete) {
                try {
                    FileUtils.deleteRecursively(f);
                } catch (IOException e) {}
            }
        }
    }

    public static File archiveFor(Context context, File source) {
        String name = source.getName();
        File dir = getCrashFilesDir(context);
        return new File(dir, name + StringDecoder.decode(""));
    }

}
