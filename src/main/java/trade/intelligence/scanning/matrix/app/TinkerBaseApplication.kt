package trade.intelligence.scanning.matrix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import app.runtime.attribution.ComponentAppHost
import com.tencent.tinker.entry.ApplicationLike
import trade.component.runtime.RunAloneApplicationLifecycleDelegate
import kotlin.LazyThreadSafetyMode

abstract class TinkerBaseApplication constructor(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent
) : ApplicationLike(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
), ComponentAppHost {
    private val delegate by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        RunAloneApplicationLifecycleDelegate<ComponentAppHost>(this)
    }

    override fun onBaseContextAttached(base: Context) {
        delegate.dispatchAttachBaseContext(base, application)
    }

    override fun onCreate() {
        delegate.dispatchOnCreate(application)
    }
}
