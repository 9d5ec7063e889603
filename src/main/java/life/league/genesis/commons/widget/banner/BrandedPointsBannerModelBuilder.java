/*
 * Declares the chained setters for a branded points banner model in an Epoxy build scope, each
 * returning the builder so calls can be strung together. It offers several ways to set an ID, four
 * setters for the logo (drawable resource, Drawable, URL and content ID), reward points, a caption
 * from a string resource, formatted resource, plural or literal text, a click listener, a
 * redeemable points count, a loading flag and margin spacing, plus the usual span and lifecycle
 * listener hooks.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A Model is a prototype for a View, allowing you to specify the attributes of a view and use those
 * attributes to build and bind data to that view.
 */
@EpoxyBuildScope
public interface BrandedPointsBannerModelBuilder {

    /**
     * The six id overloads accept a long, two longs, a key, a key with a long, several keys or
     * several numbers.
     */
    BrandedPointsBannerModelBuilder id(long id);

    BrandedPointsBannerModelBuilder id(long id1, long id2);

    BrandedPointsBannerModelBuilder id(@Nullable CharSequence key);

    BrandedPointsBannerModelBuilder id(@Nullable CharSequence key1, long id2);

    BrandedPointsBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BrandedPointsBannerModelBuilder id(@Nullable Number... ids);

    BrandedPointsBannerModelBuilder logoImageResource(@DrawableRes int logoImageResource);

    /**
     * Among the logo setters only this Drawable form accepts null.
     */
    BrandedPointsBannerModelBuilder logoImageSrc(@Nullable Drawable logoImageSrc);

    BrandedPointsBannerModelBuilder logoUrl(@NonNull String logoUrl);

    BrandedPointsBannerModelBuilder logoContentId(@NonNull String logoContentId);

    BrandedPointsBannerModelBuilder rewardPoints(int rewardPoints);

    BrandedPointsBannerModelBuilder caption(@StringRes int captionRes);

    BrandedPointsBannerModelBuilder caption(@StringRes int captionRes, Object... formatArgs);

    /**
     * Picks the plural string for the given quantity and formats it with the arguments.
     */
    BrandedPointsBannerModelBuilder captionQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

    BrandedPointsBannerModelBuilder caption(@NonNull CharSequence caption);

    BrandedPointsBannerModelBuilder onClick(@Nullable View.OnClickListener onClick);

    /**
     * Takes a listener that receives the model and view, unlike the plain View.OnClickListener
     * form above.
     */
    BrandedPointsBannerModelBuilder onClick(@Nullable OnModelClickListener<BrandedPointsBannerModel_, BrandedPointsBanner> onClick);

    BrandedPointsBannerModelBuilder redeemableFor(int points);

    BrandedPointsBannerModelBuilder loading(boolean loading);

    /**
     * Declared non-null.
     */
    BrandedPointsBannerModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    BrandedPointsBannerModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BrandedPointsBannerModelBuilder onBind(OnModelBoundListener<BrandedPointsBannerModel_, BrandedPointsBanner> onModelBoundListener);

    BrandedPointsBannerModelBuilder onUnbind(OnModelUnboundListener<BrandedPointsBannerModel_, BrandedPointsBanner> onModelUnboundListener);

    BrandedPointsBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> onModelVisibilityStateChangedListener);

    BrandedPointsBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> onModelVisibilityChangedListener);
}
