package sdk.core.api

import android.app.Application
import android.content.Context
import android.os.Bundle
import java.io.IOException
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import tormeria.nit.iynin.settings.SettingsHolder

/** The application as the SDK modules reach it; set once by the facade start-up task. */
object SdkFacade {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val context: Context get() = application

    @JvmStatic
    val appContext: Context get() = application

    /** True once the facade start-up task has handed over the application. */
    @JvmStatic
    fun isReady(): Boolean = ::application.isInitialized

    /** Sends an event through the callback set in [SettingsHolder]; dropped while none is set. */
    @JvmStatic
    fun sendEvent(name: String, code: Int, bundle: Bundle) {
        SettingsHolder.getCallback()?.onEvent(name, code, bundle)
    }

    /** A value of a properties file in the app's assets, or [defaultValue] when the file or key is missing. */
    @JvmStatic
    fun readAssetProperty(fileName: String, key: String, defaultValue: String?): String? {
        val properties = Properties()
        try {
            application.assets.open(fileName).use { properties.load(it) }
        } catch (e: IOException) {
            return defaultValue
        }
        return properties.getProperty(key, defaultValue)
    }

    /** Whether a screen-off may end the process in the background so a patch applies; no switch turns it on here. */
    @JvmStatic
    fun isLifecycleEnabled(): Boolean = false

    /** Listeners for the named tags. */
    private val tagCallbacks: MutableList<Pair<String, TagCallback>> = CopyOnWriteArrayList()

    @JvmStatic
    fun registerTags(callback: TagCallback, vararg tags: String) {
        for (tag in tags) {
            tagCallbacks.add(tag to callback)
        }
    }

    interface TagCallback {
        fun onTag(tagName: String)
    }

    /** The app's channel name (a hidden string). */
    @JvmStatic
    fun getBuildType(): String = sdk.core.module.main.common.StringDecoder.decode("")

    /** The product name the SDKs report (a hidden string). */
    @JvmStatic
    fun getSdkName(): String = sdk.core.module.main.common.StringDecoder.decode("")

    /** The context the vendor SDK parts are given: the application. */
    @JvmStatic
    fun getHostContext(): Context = application

    /** Whether this is the app's main process. */
    @JvmStatic
    fun isMainProcess(): Boolean = appinfo.process.util.common.CloudMarker.isMainProcess()

    /** The app's version name from its package info. */
    @JvmStatic
    fun getVersionName(): String? = application.packageManager.getPackageInfo(application.packageName, 0).versionName

    /** The tag of this build (a hidden string). */
    @JvmStatic
    fun getBuildTag(): String = sdk.core.module.main.common.StringDecoder.decode("")

    /** When the app's process started, in wall-clock milliseconds. */
    @JvmStatic
    fun getBootTime(): Long =
        System.currentTimeMillis() - (android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime())
}
