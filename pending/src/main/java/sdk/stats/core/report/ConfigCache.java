package sdk.stats.core.report;

import android.content.Context;

import app.table.TableView;
import sdk.platform.core.support.ByteDecoder;
import sdk.storage.assets.AssetReader;

import java.nio.ByteBuffer;

public class ConfigCache {
    public static final String ASSET_NAME = ByteDecoder.decode(new byte[]{});
    public static ConfigCache instance;
    public int value = 0;

    public ConfigCache(Context context) {
        ByteBuffer buffer = AssetReader.readBuffer(context, ASSET_NAME);
        if (buffer != null) {
            this.value = TableView.fromBuffer(buffer).getValue();
        }
    }

    public static ConfigCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigCache.class) {
                if (instance == null) {
                    instance = new ConfigCache(context);
                }
            }
        }
        return instance;
    }

    public static int getValue(Context context) {
        return getInstance(context).value;
    }
}
