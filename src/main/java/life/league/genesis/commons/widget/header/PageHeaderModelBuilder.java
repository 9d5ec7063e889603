package life.league.genesis.commons.widget.header;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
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

import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * DO NOT EDIT
 * <p>
 * This interface was generated as a view model builder interface.
 * Instead modify {@link PageHeader}
 */
@EpoxyBuildScope
public interface PageHeaderModelBuilder {

  PageHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Set an id for this model.
   */
  PageHeaderModelBuilder id(long id);

  /**
   * Set an id for this model, built from two ids.
   */
  PageHeaderModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model, built from a key.
   */
  PageHeaderModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an id for this model, built from a key and an id.
   */
  PageHeaderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set an id for this model, built from several keys.
   */
  PageHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set an id for this model to help the diffing algorithm associate this model with a
   * row view.
   *
   * @param ids  Keys that will be hashed to generate the id.
   */
  PageHeaderModelBuilder id(@Nullable Number... ids);

  /**
   * The style for header/title TextView
   */
  PageHeaderModelBuilder headerStyle(int style);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param text           The string that the header attribute should be set to.
   */
  PageHeaderModelBuilder headerText(@NonNull CharSequence text);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param stringRes      The string resource that the headerText should be set to.
   */
  PageHeaderModelBuilder headerText(@StringRes int stringRes);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param stringRes      The string resource that the headerText should be set to.
   */
  PageHeaderModelBuilder headerText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param pluralRes      The plurals resource that the headerText should be set to.
   */
  PageHeaderModelBuilder headerTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The style for description TextView
   */
  PageHeaderModelBuilder descriptionStyle(int style);

  /**
   * Set the descriptionText for this model.
   *
   * @param text           The string that the descriptionText attribute should be set to.
   */
  PageHeaderModelBuilder descriptionText(@NonNull CharSequence text);

  /**
   * Set the descriptionText for this model.
   *
   * @param stringRes      The string resource that the descriptionText should be set to.
   */
  PageHeaderModelBuilder descriptionText(@StringRes int stringRes);

  /**
   * Set the descriptionText for this model.
   *
   * @param stringRes      The string resource that the descriptionText should be set to.
   */
  PageHeaderModelBuilder descriptionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Set the descriptionText for this model.
   *
   * @param pluralRes      The plurals resource that the descriptionText should be set to.
   */
  PageHeaderModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Set the actionText for this model.
   *
   * @param text           The string that the actionText attribute should be set to.
   */
  PageHeaderModelBuilder actionText(@NonNull CharSequence text);

  /**
   * Set the actionText for this model.
   *
   * @param stringRes      The string resource that the actionText should be set to.
   */
  PageHeaderModelBuilder actionText(@StringRes int stringRes);

  /**
   * Set the actionText for this model.
   *
   * @param stringRes      The string resource that the actionText should be set to.
   */
  PageHeaderModelBuilder actionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Set the actionText for this model.
   *
   * @param pluralRes      The plurals resource that the actionText should be set to.
   */
  PageHeaderModelBuilder actionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Overline text for header
   */
  PageHeaderModelBuilder overline(@NonNull CharSequence text);

  /**
   * Overline text for header
   */
  PageHeaderModelBuilder overline(@StringRes int stringRes);

  /**
   * Overline text for header
   */
  PageHeaderModelBuilder overline(@StringRes int stringRes, Object... formatArgs);

  /**
   * Overline text for header
   */
  PageHeaderModelBuilder overlineQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The color used for swoop if it should be different from the background of the header
   */
  PageHeaderModelBuilder swoopColorAttrRes(@AttrRes int swoopColorAttrRes);

  /**
   * The color used for swoop if it should be different from the background of the header
   */
  PageHeaderModelBuilder swoopColor(@ColorInt int swoopColor);

  /**
   * A Drawable for an image at the left side of the title
   */
  PageHeaderModelBuilder badgeImageSrc(@Nullable Drawable drawable);

  /**
   * Set an Image URL for an image at the left side of the title
   */
  PageHeaderModelBuilder badgeImageUrl(@NonNull String badgeImageUrl);

  /**
   * Content id for badge image at the left side of the title
   */
  PageHeaderModelBuilder badgeImageContentId(@NonNull String badgeImageContentId);

  /**
   * Image resource id for badge image at the left side of the title
   */
  PageHeaderModelBuilder badgeImageResource(@DrawableRes int badgeImageResource);

  /**
   * An image at the top of the header
   */
  PageHeaderModelBuilder topBadgeImageDrawable(@Nullable Drawable drawable);

  /**
   * An image at the top of the header
   */
  PageHeaderModelBuilder topBadgeImageUrl(@NonNull String topBadgeImageUrl);

  /**
   * Content id for the header background image
   */
  PageHeaderModelBuilder headerImageContentId(@NonNull String headerImageContentId);

  /**
   * Content ids for the header background image
   */
  PageHeaderModelBuilder imageContentIds(@NonNull List<String> contentIds);

  /**
   * Image resource id for header background
   */
  PageHeaderModelBuilder headerImageResource(@DrawableRes int headerImageResource);

  /**
   * Image resource ids for header background
   */
  PageHeaderModelBuilder imageResources(@NonNull List<Integer> imageResources);

  /**
   * A Drawable for header background
   */
  PageHeaderModelBuilder headerImageSrc(@Nullable Drawable drawable);

  /**
   * Resource id for an image at the bottom of the title
   */
  PageHeaderModelBuilder squareBadgeResource(@DrawableRes int squareBadgeImageRes);

  /**
   * Set the actionIconRes for this model.
   *
   * @param resId          The resource id that the actionIconRes attribute should be set to.
   */
  PageHeaderModelBuilder actionIconRes(@DrawableRes @Nullable Integer resId);

  /**
   * Set the paddingRes for this model.
   *
   * @param spacingAttrRes The spacing that the padding attribute should be set to.
   */
  PageHeaderModelBuilder paddingRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * The color attribute resource used for header text and background of the top half of the header
   */
  PageHeaderModelBuilder headerColorAttr(@AttrRes int headerColorAttr);

  /**
   * Set the click listener for the action.
   */
  PageHeaderModelBuilder onActionClick(@Nullable OnModelClickListener<PageHeaderModel_, PageHeader> listener);

  /**
   * Set the click listener for the action.
   */
  PageHeaderModelBuilder onActionClick(@Nullable View.OnClickListener listener);

  PageHeaderModelBuilder onBind(OnModelBoundListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onUnbind(OnModelUnboundListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PageHeaderModel_, PageHeader> listener);

  PageHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PageHeaderModel_, PageHeader> listener);
}
