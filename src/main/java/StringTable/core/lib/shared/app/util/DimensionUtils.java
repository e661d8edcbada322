package StringTable.core.lib.shared.app.util;

import android.content.Context;

import StringTable.core.lib.shared.text.StringDecoder;
import StringTable.core.lib.shared.app.ColorIds;

public class DimensionUtils {

    public static int getDimension(Context context) {
        int dimen = context.getResources()
                .getDimensionPixelSize(ColorIds.defaultDimen);
        int resId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if(resId > 0){
            dimen = context.getResources()
                    .getDimensionPixelSize(resId);
        }
        return dimen;
    }

}
