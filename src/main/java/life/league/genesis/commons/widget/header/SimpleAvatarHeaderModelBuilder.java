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
 * Instead modify {@link SimpleAvatarHeader}
 */
@EpoxyBuildScope
public interface SimpleAvatarHeaderModelBuilder {

  SimpleAvatarHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Set an id for this model.
   */
  SimpleAvatarHeaderModelBuilder id(long id);

  /**
   * Set an id for this model, built from two ids.
   */
  SimpleAvatarHeaderModelBuilder id(long id1, long id2);

  /**
   * Set an id for this model, built from a key.
   */
  SimpleAvatarHeaderModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an id for this model, built from a key and an id.
   */
  SimpleAvatarHeaderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Set an id for this model, built from several keys.
   */
  SimpleAvatarHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Set an id for this model to help the diffing algorithm associate this model with a
   * row view.
   *
   * @param ids  Keys that will be hashed to generate the id.
   */
  SimpleAvatarHeaderModelBuilder id(@Nullable Number... ids);

  /**
   * Content id for Avatar
   */
  SimpleAvatarHeaderModelBuilder imageContentId(@NonNull String contentId);

  /**
   * Resource id for Avatar. Only used if imageContentId is not provided.
   * Optional.
   */
  SimpleAvatarHeaderModelBuilder imageResource(@DrawableRes int resId);

  /**
   * Attribute resource id for resource Avatar. Only used if Avatar Drawable is not provided.
   * Optional.
   */
  SimpleAvatarHeaderModelBuilder imageResourceAttr(@AttrRes int resId);

  /**
   * The Avatar icon drawable
   */
  SimpleAvatarHeaderModelBuilder imageSrc(@Nullable Drawable imageSrc);

  /**
   * Set nameText for this model.
   * Required.
   */
  SimpleAvatarHeaderModelBuilder nameText(@NonNull CharSequence nameText);

  /**
   * Set nameText for this model.
   * Required.
   */
  SimpleAvatarHeaderModelBuilder nameText(@StringRes int res);

  /**
   * Set nameText for this model.
   * Required.
   */
  SimpleAvatarHeaderModelBuilder nameText(@StringRes int res, Object... objects);

  /**
   * Set nameText for this model.
   * Required.
   */
  SimpleAvatarHeaderModelBuilder nameTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... objects);

  /**
   * Set showSettings for this model.
   * Optional.
   */
  SimpleAvatarHeaderModelBuilder showSettings(boolean show);

  /**
   * Set the marginRes for this model.
   * Optional.
   *
   * @param spacingAttrRes The spacing that the margin attribute should be set to.
   */
  SimpleAvatarHeaderModelBuilder marginRes(@NonNull SpacingAttrRes spacingAttrRes);

  /**
   * Set the click listener for settings.
   */
  SimpleAvatarHeaderModelBuilder settingsOnClick(@Nullable OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  /**
   * Set the click listener for settings.
   */
  SimpleAvatarHeaderModelBuilder settingsOnClick(@Nullable View.OnClickListener listener);

  /**
   * Set the click listener for the header.
   */
  SimpleAvatarHeaderModelBuilder onClick(@Nullable OnModelClickListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  /**
   * Set the click listener for the header.
   */
  SimpleAvatarHeaderModelBuilder onClick(@Nullable View.OnClickListener listener);

  SimpleAvatarHeaderModelBuilder onBind(OnModelBoundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onUnbind(OnModelUnboundListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);

  SimpleAvatarHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleAvatarHeaderModel_, SimpleAvatarHeader> listener);
}
