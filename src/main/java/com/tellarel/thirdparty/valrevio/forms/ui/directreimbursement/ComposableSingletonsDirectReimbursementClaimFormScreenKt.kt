/*
 * Holds nineteen composable content lambdas for the direct reimbursement claim form, each built
 * once and kept as a property so every composition reuses the same instance instead of allocating
 * a new one. Each value pairs a runtime key with a body. Lambdas 1, 2 and 10 to 19 each call one
 * composable with the composer they receive. Lambdas 3 to 9 wrap existing singleton objects as
 * their body. Call sites use these values wherever a composable slot such as a title or icon needs
 * content.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.directreimbursement

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2

/**
 * The casts below turn the returned lambda into a Function2 with generic arguments, which cannot
 * be checked at run time because of type erasure, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DirectReimbursementClaimFormScreenKt` {
    /**
     * The key identifies this lambda to the runtime, and false marks it untracked, which suits a
     * body that never changes. The changed flags are ignored and 0 is passed on, so the callee
     * gets no change information from here.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(136624374, false) { composer: Composer?, changed: Int ->
        ClaimFormHeader(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-399289676, false) { composer: Composer?, changed: Int ->
        EmptyComposableLambda(composer, 0)
    } as Function2<Composer, Int, Unit>

    /**
     * Lambdas 3 to 9 pass an existing object as the body instead of an inline block, so that
     * object must accept a Composer and an Int for the cast to hold when it is invoked.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1060549880, false, CloseIconSingleton) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1098523561, false, ArrowRightIconSingleton) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(728261032, false, AddAnotherServiceHeadingSingleton) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(140366493, false, AttachItemizedBillHeadingSingleton) as Function2<Composer, Int, Unit>

    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1516639748, false, AttachItemizedBillHeadingAltSingleton) as Function2<Composer, Int, Unit>

    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1121321307, false, AttachItemizedBillHeadingCopySingleton) as Function2<Composer, Int, Unit>

    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(-535684934, false, AttachItemizedBillHeadingLastSingleton) as Function2<Composer, Int, Unit>

    /**
     * Inline bodies resume here, each following the lambda 1 pattern of ignoring changed and
     * passing 0.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(2102276121, false) { composer: Composer?, changed: Int ->
        SubmitButton(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(445269880, false) { composer: Composer?, changed: Int ->
        BackIcon(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-1211736361, false) { composer: Composer?, changed: Int ->
        ReviewSection(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(1426224694, false) { composer: Composer?, changed: Int ->
        ConfirmDialog(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-230781547, false) { composer: Composer?, changed: Int ->
        NextButton(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(-1887787788, false) { composer: Composer?, changed: Int ->
        ErrorMessage(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(334770839, false) { composer: Composer?, changed: Int ->
        FraudStatementHeading(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-2099232390, false) { composer: Composer?, changed: Int ->
        ClaimFormTitle(composer, 0)
    } as Function2<Composer, Int, Unit>

    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(1495687082, false) { composer: Composer?, changed: Int ->
        CloseIcon(composer, 0)
    } as Function2<Composer, Int, Unit>

    /**
     * Like every property here, this is initialised when the object is first loaded, so a failure
     * while building any lambda surfaces on first access to any member.
     */
    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(1864031350, false) { composer: Composer?, changed: Int ->
        FraudVisionContent(composer, 0)
    } as Function2<Composer, Int, Unit>
}
