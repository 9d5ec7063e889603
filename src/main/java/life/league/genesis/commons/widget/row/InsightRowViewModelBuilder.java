/*
 * Declares the chainable setters for building an insight row model in an Epoxy list, and each one
 * returns the builder so calls can be chained. A row carries day, time, value and unit texts, plus
 * a separate accessibility text for the unit. Each text can be set as a CharSequence, as a string
 * resource with optional format arguments, or as a plural resource chosen by quantity. Besides the
 * usual id, lifecycle and row click hooks, the row has a delete control. deleteButtonState sets
 * its on/off state, and onDeleteClick attaches a handler that is distinct from the whole-row
 * onClick.
 */
package life.league.genesis.commons.widget.row;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface InsightRowViewModelBuilder {
    /**
     * Epoxy uses the id to tell rows apart when the list is rebuilt, so each insight row needs an
     * id that is unique in its controller and stable across builds.
     */
    InsightRowViewModelBuilder id(long id);

    InsightRowViewModelBuilder id(long id1, long id2);

    InsightRowViewModelBuilder id(@Nullable CharSequence key);

    InsightRowViewModelBuilder id(@Nullable CharSequence key, long id);

    InsightRowViewModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    InsightRowViewModelBuilder id(@Nullable Number... ids);

    InsightRowViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InsightRowViewModel_, InsightRowView> listener);

    InsightRowViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InsightRowViewModel_, InsightRowView> listener);

    InsightRowViewModelBuilder onUnbind(
            OnModelUnboundListener<InsightRowViewModel_, InsightRowView> listener);

    InsightRowViewModelBuilder onBind(
            OnModelBoundListener<InsightRowViewModel_, InsightRowView> listener);

    /**
     * The model-aware form receives the model, the parent view, the clicked view and the adapter
     * position, while the View.OnClickListener form below gets only the clicked view.
     */
    InsightRowViewModelBuilder onClick(
            @Nullable OnModelClickListener<InsightRowViewModel_, InsightRowView> listener);

    InsightRowViewModelBuilder onClick(@Nullable View.OnClickListener listener);

    InsightRowViewModelBuilder day(@NonNull CharSequence day);

    /**
     * The quantity selects the plural form and the format arguments fill its placeholders; for
     * example, quantity 1 with argument 1 gives the "one" form in English.
     */
    InsightRowViewModelBuilder dayQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    InsightRowViewModelBuilder day(@StringRes int dayRes, Object ...formatArgs);

    InsightRowViewModelBuilder day(@StringRes int dayRes);

    InsightRowViewModelBuilder time(@NonNull CharSequence time);

    InsightRowViewModelBuilder timeQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    InsightRowViewModelBuilder time(@StringRes int timeRes, Object ...formatArgs);

    InsightRowViewModelBuilder time(@StringRes int timeRes);

    InsightRowViewModelBuilder value(@NonNull CharSequence value);

    InsightRowViewModelBuilder valueQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    InsightRowViewModelBuilder value(@StringRes int valueRes, Object ...formatArgs);

    InsightRowViewModelBuilder value(@StringRes int valueRes);

    /**
     * Set independently of unit, so the text announced for the unit does not have to match the
     * unit text itself.
     */
    InsightRowViewModelBuilder unitContentDescription(@NonNull CharSequence unitContentDescription);

    InsightRowViewModelBuilder unitContentDescriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
        Object... formatArgs);

    InsightRowViewModelBuilder unitContentDescription(@StringRes int unitContentDescriptionRes, Object ...formatArgs);

    InsightRowViewModelBuilder unitContentDescription(@StringRes int unitContentDescriptionRes);

    InsightRowViewModelBuilder unit(@NonNull CharSequence unit);

    InsightRowViewModelBuilder unitQuantityRes(@PluralsRes int pluralRes, int quantity,
        Object... formatArgs);

    InsightRowViewModelBuilder unit(@StringRes int unitRes, Object ...formatArgs);

    InsightRowViewModelBuilder unit(@StringRes int unitRes);

    InsightRowViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * A boolean, so the delete control has just two states, and it is set apart from the handler
     * given to onDeleteClick.
     */
    InsightRowViewModelBuilder deleteButtonState(boolean deleteButtonState);

    InsightRowViewModelBuilder onDeleteClick(
            @Nullable OnModelClickListener<InsightRowViewModel_, InsightRowView> listener);

    /**
     * Plain view-listener overload for the delete control, mirroring the two onClick forms for the
     * whole row.
     */
    InsightRowViewModelBuilder onDeleteClick(@Nullable View.OnClickListener listener);
}
