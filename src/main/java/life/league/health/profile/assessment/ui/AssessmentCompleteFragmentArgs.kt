/*
 * Holds the typed navigation arguments for the completion screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. moduleId, moduleType and successScreen are
 * required. points, isRetake and navigationTarget fall back to 0, false and 38 when their key is
 * absent. successScreen is stored as Parcelable if SuccessScreen implements it, otherwise as
 * Serializable, and a type that is neither makes every conversion throw
 * UnsupportedOperationException.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.SuccessScreen

public data class AssessmentCompleteFragmentArgs(
    public val moduleId: String,
    public val moduleType: String,
    public val successScreen: SuccessScreen,
    public val points: Int = 0,
    public val isRetake: Boolean = false,
    public val navigationTarget: Int = 38,
) : NavArgs {
    /**
     * Writes every field, defaults included, so fromBundle on the result returns an equal object.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        result.putInt("navigationTarget", this.navigationTarget)
        // The check is on the declared class, not the instance, and Parcelable wins when
        // SuccessScreen implements both.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putParcelable("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putSerializable("successScreen", this.successScreen as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses exactly the same keys as toBundle; the readers below depend on these spellings.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("points", this.points)
        result.set("moduleId", this.moduleId)
        result.set("moduleType", this.moduleType)
        result.set("isRetake", this.isRetake)
        result.set("navigationTarget", this.navigationTarget)
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AssessmentCompleteFragmentArgs {
            // Lets the bundle unmarshal the Parcelable or Serializable successScreen using this
            // module's classes.
            bundle.setClassLoader(AssessmentCompleteFragmentArgs::class.java.classLoader)
            val __points : Int
            // A Bundle cannot hold null for an Int, so only the key's presence is checked; a
            // missing key gives 0.
            if (bundle.containsKey("points")) {
                __points = bundle.getInt("points")
            } else {
                __points = 0
            }
            val __moduleId : String?
            if (bundle.containsKey("moduleId")) {
                __moduleId = bundle.getString("moduleId")
                // A key that is present but holds null is rejected like a missing one, because the
                // constructor takes a non-null String.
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
            val __navigationTarget : Int
            if (bundle.containsKey("navigationTarget")) {
                __navigationTarget = bundle.getInt("navigationTarget")
            } else {
                __navigationTarget = 38
            }
            // Optional values are read first, so a missing successScreen throws only after those
            // reads have run.
            val __successScreen : SuccessScreen?
            if (bundle.containsKey("successScreen")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    // Untyped get followed by a cast; a stored value of some other class would
                    // fail with ClassCastException.
                    __successScreen = bundle.get("successScreen") as SuccessScreen?
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successScreen == null) {
                    throw IllegalArgumentException("Argument \"successScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successScreen\" is missing and does not have an android:defaultValue")
            }
            // Positional order follows the constructor, where successScreen comes before points.
            return AssessmentCompleteFragmentArgs(__moduleId, __moduleType, __successScreen,
                    __points, __isRetake, __navigationTarget)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssessmentCompleteFragmentArgs {
            // A SavedStateHandle can hold null under a primitive's key. So, unlike fromBundle, a
            // present "points" mapped to null throws, while an absent key still gives 0.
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
            val __navigationTarget : Int?
            if (savedStateHandle.contains("navigationTarget")) {
                __navigationTarget = savedStateHandle["navigationTarget"]
                if (__navigationTarget == null) {
                    throw IllegalArgumentException("Argument \"navigationTarget\" of type integer does not support null values")
                }
            } else {
                __navigationTarget = 38
            }
            val __successScreen : SuccessScreen?
            if (savedStateHandle.contains("successScreen")) {
                // Both checks are against the declared class; the stored value is never inspected
                // before the typed read.
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    // The typed get infers SuccessScreen? from the target and casts without a
                    // check.
                    __successScreen = savedStateHandle["successScreen"]
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successScreen == null) {
                    throw IllegalArgumentException("Argument \"successScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successScreen\" is missing and does not have an android:defaultValue")
            }
            // Builds the same object fromBundle would for equivalent contents.
            return AssessmentCompleteFragmentArgs(__moduleId, __moduleType, __successScreen,
                    __points, __isRetake, __navigationTarget)
        }
    }
}
