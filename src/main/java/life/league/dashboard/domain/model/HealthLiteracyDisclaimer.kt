/*
 * Holds a Parcelable disclaimer with a required title and description and an optional icon.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthLiteracyDisclaimer(
    val icon: String?,
    val title: String,
    val description: String
) : Parcelable
