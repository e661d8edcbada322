package trade.intelligence.scanning.matrix.paid.home.internal

import sdk.core.api.SdkFacade
import app.scanner.base.core.service.Navigator
import sdk.core.module.main.common.StringDecoder
import trade.intelligence.scanning.matrix.base.scan.ResultType

internal object EngineeringCountItemAction9 : () -> Unit {
    override fun invoke() {
        Navigator.LOCATOR.get().openScanResult(SdkFacade.application, ResultType.TYPE_HANTIAO, StringDecoder.decode(""))
    }
}
