/*
 * Non-instantiable holder class for analytics care collections resources; it declares no members.
 */
package life.league.analytics.carecollections;

/**
 * Resources for analytics.carecollections.
 */
public final class CareCollectionsResources {
    private CareCollectionsResources() {}
}
