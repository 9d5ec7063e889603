/*
 * Exposes two fixed composable lambdas as static fields, each calling one object's invoke: inline
 * layout first, row layout second.
 */
package life.league.genesis.core.component.input.radio

import androidx.compose.runtime.Composable

object ComposableSingletonsGenesisRadioButton {

  @JvmField val lambda1: @Composable () -> Unit = @Composable {
      ComposableSingletonsGenesisRadioButtonLambda1()
  }

  @JvmField val lambda2: @Composable () -> Unit = @Composable {
      ComposableSingletonsGenesisRadioButtonLambda2()
  }
}
