/*
 * Wraps a possibly null string with a mutable count so it can be held as a ListItem; value and
 * count together decide equality and hashing.
 */
package app.model

import app.ui.adapter.ListItem

class TaggedText(val value: String?) : ListItem() {
    var count = 0

    override fun toString(): String {
        // A null value prints as the text "null".
        return "" + value;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TaggedText

        if (value != other.value) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + count
        return result
    }

}
