/*
 * Carries the select-member screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "orderNewCardData" and "walletBenefit". The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must use the same keys so
 * that a value written by one can be read back by the other. Each writer checks the declared types
 * at run time to decide whether to store a value as Parcelable or Serializable. Each reader
 * rejects a missing or null orderNewCardData, but lets walletBenefit fall back to null.
 */
package life.league.benefits.presentation.ordernewcard.selectmember

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

/**
 * orderNewCardData is required on every path, while walletBenefit is optional and is null both by
 * constructor default and when a reader finds no value.
 */
data class SelectMemberFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable; a type implementing neither makes the call throw instead of returning a
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
        } else {
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There is no else branch here, so if WalletBenefit were neither Parcelable nor
        // Serializable its key would be left out, and the readers would then return null for it.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            // The nullable cast lets a null walletBenefit be written, so the key is present
            // holding null; for example Args(data, null) produces a bundle where
            // containsKey("walletBenefit") is true.
            result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key and applies the same type checks, for code that keeps these
     * arguments in a SavedStateHandle instead of a Bundle.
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
        fun fromBundle(bundle: Bundle): SelectMemberFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal app-defined
            // Parcelable classes when orderNewCardData is fetched.
            bundle.setClassLoader(SelectMemberFragmentArgs::class.java.classLoader)
            val __orderNewCardData : OrderNewCardData?
            if (bundle.containsKey("orderNewCardData")) {
                // This check only covers the declared type; the value is read untyped and then
                // cast, so a different object stored under this key fails with a
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is rejected just like a missing key, only with
                // a different message.
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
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
            return SelectMemberFragmentArgs(__orderNewCardData, __walletBenefit)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectMemberFragmentArgs {
            // Applies the same rules as fromBundle, reading through contains and the indexed get,
            // with no class loader setup.
            val __orderNewCardData : OrderNewCardData?
            if (savedStateHandle.contains("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    __orderNewCardData = savedStateHandle["orderNewCardData"]
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present key holding null is rejected the same way as an
                // absent key.
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            val __walletBenefit : WalletBenefit?
            if (savedStateHandle.contains("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit = savedStateHandle["walletBenefit"]
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            return SelectMemberFragmentArgs(__orderNewCardData, __walletBenefit)
        }
    }
}
