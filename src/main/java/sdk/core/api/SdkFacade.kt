package sdk.core.api

import android.app.Application
import android.content.Context

/** The application as the SDK modules reach it; set once by the facade start-up task. */
object SdkFacade {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val context: Context get() = application

    @JvmStatic
    val appContext: Context get() = application
}
