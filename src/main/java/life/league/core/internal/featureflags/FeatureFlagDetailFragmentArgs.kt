/*
 * Carries the one required argument, `featureFlagId`, between navigation, Bundle and
 * SavedStateHandle, using the same key in every direction. Both readers throw
 * `IllegalArgumentException` when the key is absent or maps to null.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeatureFlagDetailFragmentArgs(
    val featureFlagId: String,
) : NavArgs {
    /**
     * Writes under "featureFlagId", the key that `fromBundle` and `fromSavedStateHandle` read.
     */
    fun toBundle(): Bundle = bundleOf("featureFlagId" to featureFlagId)

    @Suppress("DEPRECATION", "MatchingDeclarationName")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("featureFlagId", this@FeatureFlagDetailFragmentArgs.featureFlagId)
        }

    companion object {
        @Suppress("DEPRECATION", "MatchingDeclarationName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureFlagDetailFragmentArgs {
            // Sets the class loader on the bundle before reading from it.
            bundle.classLoader = FeatureFlagDetailFragmentArgs::class.java.classLoader
            // A missing key and a present null value fail with separate messages. The null case is
            // caught by the elvis below.
            if (!bundle.containsKey("featureFlagId")) {
                throw IllegalArgumentException("Required argument \"featureFlagId\" is missing and does not have an android:defaultValue")
            }
            return FeatureFlagDetailFragmentArgs(
                featureFlagId = bundle.getString("featureFlagId") ?: throw IllegalArgumentException("Argument \"featureFlagId\" is marked as non-null but was passed a null value."),
            )
        }

        @Suppress("MatchingDeclarationName", "DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeatureFlagDetailFragmentArgs {
            // Same two checks as `fromBundle`, applied to the saved state handle.
            if (!savedStateHandle.contains("featureFlagId")) {
                throw IllegalArgumentException("Required argument \"featureFlagId\" is missing and does not have an android:defaultValue")
            }
            return FeatureFlagDetailFragmentArgs(
                featureFlagId = savedStateHandle.get<String>("featureFlagId") ?: throw IllegalArgumentException("Argument \"featureFlagId\" is marked as non-null but was passed a null value"),
            )
        }
    }
}
