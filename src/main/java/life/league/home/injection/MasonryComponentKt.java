/*
 * Declares an empty final class with no members.
 */
package life.league.home.injection;

public final class MasonryComponentKt {
}
