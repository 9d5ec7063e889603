/*
 * Gathers eight composable lambdas under numbered names. Each field reads the instance of another
 * object in this package, so it holds that same lambda object. lambda5, lambda7 and lambda8 render
 * nothing.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.runtime.Composable

internal object DentalFormScreenSingletons {
    val lambda1: @Composable (() -> Unit) = ArrowRightIconLambda.instance

    val lambda2: @Composable (() -> Unit) = ArrowLeftIconLambda.instance

    val lambda3: @Composable (() -> Unit) = DentalArrowRightLambda.instance

    val lambda4: @Composable (() -> Unit) = TopBarClaimFormTitleLambda.instance

    val lambda5: @Composable (() -> Unit) = EmptyLambdaFive.instance

    val lambda6: @Composable (() -> Unit) = CloseIconLambda.instance

    val lambda7: @Composable (() -> Unit) = EmptyLambdaSeven.instance

    val lambda8: @Composable (() -> Unit) = EmptyLambdaEight.instance
}
