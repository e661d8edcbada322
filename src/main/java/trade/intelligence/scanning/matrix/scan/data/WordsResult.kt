package trade.intelligence.scanning.matrix.scan.data

data class WordsResult(
    val words: String?
)
