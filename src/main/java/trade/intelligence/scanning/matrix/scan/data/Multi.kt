package trade.intelligence.scanning.matrix.scan.data

data class Multi(var score:Float,
                 var name:String,
                 var location:Location,
                 var probability:Float
)
