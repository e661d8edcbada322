package trade.intelligence.scanning.matrix.main

import StringTable.app.core.ui.main.SessionService
import trade.intelligence.scanning.matrix.base.scan.ResultType

object NonPaidHomeFragmentOnContentViewCreated_1_5_1 : Function0<Unit> {
   override operator fun invoke() {
      SessionService.getInstance().handleScanResult(ResultType.TYPE_FRUIT)
   }
}
