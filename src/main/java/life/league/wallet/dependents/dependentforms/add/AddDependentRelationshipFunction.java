/*
 * Adapts a no-argument Kotlin function: invoke returns whatever
 * AddDependentRelationshipFragmentKt.AddDependentRelationshipFragment$lambda$0 yields, and the
 * object holds no state.
 */
package life.league.wallet.dependents.dependentforms.add;

import kotlin.jvm.functions.Function0;

public final class AddDependentRelationshipFunction implements Function0 {

    public AddDependentRelationshipFunction() {
    }

    @Override
    public final Object invoke() {
        return AddDependentRelationshipFragmentKt.AddDependentRelationshipFragment$lambda$0();
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public AddDependentRelationshipFunction(int i) {
    }
}
