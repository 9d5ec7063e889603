/*
 * A Function1 with no fields that casts its argument to List for
 * ComposableSingletons$ClaimsFiltersKt$2.noOpListChange; a non-List argument throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims.modal;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FiltersListLambdaOne implements Function1 {
    public FiltersListLambdaOne() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsFiltersKt$2.noOpListChange((List) obj);
    }

    public FiltersListLambdaOne(int i) {}
}
