package trade.intelligence.scanning.matrix.main

import androidx.viewpager2.widget.ViewPager2

import StringTable.app.client.module.ui.binding.TabPagerBinding

class TabPageChangeListener(
    private val binding: TabPagerBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }
}
