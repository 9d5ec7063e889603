/*
 * Declares an empty final class with no fields or methods.
 */
package life.league.iel.application;

public final class IelApplicationPlaceholder {

}
