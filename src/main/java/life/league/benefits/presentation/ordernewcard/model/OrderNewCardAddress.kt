package life.league.benefits.presentation.ordernewcard.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; every field defaults to empty.
 */
@Parcelize
data class OrderNewCardAddress(
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
) : Parcelable
