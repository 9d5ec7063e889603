/*
 * Holds a parcelable risk indicator whose style and label are both nullable, so either may be
 * absent.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiskIndicator(
    val style: Style?,
    val label: String?,
): Parcelable {

    /**
     * Each style carries a lowercase string label alongside its constant name.
     */
    enum class Style(val label: String) {
        SUCCESS("success"),
        WARNING("warning"),
        ERROR("error"),
    }
}
