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

/**
 * The address as shown on the order's screens: the street lines, then "city, state postal code",
 * one to a line; blank parts are left out.
 */
fun OrderNewCardAddress.toAddressText(): String = listOf(
    address1,
    address2,
    listOf(city, listOf(state, postalCode).filter { it.isNotBlank() }.joinToString(" "))
        .filter { it.isNotBlank() }.joinToString(", "),
).filter { it.isNotBlank() }.joinToString("\n")
