/*
 * Builds four composable lambda singletons, each wrapping one sample column object. lambda1 and
 * lambda3 show buttons that start checked, lambda2 and lambda4 show buttons that start unchecked,
 * and lambda3 and lambda4 use the inline layout. Each lambda is created once, when the object is
 * first initialised, and calls straight into the matching object's invoke.
 */
package life.league.genesis.core.component.input.choice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Each sample column is kept as one composable lambda instance under a fixed key.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsGenesisChoiceButtonKt {
  /**
   * The cast exposes the lambda instance as a plain function taking the Composer and an Int.
   */
  internal var lambda1: (Composer, Int) -> Unit =
      composableLambdaInstance(-375722592, false,
          @Composable { ComposableSingletonsGenesisChoiceButtonKt1.invoke() }) as (Composer, Int) -> Unit

  internal var lambda2: (Composer, Int) -> Unit =
      composableLambdaInstance(-314462361, false,
          @Composable { ComposableSingletonsGenesisChoiceButtonKt2.invoke() }) as (Composer, Int) -> Unit

  internal var lambda3: (Composer, Int) -> Unit =
      composableLambdaInstance(-930410825, false,
          @Composable { ComposableSingletonsGenesisChoiceButtonKt3.invoke() }) as (Composer, Int) -> Unit

  internal var lambda4: (Composer, Int) -> Unit =
      composableLambdaInstance(-1287969904, false,
          @Composable { ComposableSingletonsGenesisChoiceButtonKt4.invoke() }) as (Composer, Int) -> Unit
}
