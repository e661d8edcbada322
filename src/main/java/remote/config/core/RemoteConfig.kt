/*
 * Reads an integer remote-config value, handing key and default straight to ConfigFacade.
 */
package remote.config.core

import tormeria.iicSat.iynin.config.ConfigFacade

object RemoteConfig {

    fun getInt(key: String, defaultValue: Int): Int = ConfigFacade.getInt(key, defaultValue)
}
