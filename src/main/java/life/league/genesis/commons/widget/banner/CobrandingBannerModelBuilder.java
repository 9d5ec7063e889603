/*
 * Declares the chainable setters for a cobranding banner's Epoxy model. The model takes an id,
 * outer spacing, an icon, a title with an optional line cap, and a click handler. The icon can be
 * given as a URL string, a content id string, a drawable resource or a Drawable instance. Every
 * method returns this builder, so a model is configured in one chained expression and the calls
 * can come in any order.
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
 * Builder interface for {@link CobrandingBannerModel_}.
 * <p>
 */
@EpoxyBuildScope
public interface CobrandingBannerModelBuilder {

  /**
   * The id overloads feed Epoxy's model id, which must be unique within one controller build for
   * diffing to work.
   */
  CobrandingBannerModelBuilder id(@Nullable CharSequence key);

  CobrandingBannerModelBuilder id(long id);

  CobrandingBannerModelBuilder id(long id1, long id2);

  CobrandingBannerModelBuilder id(@Nullable CharSequence key, long id);

  CobrandingBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CobrandingBannerModelBuilder id(@Nullable Number... ids);

  CobrandingBannerModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * iconUrl and iconContentId both take non-null Strings. iconImageResource and iconImageSrc
   * supply a local image instead.
   */
  CobrandingBannerModelBuilder iconUrl(@NonNull String icon_url);

  CobrandingBannerModelBuilder iconContentId(@NonNull String iconContentId);

  CobrandingBannerModelBuilder iconImageResource(@DrawableRes int iconImageResource);

  CobrandingBannerModelBuilder iconImageSrc(@Nullable Drawable iconImageDrawable);

  CobrandingBannerModelBuilder titleText(@StringRes int textId);

  CobrandingBannerModelBuilder titleText(@StringRes int textId, Object... formatArgs);

  /**
   * The quantity picks the plural form and formatArgs fill its placeholders. For example, a
   * quantity of 3 selects the "other" form in English.
   */
  CobrandingBannerModelBuilder titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  CobrandingBannerModelBuilder titleText(@NonNull CharSequence text);

  /**
   * titleMaxLines takes a nullable Integer, so null is a valid argument separate from any line
   * count.
   */
  CobrandingBannerModelBuilder titleMaxLines(@Nullable Integer value);

  /**
   * The model-typed listener is also given the model, the bound view and the adapter position.
   * Both onClick overloads accept null.
   */
  CobrandingBannerModelBuilder onClick(
      @Nullable OnModelClickListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  CobrandingBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CobrandingBannerModelBuilder onBind(
      OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onUnbind(
      OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> listener);

  /**
   * Visibility callbacks reach these listeners only when an EpoxyVisibilityTracker is attached to
   * the list.
   */
  CobrandingBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> listener);
}
