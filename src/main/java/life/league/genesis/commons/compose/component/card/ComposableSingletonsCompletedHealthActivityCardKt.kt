/*
 * Holds a single composable lambda, built once when the object is first accessed, whose body only
 * calls invoke() on ComposableSingletonsCompletedHealthActivityCardKt1.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletonsCompletedHealthActivityCardKt {
    // Cached composable lambda instance shared by every composition.
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(1889189159, false, @Composable { ComposableSingletonsCompletedHealthActivityCardKt1.invoke() }) as @Composable () -> Unit
}
