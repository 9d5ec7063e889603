package app.navigation.args

/**
 * Navigation arguments read by key, whatever holds them (a Bundle or a SavedStateHandle).
 */
internal abstract class NavArguments {
    abstract operator fun contains(key: String): Boolean

    abstract operator fun get(key: String): Any?
}
