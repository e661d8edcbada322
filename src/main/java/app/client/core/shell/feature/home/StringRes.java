package app.client.core.shell.feature.home;

// String resource ids for the tab titles.
public final class StringRes {
    public static final int tabTitleA = 2131689955;
    public static final int tabTitleB = 2131689956;
}
