package app.hotfix.core.api;

public interface PatchScheduler<T> extends DownloadListener {

    void scheduleCheck();
}
