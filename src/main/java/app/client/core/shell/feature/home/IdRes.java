package app.client.core.shell.feature.home;

// View id resources of this module.
public final class IdRes {
    public static final int image = 2131231046;
    public static final int pager = 2131231491;
    public static final int recyclerView = 2131231244;
    public static final int tabLayout = 2131231348;
}
