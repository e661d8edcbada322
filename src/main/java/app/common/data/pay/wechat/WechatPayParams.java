/*
 * Immutable holder of four order strings, read through getters. No field is checked, so any of
 * them may be null.
 */
package app.common.data.pay.wechat;

/** The WeChat Pay order fields handed back by the payment server. */
public final class WechatPayParams {

    private final String appId;
    private final String orderNo;
    private final String partnerId;
    private final String prepayId;

    public WechatPayParams(String appId, String orderNo, String partnerId, String prepayId) {
        this.appId = appId;
        this.orderNo = orderNo;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    @Override
    public String toString() {
        // Joins the fields with single spaces in constructor order; a null field prints as the
        // text null.
        return appId + ' ' + orderNo + ' ' + partnerId + ' ' + prepayId;
    }
}
