package trade.intelligence.scanning.matrix.payment.account

import android.content.Context
import StringTable.altitude.lib.common.service.net.RequestHelper as DataSupplierRegistry
import sdk.core.module.main.service.model.DeviceInfoCollector
import StringTable.core.lib.shared.app.login.LoginListenerHolder
import app.scan.core.main.vip.sync.VipRefreshTask
import org.json.JSONException
import org.json.JSONObject

object AccountConfig {

	fun init(application: Context) {
		DataSupplierRegistry.setDataSupplier {
			val json = JSONObject()
			try {
				DeviceInfoCollector.collectInto(json)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
			json
		}
		LoginListenerHolder.setListener(application, LoginCallback())
	}

	internal class LoginCallback : LoginListenerHolder.Listener {
		override fun onLoggedIn() {
			VipRefreshTask.doRefresh(true)
		}
	}
}
