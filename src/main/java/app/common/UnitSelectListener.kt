/*
 * The item type T is chosen on each call, not fixed by the listener.
 */
package app.common

/**
 * Told which item of a unit list was chosen.
 */
interface UnitSelectListener {
    fun <T> onUnitSelected(position: Int, item: T)
}
