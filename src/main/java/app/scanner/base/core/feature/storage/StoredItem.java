package app.scanner.base.core.feature.storage;

import sdk.core.module.main.common.StringDecoder;

public class StoredItem {
    public String key;
    public String value;
    public long id;

    public StoredItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + key + "" + StringDecoder.decode("") + value + "";
    }
}
