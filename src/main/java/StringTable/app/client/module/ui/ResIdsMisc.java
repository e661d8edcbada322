/*
 * Re-exports view identifiers from the generated Android resource class R as named int constants,
 * so code in this UI package can refer to them through one class. Each field holds the value of
 * its matching R.id entry and, being static final, is never reassigned; there are no methods or
 * shared mutable state.
 */
package StringTable.app.client.module.ui;

import com.obvovik.scanercts.R;

/**
 * Declared final so it cannot be subclassed; it holds only static fields and declares no
 * constructor of its own.
 */
public final class ResIdsMisc {
    /**
     * iconView and iconImage below are different resource names, so each carries its own id; keep
     * every field name matching its R.id entry when adding or renaming.
     */
    public static final int iconView = R.id.iconView;

    public static final int labelText = R.id.labelText;

    public static final int headerLayout = R.id.headerLayout;

    public static final int viewPager = R.id.viewPager;

    public static final int brandImage = R.id.brandImage;

    public static final int tabLayout = R.id.tabLayout;

    public static final int titleText = R.id.titleText;

    public static final int subtitleText = R.id.subtitleText;

    public static final int contentLayout = R.id.contentLayout;

    /**
     * The three divider fields, and dividerImage further down, each map to a separate layout id.
     */
    public static final int dividerTop = R.id.dividerTop;

    public static final int dividerMiddle = R.id.dividerMiddle;

    public static final int dividerBottom = R.id.dividerBottom;

    public static final int spacerView = R.id.spacerView;

    public static final int actionLayout = R.id.actionLayout;

    public static final int headerImage = R.id.headerImage;

    public static final int coverImage = R.id.coverImage;

    public static final int iconImage = R.id.iconImage;

    public static final int avatarImage = R.id.avatarImage;

    public static final int bannerImage = R.id.bannerImage;

    public static final int photoImage = R.id.photoImage;

    public static final int dividerImage = R.id.dividerImage;

    public static final int logoImage = R.id.logoImage;

    public static final int badgeImage = R.id.badgeImage;

    public static final int arrowImage = R.id.arrowImage;

    public static final int closeImage = R.id.closeImage;

    public static final int backgroundImage = R.id.backgroundImage;

    public static final int scrollView = R.id.scrollView;

    public static final int extraLayout = R.id.extraLayout;

    public static final int topLayout = R.id.topLayout;

    public static final int middleLayout = R.id.middleLayout;

    public static final int bottomLayout = R.id.bottomLayout;

    public static final int footerLayout = R.id.footerLayout;

    /**
     * Further ids belong here as more static final fields copied from R.id.
     */
    public static final int statusText = R.id.statusText;
}
