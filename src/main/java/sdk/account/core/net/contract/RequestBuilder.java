/*
 * Lets a caller set up one RequestTask piece by piece. Each setter returns a builder, so the calls
 * chain and end in build, which yields the task.
 */
package sdk.account.core.net.contract;

import accountkit.client.core.net.request.Fetcher;
import accountkit.client.core.net.request.RequestCallback;
import accountkit.client.core.net.request.RequestTask;

/**
 * Builds one request of a {@link RequestTask}.
 *
 * @param <REQUEST> request body type
 */
public interface RequestBuilder<REQUEST> {
    RequestBuilder setKey(String key);

    RequestBuilder setTimeout(int timeout);

    RequestBuilder setCallbackHandler(RequestCallback callback);

    RequestBuilder setFetcher(Fetcher fetcher);

    RequestBuilder addInterceptor(RequestInterceptor interceptor);

    RequestBuilder setRequest(Object value);

    RequestTask build();
}
