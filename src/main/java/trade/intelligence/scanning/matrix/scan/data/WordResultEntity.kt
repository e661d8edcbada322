package trade.intelligence.scanning.matrix.scan.data

data class WordResultEntity(
    val log_id: Long?,
    val words_result: List<WordsResult>?,
    val words_result_num: Int?
)
