/*
 * Collects fourteen internal composable lambdas as fields of one object, each bound to a separate
 * singleton object that must itself implement the matching composable function type. Fields with a
 * BoxScope receiver can only be called inside a Box, those with a ColumnScope receiver only inside
 * a Column, and those with no receiver anywhere in composition.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsActionRowKt {

  /**
   * Field numbers do not track object suffixes: lambda2 uses suffix 7, and lambda10 to lambda14
   * use suffixes 2 to 6.
   */
  internal val lambda1: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt1

  internal val lambda2: @Composable ColumnScope.() -> Unit =
      ComposableSingletonsActionRowKt7

  internal val lambda3: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt8

  internal val lambda4: @Composable ColumnScope.() -> Unit =
      ComposableSingletonsActionRowKt9

  internal val lambda5: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt10

  internal val lambda6: @Composable ColumnScope.() -> Unit =
      ComposableSingletonsActionRowKt11

  internal val lambda7: @Composable ColumnScope.() -> Unit =
      ComposableSingletonsActionRowKt12

  internal val lambda8: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt13

  internal val lambda9: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt14

  internal val lambda10: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt2

  internal val lambda11: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt3

  internal val lambda12: @Composable BoxScope.() -> Unit =
      ComposableSingletonsActionRowKt4

  /**
   * Only lambda13 and lambda14 need no receiver scope.
   */
  internal val lambda13: @Composable () -> Unit =
      ComposableSingletonsActionRowKt5

  internal val lambda14: @Composable () -> Unit =
      ComposableSingletonsActionRowKt6
}
