/*
 * Holds six preview lambda objects as composable lambdas, each built once when this object is
 * first loaded and cast to Function2<Composer, Int, Unit> so it can be called with a Composer and
 * a changed mask.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The UNCHECKED_CAST suppression covers the casts of each composableLambdaInstance result below.
 */
@Suppress("ktlint", "UNCHECKED_CAST")
public object ComposableSingletonsPreviewGenesisToolbarButtonKt {


  /**
   * Each field passes a distinct integer key, false for the tracked flag, and one preview object.
   */
  internal val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1467429297,
      false, PreviewGenesisToolbarButtonLambda1) as Function2<Composer, Int, Unit>

  internal val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(471054338, false,
      PreviewGenesisToolbarButtonLambda2) as Function2<Composer, Int, Unit>

  internal val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1078635372,
      false, PreviewGenesisToolbarButtonLambda3) as Function2<Composer, Int, Unit>

  internal val lambda4: Function2<Composer, Int, Unit> = composableLambdaInstance(-413501614, false,
      PreviewGenesisToolbarButtonLambda4) as Function2<Composer, Int, Unit>

  internal val lambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(2051848020, false,
      PreviewGenesisToolbarButtonLambda5) as Function2<Composer, Int, Unit>

  /**
   * Wraps the object whose invoke draws every button style as a row of two toolbar buttons.
   */
  internal val lambda6: Function2<Composer, Int, Unit> = composableLambdaInstance(-443112549, false,
      PreviewGenesisToolbarButtonLambda6) as Function2<Composer, Int, Unit>
}
