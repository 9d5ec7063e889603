/*
 * Holds the switcher screen's three required arguments and converts them to and from a `Bundle` or
 * a `SavedStateHandle`. Both directions use the keys "title", "chosen_environment" and
 * "environments", so a writer and its reader must agree on them. Each reader checks every key in
 * turn. A missing or null value throws `IllegalArgumentException`, and an `Environment` that is
 * neither Parcelable nor Serializable throws `UnsupportedOperationException`. `equals`, `hashCode`
 * and `toString` are written by hand so that the array field is treated by its contents.
 */
package life.league.core.internal.environment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.core.model.Environment

/**
 * An array property would otherwise make data-class equality and hashing depend on array identity,
 * which is why the members below are overridden.
 */
data class EnvironmentSwitcherFragmentArgs(
    val title: String,
    val chosenEnvironment: Environment,
    val environments: Array<Environment>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString(
            "title",
            this.title
        )
        // Checked on the declared class at runtime; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
            result.putParcelable(
                "chosen_environment",
                this.chosenEnvironment as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
            result.putSerializable(
                "chosen_environment",
                this.chosenEnvironment as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                Environment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The list is always written as a Parcelable array, which is what `fromBundle` reads back.
        result.putParcelableArray(
            "environments",
            this.environments
        )
        return result
    }

    /**
     * Mirrors `toBundle` key for key, so either form yields the same arguments when read.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set(
            "title",
            this.title
        )
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
            result.set(
                "chosen_environment",
                this.chosenEnvironment as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
            result.set(
                "chosen_environment",
                this.chosenEnvironment as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                Environment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stored as the array itself, with no conversion.
        result.set(
            "environments",
            this.environments
        )
        return result
    }

    /**
     * `contentToString` prints each environment instead of the array's identity, e.g.
     * `environments=[A, B]`.
     */
    override fun toString(): String {
        return "EnvironmentSwitcherFragmentArgs(title=" + title + ", chosenEnvironment=" +
                chosenEnvironment + ", environments=" + environments.contentToString() +
                ")"
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnvironmentSwitcherFragmentArgs {
            // The bundle gets this class's loader so stored `Environment` objects can be rebuilt
            // when it is unparcelled.
            bundle.setClassLoader(EnvironmentSwitcherFragmentArgs::class.java.classLoader)
            // Missing and null are reported separately: an absent key and a key stored with a null
            // value fail with different messages.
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
                    // `get` returns an untyped value, so it is cast to a nullable `Environment`
                    // and then null-checked below.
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
                // A `Parcelable[]` cannot be cast to `Array<Environment>` as a whole, so each
                // element is cast and copied into a new typed array; an element of another type
                // throws `ClassCastException`.
                __environments = bundle.getParcelableArray("environments")?.map { it as Environment }?.toTypedArray()
                if (__environments == null) {
                    throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
            }
            return EnvironmentSwitcherFragmentArgs(__title, __chosenEnvironment, __environments)
        }

        /**
         * Same checks and messages as `fromBundle`, but with no class loader step, because values
         * are read straight from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnvironmentSwitcherFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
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
                // Expects the stored value to be an array of Parcelable and re-types it one
                // element at a time, as `fromBundle` does.
                __environments =
                    savedStateHandle.get<Array<Parcelable>>("environments")
                        ?.map { it as Environment }
                        ?.toTypedArray()
                if (__environments == null) {
                    throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
            }
            return EnvironmentSwitcherFragmentArgs(__title, __chosenEnvironment, __environments)
        }
    }

    /**
     * Title and chosen environment use their own `equals`, so two instances holding equal,
     * separately built arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EnvironmentSwitcherFragmentArgs

        if (title != other.title) return false
        if (chosenEnvironment != other.chosenEnvironment) return false
        // Arrays are compared by content here, not by reference.
        if (!environments.contentEquals(other.environments)) return false

        return true
    }

    /**
     * Kept consistent with `equals` by using `contentHashCode`, so equal contents give equal
     * hashes. Each step multiplies the running result by 31 before adding the next field, so field
     * order affects the value.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + chosenEnvironment.hashCode()
        result = 31 * result + environments.contentHashCode()
        return result
    }
}
