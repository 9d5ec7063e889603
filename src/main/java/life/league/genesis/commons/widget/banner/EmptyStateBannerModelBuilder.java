/*
 * Declares the chainable setters for an empty-state banner's Epoxy model. The model takes an id,
 * outer spacing, an icon, a title, a description with its own gravity, and a click handler. The
 * icon can come from a URL string, a content id, a drawable resource or a Drawable instance. The
 * title and description each accept a string resource, a formatted resource, a plural resource
 * with a quantity, or a CharSequence. Every method returns the builder, so calls chain.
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
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder interface for {@link EmptyStateBannerModel_}.
 * <p>
 */
@EpoxyBuildScope
public interface EmptyStateBannerModelBuilder {

  /**
   * These overloads give the model the id Epoxy uses to match it across rebuilds. Two models in
   * one controller should not share an id.
   */
  EmptyStateBannerModelBuilder id(@Nullable CharSequence key);

  EmptyStateBannerModelBuilder id(long id);

  EmptyStateBannerModelBuilder id(long id1, long id2);

  EmptyStateBannerModelBuilder id(@Nullable CharSequence key, long id);

  EmptyStateBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmptyStateBannerModelBuilder id(@Nullable Number... ids);

  EmptyStateBannerModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * iconUrl and iconContentId take non-null Strings. iconImageResource and iconImageSrc give local
   * images instead, and iconImageSrc also accepts null.
   */
  EmptyStateBannerModelBuilder iconUrl(@NonNull String iconUrl);

  EmptyStateBannerModelBuilder iconContentId(@NonNull String iconContentId);

  EmptyStateBannerModelBuilder iconImageResource(@DrawableRes int iconImageResource);

  EmptyStateBannerModelBuilder iconImageSrc(@Nullable Drawable iconImageSrc);

  EmptyStateBannerModelBuilder title(@StringRes int titleString);

  EmptyStateBannerModelBuilder title(@StringRes int titleString, Object... formatArgs);

  /**
   * The quantity selects the plural form, so a quantity of 0 and a quantity of 2 may yield
   * different strings. The formatArgs then fill that string's placeholders.
   */
  EmptyStateBannerModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  EmptyStateBannerModelBuilder title(@Nullable CharSequence titleString);

  EmptyStateBannerModelBuilder desc(@StringRes int descString);

  EmptyStateBannerModelBuilder desc(@StringRes int descString, Object... formatArgs);

  EmptyStateBannerModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  EmptyStateBannerModelBuilder desc(@Nullable CharSequence descString);

  /**
   * descriptionGravity takes a raw int with no resource or constant annotation, so lint cannot
   * check the value that is passed.
   */
  EmptyStateBannerModelBuilder descriptionGravity(int descriptionGravity);

  /**
   * The model-typed listener also receives the model, the bound view and the adapter position. The
   * plain View.OnClickListener overload receives only the clicked view.
   */
  EmptyStateBannerModelBuilder onClick(
      @Nullable OnModelClickListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

  EmptyStateBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  /**
   * This lets the model choose its own span count inside a grid layout.
   */
  EmptyStateBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EmptyStateBannerModelBuilder onBind(
      OnModelBoundListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

  EmptyStateBannerModelBuilder onUnbind(
      OnModelUnboundListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

  /**
   * Epoxy delivers these callbacks only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  EmptyStateBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

  EmptyStateBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener);
}
