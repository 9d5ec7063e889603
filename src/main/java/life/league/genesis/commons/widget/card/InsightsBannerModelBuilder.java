package life.league.genesis.commons.widget.card;

import android.graphics.drawable.Drawable;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to generate {@link InsightsBannerModel_ InsightsBannerModel_} by chaining calls to set its properties
 */
@EpoxyBuildScope
public interface InsightsBannerModelBuilder {
    /**
     * Model ID used by Epoxy for diffing and saving state. Each model built together needs a
     * distinct ID, because Epoxy matches old and new models by ID to decide which banner views to
     * keep, move or rebind.
     */
    InsightsBannerModelBuilder id(long id);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    InsightsBannerModelBuilder id(long id1, long id2);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    InsightsBannerModelBuilder id(@Nullable CharSequence key);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    InsightsBannerModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    InsightsBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Model ID used by Epoxy for diffing and saving state.
     */
    InsightsBannerModelBuilder id(@Nullable Number... ids);

    /**
     * Set user's icon as a url for a remote file from network
     */
    InsightsBannerModelBuilder iconUrl(@NonNull String iconUrl);

    /**
     * Set user's icon as a unique content id that references a file in storage
     */
    InsightsBannerModelBuilder iconContentId(@NonNull String iconContentId);

    /**
     * Set user's initial/placeholder icon drawable
     */
    InsightsBannerModelBuilder iconImageResource(@DrawableRes int iconImageResource);

    /**
     * Set user's initial/placeholder icon drawable
     */
    InsightsBannerModelBuilder iconImageSrc(@Nullable Drawable iconImageSrc);

    /**
     * Set the title text.
     */
    InsightsBannerModelBuilder title(@StringRes int title);

    /**
     * Set the title text.
     */
    InsightsBannerModelBuilder title(@StringRes int title, Object... formatArgs);

    /**
     * Set the title text.
     */
    InsightsBannerModelBuilder title(@Nullable CharSequence title);

    /**
     * Set the title quantity and plurals text.
     */
    InsightsBannerModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set the insightText text.
     */
    InsightsBannerModelBuilder insightText(@StringRes int insightText);

    /**
     * Set the insightText text.
     */
    InsightsBannerModelBuilder insightText(@StringRes int insightText, Object... formatArgs);

    /**
     * Set the insightText text.
     */
    InsightsBannerModelBuilder insightText(@Nullable CharSequence insightText);

    /**
     * Set the insightText quantity and plurals text.
     */
    InsightsBannerModelBuilder insightTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set the value text.
     */
    InsightsBannerModelBuilder value(@StringRes int value);

    /**
     * Set the value text.
     */
    InsightsBannerModelBuilder value(@StringRes int value, Object... formatArgs);

    /**
     * Set the value text.
     */
    InsightsBannerModelBuilder value(@Nullable CharSequence value);

    /**
     * Set the value quantity and plurals text.
     */
    InsightsBannerModelBuilder valueQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set the unit text.
     */
    InsightsBannerModelBuilder unit(@StringRes int unit);

    /**
     * Set the unit text.
     */
    InsightsBannerModelBuilder unit(@StringRes int unit, Object... formatArgs);

    /**
     * Set the unit text.
     */
    InsightsBannerModelBuilder unit(@Nullable CharSequence unit);

    /**
     * Set the unit quantity and plurals text.
     */
    InsightsBannerModelBuilder unitQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set the hint text.
     */
    InsightsBannerModelBuilder hint(@StringRes int hint);

    /**
     * Set the hint text.
     */
    InsightsBannerModelBuilder hint(@StringRes int hint, Object... formatArgs);

    /**
     * Set the hint text.
     */
    InsightsBannerModelBuilder hint(@Nullable CharSequence hint);

    /**
     * Set the hint quantity and plurals text.
     */
    InsightsBannerModelBuilder hintQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set the lastUpdated text.
     */
    InsightsBannerModelBuilder lastUpdated(@StringRes int lastUpdated);

    /**
     * Set the lastUpdated text.
     */
    InsightsBannerModelBuilder lastUpdated(@StringRes int lastUpdated, Object... formatArgs);

    /**
     * Set the lastUpdated text.
     */
    InsightsBannerModelBuilder lastUpdated(@Nullable CharSequence lastUpdated);

    /**
     * Set the lastUpdated quantity and plurals text.
     */
    InsightsBannerModelBuilder lastUpdatedQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    /**
     * Set's the state of the banner as to how it needs to be laid out
     */
    InsightsBannerModelBuilder state(@NonNull InsightsBanner.InsightBannerState bannerState);

    /**
     * Set the margin as a resource id
     */
    InsightsBannerModelBuilder marginRes(@NonNull SpacingAttrRes marginAttrRes);

    /**
     * Set a click listener.
     */
    InsightsBannerModelBuilder onClick(@Nullable OnModelClickListener<InsightsBannerModel_, InsightsBanner> clickListener);

    /**
     * Set a click listener.
     * <p>
     * Note: if you set this property as well as {@link #onClick(OnModelClickListener)}, then
     * the view will be bound to a proxy click listener that triggers both listeners.
     */
    InsightsBannerModelBuilder onClick(@Nullable View.OnClickListener clickListener);

    /**
     * Runs after Epoxy binds this model to an InsightsBanner view, with the model, the view and
     * its adapter position. Per-view setup that the other builder properties cannot express
     * belongs here.
     */
    InsightsBannerModelBuilder onBind(OnModelBoundListener<InsightsBannerModel_, InsightsBanner> onBind);

    /**
     * Runs when the view is unbound from this model, for example before it is recycled for another
     * item. Undo anything started in onBind here so that a reused banner carries none of it.
     */
    InsightsBannerModelBuilder onUnbind(OnModelUnboundListener<InsightsBannerModel_, InsightsBanner> onUnbind);

    /**
     * Receives coarse visibility states such as visible, focused or fully visible. Epoxy reports
     * these through an EpoxyVisibilityTracker attached to the RecyclerView, so without a tracker
     * this listener gets no calls.
     */
    InsightsBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InsightsBannerModel_, InsightsBanner> onVisibilityStateChanged);

    /**
     * Receives the visible share of the banner as percentages and pixel sizes. It also needs an
     * EpoxyVisibilityTracker on the RecyclerView. For example, a 200px-tall banner with 50px on
     * screen reports 25 percent visible height.
     */
    InsightsBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InsightsBannerModel_, InsightsBanner> onVisibilityChanged);

    /**
     * Sets how many grid columns the banner spans, and only takes effect under a
     * GridLayoutManager. Null keeps the default span. For example, returning the total span count
     * of 2 makes the banner fill a whole row.
     */
    InsightsBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
