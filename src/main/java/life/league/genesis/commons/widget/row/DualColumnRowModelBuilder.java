/*
 * Declares the chainable setters that configure a DualColumnRowModel_, the Epoxy model for a
 * DualColumnRow view. A left column and a right column each hold a title and a subtitle, and each
 * of the four texts has its own color setter. A separate accessibility description, a divider
 * flag, spacing and click, bind and visibility callbacks complete it. Every setter returns the
 * builder for chaining. Each text prop takes one of four forms: a resource, a resource with format
 * arguments, a literal CharSequence, or a plurals resource with a quantity.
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
 * EpoxyBuildScope is a Kotlin DSL marker, so nested Kotlin builder lambdas cannot call an outer
 * builder implicitly.
 */
@EpoxyBuildScope
public interface DualColumnRowModelBuilder {
    /**
     * Visibility state events arrive only when the RecyclerView has an EpoxyVisibilityTracker
     * attached.
     */
    DualColumnRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> listener);

    DualColumnRowModelBuilder leftSubtitleText(@StringRes int textResId);

    DualColumnRowModelBuilder leftSubtitleText(@StringRes int textResId, Object... formatArgs);

    DualColumnRowModelBuilder leftSubtitleText(@NonNull CharSequence v);

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders, as
     * Resources.getQuantityString does.
     */
    DualColumnRowModelBuilder leftSubtitleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder rightTitleText(@StringRes int textResId);

    DualColumnRowModelBuilder rightTitleText(@StringRes int textResId, Object... formatArgs);

    DualColumnRowModelBuilder rightTitleText(@NonNull CharSequence v);

    DualColumnRowModelBuilder rightTitleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    /**
     * The color setters take a plain int with no ColorInt or ColorRes annotation. Whether it is a
     * color value or a resource id depends on the model.
     */
    DualColumnRowModelBuilder rightTitleColor(int rightTitleColor);

    DualColumnRowModelBuilder rightSubtitleColor(int rightSubtitleColor);

    DualColumnRowModelBuilder rightSubtitleText(@StringRes int textResId);

    DualColumnRowModelBuilder rightSubtitleText(@StringRes int textResId, Object... formatArgs);

    DualColumnRowModelBuilder rightSubtitleText(@NonNull CharSequence v);

    DualColumnRowModelBuilder rightSubtitleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder leftTitleText(@StringRes int textResId);

    DualColumnRowModelBuilder leftTitleText(@StringRes int textResId, Object... formatArgs);

    DualColumnRowModelBuilder leftTitleText(@NonNull CharSequence v);

    DualColumnRowModelBuilder leftTitleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder leftTitleColor(int leftTitleColor);

    DualColumnRowModelBuilder leftSubtitleColor(int leftSubtitleColor);

    DualColumnRowModelBuilder showDivider(boolean showDivider);

    DualColumnRowModelBuilder onBind(OnModelBoundListener<DualColumnRowModel_, DualColumnRow> listener);

    DualColumnRowModelBuilder onUnbind(OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> listener);

    /**
     * This listener receives the visible height and width as percentages and in pixels. Like the
     * state listener, it needs an EpoxyVisibilityTracker.
     */
    DualColumnRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> listener);

    DualColumnRowModelBuilder onClick(@Nullable View.OnClickListener listener);

    /**
     * This form gets the model, the parent view, the clicked view and the adapter position. The
     * View.OnClickListener overload gets only the clicked View.
     */
    DualColumnRowModelBuilder onClick(@Nullable OnModelClickListener<DualColumnRowModel_, DualColumnRow> listener);

    DualColumnRowModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    /**
     * The accessibility description is a text prop of its own, apart from the four column texts,
     * so it can be localised or pluralised independently.
     */
    DualColumnRowModelBuilder accessibilityDescription(@StringRes int textResId);

    DualColumnRowModelBuilder accessibilityDescription(@StringRes int textResId, Object... formatArgs);

    DualColumnRowModelBuilder accessibilityDescription(@NonNull CharSequence v);

    DualColumnRowModelBuilder accessibilityDescriptionQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    DualColumnRowModelBuilder id(long id);

    /**
     * Epoxy folds the two longs into one id. The key overloads below hash strings into a long the
     * same way.
     */
    DualColumnRowModelBuilder id(long id1, long id2);

    DualColumnRowModelBuilder id(@Nullable CharSequence key);

    DualColumnRowModelBuilder id(@Nullable CharSequence key, long id);

    DualColumnRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DualColumnRowModelBuilder id(@Nullable Number... others);

    /**
     * Returns how many grid spans this row takes, given the total spans, position and item count.
     * Null keeps the default.
     */
    DualColumnRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
