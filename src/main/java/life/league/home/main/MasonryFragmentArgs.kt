/*
 * Holds the four Masonry screen arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed snake_case keys. Each reader falls back to the field default
 * (version 2, empty strings) when a key is absent. A key that is present but holds null makes the
 * reader throw IllegalArgumentException. Writers and readers must use identical key strings, or a
 * round trip silently returns the defaults.
 */
package life.league.home.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in both readers, so change them together.
 */
data class MasonryFragmentArgs(
    val backendVersion: Int = 2,
    val configKey: String = "",
    val analyticsCustomScreenName: String = "",
    val analyticsCustomProductArea: String = ""

) : NavArgs {
    /**
     * Writes every field, so fromBundle on the result rebuilds an equal instance. For example,
     * configKey "home" comes back as "home", not the default.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("backend_version", this.backendVersion)
        result.putString("config_key", this.configKey)
        result.putString("analytics_custom_screen_name", this.analyticsCustomScreenName)
        result.putString("analytics_custom_product_area", this.analyticsCustomProductArea)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reverses it field for field.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["backend_version"] = this.backendVersion
        result["config_key"] = this.configKey
        result["analytics_custom_screen_name"] = this.analyticsCustomScreenName
        result["analytics_custom_product_area"] = this.analyticsCustomProductArea
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MasonryFragmentArgs {
            bundle.setClassLoader(MasonryFragmentArgs::class.java.classLoader)
            val __backendVersion : Int
            // Checks containsKey first because getInt alone returns 0 for a missing key, while the
            // intended fallback is 2.
            if (bundle.containsKey("backend_version")) {
                __backendVersion = bundle.getInt("backend_version")
            } else {
                __backendVersion = 2
            }
            val __configKey : String?
            if (bundle.containsKey("config_key")) {
                __configKey = bundle.getString("config_key")
            // A present key holding null is rejected instead of being replaced by the default.
            // Only an absent key gives the default.
            if (__configKey == null) {
                throw IllegalArgumentException("Argument \"config_key\" is marked as non-null but was passed a null value.") 
            } 
            } else {
                __configKey = ""
            }
            val __analyticsCustomScreenName : String?
            if (bundle.containsKey("analytics_custom_screen_name")) {
                __analyticsCustomScreenName = bundle.getString("analytics_custom_screen_name")
            // Follows the same null rule as config_key.
            if (__analyticsCustomScreenName == null) {
                throw IllegalArgumentException("Argument \"analytics_custom_screen_name\" is marked as non-null but was passed a null value.") 
            } 
            } else {
                __analyticsCustomScreenName = ""
            }
            val __analyticsCustomProductArea : String?
            if (bundle.containsKey("analytics_custom_product_area")) {
                __analyticsCustomProductArea = bundle.getString("analytics_custom_product_area")
            // Follows the same null rule as config_key.
            if (__analyticsCustomProductArea == null) {
                throw IllegalArgumentException("Argument \"analytics_custom_product_area\" is marked as non-null but was passed a null value.") 
            } 
            } else {
                __analyticsCustomProductArea = ""
            }
            // Arguments are passed by position in declared field order. Swapping the two analytics
            // strings would still compile and mix up the two values.
            return MasonryFragmentArgs(__backendVersion, __configKey,
                    __analyticsCustomScreenName, __analyticsCustomProductArea)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MasonryFragmentArgs {
            // Unlike fromBundle, the version is read as a nullable Int. A stored null is therefore
            // caught and rejected before it reaches the non-null field.
            val __backendVersion : Int?
            if (savedStateHandle.contains("backend_version")) {
                __backendVersion = savedStateHandle["backend_version"]
                if (__backendVersion == null) {
                    throw IllegalArgumentException("Argument \"backend_version\" of type integer does " +
                            "not support null values")
                }
            } else {
                __backendVersion = 2
            }
            val __configKey : String?
            if (savedStateHandle.contains("config_key")) {
                __configKey = savedStateHandle["config_key"]
                if (__configKey == null) {
                    throw IllegalArgumentException("Argument \"config_key\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                // Absent keys fall back exactly as in fromBundle.
                __configKey = ""
            }
            val __analyticsCustomScreenName : String?
            if (savedStateHandle.contains("analytics_custom_screen_name")) {
                __analyticsCustomScreenName = savedStateHandle["analytics_custom_screen_name"]
                if (__analyticsCustomScreenName == null) {
                    throw IllegalArgumentException("Argument \"analytics_custom_screen_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __analyticsCustomScreenName = ""
            }
            val __analyticsCustomProductArea : String?
            if (savedStateHandle.contains("analytics_custom_product_area")) {
                __analyticsCustomProductArea = savedStateHandle["analytics_custom_product_area"]
                if (__analyticsCustomProductArea == null) {
                    throw IllegalArgumentException("Argument \"analytics_custom_product_area\" is marked as non-null but was passed a null value")
                }
            } else {
                __analyticsCustomProductArea = ""
            }
            return MasonryFragmentArgs(__backendVersion, __configKey,
                    __analyticsCustomScreenName, __analyticsCustomProductArea)
        }
    }
}
