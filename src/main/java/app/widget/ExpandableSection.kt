package app.widget

/** A section that a click toggles between expanded and collapsed (ActionClickListener2(22)). */
interface ExpandableSection {
    val isExpanded: Boolean
    fun expand()
    fun collapse()
}
