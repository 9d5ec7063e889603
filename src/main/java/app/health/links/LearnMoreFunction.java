/*
 * Wraps the learn-more path builder as a one-argument function; the argument must be a Boolean, or
 * the cast throws.
 */
package app.health.links;

import kotlin.jvm.functions.Function1;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class LearnMoreFunction implements Function1 {
    public LearnMoreFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return HealthDeepLinker.HealthPaths.HealthProfileLearnMore.buildLearnMorePath((Boolean) obj);
    }

    public LearnMoreFunction(int i) {}
}
