/*
 * Non-instantiable holder class for analytics challenges resources; it declares no members.
 */
package life.league.analytics.challenges;

/**
 * Resources for analytics.challenges.
 */
public final class ChallengesResources {
    private ChallengesResources() {}
}
