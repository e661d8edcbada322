package appinfo.process.util.common

import android.app.Application

/** Which process this is: the main process carries the package name alone, others add ":name". */
object CloudMarker {
    @JvmStatic
    fun processName(): String = Application.getProcessName()

    @JvmStatic
    fun isMainProcess(): Boolean = !processName().contains(':')
}
