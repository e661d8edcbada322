/*
 * Receives WeChat pay outcomes from PayResultActivity; onFailure gets the error code as text.
 */
package app.sdk.core.base.pay.payment;

public interface PayCallback {

    void onSuccess();

    void onFailure(String msg);

}
