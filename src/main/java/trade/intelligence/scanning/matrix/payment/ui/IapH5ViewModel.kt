package trade.intelligence.scanning.matrix.payment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.intelligence.scanning.matrix.payment.api.VipOrder
import trade.intelligence.scanning.matrix.payment.api.VipRepo
import trade.intelligence.scanning.matrix.payment.net.DataException

class IapH5ViewModel : ViewModel() {
    val orderList = MutableLiveData<List<VipOrder>>()
    var page = 1
        private set

    val refundResult = MutableLiveData<Boolean>()

    fun refundOrder(vipOrder: VipOrder, userName:String, phone:String, appName:String, refundReason:Int, suggest:String){
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    VipRepo.refund(vipOrder,userName, phone, appName, refundReason, suggest)
                } ?: return@launch

                refundResult.value = result.isSuccess()

            } catch (e: DataException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getOrderList(page:Int) {
        this.page = page
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    VipRepo.loadOrderList(page,30)
                } ?: return@launch
                orderList.value = result.items
            } catch (e: DataException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
