/*
 * Models each navigation action out of the health program progress, library and details screens as
 * a NavDirections value: a resource action id paired with a Bundle of arguments. Each nested data
 * class stores its argument values and exposes a fixed action id. It builds a new Bundle every
 * time arguments is read, writing each value under a key spelled like its property. The companion
 * factories take the same parameters and defaults, construct the matching class and return it
 * typed only as NavDirections. An action with no arguments is returned as ActionOnlyNavDirections
 * instead of its own class.
 */
package life.league.zendedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.zendedex.programs.models.FullScreenContent
import life.league.zendedex.programs.models.HealthProgramsCarousel

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * direction classes and the companion factories.
 */
class ZendeDexNavGraphDirections private constructor() {
    /**
     * Being a data class, two instances with equal programId and flags compare equal, so
     * directions can be compared or used as keys by value.
     */
    public data class ActionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
      public val programId: String,
      public val showDismissSuggestionButton: Boolean = false,
      public val enablePulseCheck: Boolean = true) : NavDirections {
        /**
         * Resolved once per instance from the resource id table; the navigation library looks up
         * the target destination through this id, not through the class.
         */
        public override val actionId: Int =
                AppResources.id.action_healthProgramsProgressAchievement_to_healthProgramDetailsFragmentV2

        public override val arguments: Bundle
          get() {
              // A new Bundle is built on each read, so changes a caller makes to a returned Bundle
              // never show up in later reads.
              val result = Bundle()
              // The string keys are the contract with the receiving destination; renaming a
              // property without renaming its key, or the reverse, leaves the receiver reading a
              // missing value.
              result.putString("programId", this.programId)
              result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
              result.putBoolean("enablePulseCheck", this.enablePulseCheck)
              return result
          }
    }

    public data class ActionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
      public val title: String,
      public val description: String,
      public val activeHealthCampaignNumber: Int = -1,
      public val healthCampaignLimit: Int = -1) : NavDirections {
        /**
         * The limit dialog can be reached from both the progress screen and the library, so the
         * two limit classes share fields but carry different action ids.
         */
        public override val actionId: Int =
                AppResources.id.action_healthProgramsProgressAchievement_to_healthProgramsLimitMessageDialog

        public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("title", this.title)
              result.putString("description", this.description)
              // The -1 defaults mean the key is always present: a caller that omits both counts
              // sends activeHealthCampaignNumber = -1 and healthCampaignLimit = -1 rather than
              // leaving them out.
              result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
              result.putInt("healthCampaignLimit", this.healthCampaignLimit)
              return result
          }
    }

    public data class ActionHealthProgramLibraryToHealthProgramsGroupFragment(
      public val type: String? = null) : NavDirections {
        public override val actionId: Int =
                AppResources.id.action_healthProgramLibrary_to_healthProgramsGroupFragment

        public override val arguments: Bundle
          get() {
              val result = Bundle()
              // A null type is still written, so the key exists in the Bundle with a null value
              // instead of being absent.
              result.putString("type", this.type)
              return result
          }
    }

    public data class ActionHealthProgramLibraryToHealthProgramCategoryFragment(
      public val categoryId: String? = null,
      public val healthProgramsCarousel: HealthProgramsCarousel? = null) : NavDirections {
        public override val actionId: Int =
                AppResources.id.action_healthProgramLibrary_to_healthProgramCategoryFragment

        public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("categoryId", this.categoryId)
              // The carousel type is checked at runtime: if HealthProgramsCarousel implements
              // Parcelable it is stored as a parcelable, otherwise as a serializable if it
              // implements that. The nullable casts let a null carousel be written as null. If the
              // type implements neither, nothing is written and the key is simply absent.
              if (Parcelable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
                  result.putParcelable("healthProgramsCarousel",
                          this.healthProgramsCarousel as Parcelable?)
              } else if (Serializable::class.java.isAssignableFrom(HealthProgramsCarousel::class.java)) {
                  result.putSerializable("healthProgramsCarousel",
                          this.healthProgramsCarousel as Serializable?)
              }
              return result
          }
    }

    /**
     * Every parameter has a default, so this action can be built with no arguments; it then writes
     * three empty strings, false and true rather than omitting keys.
     */
    public data class ActionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
      public val challengeId: String = "",
      public val programId: String = "",
      public val challengeType: String = "",
      public val showDismissSuggestionButton: Boolean = false,
      public val enablePulseCheck: Boolean = true) : NavDirections {
        public override val actionId: Int =
                AppResources.id.action_healthProgramLibrary_to_healthProgramDetailsFragmentV2

        public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("challengeId", this.challengeId)
              result.putString("programId", this.programId)
              result.putString("challengeType", this.challengeType)
              result.putBoolean("showDismissSuggestionButton", this.showDismissSuggestionButton)
              result.putBoolean("enablePulseCheck", this.enablePulseCheck)
              return result
          }
    }

    public data class ActionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
      public val title: String,
      public val description: String,
      public val activeHealthCampaignNumber: Int = -1,
      public val healthCampaignLimit: Int = -1) : NavDirections {
        public override val actionId: Int =
                AppResources.id.action_healthProgramLibrary_to_healthProgramsLimitMessageDialog

        public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("title", this.title)
              result.putString("description", this.description)
              result.putInt("activeHealthCampaignNumber", this.activeHealthCampaignNumber)
              result.putInt("healthCampaignLimit", this.healthCampaignLimit)
              return result
          }
    }

    public data class ActionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(
      public val content: FullScreenContent) : NavDirections {
        public override val actionId: Int =
                AppResources.id.action_healthProgramDetailsFragmentV2_to_firstGoalTomorrowFragment

        public override val arguments: Bundle
          get() {
              val result = Bundle()
              // The content is non-null, so the casts are non-nullable. When FullScreenContent is
              // neither Parcelable nor Serializable, the exception is thrown when arguments is
              // read, not when the object is constructed.
              if (Parcelable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                  result.putParcelable("content", this.content as Parcelable)
              } else if (Serializable::class.java.isAssignableFrom(FullScreenContent::class.java)) {
                  result.putSerializable("content", this.content as Serializable)
              } else {
                  throw UnsupportedOperationException(FullScreenContent::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
              }
              return result
          }
    }

    public companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so no
         * dedicated class is needed for this action.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramLibraryFragment():
            NavDirections = ActionOnlyNavDirections(
            AppResources.id.action_healthProgramsProgressAchievement_to_healthProgramLibraryFragment)

        /**
         * The factories repeat the constructors' defaults, so calling one with only the required
         * parameters gives the same object as the constructor would.
         */
        public fun actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(
            programId: String,
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true): NavDirections =
                ActionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId,
                showDismissSuggestionButton, enablePulseCheck)

        public fun actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1): NavDirections =
                ActionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(title,
                description, activeHealthCampaignNumber, healthCampaignLimit)

        /**
         * Passing no type gives a direction whose Bundle still holds the "type" key, set to null.
         */
        public fun actionHealthProgramLibraryToHealthProgramsGroupFragment(type: String? = null):
                NavDirections = ActionHealthProgramLibraryToHealthProgramsGroupFragment(type)

        /**
         * Both parameters are optional, and the carousel is stored according to the runtime type
         * check in the class's arguments getter.
         */
        public fun
        actionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId: String? = null,
            healthProgramsCarousel: HealthProgramsCarousel? = null): NavDirections =
                ActionHealthProgramLibraryToHealthProgramCategoryFragment(categoryId,
                healthProgramsCarousel)

        public fun actionHealthProgramLibraryToHealthProgramDetailsFragmentV2(
            challengeId: String = "",
            programId: String = "",
            challengeType: String = "",
            showDismissSuggestionButton: Boolean = false,
            enablePulseCheck: Boolean = true): NavDirections =
                ActionHealthProgramLibraryToHealthProgramDetailsFragmentV2(challengeId, programId,
                challengeType, showDismissSuggestionButton, enablePulseCheck)

        public fun actionHealthProgramLibraryToHealthProgramsLimitMessageDialog(
            title: String,
            description: String,
            activeHealthCampaignNumber: Int = -1,
            healthCampaignLimit: Int = -1): NavDirections =
                ActionHealthProgramLibraryToHealthProgramsLimitMessageDialog(title, description,
                activeHealthCampaignNumber, healthCampaignLimit)

        /**
         * No default exists for content, so every caller must supply a FullScreenContent; a type
         * that cannot be put in a Bundle fails only when the arguments are read.
         */
        public fun
        actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content: FullScreenContent):
                NavDirections = ActionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(content)
    }
}
