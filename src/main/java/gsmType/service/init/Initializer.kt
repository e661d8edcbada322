package gsmType.service.init

import android.app.Application

/**
 * The start-up stage hook of [StringTable.feature.common.entry.AppLifecycleHooks]. The stages are
 * named by hidden strings and the code names no task for any of them, so a stage starts nothing.
 */
object Initializer {
    @JvmStatic
    fun initialize(application: Application, stage: String) {
    }
}
