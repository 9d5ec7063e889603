/*
 * Converts the landing screen's selected tab to and from a Bundle or a SavedStateHandle under the
 * single key "selectedTab". The writers and readers must agree on that key and on the default
 * ACTIVITIES. For example, fromBundle on an empty Bundle and the default constructor both give
 * ACTIVITIES, and toBundle followed by fromBundle returns an equal instance.
 */
package life.league.zendedex.experience.presentation.landing.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class JourneyExperienceLandingFragmentArgs(
  public val selectedTab: JourneyExperienceLandingTab = JourneyExperienceLandingTab.ACTIVITIES,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Kotlin enums extend java.lang.Enum, which implements Serializable and not Parcelable, so the
    // second branch is the one taken and the tab is stored as a Serializable.
    if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
      result.putParcelable("selectedTab", this.selectedTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
      result.putSerializable("selectedTab", this.selectedTab as Serializable)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
      result.set("selectedTab", this.selectedTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
      result.set("selectedTab", this.selectedTab as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): JourneyExperienceLandingFragmentArgs {
      // Setting the class loader first lets the Bundle resolve the enum class when it deserializes
      // the stored value.
      bundle.classLoader = JourneyExperienceLandingFragmentArgs::class.java.classLoader
      val __selectedTab : JourneyExperienceLandingTab
      // A missing key falls back to ACTIVITIES. A key that is present but holds null is rejected
      // instead of defaulted.
      if (bundle.containsKey("selectedTab")) {
        if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java) ||
            Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
          // A value of any other type under this key fails the cast with ClassCastException, not
          // with the null-value message.
          __selectedTab = bundle.get("selectedTab") as JourneyExperienceLandingTab?
              ?: throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(JourneyExperienceLandingTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedTab = JourneyExperienceLandingTab.ACTIVITIES
      }
      return JourneyExperienceLandingFragmentArgs(__selectedTab)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        JourneyExperienceLandingFragmentArgs {
      // Same rules as fromBundle: the default applies only when the key is absent, and a stored
      // null throws IllegalArgumentException.
      val __selectedTab : JourneyExperienceLandingTab?
      if (savedStateHandle.contains("selectedTab")) {
        if (Parcelable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java) ||
            Serializable::class.java.isAssignableFrom(JourneyExperienceLandingTab::class.java)) {
          __selectedTab = savedStateHandle["selectedTab"]
              ?: throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(JourneyExperienceLandingTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedTab = JourneyExperienceLandingTab.ACTIVITIES
      }
      return JourneyExperienceLandingFragmentArgs(__selectedTab)
    }
  }
}
