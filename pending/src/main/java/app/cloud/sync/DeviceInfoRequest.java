/*
 * Builds the binary body of a request of type 7 that describes the device. The body holds the
 * timezone, HTTP status, device type, network, two device ids, OS version, brand, manufacturer,
 * model, a JSON string of device properties, and one entry per ProviderConfig item. buildBody logs
 * a telemetry bundle before and after building. It first writes the nested strings, vectors and
 * tables into one BufferBuilder, then packs their offsets into a single device table through
 * PackUtils.packDeviceInfo and returns the finished bytes. writeItems also fills indexByKey with
 * each item's key and value as it writes them.
 */
package app.cloud.sync;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import core.cloud.impl.manager.CloudRequest;
import core.env.device.DeviceState;
import core.env.device.info.DeviceIds;
import core.env.device.info.OsInfo;
import core.env.device.storage.StorageInfo;
import tormeria.nniiiit.util.DeviceUtil;

import encoding.flat.buffers.BufferBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("LongLogTag")
public final class DeviceInfoRequest extends BaseRequest {

    /**
     * Filled by writeItems with each item's key and value; if two items share a key, the later
     * item's value wins.
     */
    public final HashMap<String, Integer> indexByKey;
    public final CloudRequest.Source source;
    public final ArrayList<ProviderConfig> items;

    public DeviceInfoRequest(Context context,
                             CloudRequest cloudConfig,
                             CloudRequest.Source source,
                             ArrayList<ProviderConfig> items) {
        super(context, "AU", cloudConfig);
        this.source = source;
        this.items = items;
        this.indexByKey = new HashMap<>();
    }

    @Override
    public final byte getRequestType() {
        return 7;
    }

    @Override
    public final byte[] buildBody() throws JSONException {
        Telemetry telemetry = Telemetry.instance;
        CloudRequest.Source source = this.source;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AQB");
        bundle.putString("name_s", source.kind.name());
        Telemetry.logBundle(bundle, true);
        // Each offset handed to packDeviceInfo is created here first, because table fields only
        // point at objects already written to the buffer.
        BufferBuilder builder = new BufferBuilder();
        int timezone = BaseRequest.writeTimezone(builder);
        short httpStatus = BaseRequest.getHttpStatus();
        int recallFlag = BaseRequest.writeRecallFlag(builder);
        int deviceType = writeDeviceType(builder);
        int network = DeviceState.getNetwork();
        int keepAlive = BaseRequest.writeKeepAlive(builder);
        long stableId = DeviceIds.getStableId(getContext());
        long deviceId = DeviceIds.getDeviceId(getContext());
        int[] cloudBuckets = BaseRequest.writePreviewInfo(builder);
        // A null bucket array gives offset 0, which equals the field's default in packDeviceInfo.
        int packIntArray = cloudBuckets != null ? PackUtils.packIntArrayTail(builder,
                cloudBuckets) : 0;
        int uploadTimes = writeItems(builder);
        SettingsStore settingsStore = SettingsStore.instance;
        // This settings value goes into slot 14 of the table as a plain int, not as an offset.
        int heartbeatInterval = SettingsStore.getInt(getContext(),
                "adc");
        int[] systemBuckets = BaseRequest.writeAdDownloadConfig(builder);
        int packIntArrayAlt = systemBuckets != null ? PackUtils.packIntArrayAlt(
                builder, systemBuckets) : 0;
        int targetOverrides = writeTargetOverrides(builder);
        int osVersion = builder.createString(
                OsInfo.getVersion());
        byte useSaf = StorageInfo.getSafFlag(getContext());
        int brand = builder.createString(Build.BRAND);
        int manufacturer = builder.createString(Build.MANUFACTURER);
        int model = builder.createString(Build.MODEL);
        JSONObject properties = new JSONObject();
        BaseRequest.fillDeviceProperties(properties);
        int deviceProperties = builder.createString(properties.toString());

        // The remaining fields are written while the arguments are evaluated, in this order
        builder.finish(PackUtils.packDeviceInfo(builder, timezone,
                        System.currentTimeMillis(), httpStatus, BaseRequest.writeDebugFlag(builder),
                        BaseRequest.writeAds(builder), recallFlag, deviceType,
                        network, keepAlive, stableId, deviceId, packIntArray, uploadTimes,
                        heartbeatInterval, packIntArrayAlt, targetOverrides, Build.VERSION.SDK_INT,
                        writeServiceFlags(builder), writeEmptyFlags(builder), writeWake(builder),
                        BaseRequest.writeTargetResponse(builder), osVersion, useSaf, brand,
                        manufacturer, model, deviceProperties));

        Telemetry telemetry2 = Telemetry.instance;
        CloudRequest.Source source2 = this.source;
        Bundle bundle2 = new Bundle();
        bundle2.putString("action_s", "AQE");
        bundle2.putString("name_s", source2.kind.name());
        Telemetry.logBundle(bundle2, true);
        // Runs after finish, so the returned bytes hold the complete root table.
        return DeviceUtil.buildRequestBytes(builder);
    }

    public final int writeItems(BufferBuilder builder) {
        int size = this.items.size();

        Telemetry telemetry = Telemetry.instance;
        CloudRequest.Source source = this.source;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AQ");
        bundle.putString("source_s", Telemetry.getSourceName(source));
        bundle.putString("name_s", source.kind.name());
        bundle.putInt("count_l", size);
        Telemetry.logBundle(bundle, true);

        // One table offset per item, in list order; an empty list yields an empty vector.
        int[] offsets = new int[size];
        for (int i = 0; i < size; i++) {
            ProviderConfig request = this.items.get(i);
            int paramsOffset = 0;
            int[] params = request.getParams();
            // Null or empty params leave the offset at 0, so the triple is written without a
            // params vector.
            if (params != null && params.length != 0) {
                paramsOffset = ValueWriter.writeArray(builder, params);
            }
            this.indexByKey.put(request.key, request.value);
            // The key string is written as an argument, before writeTriple builds the entry that
            // points at it.
            offsets[i] = ValueWriter.writeTriple(builder,
                    builder.createString(request.key), paramsOffset, request.value);
        }
        return PackUtils.packIntArray(builder, offsets);
    }
}
