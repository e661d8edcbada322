package trade.intelligence.scanning.matrix.scan.data

data class Wine(var wineNameCn:String,
                var countryCn:String
)
