package trade.intelligence.scanning.matrix.payment.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.core.module.main.service.model.SlotTimestamp
import trade.intelligence.scanning.matrix.payment.api.VipRepo

internal suspend fun fetchRightsData(): SlotTimestamp? = withContext(Dispatchers.IO) {
    VipRepo.hasRightAndInterests()
}
