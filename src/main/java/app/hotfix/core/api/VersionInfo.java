package app.hotfix.core.api;

public interface VersionInfo {

    String getVersion();

    String getSign();
}
