/*
 * Closes a non-null cursor and swallows any exception from close, for use in finally blocks.
 */
package app.account.base.base.util;

import android.database.Cursor;

public class CursorUtils {

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignore) {
            }
        }
    }
}
