/*
 * Builds a two-page main screen. onBindingReady creates the two page fragments once, serves them
 * to a ViewPager2 through a FragmentStateAdapter, and adds one tab per page to the TabLayout. Each
 * tab carries a TabDef tag that holds the subclass function that draws it: bindPrimaryTab for the
 * first tab and gsmType for the second. Both tabs are drawn unselected before the listeners are
 * attached. The first tab is selected last, once the selection and page-change listeners are in
 * place.
 */
package trade.intelligence.scanning.matrix.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import StringTable.app.client.module.ui.binding.TabPagerBinding
import ui.common.core.base.BindingActivity

/**
 * The main screen: a ViewPager2 of two pages (home and mine) under a tab bar. The subclass supplies
 * the pages, the tab bar background and how each tab looks when selected or not.
 */
abstract class TabStyleMainActivity : BindingActivity<TabPagerBinding>() {

    /** A tab: how it draws itself when its selection changes. */
    class TabDef(private val binder: (Context, TabLayout.Tab, Boolean) -> Unit) {
        fun updateTabState(activity: TabStyleMainActivity, tab: TabLayout.Tab, selected: Boolean) {
            binder(activity, tab, selected)
        }
    }

    lateinit var tabFragments: List<Fragment>

    abstract fun bindPrimaryTab(context: Context, tab: TabLayout.Tab, selected: Boolean)

    abstract fun gsmType(context: Context, tab: TabLayout.Tab, selected: Boolean)

    abstract fun createHomeFragment(): Fragment

    abstract fun createMineFragment(): Fragment

    abstract fun createTabBackground(): Drawable

    open fun handleTabSelected(position: Int) {}

    override fun createBinding(inflater: LayoutInflater): TabPagerBinding = TabPagerBinding.inflate(inflater)

    override fun onBindingReady(binding: TabPagerBinding, savedInstanceState: Bundle?) {
        tabFragments = listOf(createHomeFragment(), createMineFragment())
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabFragments.size
            // The adapter hands back the stored instances rather than creating new ones, so
            // tabFragments must be filled before the adapter is set. Positions run over 0 and 1
            // because getItemCount returns the list size.
            override fun createFragment(position: Int): Fragment = tabFragments[position]
        }
        binding.tabLayout.background = createTabBackground()
        val defs = listOf(TabDef(::bindPrimaryTab), TabDef(::gsmType))
        // Passing false adds each tab unselected, so no tab is selected until the final selectTab.
        defs.forEach { def -> binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(def), false) }
        val tabAt = TabAtLookup(binding.tabLayout)
        defs.forEachIndexed { position, def -> def.updateTabState(this, tabAt(position), false) }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding, this))
        binding.viewPager.registerOnPageChangeCallback(TabPageChangeListener(binding))
        // This runs after both listeners are registered, so selecting the first tab reaches the
        // TabSelectionListener added above.
        binding.tabLayout.selectTab(tabAt(0))
    }
}
