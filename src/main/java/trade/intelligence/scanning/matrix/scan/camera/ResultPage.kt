package trade.intelligence.scanning.matrix.scan.camera

import androidx.annotation.Keep
import trade.intelligence.scanning.matrix.base.scan.ResultType
import java.io.Serializable

@Keep
data class ResultPage(var resultAct: Class<*>? = null, var url: String, var type: ResultType) :
    Serializable
