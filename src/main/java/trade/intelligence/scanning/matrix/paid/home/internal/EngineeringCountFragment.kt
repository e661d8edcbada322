package trade.intelligence.scanning.matrix.paid.home.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sdk.core.api.SdkFacade
import widget.click.core.ext.setOnSingleClickListener as setThrottledClickListener
import ui.common.core.base.BindingFragment
import uikit.common.base.view.recycler.SpacingItemDecoration
import uikit.common.base.view.recycler.spToPx
import app.client.core.shell.feature.home.DimenRes
import app.client.core.shell.feature.home.databinding.ListPageBinding as EngineeringCountBinding
import app.client.core.shell.feature.home.databinding.ImageCardBinding
import app.scanner.base.core.service.Navigator
import sdk.core.module.main.common.StringDecoder
import trade.intelligence.scanning.matrix.base.scan.ResultType

class EngineeringCountFragment : BindingFragment<EngineeringCountBinding>() {

    data class ItemData(
        val iconRes: Int,
        val action: () -> Unit,
        val label: String
    )

    companion object {
        fun newInstance(): EngineeringCountFragment {
            return EngineeringCountFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = EngineeringCountBinding.inflate(inflater)

    override fun onViewBound(
        binding: EngineeringCountBinding,
        savedInstanceState: Bundle?
    ) {
        val rv = binding.recyclerView
        rv.layoutManager = GridLayoutManager(rv.context, 2, GridLayoutManager.VERTICAL, false)
        rv.addItemDecoration(SpacingItemDecoration(2, 12.spToPx(), 12.spToPx(), false))
        rv.adapter = object : RecyclerView.Adapter<ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(ImageCardBinding.inflate(LayoutInflater.from(parent.context)))
            }

            override fun getItemCount(): Int {
                return itemDataList.size
            }

            override fun onBindViewHolder(holder: ViewHolder,position: Int){
                val itemData = itemDataList[position]
                holder.itemView.setThrottledClickListener{
                    itemData.action()
                }
                holder.binding.image.setImageResource(itemData.iconRes)
            }
        }
    }

    class ViewHolder(val binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)

    val itemDataList = listOf(
        ItemData(DimenRes.dimenGangguan, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYPE_GANGGUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenTuoyuanguan, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYPE_TUOYUANGUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenFangguan, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYPE_FANGGUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenLunkou, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYPE_LUNKOU,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenPankouhenggan, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYPE_PANKOUHENGGAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenGangjin, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYEP_GANGJIN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenBuliaojuan, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYPE_BULIAOJUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenYuanmu, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYEP_YUANMU,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenOther, {
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenFangmu, {
            Navigator.LOCATOR.get().openScanResult(
                SdkFacade.application,
                ResultType.TYEP_FANGMU,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode(""))
    )
}
