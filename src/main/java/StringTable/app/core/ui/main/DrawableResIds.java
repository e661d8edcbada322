package StringTable.app.core.ui.main;

public final class DrawableResIds {
   public static final int resId01;
   public static final int resId02;
   public static final int resId03;
   public static final int resId04;
   public static final int resId05;
   public static final int resId06;
   public static final int resId07;

   static {
      resId01 = 2131165683;
      resId02 = 2131165700;
      resId03 = 2131165701;
      resId04 = 2131165682;
      resId05 = 2131165680;
      resId06 = 2131165684;
      resId07 = 2131165679;
   }
}
