/*
 * Fluent builder: each setter returns the builder, and build copies the current values into a new
 * decoration, so later setter calls leave decorations already built unchanged. The decoration
 * reserves size pixels below every row except the last and fills that gap with a rectangle.
 */
package helper.widget.divider.builder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Builds a decoration that draws a line of [size] px and [color] between the rows of a vertical list, inset by the margins. */
class DividerDecorationBuilder(private val context: Context) {

    private var marginStart = 0
    private var marginEnd = 0
    /**
     * Defaults are a 1 px line without margins and color 0, which as an ARGB int is fully
     * transparent.
     */
    private var size = 1
    private var color = 0

    fun margin(start: Int, end: Int) = apply {
        marginStart = start
        marginEnd = end
    }

    fun size(size: Int) = apply { this.size = size }

    fun color(color: Int) = apply { this.color = color }

    fun build(): RecyclerView.ItemDecoration = DividerDecoration(marginStart, marginEnd, size, color)

    private class DividerDecoration(
        private val marginStart: Int,
        private val marginEnd: Int,
        private val size: Int,
        color: Int
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply { this.color = color }

        // A row counts as last when its adapter position is unknown, or is at or past the final
        // index. With 5 items, position 4 gets no gap and no line.
        private fun isLast(view: View, parent: RecyclerView): Boolean {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            return position == RecyclerView.NO_POSITION || position >= count - 1
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else size)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft + marginStart
            val right = parent.width - parent.paddingRight - marginEnd
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (isLast(child, parent)) continue
                // The line starts below the child's bottom margin, where getItemOffsets left the
                // gap.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + size).toFloat(), paint)
            }
        }
    }
}
