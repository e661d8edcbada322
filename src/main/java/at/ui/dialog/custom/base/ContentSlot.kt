package at.ui.dialog.custom.base

import android.view.View

/**
 * The content view inflated from the builder's layout.
 */
class ContentSlot(val view: View)
