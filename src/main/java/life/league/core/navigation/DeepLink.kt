/*
 * Pairs a path Regex with a subclass-supplied function whose result is a String.
 */
package life.league.core.navigation

abstract class DeepLink(
    val path: Regex,
) {
    abstract val construct: Function<String>
}
