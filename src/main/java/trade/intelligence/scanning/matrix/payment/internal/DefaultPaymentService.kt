package trade.intelligence.scanning.matrix.payment.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.scanner.base.core.service.UserService
import StringTable.core.lib.shared.app.login.LoginManager as SdkManager
import app.sdk.core.base.pay.payment.StatsStore
import sdk.core.module.main.common.StringDecoder
import cellId.shared.base.common.CursorUtils
import defPackage.SplashActivity
import defPackage.VipOrderH5Activity
import defPackage.VipPaymentActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import trade.intelligence.scanning.matrix.payment.api.VipRepo
import trade.intelligence.scanning.matrix.payment.net.DataException

object DefaultPaymentService : UserService {

    private val exceptionHandler =
        CoroutineExceptionHandler { _, _ -> }

    override fun getUserId(): Long = StatsStore.INSTANCE.launchTime

    // The first call opens the splash screen and sets the stored flag; later calls open the payment page.
    override fun startLogin(context: Context, requestCode: Int) {
        val flagSet = CursorUtils.instance().getBoolean(StringDecoder.decode(""), false)
        if (flagSet) {
            val intent = Intent(context, VipPaymentActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), requestCode)
            if (context is Activity) {
                context.startActivityForResult(intent, 101)
            } else {
                context.startActivity(intent)
            }
        } else {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), requestCode)
            context.startActivity(intent)
            CursorUtils.instance().putBoolean(StringDecoder.decode(""), true)
        }
    }

    override fun isLoggedIn(): Boolean {
        return SdkManager.INSTANCE.isLoggedIn()
    }

    override fun isVip(): Boolean {
        return SdkManager.INSTANCE.isSubscribed()
    }

    override fun showLoginDialog(activity: Activity) {
        SdkManager.INSTANCE.openAccountPage(activity)
    }

    override fun loadPayDateTime(payDate: (Long, String) -> Unit) {
        MainScope().launch(exceptionHandler) {
            try {
                val payDateDefer = async(Dispatchers.IO) { VipRepo.checkCyclePayDate() }
                val goodListDefer = async(Dispatchers.IO) { VipRepo.loadGoodList() }
                val goodList = goodListDefer.await()
                var price = StringDecoder.decode("")
                val goodsGroup = if (goodList.isNotEmpty() && goodList[0].goods.isNotEmpty()) goodList[0].goods else arrayListOf()
                val filterGoods = goodsGroup.firstOrNull { it.extra?.payMode == StringDecoder.decode("") }
                if (filterGoods != null) {
                    price = filterGoods.price
                }
                val endDeductTime: Long = payDateDefer.await()?.endDeductTime ?: 0L
                StatsStore.INSTANCE.saveLaunchTime(endDeductTime)
                payDate(endDeductTime, price)
            } catch (e: DataException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun openOrderPage(context: Context) {
        context.startActivity(Intent(context, VipOrderH5Activity::class.java))
    }
}
