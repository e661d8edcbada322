package app.hotfix.core.api;

import java.io.File;

public interface DownloadListener {

    void onDownloaded(File file);
}
