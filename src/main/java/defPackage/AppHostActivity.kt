package defPackage

import android.os.Bundle
import StringTable.feature.common.module.lifecycle.ModuleLifecycle
import app.scanner.base.core.service.ActivityLauncher
import ui.common.core.loading.page.LoadingBaseActivity
import ui.common.core.loading.page.databinding.LoadingBinding as ActivityHostBinding
import trade.intelligence.scanning.matrix.app.AppVariant

class AppHostActivity : LoadingBaseActivity() {
    val controller by lazy {
        ModuleLifecycle.Factory.HOLDER.get().create(this) {
            ActivityLauncher.LOCATOR.get().launch(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        controller.onPause()
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        controller.onStart()
    }

    override fun onStop() {
        super.onStop()
        controller.onStop()
    }

    override fun onBindingReady(binding: ActivityHostBinding, savedInstanceState: Bundle?) {
        AppVariant.configure(this, binding)
        controller.onCreate(binding, savedInstanceState)
    }
}
