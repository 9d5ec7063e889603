/*
 * Declares the chainable setters that configure an ActionRowModel_, the Epoxy model for an
 * ActionRow view. The setters cover title, overline, body and body subtitle text with their
 * colors, an icon given in any of several forms, chevron and divider flags, spacing, and click,
 * bind and visibility callbacks. Each method returns the builder, so a controller chains them
 * before the model is added. Each text prop takes one of four forms: a resource, a resource with
 * format arguments, a literal CharSequence, or a plurals resource with a quantity.
 */
package life.league.genesis.commons.widget.row;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * EpoxyBuildScope is a Kotlin DSL marker that stops nested Kotlin builder lambdas from calling an
 * outer builder implicitly.
 */
@EpoxyBuildScope
public interface ActionRowModelBuilder {
    /**
     * Visibility callbacks arrive only when an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    ActionRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> listener);

    ActionRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> listener);

    ActionRowModelBuilder showChevron(boolean showChevron);

    ActionRowModelBuilder titleIndicatorSrc(@Nullable Drawable titleIndicatorSrc);

    /**
     * Takes a nullable boxed attribute id, so null is a legal value. titleStyleAttr takes a
     * primitive int, which cannot be absent.
     */
    ActionRowModelBuilder innerLayoutMinHeight(@AttrRes @Nullable Integer innerLayoutMinHeightAttrRes);

    ActionRowModelBuilder titleStyleAttr(@AttrRes int titleStyleAttrRes);

    /**
     * The color setters take a plain int with no ColorInt or ColorRes annotation. Whether to pass
     * a color value or a resource id is settled by the model, not by this type.
     */
    ActionRowModelBuilder bodySubtitleColor(int bodySubtitleColor);

    /**
     * The icon can be given as a content id, a URL, a drawable resource or a Drawable. No
     * precedence between them is declared here.
     */
    ActionRowModelBuilder iconContentId(@NonNull String contentId);

    ActionRowModelBuilder bodyText(@StringRes int textResId);

    ActionRowModelBuilder bodyText(@StringRes int textResId, Object... formatArgs);

    ActionRowModelBuilder bodyText(@NonNull CharSequence v);

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders.
     */
    ActionRowModelBuilder bodyTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ActionRowModelBuilder bodySubtitleText(@StringRes int textResId);

    ActionRowModelBuilder bodySubtitleText(@StringRes int textResId, Object... formatArgs);

    ActionRowModelBuilder bodySubtitleText(@NonNull CharSequence v);

    ActionRowModelBuilder bodySubtitleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ActionRowModelBuilder titleColor(int titleColor);

    ActionRowModelBuilder iconSize(@NonNull ActionRow.IconSize iconSize);

    ActionRowModelBuilder titleText(@StringRes int textResId);

    ActionRowModelBuilder titleText(@StringRes int textResId, Object... formatArgs);

    ActionRowModelBuilder titleText(@NonNull CharSequence v);

    ActionRowModelBuilder titleTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ActionRowModelBuilder overlineText(@StringRes int textResId);

    ActionRowModelBuilder overlineText(@StringRes int textResId, Object... formatArgs);

    ActionRowModelBuilder overlineText(@NonNull CharSequence v);

    ActionRowModelBuilder overlineTextQuantityRes(@PluralsRes int textResId, int quantity, Object... formatArgs);

    ActionRowModelBuilder onClick(@Nullable View.OnClickListener listener);

    /**
     * This form receives the model, the parent view, the clicked view and the adapter position.
     * The View.OnClickListener overload gets only the clicked View.
     */
    ActionRowModelBuilder onClick(@Nullable OnModelClickListener<ActionRowModel_, ActionRow> listener);

    ActionRowModelBuilder iconImageResource(@DrawableRes int iconImageResource);

    ActionRowModelBuilder iconImageSrc(@Nullable Drawable iconImageSrc);

    ActionRowModelBuilder bodyColor(int bodyColor);

    ActionRowModelBuilder onBind(OnModelBoundListener<ActionRowModel_, ActionRow> listener);

    ActionRowModelBuilder onUnbind(OnModelUnboundListener<ActionRowModel_, ActionRow> listener);

    ActionRowModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    ActionRowModelBuilder iconUrl(@NonNull String iconUrl);

    ActionRowModelBuilder showDivider(boolean showDivider);

    ActionRowModelBuilder id(long id);

    /**
     * Epoxy folds the two longs into one id. The CharSequence keys below are hashed into a long
     * the same way.
     */
    ActionRowModelBuilder id(long id1, long id2);

    ActionRowModelBuilder id(@Nullable CharSequence key);

    ActionRowModelBuilder id(@Nullable CharSequence key, long id);

    ActionRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ActionRowModelBuilder id(@Nullable Number... others);

    /**
     * Returns the grid span count for this model from the total spans, position and item count.
     * Null keeps the default.
     */
    ActionRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
