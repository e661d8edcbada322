package StringTable.app.core.ui.main;

public final class ResIdsShared {
   public static final int resId01;
   public static final int resId02;
   public static final int resId03;
   public static final int resId04;
   public static final int resId05;
   public static final int resId06;
   public static final int resId07;
   public static final int resId08;
   public static final int resId09;

   static {
      resId01 = 2131428092;
      resId02 = 2131428087;
      resId03 = 2131428089;
      resId04 = 2131428090;
      resId05 = 2131428086;
      resId06 = 2131428085;
      resId07 = 2131428091;
      resId08 = 2131428088;
      resId09 = 2131428084;
   }
}
