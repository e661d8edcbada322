package trade.intelligence.scanning.matrix.main

import com.google.android.material.tabs.TabLayout

class TabAtLookup(private val tabLayout: TabLayout) : (Int) -> TabLayout.Tab {
    override fun invoke(position: Int): TabLayout.Tab = tabLayout.getTabAt(position)!!
}
