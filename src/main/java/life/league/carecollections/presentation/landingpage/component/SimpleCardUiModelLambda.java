/*
 * Wraps a static handler as a Function1 for a single card data model. Invoke casts its input to
 * CareCollectionsDataUIModel and returns whatever
 * ComposableSingletons$SimpleCardComponentKt$2.handleCareCollectionsData gives.
 */
package life.league.carecollections.presentation.landingpage.component;

import kotlin.jvm.functions.Function1;

import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel;

public final class SimpleCardUiModelLambda implements Function1 {

    public SimpleCardUiModelLambda() {
    }

    /**
     * Keeps no state; the int is discarded.
     */
    public SimpleCardUiModelLambda(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return ComposableSingletons$SimpleCardComponentKt$2.handleCareCollectionsData((CareCollectionsDataUIModel) p1);
    }
}
