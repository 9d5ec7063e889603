/*
 * Holds two string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same two keys. The two readers share one rule. A missing key becomes
 * an empty string, but a key that is present with a null value throws IllegalArgumentException. As
 * a result, writing with toBundle and reading with fromBundle (or the SavedStateHandle pair) gives
 * back an equal instance.
 */
package life.league.carecollections.presentation.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CareCollectionFragmentArgs(
  public val collectionId: String = "",
  public val typeFormUrl: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("collectionId", this.collectionId)
    result.putString("typeFormUrl", this.typeFormUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("collectionId", this.collectionId)
    result.set("typeFormUrl", this.typeFormUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CareCollectionFragmentArgs {
      // The class loader is set before any read so that values stored in the bundle are
      // unparcelled with this class's loader.
      bundle.setClassLoader(CareCollectionFragmentArgs::class.java.classLoader)
      val __collectionId : String
      // containsKey separates an absent key, which falls back to "", from a key mapped to null,
      // which throws. For example, a bundle holding only typeFormUrl="u" yields collectionId ""
      // and typeFormUrl "u".
      if (bundle.containsKey("collectionId")) {
        __collectionId = bundle.getString("collectionId") ?: throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
      } else {
        __collectionId = ""
      }
      val __typeFormUrl : String
      if (bundle.containsKey("typeFormUrl")) {
        __typeFormUrl = bundle.getString("typeFormUrl") ?: throw IllegalArgumentException("Argument \"typeFormUrl\" is marked as non-null but was passed a null value.")
      } else {
        __typeFormUrl = ""
      }
      return CareCollectionFragmentArgs(__collectionId, __typeFormUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CareCollectionFragmentArgs {
      // Declared nullable so that the null check below can run before the value is smart-cast to
      // String in the constructor call.
      val __collectionId : String?
      if (savedStateHandle.contains("collectionId")) {
        __collectionId = savedStateHandle["collectionId"]
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value")
        }
      } else {
        __collectionId = ""
      }
      val __typeFormUrl : String?
      if (savedStateHandle.contains("typeFormUrl")) {
        __typeFormUrl = savedStateHandle["typeFormUrl"]
        if (__typeFormUrl == null) {
          throw IllegalArgumentException("Argument \"typeFormUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        __typeFormUrl = ""
      }
      return CareCollectionFragmentArgs(__collectionId, __typeFormUrl)
    }
  }
}
