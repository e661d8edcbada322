package at.base.common.util

import sdk.core.api.SdkFacade

/**
 * The application's label as the launcher shows it.
 */
fun getAppName(): String {
    val context = SdkFacade.appContext
    return context.applicationInfo.loadLabel(context.packageManager).toString()
}
