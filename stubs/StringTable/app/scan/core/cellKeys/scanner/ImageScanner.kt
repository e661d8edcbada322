// Stand-in for the on-device AI counting engine (ImageScanner), which no Maven registry serves:
// no served package counts objects in a photo. A plain stand-in: it finds nothing, so every scan
// answers with no result and the result page takes its failure path.
package StringTable.app.scan.core.cellKeys.scanner

import android.graphics.Bitmap
import StringTable.app.scan.core.cellKeys.listener.ResultListener

class ImageScanner {
    fun scanBitmap(bitmap: Bitmap?, scanType: Int, listener: ResultListener) {
        listener.onResult(null)
    }
}
