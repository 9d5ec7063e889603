/*
 * Holds nine composable lambdas as shared singletons. Each one is built once, when the object is
 * first accessed, and is reused after that. Every lambda takes a Composer and an Int and ignores
 * both, so invoking any of them emits no UI.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsPreviewGenesisButtonKt {
    /**
     * Each instance gets its own distinct integer key and passes false as the tracked flag.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1117163233, false) {
        // Both parameters are bound to underscores because the body never reads them.
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1038433460, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(675637724, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(981329460, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-145451652, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-824789865, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(798581852, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1461606354, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>

    /**
     * The last slot follows the same pattern. The cast to Function2 keeps the declared type usable
     * by callers that invoke it directly with a Composer and an Int.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(855095635, false) {
        _: Composer, _: Int ->

    } as Function2<Composer, Int, Unit>
}
