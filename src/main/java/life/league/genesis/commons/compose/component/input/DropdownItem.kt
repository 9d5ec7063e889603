/*
 * Models dropdown entries: selectable options that carry a value and an optional content
 * description, and section headers with text only.
 */
package life.league.genesis.commons.compose.component.input

sealed class DropdownItem(
    open val text: String
) {
    /**
     * Abstract so each subclass must define equality; the data classes below generate it from
     * their constructor properties.
     */
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    data class Option(
        override val text: String,
        val value: String,
        val contentDescription: String = ""
    ) : DropdownItem(text)

    data class Section(override val text: String) : DropdownItem(text)
}
