package trade.intelligence.scanning.matrix.payment.net

import android.util.Log

import sdk.core.module.main.common.StringDecoder

class DataException : Exception {
    var errorCode = 0
    var errorMessage: String?

    constructor(errorCode: Int, message: String) : this(message) {
        this.errorCode = errorCode
    }

    constructor(message: String) : super() {
        errorMessage = message
    }

    fun print() {
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMessage + "")
    }
}
