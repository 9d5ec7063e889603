/*
 * Holds five optional address text fields, with @Parcelize supplying the Parcelable code, and
 * NewAddressInput() with no arguments is an entirely empty address.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class NewAddressInput(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
) : Parcelable
