package cellId.permission.request

import android.Manifest

object Permissions {
    object Group {
        // What the result pages need to save a picture: storage.
        @JvmField
        val REQUIRED = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
