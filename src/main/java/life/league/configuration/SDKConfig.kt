/*
 * Typed configuration entries: a sealed base pairs a lookup key and display name with a default of
 * type T, and four subclasses fix T to Boolean, String, Float or Int with preset defaults.
 */
package life.league.configuration

sealed class SDKConfig<T>(
    val key: String,
    val name: String,
    val default: T
) {
    class BooleanConfig(
        key: String,
        name: String = "Undefined",
        default: Boolean = false
    ) : SDKConfig<Boolean>(key, name, default)

    class StringConfig(
        key: String,
        name: String = "Undefined",
        default: String = "Undefined"
    ) : SDKConfig<String>(key, name, default)

    class FloatConfig(
        key: String,
        name: String = "Undefined",
        default: Float = 0f
    ) : SDKConfig<Float>(key, name, default)

    class IntConfig(
        key: String,
        name: String = "Undefined",
        default: Int = 0
    ) : SDKConfig<Int>(key, name, default)
}
