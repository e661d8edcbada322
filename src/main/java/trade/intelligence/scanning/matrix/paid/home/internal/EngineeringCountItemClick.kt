package trade.intelligence.scanning.matrix.paid.home.internal

import android.view.View
import StringTable.module.toolkit.core.app.util.SharedPrefs
import sdk.core.module.main.common.StringDecoder

internal class EngineeringCountItemClick(
    private val itemData: EngineeringCountFragment.ItemData,
    private val fragment: EngineeringCountFragment,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        itemData.action()
        SharedPrefs.put(
            fragment.requireContext(),
            StringDecoder.decode(""),
            fragment.itemDataList[position].label
        )
    }
}
