package trade.intelligence.scanning.matrix.paid.home.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sdk.core.api.SdkFacade
import viewkit.common.click.ext.setThrottledClickListener
import ui.common.core.base.BindingFragment
import uikit.common.base.view.recycler.SpacingItemDecoration
import uikit.common.base.view.recycler.spToPx
import app.client.core.shell.feature.home.DimenRes
import scankit.common.app.main.home.engineering.databinding.EngineeringCountBinding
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

    override fun onContentViewCreated(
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
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYPE_GANGGUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenTuoyuanguan, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYPE_TUOYUANGUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenFangguan, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYPE_FANGGUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenLunkou, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYPE_LUNKOU,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenPankouhenggan, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYPE_PANKOUHENGGAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenGangjin, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYEP_GANGJIN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenBuliaojuan, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYPE_BULIAOJUAN,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenYuanmu, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYEP_YUANMU,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenOther, {
        }, StringDecoder.decode("")),
        ItemData(DimenRes.dimenFangmu, {
            Navigator.getInstance().openScanResult(
                SdkFacade.getApplication(),
                ResultType.TYEP_FANGMU,
                StringDecoder.decode("")
            )
        }, StringDecoder.decode(""))
    )
}
