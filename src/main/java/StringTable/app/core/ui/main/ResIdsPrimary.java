package StringTable.app.core.ui.main;

public final class ResIdsPrimary {
   public static final int resIdPrimary;
   public static final int resIdSecondary;

   static {
      resIdPrimary = 2131755796;
      resIdSecondary = 2131755795;
   }
}
