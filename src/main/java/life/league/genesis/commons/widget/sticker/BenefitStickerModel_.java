/*
 * Epoxy model that creates a BenefitSticker view in code and carries its title, subtitle, details
 * text and an integer status. Callers set values through the chained setters, and each setter
 * calls onMutation() before writing. Epoxy then creates the view with buildView, and bind pushes
 * the values onto it: either all of them, or, when given the previously bound model, only those
 * that differ. The listener fields are run from the bind, unbind and visibility callbacks, while
 * equals and hashCode decide whether Epoxy treats the model as changed.
 */
package life.league.genesis.commons.widget.sticker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

public class BenefitStickerModel_ extends EpoxyModel<BenefitSticker> implements GeneratedModel<BenefitSticker>, BenefitStickerModelBuilder {
  /**
   * Set through onBind and run from handlePostBind after the values are on the view. equals and
   * hashCode look only at whether this field is null.
   */
  private OnModelBoundListener<BenefitStickerModel_, BenefitSticker> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind, after the superclass unbind has finished.
   */
  private OnModelUnboundListener<BenefitStickerModel_, BenefitSticker> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the superclass handles the state change, and likewise for the next listener with
   * percentage changes.
   */
  private OnModelVisibilityStateChangedListener<BenefitStickerModel_, BenefitSticker> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BenefitStickerModel_, BenefitSticker> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Starts at 0, and reset() restores it. Passed unchanged to BenefitSticker.handleStatus.
   */
  private int handleStatus_Int = 0;

  /**
   * Each text attribute holds either literal text or a string/plurals resource with format args,
   * which is resolved against a Context only when read. Each starts out holding null.
   */
  private StringAttributeData subtitleText_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData titleText_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData detailsText_StringAttributeData = new StringAttributeData(null);

  public BenefitStickerModel_() {
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view is made in code by buildView, so there is no layout resource. layout(int) throws as
    // well, and getViewType returns 0 instead of a layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BenefitStickerModel_ detailsText(@Nullable CharSequence detailsText) {
    // onMutation() runs before the write so Epoxy can flag a change made after the model was added
    // to a controller. Every setter below follows the same order.
    onMutation();
    this.detailsText_StringAttributeData.setValue(detailsText);
    return this;
  }

  @Nullable
  public CharSequence getDetailsText(Context context) {
    // Resolves the stored value with the given Context, so a resource-backed value yields that
    // Context's string.
    return detailsText_StringAttributeData.toString(context);
  }

  @Override
  public BenefitStickerModel_ handleStatus(int handleStatus) {
    onMutation();
    this.handleStatus_Int = handleStatus;
    return this;
  }

  public int handleStatus() {
    return handleStatus_Int;
  }

  @Override
  public BenefitStickerModel_ subtitleText(@Nullable CharSequence subtitleText) {
    onMutation();
    this.subtitleText_StringAttributeData.setValue(subtitleText);
    return this;
  }

  @Nullable
  public CharSequence getSubtitleText(Context context) {
    return subtitleText_StringAttributeData.toString(context);
  }

  @Override
  public BenefitStickerModel_ titleText(@Nullable CharSequence titleText) {
    onMutation();
    this.titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @Nullable
  public CharSequence getTitleText(Context context) {
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public BenefitStickerModel_ detailsText(@StringRes int detailsTextRes) {
    onMutation();
    // Replaces whatever was stored before, including literal text, so the last setter called on an
    // attribute is what bind shows.
    this.detailsText_StringAttributeData.setValue(detailsTextRes);
    return this;
  }

  @Override
  public BenefitStickerModel_ detailsText(@StringRes int detailsTextRes, Object... detailsTextFormatArgs) {
    onMutation();
    this.detailsText_StringAttributeData.setValue(detailsTextRes, detailsTextFormatArgs);
    return this;
  }

  @Override
  public BenefitStickerModel_ detailsTextQuantityRes(@PluralsRes int detailsTextRes,
      int quantity, Object... detailsTextFormatArgs) {
    onMutation();
    // The quantity picks the plural form when the text is resolved. For example, quantity 1 and
    // quantity 3 can select different plural strings, and the format args then fill the chosen
    // one.
    this.detailsText_StringAttributeData.setValue(detailsTextRes, quantity, detailsTextFormatArgs);
    return this;
  }

  @Override
  public BenefitStickerModel_ subtitleText(@StringRes int subtitleTextRes) {
    onMutation();
    this.subtitleText_StringAttributeData.setValue(subtitleTextRes);
    return this;
  }

  @Override
  public BenefitStickerModel_ subtitleText(@StringRes int subtitleTextRes,
      Object... subtitleTextFormatArgs) {
    onMutation();
    this.subtitleText_StringAttributeData.setValue(subtitleTextRes, subtitleTextFormatArgs);
    return this;
  }

  @Override
  public BenefitStickerModel_ subtitleTextQuantityRes(@PluralsRes int subtitleTextRes,
      int quantity, Object... subtitleTextFormatArgs) {
    onMutation();
    this.subtitleText_StringAttributeData.setValue(subtitleTextRes, quantity, subtitleTextFormatArgs);
    return this;
  }

  @Override
  public BenefitStickerModel_ titleText(@StringRes int titleTextRes) {
    onMutation();
    this.titleText_StringAttributeData.setValue(titleTextRes);
    return this;
  }

  @Override
  public BenefitStickerModel_ titleText(@StringRes int titleTextRes, Object... titleTextFormatArgs) {
    onMutation();
    this.titleText_StringAttributeData.setValue(titleTextRes, titleTextFormatArgs);
    return this;
  }

  @Override
  public BenefitStickerModel_ titleTextQuantityRes(@PluralsRes int titleTextRes, int quantity,
      Object... titleTextFormatArgs) {
    onMutation();
    this.titleText_StringAttributeData.setValue(titleTextRes, quantity, titleTextFormatArgs);
    return this;
  }

  @Override
  public BenefitStickerModel_ onBind(
      OnModelBoundListener<BenefitStickerModel_, BenefitSticker> onModelBoundListener) {
    // Setting a listener counts as a mutation because whether it is null affects equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BenefitStickerModel_ onUnbind(
      OnModelUnboundListener<BenefitStickerModel_, BenefitSticker> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BenefitStickerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BenefitStickerModel_, BenefitSticker> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BenefitStickerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BenefitStickerModel_, BenefitSticker> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BenefitSticker buildView(ViewGroup parent) {
    // Width is MATCH_PARENT and height is WRAP_CONTENT. MarginLayoutParams is used, so margins can
    // later be set on these params.
    BenefitSticker view = new BenefitSticker(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void bind(BenefitSticker object) {
    // Full bind: resolves each text against the view's Context and pushes all four values in a
    // fixed order: title, details, status, subtitle.
    super.bind(object);
    object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    object.setDetailsText(detailsText_StringAttributeData.toString(object.getContext()));
    object.handleStatus(handleStatus_Int);
    object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "rawtypes"
  })
  public void bind(final BenefitSticker object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every value is pushed.
    if (!(previousModel instanceof BenefitStickerModel_)) {
      bind(object);
      return;
    }
    BenefitStickerModel_ that = (BenefitStickerModel_) previousModel;
    super.bind(object);
    // Sets only the values that differ from the previous model. For example, if only handleStatus
    // changed from 0 to 2, only handleStatus is called on the view. Listeners are not compared
    // here, because their fields are read when their callbacks run.
    if ((titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    }
    if ((detailsText_StringAttributeData != null ? !detailsText_StringAttributeData.equals(that.detailsText_StringAttributeData) : that.detailsText_StringAttributeData != null)) {
      object.setDetailsText(detailsText_StringAttributeData.toString(object.getContext()));
    }
    if (handleStatus_Int != that.handleStatus_Int) {
      object.handleStatus(handleStatus_Int);
    }
    if ((subtitleText_StringAttributeData != null ? !subtitleText_StringAttributeData.equals(that.subtitleText_StringAttributeData) : that.subtitleText_StringAttributeData != null)) {
      object.setSubtitleText(subtitleText_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(BenefitSticker object) {
    // The unbind listener, if set, runs after the superclass unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always fills the whole row: in a grid of 3 spans this returns 3.
    return totalSpanCount;
  }

  /**
   * Each id overload forwards to EpoxyModel.id and returns this concrete type, so a chain of calls
   * keeps access to the model's own setters.
   */
  public BenefitStickerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public BenefitStickerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public BenefitStickerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public BenefitStickerModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  public BenefitStickerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  public BenefitStickerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, runs Epoxy's additional checks on how the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  public int getViewType() {
    // Returns 0 because this model has no layout id to report.
    return 0;
  }

  @Override
  public BenefitStickerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BenefitStickerModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BenefitSticker object,
      final int position) {
    // Before binding, checks that the model's state still matches its state when it was added to
    // the controller; the message names that case.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BenefitSticker object, int position) {
    // The bound listener runs after bind. The check then runs again, so any change made to the
    // model during bind or by the listener is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BenefitSticker object) {
    // The listener sees the new state before the superclass handles it, and onVisibilityChanged
    // below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BenefitSticker object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BenefitStickerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BenefitStickerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BenefitStickerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BenefitStickerModel_ reset() {
    // Restores every attribute to its initial value. The text attributes get fresh
    // StringAttributeData objects rather than being cleared, and super.reset() runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.handleStatus_Int = 0;
    this.subtitleText_StringAttributeData = new StringAttributeData(null);
    this.titleText_StringAttributeData = new StringAttributeData(null);
    this.detailsText_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when super.equals holds, each listener is either null on both or set on
    // both, and the status and all three texts match. Two different non-null listeners of the same
    // kind still compare equal.
    if (this == o) return true;
    if (!(o instanceof BenefitStickerModel_)) return false;
    if (!super.equals(o)) return false;
    BenefitStickerModel_ that = (BenefitStickerModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (handleStatus_Int != that.handleStatus_Int) {
      return false;
    }
    if (subtitleText_StringAttributeData != null ? !subtitleText_StringAttributeData.equals(that.subtitleText_StringAttributeData) : that.subtitleText_StringAttributeData != null) {
      return false;
    }
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (detailsText_StringAttributeData != null ? !detailsText_StringAttributeData.equals(that.detailsText_StringAttributeData) : that.detailsText_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which checks only whether it is present.
    // For example, with only the bound listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + handleStatus_Int;
    result = 31 * result + (subtitleText_StringAttributeData != null ? subtitleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (detailsText_StringAttributeData != null ? detailsText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and shows each text through its StringAttributeData toString,
    // followed by the superclass string.
    return "BenefitStickerModel_{"
        + "handleStatus_Int=" + handleStatus_Int
        + ", subtitleText_StringAttributeData=" + subtitleText_StringAttributeData
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", detailsText_StringAttributeData=" + detailsText_StringAttributeData
        + "}"
        + super.toString();
  }
}
