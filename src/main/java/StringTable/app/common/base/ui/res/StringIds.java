package StringTable.app.common.base.ui.res;

public final class StringIds {
    public static final int stringActions = 2131689970;

    public static final int stringCancel = 2131689963;

    public static final int stringCaption = 2131689966;

    public static final int stringConfirm = 2131689967;

    public static final int stringDetail = 2131689961;

    public static final int stringFooter = 2131689958;

    public static final int stringHeader = 2131689968;

    public static final int stringTitle = 2131689964;

    public static final int stringValue = 2131689957;
}
