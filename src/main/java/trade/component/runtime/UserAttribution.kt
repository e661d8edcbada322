/*
 * Two attribution kinds, each carrying a fixed integer code.
 */
package trade.component.runtime

enum class UserAttribution(val value: Int) {
    UNNATURAL(0),
    NATURAL(1),
}
