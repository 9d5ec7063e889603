/*
 * Declares an empty final class with no members or behaviour.
 */
package life.league.genesis.commons.widget;

public final class ShadowScrollViewKt {
}
