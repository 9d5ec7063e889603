/*
 * Carries the optional WalletBenefit argument for the order-new-card success destination and
 * converts it to and from a Bundle or SavedStateHandle under the "walletBenefit" key. The write
 * methods check at runtime which interface WalletBenefit implements and store the value as
 * Parcelable or as Serializable. The read methods accept either kind and throw if WalletBenefit
 * implements neither. A missing key reads back as null, which matches the constructor default.
 */
package life.league.wallet.ordernewcard.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.wallet.landing.model.WalletBenefit
import java.io.Serializable

data class OrderNewCardSuccessFragmentArgs(
  val walletBenefit: WalletBenefit? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable. If it
    // implements neither, no key is written, and fromBundle then returns null.
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderNewCardSuccessFragmentArgs {
      // Setting the class loader lets the bundle find the WalletBenefit class when it unparcels
      // the stored value.
      bundle.setClassLoader(OrderNewCardSuccessFragmentArgs::class.java.classLoader)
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
      return OrderNewCardSuccessFragmentArgs(__walletBenefit)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderNewCardSuccessFragmentArgs {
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
      return OrderNewCardSuccessFragmentArgs(__walletBenefit)
    }
  }
}
