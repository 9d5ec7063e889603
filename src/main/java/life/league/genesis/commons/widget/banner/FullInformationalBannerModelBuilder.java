/*
 * Declares the chainable setters for a full informational banner's Epoxy model. The model takes an
 * id, outer spacing, main text, caption text, an action title, an image and a click handler. Each
 * text field accepts a string resource, a resource with format arguments, a plural resource with a
 * quantity, or a non-null CharSequence. The image can come from a drawable resource, a Drawable or
 * a theme attribute. Every method returns the builder, so the setters chain in any order.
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
 * Builder interface for {@link FullInformationalBannerModel_}.
 * <p>
 */
@EpoxyBuildScope
public interface FullInformationalBannerModelBuilder {

  /**
   * These overloads produce the id Epoxy uses to diff models between builds. A key such as
   * "banner" combined with a number gives distinct ids for repeated banners.
   */
  FullInformationalBannerModelBuilder id(@Nullable CharSequence key);

  FullInformationalBannerModelBuilder id(long id);

  FullInformationalBannerModelBuilder id(long id1, long id2);

  FullInformationalBannerModelBuilder id(@Nullable CharSequence key, long id);

  FullInformationalBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  FullInformationalBannerModelBuilder id(@Nullable Number... ids);

  /**
   * The margin is a SpacingAttrRes and must not be null.
   */
  FullInformationalBannerModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * text, captionText and actionTitle are separate text fields of the banner. Their CharSequence
   * overloads all require a non-null value.
   */
  FullInformationalBannerModelBuilder text(@StringRes int textId);

  FullInformationalBannerModelBuilder text(@StringRes int textId, Object... formatArgs);

  /**
   * The quantity picks the plural form and formatArgs fill its placeholders. For example, a
   * quantity of 1 and a quantity of 4 can give different wording.
   */
  FullInformationalBannerModelBuilder textQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  FullInformationalBannerModelBuilder text(@NonNull CharSequence text);

  FullInformationalBannerModelBuilder captionText(@StringRes int captionText);

  FullInformationalBannerModelBuilder captionText(@StringRes int captionText, Object... formatArgs);

  FullInformationalBannerModelBuilder captionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  FullInformationalBannerModelBuilder captionText(@NonNull CharSequence text);

  FullInformationalBannerModelBuilder actionTitle(@StringRes int actionTitle);

  FullInformationalBannerModelBuilder actionTitle(@StringRes int actionTitle, Object... formatArgs);

  FullInformationalBannerModelBuilder actionTitleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  FullInformationalBannerModelBuilder actionTitle(@NonNull CharSequence text);

  /**
   * imageResourceId and imageAttr take int resource ids, while imageSrc takes a Drawable instance
   * and also accepts null.
   */
  FullInformationalBannerModelBuilder imageResourceId(@DrawableRes int imageResourceId);

  FullInformationalBannerModelBuilder imageSrc(@Nullable Drawable imageSrc);

  /**
   * The attribute is looked up in the theme of the context that displays the banner. This lets the
   * image follow the current theme.
   */
  FullInformationalBannerModelBuilder imageAttr(@AttrRes int imageAttrRes);

  /**
   * The model-typed listener receives the model, the bound view, the clicked view and the adapter
   * position. Both onClick overloads accept null.
   */
  FullInformationalBannerModelBuilder onClick(
      @Nullable OnModelClickListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

  FullInformationalBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  /**
   * This lets the model override its span count when the list uses a GridLayoutManager.
   */
  FullInformationalBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FullInformationalBannerModelBuilder onBind(
      OnModelBoundListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

  FullInformationalBannerModelBuilder onUnbind(
      OnModelUnboundListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

  /**
   * These visibility listeners fire only when an EpoxyVisibilityTracker is attached to the
   * RecyclerView.
   */
  FullInformationalBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

  FullInformationalBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FullInformationalBannerModel_, FullInformationalBanner> listener);
}
