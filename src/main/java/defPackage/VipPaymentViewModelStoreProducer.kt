package defPackage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VipPaymentViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
