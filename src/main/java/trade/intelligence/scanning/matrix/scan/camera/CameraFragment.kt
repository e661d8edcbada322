/*
 * Runs a Camera2 back-camera preview on a TextureView and, depending on the config, either
 * captures JPEG photos or repeatedly decodes QR codes. The camera opens on a dedicated
 * HandlerThread only once permission is granted and the fragment is resumed. It closes in onPause,
 * which resets every camera field so the next resume reopens from scratch. A capture lands in an
 * ImageReader, is saved to storage and reaches the crop screen as a Uri; a gallery pick takes the
 * same route or is decoded for a QR code. A found QR value goes into the shared ImageCache, and
 * the copy screen replaces this one.
 */
package trade.intelligence.scanning.matrix.scan.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import app.scan.sdk.core.feature.camera.ImageCache
import app.sensor.camera.PrefsHelper
import cellId.sdk.detect.api.barcode.BarcodeScanner
import cellId.sdk.detect.api.barcode.BarcodeScannerOptions
import cellId.sdk.detect.api.barcode.BarcodeScanning
import cellId.sdk.detect.api.input.ScanInput
import com.obvovik.scanercts.R
import defPackage.CameraScanActivity
import defPackage.CopyCodeActivity
import defPackage.CropActivity
import java.io.File

/**
 * 相机页：预览、拍照、从相册选图。
 * 普通模式拍照或选图后进入裁剪页；二维码模式持续识别预览画面（或所选图片）中的二维码，识别到后进入复制页。
 */
class CameraFragment : BaseCameraFragment() {

    companion object {
        private const val ARG_CONFIG = "camera_config"
        private const val ARG_PARAM = "camera_param"
        /**
         * These request codes tell the gallery result apart from the crop result in
         * onActivityResult.
         */
        private const val REQUEST_PICK_IMAGE = 0x21
        private const val REQUEST_CROP = 0x22

        // 二维码模式下两次识别预览画面的间隔
        private const val QR_SCAN_INTERVAL_MS = 500L

        // 二维码格式位（与 BarcodeScannerOptions 的格式位相同）
        private const val FORMAT_QR_CODE = 256

        /**
         * Arguments live in a Bundle so they survive recreation. CameraConfig must be
         * Serializable, because onCreate reads it back with getSerializable.
         */
        fun newInstance(config: CameraConfig, param: String): CameraFragment =
            CameraFragment().apply { arguments = bundleOf(ARG_CONFIG to config, ARG_PARAM to param) }
    }

    // 预览与拍照只需相机权限：照片写入应用目录或经 MediaStore 写入，选图走系统相册
    override val permissions: MutableList<String> = mutableListOf(Manifest.permission.CAMERA)

    private lateinit var config: CameraConfig
    private var param: String = ""

    private var previewView: TextureView? = null
    /**
     * Set only by onPermissionGranted; startPreview is called and openCamera proceeds only once it
     * is true.
     */
    private var permissionGranted = false
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewSurface: Surface? = null
    /**
     * Stays 90 until openCamera reads the chosen camera's SENSOR_ORIENTATION; jpegOrientation uses
     * it.
     */
    private var sensorOrientation = 90
    private var cameraThread: HandlerThread? = null
    private var cameraHandler: Handler? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private var qrScanner: BarcodeScanner? = null
    /**
     * qrDecoding stops a new frame from being decoded while one is still in flight. qrFound stops
     * all further decoding once the first value is handled.
     */
    private var qrDecoding = false
    private var qrFound = false

    /**
     * Reposts itself every QR_SCAN_INTERVAL_MS on the main handler and keeps going until
     * closeCamera or onQrCodeFound removes it. A tick that arrives while a decode is pending just
     * skips.
     */
    private val qrScanTick = object : Runnable {
        override fun run() {
            scanPreviewFrame()
            mainHandler.postDelayed(this, QR_SCAN_INTERVAL_MS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, as newInstance
        // supplies them.
        config = requireArguments().getSerializable(ARG_CONFIG) as CameraConfig
        param = requireArguments().getString(ARG_PARAM) ?: ""
        if (config.isScanQrCodeMode) {
            // Only QR mode gets a scanner. decodeQr returns early when it is null, so the photo
            // mode never decodes.
            qrScanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setFormats(FORMAT_QR_CODE).build())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.camera_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        previewView = view.findViewById(R.id.cameraPreview)
        ViewCompat.requireViewById<TextView>(view, R.id.cameraTitle).text = config.title
        ViewCompat.requireViewById<View>(view, R.id.cameraBack).setOnClickListener { requireActivity().finish() }
        ViewCompat.requireViewById<View>(view, R.id.cameraGallery).setOnClickListener { pickFromGallery() }
        val captureButton = ViewCompat.requireViewById<View>(view, R.id.cameraCapture)
        val qrFrame = ViewCompat.requireViewById<View>(view, R.id.qrFrame)
        if (config.isScanQrCodeMode) {
            captureButton.visibility = View.GONE
            qrFrame.visibility = View.VISIBLE
        } else {
            captureButton.setOnClickListener { takePicture() }
            qrFrame.visibility = View.GONE
        }
        // 基类在这里申请权限，全部允许后回调 onPermissionGranted
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPermissionGranted() {
        permissionGranted = true
        // Permission may arrive while the fragment is not resumed. In that case onResume starts
        // the preview instead, so the camera opens from whichever of the two happens later.
        if (isResumed) startPreview()
    }

    override fun onResume() {
        super.onResume()
        if (permissionGranted) startPreview()
    }

    override fun onPause() {
        // Closing before super.onPause releases the device, reader and thread every time the
        // fragment leaves the foreground.
        closeCamera()
        super.onPause()
    }

    override fun onDestroy() {
        // The scanner is closed here rather than in onPause because the one made in onCreate is
        // reused across pause and resume.
        qrScanner?.close()
        qrScanner = null
        super.onDestroy()
    }

    // ---------------------------------------------------------------- 预览

    private fun startPreview() {
        val textureView = previewView ?: return
        if (textureView.isAvailable) {
            openCamera()
        } else {
            // Until the TextureView has a surface, opening the camera waits for
            // onSurfaceTextureAvailable.
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = openCamera()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                // Returning true lets the TextureView release the SurfaceTexture itself once it is
                // destroyed.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // Returns early once a device has been opened, or while permission is missing.
        if (cameraDevice != null || !permissionGranted) return
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val ids = manager.cameraIdList
            // Prefers the first back-facing camera, falls back to the first camera of any kind,
            // and gives up when the list is empty.
            val cameraId = ids.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: ids.firstOrNull() ?: return
            val characteristics = manager.getCameraCharacteristics(cameraId)
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
            val displayMetrics = resources.displayMetrics
            // chooseBestSize receives the screen size and the preview output sizes. When it
            // returns null, the screen size is used with width and height swapped: for example, a
            // 1080x2340 screen gives 2340x1080.
            val previewSize = PrefsHelper.chooseBestSize(
                true, displayMetrics.widthPixels, displayMetrics.heightPixels,
                map.getOutputSizes(SurfaceTexture::class.java)?.toList() ?: emptyList()
            ) ?: Size(displayMetrics.heightPixels, displayMetrics.widthPixels)
            // Picks the largest JPEG size by pixel count. Multiplying as Long keeps width times
            // height from overflowing Int.
            val pictureSize = map.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width.toLong() * it.height }
                ?: previewSize

            // Camera state callbacks, session callbacks and the ImageReader listener all run on
            // this thread, which closeCamera quits.
            val thread = HandlerThread("camera").also { it.start() }
            cameraThread = thread
            val handler = Handler(thread.looper)
            cameraHandler = handler
            // maxImages is 1. onPictureTaken closes each image right after copying it, which frees
            // the single slot for the next capture.
            imageReader = ImageReader.newInstance(pictureSize.width, pictureSize.height, ImageFormat.JPEG, 1).apply {
                setOnImageAvailableListener({ reader -> onPictureTaken(reader) }, handler)
            }
            // Sets the TextureView buffer to the chosen preview size so the camera renders at that
            // resolution.
            previewView?.surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)
            manager.openCamera(cameraId, stateCallback, handler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * onDisconnected and onError both close the device and clear the field, so a later openCamera
     * call is not blocked by its guard.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            createPreviewSession(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
        }
    }

    private fun createPreviewSession(camera: CameraDevice) {
        val texture = previewView?.surfaceTexture ?: return
        val reader = imageReader ?: return
        // Kept in a field so closeCamera can release it.
        val surface = Surface(texture)
        previewSurface = surface
        try {
            // Both the preview surface and the reader surface are configured into the session
            // here, because a capture request can only target surfaces that the session already
            // has.
            camera.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // If the camera was closed while the session was being configured, the session
                    // is neither stored nor used.
                    if (cameraDevice == null) return
                    captureSession = session
                    try {
                        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                            // The repeating request targets only the preview surface, so frames
                            // reach the ImageReader only through takePicture.
                            addTarget(surface)
                            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                        }.build()
                        session.setRepeatingRequest(request, null, cameraHandler)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                    // QR scanning is posted to the main thread because its ticks run on
                    // mainHandler and read the TextureView bitmap there.
                    if (config.isScanQrCodeMode) mainHandler.post { startQrScanning() }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {}
            }, cameraHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun closeCamera() {
        // Stopping the ticks first ensures no QR scan runs after the camera is gone.
        mainHandler.removeCallbacks(qrScanTick)
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        previewSurface?.release()
        previewSurface = null
        // quitSafely lets messages already due run before the thread's looper stops.
        cameraThread?.quitSafely()
        cameraThread = null
        cameraHandler = null
    }

    // ---------------------------------------------------------------- 拍照

    private fun takePicture() {
        // Does nothing until the camera, session and reader all exist, for example when the button
        // is tapped before onConfigured.
        val camera = cameraDevice ?: return
        val session = captureSession ?: return
        val reader = imageReader ?: return
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation())
            }.build()
            session.capture(request, null, cameraHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    // 照片方向：传感器方向减去屏幕旋转
    private fun jpegOrientation(): Int {
        val rotation = when (requireActivity().windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // For example, sensor 90 and display rotation 270 give (90 - 270 + 360) % 360 = 180.
        // Adding 360 keeps the result non-negative.
        return (sensorOrientation - rotation + 360) % 360
    }

    // 在相机线程上：保存照片，然后回到主线程进入裁剪页
    private fun onPictureTaken(reader: ImageReader) {
        // acquireNextImage returns null when no image is queued; the callback then ends.
        val image = reader.acquireNextImage() ?: return
        val bytes = try {
            val buffer = image.planes[0].buffer
            ByteArray(buffer.remaining()).also { buffer.get(it) }
        } finally {
            // The image is closed in finally even if copying fails, which frees the reader's only
            // slot.
            image.close()
        }
        // Any save failure is printed and ends the flow without opening the crop screen.
        val uri = runCatching { savePicture(bytes) }.onFailure { it.printStackTrace() }.getOrNull() ?: return
        // Posted to the main thread. The isAdded check skips the crop screen if the fragment was
        // detached in the meantime.
        mainHandler.post { if (isAdded) openCrop(uri) }
    }

    // 照片存到 outputDirectory：Android Q 起经 MediaStore，之前直接写文件
    private fun savePicture(bytes: ByteArray): Uri? {
        val name = "${System.currentTimeMillis()}.jpg"
        val context = requireContext().applicationContext
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // From Android Q on, outputDirectory is a relative path inside the shared images
                // collection; below Q the same string is used as a file system path.
                put(MediaStore.Images.Media.RELATIVE_PATH, outputDirectory)
            }
            val resolver = context.contentResolver
            // When the insert fails, savePicture returns null and onPictureTaken stops.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            resolver.openOutputStream(uri)?.use { it.write(bytes) }
            uri
        } else {
            // mkdirs creates any missing parent directories and simply returns false when the
            // folder already exists.
            val dir = File(outputDirectory).apply { mkdirs() }
            val file = File(dir, name)
            file.writeBytes(bytes)
            // Below Q the crop screen receives a file Uri instead of a content Uri.
            Uri.fromFile(file)
        }
    }

    // ---------------------------------------------------------------- 相册

    @Suppress("DEPRECATION")
    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                val uri = data?.data
                // A cancelled pick, or a result that carries no Uri, does nothing.
                if (resultCode != Activity.RESULT_OK || uri == null) return
                // In QR mode the picked image is decoded directly instead of going to the crop
                // screen.
                if (config.isScanQrCodeMode) scanPickedImage(uri) else openCrop(uri)
            }
            // 裁剪页已打开结果页，相机页随之关闭
            REQUEST_CROP -> if (resultCode == Activity.RESULT_OK) activity?.finish()
        }
    }

    @Suppress("DEPRECATION")
    private fun openCrop(uri: Uri) {
        // The crop screen receives the image Uri together with the same config and param this
        // fragment was given.
        val intent = Intent(requireContext(), CropActivity::class.java)
            .putExtra(CropActivity.uriExtraKey, uri)
            .putExtra(CameraScanActivity.EXTRA_CONFIG, config)
            .putExtra(CameraScanActivity.EXTRA_PARAM, param)
        // Started for a result so that REQUEST_CROP can close this screen once cropping succeeds.
        startActivityForResult(intent, REQUEST_CROP)
    }

    // ---------------------------------------------------------------- 二维码

    private fun startQrScanning() {
        // Removing any pending tick first means a repeated start never runs two tick chains at
        // once.
        mainHandler.removeCallbacks(qrScanTick)
        mainHandler.postDelayed(qrScanTick, QR_SCAN_INTERVAL_MS)
    }

    private fun scanPreviewFrame() {
        if (qrDecoding || qrFound) return
        // TextureView.getBitmap returns null while the view has no surface yet; the tick then
        // skips.
        val frame = previewView?.bitmap ?: return
        decodeQr(frame)
    }

    private fun scanPickedImage(uri: Uri) {
        // Any error while loading the picked image is swallowed, and nothing is decoded.
        val bitmap = runCatching { loadBitmap(uri) }.getOrNull() ?: return
        decodeQr(bitmap)
    }

    private fun decodeQr(bitmap: Bitmap) {
        val scanner = qrScanner ?: return
        qrDecoding = true
        // The bitmap is passed with rotation 0, so it is decoded as it is.
        scanner.process(ScanInput.fromBitmap(bitmap, 0))
            .addOnSuccessListener { barcodes ->
                qrDecoding = false
                // The first barcode with a non-empty raw value wins; any others in the same frame
                // are ignored.
                val value = barcodes.firstOrNull { !it.rawValue.isNullOrEmpty() }?.rawValue
                // The result arrives asynchronously, so qrFound and isAdded are checked again:
                // another decode may have found a code, or the fragment may have been detached.
                if (value != null && !qrFound && isAdded) onQrCodeFound(value)
            }
            .addOnFailureListener {
                qrDecoding = false
                it.printStackTrace()
            }
    }

    private fun onQrCodeFound(value: String) {
        // qrFound is set first so that later ticks and pending decode results do nothing.
        qrFound = true
        mainHandler.removeCallbacks(qrScanTick)
        // The value reaches CopyCodeActivity through the shared ImageCache, not through the
        // Intent.
        ImageCache.INSTANCE.subImageName = value
        startActivity(Intent(requireContext(), CopyCodeActivity::class.java))
        requireActivity().finish()
    }

    // 所选图片按长边不超过 1600 像素解码
    private fun loadBitmap(uri: Uri): Bitmap? {
        val resolver = requireContext().contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass reads only the image size and allocates no pixels.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val options = BitmapFactory.Options()
        // inSampleSize doubles until the long side divided by it is at most 1600. For example, a
        // 4000-pixel side gives 4000, then 2000, then 1000, ending with sample 4. If the size
        // could not be read, no downsampling happens.
        while (maxOf(bounds.outWidth, bounds.outHeight) / options.inSampleSize.coerceAtLeast(1) > 1600) {
            options.inSampleSize = options.inSampleSize.coerceAtLeast(1) * 2
        }
        return resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }
}
