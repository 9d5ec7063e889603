/*
 * Carries the summary destination's arguments in both directions. toBundle and toSavedStateHandle
 * write them under fixed string keys, and fromBundle and fromSavedStateHandle read them back from
 * those same keys, so a key renamed on one side must be renamed on the other. orderNewCardData is
 * required, and a missing or null value makes both readers throw. isNewAddress falls back to false
 * and walletBenefit falls back to null. Each Parcelable-or-Serializable check tests the declared
 * class rather than the runtime value, so the same branch is taken on every call.
 */
package life.league.wallet.ordernewcard.summary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

@Suppress("unused")
data class SummaryFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val isNewAddress: Boolean = false,
    val walletBenefit: WalletBenefit? = null
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. For example, SummaryFragmentArgs(data, true).toBundle()
     * holds orderNewCardData, isNewAddress true and a walletBenefit key mapped to null. fromBundle
     * turns that back into an instance with the flag true and a null walletBenefit.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putParcelable("orderNewCardData",
                    this.orderNewCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
            result.putSerializable("orderNewCardData",
                    this.orderNewCardData as Serializable)
        } else {
            // Throws rather than skipping the required argument, so a type that can be neither
            // parceled nor serialized fails when the arguments are written, not later when they
            // are read.
            throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isNewAddress", this.isNewAddress)
        // Unlike orderNewCardData, there is no throwing else branch here. If neither check passed,
        // the key would be absent and both readers would fall back to null.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putParcelable("walletBenefit", this.walletBenefit)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("walletBenefit", this.walletBenefit as
                    Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch, writing into a new SavedStateHandle that
     * fromSavedStateHandle reads back.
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
        result.set("isNewAddress", this.isNewAddress)
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("walletBenefit", this.walletBenefit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("walletBenefit", this.walletBenefit as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
            // Sets this class's loader before any get, so that unparceling the app's own model
            // classes can find them; the platform default loader may not see them.
            bundle.setClassLoader(SummaryFragmentArgs::class.java.classLoader)
            val __orderNewCardData : OrderNewCardData?
            if (bundle.containsKey("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    // The cast is checked: a value of another type stored under this key throws
                    // ClassCastException here.
                    __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough: a key explicitly mapped to null is rejected, just
                // as a missing key is rejected below.
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException(
                            "Argument \"orderNewCardData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            val __isNewAddress : Boolean
            // A missing flag means false, the same default the constructor uses.
            __isNewAddress = if (bundle.containsKey("isNewAddress")) {
                bundle.getBoolean("isNewAddress")
            } else {
                false
            }
            // walletBenefit is optional, so a missing key and a key mapped to null both end up as
            // null without an error.
            val __walletBenefit : WalletBenefit?
            if (bundle.containsKey("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit =
                            bundle.get("walletBenefit") as WalletBenefit?
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            return SummaryFragmentArgs(
                    __orderNewCardData,
                    __isNewAddress,
                    __walletBenefit
            )
        }

        /**
         * Applies the same keys and the same required and optional rules as fromBundle, but reads
         * from a SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SummaryFragmentArgs {
            val __orderNewCardData : OrderNewCardData?
            if (savedStateHandle.contains("orderNewCardData")) {
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    __orderNewCardData = savedStateHandle["orderNewCardData"]
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException(
                            "Argument \"orderNewCardData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            val __isNewAddress : Boolean?
            if (savedStateHandle.contains("isNewAddress")) {
                __isNewAddress = savedStateHandle["isNewAddress"]
                // A SavedStateHandle can hold null for any key. A stored null flag therefore
                // throws here instead of becoming false, as getBoolean on a Bundle would make it.
                if (__isNewAddress == null) {
                    throw IllegalArgumentException(
                            "Argument \"isNewAddress\" of type boolean does not support null values")
                }
            } else {
                __isNewAddress = false
            }
            val __walletBenefit : WalletBenefit?
            if (savedStateHandle.contains("walletBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __walletBenefit =
                            savedStateHandle["walletBenefit"]
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __walletBenefit = null
            }
            return SummaryFragmentArgs(
                    __orderNewCardData, __isNewAddress, __walletBenefit
            )
        }
    }
}
