package trade.intelligence.scanning.matrix.scan.data

import android.net.Uri

data class Media(val uri: Uri, val isVideo: Boolean, val date: Long)
