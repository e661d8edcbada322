package defPackage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import at.toolkit.core.filter.RequestFilter
import StringTable.app.main.module.cellKeys.adapter.CategoryAdapter
import StringTable.app.main.module.cellKeys.binding.ActivityScanRecordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import framework.base.ui.activity.BaseBindingActivity
import trade.intelligence.scanning.matrix.scan.room.MyRoomDataBase

class ScanRecordActivity : BaseBindingActivity<ActivityScanRecordBinding>() {

    private val keys = ArrayList<String>()
    private var adapter: CategoryAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityScanRecordBinding = ActivityScanRecordBinding.inflate(inflater)

    override fun onBindingReady(binding: ActivityScanRecordBinding, savedInstanceState: Bundle?) {
        // 注入请求过滤
        RequestFilter.inject(this)
        RequestFilter.observe(this)

        viewBinding.backButton.setOnClickListener { finish() }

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
                adapter?.tSfiii(keys)
                binding.list.adapter = adapter
            }
        }
    }

    private fun queryRecords(context: Context): HashMap<String, List<String>> {
        val result = HashMap<String, List<String>>()
        try {
            val all = MyRoomDataBase.getInstance(context).dao().testData()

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
