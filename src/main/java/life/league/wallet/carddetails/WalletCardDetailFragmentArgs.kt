/*
 * Carries the four optional navigation arguments of the wallet card detail screen and converts
 * them between this data class, an Android Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each field under a fixed string key. fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings must stay identical across
 * all four methods. A key that is absent on read yields null, which matches the constructor
 * defaults. The card object is stored as Parcelable or Serializable, chosen at run time by
 * checking which interface the WalletBenefit class implements.
 */
package life.league.wallet.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.wallet.landing.model.WalletBenefit

/**
 * All four arguments default to null, so callers may pass any subset. Data class equality compares
 * all four, including the card.
 */
@StabilityInferred(parameters = 1)
data class WalletCardDetailFragmentArgs(
    val benefitId: String? = null,
    val cardId: String? = null,
    val cardActionId: String? = null,
    val card: WalletBenefit? = null
) : NavArgs {
    /**
     * A null string is still written under its key. On the way back, fromBundle reads it as null,
     * the same result as a missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("benefitId", this.benefitId)
        result.putString("cardId", this.cardId)
        result.putString("cardActionId", this.cardActionId)
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable. If WalletBenefit implements neither, no card entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.putSerializable("card", this.card as Serializable?)
        }
        return result
    }

    @SuppressWarnings("unchecked")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("benefitId", this.benefitId)
        result.set("cardId", this.cardId)
        result.set("cardActionId", this.cardActionId)
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
            result.set("card", this.card as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletCardDetailFragmentArgs {
            // The bundle needs a class loader that can see WalletBenefit to rebuild a parcelled
            // card. This one is set before any read.
            bundle.setClassLoader(WalletCardDetailFragmentArgs::class.java.classLoader)
            val __benefitId : String?
            if (bundle.containsKey("benefitId")) {
                __benefitId = bundle.getString("benefitId")
            } else {
                __benefitId = null
            }
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                __cardId = null
            }
            val __cardActionId : String?
            if (bundle.containsKey("cardActionId")) {
                __cardActionId = bundle.getString("cardActionId")
            } else {
                __cardActionId = null
            }
            val __card : WalletBenefit?
            if (bundle.containsKey("card")) {
                // The throw is reached only when a card key exists and WalletBenefit implements
                // neither interface. Otherwise the stored value is cast straight to
                // WalletBenefit?, and a value of any other type under this key fails the cast.
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    __card = bundle.get("card") as WalletBenefit?
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __card = null
            }
            return WalletCardDetailFragmentArgs(__benefitId, __cardId, __cardActionId,
                    __card)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletCardDetailFragmentArgs {
            // Follows the same key-by-key pattern as fromBundle, but sets no class loader, because
            // SavedStateHandle holds values as objects.
            val __benefitId : String?
            if (savedStateHandle.contains("benefitId")) {
                __benefitId = savedStateHandle["benefitId"]
            } else {
                __benefitId = null
            }
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                __cardId = null
            }
            val __cardActionId : String?
            if (savedStateHandle.contains("cardActionId")) {
                __cardActionId = savedStateHandle["cardActionId"]
            } else {
                __cardActionId = null
            }
            val __card : WalletBenefit?
            if (savedStateHandle.contains("card")) {
                if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
                    // The typed get takes its expected type from __card, so the value stored under
                    // card is returned as WalletBenefit?.
                    __card = savedStateHandle["card"]
                } else {
                    throw UnsupportedOperationException(WalletBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __card = null
            }
            return WalletCardDetailFragmentArgs(__benefitId, __cardId, __cardActionId,
                    __card)
        }
    }
}
