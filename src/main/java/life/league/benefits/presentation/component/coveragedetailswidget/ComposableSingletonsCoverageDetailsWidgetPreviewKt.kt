/*
 * Keeps twenty composable lambdas as singleton fields, so the coverage details widget previews
 * share one instance of each. Every field is built the same way. composableLambdaInstance wraps
 * the INSTANCE of a nested class under a fixed integer key, with tracking turned off. The result
 * is then cast down to Function2<Composer, Int, Unit>, which is the runtime shape of a composable
 * that takes no parameters. The fields are internal vars, so code in the same module can read or
 * replace them, and they are created when the object is first accessed.
 */
package life.league.benefits.presentation.component.coveragedetailswidget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the coverage details widget previews.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCoverageDetailsWidgetPreviewKt {
   /**
    * The first argument is the key that identifies this lambda in composition, and false creates
    * the instance untracked. The cast is unchecked, which is why the object suppresses that
    * warning.
    */
   internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1057254103,
      false,
      `ComposableSingletons$CoverageDetailsWidgetPreviewKt$1`.INSTANCE
   ) as Function2<Composer, Int, Unit>
   /**
    * Field numbers and nested-class suffixes do not line up: lambda_2 wraps class $12, and
    * lambda_10 through lambda_19 wrap $2 through $11. When tracing which body a field runs, look
    * up the suffix, not the field number.
    */
   internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1251135054,
      false,
      `ComposableSingletons$CoverageDetailsWidgetPreviewKt$12`.INSTANCE
   ) as Function2<Composer, Int, Unit>
   internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(909901084, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$14`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-12104766, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$15`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(861868693, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$16`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1748131092, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$17`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1853444808, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$18`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-742979148, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$19`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(-1137281330, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$20`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(1206422456, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(1002440093, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$3`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(711517445, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(417067855, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$5`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-1653087372, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$6`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(2011328590, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$7`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(838471298, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$8`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-411304473, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$9`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(1429478338, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$10`.INSTANCE) as Function2<Composer, Int, Unit>
   internal var lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-2105033861, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$11`.INSTANCE) as Function2<Composer, Int, Unit>
   /**
    * lambda_20 wraps $13. Across all twenty fields, each suffix from 1 to 20 is used exactly once.
    */
   internal var lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(1151671821, false, `ComposableSingletons$CoverageDetailsWidgetPreviewKt$13`.INSTANCE) as Function2<Composer, Int, Unit>
}
