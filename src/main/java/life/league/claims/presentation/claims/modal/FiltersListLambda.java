/*
 * A Function1 with no fields that casts its argument to List and returns what
 * ComposableSingletons$ClaimsFiltersKt$1.noOpListChange returns for it.
 */
package life.league.claims.presentation.claims.modal;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FiltersListLambda implements Function1 {
    public FiltersListLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsFiltersKt$1.noOpListChange((List) obj);
    }

    public FiltersListLambda(int i) {}
}
