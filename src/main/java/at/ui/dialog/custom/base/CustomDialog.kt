/*
 * Builds a dialog whose content is a vertical stack of header, inflated layout and footer. A
 * subclass of Builder supplies the header and footer views and finishes setup in onViewCreated.
 * create calls these hooks in that order and applies the cancel options before returning the
 * dialog without showing it.
 */
package at.ui.dialog.custom.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog

/**
 * A dialog made of an optional header, the builder's content layout and an optional footer.
 */
class CustomDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {

    abstract class Builder(private val context: Context) {

        /**
         * Must be set before create; 0 is not a valid layout id, so inflating it throws.
         */
        private var layoutId = 0

        private var cancelable = true

        private var canceledOnTouchOutside = true

        /**
         * Returning null leaves the header out entirely; its slot container is then never added to
         * the dialog.
         */
        abstract fun onCreateHeaderView(dialog: CustomDialog, slot: ViewSlot, context: Context): View?

        abstract fun onCreateFooterView(dialog: CustomDialog, slot: ViewSlot, context: Context): View?

        abstract fun onViewCreated(dialog: CustomDialog, slot: ContentSlot, context: Context)

        fun setLayoutId(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun create(themeResId: Int): CustomDialog {
            val dialog = CustomDialog(context, themeResId)
            // Views are built with the dialog's context so that they pick up the theme given by
            // themeResId.
            val dialogContext = dialog.context
            val root = LinearLayout(dialogContext).apply { orientation = LinearLayout.VERTICAL }

            val header = ViewSlot(FrameLayout(dialogContext))
            onCreateHeaderView(dialog, header, dialogContext)?.let {
                header.container.addView(it)
                // The container is added only when a header exists, so a null header leaves no
                // empty frame above the content.
                root.addView(header.container)
            }

            // Passing root with attachToRoot false resolves the layout's own LayoutParams against
            // the LinearLayout; the view is then added explicitly to keep the header, content,
            // footer order.
            val content = LayoutInflater.from(dialogContext).inflate(layoutId, root, false)
            root.addView(content)

            val footer = ViewSlot(FrameLayout(dialogContext))
            onCreateFooterView(dialog, footer, dialogContext)?.let {
                footer.container.addView(it)
                root.addView(footer.container)
            }

            dialog.setContentView(root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Runs last, after the content view and cancel options are set, so subclasses can look
            // up views and override those options.
            onViewCreated(dialog, ContentSlot(content), dialogContext)
            return dialog
        }
    }
}
