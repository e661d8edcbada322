/*
 * Reads a default pixel dimension, then looks up a dimension resource by name at runtime and uses
 * that one instead when it exists.
 */
package StringTable.core.lib.shared.app.util;

import android.content.Context;

import sdk.core.module.main.common.StringDecoder;
import StringTable.core.lib.shared.app.ColorIds;

public class DimensionUtils {

    public static int getDimension(Context context) {
        int dimen = context.getResources()
                .getDimensionPixelSize(ColorIds.defaultDimen);
        int resId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // getIdentifier returns 0 when no resource matches, so the default value stays.
        if(resId > 0){
            dimen = context.getResources()
                    .getDimensionPixelSize(resId);
        }
        return dimen;
    }

}
