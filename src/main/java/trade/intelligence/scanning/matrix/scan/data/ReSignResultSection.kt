package trade.intelligence.scanning.matrix.scan.data

data class ReSignResultSection(val landmark: String?)
