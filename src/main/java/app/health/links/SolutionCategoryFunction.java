/*
 * Wraps the solution category path builder as a one-argument function that takes a String; any
 * other argument type fails the cast with ClassCastException.
 */
package app.health.links;

import kotlin.jvm.functions.Function1;

import life.league.healthprofile.contract.health.navigation.HealthDeepLinker;

public final class SolutionCategoryFunction implements Function1 {
    public SolutionCategoryFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return HealthDeepLinker.HealthPaths.HealthSolutionCategory.buildSolutionCategoryPath((String) obj);
    }

    public SolutionCategoryFunction(int i) {}
}
