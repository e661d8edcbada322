/*
 * Collects five layout resource ids from the generated R class under names that differ from the
 * resource names.
 */
package StringTable.app.client.module.ui;

import com.obvovik.scanercts.R;

public final class CloudMarker {
    public static final int frameLayout = R.layout.frame_image;

    public static final int imageTextLayout = R.layout.image_text_row;

    public static final int scrollLayout = R.layout.scroll_layout;

    public static final int tabPagerLayout = R.layout.tab_pager;

    public static final int footerLayout = R.layout.footer_page;
}
