package at.sdk.platform.services.common.api.internal;

/**
 * Data class to combine the requesting ApiKey and the resulting TaskSource.
 */
public final class ApiKeyTask {
    /**
     * Both fields are public and mutable; callers assign them, and the getters return them
     * unchanged.
     */
    public ApiKey<?> apiKey;
    public at.sdk.platform.services.tasks.TaskSource<Boolean> taskSource;

    public final at.sdk.platform.services.tasks.TaskSource<Boolean> getTaskSource() {
        return taskSource;
    }


    public final ApiKey<?> getApiKey() {
        return apiKey;
    }
}
