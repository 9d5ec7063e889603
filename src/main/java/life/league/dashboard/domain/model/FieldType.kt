/*
 * Lists the kinds of field value and maps their lowercase text names to values.
 */
package life.league.dashboard.domain.model

enum class FieldType {
    QUANTITY,
    BOOLEAN,
    DATETIME,
    ENUM;

    companion object {
        /**
         * Matching is exact and case-sensitive, and "date-time" maps to DATETIME; any other text
         * returns null.
         */
        fun fromString(arg: String): FieldType? {
            return when (arg) {
                "quantity" -> QUANTITY
                "date-time" -> DATETIME
                "enum" -> ENUM
                "boolean" -> BOOLEAN
                else -> null
            }
        }
    }
}
