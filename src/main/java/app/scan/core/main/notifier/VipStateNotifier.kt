package app.scan.core.main.notifier

import android.content.Context

/** Keeps the VIP state last handed over by the rights refresh. */
class VipStateNotifier private constructor() {

    @Volatile
    var isVip = false
        private set

    fun update(context: Context?, isVip: Boolean) {
        this.isVip = isVip
    }

    companion object {
        private val instance = VipStateNotifier()

        @JvmStatic
        fun getInstance(): VipStateNotifier = instance
    }
}
