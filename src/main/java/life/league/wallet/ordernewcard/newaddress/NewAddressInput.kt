/*
 * Holds the optional parts of an entered address as a Parcelable, so it can be carried in a
 * Bundle.
 */
package life.league.wallet.ordernewcard.newaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewAddressInput(
  val addressLine1: String? = null,

  val addressLine2: String? = null,

  val city: String? = null,

  val state: String? = null,

  val zipCode: String? = null
) : Parcelable
