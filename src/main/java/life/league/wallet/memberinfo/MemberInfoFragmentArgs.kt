/*
 * Carries one cardId string argument and converts it to and from a Bundle or SavedStateHandle
 * under the key "cardId"; both readers treat an absent key as an empty string but reject a key
 * that is present with a null value.
 */
package life.league.wallet.memberinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MemberInfoFragmentArgs(
  val cardId: String = ""
) : NavArgs {
  @Suppress("CanBeVal", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    return result
  }

  @Suppress("CanBeVal", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardId", this.cardId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MemberInfoFragmentArgs {
      // Sets the loader before any read so that parcelled values in the bundle resolve against
      // this class's class loader.
      bundle.setClassLoader(MemberInfoFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key falls back to the constructor default, so fromBundle(Bundle()) gives
        // cardId "".
        __cardId = ""
      }
      return MemberInfoFragmentArgs(__cardId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MemberInfoFragmentArgs {
      val __cardId : String?
      if (savedStateHandle.contains("cardId")) {
        __cardId = savedStateHandle["cardId"]
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value")
        }
      } else {
        __cardId = ""
      }
      return MemberInfoFragmentArgs(__cardId)
    }
  }
}
