/*
 * Closes a non-null cursor and ignores any exception that close throws.
 */
package app.common.core.base.util;

import android.database.Cursor;

public class CursorUtils {

    public static void close(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignore) {
            }
        }
    }
}
