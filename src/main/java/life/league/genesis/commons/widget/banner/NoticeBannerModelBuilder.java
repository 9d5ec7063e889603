/*
 * Declares the chainable setters for a notice banner's Epoxy model. The model takes an id, outer
 * spacing, an image with its own content description, a title, a description, a style value, a
 * compact flag and a click handler. Each text field accepts a string resource, a resource with
 * format arguments, a plural resource with a quantity, or a non-null CharSequence. Every method
 * returns the builder, so calls chain in any order.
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
 * Builder interface for {@link NoticeBannerModel_}.
 * <p>
 */
@EpoxyBuildScope
public interface NoticeBannerModelBuilder {

  /**
   * These overloads form the id Epoxy uses to match this model across rebuilds. The id must be
   * unique within one controller.
   */
  NoticeBannerModelBuilder id(@Nullable CharSequence key);

  NoticeBannerModelBuilder id(long id);

  NoticeBannerModelBuilder id(long id1, long id2);

  NoticeBannerModelBuilder id(@Nullable CharSequence key, long id);

  NoticeBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  NoticeBannerModelBuilder id(@Nullable Number... ids);

  NoticeBannerModelBuilder marginRes(@NonNull SpacingAttrRes margin);

  /**
   * The image is either a drawable resource id or a Drawable instance, and the Drawable setter
   * accepts null.
   */
  NoticeBannerModelBuilder imageResourceId(@DrawableRes int imageResourceId);

  NoticeBannerModelBuilder imageSrc(@Nullable Drawable imageDrawable);

  NoticeBannerModelBuilder title(@StringRes int textId);

  NoticeBannerModelBuilder title(@StringRes int textId, Object... formatArgs);

  NoticeBannerModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  NoticeBannerModelBuilder title(@NonNull CharSequence text);

  NoticeBannerModelBuilder description(@StringRes int textId);

  NoticeBannerModelBuilder description(@StringRes int textId, Object... formatArgs);

  /**
   * The quantity selects the plural form, so 1 and 7 can pick different strings. The formatArgs
   * fill that string's placeholders.
   */
  NoticeBannerModelBuilder descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  NoticeBannerModelBuilder description(@NonNull CharSequence text);

  /**
   * noticeBannerStyle is a raw int without an annotation, so lint checks no range or set of
   * values.
   */
  NoticeBannerModelBuilder noticeBannerStyle(int noticeBannerStyle);

  /**
   * isCompact is a plain boolean flag that this builder sets alongside the style value.
   */
  NoticeBannerModelBuilder isCompact(boolean isCompact);

  /**
   * This text is the image's accessibility content description, which is read by screen readers.
   * It takes the same four text forms as the title.
   */
  NoticeBannerModelBuilder imageContentDescription(@StringRes int textId);

  NoticeBannerModelBuilder imageContentDescription(@StringRes int textId, Object... formatArgs);

  NoticeBannerModelBuilder imageContentDescriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs);

  NoticeBannerModelBuilder imageContentDescription(@NonNull CharSequence text);

  /**
   * The model-typed listener also receives the model, the bound view and the adapter position.
   * Both onClick overloads accept null.
   */
  NoticeBannerModelBuilder onClick(
      @Nullable OnModelClickListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  /**
   * This lets the model override its span count when the list uses a GridLayoutManager.
   */
  NoticeBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NoticeBannerModelBuilder onBind(
      OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onUnbind(
      OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> listener);

  NoticeBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * Visibility callbacks arrive only when an EpoxyVisibilityTracker is attached to the list.
   */
  NoticeBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> listener);
}
