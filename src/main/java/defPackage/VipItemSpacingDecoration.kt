package defPackage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.scan.core.main.vip.util.DimenUtil

class VipItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Puts a gap between the first and the second item
        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.right = DimenUtil.dpToPx(20)
            1 -> outRect.left = DimenUtil.dpToPx(20)
        }
    }
}
