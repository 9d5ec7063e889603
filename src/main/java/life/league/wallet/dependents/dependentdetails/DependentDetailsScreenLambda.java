/*
 * Holds every argument of one dependent-details screen call and replays that call when invoked
 * with a Composer and a flag value. Each field is set once in the constructor, so each replay
 * passes the same modifier, id, relationship, date, view model, enabled flag and three click
 * callbacks. Only the composer and the second flag argument come from the caller. That second
 * argument is cast to Integer, so a caller must pass a boxed int.
 */
package life.league.wallet.dependents.dependentdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DependentDetailsScreenLambda implements Function2 {
    public final Modifier modifier;
    public final String id;
    public final String relationship;
    public final String date;
    public final DependentDetailsViewModel viewModel;
    public final boolean enabled;
    public final Function0 onBackClicked;
    public final Function0 onEditClicked;
    public final Function0 onDeleteClicked;
    /**
     * Flag bits captured from the original call, passed through unchanged beside the new flags
     * given to invoke.
     */
    public final int changed;
    public final int defaultFlags;

    public DependentDetailsScreenLambda(Modifier modifier, String id, String relationship, String date, DependentDetailsViewModel viewModel, boolean enabled, Function0 onBackClicked, Function0 onEditClicked, Function0 onDeleteClicked, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.id = id;
        this.relationship = relationship;
        this.date = date;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onBackClicked = onBackClicked;
        this.onEditClicked = onEditClicked;
        this.onDeleteClicked = onDeleteClicked;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return DependentDetailsScreenKt.invokeDependentDetailsScreen(this.modifier, this.id, this.relationship, this.date, this.viewModel, this.enabled, this.onBackClicked, this.onEditClicked, this.onDeleteClicked, this.changed, this.defaultFlags, (Composer) composer, (Integer) changedFlags);
    }
}
