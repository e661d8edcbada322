package sdk.vip.core.lib.pay

import sdk.core.module.main.common.StringDecoder

object AgreementLinks {

    // the purchase agreement page (hidden address)
    fun getAgreementUrl(): String = StringDecoder.decode("")
}
