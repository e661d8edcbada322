/*
 * Re-exports six view ids from the generated R class, among them the text buttons and the scene
 * selector, as int constants.
 */
package StringTable.app.core.main.ui;

import com.obvovik.scanercts.R;

public final class ViewIds {
    public static final int guideAnimation = R.id.guideAnimation;
    public static final int backText = R.id.backText;
    public static final int rotateText = R.id.rotateText;
    public static final int confirmText = R.id.confirmText;
    public static final int sceneText = R.id.sceneText;
    public static final int sceneSelector = R.id.sceneSelector;
}
