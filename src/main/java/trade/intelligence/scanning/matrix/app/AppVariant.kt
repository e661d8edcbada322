package trade.intelligence.scanning.matrix.app

import at.remote.config.ConfigServiceImpl
import app.scanner.base.core.service.ConfigService
import modules.business.core.app.common.ActivityRegistry
import defPackage.AppHostActivity
import ui.common.core.loading.page.databinding.LoadingBinding as LayoutBinding
import servicehub.core.registry.api.ServiceRegistry

object AppVariant {

    val registry = ActivityRegistry<AppHostActivity>()

    fun provideServiceRegistrant(): (ServiceRegistry) -> Unit {
        return {
            val config = ConfigServiceImpl.create()
            it.put(ConfigService::class.java, config)
        }
    }

    fun configure(activity: AppHostActivity, binding: LayoutBinding) {
        registry.bind(activity, binding)
    }
}
