package app.crash.recovery;

import android.content.Context;

import hera.store.FileBackedStore;

import java.io.File;

public class ReportStoreFactory {

    public static FileBackedStore create(Context context, Throwable throwable) {
        File reportDir = CrashFiles.newTimestampDir(context);
        File reportFile = CrashFiles.newTimestampFile(context);

        return new FileBackedStore(reportDir, reportFile, throwable);
    }

}
