/*
 * Declares typed settings, each a key with a default and, for numbers, an inclusive range, read
 * live from the ConfigProvider held by the ScanManager instance. Every resolveValue call looks the
 * value up again, so a spec follows provider changes with no caching. With no manager or no
 * provider the default is used; numeric results are then clamped to their range, and booleans read
 * a stored int as true when nonzero. The static block builds all specs once on class load.
 */
package sdk.settings;

import scanner.service.internal.ScanManager;

import sdk.core.module.main.common.StringDecoder;

import java.util.concurrent.TimeUnit;

public class ConfigSpecs {
    /**
     * Boolean setting stored as an int; its default is handed to the provider as 1 for true and 0
     * for false.
     */
    public static class BoolSpec {
        public final String key;
        public final boolean defaultValue;
        
        public BoolSpec(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
        
        public boolean resolveValue() {
            ScanManager manager = ScanManager.getInstance();
            boolean value = defaultValue;
            if (manager != null) {
                ConfigProvider provider = manager.getConfigProvider();
                if (provider != null) {
                    // Any nonzero int counts as true, so a stored 2 or -1 reads true and only 0
                    // reads false.
                    value = provider.getInt(key, defaultValue ? 1 : 0) != 0;
                }
            }
            return value;
        }
    }
    
    /**
     * Int setting whose result always lies in [minValue, maxValue]; the clamp also applies when
     * the default is used.
     */
    public static class IntSpec {
        public final String key;
        public final int minValue;
        public final int maxValue;
        public final int defaultValue;
        
        public IntSpec(String key, int minValue, int maxValue, int defaultValue) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
        }
        
        public int resolveValue() {
            ScanManager manager = ScanManager.getInstance();
            int value = defaultValue;
            if (manager != null) {
                ConfigProvider provider = manager.getConfigProvider();
                if (provider != null) {
                    value = provider.getInt(key, defaultValue);
                }
            }
            // Remote value is clamped to [minValue, maxValue]
            if (value > maxValue) {
                // For intSpecMain, range 0 to 100, a stored 250 is returned as 100.
                return maxValue;
            }
            if (value < minValue) {
                // Likewise a stored -5 for intSpecMain comes back as 0.
                return minValue;
            }
            return value;
        }
    }
    
    /**
     * Long setting whose min, max and default are all counted in the given unit, not in
     * milliseconds.
     */
    public static class TimeSpec {
        public final String key;
        public final long minValue;
        public final long maxValue;
        public final long defaultValue;
        public final TimeUnit unit;
        
        public TimeSpec(String key, long minValue, long maxValue, long defaultValue, TimeUnit unit) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
            this.unit = unit;
        }
        
        /**
         * Reads through getLong, so large stored values are kept whole until the clamp below
         * bounds them.
         */
        public final long resolveValue() {
            ScanManager manager = ScanManager.getInstance();
            long value = defaultValue;
            if (manager != null) {
                ConfigProvider provider = manager.getConfigProvider();
                if (provider != null) {
                    value = provider.getLong(key, defaultValue);
                }
            }
            // Remote value is clamped to [minValue, maxValue]
            if (value > maxValue) {
                return maxValue;
            }
            if (value < minValue) {
                return minValue;
            }
            return value;
        }
        
        /**
         * Converts after clamping; tenMinCacheSpec at its default of 10 minutes gives 600000.
         */
        public long getMillis() {
            return unit.toMillis(resolveValue());
        }
        
        /**
         * For the hour specs this multiplies, for example dayLongSpec at its default of 24 hours
         * gives 86400; for pollSpec and secondsSpec, already in seconds, the number passes through
         * unchanged.
         */
        public long getSeconds() {
            return unit.toSeconds(resolveValue());
        }
    }
    
    /**
     * Filled only by the static block below when the class loads.
     */
    public static TimeSpec twoWeekSpec;
    public static TimeSpec dayCacheSpec;
    public static TimeSpec tenMinCacheSpec;
    public static TimeSpec dailyHalfSpec;
    public static TimeSpec shortSpec;
    public static TimeSpec halfHourCacheSpec;
    public static TimeSpec sessionSpec;
    public static TimeSpec longSpec;
    public static TimeSpec secondsSpec;
    public static TimeSpec extendedSpec;
    public static TimeSpec twoDaySpec;
    public static TimeSpec messageSpec;
    public static TimeSpec hourlySpec;
    public static TimeSpec hourlySpecB;
    public static IntSpec intSpecMain;
    public static TimeSpec dailyFullSpec;
    public static TimeSpec feedSpec;
    public static TimeSpec refreshSpec;
    public static TimeSpec dayLongSpec;
    public static TimeSpec monthlySpec;
    public static TimeSpec pollSpec;
    public static TimeSpec retrySpec;
    public static TimeSpec syncSpec;
    public static TimeSpec weekDelaySpec;
    public static TimeSpec weeklySpec;
    public static IntSpec intSpecWide;
    public static BoolSpec flagA;
    public static BoolSpec flagB;
    public static BoolSpec flagC;
    public static BoolSpec flagD;
    public static BoolSpec flagE;
    public static BoolSpec flagF;
    public static BoolSpec flagG;
    public static BoolSpec flagH;
    public static BoolSpec flagI;
    public static BoolSpec flagJ;
    public static BoolSpec flagK;
    public static BoolSpec flagL;
    public static BoolSpec flagM;

    static {
        StringDecoder.decode("");
        TimeUnit unit = TimeUnit.MINUTES;
        StringDecoder.decode("");
        // Time spec arguments are key, min, max, default and unit: here 1 to 336 hours, which is
        // 14 days, with a default of 3 hours.
        twoWeekSpec = new TimeSpec(StringDecoder.decode(""), 1, 336, 3, TimeUnit.HOURS);
        dayCacheSpec = new TimeSpec(StringDecoder.decode(""), 1, 48, 1, TimeUnit.HOURS);
        tenMinCacheSpec = new TimeSpec(StringDecoder.decode(""), 10, 1440, 10, TimeUnit.MINUTES);
        dailyHalfSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 30, TimeUnit.MINUTES);
        // The only time spec whose range admits zero; it is also capped at 20 minutes.
        shortSpec = new TimeSpec(StringDecoder.decode(""), 0, 20, 3, TimeUnit.MINUTES);
        halfHourCacheSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 30, TimeUnit.MINUTES);
        // sessionSpec and longSpec have the same range and default, 60 to 1440 minutes with 120.
        sessionSpec = new TimeSpec(StringDecoder.decode(""), 60, 1440, 120, TimeUnit.MINUTES);
        longSpec = new TimeSpec(StringDecoder.decode(""), 60, 1440, 120, TimeUnit.MINUTES);
        // Counted in seconds, 1 to 60 with default 5, so getMillis gives 5000 when the provider
        // has no value.
        secondsSpec = new TimeSpec(StringDecoder.decode(""), 1, 60, 5, TimeUnit.SECONDS);
        extendedSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 120, TimeUnit.MINUTES);
        // Allows up to 2880 minutes, two days, wider than the 1440-minute cap most minute specs
        // use.
        twoDaySpec = new TimeSpec(StringDecoder.decode(""), 30, 2880, 120, TimeUnit.MINUTES);
        messageSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 30, TimeUnit.MINUTES);
        hourlySpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 60, TimeUnit.MINUTES);
        hourlySpecB = new TimeSpec(StringDecoder.decode(""), 30, 1440, 60, TimeUnit.MINUTES);
        // Int spec arguments are key, min, max and default: 0 to 100 with a default of 20.
        intSpecMain = new IntSpec(StringDecoder.decode(""), 0, 100, 20);
        StringDecoder.decode("");
        TimeUnit unit1 = TimeUnit.MINUTES;
        dailyFullSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 60, TimeUnit.MINUTES);
        feedSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 60, TimeUnit.MINUTES);
        refreshSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 30, TimeUnit.MINUTES);
        // 1 to 168 hours, one week, defaulting to 24 hours.
        dayLongSpec = new TimeSpec(StringDecoder.decode(""), 1, 168, 24, TimeUnit.HOURS);
        // Up to 720 hours, 30 days, with a default of 168 hours, one week.
        monthlySpec = new TimeSpec(StringDecoder.decode(""), 1, 720, 168, TimeUnit.HOURS);
        // The default equals the minimum, so the provider can only lengthen this interval, up to
        // 3600 seconds, one hour.
        pollSpec = new TimeSpec(StringDecoder.decode(""), 5, 3600, 5, TimeUnit.SECONDS);
        // 1 to 60 minutes, default 3; a stored 0 resolves to 1 minute.
        retrySpec = new TimeSpec(StringDecoder.decode(""), 1, 60, 3, TimeUnit.MINUTES);
        StringDecoder.decode("");
        StringDecoder.decode("");
        TimeUnit unit2 = TimeUnit.MINUTES;
        syncSpec = new TimeSpec(StringDecoder.decode(""), 30, 1440, 30, TimeUnit.MINUTES);
        // Same 1 to 168 hour range as weeklySpec but with a default of 3 hours instead of 24.
        weekDelaySpec = new TimeSpec(StringDecoder.decode(""), 1, 168, 3, TimeUnit.HOURS);
        weeklySpec = new TimeSpec(StringDecoder.decode(""), 1, 168, 24, TimeUnit.HOURS);
        // Range 100 to 1000000 with default 10000; a stored 50 resolves to 100.
        intSpecWide = new IntSpec(StringDecoder.decode(""), 100, 1000000, 10000);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        TimeUnit unit3 = TimeUnit.MINUTES;
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Every flag from flagA to flagM defaults to true, so with no manager or provider each
        // resolves true and only a stored 0 turns one off.
        flagA = new BoolSpec(StringDecoder.decode(""), true);
        flagB = new BoolSpec(StringDecoder.decode(""), true);
        flagC = new BoolSpec(StringDecoder.decode(""), true);
        StringDecoder.decode("");
        flagD = new BoolSpec(StringDecoder.decode(""), true);
        flagE = new BoolSpec(StringDecoder.decode(""), true);
        flagF = new BoolSpec(StringDecoder.decode(""), true);
        flagG = new BoolSpec(StringDecoder.decode(""), true);
        flagH = new BoolSpec(StringDecoder.decode(""), true);
        flagI = new BoolSpec(StringDecoder.decode(""), true);
        flagJ = new BoolSpec(StringDecoder.decode(""), true);
        flagK = new BoolSpec(StringDecoder.decode(""), true);
        flagL = new BoolSpec(StringDecoder.decode(""), true);
        flagM = new BoolSpec(StringDecoder.decode(""), true);
        StringDecoder.decode("");
    }
}
