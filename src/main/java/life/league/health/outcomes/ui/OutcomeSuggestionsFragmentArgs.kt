/*
 * Carries the three string identifiers the outcome suggestions screen needs, and converts them to
 * and from a Bundle or a SavedStateHandle under keys that match the property names. toBundle and
 * toSavedStateHandle write each field, and fromBundle and fromSavedStateHandle read the same keys
 * back, so a round trip gives an equal instance. On reading, an absent key or a null value throws
 * IllegalArgumentException. Fields are checked in the order moduleId, campaignId, activityId, so
 * the first missing one is the one the error names.
 */
package life.league.health.outcomes.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OutcomeSuggestionsFragmentArgs(
  val moduleId: String,
  val campaignId: String,
  val activityId: String
) : NavArgs {
  /**
   * Keys written here must match those read in fromBundle; if one side is renamed, reading throws
   * the missing-argument exception.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("moduleId", this.moduleId)
    result.putString("campaignId", this.campaignId)
    result.putString("activityId", this.activityId)
    return result
  }

  /**
   * Uses the same keys as fromSavedStateHandle, so both sides must change together.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("moduleId", this.moduleId)
    result.set("campaignId", this.campaignId)
    result.set("activityId", this.activityId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OutcomeSuggestionsFragmentArgs {
      // Sets the bundle's class loader before any value is read, because Bundle uses it when
      // unparceling its contents.
      bundle.setClassLoader(OutcomeSuggestionsFragmentArgs::class.java.classLoader)
      // The containsKey check tells an absent key apart from one stored as null. For example,
      // putString("moduleId", null) gives the non-null message, while an empty bundle gives the
      // missing-argument message.
      val __moduleId : String?
      if (bundle.containsKey("moduleId")) {
        __moduleId = bundle.getString("moduleId")
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (bundle.containsKey("campaignId")) {
        __campaignId = bundle.getString("campaignId")
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
      }
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      // Each value is non-null here, because every null or absent case above has already thrown.
      return OutcomeSuggestionsFragmentArgs(__moduleId, __campaignId, __activityId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutcomeSuggestionsFragmentArgs
        {
      // Applies the same absent-versus-null rule as fromBundle, reading through the handle's get
      // operator.
      val __moduleId : String?
      if (savedStateHandle.contains("moduleId")) {
        __moduleId = savedStateHandle["moduleId"]
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __campaignId : String?
      if (savedStateHandle.contains("campaignId")) {
        __campaignId = savedStateHandle["campaignId"]
        if (__campaignId == null) {
          throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
      }
      val __activityId : String?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return OutcomeSuggestionsFragmentArgs(__moduleId, __campaignId, __activityId)
    }
  }
}
