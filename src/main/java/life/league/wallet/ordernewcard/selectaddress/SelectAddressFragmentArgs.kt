/*
 * Holds the select address screen's navigation arguments: a required OrderNewCardData and an
 * optional WalletBenefit. It converts them to and from a Bundle or a SavedStateHandle. The writers
 * store each value under the keys "orderNewCardData" and "walletBenefit", and the readers look up
 * the same keys, so renaming a key on one side makes the reader fail or return null. Each value is
 * stored as Parcelable or else Serializable, chosen by checking the declared class, so every call
 * takes the same branch. The readers reject a missing or null orderNewCardData but let
 * walletBenefit default to null.
 */
package life.league.wallet.ordernewcard.selectaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

@Suppress("BooleanLiteralArgument")
data class SelectAddressFragmentArgs(
  val orderNewCardData: OrderNewCardData,
  val walletBenefit: WalletBenefit? = null
) : NavArgs {
  /**
   * The type checks test the classes, not the values, so a null walletBenefit is still written as
   * a null entry under its key in either branch.
   */
  @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
      result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
      result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
    } else {
      // Reached only when OrderNewCardData implements neither interface, so it fails on every call
      // rather than for particular values.
      throw UnsupportedOperationException(OrderNewCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      // Example: with the default walletBenefit of null, the key is written with a null value;
      // fromBundle then finds the key, reads null and rebuilds an equal args object.
      result.putParcelable("walletBenefit", this.walletBenefit)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle through SavedStateHandle.set with the same keys, so fromSavedStateHandle can
   * read the result back.
   */
  @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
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
      result.set("walletBenefit", this.walletBenefit)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    fun fromBundle(bundle: Bundle): SelectAddressFragmentArgs {
      // Lets the bundle resolve this module's Parcelable classes when it unparcels them; without
      // it, reading a bundle restored from a parcel can fail to find those classes.
      bundle.setClassLoader(SelectAddressFragmentArgs::class.java.classLoader)
      val __orderNewCardData : OrderNewCardData?
      if (bundle.containsKey("orderNewCardData")) {
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
          // The cast throws ClassCastException if the key holds an object of another type. A
          // stored null passes the cast and is rejected by the null check that follows, with a
          // message that differs from the missing-key case.
          __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
        } else {
          throw UnsupportedOperationException(OrderNewCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderNewCardData == null) {
          throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but " +
              "was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does"
            + " not have an android:defaultValue")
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
        // A missing walletBenefit key is not an error; the value falls back to null, matching the
        // constructor default.
        __walletBenefit = null
      }
      return SelectAddressFragmentArgs(__orderNewCardData, __walletBenefit)
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAddressFragmentArgs {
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
          throw IllegalArgumentException("Argument \"orderNewCardData\" is marked as non-null but " +
              "was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNewCardData\" is missing and does"
            + " not have an android:defaultValue")
      }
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
