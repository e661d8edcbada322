/*
 * Deletes a file without throwing: null input, a failed delete and any exception all return false.
 */
package app.common.base.io;

import java.io.File;

public class FileUtils {

    public static boolean deleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            return file.delete();
        } catch (Exception ignore) {
            return false;
        }
    }
}
