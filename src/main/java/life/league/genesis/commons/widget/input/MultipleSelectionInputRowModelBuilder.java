/*
 * Lists the chainable setters for a MultipleSelectionInputRow model: identity, lifecycle
 * listeners, question, placeholder, value, caption and help texts, a tooltip, a text-change
 * callback, margin and span size. Every method returns the builder itself, so calls can be
 * chained. @EpoxyBuildScope marks the interface for Epoxy's Kotlin build-scope DSL.
 */
package life.league.genesis.commons.widget.input;

import android.view.View;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface MultipleSelectionInputRowModelBuilder {
  /**
   * The id overloads all set the model's identity; multi-part forms combine their parts into one
   * id so Epoxy can match models across updates.
   */
  MultipleSelectionInputRowModelBuilder id(long id);

  MultipleSelectionInputRowModelBuilder id(long id1, long id2);

  MultipleSelectionInputRowModelBuilder id(@Nullable CharSequence key);

  MultipleSelectionInputRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... extraKeys);

  MultipleSelectionInputRowModelBuilder id(@Nullable CharSequence key, long id);

  MultipleSelectionInputRowModelBuilder id(@Nullable Number... ids);

  /**
   * These four take listeners for bind, unbind and visibility events, each typed to
   * MultipleSelectionInputRowModel_ and its view.
   */
  MultipleSelectionInputRowModelBuilder onBind(OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

  MultipleSelectionInputRowModelBuilder onUnbind(OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

  MultipleSelectionInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

  MultipleSelectionInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

  /**
   * Each text property has four forms: a literal CharSequence, a string resource, a string
   * resource with format arguments, or a plurals resource chosen by quantity.
   */
  MultipleSelectionInputRowModelBuilder questionText(@NonNull CharSequence questionText);

  MultipleSelectionInputRowModelBuilder questionText(@StringRes int questionText);

  MultipleSelectionInputRowModelBuilder questionText(@StringRes int stringRes, Object... formatArgs);

  MultipleSelectionInputRowModelBuilder questionTextQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  /**
   * Two forms of click handler: one also receives the model and view, the other is a plain
   * View.OnClickListener.
   */
  MultipleSelectionInputRowModelBuilder questionTextOnClick(
      @Nullable OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> clickListener);

  MultipleSelectionInputRowModelBuilder questionTextOnClick(
      @Nullable View.OnClickListener clickListener);

  /**
   * Sets whether the tooltip icon is shown; onClickTooltip below sets what happens when it is
   * tapped.
   */
  MultipleSelectionInputRowModelBuilder showTooltipIcon(boolean showTooltipIcon);

  MultipleSelectionInputRowModelBuilder onClickTooltip(
      @Nullable OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> clickTooltip);

  MultipleSelectionInputRowModelBuilder onClickTooltip(
      @Nullable View.OnClickListener clickTooltip);

  MultipleSelectionInputRowModelBuilder placeholderText(@NonNull CharSequence placeholderText);

  MultipleSelectionInputRowModelBuilder placeholderText(@StringRes int placeholderText);

  MultipleSelectionInputRowModelBuilder placeholderText(@StringRes int stringRes,
      Object... formatArgs);

  MultipleSelectionInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  MultipleSelectionInputRowModelBuilder textValue(@NonNull CharSequence textValue);

  MultipleSelectionInputRowModelBuilder textValue(@StringRes int textValue);

  MultipleSelectionInputRowModelBuilder textValue(@StringRes int stringRes, Object... formatArgs);

  MultipleSelectionInputRowModelBuilder textValueQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  /**
   * Takes a nullable callback that receives the text as a String.
   */
  MultipleSelectionInputRowModelBuilder onTextChanged(
      @Nullable Function1<? super String, Unit> onTextChanged);

  /**
   * Caption and help text put the string-resource overload first but offer the same four forms as
   * the other text properties.
   */
  MultipleSelectionInputRowModelBuilder captionText(@StringRes int captionText);

  MultipleSelectionInputRowModelBuilder captionText(@NonNull CharSequence captionText);

  MultipleSelectionInputRowModelBuilder captionText(@StringRes int stringRes, Object... formatArgs);

  MultipleSelectionInputRowModelBuilder captionTextQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  MultipleSelectionInputRowModelBuilder helpText(@StringRes int helpText);

  MultipleSelectionInputRowModelBuilder helpText(@NonNull CharSequence helpText);

  MultipleSelectionInputRowModelBuilder helpText(@StringRes int stringRes, Object... formatArgs);

  MultipleSelectionInputRowModelBuilder helpTextQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs);

  /**
   * Takes a SpacingAttrRes and rejects null, unlike the nullable listener setters.
   */
  MultipleSelectionInputRowModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

  /**
   * Accepts a nullable callback that can replace the model's own span-size calculation in grid
   * layouts.
   */
  MultipleSelectionInputRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
