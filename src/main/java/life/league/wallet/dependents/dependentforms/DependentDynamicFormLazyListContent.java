/*
 * Captures the inputs for building the dependent form's lazy-list items. When invoked with a
 * LazyListScope, it passes them together with that scope to
 * DependentDynamicFormKt.addDependentFormItems. This lets the item-building step go wherever a
 * one-argument function of the list scope is expected. All fields are final and set once, so every
 * invocation passes the same search text, errors State, view model, callbacks, scroll index,
 * coroutine scope and list state; only the scope argument differs.
 */
package life.league.wallet.dependents.dependentforms;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DependentDynamicFormLazyListContent implements Function1 {
    public final String searchText;
    public final State errorsState;
    public final DependentFormViewModel formViewModel;
    public final Function1 onFieldChanged;
    public final int scrollToIndex;
    public final Function0 onAddClicked;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    public final Function0 onSubmitClicked;

    public DependentDynamicFormLazyListContent(String searchText, State errorsState, DependentFormViewModel formViewModel, Function1 onFieldChanged, int scrollToIndex, Function0 onAddClicked, CoroutineScope coroutineScope, LazyListState listState, Function0 onSubmitClicked) {
        this.searchText = searchText;
        this.errorsState = errorsState;
        this.formViewModel = formViewModel;
        this.onFieldChanged = onFieldChanged;
        this.scrollToIndex = scrollToIndex;
        this.onAddClicked = onAddClicked;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.onSubmitClicked = onSubmitClicked;
    }

    @Override
    public final Object invoke(Object scope) {
        return DependentDynamicFormKt.addDependentFormItems(this.searchText, this.errorsState, this.formViewModel, this.onFieldChanged, this.scrollToIndex, this.onAddClicked, this.coroutineScope, this.listState, this.onSubmitClicked, (LazyListScope) scope);
    }
}
