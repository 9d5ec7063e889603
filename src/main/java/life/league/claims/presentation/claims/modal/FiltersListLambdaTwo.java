/*
 * A Function1 with no fields that casts its argument to List for
 * ComposableSingletons$ClaimsFiltersKt$3.noOpListChange; a non-List argument throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims.modal;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FiltersListLambdaTwo implements Function1 {
    public FiltersListLambdaTwo() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsFiltersKt$3.noOpListChange((List) obj);
    }

    public FiltersListLambdaTwo(int i) {}
}
