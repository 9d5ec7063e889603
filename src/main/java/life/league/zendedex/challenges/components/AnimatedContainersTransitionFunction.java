/*
 * Wraps horizontalContentTransform as a Kotlin one-argument function, for use where a Function1
 * over an AnimatedContentTransitionScope is expected.
 */
package life.league.zendedex.challenges.components;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class AnimatedContainersTransitionFunction implements Function1 {
    public AnimatedContainersTransitionFunction() {}

    @Override
    public final Object invoke(Object obj) {
        // The cast throws a ClassCastException if invoke receives anything other than an
        // AnimatedContentTransitionScope.
        return AnimatedContainersKt.horizontalContentTransform((AnimatedContentTransitionScope) obj);
    }

    public AnimatedContainersTransitionFunction(int i) {}
}
