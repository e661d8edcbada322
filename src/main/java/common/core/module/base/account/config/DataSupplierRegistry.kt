package common.core.module.base.account.config

import org.json.JSONObject

/** Holds the supplier of the extra device data the account requests carry. */
object DataSupplierRegistry {
    var dataSupplier: (() -> JSONObject)? = null
        private set

    fun setDataSupplier(supplier: () -> JSONObject) {
        dataSupplier = supplier
    }
}
