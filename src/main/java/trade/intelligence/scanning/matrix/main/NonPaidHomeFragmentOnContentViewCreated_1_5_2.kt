package trade.intelligence.scanning.matrix.main

import sdk.core.module.main.common.StringDecoder
import com.blankj.utilcode.util.ToastUtils as ProviderConfig

object NonPaidHomeFragmentOnContentViewCreated_1_5_2 : Function0<Unit> {
   override operator fun invoke() {
      ProviderConfig.showShort(StringDecoder.decode(""), *arrayOfNulls<Any>(0))
   }
}
