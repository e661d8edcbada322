package app.scan.core.main.vip.state

/** The VIP state found by the last rights check of this run; not VIP until a check says otherwise. */
object VipManager {

    @Volatile
    private var vip = false

    // set when the VIP expiry lies more than ten years ahead
    @Volatile
    private var debugMode = false

    fun isVip(): Boolean = vip

    fun setVip(vip: Boolean) {
        this.vip = vip
    }

    fun setDebugMode(debugMode: Boolean) {
        this.debugMode = debugMode
    }
}
