/*
 * Declares the chained builder for StatusButtonActionRowModel_, with every setter returning the
 * builder so calls can be strung together. Text attributes (button text and the row title, body
 * and subtitle) can each be given as literal text, a string resource, a string resource with
 * format arguments, or a plurals resource with a quantity. Click handlers accept either a
 * model-aware listener or a plain View.OnClickListener, and lifecycle, visibility and span-size
 * hooks complete the set.
 */
package life.league.genesis.commons.widget.row;

import android.view.View;

import androidx.annotation.DrawableRes;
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

import life.league.genesis.commons.widget.sticker.DependentInviteStatus;

/**
 * Marks the interface as a scope for Epoxy's Kotlin builder DSL.
 */
@EpoxyBuildScope
public interface StatusButtonActionRowModelBuilder {

    /**
     * Each id overload sets the model id that the controller uses when diffing; they differ only
     * in the form of key they accept.
     */
    StatusButtonActionRowModelBuilder id(long id);

    StatusButtonActionRowModelBuilder id(long id1, long id2);

    StatusButtonActionRowModelBuilder id(@Nullable CharSequence key);

    StatusButtonActionRowModelBuilder id(@Nullable CharSequence key, long id);

    StatusButtonActionRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    StatusButtonActionRowModelBuilder id(@Nullable Number... ids);

    /**
     * Takes a boxed Boolean, so null is accepted as well as true and false.
     */
    StatusButtonActionRowModelBuilder badgeVisibility(@Nullable Boolean badgeVisibility);

    /**
     * Sets the invite status shown on the badge; null is accepted.
     */
    StatusButtonActionRowModelBuilder badgeStatus(@Nullable DependentInviteStatus badgeStatus);

    StatusButtonActionRowModelBuilder buttonText(@StringRes int resId);

    /**
     * The format arguments are applied to the string resource when the text is resolved.
     */
    StatusButtonActionRowModelBuilder buttonText(@StringRes int resId,
            Object... formatArgs);

    StatusButtonActionRowModelBuilder buttonText(
            @NonNull CharSequence text);

    /**
     * The quantity picks the plural form, and formatArgs then fill that form.
     */
    StatusButtonActionRowModelBuilder buttonTextQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs);

    StatusButtonActionRowModelBuilder buttonVisibility(@Nullable Boolean buttonVisibility);

    /**
     * The model-aware variant's listener is typed to StatusButtonActionRowModel_ and
     * StatusButtonActionRow; the overload below takes a plain View listener.
     */
    StatusButtonActionRowModelBuilder buttonOnClick(@Nullable OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> buttonOnClick);

    StatusButtonActionRowModelBuilder buttonOnClick(@Nullable View.OnClickListener buttonOnClick);

    /**
     * Takes a drawable resource id rather than a Drawable.
     */
    StatusButtonActionRowModelBuilder actionRowIcon(@DrawableRes int actionRowIcon);

    StatusButtonActionRowModelBuilder actionRowTitleText(@StringRes int resId);

    StatusButtonActionRowModelBuilder actionRowTitleText(@StringRes int resId,
            Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowTitleText(
            @NonNull CharSequence text);

    StatusButtonActionRowModelBuilder actionRowTitleTextQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodyText(@StringRes int resId);

    StatusButtonActionRowModelBuilder actionRowBodyText(@StringRes int resId,
            Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodyText(
            @NonNull CharSequence text);

    StatusButtonActionRowModelBuilder actionRowBodyTextQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleText(@StringRes int resId);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleText(@StringRes int resId,
            Object... formatArgs);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleText(
            @NonNull CharSequence text);

    StatusButtonActionRowModelBuilder actionRowBodySubtitleTextQuantityRes(@PluralsRes int pluralRes,
            int quantity, Object... formatArgs);

    /**
     * The row-level click handler is separate from buttonOnClick and also comes in model-aware and
     * plain variants.
     */
    StatusButtonActionRowModelBuilder actionRowClick(@Nullable OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> actionRowClick);

    StatusButtonActionRowModelBuilder actionRowClick(@Nullable View.OnClickListener actionRowClick);

    /**
     * These bound, unbound and visibility listeners receive the typed model and view.
     */
    StatusButtonActionRowModelBuilder onBind(
            OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    StatusButtonActionRowModelBuilder onUnbind(
            OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    StatusButtonActionRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    StatusButtonActionRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

    /**
     * Passing null is allowed and leaves the model's own span size in effect.
     */
    StatusButtonActionRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
