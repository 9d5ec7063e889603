/*
 * Empty holder whose private constructor blocks all instantiation.
 */
package life.league.configuration;

public final class AppResources {
  private AppResources() {}
}
