package defPackage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VipPaymentViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
