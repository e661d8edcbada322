package app.sensor.camera;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Default class created for assisting the app with Storage access
 */
public class StorageHelper {

    /**
     * Root path to deposit file logs
     */
    public final static String rootDir = Environment.getExternalStorageDirectory().getPath()
            + File.separator;

    /**
     * Package level path to deposit file logs
     */
    public final static String appDir = rootDir + "SoundMeter" + File.separator;

    /**
     * Creates an empty file with the requested name. If a file is found to
     * already exist with the name, it is deleted, and recreated. Returns the
     * newly generated file handler.
     */
    public static File createFile(String logName) {
        File outFile;

        // create the root and SoundMeter directories if not available
        outFile = new File(rootDir);
        if (!outFile.exists())
            outFile.mkdirs();
        outFile = new File(appDir);
        if (!outFile.exists())
            outFile.mkdirs();

        // create target log file
        outFile = new File(appDir + logName);

        // delete if file already exists
        if (outFile.exists())
            outFile.delete();
        // Any earlier file with this name has already been deleted here. If creation then fails,
        // the error is only printed.
        try {
            outFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returned even when creation failed, so the file may not exist on disk.
        return outFile;
    }
}
