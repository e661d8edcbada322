package app.sdk.core.base.pay.payment;

public final class OrderInfoHolder {

    public static String orderNo = "";

    public static final OrderInfoHolder INSTANCE = new OrderInfoHolder();

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final void setAppId(String appId) {
        // The value is not stored.
    }

    public final void setPrepayId(String prepayId) {
        // The value is not stored.
    }

}
