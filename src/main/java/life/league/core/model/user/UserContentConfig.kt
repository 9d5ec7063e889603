/*
 * Holds five optional strings, each null unless given; it has no logic beyond the data class
 * members.
 */
package life.league.core.model.user

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UserContentConfig(
    val benefits: String? = null,
    val getCare: String? = null,
    val home: String? = null,
    val journey: String? = null,
    val support: String? = null,
) {
    /**
     * Lists all five properties, printing an absent one as null.
     */
    override fun toString() = "UserContentConfig(" +
            "benefits=$benefits, " +
            "getCare=$getCare, " +
            "home=$home, " +
            "journey=$journey, " +
            "support=$support)"
}
