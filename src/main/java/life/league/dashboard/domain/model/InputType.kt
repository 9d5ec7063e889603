/*
 * Maps each constant to one fixed lowercase string key and back, so fromString and toString
 * round-trip.
 */
package life.league.dashboard.domain.model

enum class InputType {
    QUANTITY,
    LENGTH_IMPERIAL,
    TIME_QUANTITY,
    PERIOD,
    ;

    companion object {

        /**
         * Returns null for any string that is not an exact match, since matching is
         * case-sensitive: "Quantity" gives null.
         */
        fun fromString(arg: String): InputType? {
            return when (arg) {
                quantityArg -> QUANTITY
                periodArg -> PERIOD
                timeArg -> TIME_QUANTITY
                lengthArg -> LENGTH_IMPERIAL
                else -> null
            }
        }

        /**
         * This when is exhaustive, so a new constant needs a branch here and a key in fromString.
         */
        fun toString(inputType: InputType): String {
            return when (inputType) {
                QUANTITY -> quantityArg
                LENGTH_IMPERIAL -> lengthArg
                TIME_QUANTITY -> timeArg
                PERIOD -> periodArg
            }
        }

        private const val quantityArg = "quantity"
        private const val periodArg = "period"
        private const val lengthArg = "length-imperial"
        private const val timeArg = "time-quantity"
    }
}
