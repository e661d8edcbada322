package trade.intelligence.scanning.matrix.payment.ui

import iaiyfn.iyafcn.tormeria_2
import iaiyfn.iyafcn.inSy_2
import iaiyfn.iyafcn.nfiifiin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.intelligence.scanning.matrix.payment.api.VipOrder
import trade.intelligence.scanning.matrix.payment.api.VipRepo
import trade.intelligence.scanning.matrix.payment.net.DataException

class IapH5ViewModel : inSy_2() {
    val orderList = tormeria_2<List<VipOrder>>()
    var page = 1
        private set

    val refundResult = tormeria_2<Boolean>()

    fun refundOrder(vipOrder: VipOrder, userName:String, phone:String, appName:String, refundReason:Int, suggest:String){
        nfiifiin.iynin(this).launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    VipRepo.refundOrder(vipOrder,userName, phone, appName, refundReason, suggest)
                } ?: return@launch

                refundResult.fSfci(result.isSuccess())

            } catch (e: DataException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getOrderList(page:Int) {
        this.page = page
        nfiifiin.iynin(this).launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    VipRepo.loadOrderList(page,30)
                } ?: return@launch
                orderList.fSfci(result.items())
            } catch (e: DataException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
