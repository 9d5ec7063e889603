/*
 * Carries the arguments of the assessment friction screen and converts them between a typed object
 * and the two Android containers that hold navigation state, a Bundle and a SavedStateHandle.
 * toBundle and toSavedStateHandle write the six values under fixed string keys. fromBundle and
 * fromSavedStateHandle read those same keys back, so the keys must match on both sides for a round
 * trip to return an equal object. The reading side enforces the rules: moduleId and moduleType are
 * required and non-null, and every other value falls back to its default when its key is absent.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.FrictionScreen
import life.league.health.model.profile.SuccessScreen

/**
 * Only moduleId and moduleType lack defaults. points starts at 0, isRetake at false and both
 * screens at null, which are the same values the readers use when a key is missing.
 */
@StabilityInferred(parameters = 0)
data class AssessmentFrictionFragmentArgs(
  public val moduleId: String,
  public val moduleType: String,
  public val points: Int = 0,
  public val isRetake: Boolean = false,
  public val successScreen: SuccessScreen? = null,
  public val frictionScreen: FrictionScreen? = null,
) : NavArgs {
  /**
   * Builds a new Bundle on each call. Each screen is written as a Parcelable when its class
   * implements Parcelable, and otherwise as a Serializable. A null screen is still written, so the
   * key exists with a null value and fromBundle reads it back as null. If the class implements
   * neither interface, the key is left out and the reader falls back to null.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("points", this.points)
    result.putString("moduleId", this.moduleId)
    result.putString("moduleType", this.moduleType)
    result.putBoolean("isRetake", this.isRetake)
    if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.putParcelable("successScreen", this.successScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.putSerializable("successScreen", this.successScreen as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.putParcelable("frictionScreen", this.frictionScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.putSerializable("frictionScreen", this.frictionScreen as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, but writes into a SavedStateHandle so that a ViewModel can
   * receive the same arguments. fromSavedStateHandle is its inverse.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("points", this.points)
    result.set("moduleId", this.moduleId)
    result.set("moduleType", this.moduleType)
    result.set("isRetake", this.isRetake)
    if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.set("successScreen", this.successScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
      result.set("successScreen", this.successScreen as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.set("frictionScreen", this.frictionScreen as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
      result.set("frictionScreen", this.frictionScreen as Serializable?)
    }
    return result
  }

  /**
   * Compares the six properties one by one in declaration order and returns at the first
   * difference. The screens use their own equals, and two null screens count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as AssessmentFrictionFragmentArgs

    if (moduleId != other.moduleId) return false
    if (moduleType != other.moduleType) return false
    if (points != other.points) return false
    if (isRetake != other.isRetake) return false
    if (successScreen != other.successScreen) return false
    if (frictionScreen != other.frictionScreen) return false

    return true
  }

  /**
   * Folds the properties with the multiply-by-31 scheme in the same order as equals, so equal
   * objects always hash alike. A null screen adds 0. For example, if moduleId hashes to a and
   * moduleType hashes to b, the first two steps give 31 * a + b.
   */
  override fun hashCode(): Int {
    var result = moduleId.hashCode()
    result = 31 * result + moduleType.hashCode()
    result = 31 * result + points.hashCode()
    result = 31 * result + isRetake.hashCode()
    result = 31 * result + (successScreen?.hashCode() ?: 0)
    result = 31 * result + (frictionScreen?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AssessmentFrictionFragmentArgs {
      // Sets this class's loader before any read so that custom Parcelable screen classes can be
      // resolved when the bundle is unparcelled.
      bundle.setClassLoader(AssessmentFrictionFragmentArgs::class.java.classLoader)
      val __points : Int
      // An absent key yields the default 0 rather than an error, so callers may omit points.
      // isRetake below follows the same rule and defaults to false.
      if (bundle.containsKey("points")) {
        __points = bundle.getInt("points")
      } else {
        __points = 0
      }
      val __moduleId : String?
      if (bundle.containsKey("moduleId")) {
        __moduleId = bundle.getString("moduleId")
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __moduleType : String?
      if (bundle.containsKey("moduleType")) {
        __moduleType = bundle.getString("moduleType")
        if (__moduleType == null) {
          throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      val __isRetake : Boolean
      if (bundle.containsKey("isRetake")) {
        __isRetake = bundle.getBoolean("isRetake")
      } else {
        __isRetake = false
      }
      val __successScreen : SuccessScreen?
      if (bundle.containsKey("successScreen")) {
        // A present key is read only when the screen class can live in a Bundle; otherwise
        // UnsupportedOperationException is raised. The untyped get result is cast, so a stored
        // null becomes a null screen.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          __successScreen = bundle.get("successScreen") as SuccessScreen?
        } else {
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __successScreen = null
      }
      val __frictionScreen : FrictionScreen?
      if (bundle.containsKey("frictionScreen")) {
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          __frictionScreen = bundle.get("frictionScreen") as FrictionScreen?
        } else {
          throw UnsupportedOperationException(FrictionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __frictionScreen = null
      }
      return AssessmentFrictionFragmentArgs(__moduleId, __moduleType, __points, __isRetake,
          __successScreen, __frictionScreen)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AssessmentFrictionFragmentArgs {
      // The handle returns boxed values, so points and isRetake are read as nullable here. An
      // absent key gets its default, but a key that is present with a null value raises
      // IllegalArgumentException, which the Bundle reader cannot detect for primitives.
      val __points : Int?
      if (savedStateHandle.contains("points")) {
        __points = savedStateHandle["points"]
        if (__points == null) {
          throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
        }
      } else {
        __points = 0
      }
      val __moduleId : String?
      if (savedStateHandle.contains("moduleId")) {
        __moduleId = savedStateHandle["moduleId"]
        if (__moduleId == null) {
          throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
      }
      val __moduleType : String?
      if (savedStateHandle.contains("moduleType")) {
        __moduleType = savedStateHandle["moduleType"]
        if (__moduleType == null) {
          throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
      }
      val __isRetake : Boolean?
      if (savedStateHandle.contains("isRetake")) {
        __isRetake = savedStateHandle["isRetake"]
        if (__isRetake == null) {
          throw IllegalArgumentException("Argument \"isRetake\" of type boolean does not support null values")
        }
      } else {
        __isRetake = false
      }
      val __successScreen : SuccessScreen?
      if (savedStateHandle.contains("successScreen")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
          __successScreen = savedStateHandle["successScreen"]
        } else {
          throw UnsupportedOperationException(SuccessScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __successScreen = null
      }
      val __frictionScreen : FrictionScreen?
      if (savedStateHandle.contains("frictionScreen")) {
        if (Parcelable::class.java.isAssignableFrom(FrictionScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(FrictionScreen::class.java)) {
          __frictionScreen = savedStateHandle["frictionScreen"]
        } else {
          throw UnsupportedOperationException(FrictionScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __frictionScreen = null
      }
      return AssessmentFrictionFragmentArgs(__moduleId, __moduleType, __points, __isRetake,
          __successScreen, __frictionScreen)
    }
  }
}
