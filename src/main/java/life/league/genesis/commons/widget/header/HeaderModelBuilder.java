package life.league.genesis.commons.widget.header;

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
 * DO NOT EDIT
 * <p>
 * This interface was generated as a view model builder interface.
 * Instead modify {@link Header}
 */
@EpoxyBuildScope
public interface HeaderModelBuilder {

  HeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Set an id for this model.
   */
  HeaderModelBuilder id(long id);

  /**
   * Set an id for this model, built from two ids.
   */
  HeaderModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model, built from a key.
   */
  HeaderModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an id for this model, built from a key and an id.
   */
  HeaderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set an id for this model, built from several keys.
   */
  HeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set an id for this model to help the diffing algorithm associate this model with a
   * row view.
   *
   * @param ids  Keys that will be hashed to generate the id.
   */
  HeaderModelBuilder id(@Nullable Number... ids);

  /**
   * The style for header TextView
   */
  HeaderModelBuilder headerStyle(int style);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param text           The string that the header attribute should be set to.
   */
  HeaderModelBuilder headerText(@NonNull CharSequence text);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param stringRes      The string resource that the headerText should be set to.
   */
  HeaderModelBuilder headerText(@StringRes int stringRes);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param stringRes      The string resource that the headerText should be set to.
   */
  HeaderModelBuilder headerText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Set the headerText for this model.
   * Required.
   *
   * @param pluralRes      The plurals resource that the headerText should be set to.
   */
  HeaderModelBuilder headerTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The gravity for header TextView
   */
  HeaderModelBuilder headerGravity(int gravity);

  /**
   * The style for description TextView
   */
  HeaderModelBuilder descriptionStyle(int style);

  /**
   * Set the descriptionText for this model.
   *
   * @param text           The string that the descriptionText attribute should be set to.
   */
  HeaderModelBuilder descriptionText(@NonNull CharSequence text);

  /**
   * Set the descriptionText for this model.
   *
   * @param stringRes      The string resource that the descriptionText should be set to.
   */
  HeaderModelBuilder descriptionText(@StringRes int stringRes);

  /**
   * Set the descriptionText for this model.
   *
   * @param stringRes      The string resource that the descriptionText should be set to.
   */
  HeaderModelBuilder descriptionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Set the descriptionText for this model.
   *
   * @param pluralRes      The plurals resource that the descriptionText should be set to.
   */
  HeaderModelBuilder descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The gravity for description TextView
   */
  HeaderModelBuilder descriptionGravity(int gravity);

  /**
   * Set the actionText for this model.
   *
   * @param text           The string that the actionText attribute should be set to.
   */
  HeaderModelBuilder actionText(@NonNull CharSequence text);

  /**
   * Set the actionText for this model.
   *
   * @param stringRes      The string resource that the actionText should be set to.
   */
  HeaderModelBuilder actionText(@StringRes int stringRes);

  /**
   * Set the actionText for this model.
   *
   * @param stringRes      The string resource that the actionText should be set to.
   */
  HeaderModelBuilder actionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Set the actionText for this model.
   *
   * @param pluralRes      The plurals resource that the actionText should be set to.
   */
  HeaderModelBuilder actionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * Overline text for header
   */
  HeaderModelBuilder overline(@NonNull CharSequence text);

  /**
   * Overline text for header
   */
  HeaderModelBuilder overline(@StringRes int stringRes);

  /**
   * Overline text for header
   */
  HeaderModelBuilder overline(@StringRes int stringRes, Object... formatArgs);

  /**
   * Overline text for header
   */
  HeaderModelBuilder overlineQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs);

  /**
   * The content id for header's image
   */
  HeaderModelBuilder imageContentId(@NonNull String contentId);

  /**
   * The resource id for header's image
   */
  HeaderModelBuilder imageResource(@DrawableRes int resId);

  /**
   * The header icon drawable
   */
  HeaderModelBuilder imageSrc(@Nullable Drawable imageSrc);

  /**
   * Set the actionIconRes for this model.
   *
   * @param resId          The resource id that the actionIconRes attribute should be set to.
   */
  HeaderModelBuilder actionIconRes(@DrawableRes @Nullable Integer resId);

  /**
   * Set the marginRes for this model.
   *
   * @param spacingAttrRes The spacing that the margin attribute should be set to.
   */
  HeaderModelBuilder marginRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * Set the paddingRes for this model.
   *
   * @param spacingAttrRes The spacing that the padding attribute should be set to.
   */
  HeaderModelBuilder paddingRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * Overrides the background color, the color attribute's resource id
   */
  HeaderModelBuilder headerBackgroundColorAttr(@AttrRes int attrRes);

  /**
   * Sets the accessibility flag of the header
   */
  HeaderModelBuilder headerAccessibility(boolean headerAccessibility);

  /**
   * Set the click listener for the action.
   */
  HeaderModelBuilder onActionClick(@Nullable OnModelClickListener<HeaderModel_, Header> listener);

  /**
   * Set the click listener for the action.
   */
  HeaderModelBuilder onActionClick(@Nullable View.OnClickListener listener);

  HeaderModelBuilder onBind(OnModelBoundListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderModel_, Header> listener);

  HeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeaderModel_, Header> listener);
}
