package trade.intelligence.scanning.matrix.paid.mine

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import helper.common.util.tools.HookGuard
import widget.click.core.ext.setOnSingleClickListener as setSafeClick
import helper.widget.divider.builder.DividerDecorationBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import raptor.matrix.common.base.StatusBarMode
import sdk.core.module.main.common.StringDecoder
import StringTable.app.common.base.ui.res.DimenIds
import scanner.core.common.module.ui.resources.DividerIds
import scanner.core.common.module.ui.resources.StringIds
import StringTable.app.common.base.ui.res.databinding.RelativeItemBinding
import StringTable.app.common.base.ui.res.databinding.ScrollPageBinding
import app.scanner.base.core.service.UserService
import StringTable.feature.common.service.DeviceInfoService
import ui.common.core.base.AutoSizeFragment
import uikit.common.base.view.recycler.spToPx
import java.util.Date
import trade.intelligence.scanning.matrix.base.event.VipStateChangeEvent
import trade.intelligence.scanning.matrix.paid.mine.internal.ContactCustomerServiceDialog

class PaidMineFragment :
        AutoSizeFragment<ScrollPageBinding>() {

    internal abstract class Item {

        abstract val icon: Int
        abstract val text: (context: Context) -> CharSequence
    }

    private data class InfoItem(
        @DrawableRes override val icon: Int,
        val textProvider: (context: Context) -> CharSequence
    ) : Item() {

        override val text get() = textProvider
    }

    internal data class ActionItem(
        @DrawableRes override val icon: Int,
        val textProvider: (context: Context) -> CharSequence,
        val action: (context: Context) -> Unit
    ) : Item() {

        override val text get() = textProvider
    }

    private val items =
        listOf(
            ActionItem(
                icon = DimenIds.ic_item_vip,
                textProvider = { getString(StringIds.item_vip) },
                action = { context -> UserService.LOCATOR.get().launchVip(context) }
            ),
            ActionItem(
                icon = DimenIds.ic_item_contact,
                textProvider = { getString(StringIds.item_contact) },
                action = { context -> UserService.LOCATOR.get().onContactUsClick(context) }
            ),
            ActionItem(
                icon = DimenIds.ic_item_web,
                textProvider = { getString(StringIds.item_web) },
                action = { context -> ScanningAnalyzer.openWeb(context) }
            ),
            ActionItem(
                icon = DimenIds.ic_item_update,
                textProvider = { getString(StringIds.item_update) },
                action = { context -> CheckUpdate.interactiveCheckUpdate(context) }
            ),
            InfoItem(
                icon = DimenIds.ic_item_device_id,
                textProvider = {
                    getString(StringIds.item_device_id)
                }
            )
        )

    private class ItemViewHolder (
        val binding: RelativeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    private fun updateVipViews(isVip: Boolean, formattedExpireText: String?) {
        binding.run {
            closeIcon.isVisible = isVip
            footerText.isVisible = isVip
            when {
                isVip -> {
                    if (UserService.LOCATOR.get().isLoggedIn()) {
                        SpanUtils.with(footerText)
                            .append(StringDecoder.decode(""))
                            .create()
                    } else {
                        SpanUtils.with(footerText)
                            .append(getString(StringIds.vip_expire_prefix))
                            .append(formattedExpireText ?: "")
                            .create()
                    }
                }
                else -> footerText.text = null
            }
            @Suppress("UnsafeCast")
            actionsLayout.updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = (if (isVip) 66 else 44).spToPx()
            }
            headerText.text = getString(
                when {
                    isVip -> StringIds.header_vip
                    else -> StringIds.header_not_vip
                }
            )
            cardLayout.isVisible = !isVip
            cardLayout.setSafeClick {
                UserService.LOCATOR.get().startLogin(requireContext(), 1)
            }
        }
    }

    override fun onViewBound(
        binding: ScrollPageBinding,
        savedInstanceState: Bundle?
    ) {
        super.onViewBound(binding, savedInstanceState)

        EventBus.getDefault().register(this)

        refreshVipState()
        binding.itemList.run {
            layoutManager = LinearLayoutManager(context)
            DividerDecorationBuilder(context)
                .margin(16.spToPx(), 16.spToPx())
                .size(0.5.spToPx())
                .color(ContextCompat.getColor(context, DividerIds.divider))
                .build()
                .let { addItemDecoration(it) }
            adapter = object : RecyclerView.Adapter<ItemViewHolder>() {

                override fun getItemCount() = items.size

                override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                    val context = holder.itemView.context
                    val item = items[position]
                    holder.binding.run {
                        iconView.setImageResource(item.icon)
                        subtitleView.text = item.text(context)
                        when (item) {
                            is InfoItem -> {
                                titleView.isVisible = true
                                titleView.text = DeviceInfoService.HOLDER.get().getImei(context)
                                avatarView.isVisible = false
                                holder.itemView.setOnClickListener(null)
                            }
                            is ActionItem -> {
                                titleView.isVisible = false
                                titleView.text = null
                                avatarView.isVisible = true
                                holder.itemView.setSafeClick {
                                    item.action(context)
                                }
                            }
                        }
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                    return ItemViewHolder(
                        RelativeItemBinding.inflate(LayoutInflater.from(parent.context))
                    )
                }
            }
        }

        binding.confirmButton.setSafeClick {
            activity?.let { ContactCustomerServiceDialog(it).show() }
        }
        binding.cancelButton.setSafeClick {
            UserService.LOCATOR.get().onCancelClick(requireContext())
        }
    }

    override fun shouldApplyStatusBarPadding() = true
    override fun getStatusBarMode() = StatusBarMode.DarkMode

    private fun refreshVipState() {
        val (isVip, formattedExpireText) = UserService.LOCATOR.get().run {
            val vip = isVip()
            val vipEndTime = getVipEndTime()
            if (vip) {
                true to HookGuard.formatDate(
                    Date().apply { time = vipEndTime },
                    HookGuard.getDateFormat(StringDecoder.decode(""))
                )
            } else {
                false to null
            }
        }
        updateVipViews(isVip, formattedExpireText)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            : ScrollPageBinding =
        ScrollPageBinding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VipStateChangeEvent) {
        if (isAdded) {
            refreshVipState()
        }
    }

    companion object {

        fun newInstance() = PaidMineFragment().also {
            it.arguments = Bundle()
        }
    }
}
