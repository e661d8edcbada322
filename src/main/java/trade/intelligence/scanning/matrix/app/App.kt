package trade.intelligence.scanning.matrix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import StringTable.feature.common.entry.AppLifecycleHooks
import calvaTor.fn.iynin.ininfS.attribution.AttributionService
import modules.common.core.service.AttributionHost
import StringTable.feature.common.service.AttributionService as AttributionSource
import StringTable.feature.common.service.ChannelIdService
import StringTable.feature.common.service.DeviceInfoService
import modules.common.core.startup.StartupHost
import modules.business.core.app.channel.ChannelHost
import modules.business.core.app.settings.ConfigHost
import app.scanner.base.core.service.DeviceInfoProvider
import app.feature.main.init.platform.provider.AttributionProvider
import app.feature.main.init.platform.provider.AppInfoProvider as DeviceInfoPreferences
import app.feature.main.init.platform.provider.DeviceProfileProvider as ScreenInfoProvider
import app.feature.main.init.platform.provider.TitleTextProvider
import trade.component.runtime.BaseComponentApplication as ComponentApp
import ui.common.core.base.DialogController
import ui.common.core.base.PrivacyAgreement
import trade.component.runtime.UserAttribution
import trade.intelligence.scanning.matrix.app.internal.ClassicPrivacyAgreementDialog
import servicehub.core.registry.api.ServiceRegistry
import app.hotfix.core.PatchLoader

/**
 * 主应用
 */
class App(
    application: Application,
    tinkerFlags: Int,
    tinkerLoadVerifyFlag: Boolean,
    applicationStartElapsedTime: Long,
    applicationStartMillisTime: Long,
    tinkerResultIntent: Intent
) : TinkerBaseApplication(
    application,
    tinkerFlags,
    tinkerLoadVerifyFlag,
    applicationStartElapsedTime,
    applicationStartMillisTime,
    tinkerResultIntent
) {
    override fun getAttribution(context: Context): UserAttribution? {
        return AttributionService.DEFAULT.get().queryAttribution(context)
    }

    override fun isPrivacyAgreementAgreed(context: Context): Boolean {
        return PrivacyAgreement.HOLDER.get().isPrivacyAgreementAgreed(context)
    }

    override fun onBaseContextAttached(
        application: Application,
        isMainProcess: Boolean,
        isPrivacyAgreementAgreed: Boolean
    ) {
        PatchLoader.onPatchInstalled(this)
    }

    override fun onPrivacyAgreementAgreed(application: Application, isMainProcess: Boolean) {
        if (isMainProcess) {
            PatchLoader.install(this)
            PatchLoader.startLoad()
        }
    }

    override fun provideServiceRegistrant(): (ServiceRegistry) -> Unit {
        return {
            // 注册对话框工厂
            ClassicPrivacyAgreementDialog.factory?.let { factory ->
                it.put(DialogController.Factory::class.java, factory)
            }
            // 频道号和标题
            it.put(ChannelIdService::class.java, TitleTextProvider.INSTANCE)
            // 注册渠道信息
            it.put(AttributionSource::class.java, AttributionProvider.INSTANCE)
            // 注册设备信息SP
            it.put(DeviceInfoService::class.java, DeviceInfoPreferences.INSTANCE)
            // 注册设备信息记录
            it.put(DeviceInfoProvider::class.java, ScreenInfoProvider.INSTANCE)
            AppVariant.provideServiceRegistrant().invoke(it)
        }
    }

    override fun collect(): List<ComponentApp> {
        return ArrayList<ComponentApp>().apply {
            add(trade.raptor.matrix.xal.App())
            add(AppLifecycleHooks())
            add(trade.raptor.matrix.splash.business.App())
            add(AttributionHost())
            add(StartupHost())
            add(trade.intelligence.scanning.matrix.main.App())
            add(trade.intelligence.scanning.matrix.payment.App())
            add(trade.intelligence.scanning.matrix.paid.home.App())
            add(trade.intelligence.scanning.matrix.paid.mine.App())
            add(trade.intelligence.scanning.matrix.scan.App())
            add(ConfigHost())
            add(ChannelHost())
        }
    }
}
