/*
 * Declares an empty final class with no members or behaviour.
 */
package life.league.core.extension;

public final class CoreExtensionsHolder {}
