package at.ui.dialog.custom.base

import android.view.ViewGroup

/**
 * The container a header or footer view is placed in.
 */
class ViewSlot(val container: ViewGroup)
