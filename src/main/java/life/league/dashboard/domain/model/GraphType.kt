/*
 * Lists the graph styles and maps their lowercase names to values.
 */
package life.league.dashboard.domain.model

enum class GraphType {
    LINE,
    RANGE,
    BAR;

    companion object {
        /**
         * Matching is case-sensitive, and unrecognised names return null.
         */
        fun fromString(arg: String): GraphType? {
            return when (arg) {
                "bar" -> BAR
                "line" -> LINE
                "range" -> RANGE
                else -> null
            }
        }
    }
}
