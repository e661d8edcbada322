package ui.common.core.loading.page;

public final class LayoutIds {

    public static final int LAYOUT_LOADING = 2131428183;

}
