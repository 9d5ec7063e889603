/*
 * Holds the arguments for the select-address screen: a required OrderNewCardData and an optional
 * WalletBenefit. Values are written to a Bundle or a SavedStateHandle under the keys
 * "orderNewCardData" and "walletBenefit", and the companion reads them back from the same
 * container with the same keys, so writer and reader must keep those keys in step for a round trip
 * to work. Each value is stored as Parcelable or Serializable depending on which interface its
 * class implements, with Parcelable checked first. Reading throws IllegalArgumentException when
 * the required value is absent or null, while a missing wallet benefit becomes null.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

/**
 * As a data class, two instances holding equal data and benefit compare equal, and the NavArgs
 * type lets navigation code treat this as an argument holder.
 */
@StabilityInferred(parameters = 0)
data class SelectAddressFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null,
) : NavArgs {
    /**
     * Builds a new Bundle on every call; if OrderNewCardData fits neither interface, the
     * UnsupportedOperationException is thrown before anything is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so the same branch is taken on
        // every call; a class implementing both interfaces goes the Parcelable way.
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the required value, a WalletBenefit class that fits neither interface raises no
        // error: the key is just left out, and fromBundle then reads null. A null walletBenefit is
        // still written, as a present key holding null.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read back
     * exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.set("orderNewCardData", this.orderNewCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.set("orderNewCardData", this.orderNewCardData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
            // Points the Bundle at this class's class loader before any read, so parceled values
            // of app classes can be found when the Bundle unmarshals them.
            bundle.classLoader = SelectAddressFragmentArgs::class.java.classLoader
            val __orderNewCardData : OrderNewCardData?
            if (bundle.containsKey("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    // Bundle.get returns the stored object whichever way it was written, so one
                    // cast serves both the Parcelable and the Serializable path.
                    __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, which keeps
                // the non-null constructor parameter satisfied.
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            // The wallet benefit is optional: no key gives null, matching the constructor default,
            // and a key holding null also yields null.
            val __walletBenefit : WalletBenefit?
            if (bundle.containsKey("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                    Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit = bundle.get("walletBenefit") as WalletBenefit?
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            return SelectAddressFragmentArgs(__orderNewCardData, __walletBenefit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectAddressFragmentArgs {
            // Same checks and outcomes as fromBundle, but contains and get work on the handle's
            // stored values, so no class loader is set.
            val __orderNewCardData : OrderNewCardData?
            if (savedStateHandle.contains("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    __orderNewCardData = savedStateHandle.get<OrderNewCardData?>("orderNewCardData")
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, an absent walletBenefit key is not an error and produces a null
            // benefit.
            val __walletBenefit : WalletBenefit?
            if (savedStateHandle.contains("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                    Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit = savedStateHandle.get<WalletBenefit?>("walletBenefit")
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            return SelectAddressFragmentArgs(__orderNewCardData, __walletBenefit)
        }
    }
}
