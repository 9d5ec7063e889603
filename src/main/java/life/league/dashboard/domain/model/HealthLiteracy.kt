/*
 * Holds Parcelable health literacy content, with optional card fields and an optional disclaimer.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthLiteracy(
    val title: String = "",
    val description: String = "",
    val cardDescription: String? = null,
    val cardImage: String? = null,
    val cardTitle: String? = null,
    val healthLiteracyDescription: String? = null,
    val disclaimer: HealthLiteracyDisclaimer? = null
) : Parcelable
