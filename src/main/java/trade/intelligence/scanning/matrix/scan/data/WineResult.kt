package trade.intelligence.scanning.matrix.scan.data

data class WineResult(var log_id: Long, var result_num: Int, var result: Wine)
