package ui.common.core.loading.page;

public final class ViewIds {

    public static final int PROGRESS_BAR_ID = 2131231214;

    public static final int ICON_ID = 2131231041;

    public static final int TEXT_ID = 2131230829;

}
