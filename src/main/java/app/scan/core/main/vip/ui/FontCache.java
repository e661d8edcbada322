package app.scan.core.main.vip.ui;

import android.content.Context;
import android.graphics.Typeface;

public class FontCache {

    public static Typeface typeface;

    // Loads the font once; later calls return the cached typeface whatever file name they pass.
    public static Typeface getTypeface(Context context, String assetFontFileName) {


        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetFontFileName);
            } catch (Exception exception) {

                return null;
            }
        }

        return typeface;
    }
}
