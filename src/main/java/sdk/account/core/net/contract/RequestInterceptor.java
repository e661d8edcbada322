package sdk.account.core.net.contract;

/**
 * Hooks a request passes through: the request before it is sent, the response when it comes back.
 *
 * @param <REQUEST>  request type
 * @param <RESPONSE> response type
 */
public interface RequestInterceptor<REQUEST, RESPONSE> {
    /**
     * The request to send instead, or null to keep it.
     */
    REQUEST onRequest(REQUEST request);

    /**
     * Reads the response (null when no request was made).
     */
    RESPONSE encode(RESPONSE response);
}
