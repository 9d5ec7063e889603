/*
 * Carries the claims screen's four optional string arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store every key under the same name, and both readers
 * fall back to null for any key that is missing. A value round-trips unchanged through either
 * form.
 */
package life.league.claims.presentation.claimsummary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ClaimsFragmentArgs(
  public val claimType: String? = null,
  public val type: String? = null,
  public val linkType: String? = null,
  public val partnerId: String? = null,
) : NavArgs {
  /**
   * All four keys are written, even null ones; fromBundle then finds each key and reads back null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("claimType", this.claimType)
    result.putString("type", this.type)
    result.putString("linkType", this.linkType)
    result.putString("partnerId", this.partnerId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("claimType", this.claimType)
    result.set("type", this.type)
    result.set("linkType", this.linkType)
    result.set("partnerId", this.partnerId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ClaimsFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ClaimsFragmentArgs::class.java.classLoader)
      // Each key follows the same rule: if absent it is null, if present it is read as a string.
      // For example, a bundle holding only "type" = "x" gives (null, "x", null, null).
      val __claimType : String?
      if (bundle.containsKey("claimType")) {
        __claimType = bundle.getString("claimType")
      } else {
        __claimType = null
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        __type = null
      }
      val __linkType : String?
      if (bundle.containsKey("linkType")) {
        __linkType = bundle.getString("linkType")
      } else {
        __linkType = null
      }
      val __partnerId : String?
      if (bundle.containsKey("partnerId")) {
        __partnerId = bundle.getString("partnerId")
      } else {
        __partnerId = null
      }
      // The positional order must match the constructor: claimType, type, linkType, partnerId.
      return ClaimsFragmentArgs(__claimType, __type, __linkType, __partnerId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimsFragmentArgs {
      val __claimType : String?
      if (savedStateHandle.contains("claimType")) {
        __claimType = savedStateHandle["claimType"]
      } else {
        __claimType = null
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        __type = null
      }
      val __linkType : String?
      if (savedStateHandle.contains("linkType")) {
        __linkType = savedStateHandle["linkType"]
      } else {
        __linkType = null
      }
      val __partnerId : String?
      if (savedStateHandle.contains("partnerId")) {
        __partnerId = savedStateHandle["partnerId"]
      } else {
        __partnerId = null
      }
      return ClaimsFragmentArgs(__claimType, __type, __linkType, __partnerId)
    }
  }
}
