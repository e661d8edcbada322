/*
 * Groups three parts of a request description: device and client details, an app profile and
 * request options. The constructor stores the three references as given, and the nested classes
 * keep their constructor values in public fields that callers read directly.
 */
package net.rentarex;

import android.content.Context;

import sdk.core.common.device.SimOperatorInfo;

import java.util.List;

public class RequestSpec {
  public ClientInfo request;
  public Profile app;
  public Options listener;

  public RequestSpec(ClientInfo clientInfo, Profile profile, Options options) {
    this.request = clientInfo;
    this.app = profile;
    this.listener = options;
  }

  /**
   * Every field is final and set once in the constructor. The tags list is held by reference, so
   * later changes the caller makes to that list show through here.
   */
  public static class Profile {
    public final String id;
    public final String name;
    public final int code;
    public final String version;
    public final String channel;
    public final String platform;
    public final long firstSeen;
    public final long lastSeen;
    public final short flags;
    public final List<String> tags;
    public final String region;
    public final String locale;
    public final String carrier;

    public Profile(String id, String name, String platform, String version, int code, String sdkVer,
                   String channel, String auth, long accessFlags, long createdAt, short status,
                   List<String> permissions, String signature, String source,
                   String installer) {
      this.id = id;
      this.name = name;
      this.code = code;
      this.version = sdkVer;
      this.channel = channel;
      this.platform = auth;
      this.firstSeen = accessFlags;
      this.lastSeen = createdAt;
      this.flags = status;
      this.tags = permissions;
      this.region = signature;
      this.locale = source;
      this.carrier = installer;
    }
  }

  /**
   * Every field is final. socketType, networkType and heapSize have narrow types, so callers must
   * pass values already cast to byte or short; a value like 300 would have wrapped before it
   * arrives.
   */
  public static class ClientInfo {
    public final String osVersion;
    public final String sdkVersion;
    public final boolean gpsSupported;
    public final byte socketType;
    public final byte networkType;
    public final String carrier;
    public final String brand;
    public final String model;
    public final short heapSize;
    public final int batteryLevel;
    public final int screenWidth;
    public final boolean isEmulator;
    public final boolean isCharging;

    public ClientInfo(Context context, String sdkVersion, String imei, boolean isRooted,
                      byte socketType, byte networkType, String carrier,
                      String brand, String model, long osVersion,
                      short sdkVersion2, int batteryLevel, int screenWidth, int screenHeight,
                      String carrier2, boolean isCharging, boolean isEmulator, long totalMemory,
                      String model2, String os) {
      this.osVersion = sdkVersion;
      this.sdkVersion = imei;
      this.gpsSupported = isRooted;
      this.socketType = socketType;
      this.networkType = networkType;
      this.carrier = carrier;
      this.brand = brand;
      this.model = model;
      this.heapSize = sdkVersion2;
      this.batteryLevel = batteryLevel;
      this.screenWidth = screenWidth;
      this.isEmulator = isCharging;
      this.isCharging = isEmulator;
      SimOperatorInfo.getCachedSimOperator();
    }
  }

  /**
   * Unlike the other groups, these fields are not final and can be changed after construction.
   */
  public static class Options {
    public boolean cache;
    public boolean compress;
    public int retryCount;

    public Options(String keyId, boolean user, boolean app, int proxy) {
      this.cache = user;
      this.compress = app;
      this.retryCount = proxy;
    }
  }
}
