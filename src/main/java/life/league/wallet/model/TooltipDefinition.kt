/*
 * Parcelable tooltip title and description, both null unless given.
 */
package life.league.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipDefinition(
    val title: String? = null,
    val description: String? = null
) : Parcelable
