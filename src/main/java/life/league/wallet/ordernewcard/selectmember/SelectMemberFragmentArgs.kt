/*
 * Carries the select-member screen's two navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "orderNewCardData" and "walletBenefit". The to*
 * methods store each value as Parcelable when its class implements Parcelable, and as Serializable
 * otherwise. The companion from* functions read the same keys back, so toBundle output round-trips
 * through fromBundle. orderNewCardData is required: reading throws IllegalArgumentException when
 * its key is absent or holds null, while an absent walletBenefit becomes null.
 * UnsupportedOperationException is thrown when orderNewCardData's type is neither Parcelable nor
 * Serializable.
 */
package life.league.wallet.ordernewcard.selectmember

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

/**
 * orderNewCardData is non-null; walletBenefit defaults to null so callers may leave it out.
 */
data class SelectMemberFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call; the Parcelable check runs first, so a type that implements
     * both interfaces is stored with putParcelable.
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
        // The safe cast keeps a null walletBenefit as a null entry, so the key is still present
        // and fromBundle reads it back as null. If WalletBenefit is neither Parcelable nor
        // Serializable, no key is written and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putParcelable("walletBenefit", this.walletBenefit as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("walletBenefit", this.walletBenefit as? Serializable)
        }
        return result
    }

    /**
     * Uses the same checks, keys and order as toBundle but fills a new SavedStateHandle, which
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
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("walletBenefit", this.walletBenefit as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("walletBenefit", this.walletBenefit as? Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectMemberFragmentArgs {
            // Sets the class loader before any get so the Bundle can unparcel the app's
            // OrderNewCardData and WalletBenefit classes; without it, a Bundle restored from a
            // parcel may fail to find them.
            bundle.setClassLoader(SelectMemberFragmentArgs::class.java.classLoader)
            val __orderNewCardData : OrderNewCardData?
            if (bundle.containsKey("orderNewCardData")) {
                // The type check is only a guard; the read itself is an untyped get followed by a
                // cast, which throws ClassCastException if the key holds some other type.
                if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
                            Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
                    __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
                } else {
                    throw UnsupportedOperationException(OrderNewCardData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, apart from the
                // missing-key case below.
                if (__orderNewCardData == null) {
                    throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does not have an android:defaultValue")
            }
            // walletBenefit is optional: a missing key gives null, and a present key holding null
            // also gives null without error.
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

        /**
         * Mirrors fromBundle for a SavedStateHandle: contains and a typed get replace containsKey
         * and get, and no class loader is set. A missing or null orderNewCardData raises the same
         * errors.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectMemberFragmentArgs {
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
            // As in fromBundle, an absent walletBenefit key maps to null.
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
            return SelectMemberFragmentArgs(__orderNewCardData, __walletBenefit)
        }
    }
}
