/*
 * Holds the three arguments of one navigation destination and converts them to and from the two
 * containers Android navigation uses: a Bundle and a SavedStateHandle. Each field is written and
 * read under a fixed string key (orderNewCardData, isNewAddress, walletBenefit), so the writer
 * methods and the companion's reader methods must keep those keys identical. For object-typed
 * fields the code checks at runtime whether the model class is Parcelable or Serializable and
 * picks the matching call. orderNewCardData is required, while a missing isNewAddress reads back
 * as false and a missing walletBenefit as null.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

@StabilityInferred(parameters = 0)
data class SummaryFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val isNewAddress: Boolean = false,
    val walletBenefit: WalletBenefit? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as a
        // Parcelable. If it is neither, building the bundle fails with
        // UnsupportedOperationException rather than dropping the required value.
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isNewAddress", this.isNewAddress)
        // There is no else branch here: if WalletBenefit were neither Parcelable nor Serializable,
        // the key would be left out and fromBundle would read it back as null. A null
        // walletBenefit is still written under its key through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, but stores the values in a
     * SavedStateHandle, the form a ViewModel receives; fromSavedStateHandle reads them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result["orderNewCardData"] = this.orderNewCardData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result["orderNewCardData"] = this.orderNewCardData as Serializable
        } else {
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["isNewAddress"] = this.isNewAddress
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result["walletBenefit"] = this.walletBenefit as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result["walletBenefit"] = this.walletBenefit as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
            // The class loader is set before any read so the bundle can resolve the app's own
            // classes, such as OrderNewCardData, when it unparcels them.
            bundle.setClassLoader(SummaryFragmentArgs::class.java.classLoader)
            val __orderNewCardData : OrderNewCardData?
            if (bundle.containsKey("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    // bundle.get returns whichever object was stored, so this one cast covers both
                    // the putParcelable and putSerializable paths of toBundle.
                    __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key,
                // because the constructor parameter is non-null.
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            val __isNewAddress : Boolean
            // Example: a bundle holding isNewAddress=true yields true, while a bundle holding only
            // orderNewCardData yields false, the same default as the constructor.
            if (bundle.containsKey("isNewAddress")) {
                __isNewAddress = bundle.getBoolean("isNewAddress")
            } else {
                __isNewAddress = false
            }
            val __walletBenefit : WalletBenefit?
            if (bundle.containsKey("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit = bundle.get("walletBenefit") as WalletBenefit?
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            return SummaryFragmentArgs(__orderNewCardData, __isNewAddress, __walletBenefit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SummaryFragmentArgs {
            val __orderNewCardData : OrderNewCardData?
            if (savedStateHandle.contains("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    // The handle's get is generic, so the declared type of __orderNewCardData
                    // fixes the cast of the stored value.
                    __orderNewCardData = savedStateHandle["orderNewCardData"]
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
            // The type is a nullable Boolean because the handle can hold null under this key.
            // Unlike fromBundle, such a null is rejected here with IllegalArgumentException
            // instead of being read as false.
            val __isNewAddress : Boolean?
            if (savedStateHandle.contains("isNewAddress")) {
                __isNewAddress = savedStateHandle["isNewAddress"]
                if (__isNewAddress == null) {
                    throw IllegalArgumentException("Argument \"isNewAddress\" of type boolean does not support null values")
                }
            } else {
                __isNewAddress = false
            }
            val __walletBenefit : WalletBenefit?
            if (savedStateHandle.contains("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit = savedStateHandle["walletBenefit"]
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            // Only orderNewCardData can make either reader fail when its key is absent; the other
            // two fields always fall back to defaults.
            return SummaryFragmentArgs(__orderNewCardData, __isNewAddress, __walletBenefit)
        }
    }
}
