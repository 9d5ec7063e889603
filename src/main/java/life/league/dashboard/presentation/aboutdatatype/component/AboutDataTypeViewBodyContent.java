/*
 * Stores seventeen values for a data-type body screen: a UI StateFlow, loading and content State
 * holders, title and text pairs, click, select and action callbacks, drawables and two ints. When
 * invoked with a Composer and an Integer, it hands them all to
 * AboutDataTypeViewKt.forwardShowDataContent. The fields are final and assigned once, so each
 * invocation repeats the same call with the same inputs.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import life.league.core.observable.State;
import life.league.dashboard.data.model.DashboardDrawables;

public final class AboutDataTypeViewBodyContent implements Function2 {
    public final Function1 $onAction;
    public final Function1 $onItemClick;
    public final Function1 $onSelect;
    public final StateFlow $uiState;
    /**
     * Passed through unread to forwardShowDataContent, in the same order as given.
     */
    public final int $changed;
    public final int $changed1;
    public final State $contentState;
    public final String $description;
    public final DashboardDrawables $drawables;
    public final State $loadingState;
    public final Function0 $onDismiss;
    public final Function0 $onRetry;
    public final Pair $postDataTypeActionText;
    public final Pair $postDataTypeFooterText;
    public final Pair $postDataTypeTitleText;
    public final String $subtitle;
    public final String $title;

    /**
     * Parameter order differs from field declaration order, and callers must match it by position.
     * Several parameters share a type (three Function1, two State, three Pair, three String), so a
     * swap still compiles but wires the wrong value.
     */
    public AboutDataTypeViewBodyContent(StateFlow stateFlow,
                                 Pair pair,
                                 Function1 function1,
                                 State state,
                                 String str,
                                 String str2,
                                 String str3,
                                 Function0 function0,
                                 Pair pair2,
                                 Function1 function12,
                                 State state2,
                                 Function1 function13,
                                 Pair pair3,
                                 Function0 function02,
                                 DashboardDrawables dashboardDrawables,
                                 int i, int i2) {
        this.$uiState = stateFlow;
        this.$postDataTypeTitleText = pair;
        this.$onItemClick = function1;
        this.$loadingState = state;
        this.$title = str;
        this.$subtitle = str2;
        this.$description = str3;
        this.$onDismiss = function0;
        this.$postDataTypeFooterText = pair2;
        this.$onSelect = function12;
        this.$contentState = state2;
        this.$onAction = function13;
        this.$postDataTypeActionText = pair3;
        this.$onRetry = function02;
        this.$drawables = dashboardDrawables;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order here follows the constructor, not the field declarations; keep the two in
        // step when adding a parameter. The Composer and Integer casts throw ClassCastException on
        // other types.
        return AboutDataTypeViewKt.forwardShowDataContent(this.$uiState,
                this.$postDataTypeTitleText,
                this.$onItemClick, this.$loadingState, this.$title, this.$subtitle,
                this.$description, this.$onDismiss, this.$postDataTypeFooterText,
                this.$onSelect, this.$contentState, this.$onAction,
                this.$postDataTypeActionText,
                this.$onRetry, this.$drawables, this.$changed, this.$changed1,
                (Composer) obj, (Integer) obj2);
    }
}
