/*
 * Captures thirty values for the full about-data-type screen and replays them through
 * AboutDataTypeViewKt.forwardAboutDataTypeContent when invoked with a Composer and an Integer. The
 * values are UI and program state flows; detail, error and empty State holders; a bottom sheet
 * state with its CoroutineScope; tab, filter and program selection texts and callbacks; an
 * item-content Function3; drawables; and four ints. Nothing is mutated after construction, so
 * every invoke makes the identical call.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import life.league.core.observable.State;
import life.league.dashboard.data.model.DashboardDrawables;

public final class AboutDataTypeViewFullContent implements Function2 {
    public final ModalBottomSheetState $sheetState;
    public final StateFlow $uiState;
    /**
     * The four ints are kept only to be passed on unchanged as the last four arguments before the
     * Composer; their meaning lies in forwardAboutDataTypeContent.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;
    public final State $detailState;
    public final String $description;
    public final DashboardDrawables $drawables;
    public final State $emptyState;
    public final State $errorState;
    public final State $programsState;
    public final State $programsUIModelState;
    public final CoroutineScope $scope;
    public final Function0 $onBackClick;
    public final Function0 $onClose;
    public final Function0 $onHideSheet;
    public final Function0 $onPrimary;
    public final Function0 $onRetry;
    public final Function0 $onSecondary;
    public final Function0 $onShowSheet;
    public final Function1 $onProgramClick;
    public final Pair $selectProgramText;
    public final Function1 $onTabSelect;
    public final Pair $selectTabText;
    public final Pair $selectFilterText;
    public final Function1 $onFilterChange;
    public final String $title;
    public final String $subtitle;
    /**
     * Takes three arguments; the caller that supplies it decides what it does, and this class only
     * forwards it.
     */
    public final Function3 $itemContent;

    /**
     * Parameters arrive in a different order from the field declarations; note that state1 goes to
     * $programsState and state goes to $programsUIModelState. With seven Function0, three
     * Function1, three Pair and five State parameters, a positional mix-up compiles silently and
     * wires the wrong callback or state.
     */
    public AboutDataTypeViewFullContent(StateFlow stateFlow,
                                 State state1,
                                 State state,
                                 Function0 function0,
                                 Function1 function1,
                                 Pair pair,
                                 Function1 function12,
                                 Pair pair2,
                                 Pair pair3,
                                 Function1 function13,
                                 String str, String str2, State state2,
                                 String str3,
                                 State state3,
                                 State state4,
                                 ModalBottomSheetState modalBottomSheetState,
                                 CoroutineScope coroutineScope,
                                 Function0 function02,
                                 Function0 function03,
                                 Function3 function3,
                                 Function0 function04,
                                 Function0 function05,
                                 Function0 function06,
                                 Function0 function07,
                                 DashboardDrawables dashboardDrawables,
                                 int i, int i2, int i3, int i4) {
        this.$uiState = stateFlow;
        this.$programsState = state1;
        this.$programsUIModelState = state;
        this.$onBackClick = function0;
        this.$onProgramClick = function1;
        this.$selectProgramText = pair;
        this.$onTabSelect = function12;
        this.$selectTabText = pair2;
        this.$selectFilterText = pair3;
        this.$onFilterChange = function13;
        this.$title = str;
        this.$subtitle = str2;
        this.$detailState = state2;
        this.$description = str3;
        this.$errorState = state3;
        this.$emptyState = state4;
        // The sheet state and the coroutine scope are stored side by side and forwarded together,
        // next to the show-sheet and hide-sheet callbacks.
        this.$sheetState = modalBottomSheetState;
        this.$scope = coroutineScope;
        this.$onShowSheet = function02;
        this.$onHideSheet = function03;
        this.$itemContent = function3;
        this.$onRetry = function04;
        this.$onClose = function05;
        this.$onPrimary = function06;
        this.$onSecondary = function07;
        this.$drawables = dashboardDrawables;
        this.$changed = i;
        this.$changed1 = i2;
        this.$changed2 = i3;
        this.$changed3 = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Forwards every field in constructor order, then the Composer and Integer cast from the
        // untyped arguments; a wrong runtime type throws ClassCastException before the call.
        // Adding a field means updating the constructor, this call and the target signature
        // together.
        return AboutDataTypeViewKt.forwardAboutDataTypeContent(this.$uiState, this.$programsState,
                this.$programsUIModelState, this.$onBackClick, this.$onProgramClick,
                this.$selectProgramText, this.$onTabSelect, this.$selectTabText,
                this.$selectFilterText, this.$onFilterChange,
                this.$title, this.$subtitle, this.$detailState, this.$description,
                this.$errorState, this.$emptyState, this.$sheetState, this.$scope,
                this.$onShowSheet, this.$onHideSheet, this.$itemContent,
                this.$onRetry,
                this.$onClose, this.$onPrimary, this.$onSecondary,
                this.$drawables, this.$changed, this.$changed1, this.$changed2,
                this.$changed3, (Composer) obj, (Integer) obj2);
    }
}
