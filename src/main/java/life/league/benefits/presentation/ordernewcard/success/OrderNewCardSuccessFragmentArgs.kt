/*
 * Carries the success screen's single optional navigation argument, a WalletBenefit, to and from a
 * Bundle or a SavedStateHandle. The write methods store it under the "walletBenefit" key as
 * Parcelable or Serializable, depending on which interface WalletBenefit implements. The companion
 * read methods mirror this and return null when the key is absent. The fragment obtains an
 * instance through navArgs, which builds it from the fragment's argument bundle.
 */
package life.league.benefits.presentation.ordernewcard.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.benefits.presentation.ordernewcard.model.WalletBenefit

data class OrderNewCardSuccessFragmentArgs(
  val walletBenefit: WalletBenefit? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, nothing is written and the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      // A null walletBenefit is still written under the key, so a later read finds the key and
      // yields null.
      result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same type check and order as toBundle, so both forms hold the value the same way.
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderNewCardSuccessFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild WalletBenefit, a class of
      // this app rather than of the framework.
      bundle.setClassLoader(OrderNewCardSuccessFragmentArgs::class.java.classLoader)
      val __walletBenefit : WalletBenefit?
      if (bundle.containsKey("walletBenefit")) {
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          __walletBenefit = bundle.get("walletBenefit") as WalletBenefit?
        } else {
          // Reached only when the key exists but WalletBenefit implements neither interface. In
          // that case the read fails with an exception instead of quietly returning null.
          throw UnsupportedOperationException(WalletBenefit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __walletBenefit = null
      }
      return OrderNewCardSuccessFragmentArgs(__walletBenefit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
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
