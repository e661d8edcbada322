/*
 * Holds process-wide state for a cloud configuration SDK. A one-shot init starts schedulers,
 * registers state listeners and a settings bridge, then hands the rest to a background thread. In
 * the main process that thread builds a SyncHandler on its own HandlerThread, registers broadcast
 * receivers and, last of all, sets the enabled flag. queueEvent, dispatchEvent and broadcastValue
 * return early until that flag is set, so calls made right after init are dropped. Key filtering
 * combines a fixed local set, a per-key result cache and CRC32 bucketing against the SDK name,
 * while listener maps are copied under lock before their callbacks run.
 */
package sdk.cloud.api.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import androidx.core.content.ContextCompat
import cloud.AppEvent
import cloud.ExperimentCenter
import org.cc.component.CCService
import org.cloud.library.AbstractCloudConfig
import org.cloud.library.SwitchType
import sdk.base.core.SdkFacade
import tormeria.nit.iynin.settings.SettingsHolder
import tormeria.nit.iynin.executor.BackgroundExecutor
import sdk.base.core.util.FileUtils
import sdk.base.core.util.NibbleDecoder
import sdk.core.common.device.SystemInfo
import tormeria.iicSat.iynin.config.ConfigFacade
import usertag.client.api.DeviceIdCache
import sdk.device.info.DeviceInfo
import sdk.monitor.StateMonitor
import sdk.monitor.system.SystemWatcher
import sdk.core.module.main.common.StringDecoder
import app.cloud.sync.IntentDispatchReceiver
import sync.PrefsStore
import sync.SdkCallback
import app.cloud.sync.SyncBroadcastReceiver
import sync.SyncEntry
import sync.SyncHandler
import sync.SyncRequest
import sync.SyncScheduler
import sync.SyncTimer
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.CRC32

/**
 * Singleton whose static serviceHandler is built with the application Context, which is the static
 * reference the lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object CloudManager {

    /**
     * Receives onInitialized or onNotInitialized from dispatchCallback; while null, those
     * notifications are skipped.
     */
    @JvmField
    var callback: ConfigFacade.StateListener? = null

    /**
     * Assigned once by init and returned by getSyncConfig, so it is null before init runs.
     */
    private var cloudConfig: AbstractCloudConfig? = null
    /**
     * Created only in the main process, by init's background thread; while it is null, findService
     * falls back to building entries itself.
     */
    private var serviceHandler: SyncHandler? = null

    @JvmStatic
    val switchConfigs = HashMap<SwitchType, Triple<Int, String, String>>()

    /**
     * Each listener map is also its own lock; notify methods copy a key's set under that lock and
     * invoke callbacks outside it.
     */
    private val mapListeners = HashMap<String, HashSet<ConfigFacade.MapCallback>>()
    private val callbacksByKey = HashMap<String, HashSet<ConfigFacade.StringCallback>>()

    /**
     * Guards init so that only the first call does any work.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Set true only at the very end of init's background thread, after receivers are registered
     * and PrefsStore.initialize has run.
     */
    private val enabled = AtomicBoolean(false)

    /**
     * Keys that allows() accepts without bucketing; filled by the init block.
     */
    private val local: HashSet<String> = HashSet()

    /**
     * Holds lowercased keys added in the main process; guarded by its own monitor.
     */
    private val remoteKeys: HashSet<String> = HashSet()

    private val defaultTag = NibbleDecoder.decode(byteArrayOf())
    private val hostTag = NibbleDecoder.decode(byteArrayOf())

    /**
     * defaultTag and hostTag are declared earlier, so they are already assigned when this
     * initializer runs in declaration order.
     */
    @JvmStatic
    val whitelist = hashSetOf<String>().apply {
        addAll(listOf(defaultTag, StringDecoder.decode(""), hostTag, StringDecoder.decode(""), StringDecoder.decode("")))
    }

    @JvmStatic
    val versionTag: String = NibbleDecoder.decode(byteArrayOf())!!

    /**
     * Per-key cache of allows() results; entries are never removed, so a key's answer stays fixed
     * for the life of the process even if the stored flag changes.
     */
    private val alt = HashMap<String, Boolean>()

    private var mainProcess: Boolean = true

    private var ready: Boolean = true

    init {
        HashSet<String>()
        listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        // Fills the always-allowed set that allows() checks before any CRC bucketing.
        local.addAll(listOf(StringDecoder.decode(""), StringDecoder.decode("")))
        local.addAll(listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
    }

    /**
     * The stored int defaults to 1, so bucketing stays on unless a value other than 1 has been
     * stored.
     */
    @JvmStatic
    fun isFlagEnabled(): Boolean = readInt(StringDecoder.decode(""), 1) == 1

    /** 是否允许 key，结果会被缓存 */
    @JvmStatic
    fun allows(key: String): Boolean {
        // The fast path returns a cached answer without taking the lock.
        if (alt.containsKey(key)) {
            return alt[key]!!
        }
        // A key in the local set is allowed outright; otherwise matchesFlag decides. The result is
        // cached either way.
        return synchronized(local) {
            val allowed = if (local.contains(key)) true else matchesFlag(key)
            alt[key] = allowed
            allowed
        }
    }

    @JvmStatic
    fun copyRemoteKeys(): HashSet<String> {
        // Returns a snapshot copy, so callers can iterate it while other threads keep adding keys.
        synchronized(remoteKeys) {
            return HashSet(remoteKeys)
        }
    }

    @JvmStatic
    fun init(config: AbstractCloudConfig) {
        // A second call returns immediately, even if the first call's background work has not
        // finished.
        if (!initialized.compareAndSet(false, true)) return
        cloudConfig = config
        // This local value is captured by the thread below.
        val mainProcess = SdkFacade.isMainProcess()
        if (!mainProcess) {
            CCService.starter.start(Intent())
        }
        FileUtils.registerListener(NetworkStateListener)
        StateMonitor.register(ScreenStateListener)
        SettingsHolder.setBridge(object : SettingsHolder.Bridge {
            override fun getValue(aiInnerKey: String, aiXmlKey: String) = ConfigFacade.getValue(aiInnerKey, aiXmlKey)
            override fun getValueWithDefault(aiInnerKey: String, aiXmlKey: String, default: String) =
                ConfigFacade.getValueWithDefault(aiInnerKey, aiXmlKey, default)
            override fun addListener(callback: SdkFacade.Listener, vararg keys: String) {
                ConfigFacade.registerListener(ForwardingCallback(callback), *keys)
            }
        })
        // The scheduler and timer start on the caller's thread, before the background thread sets
        // enabled.
        SyncScheduler.start(SdkFacade.getSyncConfig())
        SyncTimer.start()
        // Everything in this thread runs asynchronously, so ExperimentCenter.start below can run
        // before it finishes.
        Thread {
            val appCtx = SdkFacade.getAppContext()
            SystemWatcher.init(appCtx)
            val config = getSyncConfig()
            // Anonymous preparation happens only in NONE_MODE; a null config skips it.
            if (config?.getAuthMode() == AbstractCloudConfig.AuthMode.NONE_MODE) {
                SystemInfo.prepareAnonymous(SdkFacade.getAppContext())
            }
            if (mainProcess) {
                // The looper of this dedicated thread drives SyncHandler.
                val handlerThread = HandlerThread(StringDecoder.decode(""))
                handlerThread.start()
                serviceHandler = SyncHandler(handlerThread.looper, appCtx)
                val tag = StringDecoder.decode("")
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""))
                // The tag is added to the bundle only when it is non-empty.
                if (!TextUtils.isEmpty(tag)) bundle.putString(StringDecoder.decode(""), tag)
                SyncRequest.send(bundle, true)
                // In the main process these keys go straight into remoteKeys, lowercased.
                addRemoteKeys(defaultTag, StringDecoder.decode(""), hostTag, StringDecoder.decode(""), StringDecoder.decode(""))
                SdkFacade.setCallback(SdkCallback())
                if (SdkFacade.getRegisterTagsFlag()) {
                    sendSessionBroadcasts()
                }
                registerNetworkListener()
                val filter = IntentFilter(StringDecoder.decode("")).apply {
                    addAction(StringDecoder.decode(""))
                    addAction(StringDecoder.decode(""))
                    addAction(StringDecoder.decode(""))
                    addAction(StringDecoder.decode(""))
                }
                // Device-id and device-info change actions are routed, together with the decoded
                // actions, to IntentDispatchReceiver on serviceHandler.
                filter.addAction(DeviceIdCache.ACTION_UPDATE)
                filter.addAction(DeviceInfo.ACTION_CHANGED)
                // If registration fails, the exception is swallowed and that receiver is simply
                // absent.
                try {
                    appCtx.registerReceiver(IntentDispatchReceiver(serviceHandler!!), filter)
                } catch (_: Exception) {
                }
            }
            // 所有进程都注册同步广播
            val intentFilter = IntentFilter(StringDecoder.decode("")).apply {
                addAction(StringDecoder.decode(""))
                addAction(StringDecoder.decode(""))
            }
            try {
                // Registered in every process; its callbacks run on BackgroundExecutor's looper,
                // not the main thread.
                appCtx.registerReceiver(
                    SyncBroadcastReceiver(), intentFilter, null,
                    Handler(BackgroundExecutor.getInstance().looper)
                )
            } catch (_: Exception) {
            }
            // Prefs are initialized before enabled is set, so any code that sees enabled as true
            // also sees prefs ready.
            PrefsStore.initialize()
            enabled.set(true)
        }.start()
        ExperimentCenter.start()
    }

    private fun registerNetworkListener() {
        val ctx = SdkFacade.getAppContext()
        // On API 26 and above, when the permission is granted, a default network callback is used
        // and the method returns. A SecurityException is swallowed and still returns without the
        // receiver fallback.
        if (Build.VERSION.SDK_INT >= 26 &&
            ContextCompat.checkSelfPermission(
                ctx, StringDecoder.decode("")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val cm = ctx.getSystemService(StringDecoder.decode("")) as ConnectivityManager
            try {
                cm.registerDefaultNetworkCallback(NetworkCallback())
            } catch (_: SecurityException) {}
            return
        }
        // Otherwise falls back to a receiver for the versionTag action.
        ctx.registerReceiver(BootReceiver(), IntentFilter(versionTag))
    }

    @JvmStatic
    fun queueEvent(event: AppEvent) {
        // Events arriving before enabled is set are discarded, not buffered.
        if (!enabled.get()) return
        serviceHandler!!.enqueue(event, false)
    }

    @JvmStatic
    fun dispatchEvent(event: AppEvent) {
        if (!enabled.get()) return
        // The main process hands the event to SyncHandler directly; other processes send it as a
        // package-scoped broadcast extra.
        if (SdkFacade.isMainProcess()) {
            SyncHandler.dispatch(serviceHandler!!, event)
        } else {
            val intent = Intent(StringDecoder.decode("")).apply {
                putExtra(StringDecoder.decode(""), event)
            }
            val ctx = SdkFacade.getAppContext()
            intent.setPackage(ctx.packageName)
            intent.send(ctx)
        }
    }

    /** 距 SdkFacade.getBootTime() 是否在 1 ~ 15 秒之内 */
    @JvmStatic
    fun isWithinStartWindow(): Boolean {
        // Example: boot time 10000 and now 12500 give a diff of 2500, so true. A diff of 0 in the
        // same millisecond, a negative diff or 15001 all give false.
        val diff = System.currentTimeMillis() - SdkFacade.getBootTime()
        return diff in 1L..15000L
    }

    @JvmStatic
    fun addRemoteKeys(vararg keys: String) {
        // The main process lowercases with Locale.US, so "Key" becomes "key". Other processes
        // forward the raw keys through CCService without lowercasing them here.
        if (SdkFacade.isMainProcess()) {
            synchronized(remoteKeys) {
                for (key in keys) {
                    remoteKeys.add(key.lowercase(Locale.US))
                }
            }
            return
        }
        CCService.starter.start(Intent(StringDecoder.decode("")).apply {
            putExtra(StringDecoder.decode(""), keys)
        })
    }

    @JvmStatic
    fun getSyncConfig(): AbstractCloudConfig? = cloudConfig

    /**
     * 按 CRC32 取模 100 后的十位分桶，SDK 名与 key 同桶时返回 true
     */
    @JvmStatic
    fun matchesFlag(key: String): Boolean {
        // With the flag off, every key passes.
        if (!isFlagEnabled()) return true
        val sn = SdkFacade.getSdkName()
        val crc32 = CRC32()
        crc32.update(sn.toByteArray(Charsets.UTF_8))
        // The bucket is the tens digit of the CRC mod 100, 0 to 9. Example: an SDK-name CRC ending
        // in 23 gives bucket 2, so a key whose CRC ends in 27 matches and one ending in 31 does
        // not.
        val sf = (crc32.value % 100).toInt() / 10
        // Resetting makes the second value cover only the key's bytes.
        crc32.reset()
        crc32.update(key.toByteArray(Charsets.UTF_8))
        return sf == (crc32.value % 100).toInt() / 10
    }

    @JvmStatic
    fun notifyCallbacks(key: String) {
        // Callbacks run on a copy, outside the lock, so they may register listeners without
        // deadlock. Callbacks under the catch-all key are then notified too, so one registered
        // under both keys fires twice.
        val callbacks = synchronized(callbacksByKey) {
            HashSet(callbacksByKey[key] ?: HashSet())
        }
        callbacks.forEach { it.onChanged(key) }
        val allCallbacks = synchronized(callbacksByKey) {
            HashSet(callbacksByKey[StringDecoder.decode("")] ?: HashSet())
        }
        allCallbacks.forEach { it.onChanged(key) }
    }

    @JvmStatic
    fun dispatchCallback() {
        // Exactly one of the two callback methods is called, chosen by SdkFacade's current state.
        if (SdkFacade.isInitialized()) {
            callback?.onInitialized()
            return
        }
        callback?.onNotInitialized()
    }

    /**
     * The read helpers delegate straight to PrefsStore with the caller's default.
     */
    @JvmStatic
    fun readLong(key: String, default: Long): Long {
        return PrefsStore.getLong(key, default)
    }

    @JvmStatic
    fun readInt(key: String, default: Int): Int {
        return PrefsStore.getInt(key, default)
    }

    @JvmStatic
    fun readPref(key: String, default: String): String {
        return PrefsStore.getString(key, default)
    }

    @JvmStatic
    fun readPrefWithExtra(key: String, default: String, extra: String): String {
        return PrefsStore.getValue(key, default, extra)
    }

    @JvmStatic
    fun broadcastKey(key: String) {
        val intent = Intent(StringDecoder.decode(""))
        val context = SdkFacade.getAppContext()
        intent.setPackage(context.packageName)
        intent.putExtra(StringDecoder.decode(""), key)
        intent.send(context)
    }

    @JvmStatic
    fun broadcastSyncState(
        context: Context,
        valSet: Set<String>,
        queryTime: Long,
        extraData: HashMap<String, ArrayList<SyncEntry.Item>>
    ) {
        // The set is sent as an array; the map and query time travel as extras of the same
        // package-scoped broadcast.
        val intent = Intent(StringDecoder.decode("")).apply {
            setPackage(context.packageName)
            putExtra(StringDecoder.decode(""), valSet.toTypedArray())
            putExtra(StringDecoder.decode(""), extraData)
            putExtra(StringDecoder.decode(""), queryTime)
        }
        intent.send(context)
    }

    @JvmStatic
    fun broadcastValue(context: Context, value: String) {
        // Unlike the other broadcast helpers here, this one is silent until init has finished.
        if (!enabled.get()) return
        Intent(StringDecoder.decode("")).apply {
            putExtra(StringDecoder.decode(""), value)
            setPackage(context.packageName)
        }.send(context)
    }

    @JvmStatic
    fun broadcastStats(map: HashMap<String, Int>) {
        Intent(StringDecoder.decode("")).apply {
            val context = SdkFacade.getAppContext()
            setPackage(context.packageName)
            putExtra(StringDecoder.decode(""), map)
            send(context)
        }
    }

    @JvmStatic
    fun broadcastStatsAlt(map: HashMap<String, Int>) {
        Intent(StringDecoder.decode("")).apply {
            val context = SdkFacade.getAppContext()
            setPackage(context.packageName)
            putExtra(StringDecoder.decode(""), map)
            send(context)
        }
    }

    @JvmStatic
    fun broadcastTimestamp(context: Context, timestamp: Long) {
        val intent = Intent(StringDecoder.decode(""))
        intent.setPackage(context.packageName)
        intent.putExtra(StringDecoder.decode(""), timestamp)
        intent.send(context)
    }

    /**
     * With a handler present, it returns only an entry of exactly this class (subclasses don't
     * match), or null, whatever createIfAbsent says. Without a handler, it reflectively builds a
     * fresh, uncached instance through a Context constructor.
     */
    fun findService(cls: Class<out CacheEntry>, createIfAbsent: Boolean): CacheEntry? {
        val handler = serviceHandler
        return if (handler != null) {
            handler.cacheEntries.firstOrNull { it.javaClass == cls }
        } else if (createIfAbsent) {
            val appCtx = SdkFacade.getAppContext()
            cls.getConstructor(Context::class.java).newInstance(appCtx)
        } else null
    }

    /**
     * Any Throwable from sendBroadcast is swallowed, so every broadcast helper here fails
     * silently.
     */
    private fun Intent.send(ctx: Context) {
        try {
            ctx.sendBroadcast(this)
        } catch (ignored: Throwable) {
        }
    }

    @JvmStatic
    fun isMainProcess() = mainProcess

    @JvmStatic
    fun isReady() = ready

    private fun sendSessionBroadcasts() {
        val itemCacheBundle = Bundle().apply {
            putString(StringDecoder.decode(""), StringDecoder.decode(""))
            putString(StringDecoder.decode(""), StringDecoder.decode(""))
            // The value chosen depends on whether SdkFacade reports itself initialized.
            putString(StringDecoder.decode(""), StringDecoder.decode(if (SdkFacade.isInitialized()) "" else ""))
        }
        // Both session events use the same numeric id and differ only in their bundles.
        SdkFacade.sendEvent(StringDecoder.decode(""), 84066677, itemCacheBundle)
        val networkBundle = Bundle().apply {
            putString(StringDecoder.decode(""), StringDecoder.decode(""))
            putString(StringDecoder.decode(""), StringDecoder.decode(""))
            // Carries the current DeviceIdCache state as a string.
            putString(StringDecoder.decode(""), DeviceIdCache.getState().toString())
        }
        SdkFacade.sendEvent(StringDecoder.decode(""), 84066677, networkBundle)
    }

    /**
     * 为每个 key 注册回调，未传 key 时使用默认 key
     * @param callback 回调
     */
    @JvmStatic
    fun registerListener(callback: ConfigFacade.StringCallback, keys: Array<String>) {
        // An empty array falls back to the default key. copyOf keeps later changes to the caller's
        // array from affecting registration.
        val queried = if (keys.isEmpty()) arrayOf(StringDecoder.decode("")) else keys.copyOf()
        synchronized(callbacksByKey) {
            queried.forEach { key ->
                if (TextUtils.isEmpty(key)) return@forEach
                // Empty keys are skipped, and adding the same callback twice for one key leaves
                // one entry in the set.
                callbacksByKey.getOrPut(key) { HashSet<ConfigFacade.StringCallback>() }.add(callback)
            }
        }
    }

    @JvmStatic
    fun notifyListenersWithMap(key: String, data: Map<String, String>) {
        // Same snapshot pattern as notifyCallbacks: the key's listeners are notified first, then
        // the catch-all listeners.
        val listeners = synchronized(mapListeners) {
            HashSet(mapListeners[key] ?: HashSet())
        }
        listeners.forEach { it.onChanged(key, data) }
        val allListeners = synchronized(mapListeners) {
            HashSet(mapListeners[StringDecoder.decode("")] ?: HashSet())
        }
        allListeners.forEach { it.onChanged(key, data) }
    }

}
