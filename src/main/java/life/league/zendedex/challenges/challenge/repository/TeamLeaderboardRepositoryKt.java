/*
 * Constant query-parameter names and values as plain Strings: bracketed filter keys for challenge,
 * team and user, plus include, challengeId and page[size] keys. INCLUDE_USER and
 * INCLUDE_CHALLENGE_TEAM are values rather than keys.
 */
package life.league.zendedex.challenges.challenge.repository;

import org.jetbrains.annotations.NotNull;

public final class TeamLeaderboardRepositoryKt {
  @NotNull
  public static final String INCLUDE_USER = "user";

  @NotNull
  public static final String INCLUDE_CHALLENGE_TEAM = "challenge-team";

  @NotNull
  public static final String KEY_FILTER_CHALLENGE = "filter[challenge]";

  @NotNull
  public static final String KEY_FILTER_TEAM = "filter[team]";

  @NotNull
  public static final String KEY_FILTER_USER = "filter[user]";

  @NotNull
  public static final String KEY_CHALLENGE_ID = "challengeId";

  @NotNull
  public static final String KEY_INCLUDE = "include";

  @NotNull
  public static final String KEY_PAGE_SIZE = "page[size]";
}
