package trade.intelligence.scanning.matrix.scan.data

data class SignResultEntity(val log_id:Long?,val result:ReSignResultSection?)
