/*
 * Declares the chained setter contract for an Epoxy model that binds an UrgentBanner view, and
 * each method returns the builder so calls can chain. The title, description and action texts each
 * accept a CharSequence, a string resource, a formatted resource or a plurals resource with a
 * quantity. Drawable resources set the body background and the title's start icon. Lifecycle and
 * visibility listeners receive the model together with the UrgentBanner view.
 */
package life.league.genesis.commons.widget.banner;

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
 * A builder interface for {@link UrgentBannerModel_}.
 */
@EpoxyBuildScope
public interface UrgentBannerModelBuilder {

  UrgentBannerModelBuilder onBind(OnModelBoundListener<UrgentBannerModel_, UrgentBanner> listener);

  UrgentBannerModelBuilder onUnbind(OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> listener);

  UrgentBannerModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> listener);

  UrgentBannerModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> listener);

  /**
   * The id overloads reduce their arguments to the single long that Epoxy diffing matches on, so
   * two banners given equal keys look identical to it.
   */
  UrgentBannerModelBuilder id(long id);

  UrgentBannerModelBuilder id(long id1, long id2);

  UrgentBannerModelBuilder id(@Nullable CharSequence key);

  UrgentBannerModelBuilder id(@Nullable CharSequence key, long id);

  UrgentBannerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  UrgentBannerModelBuilder id(@Nullable Number... ids);

  UrgentBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  UrgentBannerModelBuilder titleText(@NonNull CharSequence titleText);

  UrgentBannerModelBuilder titleText(@StringRes int titleTextRes);

  /**
   * Given forms "%d alert" and "%d alerts", quantity 1 with arg 1 yields "1 alert", because the
   * quantity selects the form and the args fill it.
   */
  UrgentBannerModelBuilder titleTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  UrgentBannerModelBuilder titleText(@StringRes int stringRes, Object... formatArgs);

  UrgentBannerModelBuilder descriptionText(@NonNull CharSequence descriptionText);

  UrgentBannerModelBuilder descriptionText(@StringRes int descriptionTextRes);

  UrgentBannerModelBuilder descriptionTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  UrgentBannerModelBuilder descriptionText(@StringRes int stringRes, Object... formatArgs);

  UrgentBannerModelBuilder actionText(@NonNull CharSequence actionText);

  UrgentBannerModelBuilder actionText(@StringRes int actionTextRes);

  UrgentBannerModelBuilder actionTextQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  UrgentBannerModelBuilder actionText(@StringRes int stringRes, Object... formatArgs);

  /**
   * Both expect drawable resource ids, which the annotation lets lint check, unlike raw ints.
   */
  UrgentBannerModelBuilder bodyBackground(@DrawableRes int res);

  UrgentBannerModelBuilder titleDrawableStart(@DrawableRes int res);

  UrgentBannerModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  UrgentBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

  /**
   * Unlike the View.OnClickListener overload, this one also receives the model, the bound view and
   * the adapter position.
   */
  UrgentBannerModelBuilder onClick(
      @Nullable OnModelClickListener<UrgentBannerModel_, UrgentBanner> listener);
}
