/*
 * Declares the chainable setters that configure a DetailRowModel_, the Epoxy model for a DetailRow
 * view. A controller sets title, body and description text, the header and divider flags, spacing,
 * and click, bind and visibility callbacks. Each call returns the builder, so the calls chain.
 * Each text prop takes one of four forms: a string resource, a resource with format arguments, a
 * literal CharSequence, or a plurals resource with a quantity.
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * EpoxyBuildScope is a Kotlin DSL marker for builder lambdas, so an outer builder is never called
 * implicitly from inside a nested one.
 */
@EpoxyBuildScope
public interface DetailRowModelBuilder {
    /**
     * Visibility callbacks fire only when an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    DetailRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> listener);

    DetailRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> listener);

    DetailRowModelBuilder descriptionText(@StringRes int textResId);

    DetailRowModelBuilder descriptionText(@StringRes int textResId, Object... formatArgs);

    DetailRowModelBuilder descriptionText(@NonNull CharSequence v);

    /**
     * The quantity selects the plural string and formatArgs fill its placeholders.
     */
    DetailRowModelBuilder descriptionTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DetailRowModelBuilder bodyText(@StringRes int textResId);

    DetailRowModelBuilder bodyText(@StringRes int textResId, Object... formatArgs);

    DetailRowModelBuilder bodyText(@NonNull CharSequence v);

    DetailRowModelBuilder bodyTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DetailRowModelBuilder isHeader(boolean isHeader);

    DetailRowModelBuilder titleText(@StringRes int textResId);

    DetailRowModelBuilder titleText(@StringRes int textResId, Object... formatArgs);

    DetailRowModelBuilder titleText(@NonNull CharSequence v);

    DetailRowModelBuilder titleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DetailRowModelBuilder showDivider(boolean showDivider);

    DetailRowModelBuilder onClick(@Nullable View.OnClickListener listener);

    /**
     * This form receives the model, the parent view, the clicked view and the adapter position.
     * The View.OnClickListener overload gets only the clicked View.
     */
    DetailRowModelBuilder onClick(@Nullable OnModelClickListener<DetailRowModel_, DetailRow> listener);

    DetailRowModelBuilder onBind(OnModelBoundListener<DetailRowModel_, DetailRow> listener);

    DetailRowModelBuilder onUnbind(OnModelUnboundListener<DetailRowModel_, DetailRow> listener);

    DetailRowModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    DetailRowModelBuilder id(long id);

    /**
     * Two longs are folded into one model id.
     */
    DetailRowModelBuilder id(long id1, long id2);

    /**
     * String keys are hashed into the long id, so distinct keys can, in rare cases, collide.
     */
    DetailRowModelBuilder id(@Nullable CharSequence key);

    DetailRowModelBuilder id(@Nullable CharSequence key, long id);

    DetailRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DetailRowModelBuilder id(@Nullable Number... others);

    /**
     * The callback picks how many grid spans the row takes. Null keeps the default.
     */
    DetailRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
