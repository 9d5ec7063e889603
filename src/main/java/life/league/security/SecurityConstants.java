/*
 * Holds nothing but a private constructor, so no instance can be created.
 */
package life.league.security;

public final class SecurityConstants {
    private SecurityConstants() {}
}
