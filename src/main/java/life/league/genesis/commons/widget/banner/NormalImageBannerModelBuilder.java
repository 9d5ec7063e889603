/*
 * Declares the chainable setters for a normal image banner's Epoxy model. The model takes an id,
 * outer spacing, an image, a container background, title, description and action text, a
 * background color, an optional bottom arc and a click handler. The image can be given as a
 * content id, a drawable resource, a Drawable, or an ImageSource, which can optionally show a
 * skeleton effect. Every method returns the builder, so calls chain in any order.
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

import life.league.genesis.commons.widget.imagepager.ImageSource;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder interface for {@link NormalImageBannerModel_}.
 * <p>
 */
@EpoxyBuildScope
public interface NormalImageBannerModelBuilder {

  /**
   * These overloads give Epoxy the model id it needs for diffing. The id should be unique among
   * the models of one controller build.
   */
  NormalImageBannerModelBuilder id(@Nullable CharSequence key);

  NormalImageBannerModelBuilder id(long id);

  NormalImageBannerModelBuilder id(long id1, long id2);

  NormalImageBannerModelBuilder id(@Nullable CharSequence key, long id);

  NormalImageBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  NormalImageBannerModelBuilder id(@Nullable Number... ids);

  /**
   * The margin setter requires a non-null SpacingAttrRes.
   */
  NormalImageBannerModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * imageContentId takes a non-null String. imageResource and imageSrc give local alternatives,
   * and imageSrc also accepts null.
   */
  NormalImageBannerModelBuilder imageContentId(@NonNull String contentId);

  NormalImageBannerModelBuilder imageResource(@DrawableRes int imageResource);

  NormalImageBannerModelBuilder imageSrc(@Nullable Drawable imageSrc);

  /**
   * containerBackground and bottomSwoopArc take drawable resource ids.
   */
  NormalImageBannerModelBuilder containerBackground(@DrawableRes int container_background);

  NormalImageBannerModelBuilder titleText(@StringRes int textId);

  NormalImageBannerModelBuilder titleText(@StringRes int textId, Object... formatArgs);

  /**
   * The quantity selects the plural form; for example, 1 and 3 can map to different strings. The
   * formatArgs fill that string's placeholders.
   */
  NormalImageBannerModelBuilder titleTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  NormalImageBannerModelBuilder titleText(@NonNull CharSequence text);

  NormalImageBannerModelBuilder descriptionText(@StringRes int textId);

  NormalImageBannerModelBuilder descriptionText(@StringRes int textId, Object... formatArgs);

  NormalImageBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  NormalImageBannerModelBuilder descriptionText(@NonNull CharSequence text);

  NormalImageBannerModelBuilder actionText(@StringRes int textId);

  NormalImageBannerModelBuilder actionText(@StringRes int textId, Object... formatArgs);

  NormalImageBannerModelBuilder actionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  NormalImageBannerModelBuilder actionText(@NonNull CharSequence text);

  /**
   * Both externalImageSource methods take a non-null ImageSource. The second variant also requests
   * a skeleton effect.
   */
  NormalImageBannerModelBuilder externalImageSource(@NonNull ImageSource imageSource);

  NormalImageBannerModelBuilder externalImageSourceWithSkeletonEffect(
      @NonNull ImageSource imageSource);

  /**
   * backgroundColor is a raw int with no ColorInt or ColorRes annotation, so lint cannot tell
   * whether a color value or a resource id was passed.
   */
  NormalImageBannerModelBuilder backgroundColor(int backgroundColor);

  /**
   * showBottomSwoopArc is a boolean flag. bottomSwoopArc separately takes the drawable resource
   * for the arc.
   */
  NormalImageBannerModelBuilder showBottomSwoopArc(boolean showBottomSwoopArc);

  NormalImageBannerModelBuilder bottomSwoopArc(@DrawableRes int bottom_swoop_arc);

  /**
   * The model-typed listener also gets the model, the bound view and the adapter position. Both
   * overloads accept null.
   */
  NormalImageBannerModelBuilder onClick(
      @Nullable OnModelClickListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  /**
   * This lets the model set its own span size in a grid layout.
   */
  NormalImageBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NormalImageBannerModelBuilder onBind(
      OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onUnbind(
      OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * Epoxy calls these visibility listeners only when an EpoxyVisibilityTracker is attached.
   */
  NormalImageBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> listener);

  NormalImageBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> listener);
}
