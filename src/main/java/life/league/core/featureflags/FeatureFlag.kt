/*
 * Typed feature flags: a sealed base holds an id, display name, description and default value of
 * type T, and four subclasses fix T to Long, Boolean, Double or String.
 */
package life.league.core.featureflags

/**
 * Being sealed lets the repository's when expressions cover all four subclasses with no else
 * branch.
 */
sealed class FeatureFlag<T>(
    val id: String,
    val name: String,
    val description: String,
    val defaultValue: T
) {

    class LongFeatureFlag(id: String, name: String, description: String, defaultValue: Long) : FeatureFlag<Long>(id, name, description, defaultValue)
    class BooleanFeatureFlag(id: String, name: String, description: String, defaultValue: Boolean) : FeatureFlag<Boolean>(id, name, description, defaultValue)
    class DoubleFeatureFlag(id: String, name: String, description: String, defaultValue: Double) : FeatureFlag<Double>(id, name, description, defaultValue)
    class StringFeatureFlag(id: String, name: String, description: String, defaultValue: String) : FeatureFlag<String>(id, name, description, defaultValue)
}
