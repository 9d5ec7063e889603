/*
 * Declares the chainable setters for building a selectable row model in an Epoxy list, and each
 * returns the builder for chaining. A row has a label, given directly, from a string resource with
 * optional format arguments, or from a plural resource chosen by quantity, plus margin and span
 * settings. Selection state is passed in through isSelected and reported through a Kotlin function
 * of Boolean. There is no onClick setter in this builder.
 */
package life.league.genesis.commons.widget.row;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface SelectionRowModelBuilder {
    /**
     * The id is how Epoxy matches this row between builds, so it must be unique within the
     * controller and stable for the same row.
     */
    SelectionRowModelBuilder id(long id);

    SelectionRowModelBuilder id(long id1, long id2);

    SelectionRowModelBuilder id(@Nullable CharSequence key);

    SelectionRowModelBuilder id(@Nullable CharSequence key, long id);

    SelectionRowModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    SelectionRowModelBuilder id(@Nullable Number... ids);

    SelectionRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onUnbind(
            OnModelUnboundListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onBind(
            OnModelBoundListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder labelText(@NonNull CharSequence labelText);

    SelectionRowModelBuilder labelTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    SelectionRowModelBuilder labelText(@StringRes int labelTextRes, Object ...formatArgs);

    SelectionRowModelBuilder labelText(@StringRes int labelTextRes);

    SelectionRowModelBuilder marginRes(@NonNull SpacingAttrRes spacingRes);

    SelectionRowModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * A Kotlin Function1 is taken, so Kotlin lambdas fit directly, while a Java implementation
     * must return Unit.INSTANCE; null is accepted.
     */
    SelectionRowModelBuilder onSelectionStatusChangedListener(@Nullable Function1<? super Boolean, Unit> onSelectionStatusChangedListener);

    /**
     * The state passed here is set on the model each build, separately from the listener above.
     */
    SelectionRowModelBuilder isSelected(boolean isSelected);
}
