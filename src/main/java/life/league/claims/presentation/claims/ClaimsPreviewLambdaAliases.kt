/*
 * Gives short top-level names to the composable lambdas held in the ClaimsPreviewLambdas objects,
 * so other previews can refer to them by name. The alias number does not match the object number,
 * so check the pairing here before following a reference.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable

/**
 * Top-level initialisers run together when this file's class loads, so reading any one alias
 * initialises every object listed here.
 */
internal val lambda_1: @Composable () -> Unit = ClaimsPreviewLambdas1.lambda

internal val lambda_2: @Composable () -> Unit = ClaimsPreviewLambdas12.lambda

internal val lambda_3: @Composable () -> Unit = ClaimsPreviewLambdas22.lambda

internal val lambda_4: @Composable () -> Unit = ClaimsPreviewLambdas23.lambda

internal val lambda_5: @Composable () -> Unit = ClaimsPreviewLambdas24.lambda

internal val lambda_6: @Composable () -> Unit = ClaimsPreviewLambdas25.lambda

internal val lambda_7: @Composable () -> Unit = ClaimsPreviewLambdas26.lambda

internal val lambda_8: @Composable () -> Unit = ClaimsPreviewLambdas27.lambda

internal val lambda_9: @Composable () -> Unit = ClaimsPreviewLambdas28.lambda

/**
 * From here the targets restart at ClaimsPreviewLambdas2, so lambda_10 to lambda_19 map to objects
 * 2 to 11.
 */
internal val lambda_10: @Composable () -> Unit = ClaimsPreviewLambdas2.lambda

internal val lambda_11: @Composable () -> Unit = ClaimsPreviewLambdas3.lambda

internal val lambda_12: @Composable () -> Unit = ClaimsPreviewLambdas4.lambda

internal val lambda_13: @Composable () -> Unit = ClaimsPreviewLambdas5.lambda

internal val lambda_14: @Composable () -> Unit = ClaimsPreviewLambdas6.lambda

/**
 * ClaimsPreviewLambdas8 passes this alias to ClaimsScreen, so that screen renders
 * ClaimsPreviewLambdas7.lambda in that slot.
 */
internal val lambda_15: @Composable () -> Unit = ClaimsPreviewLambdas7.lambda

internal val lambda_16: @Composable () -> Unit = ClaimsPreviewLambdas8.lambda

/**
 * Resolves to the lambda in ClaimsPreviewLambdas9, which draws nothing.
 */
internal val lambda_17: @Composable () -> Unit = ClaimsPreviewLambdas9.lambda

internal val lambda_18: @Composable () -> Unit = ClaimsPreviewLambdas10.lambda

internal val lambda_19: @Composable () -> Unit = ClaimsPreviewLambdas11.lambda

/**
 * Object 12 is already used by lambda_2, so the targets jump to 13 and run up to 21 at lambda_28.
 */
internal val lambda_20: @Composable () -> Unit = ClaimsPreviewLambdas13.lambda

internal val lambda_21: @Composable () -> Unit = ClaimsPreviewLambdas14.lambda

internal val lambda_22: @Composable () -> Unit = ClaimsPreviewLambdas15.lambda

internal val lambda_23: @Composable () -> Unit = ClaimsPreviewLambdas16.lambda

internal val lambda_24: @Composable () -> Unit = ClaimsPreviewLambdas17.lambda

internal val lambda_25: @Composable () -> Unit = ClaimsPreviewLambdas18.lambda

internal val lambda_26: @Composable () -> Unit = ClaimsPreviewLambdas19.lambda

internal val lambda_27: @Composable () -> Unit = ClaimsPreviewLambdas20.lambda

internal val lambda_28: @Composable () -> Unit = ClaimsPreviewLambdas21.lambda
