package trade.intelligence.scanning.matrix.paid.mine

import android.content.Context
import android.view.View

private class PaidMineFragmentOnBindViewHolder1(
    private val option: PaidMineFragment.Item,
    private val context: Context
) : (View) -> Unit {
    override fun invoke(view: View) {
        (option as PaidMineFragment.ActionItem).action(context)
    }
}
