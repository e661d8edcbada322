package defPackage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import at.bramebex.iynin.iyafcn.inScffii_2
import StringTable.core.base.common.app.adapter.CategoryAdapter
import StringTable.app.client.core.ui.databinding.ListOnlyBinding as ActivityScanRecordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.common.core.base.BindingActivity
import trade.intelligence.scanning.matrix.scan.room.MyRoomDataBase

class ScanRecordActivity : BindingActivity<ActivityScanRecordBinding>() {

    private val keys = ArrayList<String>()
    private var adapter: CategoryAdapter? = null

    override fun createBinding(inflater: LayoutInflater): ActivityScanRecordBinding = ActivityScanRecordBinding.inflate(inflater)

    override fun onBindingReady(binding: ActivityScanRecordBinding, savedInstanceState: Bundle?) {
        // 透明状态栏、深色状态栏图标
        inScffii_2.iyafcn(this)
        inScffii_2.nit(this)

        binding.avatar.setOnClickListener { finish() }

        lifecycleScope.launch {
            val map = withContext(Dispatchers.IO) {
                try {
                    queryRecords(this@ScanRecordActivity)
                } catch (e: Exception) {
                    null
                }
            }
            if (!map.isNullOrEmpty()) {
                for ((key, _) in map) {
                    keys.add(key)
                }
                adapter = CategoryAdapter(map)
                adapter?.setList(keys)
                binding.list.adapter = adapter
            }
        }
    }

    private fun queryRecords(context: Context): HashMap<String, List<String>> {
        val result = HashMap<String, List<String>>()
        try {
            val all = MyRoomDataBase.getInstance(context).getDao().all

            val keys = ArrayList<String>()
            for (item in all) {
                val key = item.key
                if (!keys.contains(key)) keys.add(key)
            }

            for (key in keys) {
                val grouped = all.groupBy { it.key == key }
                for ((isMatch, group) in grouped) {
                    if (isMatch) {
                        val values = ArrayList<String>()
                        for (i in group) values.add(i.value)
                        result[key] = values
                    }
                }
            }
        } catch (e: Throwable) {
            // ignored, whatever was collected is returned
        }
        return result
    }
}
