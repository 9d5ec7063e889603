/*
 * Carries the arguments of the new-address screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "orderNewCardData" and "walletBenefit". toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so the keys and the storage
 * choice must stay in step within each pair. orderNewCardData is required, and reading fails if
 * its key is missing or holds null. walletBenefit is optional and comes back null when its key is
 * absent.
 */
package life.league.benefits.presentation.ordernewcard.newaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

@StabilityInferred(parameters = 0)
data class NewAddressFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null
) : NavArgs {
    /**
     * Picks the Bundle writer from the declared class of each value, not the runtime object, and
     * prefers Parcelable when a type is both Parcelable and Serializable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike orderNewCardData, a WalletBenefit type that is neither Parcelable nor
        // Serializable throws nothing here. The key is simply not written, so fromBundle would
        // return walletBenefit as null. A null walletBenefit is stored as an explicit null under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first choice, so
     * fromSavedStateHandle reads back what this writes.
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
        fun fromBundle(bundle: Bundle): NewAddressFragmentArgs {
            // Gives the Bundle this class's loader so it can rebuild app-defined Parcelable or
            // Serializable values; without it, unparcelling may fail to find those classes.
            bundle.setClassLoader(NewAddressFragmentArgs::class.java.classLoader)
            val __orderNewCardData : OrderNewCardData?
            if (bundle.containsKey("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            // Starts as null, so a Bundle without the "walletBenefit" key yields
            // NewAddressFragmentArgs(orderNewCardData, null), matching the constructor default.
            var __walletBenefit : WalletBenefit? = null
            if (bundle.containsKey("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    // A value of another type stored under this key fails here with
                    // ClassCastException rather than with an argument error.
                    __walletBenefit = bundle.get("walletBenefit") as WalletBenefit?
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return NewAddressFragmentArgs(__orderNewCardData, __walletBenefit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewAddressFragmentArgs {
            // Applies the same required and optional rules as fromBundle, checking each key with
            // contains before reading it with get, but sets no class loader.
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
            var __walletBenefit : WalletBenefit? = null
            if (savedStateHandle.contains("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit = savedStateHandle.get<WalletBenefit?>("walletBenefit")
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return NewAddressFragmentArgs(__orderNewCardData, __walletBenefit)
        }
    }
}
