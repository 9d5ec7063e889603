/*
 * Holds the error screen's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "errorData", "buttonAction" and "walletBenefit". Writers choose
 * the Parcelable or Serializable form by checking which interface the declared class implements.
 * Readers run the same check and then cast the stored value back. errorData is required, and
 * reading it throws IllegalArgumentException when its key is absent or holds null. The two
 * optional values fall back to null when their key is missing. A round trip works only because
 * writers and readers use identical key strings.
 */
package life.league.wallet.error.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.wallet.error.presentation.model.ButtonAction
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.landing.model.WalletBenefit
import java.io.Serializable

data class ErrorFragmentArgs(
  val errorData: WalletErrorViewData,
  val buttonAction: ButtonAction? = null,
  val walletBenefit: WalletBenefit? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the instance, so the same branch is taken on
    // every call. Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
      result.putParcelable("errorData", this.errorData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
      result.putSerializable("errorData", this.errorData as Serializable)
    } else {
      throw UnsupportedOperationException(WalletErrorViewData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null optional value is still written under its key, so fromBundle later finds the key
    // present and reads back null. If ButtonAction implements neither interface, no key is written
    // at all and reading also yields null.
    if (Parcelable::class.java.isAssignableFrom(ButtonAction::class.java)) {
      result.putParcelable("buttonAction", this.buttonAction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ButtonAction::class.java)) {
      result.putSerializable("buttonAction", this.buttonAction as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putParcelable("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.putSerializable("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle entry for entry, with the same keys and the same interface checks, but stores
   * the values in a SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
      result.set("errorData", this.errorData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
      result.set("errorData", this.errorData as Serializable)
    } else {
      throw UnsupportedOperationException(WalletErrorViewData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ButtonAction::class.java)) {
      result.set("buttonAction", this.buttonAction as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ButtonAction::class.java)) {
      result.set("buttonAction", this.buttonAction as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
      result.set("walletBenefit", this.walletBenefit as Serializable?)
    }
    return result
  }

  override fun toString(): String = buildString {
    append("ErrorFragmentArgs(")
    append("errorData=$errorData, ")
    append("buttonAction=$buttonAction, ")
    append("walletBenefit=$walletBenefit")
    append(")")
  }

  companion object {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
      // The class loader is set before any get call, so unparcelling can resolve this module's
      // classes such as WalletErrorViewData.
      bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
      val errorData : WalletErrorViewData?
      if (bundle.containsKey("errorData")) {
        if (Parcelable::class.java.isAssignableFrom(WalletErrorViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
          // Bundle.get returns whatever value is stored. The cast throws ClassCastException if a
          // value of another type sits under this key.
          errorData = bundle.get("errorData") as WalletErrorViewData?
        } else {
          throw UnsupportedOperationException(WalletErrorViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the
        // constructor's errorData cannot be null.
        if (errorData == null) {
          throw IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue")
      }
      val buttonAction : ButtonAction?
      if (bundle.containsKey("buttonAction")) {
        if (Parcelable::class.java.isAssignableFrom(ButtonAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ButtonAction::class.java)) {
          // Unlike errorData, a stored null is accepted here and passes straight through as a
          // missing button.
          buttonAction = bundle.get("buttonAction") as ButtonAction?
        } else {
          throw UnsupportedOperationException(ButtonAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key means no button was supplied. The screen then receives a null
        // buttonAction, matching the constructor default.
        buttonAction = null
      }
      val walletBenefit : WalletBenefit?
      if (bundle.containsKey("walletBenefit")) {
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          walletBenefit = bundle.get("walletBenefit") as WalletBenefit?
        } else {
          throw UnsupportedOperationException(WalletBenefit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        walletBenefit = null
      }
      return ErrorFragmentArgs(errorData, buttonAction, walletBenefit)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
      val errorData : WalletErrorViewData?
      if (savedStateHandle.contains("errorData")) {
        if (Parcelable::class.java.isAssignableFrom(WalletErrorViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletErrorViewData::class.java)) {
          // The indexed get takes its type from the declared variable without checking the stored
          // value, which is why UNCHECKED_CAST is suppressed.
          errorData = savedStateHandle["errorData"]
        } else {
          throw UnsupportedOperationException(WalletErrorViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (errorData == null) {
          // Applies the same non-null rule as fromBundle, so both sources reject a stored null
          // identically.
          throw IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue")
      }
      val buttonAction : ButtonAction?
      if (savedStateHandle.contains("buttonAction")) {
        if (Parcelable::class.java.isAssignableFrom(ButtonAction::class.java) ||
            Serializable::class.java.isAssignableFrom(ButtonAction::class.java)) {
          // A null value stored under the key is kept as null, just as a missing key is.
          buttonAction = savedStateHandle["buttonAction"]
        } else {
          throw UnsupportedOperationException(ButtonAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        buttonAction = null
      }
      val walletBenefit : WalletBenefit?
      if (savedStateHandle.contains("walletBenefit")) {
        if (Parcelable::class.java.isAssignableFrom(WalletBenefit::class.java) ||
            Serializable::class.java.isAssignableFrom(WalletBenefit::class.java)) {
          walletBenefit = savedStateHandle["walletBenefit"]
        } else {
          throw UnsupportedOperationException(WalletBenefit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        walletBenefit = null
      }
      // Optional values left unset here end up null, so the result equals one built by the
      // constructor with its default arguments.
      return ErrorFragmentArgs(errorData, buttonAction, walletBenefit)
    }
  }
}
