/*
 * Acts as a value supplier and an object callback: get reads FlagStore's current flag, and accept
 * finishes a PendingWork. The companion holds a parallel table of user-property names and codes,
 * plus two copiers from a collection to an array. Both copiers use one loop. They write elements
 * while the iterator has them, grow the array by about half when it fills, and trim it or mark its
 * end when the iterator stops. So the result matches what was iterated, not the reported size.
 */
package app.bridge

import analytics.Suppliers
import analytics.ValueSupplier
import core.ObjectCallback
import core.PendingWork
import w3.bi0
import w3.sf0
import support.FlagStore

class ArrayUtils : ValueSupplier, ObjectCallback {

    /**
     * Returns the flag of FlagStore's current entry, so setting that flag to true makes get return
     * true.
     */
    override fun get(): Any? {
        val flagSupplier = Suppliers.current
        return FlagStore.INSTANCE.current().readFlag()
    }

    /**
     * Anything that is not a PendingWork, null included, throws at the cast before finish can run.
     */
    override fun accept(value: Any?) {
        (value as PendingWork).finish()
    }

    companion object {
        @JvmField
        val INSTANCE = ArrayUtils()

        /**
         * Parallel to userPropertyCodes: the name at each index pairs with the short code at the same index, so
         * both arrays must keep the same length and order.
         */
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        /**
         * Codes may repeat: "_sno" and "_sid" each pair with two names in userPropertyNames.
         */
        @JvmField
        val userPropertyCodes = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        /**
         * Shared empty result that toArray returns for an empty collection.
         */
        @JvmField
        val emptyResult: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val w = bi0(0)

        /**
         * A second instance, separate from INSTANCE, that behaves the same way.
         */
        @JvmField
        val ALT_INSTANCE = ArrayUtils()

        @JvmField
        val y = sf0(2)

        /**
         * Copies a collection into a new array, trusting the iterator over size, so a collection
         * that changes size mid-copy still gives an exact-length array. With size 4 and six
         * elements, the array grows to (4*3+1) ushr 1 = 6; with only two elements, it is trimmed
         * to 2.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                // A nonzero size with an iterator that is already done also ends at emptyResult.
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        // next counts the elements written so far, this one included, and is the
                        // index of the following slot.
                        val next = i + 1
                        result[i] = iterator.next()
                        // When the array is full and nothing more is coming, it is returned as is,
                        // without a copy.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // grow by about 1.5x, capped just below Int.MAX_VALUE
                            var newSize = (next * 3 + 1) ushr 1
                            // ushr reads the product as unsigned, so newSize drops to next or
                            // below only when 3*next+1 passes 2^32; then the cap is used, or
                            // OutOfMemoryError is thrown if already at it.
                            if (newSize <= next) {
                                // 2147483645 is Int.MAX_VALUE minus 2, so at or above it there is
                                // no room left to grow.
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            // copyOf pads the new tail with nulls, which later steps overwrite or
                            // trim away.
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ended before the array filled, so the result is cut to
                            // exactly next elements.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return emptyResult
        }

        /**
         * Fills the caller's array when it is large enough, else a new array of the same runtime
         * component type; a null array throws NullPointerException.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
            if (array == null) {
                throw NullPointerException()
            }
            // Uses the same loop as the one-argument toArray, but the runtime type of the result
            // follows the caller's array.
            val size = collection.size
            var i = 0
            // For an empty collection, the caller's array comes back with slot 0 set to null as an
            // end marker. A zero-length array comes back untouched.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is reused when it can hold size elements; otherwise a new
                    // array of length size is made.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // Allocating through reflection keeps the component type, so a String[1]
                        // given for two strings yields a String[2] that can be cast back to
                        // String[].
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // grow by about 1.5x, capped just below Int.MAX_VALUE
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array is longer than the elements, a null is
                            // written right after the last one to mark the end.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            // A newly made array that the iterator left part empty is trimmed
                            // rather than marked.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // Size was nonzero but the iterator was already empty, so this is handled like an
                // empty collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }
    }
}
