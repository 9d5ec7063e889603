/*
 * Describes, builds and binds a PlanProgressSectionHeader view as an Epoxy list model. The builder
 * methods store the title and subtitle in StringAttributeData holders and set a bit for each one
 * that is assigned. The text is resolved against the view's Context only when bind runs. Each
 * setter calls onMutation first, so a change made after addTo is caught by the validation in
 * handlePreBind and handlePostBind. equals and hashCode cover the text data but only whether each
 * listener is present, and the diff-aware bind pushes only the values that differ from the
 * previous model.
 */
package life.league.wallet.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

public class PlanProgressSectionHeaderModel_ extends EpoxyModel<PlanProgressSectionHeader>
    implements GeneratedModel<PlanProgressSectionHeader>, PlanProgressSectionHeaderModelBuilder {
  /**
   * These four optional listeners stay null until their setters run. equals and hashCode look only
   * at whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that a title was assigned and bit 1 a subtitle. bind reads these bits to choose
   * between passing resolved text and calling the view's no-argument setter. reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds whichever title form was assigned last: plain text, a string resource, a formatted
   * resource or a plural. Resource forms are looked up only when toString receives a Context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData();

  @Override
  public PlanProgressSectionHeader buildView(ViewGroup parent) {
    // The view is built in code with the parent's context, so it fills the parent's width and
    // wraps its own height.
    PlanProgressSectionHeader v = new PlanProgressSectionHeader(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PlanProgressSectionHeader object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener so that a listener which changes this model during
    // bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanProgressSectionHeader object,
      final int position) {
    // Rejects any change made to the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlanProgressSectionHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ layout(@LayoutRes int layoutRes) {
    // There is no layout resource, because the view is created in buildView. getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PlanProgressSectionHeaderModel_ onBind(
      OnModelBoundListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener) {
    // onMutation runs before the field changes, so changing a model that a controller already
    // holds is detected at that point.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ onUnbind(
      OnModelUnboundListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ reset() {
    // Returns the model to its unassigned state. Listeners become null, both bits are cleared and
    // fresh attribute holders replace the old ones before the superclass resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    title_StringAttributeData = new StringAttributeData();
    subtitle_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ subtitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // In the plural form, quantity picks the plural variant and formatArgs fill its placeholders.
    // For example, quantity 3 with argument 3 could yield "3 plans".
    assignedAttributes_epoxyGeneratedModel.set(1);
    subtitle_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(PlanProgressSectionHeader object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final PlanProgressSectionHeader object) {
    super.bind(object);
    // An unassigned title leads to the no-argument setTitle, so the view applies its own default
    // rather than receiving an empty string.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {

      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {

      object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setSubtitle();
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanProgressSectionHeader object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PlanProgressSectionHeader object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanProgressSectionHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ subtitle(@NonNull CharSequence subtitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // A null subtitle is rejected at run time even though the parameter is annotated @NonNull.
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    this.subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ title(@NonNull CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanProgressSectionHeaderModel_, PlanProgressSectionHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ subtitle(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    subtitle_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ title(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public void bind(final PlanProgressSectionHeader object, EpoxyModel previousModel) {
    // When the previous model is of another type, nothing can be compared, so a full bind runs
    // instead.
    if (!(previousModel instanceof PlanProgressSectionHeaderModel_)) {
      bind(object);
      return;
    }
    PlanProgressSectionHeaderModel_ that = (PlanProgressSectionHeaderModel_) previousModel;
    super.bind(object);
    // Each attribute falls into one of four cases. If both models assigned it and the text is
    // equal, no call is made. If both assigned it and the text differs, or only this model
    // assigned it, the text is set. If only the previous model assigned it, the view is reset
    // through the no-argument setter. If neither did, nothing happens.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        // The empty branch is the equal case. With a previous title "Plans" and a current title
        // "Plans", the view is left alone. A current title "Claims" leads to setTitle("Claims").
        if (!(title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
        } else {
          object.setTitle(title_StringAttributeData.toString(object.getContext()));
        }
      } else {

        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        // This follows the same equality test and skip rule as the title, applied to the subtitle.
        if (!(subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
        } else {
          object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
        }
      } else {

        object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setSubtitle();
    }
  }

  @Override
  public PlanProgressSectionHeaderModel_ subtitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    subtitle_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PlanProgressSectionHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the model is added to the controller, debug validation is registered, which lets the
    // later bind-time checks detect changes made from this point on.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlanProgressSectionHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    PlanProgressSectionHeaderModel_ that = (PlanProgressSectionHeaderModel_) o;
    // Two models with different listener instances still compare equal if both have one. Only
    // super state, title and subtitle data tell them apart in that case.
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
    // StringAttributeData equality decides whether Epoxy sees a change. The same text given in two
    // different forms, such as a literal and a resource, may not compare equal.
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The header always takes the full row. With a grid of 3 spans, this returns 3.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals: each listener adds only 1 or 0, and the two text holders add their
    // own hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanProgressSectionHeaderModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + "}"
        + super.toString();
  }

  /**
   * Resolves the stored title with the given Context, the same way bind does, so a resource-based
   * title can be read without a view.
   */
  public CharSequence getTitle(Context context) {
      return this.title_StringAttributeData.toString(context);
  }

  public CharSequence getSubtitle(Context context) {
      return this.subtitle_StringAttributeData.toString(context);
  }
}
