/*
 * Holds the two navigation arguments for the order-new-card error screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "orderNewCardData" and "walletBenefit". For
 * each value, the writers check at runtime whether its type implements Parcelable or Serializable
 * and store it that way. The readers make the same check and then fetch the value by key.
 * orderNewCardData is required, so the readers throw if it is absent or null. walletBenefit is
 * optional and reads back as null when its key is missing.
 */
package life.league.wallet.ordernewcard.error

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

@StabilityInferred(parameters = 0)
data class OrderNewCardErrorFragmentArgs(
    val orderNewCardData: OrderNewCardData,
    val walletBenefit: WalletBenefit? = null
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a type that implements both is stored as
   * Parcelable. If OrderNewCardData implements neither, this throws UnsupportedOperationException
   * rather than returning a bundle without the required key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    // walletBenefit has no else branch, so a type that implemented neither interface would leave
    // the key out, and fromBundle reads that back as null. A null walletBenefit is still written,
    // as a present key with a null value.
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back into equal args.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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

  override fun toString(): String = "OrderNewCardErrorFragmentArgs(orderNewCardData=" +
      "${orderNewCardData}, walletBenefit=${walletBenefit})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderNewCardErrorFragmentArgs {
      // The class loader is set before any read so that the bundle can recreate parcelled values
      // of the app's own classes, such as these argument types.
      bundle.setClassLoader(OrderNewCardErrorFragmentArgs::class.java.classLoader)
      val __orderNewCardData : OrderNewCardData?
      if (bundle.containsKey("orderNewCardData")) {
        if(Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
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
      val __walletBenefit : WalletBenefit?
      if (bundle.containsKey("walletBenefit")) {
        if(Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          __walletBenefit = bundle.get("walletBenefit") as WalletBenefit?
        } else {
          throw UnsupportedOperationException(WalletBenefit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A bundle that holds only "orderNewCardData" gives args with walletBenefit = null, the
        // same as the constructor default.
        __walletBenefit = null
      }
      return OrderNewCardErrorFragmentArgs(
          __orderNewCardData, __walletBenefit)
    }

    /**
     * Follows the same rules as fromBundle but reads from a SavedStateHandle, with no class-loader
     * step. contains() tells a missing key apart from a key that holds null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderNewCardErrorFragmentArgs {
      val __orderNewCardData : OrderNewCardData?
      if (savedStateHandle.contains("orderNewCardData")) {
        if(Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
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
      val __walletBenefit : WalletBenefit?
      if (savedStateHandle.contains("walletBenefit")) {
        if(Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          __walletBenefit = savedStateHandle.get<WalletBenefit?>("walletBenefit")
        } else {
          throw UnsupportedOperationException(WalletBenefit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __walletBenefit = null
      }
      return OrderNewCardErrorFragmentArgs(
          __orderNewCardData, __walletBenefit)
    }
  }
}
