package StringTable.app.core.ui.main;

public final class ResIdsApp {
   public static final int resId01;
   public static final int resId02;

   static {
      resId01 = 2131034281;
      resId02 = 2131034279;
   }
}
