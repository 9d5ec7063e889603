/*
 * Carries the one required challenge-details model into the create-team flow and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "challengeDetailsNavModel". toBundle and
 * toSavedStateHandle write that key, and fromBundle and fromSavedStateHandle read it back to
 * rebuild the args, so all four must use the same key string. Reading throws
 * IllegalArgumentException when the key is absent or holds null, because the field has no default.
 */
package life.league.zendedex

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel

@Suppress("USELESS_IS_CHECK")
@StabilityInferred(parameters = 1)
data class CreateTeamNavigationFlowArgs(
  val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The writer is chosen from the model's class, not from the instance. The directions in this
    // package pass the model to putParcelable, so it is Parcelable and this first branch is the
    // one taken.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putParcelable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.putSerializable("challengeDetailsNavModel",
          this.challengeDetailsNavModel as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same branch choice as toBundle. The cast fixes the stored value's static type
    // as Parcelable or Serializable before it goes into the handle.
    if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
      result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This gives, for example, CreateTeamNavigationFlowArgs(challengeDetailsNavModel=<the model's
   * own toString>), the same shape a data class prints.
   */
  override fun toString(): String = buildString {
    append("CreateTeamNavigationFlowArgs")
    append("(")
    append(buildString {
    append("challengeDetailsNavModel=")
    append(challengeDetailsNavModel)
    }
    )
    append(")")
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateTeamNavigationFlowArgs {
      // The class loader is set before any read, so a Parcelable value in the bundle can be
      // unmarshalled into its concrete class.
      bundle.setClassLoader(CreateTeamNavigationFlowArgs::class.java.classLoader)
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (bundle.containsKey("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel = bundle.get("challengeDetailsNavModel") as
              ChallengeDetailsNavModel?
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when the key maps to null, so a value that is present but null
        // is rejected here as a separate case.
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return CreateTeamNavigationFlowArgs(challengeDetailsNavModel =
          __challengeDetailsNavModel
      )
    }

    /**
     * This applies the same presence and null rules as fromBundle. A SavedStateHandle holds
     * objects directly, so no class loader is set.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateTeamNavigationFlowArgs {
      val __challengeDetailsNavModel : ChallengeDetailsNavModel?
      if (savedStateHandle.contains("challengeDetailsNavModel")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
          __challengeDetailsNavModel =
              savedStateHandle.get<ChallengeDetailsNavModel?>("challengeDetailsNavModel")
        } else {
          throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeDetailsNavModel == null) {
          throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
      }
      return CreateTeamNavigationFlowArgs(challengeDetailsNavModel =
          __challengeDetailsNavModel
      )
    }
  }
}
