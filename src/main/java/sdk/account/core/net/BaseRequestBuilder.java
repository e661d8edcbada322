package sdk.account.core.net;

import accountkit.client.core.net.request.Fetcher;
import sdk.account.core.net.contract.RequestBuilder;
import accountkit.client.core.net.request.RequestCallback;
import sdk.account.core.net.contract.RequestInterceptor;
import accountkit.client.core.net.request.RequestTask;

import java.util.List;

public abstract class BaseRequestBuilder<T> implements RequestBuilder<T> {

    public T requestData;// body

    public String url;// url

    public List<RequestInterceptor> interceptors;

    public RequestTask requestBuilder;// owning task

    public Fetcher bodyReader;// body parser

    public RequestCallback callbackHandler;//response callback

    public int retryLimit;


    public BaseRequestBuilder(RequestTask builder) {
        this.requestBuilder = builder;
    }
}
