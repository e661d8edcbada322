/*
 * Holds four mutable ints: left, top, width and height.
 */
package trade.intelligence.scanning.matrix.scan.data

data class Location(var left: Int, var top: Int, var width: Int, var height: Int)
