/*
 * Declares the chainable setters used to configure an empty-state list item before it is added to
 * an Epoxy controller: its identity, its lifecycle and visibility callbacks, and the title,
 * description, image, margin and span it shows. Every method returns the builder, so a
 * configuration reads as one call chain. The @EpoxyBuildScope marker keeps nested Kotlin builder
 * lambdas from reaching an outer builder's setters.
 */
package life.league.genesis.commons.widget.emptystate;

import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to specify constructor params for an model.
 */
@EpoxyBuildScope
public interface GenericEmptyStateModelBuilder {

    /**
     * The id overloads set the identity Epoxy uses to match this item across rebuilds, so each
     * item in one build needs a distinct id. The CharSequence and Number forms are hashed down to
     * a single long.
     */
    GenericEmptyStateModelBuilder id(long id);

    GenericEmptyStateModelBuilder id(long id1, long id2);

    GenericEmptyStateModelBuilder id(@Nullable CharSequence id);

    GenericEmptyStateModelBuilder id(@Nullable CharSequence key, long id);

    GenericEmptyStateModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyValues);

    GenericEmptyStateModelBuilder id(@Nullable Number... ids);

    /**
     * Each listener receives both the model and its view, typed to this model's classes.
     */
    GenericEmptyStateModelBuilder onBind(
            OnModelBoundListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    GenericEmptyStateModelBuilder onUnbind(
            OnModelUnboundListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    GenericEmptyStateModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    GenericEmptyStateModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    /**
     * Text setters come in four forms: a string resource, a format resource with arguments, a
     * non-null literal CharSequence, and a plurals resource whose quantity picks the wording. For
     * example, quantity 1 and quantity 5 can select differently worded entries.
     */
    GenericEmptyStateModelBuilder descriptionText(@StringRes int descriptionRes);

    GenericEmptyStateModelBuilder descriptionText(@StringRes int formatRes, Object... formatArgs);

    GenericEmptyStateModelBuilder descriptionText(@NonNull CharSequence descriptionText);

    /**
     * This parameter carries no resource annotation, so lint does not check what kind of int is
     * passed.
     */
    GenericEmptyStateModelBuilder descriptionTextColor(int descriptionTextColor);

    GenericEmptyStateModelBuilder descriptionTextQuantityRes(
            @PluralsRes int formatRes, int quantity, Object... formatArgs);

    /**
     * The image can come from a theme attribute id, a drawable resource id or a Drawable, and only
     * the Drawable form accepts null.
     */
    GenericEmptyStateModelBuilder imageAttr(@AttrRes int attr);

    GenericEmptyStateModelBuilder imageResourceId(@DrawableRes int drawableResId);

    GenericEmptyStateModelBuilder imageSrc(@Nullable Drawable src);

    GenericEmptyStateModelBuilder marginRes(@NonNull SpacingAttrRes margin);

    /**
     * spanSizeOverride accepts null, in which case Epoxy falls back to the model's own
     * getSpanSize.
     */
    GenericEmptyStateModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    GenericEmptyStateModelBuilder titleText(@StringRes int titleRes);

    GenericEmptyStateModelBuilder titleText(@StringRes int formatRes, Object... formatArgs);

    GenericEmptyStateModelBuilder titleText(@NonNull CharSequence titleText);

    GenericEmptyStateModelBuilder titleTextQuantityRes(
            @PluralsRes int formatRes, int quantity, Object... formatArgs);
}
