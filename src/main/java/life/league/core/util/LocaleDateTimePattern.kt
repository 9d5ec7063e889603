/*
 * Holds two pattern strings, one for canadaFrench and one for other.
 */
package life.league.core.util

data class LocaleDateTimePattern(
    val canadaFrench: String,
    val other: String,
)
