/*
 * Carries three navigation arguments (a title, a chosen environment and an array of environments)
 * and turns them into a Bundle or a SavedStateHandle and back. The writers store each value under
 * the fixed keys "title", "chosen_environment" and "environments", and the readers look up those
 * same keys, so renaming a key on one side breaks the other. Each reader requires all three keys
 * to be present with non-null values and throws IllegalArgumentException otherwise. The chosen
 * environment is stored by whichever of Parcelable or Serializable the Environment class
 * implements, and an UnsupportedOperationException is thrown if it implements neither.
 */
package life.league.core.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.core.model.Environment
import java.io.Serializable

public data class EnvironmentNavGraphArgs(
  public val title: String,
  public val chosenEnvironment: Environment,
  public val environments: Array<Environment>,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, and fromBundle reads it back with the same keys.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The check is made on the Environment class, not on the value, so every call takes the same
    // branch. Parcelable is tested first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
      result.putParcelable("chosen_environment", this.chosenEnvironment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
      result.putSerializable("chosen_environment", this.chosenEnvironment as Serializable)
    } else {
      throw UnsupportedOperationException("${Environment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a parcelable array, which is why fromBundle reads it with getParcelableArray and
    // casts each element back.
    result.putParcelableArray("environments", this.environments)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
      result.set("chosen_environment", this.chosenEnvironment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
      result.set("chosen_environment", this.chosenEnvironment as Serializable)
    } else {
      throw UnsupportedOperationException("${Environment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("environments", this.environments)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EnvironmentNavGraphArgs {
      // Sets the loader from this class before any value is read, so that Parcelable Environment
      // values in the bundle can be unmarshalled with the app's classes.
      bundle.setClassLoader(EnvironmentNavGraphArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __chosenEnvironment : Environment?
      if (bundle.containsKey("chosen_environment")) {
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java) ||
            Serializable::class.java.isAssignableFrom(Environment::class.java)) {
          // bundle.get is untyped, so a stored value of some other type fails this cast with
          // ClassCastException instead of reaching the null check.
          __chosenEnvironment = bundle.get("chosen_environment") as Environment?
        } else {
          throw UnsupportedOperationException(Environment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chosenEnvironment == null) {
          throw IllegalArgumentException("Argument \"chosen_environment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chosen_environment\" is missing and does not have an android:defaultValue")
      }
      val __environments : Array<Environment>?
      if (bundle.containsKey("environments")) {
        // getParcelableArray returns Array<Parcelable>, so each element is cast and a new typed
        // array is built; a stored array [a, b] becomes a new Array<Environment> of size 2. A null
        // array stays null through the safe calls and is rejected below.
        __environments = bundle.getParcelableArray("environments")?.map { it as Environment }?.toTypedArray()
        if (__environments == null) {
          throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
      }
      // Only reached after all three checks have passed, so every constructor argument is
      // non-null.
      return EnvironmentNavGraphArgs(__title, __chosenEnvironment, __environments)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnvironmentNavGraphArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // The generic get is inferred from the declared String? type, and the value is not checked
        // against it at this point.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __chosenEnvironment : Environment?
      if (savedStateHandle.contains("chosen_environment")) {
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java) ||
            Serializable::class.java.isAssignableFrom(Environment::class.java)) {
          __chosenEnvironment = savedStateHandle["chosen_environment"]
        } else {
          throw UnsupportedOperationException(Environment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chosenEnvironment == null) {
          throw IllegalArgumentException("Argument \"chosen_environment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chosen_environment\" is missing and does not have an android:defaultValue")
      }
      val __environments : Array<Environment>?
      if (savedStateHandle.contains("environments")) {
        // The array is read as Array<Parcelable> and each element is cast, mirroring the Bundle
        // path.
        __environments = savedStateHandle.get<Array<Parcelable>>("environments")?.map { it as Environment }?.toTypedArray()
        if (__environments == null) {
          throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
      }
      return EnvironmentNavGraphArgs(__title, __chosenEnvironment, __environments)
    }
  }
}
