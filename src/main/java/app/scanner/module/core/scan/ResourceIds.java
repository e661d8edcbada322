/*
 * Re-exports one generated view id, fragmentContainer, under a shorter constant name.
 */
package app.scanner.module.core.scan;

import com.obvovik.scanercts.R;

public final class ResourceIds {
    public static final int fragmentContainer = R.id.fragmentContainer;
}
