/*
 * Carries the arguments a new-address destination receives: a required order-card payload and an
 * optional wallet benefit. toBundle and toSavedStateHandle write each value under a fixed string
 * key, storing it as Parcelable or Serializable depending on its declared type. fromBundle and
 * fromSavedStateHandle read the same keys back and rebuild the data class. The key strings must
 * stay identical across all four methods, or a round trip drops the optional value or fails on the
 * required one.
 */
package life.league.wallet.ordernewcard.newaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.wallet.landing.model.WalletBenefit
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

/**
 * Because this is a data class, a round trip such as NewAddressFragmentArgs(data).toBundle()
 * followed by fromBundle gives back an equal instance, with walletBenefit still null.
 */
data class NewAddressFragmentArgs(
  val orderNewCardData: OrderNewCardData,
  val walletBenefit: WalletBenefit? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not the runtime object, so every instance takes the
    // same branch. Parcelable is tried before Serializable, so a type implementing both is stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
      result.putParcelable("orderNewCardData", this.orderNewCardData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
      result.putSerializable("orderNewCardData", this.orderNewCardData as Serializable)
    } else {
      throw UnsupportedOperationException(OrderNewCardData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      // The nullable cast lets a null walletBenefit be written: the key is still present and holds
      // null, and fromBundle reads it back as null.
      result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, but puts the values into a SavedStateHandle
   * for ViewModel state.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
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

  override fun toString(): String = buildString {
    append("NewAddressFragmentArgs(")
    append("orderNewCardData=")
    append(orderNewCardData)
    append(", ")
    append("walletBenefit=")
    append(walletBenefit)
    append(")")
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewAddressFragmentArgs {
      // The class loader is set before any read, so Parcelable values of app classes can be
      // unmarshalled when the bundle was restored from a parcel.
      bundle.setClassLoader(NewAddressFragmentArgs::class.java.classLoader)
      val __orderNewCardData : OrderNewCardData?
      if (bundle.containsKey("orderNewCardData")) {
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
          // The cast is nullable, so a stored null gets past this line and is rejected by the
          // explicit check below with a clearer message.
          __orderNewCardData = bundle.get("orderNewCardData") as OrderNewCardData?
        } else {
          throw UnsupportedOperationException(OrderNewCardData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // There are two separate failures. A missing key throws the "missing" error further down,
        // while a key that holds null throws here; both are IllegalArgumentException.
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
        // An absent key gives null, which matches the constructor default, so callers may leave
        // walletBenefit out entirely.
        __walletBenefit = null
      }
      return NewAddressFragmentArgs(__orderNewCardData, __walletBenefit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewAddressFragmentArgs {
      val __orderNewCardData : OrderNewCardData?
      if (savedStateHandle.contains("orderNewCardData")) {
        if (Parcelable::class.java.isAssignableFrom(OrderNewCardData::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderNewCardData::class.java)) {
          // The value is read with a nullable type argument; as in fromBundle, a stored null for
          // this required key is rejected just below.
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
      return NewAddressFragmentArgs(__orderNewCardData, __walletBenefit)
    }
  }
}
