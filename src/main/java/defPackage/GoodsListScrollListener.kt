package defPackage

import androidx.recyclerview.widget.RecyclerView

/** Set on the goods list when it holds two goods; it adds nothing to the list's own scrolling. */
class GoodsListScrollListener : RecyclerView.OnScrollListener()
