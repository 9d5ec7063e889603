/*
 * Holds the search field's placeholder and initial text; both default to empty.
 */
package life.league.zendedex.carelibrary.components.searchField.masonry2

data class CareLibrarySearchFieldProperties(
    val placeholder: String = "",
    val text: String = ""
)
