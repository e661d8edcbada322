package trade.intelligence.scanning.matrix.scan.camera

import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import android.widget.Toast
import sdk.core.module.main.common.StringDecoder as ApiKey
import app.common.base.ui.toast.ToastUtils
import sdk.core.api.SdkFacade as SdkManager
import trade.intelligence.scanning.matrix.scan.data.Media
import java.io.File

/**
 * 基础相机功能的抽象 Fragment，不包括相机初始化或拍照功能。
 */
abstract class BaseCameraFragment : Fragment() {
    /*      生成拍摄完照片存储的路径        */
    protected val outputDirectory: String by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "${Environment.DIRECTORY_DCIM}/" +
            "${SdkManager.context.packageName}" +
            ApiKey.decode("")
        } else {
            "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)}/" +
            "${SdkManager.context.packageName}" +
            ApiKey.decode("")
        }
    }

    //  所需要的权限
    protected open val permissions: MutableList<String> =
        mutableListOf(
            ApiKey.decode(""), ApiKey.decode("")
        ).apply {
            if (Build.VERSION.SDK_INT >= 29) {
                add(ApiKey.decode(""))
            }
        }

    // 请求权限启动器
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) {
        handlePermissionResults(it)
    }

    /**
     *   当所有权限全被允许时 → 执行onPermissionGranted()，否则提示
     */
    private fun handlePermissionResults(results: Map<String, @JvmSuppressWildcards Boolean>) {
        if (results.values.all { it }) onPermissionGranted()
        else view?.let { ToastUtils.showToast(it.context, ApiKey.decode(""), Toast.LENGTH_SHORT) }
    }

    /**
     * 当所有权限都被允许时显示的回调。
     */
    protected open fun onPermissionGranted() {}

    /**
     * 判断是否获取权限在权限列表
     */
    protected fun allPermissionsGranted() = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    // 从 API 29 之前加载文件列表 ，并且将File 转 Media
    private fun listFilesMedia(): MutableList<Media> = mutableListOf<Media>().also { allMedia ->
        runCatching {
            File(outputDirectory).listFiles()?.forEach { fileInList ->
                val applicationId = requireContext().applicationContext.packageName
                val contentUri = FileProvider.getUriForFile(
                    requireContext(), "$applicationId${ApiKey.decode("")}", fileInList
                )
                allMedia.add(Media(contentUri, fileInList.extension == ApiKey.decode(""), fileInList.lastModified()))
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    // 从 API 29 及以后加载文件列表。
    private fun queryMediaStore(): MutableList<Media> = mutableListOf<Media>().also { allMedia ->
        runCatching {
            val contentResolver = requireContext().applicationContext.contentResolver
            val videoCollection: Uri
            val imageCollection: Uri

            contentResolver.apply {
                videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }.let {
                val projection = arrayOf(
                    ApiKey.decode(""),
                    ApiKey.decode(""),
                    ApiKey.decode("")
                )
                val selection: String? = null
                val selectionArgs: Array<String>? = null
                val sortOrder = ApiKey.decode("")
                // 查询视频文件
                contentResolver.query(
                    videoCollection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    // 缓存列索引
                    val idColumn = cursor.getColumnIndexOrThrow(ApiKey.decode(""))
                    val dataColumn = cursor.getColumnIndexOrThrow(ApiKey.decode(""))
                    val dateTakenColumn = cursor.getColumnIndexOrThrow(ApiKey.decode(""))

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val data = cursor.getString(dataColumn)
                        val dateTaken = cursor.getLong(dateTakenColumn)
                        val contentUri = ContentUris.withAppendedId(
                            videoCollection,
                            id
                        )
                        // 只保留位于输出目录中的文件
                        if (data == outputDirectory) allMedia.add(
                            Media(
                                contentUri,
                                true,
                                dateTaken
                            )
                        )
                    }
                }
                // 查询图片文件
                contentResolver.query(
                    imageCollection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    // 缓存列索引
                    val idColumn = cursor.getColumnIndexOrThrow(ApiKey.decode(""))
                    val dataColumn = cursor.getColumnIndexOrThrow(ApiKey.decode(""))
                    val dateTakenColumn = cursor.getColumnIndexOrThrow(ApiKey.decode(""))

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val data = cursor.getString(dataColumn)
                        val dateTaken = cursor.getLong(dateTakenColumn)
                        val contentUri = ContentUris.withAppendedId(
                            imageCollection,
                            id
                        )
                        // 只保留位于输出目录中的文件
                        if (data == outputDirectory) allMedia.add(
                            Media(
                                contentUri,
                                false,
                                dateTaken
                            )
                        )
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 按系统版本加载拍摄的图片/视频。
     *
     * @return 资产列表。
     *
     */
    fun loadMedia(): List<Media> =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) queryMediaStore() else listFilesMedia()).reversed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (allPermissionsGranted()) onPermissionGranted() else permissionLauncher.launch(permissions.toTypedArray())
    }
}
