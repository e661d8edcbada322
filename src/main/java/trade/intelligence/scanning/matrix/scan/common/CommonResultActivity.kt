package trade.intelligence.scanning.matrix.scan.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle

import ui.common.core.base.BindingActivity as BaseActivity

import sdk.core.api.SdkFacade

import cellId.permission.request.PermissionRequester
import cellId.permission.request.Permissions

import app.scan.sdk.core.feature.camera.ImageCache
import sdk.core.module.main.common.StringDecoder
import StringTable.app.scan.core.cellKeys.support.ImageNames
import StringTable.core.base.common.app.util.ResultTypeHelper
import StringTable.app.scan.core.cellKeys.scanner.ImageScanner
import StringTable.app.scan.core.cellKeys.listener.ResultListener
import app.scanner.base.core.feature.storage.StoredItem
import StringTable.app.scan.core.cellKeys.remote.RequestSender
import StringTable.app.scan.core.cellKeys.remote.UrlConfig
import StringTable.module.toolkit.core.app.util.ToastUtils

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding as iynin

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import trade.intelligence.scanning.matrix.scan.camera.CameraConfig
import trade.intelligence.scanning.matrix.scan.data.AiResult
import trade.intelligence.scanning.matrix.scan.room.MyRoomDataBase

/**
 * 通用识别结果基类：
 * - ViewBinding 绑定工具已在父类完成
 * - 本类只做：初始化图片/分发任务；调识别请求；统一标注；空回调
 */
@Suppress("DEPRECATION")
abstract class CommonResultActivity<T : iynin> : BaseActivity<T>() {

    var recognizer: ImageScanner? = null
        private set
    var config: CameraConfig? = null
        private set

    /** 申请权限，回调交给 ResultCallback */
     fun requestPermissionsAndRun(bitmap: Bitmap) {
        val requester = PermissionRequester.with(this@CommonResultActivity)
        requester.permission(Permissions.Group.REQUIRED)
        requester.request(ResultCallback(bitmap, this@CommonResultActivity))
    }

    open fun onBeforeInit() {}
    open fun onOcrResult(text: String?) {
        if (isFinishing || isDestroyed) return
        // 子类可重写以展示文本
    }
    open fun onAnnotated(annotated: Bitmap?, matchedCount: Int) {
        if (isFinishing || isDestroyed) return
        // 子类可重写以展示标注图
    }
    open fun onProcessingDone() {}

    /** 初始化：加载/标注/分发任务 */
    fun initData() {
        onBeforeInit()
        recognizer = ImageScanner()

        // 输入图存为主图，并由图片内容生成主图名
        val netImage = ImageCache.INSTANCE.getInputImage()
        if (null != netImage) {
            val bos = ByteArrayOutputStream()
            netImage.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val imageContent = bos.toByteArray()
            val ret = ImageNames.fromBytes(imageContent)
            ImageCache.INSTANCE.setMainImage(netImage)
            ImageCache.INSTANCE.setMainImageName(ret)
        }
        config = intent.getSerializableExtra(StringDecoder.decode("")) as? CameraConfig
        intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")

        lifecycleScope.launch {
            // AI 场景
            if (ResultTypeHelper.INSTANCE.isAiType(config?.resultPage?.type)) {
                if (ImageCache.INSTANCE.getMainImage() == null) return@launch
                try {
                    val mainImage = ImageCache.INSTANCE.getMainImage()
                    recognizer?.scanBitmap(
                        mainImage,
                        ResultTypeHelper.INSTANCE.scanTypeOf(config?.resultPage?.type),
                        object : ResultListener {
                            override fun onResult(aiResult: ArrayList<AiResult>?) {
                                if (null != aiResult) { // 图片标注
                                    val sourceBitmap = ImageCache.INSTANCE.getMainImage()
                                    val annotatedBitmap = sourceBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                                    drawAnnotations(annotatedBitmap, aiResult,                                        StringDecoder.decode(""),0)
                                    onAnnotated(annotatedBitmap, aiResult.size)
                                    onProcessingDone()
                                    return
                                }
                                ToastUtils.showToastDefault(SdkFacade.appContext, StringDecoder.decode(""))
                                onProcessingDone()
                                val failBmp = ImageCache.INSTANCE.getInputImage()
                                if (failBmp != null) {
                                    showFallbackImage(failBmp)
                                }
                            }

                            override fun onCancel() {}
                        }
                    )
                } catch (e: Throwable) {
                    onProcessingDone()
                }
                return@launch
            }

            // OCR 场景：先拿 host，再发请求并回调文本
            val host = withContext(Dispatchers.IO) {
                UrlConfig.resolveHost(UrlConfig.getPrimaryHost(), UrlConfig.getBackupHost())
            }
            if (!host.isNullOrEmpty()) UrlConfig.setHost(host)

            val result = withContext(Dispatchers.IO) {
                RequestSender.send(
                    UrlConfig.getHost(),
                    ImageCache.INSTANCE.getMainImageName(),
                    currentPageUrl()
                )
            }
            onOcrResult(result)
            onProcessingDone()
        }
    }



    @SuppressLint("SimpleDateFormat")
    private fun saveScanRecord(ct : Context,title: String){
        try {
            val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
            sdf.timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
            val currentTime = sdf.format(Date(System.currentTimeMillis()))
            val product = StoredItem(currentTime, title)
            GlobalScope.launch {
                MyRoomDataBase.getInstance(ct).getDao().insert(product)
            }
        }catch (ex : Throwable){}
    }
    private fun currentPageUrl(): String = config?.resultPage?.url ?: ""

    /** 空实现：子类若要在失败时展示原图，自行覆写 */
    open fun showFallbackImage(bitmap: Bitmap) {}

    class ResultCallback(private val cameraImageBitmap: Bitmap,private val activity: CommonResultActivity<*>) : ResultListener {
        override fun onResult(aiResult: ArrayList<AiResult>?) {
        }

        override fun onCancel() {
        }

    }

    companion object {
        /** Records a saved result (title or saved-image Uri) in the scan history. */
        fun saveRecordOf(activity: CommonResultActivity<*>, ct: Context, title: String) = activity.saveScanRecord(ct, title)
    }

    override fun onBindingReady(binding: T, savedInstanceState: Bundle?) {
        initData()
    }


    //画图 -----------------------------------------------

    private fun drawAnnotations(source: Bitmap?,aiResult : ArrayList<AiResult>,colorHex: String,labelType: Int) {
        val items = aiResult
        java.util.Collections.sort(items) { a, b -> (a.rect.top - b.rect.top).toInt() }
        val canvas = Canvas(source!!)
        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
        }
        val base = Color.parseColor(colorHex)
        val solid = Color.argb(255, Color.red(base), Color.green(base), Color.blue(base))
        val translucent = Color.argb(100, Color.red(base), Color.green(base), Color.blue(base))
        // 简单估算字号
        var avgMin = 0f
        items.forEach { avgMin += min(it.rect.width(), it.rect.height()) * 0.5f }
        avgMin /= items.size
        items.forEachIndexed { idx, item ->
            val box: RectF = item.rect
            paint.style = Paint.Style.FILL
            paint.color = translucent
            if (labelType == 0) canvas.drawOval(box, paint) else canvas.drawRect(box, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            paint.color = solid
            if (labelType == 0) canvas.drawOval(box, paint) else canvas.drawRect(box, paint)
            paint.textSize = avgMin
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            val text = (idx + 1).toString()
            val textWidth = paint.measureText(text)
            val textHeight: Float = paint.descent() + paint.ascent()
            val x = (box.width() - textWidth) / 2f + box.left
            val y = (box.height() - textHeight) / 2f + box.top
            canvas.drawText(text, x, y, paint)
        }
    }

}
