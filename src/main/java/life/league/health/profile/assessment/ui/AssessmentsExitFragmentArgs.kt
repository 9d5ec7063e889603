/*
 * Carries the eleven arguments for the assessments exit screen and converts them to and from a
 * Bundle or a SavedStateHandle, each keyed by the property's own name. The two to-methods write
 * the properties. The companion's two from-methods read each key back and fall back to the
 * constructor's default when a key is absent, so a round trip rebuilds the same values as long as
 * the three object types are Parcelable or Serializable. ExitScreen, SuccessScreen and Answers are
 * stored as whichever of those two the class implements, checked by reflection at run time. Only
 * moduleId has no default, so both readers throw when it is missing or null.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

/**
 * questionId and moduleType default to a two-character string of double quotes. The readers
 * substitute that same string when the key is absent, so an omitted key and a default-constructed
 * instance agree.
 */
data class AssessmentsExitFragmentArgs(
    val moduleId: String,
    val exitScreen: ExitScreen? = null,
    val successScreen: SuccessScreen? = null,
    val questionId: String = "\"\"",
    val moduleType: String = "\"\"",
    val currentQuestion: Int = 0,
    val totalQuestions: Int = 0,
    val points: Int = 0,
    val answers: Answers? = null,
    val retake: Boolean = false,
    val redirectUrl: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If ExitScreen implements both interfaces, putParcelable wins. If it implements neither,
        // no entry is written, so fromBundle sees no key and yields null instead of throwing. A
        // null exitScreen is still written as a present key holding null.
        if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.putParcelable("exitScreen", this.exitScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.putSerializable("exitScreen", this.exitScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putSerializable("successScreen", this.successScreen as Serializable?)
        }
        // Key order has no effect, because each reader looks keys up by name.
        result.putString("questionId", this.questionId)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putInt("currentQuestion", this.currentQuestion)
        result.putInt("totalQuestions", this.totalQuestions)
        result.putInt("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
            result.putParcelable("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
            result.putSerializable("answers", this.answers as Serializable?)
        }
        result.putBoolean("retake", this.retake)
        // A null redirectUrl is stored as a present key with a null value. fromBundle accepts that
        // because redirectUrl is nullable, whereas a stored null under questionId or moduleType
        // makes the reader throw.
        result.putString("redirectUrl", this.redirectUrl)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the result. The Ints and
     * Boolean go in boxed, which is why that reader checks them for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.set("exitScreen", this.exitScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.set("exitScreen", this.exitScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Serializable?)
        }
        result.set("questionId", this.questionId)
        result.set("moduleId", this.moduleId)
        result.set("moduleType", this.moduleType)
        result.set("currentQuestion", this.currentQuestion)
        result.set("totalQuestions", this.totalQuestions)
        result.set("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
            result.set("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
            result.set("answers", this.answers as Serializable?)
        }
        result.set("retake", this.retake)
        result.set("redirectUrl", this.redirectUrl)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle such as toBundle's output. Bundle.getString returns
         * null for a value of another type, so a mistyped questionId, moduleId or moduleType ends
         * in IllegalArgumentException. For the object keys, the cast throws ClassCastException
         * instead.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssessmentsExitFragmentArgs {
            // Must run before the first get. It lets the Bundle unmarshal Parcelable values of app
            // classes such as ExitScreen with this class's loader.
            bundle.classLoader = AssessmentsExitFragmentArgs::class.java.classLoader
            val __exitScreen: ExitScreen?
            if (bundle.containsKey("exitScreen")) {
                // The type check runs only when the key exists. A present key with an unsupported
                // type throws UnsupportedOperationException, while an absent key simply yields
                // null.
                if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
                    __exitScreen = bundle.get("exitScreen") as ExitScreen?
                } else {
                    throw UnsupportedOperationException(ExitScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __exitScreen = null
            }
            val __successScreen: SuccessScreen?
            if (bundle.containsKey("successScreen")) {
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
            val __questionId: String
            if (bundle.containsKey("questionId")) {
                // Only absence falls back to the default; a present key holding null is rejected.
                __questionId = bundle.getString("questionId") ?: throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
            } else {
                __questionId = "\"\""
            }
            // Presence is checked before reading, so a missing moduleId and a stored null produce
            // different error messages.
            if (!bundle.containsKey("moduleId")) {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __moduleId: String = bundle.getString("moduleId") ?: throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
            val __moduleType: String
            if (bundle.containsKey("moduleType")) {
                __moduleType = bundle.getString("moduleType") ?: throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
            } else {
                __moduleType = "\"\""
            }
            // getInt already returns 0 for a missing key or a value of another type. For example,
            // points stored as a String reads as 0, so these checks only make the default
            // explicit.
            val __currentQuestion: Int = if (bundle.containsKey("currentQuestion")) bundle.getInt("currentQuestion") else 0
            val __totalQuestions: Int = if (bundle.containsKey("totalQuestions")) bundle.getInt("totalQuestions") else 0
            val __points: Int = if (bundle.containsKey("points")) bundle.getInt("points") else 0
            val __answers: Answers?
            if (bundle.containsKey("answers")) {
                if (Parcelable::class.java.isAssignableFrom(Answers::class.java) ||
                        Serializable::class.java.isAssignableFrom(Answers::class.java)) {
                    __answers = bundle.get("answers") as Answers?
                } else {
                    throw UnsupportedOperationException(Answers::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __answers = null
            }
            val __retake: Boolean = if (bundle.containsKey("retake")) bundle.getBoolean("retake") else false
            // A stored null and an absent key both give a null redirectUrl.
            val __redirectUrl: String? = if (bundle.containsKey("redirectUrl")) bundle.getString("redirectUrl") else null
            // Values go in by position in constructor order, moduleId first, not in the order they
            // were read. Swapping two same-typed positions such as questionId and moduleType would
            // compile but mix them up.
            return AssessmentsExitFragmentArgs(__moduleId, __exitScreen, __successScreen, __questionId,
                    __moduleType, __currentQuestion, __totalQuestions, __points, __answers, __retake, __redirectUrl)
        }

        /**
         * Applies the same defaults and required-key rule as fromBundle, reading from a
         * SavedStateHandle. This path sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssessmentsExitFragmentArgs {
            val __exitScreen: ExitScreen?
            if (savedStateHandle.contains("exitScreen")) {
                // As in fromBundle, an unsupported type throws only when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
                    __exitScreen = savedStateHandle.get<ExitScreen?>("exitScreen")
                } else {
                    throw UnsupportedOperationException(ExitScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __exitScreen = null
            }
            val __successScreen: SuccessScreen?
            if (savedStateHandle.contains("successScreen")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    __successScreen = savedStateHandle.get<SuccessScreen?>("successScreen")
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __successScreen = null
            }
            val __questionId: String
            if (savedStateHandle.contains("questionId")) {
                __questionId = savedStateHandle.get<String>("questionId") ?: throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value")
            } else {
                __questionId = "\"\""
            }
            // moduleId is the one key whose absence throws here as well.
            if (!savedStateHandle.contains("moduleId")) {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __moduleId: String = savedStateHandle.get<String>("moduleId") ?: throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
            val __moduleType: String
            if (savedStateHandle.contains("moduleType")) {
                __moduleType = savedStateHandle.get<String>("moduleType") ?: throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
            } else {
                __moduleType = "\"\""
            }
            val __currentQuestion: Int
            if (savedStateHandle.contains("currentQuestion")) {
                // Unlike the Bundle path, a key holding null is rejected. For example,
                // currentQuestion set to null throws IllegalArgumentException instead of reading
                // 0.
                __currentQuestion = savedStateHandle.get<Int>("currentQuestion") ?: throw IllegalArgumentException("Argument \"currentQuestion\" of type integer does not support null values")
            } else {
                __currentQuestion = 0
            }
            val __totalQuestions: Int
            if (savedStateHandle.contains("totalQuestions")) {
                __totalQuestions = savedStateHandle.get<Int>("totalQuestions") ?: throw IllegalArgumentException("Argument \"totalQuestions\" of type integer does not support null values")
            } else {
                __totalQuestions = 0
            }
            val __points: Int
            if (savedStateHandle.contains("points")) {
                __points = savedStateHandle.get<Int>("points") ?: throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
            } else {
                __points = 0
            }
            val __answers: Answers?
            if (savedStateHandle.contains("answers")) {
                if (Parcelable::class.java.isAssignableFrom(Answers::class.java) ||
                        Serializable::class.java.isAssignableFrom(Answers::class.java)) {
                    __answers = savedStateHandle.get<Answers?>("answers")
                } else {
                    throw UnsupportedOperationException(Answers::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __answers = null
            }
            val __retake: Boolean
            if (savedStateHandle.contains("retake")) {
                // A stored null retake throws, while an absent one reads as false.
                __retake = savedStateHandle.get<Boolean>("retake") ?: throw IllegalArgumentException("Argument \"retake\" of type boolean does not support null values")
            } else {
                __retake = false
            }
            // No null check here, since redirectUrl is the only nullable String; a stored null and
            // a missing key give the same result.
            val __redirectUrl: String? = if (savedStateHandle.contains("redirectUrl")) savedStateHandle.get<String?>("redirectUrl") else null
            // Same positional constructor order as fromBundle, so both readers build equal
            // instances from equivalent contents.
            return AssessmentsExitFragmentArgs(__moduleId, __exitScreen, __successScreen, __questionId,
                    __moduleType, __currentQuestion, __totalQuestions, __points, __answers, __retake, __redirectUrl)
        }
    }
}
