/*
 * Non-instantiable holder class for analytics activities resources; it declares no members.
 */
package life.league.analytics.activities;

/**
 * Resources for analytics.activities.
 */
public final class ActivitiesResources {
    private ActivitiesResources() {}
}
