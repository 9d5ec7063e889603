/*
 * Holds the arguments for the order-new-card error destination and moves them to and from a Bundle
 * or a SavedStateHandle under the keys "orderNewCardData" and "walletBenefit". The two writers
 * pick putParcelable or putSerializable by checking at runtime which interface each model class
 * implements. The two readers use the same keys to read the values back. orderNewCardData is
 * required and must be non-null on both read paths, while walletBenefit is optional and reads as
 * null when its key is absent. The key strings have to stay identical across all four methods, or
 * a write followed by a read loses the value.
 */
package life.league.benefits.presentation.ordernewcard.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

/**
 * Omitting walletBenefit gives the same result as passing null, both here and when the value is
 * read back.
 */
data class OrderNewCardErrorFragmentArgs(
  val orderNewCardData: OrderNewCardData,
  val walletBenefit: WalletBenefit? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable. A class that implements neither throws before any Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
      result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
      result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
    } else {
      throw UnsupportedOperationException(OrderNewCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This branch has no else. If WalletBenefit implements neither interface the key is never
    // written and the reader falls back to null. A null walletBenefit is still written under its
    // key.
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putParcelable("walletBenefit", this.walletBenefit)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Follows toBundle step for step with set() in place of the typed put calls, so the keys and
    // the Parcelable-first order are the same.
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
    fun fromBundle(bundle: Bundle): OrderNewCardErrorFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel OrderNewCardData and
      // WalletBenefit, which are app classes.
      bundle.setClassLoader(OrderNewCardErrorFragmentArgs::class.java.classLoader)
      val __orderNewCardData : OrderNewCardData?
      if (bundle.containsKey("orderNewCardData")) {
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
          // The cast is nullable, so a null stored under the key reaches the explicit null check
          // below instead of failing at the cast.
          __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
        } else {
          throw UnsupportedOperationException(OrderNewCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case throws IllegalArgumentException with its own message.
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
        // An absent key matches the constructor default, so Bundles written without walletBenefit
        // still produce valid arguments.
        __walletBenefit = null
      }
      return OrderNewCardErrorFragmentArgs(__orderNewCardData, __walletBenefit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderNewCardErrorFragmentArgs {
      val __orderNewCardData : OrderNewCardData?
      if (savedStateHandle.contains("orderNewCardData")) {
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
          // No class loader step is needed here; the typed get returns whatever object was stored
          // under the key.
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
      return OrderNewCardErrorFragmentArgs(__orderNewCardData, __walletBenefit)
    }
  }
}
