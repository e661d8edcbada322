package app.client.core.shell.feature.home;

// Layout resource ids of this module.
public final class LayoutRes {
    public static final int imageItem = 2131428097;
    public static final int listItem = 2131428094;
    public static final int recyclerPage = 2131428093;
    public static final int tabsBar = 2131428095;
    public static final int tabsPage = 2131428096;
}
