package defPackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.scan.sdk.core.feature.camera.ImageCache
import StringTable.app.base.common.cellKeys.binding.ScanResultBinding
import StringTable.core.base.common.app.adapter.ScanResultAdapter
import StringTable.module.toolkit.core.app.util.ToastUtils
import StringTable.module.toolkit.core.app.util.SharedPrefs
import sdk.core.module.main.common.StringDecoder
import app.scanner.base.core.service.ActivityLauncher

import at.bramebex.iynin.iyafcn.inScffii_2
import cellId.data.parse.json.JsonParser

import java.util.Collections
import java.util.Comparator

import trade.intelligence.scanning.matrix.base.scan.ResultType
import trade.intelligence.scanning.matrix.scan.common.CommonResultActivity
import trade.intelligence.scanning.matrix.scan.data.Common
import trade.intelligence.scanning.matrix.scan.data.ImageResult
import trade.intelligence.scanning.matrix.scan.data.Multi
import trade.intelligence.scanning.matrix.scan.data.MultiResult
import trade.intelligence.scanning.matrix.scan.data.WineResult
import trade.intelligence.scanning.matrix.scan.dialog.LoadingDialog

/**
 * 扫描结果页面，用于显示扫描完成后的识别结果列表
 * 支持多种结果类型的展示与交互
 */
class ScanResultActivity : CommonResultActivity<ScanResultBinding>() {

    // 加载中对话框
    var loadingDialog: LoadingDialog? = null
    // 重试次数计数器
    var retryCount = 0

    /**
     * 惰性初始化适配器，仅在首次使用时创建
     */
    val adapter: ScanResultAdapter by lazy {
        val adapterType = SharedPrefs.get(this, StringDecoder.decode(""), StringDecoder.decode(""))
        ScanResultAdapter(adapterType == 1)
    }

    /**
     * 创建结果页面的ViewBinding
     */
    override fun createBinding(inflater: LayoutInflater): ScanResultBinding {
        return ScanResultBinding.inflateDefault(inflater)
    }

    /**
     * 页面准备就绪后的初始化操作
     */
    override fun onBindingReady(binding: ScanResultBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)

        inScffii_2.iyafcn(this)
        inScffii_2.nit(this)

        // 初始化列表，设置布局管理器与适配器
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter

        // 初始化相关视图数据与监听事件
        binding.subtitle.text = config?.title
        binding.icon.setImageBitmap(ImageCache.INSTANCE.getMainImage())
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.panel.setOnClickListener { onBackClick(it) }
        binding.footer.setOnClickListener { onRetryClick(it) }
    }

    /**
     * 获取结果数据回调，根据返回数据进行解析与展示
     */
    override fun onOcrResult(result: String?) {
        super.onOcrResult(result)

        if (isFinishing || isDestroyed) {
            return
        }

        if (result.isNullOrEmpty()) {
            binding.footer.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            binding.footer.text = StringDecoder.decode("")
            return
        }

        runCatching {
            // 根据结果类型解析数据
            when (config?.resultPage?.type) {
                ResultType.TYPE_COMMON -> {
                    val imageResult = JsonParser.fromJson(result, ImageResult::class.java)
                    if (imageResult.result.isNullOrEmpty()) {
                        binding.title.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        binding.footer.text = StringDecoder.decode("")
                        return
                    }
                    sortImageResults(imageResult)
                    adapter.setList(imageResult.result)
                }

                ResultType.TYPE_FRUIT, ResultType.TYPE_MULTIPLE_BODY -> {
                    val multiResult = JsonParser.fromJson(result, MultiResult::class.java)
                    if (multiResult.result.isNullOrEmpty()) {
                        binding.title.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        binding.footer.text = StringDecoder.decode("")
                        return
                    }
                    sortMultiResults(multiResult)
                    val commonResults = multiResult.result.map { Common(it.score, keyword = it.name) }
                    val combinedResults = commonResults.toMutableList()
                    adapter.setList(combinedResults)
                }

                ResultType.TYPE_LOGO, ResultType.TYPE_FOOD -> {
                    val multiResult = JsonParser.fromJson(result, MultiResult::class.java)
                    if (multiResult.result.isNullOrEmpty()) {
                        binding.title.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        binding.footer.text = StringDecoder.decode("")
                        return
                    }
                    sortMultiResults(multiResult)
                    val commonResults = multiResult.result.map {
                        Common(it.probability, keyword = it.name)
                    }
                    val combinedResults = commonResults.toMutableList()
                    adapter.setList(combinedResults)
                }

                ResultType.TYPE_CAR, ResultType.TYPE_VEGETABLES -> {
                    val multiResult = JsonParser.fromJson(result, MultiResult::class.java)
                    if (multiResult.result.isNullOrEmpty()) {
                        binding.title.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        binding.footer.text = StringDecoder.decode("")
                        return
                    }
                    sortMultiResults(multiResult)
                    val commonResults = multiResult.result.map { Common(it.score, keyword = it.name) }
                    val combinedResults = commonResults.toMutableList()
                    adapter.setList(combinedResults)
                }

                ResultType.TYPE_RED_WINE -> {
                    val wineResult = JsonParser.fromJson(result, WineResult::class.java)
                    if (wineResult.result == null) {
                        binding.title.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        binding.footer.text = StringDecoder.decode("")
                        return
                    }
                    val commonResult = Common(0.8f, keyword = wineResult.result.wineNameCn)
                    adapter.setList(mutableListOf(commonResult))
                }

                ResultType.TYPE_ANIMAL, ResultType.TYPE_PLANT -> {
                    val multiResult = JsonParser.fromJson(result, MultiResult::class.java)
                    if (multiResult.result.isNullOrEmpty()) {
                        binding.title.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        binding.footer.text = StringDecoder.decode("")
                        return
                    }
                    sortMultiResults(multiResult)
                    val commonResults = multiResult.result.map { Common(it.score, keyword = it.name) }
                    val combinedResults = commonResults.toMutableList()
                    adapter.setList(combinedResults)
                }

                else -> {
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 对多结果按置信度降序排序
     */
    fun sortMultiResults(multiResult: MultiResult) {
        val sortedResults = multiResult.result
        Collections.sort(sortedResults, MultiScoreComparator())
    }

    /**
     * 对图像结果按置信度降序排序
     */
    fun sortImageResults(imageResult: ImageResult) {
        val sortedResults = imageResult.result
        Collections.sort(sortedResults, CommonScoreComparator())
    }

    /**
     * 通过 ActivityLauncher 跳转并关闭当前页面
     */
    private fun navigateToHome() {
        ActivityLauncher.LOCATOR.get().launch(this, null)
        finish()
    }

    /**
     * 关闭按钮点击事件，跳转后关闭当前页面
     */
    private fun onCloseClick(view: View) {
        navigateToHome()
    }

    /**
     * 面板点击事件，关闭当前页面
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 页脚点击事件，重新识别或重试请求
     */
    private fun onRetryClick(view: View) {
        if (binding.footer.text.toString() == StringDecoder.decode("")) {
            // 页脚文本与指定文本相同时，使用缓存图片重新识别
            val mainImage = ImageCache.INSTANCE.getMainImage()
            if (mainImage != null) {
                requestPermissionsAndRun(mainImage)
            }
        } else {
            // 否则重新请求结果数据，超过次数时提示
            if (retryCount > 2) {
                ToastUtils.showToastDefault(this, StringDecoder.decode(""))
                return
            }
            retryCount++
            initData()
        }
    }

    /**
     * 页面初始化前的预处理，显示加载对话框
     */
    override fun onBeforeInit() {
        super.onBeforeInit()
        if (!isFinishing && !isDestroyed) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    /**
     * 结果处理完成回调，用于关闭加载提示
     */
    override fun onProcessingDone() {
        super.onProcessingDone()
        if (!isFinishing && !isDestroyed) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /**
     * 返回键按下时跳转并关闭当前页面
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToHome()
    }

    /**
     * 页面销毁时，关闭对话框并清理资源
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 多结果按置信度比较器，用于排序降序
     */
    class MultiScoreComparator : Comparator<Multi> {
        override fun compare(o1: Multi?, o2: Multi?): Int {
            if (o1 == null || o2 == null) return 0
            val score1 = o1.score
            val score2 = o2.score
            return if (score1 - score2 > 0) -1 else if (score1 - score2 < 0) 1 else 0
        }
    }

    /**
     * 通用结果按置信度比较器，用于排序降序
     */
    class CommonScoreComparator : Comparator<Common> {
        override fun compare(o1: Common?, o2: Common?): Int {
            if (o1 == null || o2 == null) return 0
            val score1 = o1.score
            val score2 = o2.score
            return if (score1 - score2 > 0) -1 else if (score1 - score2 < 0) 1 else 0
        }
    }

    companion object {
        init {
            // 类加载时调用解码器
            StringDecoder.decode("")
        }
    }
}
