package StringTable.sdk.core.base.net.http;

public interface ProgressCallback {

    void onProgress(String key, long current, long total);

}
