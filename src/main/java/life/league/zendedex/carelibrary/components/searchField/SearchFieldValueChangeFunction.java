/*
 * Adapts a one-argument function call to the onValueChange method of another class. It casts the
 * argument to String, so a non-String argument throws ClassCastException.
 */
package life.league.zendedex.carelibrary.components.searchField;

import kotlin.jvm.functions.Function1;

public final class SearchFieldValueChangeFunction implements Function1 {
    public SearchFieldValueChangeFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$CareLibrarySearchFieldPreviewKt$1.onValueChange((String) obj);
    }

    /**
     * Ignores its int argument, so both constructors build the same stateless object.
     */
    public SearchFieldValueChangeFunction(int i) {}
}
