package trade.intelligence.scanning.matrix.payment.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trade.intelligence.scanning.matrix.payment.api.VipGoodsGroup
import trade.intelligence.scanning.matrix.payment.api.VipRepo

internal suspend fun fetchGoodsGroups(): List<VipGoodsGroup> = withContext(Dispatchers.IO) {
    VipRepo.loadGoodList()
}
