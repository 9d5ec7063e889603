/*
 * Wraps an optional array of data-point strings. Equality, hashing and printing are overridden
 * because data-class defaults treat arrays by reference, not by content.
 */
package life.league.zendedex.challenges.challenge.usecase.models

data class WearablesData(
    val dataPoints: Array<String>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WearablesData

        // Two null arrays are equal; a null array and a non-null one are not.
        if (dataPoints != null) {
            if (other.dataPoints == null) return false
            if (!dataPoints.contentEquals(other.dataPoints)) return false
        } else if (other.dataPoints != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, so null instances agree with equals.
        return dataPoints?.contentHashCode() ?: 0
    }

    // Prints the array's elements rather than its identity
    override fun toString(): String {
        return "WearablesData(dataPoints=${dataPoints.contentToString()})"
    }
}
