/*
 * Parcelable chip; each @RawValue metadata value must be a type that Parcel can write at runtime.
 */
package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ChipUIModel(
    val label: String = "",
    val metadata: Map<String, @RawValue Any> = emptyMap(),
    val link: ButtonUI? = null
) : Parcelable
