package sdk.account.core.net;

import accountkit.client.core.net.request.RequestTask;

public abstract class ApiRequest<T> implements RequestTask<T> {
}
