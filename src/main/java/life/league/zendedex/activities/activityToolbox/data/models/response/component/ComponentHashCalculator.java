/*
 * Folds a component type into a running hash as (type hash + prevHash) × multiplier, wrapping on
 * int overflow.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component;

public final class ComponentHashCalculator {
    public static final int combineHash(ActivityToolboxComponent.ComponentType type, int prevHash, int multiplier) {
        return (type.hashCode() + prevHash) * multiplier;
    }
}
