package app.core;

import okhttp3.OkHttpClient;

public interface ClientConfigurer {
    void configure(final OkHttpClient.Builder builder);
}
