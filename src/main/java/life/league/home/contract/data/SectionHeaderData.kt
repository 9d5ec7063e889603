/*
 * Carries a section header's heading text as a masonry widget; the two deprecated fields are
 * nullable and default to null, so callers can leave them out.
 */
package life.league.home.contract.data

data class SectionHeaderData(
    val headingText: String = "",
    @Deprecated("headingLevel is no longer used and will be removed in future versions.", level = DeprecationLevel.WARNING)
    val headingLevel: Int? = null,
    @Deprecated("headingSize is no longer used and will be removed in future versions.", level = DeprecationLevel.WARNING)
    val headingSize: String? = null
) : MasonryWidgetData
