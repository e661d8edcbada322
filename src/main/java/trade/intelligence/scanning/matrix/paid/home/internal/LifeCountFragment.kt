package trade.intelligence.scanning.matrix.paid.home.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sdk.core.api.SdkFacade
import StringTable.module.toolkit.core.app.util.SharedPrefs
import com.obvovik.scanercts.R
import app.client.core.shell.feature.home.databinding.ImageItemBinding as ItemBinding
import app.client.core.shell.feature.home.databinding.RecyclerPageBinding
import app.scanner.base.core.service.Navigator
import sdk.core.module.main.common.StringDecoder
import trade.intelligence.scanning.matrix.base.scan.ResultType
import ui.common.core.base.BindingFragment
import uikit.common.base.view.recycler.SpacingItemDecoration as SpacingDecoration
import uikit.common.base.view.recycler.dpToPx
import widget.click.core.ext.setOnSingleClickListener

internal class LifeCountFragment : BindingFragment<RecyclerPageBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerPageBinding {
        return RecyclerPageBinding.inflate(inflater)
    }

    override fun onViewBound(binding: RecyclerPageBinding, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView

        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, GridLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(
            SpacingDecoration(
                2,
                12.dpToPx(),
                12.dpToPx(),
                false
            )

        )

        recyclerView.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
            override fun getItemCount(): Int {
                return itemDataList.size
            }

            override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ItemViewHolder {
                val itemBinding = ItemBinding.inflate(
                    LayoutInflater.from(group.context)
                )
                return ItemViewHolder(itemBinding)
            }

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                val itemData = itemDataList[position]
                // Runs the item's action, then records which item was tapped
                holder.itemView.setOnSingleClickListener {
                    itemData.action()
                    SharedPrefs.put(
                        this@LifeCountFragment.requireContext(),
                        StringDecoder.decode(""),
                        itemDataList[position].title
                    )
                }
                holder.binding.image.setImageResource(itemData.iconRes)
            }
        }
    }

    private val itemDataList = listOf(
        ItemData(
            iconRes = R.mipmap.ic_life_yaowan,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYEP_YAOWAN_KELI, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
        ItemData(
            iconRes = R.mipmap.ic_life_keli,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYEP_YAOWAN_KELI, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
        ItemData(
            iconRes = R.mipmap.ic_life_zhuzai,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYPE_ZHUZAI, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
        ItemData(
            iconRes = R.mipmap.ic_life_niukou,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYPE_NIUKOU, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
        ItemData(
            iconRes = R.mipmap.ic_life_zifu_hanzi,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYPE_ZIFU_HANZI, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
        ItemData(
            iconRes = R.mipmap.ic_life_xiangyan_zhengbao,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYPE_XIANGYAN_ZHENGBAO, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
        ItemData(
            iconRes = R.mipmap.ic_life_zhuqian,
            action = {
                Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYPE_ZHUQIAN, StringDecoder.decode(""))
            },
            title = StringDecoder.decode("")
        ),
    )

    class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    data class ItemData(
        val iconRes: Int,
        val action: () -> Unit,
        val title: String
    )

    companion object {
        fun newInstance(): LifeCountFragment {
            val args = Bundle()

            val fragment = LifeCountFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
