/*
 * Declares the chainable setters used to configure the Epoxy model for a centered banner. A caller
 * sets an id, outer spacing, an image, title, action and description text, a body background and
 * an action click handler, then adds the model to an Epoxy controller. Every method returns this
 * same builder type, so the setters can be chained in any order. The @EpoxyBuildScope marker stops
 * Kotlin DSL blocks from quietly calling an outer builder. Each text setter accepts a string
 * resource, a resource with format arguments, a plural resource with a quantity, or a ready
 * CharSequence.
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
 * Builder interface for {@link CenteredBannerModel_}.
 * <p>
 */
@EpoxyBuildScope
public interface CenteredBannerModelBuilder {

  /**
   * Epoxy needs an id that is stable and unique within a controller so it can diff models between
   * builds. These overloads build that id from a key, a number, or several keys and numbers.
   */
  CenteredBannerModelBuilder id(@Nullable CharSequence key);

  CenteredBannerModelBuilder id(long id);

  CenteredBannerModelBuilder id(long id1, long id2);

  CenteredBannerModelBuilder id(@Nullable CharSequence key, long id);

  CenteredBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CenteredBannerModelBuilder id(@Nullable Number... ids);

  /**
   * SpacingAttrRes is non-null, so a margin value must always be given here; no overload clears
   * it.
   */
  CenteredBannerModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * The image can be a drawable resource, a Drawable instance, or a theme attribute. The attribute
   * is resolved against the theme of the context where the banner is shown.
   */
  CenteredBannerModelBuilder imageResourceId(@DrawableRes int imageResourceId);

  CenteredBannerModelBuilder imageSrc(@Nullable Drawable imageDrawable);

  CenteredBannerModelBuilder imageAttr(@AttrRes int imageAttrRes);

  CenteredBannerModelBuilder titleText(@StringRes int textId);

  CenteredBannerModelBuilder titleText(@StringRes int textId, Object... formatArgs);

  /**
   * The quantity chooses the plural form, so 1 and 5 can select different strings. The formatArgs
   * fill that string's placeholders.
   */
  CenteredBannerModelBuilder titleTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  CenteredBannerModelBuilder titleText(@NonNull CharSequence text);

  CenteredBannerModelBuilder actionText(@StringRes int textId);

  CenteredBannerModelBuilder actionText(@StringRes int textId, Object... formatArgs);

  CenteredBannerModelBuilder actionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  CenteredBannerModelBuilder actionText(@NonNull CharSequence text);

  CenteredBannerModelBuilder descriptionText(@StringRes int textId);

  CenteredBannerModelBuilder descriptionText(@StringRes int textId, Object... formatArgs);

  CenteredBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  CenteredBannerModelBuilder descriptionText(@NonNull CharSequence text);

  /**
   * The body background is a drawable resource id, not a color value.
   */
  CenteredBannerModelBuilder bodyBackground(@DrawableRes int body_background);

  /**
   * The model-typed listener also receives the model, the bound banner view, the clicked view and
   * the adapter position. Use the View.OnClickListener overload when only the clicked view
   * matters. Both overloads accept null.
   */
  CenteredBannerModelBuilder actionOnClickListener(
      @Nullable OnModelClickListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder actionOnClickListener(@Nullable View.OnClickListener listener);

  /**
   * Lets this model report its own span count when the list uses a GridLayoutManager.
   */
  CenteredBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CenteredBannerModelBuilder onBind(
      OnModelBoundListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder onUnbind(
      OnModelUnboundListener<CenteredBannerModel_, CenteredBanner> listener);

  /**
   * Epoxy delivers the visibility callbacks only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  CenteredBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CenteredBannerModel_, CenteredBanner> listener);
}
