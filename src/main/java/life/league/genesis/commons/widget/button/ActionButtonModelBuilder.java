/*
 * Declares the chained setter contract for an Epoxy model that binds an ActionButton view, and
 * each method returns the builder for chaining. The label text accepts a CharSequence, a string
 * resource, a formatted resource or a plurals resource with a quantity. The image can come from a
 * Drawable, a drawable resource id or a content id string. Ids, listeners, span size, margin and
 * click handling follow the same pattern as the other Epoxy builders.
 */
package life.league.genesis.commons.widget.button;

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
 * A builder interface for {@link ActionButtonModel_}.
 */
@EpoxyBuildScope
public interface ActionButtonModelBuilder {

  ActionButtonModelBuilder onBind(OnModelBoundListener<ActionButtonModel_, ActionButton> listener);

  ActionButtonModelBuilder onUnbind(OnModelUnboundListener<ActionButtonModel_, ActionButton> listener);

  ActionButtonModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> listener);

  ActionButtonModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> listener);

  ActionButtonModelBuilder id(long id);

  ActionButtonModelBuilder id(long id1, long id2);

  ActionButtonModelBuilder id(@Nullable CharSequence key);

  ActionButtonModelBuilder id(@Nullable CharSequence key, long id);

  ActionButtonModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ActionButtonModelBuilder id(@Nullable Number... ids);

  ActionButtonModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ActionButtonModelBuilder text(@NonNull CharSequence text);

  ActionButtonModelBuilder text(@StringRes int textRes);

  /**
   * For forms "%d step" and "%d steps", quantity 2 with arg 2 produces "2 steps", since the
   * quantity selects the form and formatArgs fill it.
   */
  ActionButtonModelBuilder textQuantityRes(
      @PluralsRes int pluralRes,
      int quantity,
      Object... formatArgs
  );

  ActionButtonModelBuilder text(@StringRes int stringRes, Object... formatArgs);

  ActionButtonModelBuilder imageSrc(@Nullable Drawable drawable);

  ActionButtonModelBuilder imageResourceId(@DrawableRes int resourceId);

  ActionButtonModelBuilder imageContentId(@NonNull String id);

  ActionButtonModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  ActionButtonModelBuilder onClick(@Nullable View.OnClickListener listener);

  /**
   * The model-aware listener receives the model, parent view, clicked view and adapter position.
   */
  ActionButtonModelBuilder onClick(
      @Nullable OnModelClickListener<ActionButtonModel_, ActionButton> listener);
}
