/*
 * Parcelable banner heading, icon URL and body, each defaulting to an empty string.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetricInputInfoBanner(
    val heading: String = "",
    val iconUrl: String = "",
    val body: String = "",
) : Parcelable
