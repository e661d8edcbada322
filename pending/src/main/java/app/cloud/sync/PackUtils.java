/*
 * Static helpers that write into a BufferBuilder. Three of them write an int array of offsets as a
 * vector of 4-byte elements, and packDeviceInfo writes the 28-slot device table. Vector elements
 * are added from last to first; in a back-to-front builder this leaves them in array order.
 * packDeviceInfo adds the 8-byte fields first, then the 4-byte offsets and ints, then the short
 * and the byte, which keeps padding small. Every offset passed in must already exist in the same
 * builder, and no table or vector may be open when these are called.
 */
package app.cloud.sync;

import encoding.flat.buffers.BufferBuilder;
import encoding.flat.buffers.BufferTable;

public final class PackUtils extends BufferTable {

    public static int packIntArray(BufferBuilder fb, int[] vals) {

        // Element size 4 bytes, vals.length elements, 4-byte alignment.
        fb.startVector(4, vals.length, 4);

        // For {a, b, c} the adds run c, b, a, and a reader sees a, b, c.
        for (int i = vals.length - 1; i >= 0; i--) {
            fb.addOffset(vals[i]);
        }
        return fb.endVector();

    }

    /**
     * Writes the same vector as packIntArray; DeviceInfoRequest uses it for the download config
     * buckets.
     */
    public static int packIntArrayAlt(BufferBuilder fb, int[] vals) {

        fb.startVector(4, vals.length, 4);

        for (int i = vals.length - 1; i >= 0; i--) {
            fb.addOffset(vals[i]);
        }
        return fb.endVector();
    }

    public static int packDeviceInfo(BufferBuilder fb,
                                     int timezone,
                                     long epochMillis,
                                     short httpStatus,
                                     int isDebug,
                                     int ads,
                                     int recallFlag,
                                     int deviceType,
                                     int network,
                                     int keepAlive,
                                     long stableId,
                                     long deviceId,
                                     int previewInfo,
                                     int uploadTimes,
                                     int gmsDeviceInfo,
                                     int adDlCfg,
                                     int targetOverrides,
                                     int sdkVersion,
                                     int serviceFlags,
                                     int emptyFlags,
                                     int wake,
                                     int targetResp,
                                     int osVersion,
                                     byte useSaf,
                                     int brand,
                                     int manufacturer,
                                     int model,
                                     int devicePropertiesRaw) {
        // Table with 28 slots; the first argument of each call is the slot index
        fb.startObject(28);
        // The longs come first so the 8-byte values are aligned before the smaller fields.
        fb.addLongField(11, deviceId, 0L);
        fb.addLongField(10, stableId, 0L);
        fb.addLongField(2, epochMillis, 0L);
        fb.addOffsetField(27, devicePropertiesRaw, 0);
        fb.addOffsetField(26, model, 0);
        fb.addOffsetField(25, manufacturer, 0);
        fb.addOffsetField(24, brand, 0);
        fb.addOffsetField(22, osVersion, 0);
        fb.addOffsetField(21, targetResp, 0);
        fb.addOffsetField(20, wake, 0);
        fb.addOffsetField(19, emptyFlags, 0);
        fb.addOffsetField(18, serviceFlags, 0);
        // Slots 8, 14 and 17 hold plain ints; the other 4-byte slots hold offsets to objects
        // written earlier.
        fb.addIntField(17, sdkVersion, 0);
        fb.addOffsetField(16, targetOverrides, 0);
        fb.addOffsetField(15, adDlCfg, 0);
        fb.addIntField(14, gmsDeviceInfo, 0);
        fb.addOffsetField(13, uploadTimes, 0);
        fb.addOffsetField(12, previewInfo, 0);
        fb.addOffsetField(9, keepAlive, 0);
        fb.addIntField(8, network, 0);
        fb.addOffsetField(7, deviceType, 0);
        fb.addOffsetField(6, recallFlag, 0);
        fb.addOffsetField(5, ads, 0);
        fb.addOffsetField(4, isDebug, 0);
        // Slot 1 is always given 0, which equals its default, so the value matches an absent
        // field.
        fb.addOffsetField(1, 0, 0);
        fb.addOffsetField(0, timezone, 0);
        // The 2-byte and 1-byte fields go last, after all 4-byte fields.
        fb.addShortField(3, httpStatus, 0);
        fb.addByteField(23, useSaf, 0);
        // The table offset returned here is the one DeviceInfoRequest passes to finish.
        int property = fb.endObject();
        return property;
    }

    /**
     * Same vector as packIntArray; DeviceInfoRequest uses it for the preview buckets.
     */
    public static int packIntArrayTail(BufferBuilder fb, int[] vals) {

        fb.startVector(4, vals.length, 4);

        for (int i = vals.length - 1; i >= 0; i--) {
            fb.addOffset(vals[i]);
        }
        return fb.endVector();
    }
}
