// Stand-in for the Fornax SDK (org.corelab.fornax), which no Maven registry serves.
// A plain stand-in: Fornax is never enabled here.
package org.corelab.fornax

object Fornax {
    fun isEnabled(): Boolean = false
}
