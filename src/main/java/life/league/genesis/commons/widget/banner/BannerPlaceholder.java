/*
 * Declares an empty final class that has no declared members.
 */
package life.league.genesis.commons.widget.banner;

public final class BannerPlaceholder {}
