package trade.intelligence.scanning.matrix.main

import com.google.android.material.tabs.TabLayout

import raptor.matrix.common.base.StatusBarMode

import StringTable.app.client.module.ui.binding.TabPagerBinding

import ui.common.core.base.StatusBarModeProvider

import toolkit.android.ext.statusbar.setDarkStatusBar
import at.bramebex.iynin.iyafcn.inScffii_2.nit as setLightStatusBar

class TabSelectionListener(
    private val binding: TabPagerBinding,
    private val activity: TabStyleMainActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.setCurrentItem(tab.position, true)
        val tabDef = tab.tag as TabStyleMainActivity.TabDef
        tabDef.updateTabState(activity, tab, true)

        activity.handleTabSelected(tab.position)

        // Apply the status bar style of the page shown for the selected tab
        val fragment = activity.tabFragments[tab.position]
        if (fragment is StatusBarModeProvider) {
            when (fragment.getStatusBarMode()) {
                StatusBarMode.LightMode -> setLightStatusBar(activity)
                StatusBarMode.DarkMode -> setDarkStatusBar(activity)
                else -> Unit
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabDef = tab.tag as? TabStyleMainActivity.TabDef
        tabDef?.updateTabState(activity, tab, false)
    }
}
