package trade.intelligence.scanning.matrix.main

import sdk.core.module.main.common.StringDecoder
import util.message.base.common.ProviderConfig

object NonPaidHomeFragmentOnContentViewCreated_1_6_2 : Function0<Unit> {
   override operator fun invoke() {
      ProviderConfig.show(StringDecoder.decode(""), *arrayOfNulls<Any>(0))
   }
}
