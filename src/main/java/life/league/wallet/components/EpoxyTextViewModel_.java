/*
 * Describes one full-width text row for an Epoxy RecyclerView. Callers chain setters that store a
 * value and mark that attribute's slot in a bit set. On bind, the model pushes each marked value
 * to an EpoxyTextView and calls the view's no-argument setter for each unmarked one. When the
 * previous model bound to the view is of the same class, bind writes only the attributes whose
 * value or assigned state changed. Optional listeners run around bind, unbind and visibility
 * callbacks. equals and hashCode cover every attribute plus whether each listener is present, and
 * the base class uses them to reject changes made after addTo.
 */
package life.league.wallet.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * The view is built in code rather than inflated, so the model supplies the view instance itself
 * and refuses layout resources.
 */
public class EpoxyTextViewModel_ extends EpoxyModel<EpoxyTextView>
    implements GeneratedModel<EpoxyTextView>, EpoxyTextViewModelBuilder {
  /**
   * One bit per attribute: 0 link movement, 1 text appearance, 2 text color, 3 margin, 4 padding,
   * 5 alignment, 6 gravity, 7 background resource, 8 background color, 9 text. A set bit means a
   * caller supplied a value, so bind passes that value on; a clear bit makes bind call the view's
   * no-argument setter instead. The bits themselves are not part of equals, hashCode or toString.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

  /**
   * For each of the four listener fields, equals and hashCode look only at null versus non-null,
   * never at which listener it is.
   */
  private OnModelBoundListener<EpoxyTextViewModel_, EpoxyTextView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyTextViewModel_, EpoxyTextView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyTextViewModel_, EpoxyTextView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyTextViewModel_, EpoxyTextView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The primitive fields start at false or 0, but bind reads them only once their bit is set, so
   * these starting values never reach the view unless a caller assigns them.
   */
  private boolean useLinkMovementMethod_Boolean;

  @AttrRes
  private int textAppearanceFromAttr_Int;

  @AttrRes
  private int textColorAttr_Int;

  /**
   * Has no initializer, so it stays null until marginRes(...) is called; bind reads it only when
   * bit 3 is set.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;

  @NonNull
  private SpacingAttrRes paddingRes_SpacingAttrRes;

  private int epoxyTextAlignment_Int;

  private int epoxyGravity_Int;

  /**
   * Null is a legal assigned value: bit 7 tells "assigned null" apart from "never assigned", and
   * in the first case bind hands the null itself to the view.
   */
  @Nullable
  private Integer backgroundResource_Integer = null;

  @AttrRes
  @Nullable
  private Integer backgroundColorFromAttr_Integer = null;

  /**
   * Holds the text as a literal, a string resource, a formatted resource or a plural, and turns it
   * into a CharSequence only when a Context is supplied.
   */
  private StringAttributeData epoxyText_StringAttributeData = new StringAttributeData(null);

  @Override
  public EpoxyTextViewModel_ useLinkMovementMethod(boolean useLinkMovementMethod) {
    // Each setter follows the same order: mark the bit, call onMutation so the base class can
    // catch edits after the model was added, then store the value and return this for chaining.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.useLinkMovementMethod_Boolean = useLinkMovementMethod;
    return this;
  }

  public boolean useLinkMovementMethod() {
    return useLinkMovementMethod_Boolean;
  }

  @Override
  public EpoxyTextViewModel_ textAppearanceFromAttr(@AttrRes int textAppearanceFromAttr) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textAppearanceFromAttr_Int = textAppearanceFromAttr;
    return this;
  }

  @AttrRes
  public int textAppearanceFromAttr() {
    return textAppearanceFromAttr_Int;
  }

  @Override
  public EpoxyTextViewModel_ textColorAttr(@AttrRes int textColorAttr) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.textColorAttr_Int = textColorAttr;
    return this;
  }

  @AttrRes
  public int textColorAttr() {
    return textColorAttr_Int;
  }

  @Override
  public EpoxyTextViewModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The @NonNull annotation is not enforced at runtime, so the check is explicit; it throws
    // before bit 3 is set, so a rejected null leaves the model unchanged.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public EpoxyTextViewModel_ paddingRes(@NonNull SpacingAttrRes paddingRes) {
    // Same guard as for margin: a null padding throws before bit 4 is marked.
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.paddingRes_SpacingAttrRes = paddingRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes paddingRes() {
    return paddingRes_SpacingAttrRes;
  }

  @Override
  public EpoxyTextViewModel_ epoxyTextAlignment(int epoxyTextAlignment) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.epoxyTextAlignment_Int = epoxyTextAlignment;
    return this;
  }

  public int epoxyTextAlignment() {
    return epoxyTextAlignment_Int;
  }

  @Override
  public EpoxyTextViewModel_ epoxyGravity(int epoxyGravity) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.epoxyGravity_Int = epoxyGravity;
    return this;
  }

  public int epoxyGravity() {
    return epoxyGravity_Int;
  }

  @Override
  public EpoxyTextViewModel_ backgroundResource(@Nullable Integer backgroundResource) {
    // Setting null still marks bit 7, so bind will pass null to the view rather than call its
    // default setter.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.backgroundResource_Integer = backgroundResource;
    return this;
  }

  @Nullable
  public Integer backgroundResource() {
    return backgroundResource_Integer;
  }

  @Override
  public EpoxyTextViewModel_ backgroundColorFromAttr(@AttrRes @Nullable Integer backgroundColorFromAttr) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.backgroundColorFromAttr_Integer = backgroundColorFromAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer backgroundColorFromAttr() {
    return backgroundColorFromAttr_Integer;
  }

  @Override
  public EpoxyTextViewModel_ epoxyText(@Nullable CharSequence epoxyText) {
    // All four text setters share bit 9 and one StringAttributeData, so the last call wins; for
    // example epoxyText(someStringRes) followed by epoxyText("Hi") binds "Hi".
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.epoxyText_StringAttributeData.setValue(epoxyText);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ epoxyText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.epoxyText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ epoxyText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.epoxyText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ epoxyTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.epoxyText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable
  public CharSequence getEpoxyText(Context context) {
    return this.epoxyText_StringAttributeData.toString(context);
  }

  @Override
  public EpoxyTextViewModel_ onBind(
      OnModelBoundListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    // The listener setters also call onMutation, so they too must run before the model is added to
    // a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyTextViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyTextViewModel_, EpoxyTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only forward to the base class and narrow the return type for chaining; the
   * id is how the controller matches this model to earlier ones across builds.
   */
  @Override
  public EpoxyTextViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because buildView creates the view in code and there is no layout to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyTextViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyTextView object, final int position) {
    // Fails if the model's hashCode no longer matches the value recorded when it was added, so any
    // field that feeds hashCode must not change between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyTextView object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind makes that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final EpoxyTextView object) {
    // The base unbind runs first and the unbound listener runs after it, receiving this model and
    // the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final EpoxyTextView object) {
    // Full bind for a view with no usable previous state: every attribute is written, either with
    // its value or with the default setter. For example, if only bits 2 and 9 are set,
    // setTextColorAttr and setEpoxyText receive values and the other eight attributes get their
    // no-argument setters.
    super.bind(object);
    // Attributes go to the view in this fixed order, from gravity to text appearance, not in bit
    // order; moving the calls changes the order the view sees them.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setEpoxyGravity(epoxyGravity_Int);
    } else    {
      object.setEpoxyGravity();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setBackgroundResource(backgroundResource_Integer);
    } else    {
      object.setBackgroundResource();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingRes(paddingRes_SpacingAttrRes);
    } else    {
      object.setPaddingRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setEpoxyTextAlignment(epoxyTextAlignment_Int);
    } else    {
      object.setEpoxyTextAlignment();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTextColorAttr(textColorAttr_Int);
    } else    {
      object.setTextColorAttr();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.useLinkMovementMethod(useLinkMovementMethod_Boolean);
    } else    {
      object.useLinkMovementMethod();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else    {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setBackgroundColorFromAttr(backgroundColorFromAttr_Integer);
    } else    {
      object.setBackgroundColorFromAttr();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      // The text is resolved here with the view's Context, so resource-based text is looked up at
      // bind time.
      object.setEpoxyText(epoxyText_StringAttributeData.toString(object.getContext()));
    } else    {
      object.setEpoxyText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextAppearanceFromAttr(textAppearanceFromAttr_Int);
    } else    {
      object.setTextAppearanceFromAttr();
    }
  }

  @Override
  public void bind(final EpoxyTextView object, EpoxyModel previousModel) {
    // Diffing needs the other model's fields and bits, so any other model type, or none, falls
    // back to the full bind.
    if (!(previousModel instanceof EpoxyTextViewModel_)) {
      bind(object);
      return;
    }
    EpoxyTextViewModel_ that = (EpoxyTextViewModel_) previousModel;
    super.bind(object);
    // Gravity compares only the two values; when both models leave it unassigned nothing is
    // written, because the view still holds the default from the earlier bind.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      int epoxyGravity_Int = this.epoxyGravity_Int;
      if (epoxyGravity_Int != that.epoxyGravity_Int) {
        object.setEpoxyGravity(epoxyGravity_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setEpoxyGravity();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        // Both models assigned a background: the value is written only when it differs, with null
        // handled on either side. For example, 5 after 5 is skipped, while 5 after null is
        // written.
        if (backgroundResource_Integer != null ? !backgroundResource_Integer.equals(that.backgroundResource_Integer) : that.backgroundResource_Integer != null) {
          object.setBackgroundResource(backgroundResource_Integer);
        }
      } else      {
        // The previous model left the background unassigned, so the view holds the default and the
        // new value is always written.
        object.setBackgroundResource(backgroundResource_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Only the previous model assigned it, so the view is put back to its default; if neither
      // model assigned it, no call is made.
      object.setBackgroundResource();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        // Padding follows the same three cases as the background: both assigned and different,
        // newly assigned, or dropped.
        if (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
          object.setPaddingRes(paddingRes_SpacingAttrRes);
        }
      } else      {
        object.setPaddingRes(paddingRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      int epoxyTextAlignment_Int = this.epoxyTextAlignment_Int;
      // Alignment is also written when the previous model never assigned it, even if the numbers
      // match; for example, 0 assigned after an unassigned 0 still calls the setter.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || epoxyTextAlignment_Int != that.epoxyTextAlignment_Int) {
        object.setEpoxyTextAlignment(epoxyTextAlignment_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setEpoxyTextAlignment();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      int textColorAttr_Int = this.textColorAttr_Int;
      // Text color compares only the stored values, like gravity, so an assigned value equal to
      // the previous model's stored value is not written again.
      if (textColorAttr_Int != that.textColorAttr_Int) {
        object.setTextColorAttr(textColorAttr_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setTextColorAttr();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      boolean useLinkMovementMethod_Boolean = this.useLinkMovementMethod_Boolean;
      // Link movement uses the same value-only comparison.
      if (useLinkMovementMethod_Boolean != that.useLinkMovementMethod_Boolean) {
        object.useLinkMovementMethod(useLinkMovementMethod_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.useLinkMovementMethod();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        // Margin uses the null-safe equals comparison, like padding and background.
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else      {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        // The attribute-based background color also follows the three cases: changed, newly
        // assigned, or dropped back to the default.
        if (backgroundColorFromAttr_Integer != null ? !backgroundColorFromAttr_Integer.equals(that.backgroundColorFromAttr_Integer) : that.backgroundColorFromAttr_Integer != null) {
          object.setBackgroundColorFromAttr(backgroundColorFromAttr_Integer);
        }
      } else      {
        object.setBackgroundColorFromAttr(backgroundColorFromAttr_Integer);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setBackgroundColorFromAttr();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        // Compares the unresolved text holders, so the text is resolved and written only when its
        // stored form changed.
        if (epoxyText_StringAttributeData != null ? !epoxyText_StringAttributeData.equals(that.epoxyText_StringAttributeData) : that.epoxyText_StringAttributeData != null) {
          object.setEpoxyText(epoxyText_StringAttributeData.toString(object.getContext()));
        }
      } else      {
        object.setEpoxyText(epoxyText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setEpoxyText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      int textAppearanceFromAttr_Int = this.textAppearanceFromAttr_Int;
      // Text appearance is compared by value only, as with gravity and text color.
      if (textAppearanceFromAttr_Int != that.textAppearanceFromAttr_Int) {
        object.setTextAppearanceFromAttr(textAppearanceFromAttr_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setTextAppearanceFromAttr();
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyTextView object) {
    // The listener sees the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EpoxyTextView object) {
    // The listener gets the visible percentages and pixel sizes first, then the base class handles
    // the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, the debug validation records its state so later
    // mutation and bind checks have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyTextViewModel_ reset() {
    // Returns the model to its starting state: listeners cleared, every bit cleared and every
    // value back to its initial form. The text gets a fresh holder rather than an emptied one. The
    // base reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    useLinkMovementMethod_Boolean = false;
    textAppearanceFromAttr_Int = 0;
    textColorAttr_Int = 0;
    marginRes_SpacingAttrRes = null;
    paddingRes_SpacingAttrRes = null;
    epoxyTextAlignment_Int = 0;
    epoxyGravity_Int = 0;
    backgroundResource_Integer = null;
    backgroundColorFromAttr_Integer = null;
    epoxyText_StringAttributeData = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Always throws, because the view comes from buildView and no layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // Returning 0 avoids the base class looking up a layout, which would throw in this class.
    return 0;
  }

  @Override
  public EpoxyTextView buildView(ViewGroup parent) {
    // The view is created with the parent's Context and given full width and wrapped height.
    // MarginLayoutParams is used instead of plain LayoutParams so the params can carry margins.
    EpoxyTextView view = new EpoxyTextView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the row always fills the width; with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyTextViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyTextViewModel_ that = (EpoxyTextViewModel_) o;
    // Only the presence of each listener is compared, so swapping one non-null listener for
    // another does not count as a change; adding or removing one does.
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
    if (useLinkMovementMethod_Boolean != that.useLinkMovementMethod_Boolean) {
      return false;
    }
    if (textAppearanceFromAttr_Int != that.textAppearanceFromAttr_Int) {
      return false;
    }
    if (textColorAttr_Int != that.textColorAttr_Int) {
      return false;
    }
    // Margin, padding, both backgrounds and the text use null-safe equals; the primitive fields
    // use direct comparison.
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
      return false;
    }
    if (epoxyTextAlignment_Int != that.epoxyTextAlignment_Int) {
      return false;
    }
    if (epoxyGravity_Int != that.epoxyGravity_Int) {
      return false;
    }
    if (backgroundResource_Integer != null ? !backgroundResource_Integer.equals(that.backgroundResource_Integer) : that.backgroundResource_Integer != null) {
      return false;
    }
    if (backgroundColorFromAttr_Integer != null ? !backgroundColorFromAttr_Integer.equals(that.backgroundColorFromAttr_Integer) : that.backgroundColorFromAttr_Integer != null) {
      return false;
    }
    if (epoxyText_StringAttributeData != null ? !epoxyText_StringAttributeData.equals(that.epoxyText_StringAttributeData) : that.epoxyText_StringAttributeData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, matching equals. Every step multiplies
    // the running total by 31 before adding the next field, so field order affects the result.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (useLinkMovementMethod_Boolean ? 1 : 0);
    result = 31 * result + textAppearanceFromAttr_Int;
    result = 31 * result + textColorAttr_Int;
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + epoxyTextAlignment_Int;
    result = 31 * result + epoxyGravity_Int;
    result = 31 * result + (backgroundResource_Integer != null ? backgroundResource_Integer.hashCode() : 0);
    result = 31 * result + (backgroundColorFromAttr_Integer != null ? backgroundColorFromAttr_Integer.hashCode() : 0);
    result = 31 * result + (epoxyText_StringAttributeData != null ? epoxyText_StringAttributeData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values and the text holder, then appends the base class output; the
    // listeners and the bit set are left out.
    return "EpoxyTextViewModel_{" +
        "useLinkMovementMethod_Boolean=" + useLinkMovementMethod_Boolean +
        ", textAppearanceFromAttr_Int=" + textAppearanceFromAttr_Int +
        ", textColorAttr_Int=" + textColorAttr_Int +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes +
        ", epoxyTextAlignment_Int=" + epoxyTextAlignment_Int +
        ", epoxyGravity_Int=" + epoxyGravity_Int +
        ", backgroundResource_Integer=" + backgroundResource_Integer +
        ", backgroundColorFromAttr_Integer=" + backgroundColorFromAttr_Integer +
        ", epoxyText_StringAttributeData=" + epoxyText_StringAttributeData +
        "}" + super.toString();
  }
}
