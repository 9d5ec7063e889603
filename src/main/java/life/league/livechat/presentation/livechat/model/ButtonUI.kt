/*
 * Parcelable button model pairing a required deeplink with an optional label that defaults to
 * null.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonUI(
    val deeplink: String,
    val label: String? = null,
) : Parcelable
