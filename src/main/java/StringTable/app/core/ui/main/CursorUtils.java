package StringTable.app.core.ui.main;

public final class CursorUtils {
   public static final int resId01;

   static {
      resId01 = 2131689953;
   }
}
