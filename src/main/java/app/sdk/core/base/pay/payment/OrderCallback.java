/*
 * Reports why startPayment could not send a WeChat pay request.
 */
package app.sdk.core.base.pay.payment;

public interface OrderCallback {

    void onError();

    void onNotInstalled();

}
