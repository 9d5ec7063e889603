/*
 * Declares the chainable setters an Epoxy controller calls to configure an AssetBanner model. The
 * title, description, overline and the two bottom corner texts each accept a string resource, a
 * resource with arguments, a literal CharSequence or a plurals resource with a quantity. Their
 * colors and styles are given as theme attribute ids. Icon setters cover the source, sizing flags
 * and opacity, and the rest are Epoxy's standard id, lifecycle, span and click hooks, as in the
 * other banner builders.
 */
package life.league.genesis.commons.widget.banner;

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
 * EpoxyModel builder for {@link AssetBanner}.
 */
@SuppressWarnings("unused")
@EpoxyBuildScope
public interface AssetBannerModelBuilder {

  AssetBannerModelBuilder imageAttr(@AttrRes int imageAttr);

  /**
   * The style must be non-null, and its values are declared on AssetBanner.
   */
  AssetBannerModelBuilder style(@NonNull AssetBanner.Style style);
  
  AssetBannerModelBuilder backgroundImageResource(@DrawableRes int backgroundImageResource);
  
  AssetBannerModelBuilder titleText(@StringRes int titleTextRes);
  
  /**
   * The arguments go with the resource, so a title can include runtime values without being
   * formatted by the caller.
   */
  AssetBannerModelBuilder titleText(@StringRes int titleTextRes, Object... args);
  
  AssetBannerModelBuilder titleText(@NonNull CharSequence titleText);
  
  AssetBannerModelBuilder titleTextColor(@AttrRes int titleTextColor);

  AssetBannerModelBuilder titleStyle(@AttrRes int titleStyle);
  
  AssetBannerModelBuilder descriptionText(@StringRes int descriptionTextRes);
  
  AssetBannerModelBuilder descriptionText(@StringRes int descriptionTextRes, Object... args);
  
  AssetBannerModelBuilder descriptionText(@NonNull CharSequence descriptionText);
  
  AssetBannerModelBuilder descriptionTextColor(@AttrRes int descriptionTextColor);

  AssetBannerModelBuilder descriptionStyle(@AttrRes int descriptionStyle);
  
  AssetBannerModelBuilder bottomLeftText(@StringRes int bottomLeftTextRes);
  
  AssetBannerModelBuilder bottomLeftText(@StringRes int bottomLeftTextRes, Object... args);
  
  AssetBannerModelBuilder bottomLeftText(@NonNull CharSequence bottomLeftText);
  
  /**
   * Accessibility text exists only for the bottom-left slot, and only as a CharSequence, with no
   * resource or plurals form.
   */
  AssetBannerModelBuilder bottomLeftAccessibilityText(@NonNull CharSequence bottomLeftAccessibilityText);
  
  AssetBannerModelBuilder bottomLeftTextColor(@AttrRes int bottomLeftTextColor);

  AssetBannerModelBuilder bottomLeftTextStyle(@AttrRes int bottomLeftTextStyle);

  /**
   * The bottom-left text is the only slot with a background, given either as a drawable resource
   * here or as a theme attribute in the next setter.
   */
  AssetBannerModelBuilder bottomLeftTextBackground(@DrawableRes int bottomLeftTextBackground);

  AssetBannerModelBuilder bottomLeftTextBackgroundAttr(@AttrRes int bottomLeftTextBackgroundAttr);
  
  AssetBannerModelBuilder bottomRightText(@StringRes int bottomRightTextRes);
  
  AssetBannerModelBuilder bottomRightText(@StringRes int bottomRightTextRes, Object... args);
  
  AssetBannerModelBuilder bottomRightText(@NonNull CharSequence bottomRightText);
  
  AssetBannerModelBuilder bottomRightTextColor(@AttrRes int bottomRightTextColor);

  AssetBannerModelBuilder bottomRightTextStyle(@AttrRes int bottomRightTextStyle);

  AssetBannerModelBuilder overlineText(@StringRes int overlineTextRes);

  AssetBannerModelBuilder overlineText(@StringRes int overlineTextRes, Object... args);

  AssetBannerModelBuilder overlineText(@NonNull CharSequence overlineText);

  AssetBannerModelBuilder overlineTextColor(@AttrRes int overlineTextColor);

  AssetBannerModelBuilder overlineStyle(@AttrRes int overlineStyle);

  /**
   * Each text slot has a plurals variant in which the quantity picks the plural form, so 1 and 5
   * can read differently, and args fill placeholders.
   */
  AssetBannerModelBuilder titleTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  AssetBannerModelBuilder bottomLeftTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  AssetBannerModelBuilder bottomRightTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  AssetBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  AssetBannerModelBuilder overlineTextQuantityRes(@PluralsRes int textRes, int quantity, Object... args);

  AssetBannerModelBuilder iconImageSrc(@Nullable Drawable iconImageSrc);

  /**
   * A primitive flag, unlike iconToWrapContent, which accepts null.
   */
  AssetBannerModelBuilder adjustBounds(boolean adjustBounds);

  /**
   * The maximum sizes are plain ints with no unit annotation.
   */
  AssetBannerModelBuilder iconMaxHeight(int maxHeight);

  AssetBannerModelBuilder iconMaxWidth(int maxWidth);

  /**
   * Takes a boxed Boolean, so null is a legal value here, unlike the primitive adjustBounds.
   */
  AssetBannerModelBuilder iconToWrapContent(@Nullable Boolean iconToWrapContentRes);

  /**
   * The URL, content id, drawable resource and Drawable setters are four ways to supply the icon.
   */
  AssetBannerModelBuilder iconUrl(@NonNull String iconUrl);

  AssetBannerModelBuilder iconContentId(@NonNull String contentId);

  AssetBannerModelBuilder iconImageResource(@DrawableRes int iconImageResource);

  AssetBannerModelBuilder marginRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * Android view alpha runs from 0 (fully transparent) to 1 (opaque).
   */
  AssetBannerModelBuilder iconAlpha(float alpha);

  /**
   * The model id is derived from these values, and it must stay unique and stable among the models
   * a controller builds so diffing can match them.
   */
  AssetBannerModelBuilder id(@Nullable CharSequence key, long id);

  AssetBannerModelBuilder id(@Nullable CharSequence key);

  AssetBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Combines several numbers into one id, for example id(sectionId, index) for a banner repeated
   * per item.
   */
  AssetBannerModelBuilder id(@Nullable Number... ids);

  AssetBannerModelBuilder id(long id);

  AssetBannerModelBuilder id(long id1, long id2);

  /**
   * Lifecycle listeners receive the generated model and the AssetBanner view together.
   */
  AssetBannerModelBuilder onBind(OnModelBoundListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onUnbind(OnModelUnboundListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> listener);

  AssetBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> listener);

  /**
   * Lets a grid layout assign the banner a custom span; null leaves Epoxy's default span.
   */
  AssetBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * This overload passes the model and the view; the View.OnClickListener form below gets only the
   * view.
   */
  AssetBannerModelBuilder onClick(@Nullable OnModelClickListener<AssetBannerModel_, AssetBanner> clickListener);

  AssetBannerModelBuilder onClick(@Nullable View.OnClickListener clickListener);
}
