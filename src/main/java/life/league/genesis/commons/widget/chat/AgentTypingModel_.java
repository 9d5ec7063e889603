/*
 * Describes one typing-indicator row for an Epoxy list: it holds the message text and optional
 * listeners, builds the AgentTyping view in code, and pushes the text into that view on bind.
 * Every message setter calls onMutation and then sets a bit recording that a message was assigned,
 * and bind uses that bit to choose between the resolved text and the view's no-argument
 * setMessage. On rebinding, the two-argument bind compares against the previous model and touches
 * the view only when the message changed. equals and hashCode support that diffing by comparing
 * the message by value but each listener only by whether it is set.
 */
package life.league.genesis.commons.widget.chat;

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
import java.util.Objects;

public class AgentTypingModel_
    extends EpoxyModel<AgentTyping>
    implements GeneratedModel<AgentTyping>, AgentTypingModelBuilder {
  /**
   * Bit 0 is set by any message setter and cleared by reset; it is the only attribute tracked, so
   * the capacity is 1.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Holds whichever form of the message was last set (literal, resource, formatted or plural)
   * until a Context is available to resolve it.
   */
  private StringAttributeData message_StringAttributeData = new StringAttributeData();

  /**
   * Each listener stays null until set and is invoked only when non-null.
   */
  private OnModelBoundListener<AgentTypingModel_, AgentTyping> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AgentTypingModel_, AgentTyping> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AgentTypingModel_() {
  }

  @Override
  public void bind(final AgentTyping object) {
    super.bind(object);
    // With no message assigned, the view's no-argument setMessage is called; otherwise the stored
    // text is resolved with the view's own Context.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setMessage(message_StringAttributeData.toString(object.getContext()));
    } else  {
      object.setMessage();
    }
  }

  @Override
  public void bind(final AgentTyping object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives nothing to diff against, so a full bind is
    // done.
    if (!(previousModel instanceof AgentTypingModel_)) {
      bind(object);
      return;
    }
    AgentTypingModel_ that = (AgentTypingModel_) previousModel;
    super.bind(object);
    // Text is reapplied only when this model has a message and the old one either had none or held
    // a different value; e.g. old and new both holding the literal "Typing" skip setMessage
    // entirely. If neither model set a message, the view is left alone.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
          || !Objects.equals(this.message_StringAttributeData, that.message_StringAttributeData)) {
        object.setMessage(message_StringAttributeData.toString(object.getContext()));
      }
    } else  if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Reached only when the previous model had a message and this one has none, so the
      // no-argument setMessage is called in place of the earlier text.
      object.setMessage();
    }
  }

  @Override
  public AgentTyping buildView(ViewGroup parent) {
    // The view is created in code with full width and content height, which is why both
    // layout-resource methods below throw.
    AgentTyping agentTyping  =new AgentTyping(parent.getContext());
    agentTyping.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return agentTyping;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new java.lang.UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AgentTypingModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AgentTypingModel_ message(@NonNull CharSequence message) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Null is rejected with IllegalArgumentException because the NonNull annotation on the
    // parameter is not enforced at run time.
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    this.message_StringAttributeData.setValue(message);
    return this;
  }

  @Override
  public AgentTypingModel_ message(@StringRes int messageRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.message_StringAttributeData.setValue(messageRes);
    return this;
  }

  @Override
  public AgentTypingModel_ message(@StringRes int messageRes, Object... messageArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.message_StringAttributeData.setValue(messageRes, messageArgs);
    return this;
  }

  @Override
  public AgentTypingModel_ messageQuantityRes(@PluralsRes int quantityRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The plural form is chosen from quantity, and formatArgs are applied when the text is
    // resolved; e.g. quantities 1 and 5 can yield different wordings.
    this.message_StringAttributeData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the message with the given Context's resources, the same way bind does with the
   * view's Context.
   */
  public CharSequence getMessage(Context context) {
    return this.message_StringAttributeData.toString(context);
  }

  @Override
  public AgentTypingModel_ onBind(
      OnModelBoundListener<AgentTypingModel_, AgentTyping> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AgentTyping object, int position) {
    // Checks that the model was not mutated after being added to a controller, comparing against
    // the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AgentTyping object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AgentTypingModel_ onUnbind(
      OnModelUnboundListener<AgentTypingModel_, AgentTyping> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AgentTyping object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AgentTypingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AgentTyping object) {
    // The listener sees each visibility state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AgentTypingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AgentTyping object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AgentTypingModel_ reset() {
    // Returns the model to its freshly constructed state: listeners cleared, the message marked
    // unassigned and replaced with an empty holder, then the base state reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    message_StringAttributeData = new StringAttributeData();
    super.reset();
    return this;
  }

  @Override
  public AgentTypingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AgentTypingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AgentTypingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AgentTypingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AgentTypingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AgentTypingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AgentTypingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AgentTypingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AgentTypingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AgentTypingModel_ id(@Nullable CharSequence key, long otherKey) {
    super.id(key, otherKey);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After adding, the debug validation step records the state that
    // validateStateHasNotChangedSinceAdded later compares against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AgentTypingModel_)) return false;
    if (!super.equals(o)) return false;
    AgentTypingModel_ that = (AgentTypingModel_) o;
    // Listeners count only by presence: two models whose onBind listeners are different non-null
    // lambdas are still equal, so swapping a listener alone does not make Epoxy rebind the row.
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
    if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by hashing each listener as 1 or 0 and the message by value, so equal models
    // produce equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AgentTypingModel_{"
        + "message_StringAttributeData=" + message_StringAttributeData
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, e.g. 3 in a grid of 3 spans, so the row takes the whole width.
    return totalSpanCount;
  }
}
