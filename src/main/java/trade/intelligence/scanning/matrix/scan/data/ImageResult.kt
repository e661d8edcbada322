package trade.intelligence.scanning.matrix.scan.data

data class ImageResult(var log_id:Long,var result_num:Int, var result:MutableList<Common>)
