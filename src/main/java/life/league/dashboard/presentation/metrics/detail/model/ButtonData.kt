/*
 * Pairs a button label with its deeplink, and is Parcelable so it can be stored in a Bundle.
 */
package life.league.dashboard.presentation.metrics.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonData(
    val label: String,
    val deeplink: String
) : Parcelable
