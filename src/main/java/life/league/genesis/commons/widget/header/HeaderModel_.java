/*
 * Describes one full-width Header row for an Epoxy list and copies its settings onto a Header view
 * when the row is shown. Chained setters store each value, call onMutation and mark the value's
 * bit in assignedAttributes. bind(Header) sends every marked value to the view and calls the
 * view's no-argument setter for every unmarked one. bind(Header, EpoxyModel) touches only the
 * properties that differ from the previously bound model. The three image setters exclude one
 * another, and equals and hashCode cover every value so the controller can tell when the row
 * changed.
 */
package life.league.genesis.commons.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class HeaderModel_ extends EpoxyModel<Header> implements GeneratedModel<Header>, HeaderModelBuilder {
  /**
   * Records which properties were set, one bit each: 0 headerStyle, 1 descriptionStyle, 2
   * headerBackgroundColorAttr, 3 imageSrc, 4 imageResource, 5 imageContentId, 6 actionIconRes, 7
   * headerGravity, 8 descriptionGravity, 9 marginRes, 10 paddingRes, 11 headerAccessibility, 12
   * headerText, 13 descriptionText, 14 overline, 15 actionText, 16 onActionClick. The image
   * setters keep at most one of bits 3 to 5 set. Both bind methods read these bits to choose
   * between a stored value and the view's default.
   */
  private final BitSet assignedAttributes = new BitSet(17);
  /**
   * The four lifecycle listeners below are kept apart from view properties; equals and hashCode
   * look only at whether each one is null, never at which listener it is.
   */
  private OnModelBoundListener<HeaderModel_, Header> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderModel_, Header> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderModel_, Header> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderModel_, Header> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private int headerStyle;
  private int descriptionStyle;
  @AttrRes
  private int headerBackgroundColorAttr;
  @Nullable
  private Drawable imageSrc;
  @DrawableRes
  private int imageResource;
  /**
   * Stays null until imageContentId(String) is called, and goes back to null whenever imageSrc or
   * imageResource is chosen instead.
   */
  @NonNull
  private String imageContentId;
  @DrawableRes
  @Nullable
  private Integer actionIconRes;
  private int headerGravity;
  private int descriptionGravity;
  @NonNull
  private SpacingAttrRes marginRes;
  @NonNull
  private SpacingAttrRes paddingRes;
  private boolean headerAccessibility;
  /**
   * Each text holder stores either literal text or a string or plural resource with its arguments,
   * and is resolved against a Context only when it is read or bound.
   */
  private StringAttributeData headerText;
  private StringAttributeData descriptionText;
  private StringAttributeData overline;
  private StringAttributeData actionText;
  @Nullable
  private View.OnClickListener onActionClick;


  /**
   * Creates the four text holders at once so the text setters can call setValue on them without a
   * null check; all other fields keep their Java defaults until set.
   */
  public HeaderModel_() {
    super();
    imageSrc = null;
    imageResource = 0;
    actionIconRes = null;
    headerText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    overline = new StringAttributeData();
    actionText = new StringAttributeData();
    onActionClick = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base class registers the model, so the debug checks start from the state the
    // model has at the moment it is added.
    addWithDebugValidation(controller);
  }

  @Override
  public Header buildView(ViewGroup parent) {
    // The view is built in code instead of inflated from a layout, so it takes the parent's
    // context, fills the parent's width and wraps its content's height.
    Header view = new Header(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Header view, final int position) {
    // Throws with this message if a setter ran after the model was added to the controller,
    // because such a change would never have been diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Header object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during bind is reported by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Header object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener on unbind so a recycled Header view does not keep calling a
    // callback that belongs to this model.
    object.setOnActionClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the header fills a whole row; for example, with 3
    // spans the result is 3.
    return totalSpanCount;
  }

  @Override
  public HeaderModel_ id(long id) {
    // Each id overload passes its keys to the base class and returns this, so id calls can sit in
    // the middle of a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // There is no layout resource because buildView creates the view; both this method and
    // layout(int) throw instead of returning one.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public HeaderModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getViewType() {
    // All HeaderModel_ instances report view type 0.
    return 0;
  }

  /**
   * Register a listener that is called after this model gets bound to a view.
   *
   * @see #onUnbind(OnModelUnboundListener)
   **/
  @Override
  public HeaderModel_ onBind(OnModelBoundListener<HeaderModel_, Header> listener) {
    // Each listener registration calls onMutation first, like the property setters, so adding a
    // listener after the model joins the controller is caught by the debug checks.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that is called whenever this model gets unbound from a view.
   *
   * @see #onBind(OnModelBoundListener)
   **/
  @Override
  public HeaderModel_ onUnbind(OnModelUnboundListener<HeaderModel_, Header> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that is called whenever this model's visibility state changes.
   *
   * @see #onVisibilityChanged(OnModelVisibilityChangedListener)
   **/
  @Override
  public HeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeaderModel_, Header> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that is called whenever this model's visibility changes on the screen,
   * with the percent and size of the view's height and width that are visible.
   *
   * @see #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)
   **/
  @Override
  public HeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HeaderModel_, Header> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener gets the visible percentages and pixel sizes before the base class
   * handles the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Header view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Header view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HeaderModel_ headerStyle(int headerStyle) {
    // Every plain setter does the same three steps: mark its bit, call onMutation, store the
    // value; the bit is what later makes bind use this value and not the view's default.
    assignedAttributes.set(0);
    onMutation();
    this.headerStyle = headerStyle;
    return this;
  }

  public int headerStyle() {
    return headerStyle;
  }

  @Override
  public HeaderModel_ descriptionStyle(int descriptionStyle) {
    assignedAttributes.set(1);
    onMutation();
    this.descriptionStyle = descriptionStyle;
    return this;
  }

  public int descriptionStyle() {
    return descriptionStyle;
  }

  @Override
  public HeaderModel_ headerBackgroundColorAttr(@AttrRes int headerBackgroundColorAttr) {
    assignedAttributes.set(2);
    onMutation();
    this.headerBackgroundColorAttr = headerBackgroundColorAttr;
    return this;
  }

  @AttrRes
  public int headerBackgroundColorAttr() {
    return headerBackgroundColorAttr;
  }

  @Override
  public HeaderModel_ imageSrc(@Nullable Drawable imageSrc) {
    // Choosing a drawable clears the other two image sources and their bits. For example,
    // imageResource(5) followed by imageSrc(d) leaves bit 4 clear, imageResource at 0 and bit 3
    // set, so bind calls setImageSrc(d).
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    this.imageResource = 0;
    assignedAttributes.clear(5);
    this.imageContentId = null;
    onMutation();
    this.imageSrc = imageSrc;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return imageSrc;
  }

  @Override
  public HeaderModel_ imageResource(@DrawableRes int imageResource) {
    // Picking a resource id drops any drawable or content id already chosen, so bind shows only
    // this resource.
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    this.imageSrc = null;
    assignedAttributes.clear(5);
    this.imageContentId = null;
    onMutation();
    this.imageResource = imageResource;
    return this;
  }

  @DrawableRes
  public int imageResourceInt() {
    return imageResource;
  }

  @Override
  public HeaderModel_ imageContentId(@NonNull String imageContentId) {
    // The null check comes before any state changes, so a rejected call leaves the earlier image
    // choice and its bit untouched.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    this.imageSrc = null;
    assignedAttributes.clear(4);
    this.imageResource = 0;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  @NonNull
  public String imageContentIdString() {
    return imageContentId;
  }

  @Override
  public HeaderModel_ actionIconRes(@DrawableRes @Nullable Integer actionIconRes) {
    // The value may be null, and the bit is set anyway, so bind passes null to
    // setActionIconRes(Integer) and does not fall back to the view's no-argument default.
    assignedAttributes.set(6);
    onMutation();
    this.actionIconRes = actionIconRes;
    return this;
  }

  @DrawableRes
  @Nullable
  public Integer actionIconRes() {
    return actionIconRes;
  }

  @Override
  public HeaderModel_ headerGravity(int headerGravity) {
    assignedAttributes.set(7);
    onMutation();
    this.headerGravity = headerGravity;
    return this;
  }

  public int headerGravity() {
    return headerGravity;
  }

  @Override
  public HeaderModel_ descriptionGravity(int descriptionGravity) {
    assignedAttributes.set(8);
    onMutation();
    this.descriptionGravity = descriptionGravity;
    return this;
  }

  public int descriptionGravity() {
    return descriptionGravity;
  }

  @Override
  public HeaderModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Rejects null before marking bit 9, so a failed call does not make bind send a null margin.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(9);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  @Override
  public HeaderModel_ paddingRes(@NonNull SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes.set(10);
    onMutation();
    this.paddingRes = paddingRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes paddingRes() {
    return paddingRes;
  }

  @Override
  public HeaderModel_ headerAccessibility(boolean headerAccessibility) {
    assignedAttributes.set(11);
    onMutation();
    this.headerAccessibility = headerAccessibility;
    return this;
  }

  public boolean headerAccessibility() {
    return headerAccessibility;
  }

  @Override
  public HeaderModel_ headerText(@NonNull CharSequence headerText) {
    // Unlike the setters for the image content id and the spacings, these text setters call
    // onMutation and set the bit before checking for null.
    onMutation();
    assignedAttributes.set(12);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    // Stores the text in the existing holder instead of replacing it, so the holder built in the
    // constructor or in reset() is reused.
    this.headerText.setValue(headerText);
    return this;
  }

  @Override
  public HeaderModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(13);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  @Override
  public HeaderModel_ overline(@NonNull CharSequence overline) {
    onMutation();
    assignedAttributes.set(14);
    if (overline == null) {
      throw new IllegalArgumentException("overline cannot be null");
    }
    this.overline.setValue(overline);
    return this;
  }

  @Override
  public HeaderModel_ actionText(@NonNull CharSequence actionText) {
    onMutation();
    assignedAttributes.set(15);
    if (actionText == null) {
      throw new IllegalArgumentException("actionText cannot be null");
    }
    this.actionText.setValue(actionText);
    return this;
  }

  @Override
  public HeaderModel_ headerText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    // Keeps the resource id and format arguments; the text is only formatted when bind or
    // getHeaderText supplies a Context.
    headerText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ headerTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(12);
    // Keeps a plural resource with its quantity and arguments; the plural form is chosen from the
    // quantity when the text is resolved.
    headerText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ headerText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(12);
    headerText.setValue(stringRes);
    return this;
  }

  public CharSequence getHeaderText(Context context) {
    // Resolves whatever form of header text was stored against the given context, so a resource id
    // becomes the localized string for that context.
    return headerText.toString(context);
  }

  @Override
  public HeaderModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    descriptionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(13);
    descriptionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(13);
    descriptionText.setValue(stringRes);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return descriptionText.toString(context);
  }

  @Override
  public HeaderModel_ overline(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    overline.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ overlineQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(14);
    overline.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ overline(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(14);
    overline.setValue(stringRes);
    return this;
  }

  public CharSequence getOverline(Context context) {
    return overline.toString(context);
  }

  @Override
  public HeaderModel_ actionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    actionText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ actionTextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    actionText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public HeaderModel_ actionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(15);
    actionText.setValue(stringRes);
    return this;
  }

  public CharSequence getActionText(Context context) {
    return actionText.toString(context);
  }

  @Override
  public HeaderModel_ onActionClick(
      @Nullable OnModelClickListener<HeaderModel_, Header> onActionClick) {
    // An OnModelClickListener is wrapped so it can be stored as a plain View.OnClickListener.
    // Passing null still sets bit 16, so bind then calls setOnActionClick(null) and not the view's
    // no-argument default.
    assignedAttributes.set(16);
    onMutation();
    if (onActionClick == null) {
      this.onActionClick = null;
    } else {
      this.onActionClick = new WrappedEpoxyModelClickListener<>(onActionClick);
    }
    return this;
  }

  @Override
  public HeaderModel_ onActionClick(@Nullable View.OnClickListener onActionClick) {
    // Stores the listener as given and sets bit 16 even when it is null, just like the overload
    // above.
    assignedAttributes.set(16);
    onMutation();
    this.onActionClick = onActionClick;
    return this;
  }

  @Nullable
  public View.OnClickListener onActionClick() {
    return onActionClick;
  }

  @Override
  public HeaderModel_ show() {
    // show, hide and spanSizeOverride hand their work to the base class and return this so they
    // can be chained.
    super.show();
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(Header object) {
    // Full bind with no earlier model to compare against: every property is sent either its stored
    // value or the view's default.
    super.bind(object);
    // Image sources are checked in the order drawable, resource, content id; when none is set, the
    // no-argument setImageSrc() gives the view its default image.
    if (assignedAttributes.get(3)) {
      object.setImageSrc(imageSrc);
    } else if (assignedAttributes.get(4)) {
      object.setImageResource(imageResource);
    } else if (assignedAttributes.get(5)) {
      object.setImageContentId(imageContentId);
    } else {
      object.setImageSrc();
    }
    // Text properties are resolved with the Header view's own context, so resource-based text
    // follows that context's configuration.
    if (assignedAttributes.get(15)) {
      object.setActionText(actionText.toString(object.getContext()));
    } else {
      object.setActionText();
    }
    // From here on, each property follows one rule: if its bit is set, send the stored value; if
    // not, call the matching no-argument setter so a recycled view does not keep an old row's
    // value.
    if (assignedAttributes.get(0)) {
      object.setHeaderStyle(headerStyle);
    } else {
      object.setHeaderStyle();
    }
    if (assignedAttributes.get(7)) {
      object.setHeaderGravity(headerGravity);
    } else {
      object.setHeaderGravity();
    }
    if (assignedAttributes.get(9)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(2)) {
      object.setHeaderBackgroundColorAttr(headerBackgroundColorAttr);
    } else {
      object.setHeaderBackgroundColorAttr();
    }
    if (assignedAttributes.get(6)) {
      object.setActionIconRes(actionIconRes);
    } else {
      object.setActionIconRes();
    }
    if (assignedAttributes.get(14)) {
      object.setOverline(overline.toString(object.getContext()));
    } else {
      object.setOverline();
    }
    if (assignedAttributes.get(16)) {
      object.setOnActionClick(onActionClick);
    } else {
      object.setOnActionClick();
    }
    if (assignedAttributes.get(11)) {
      object.setHeaderAccessibility(headerAccessibility);
    } else {
      object.setHeaderAccessibility();
    }
    if (assignedAttributes.get(1)) {
      object.setDescriptionStyle(descriptionStyle);
    } else {
      object.setDescriptionStyle();
    }
    if (assignedAttributes.get(10)) {
      object.setPaddingRes(paddingRes);
    } else {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(8)) {
      object.setDescriptionGravity(descriptionGravity);
    } else {
      object.setDescriptionGravity();
    }
    if (assignedAttributes.get(13)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(12)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  @Override
  public void bind(Header object, EpoxyModel previousModel) {
    // If the earlier model is of another type, its fields cannot be compared, so the method falls
    // back to a full bind.
    if (!(previousModel instanceof HeaderModel_)) {
      bind(object);
      return;
    }
    HeaderModel_ that = (HeaderModel_) previousModel;
    // Calls super.bind directly and not this.bind(object), because this.bind would push every
    // property before any comparison is made.
    super.bind(object);
    if (assignedAttributes.get(3)) {
      if (that.assignedAttributes.get(3)) {
        // A drawable is sent again only when the earlier model also used a drawable and the two
        // differ by equals; if the earlier model used no drawable, it is always sent.
        if ((imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null)) {
          object.setImageSrc(imageSrc);
        }
      } else {
        object.setImageSrc(imageSrc);
      }
    } else if (assignedAttributes.get(4)) {
      // Compares with the earlier model's imageResource whatever that model's bits say; that field
      // is 0 when the earlier model used a drawable or a content id.
      if (imageResource != that.imageResource) {
        object.setImageResource(imageResource);
      }
    } else if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if ((imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null)) {
          object.setImageContentId(imageContentId);
        }
      } else {
        object.setImageContentId(imageContentId);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setImageSrc();
    }
    // Each object-valued property follows four cases: both set, send only if the values differ;
    // only this model set, send it; only the earlier model set, reset the view to its default;
    // neither set, do nothing.
    if (assignedAttributes.get(15)) {
      if (that.assignedAttributes.get(15)) {
        if ((actionText != null ? !actionText.equals(that.actionText) : that.actionText != null)) {
          object.setActionText(actionText.toString(object.getContext()));
        }
      } else {
        object.setActionText(actionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(15)) {
      object.setActionText();
    }
    if (assignedAttributes.get(0)) {
      // Primitive properties compare values directly without checking the earlier model's bit; an
      // unset field on the earlier model holds its default, 0 or false.
      if (headerStyle != that.headerStyle) {
        object.setHeaderStyle(headerStyle);
      }
    } else if (that.assignedAttributes.get(0)) {
      object.setHeaderStyle();
    }
    if (assignedAttributes.get(7)) {
      if (headerGravity != that.headerGravity) {
        object.setHeaderGravity(headerGravity);
      }
    } else if (that.assignedAttributes.get(7)) {
      object.setHeaderGravity();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(2)) {
      if (headerBackgroundColorAttr != that.headerBackgroundColorAttr) {
        object.setHeaderBackgroundColorAttr(headerBackgroundColorAttr);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setHeaderBackgroundColorAttr();
    }
    if (assignedAttributes.get(6)) {
      if (that.assignedAttributes.get(6)) {
        if ((actionIconRes != null ? !actionIconRes.equals(that.actionIconRes) : that.actionIconRes != null)) {
          object.setActionIconRes(actionIconRes);
        }
      } else {
        object.setActionIconRes(actionIconRes);
      }
    } else if (that.assignedAttributes.get(6)) {
      object.setActionIconRes();
    }
    if (assignedAttributes.get(14)) {
      if (that.assignedAttributes.get(14)) {
        if ((overline != null ? !overline.equals(that.overline) : that.overline != null)) {
          object.setOverline(overline.toString(object.getContext()));
        }
      } else {
        object.setOverline(overline.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setOverline();
    }
    if (assignedAttributes.get(16)) {
      // The click listener is sent again when the earlier model did not set one or when exactly
      // one of the two listeners is null; two non-null listeners count as equal here, as they do
      // in equals.
      if (!that.assignedAttributes.get(16) || ((onActionClick == null) != (that.onActionClick == null))) {
        object.setOnActionClick(onActionClick);
      }
    } else if (that.assignedAttributes.get(16)) {
      object.setOnActionClick();
    }
    if (assignedAttributes.get(11)) {
      if (headerAccessibility != that.headerAccessibility) {
        object.setHeaderAccessibility(headerAccessibility);
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setHeaderAccessibility();
    }
    if (assignedAttributes.get(1)) {
      if (descriptionStyle != that.descriptionStyle) {
        object.setDescriptionStyle(descriptionStyle);
      }
    } else if (that.assignedAttributes.get(1)) {
      object.setDescriptionStyle();
    }
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        if ((paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null)) {
          object.setPaddingRes(paddingRes);
        }
      } else {
        object.setPaddingRes(paddingRes);
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(8)) {
      if (descriptionGravity != that.descriptionGravity) {
        object.setDescriptionGravity(descriptionGravity);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setDescriptionGravity();
    }
    if (assignedAttributes.get(13)) {
      if (that.assignedAttributes.get(13)) {
        if ((descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null)) {
          object.setDescriptionText(descriptionText.toString(object.getContext()));
        }
      } else {
        object.setDescriptionText(descriptionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(13)) {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        // StringAttributeData.equals decides whether the stored text changed, so the text is
        // resolved and set again only when the stored data differs.
        if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) {
          object.setHeaderText(headerText.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setHeaderText();
    }
  }

  @Override
  public HeaderModel_ reset() {
    // Returns the model to its just-built state: listeners removed, every bit cleared, fields
    // zeroed or nulled, and new empty text holders put in place before the base class resets
    // itself.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    headerStyle = 0;
    descriptionStyle = 0;
    headerBackgroundColorAttr = 0;
    imageSrc = null;
    imageResource = 0;
    imageContentId = null;
    actionIconRes = null;
    headerGravity = 0;
    descriptionGravity = 0;
    marginRes = null;
    paddingRes = null;
    headerAccessibility = false;
    headerText = new StringAttributeData();
    descriptionText = new StringAttributeData();
    overline = new StringAttributeData();
    actionText = new StringAttributeData();
    onActionClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Two models are equal when the base class agrees and every view property matches; the
    // controller uses this to decide whether a row needs rebinding.
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
    // Listeners count only by whether they are present, so replacing one non-null listener with
    // another does not make the models unequal.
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
    if (headerStyle != that.headerStyle) {
      return false;
    }
    if (descriptionStyle != that.descriptionStyle) {
      return false;
    }
    if (headerBackgroundColorAttr != that.headerBackgroundColorAttr) {
      return false;
    }
    // Drawables are compared with their equals method, so two separately loaded drawables are not
    // equal unless that drawable type defines equals.
    if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) {
      return false;
    }
    if (imageResource != that.imageResource) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (actionIconRes != null ? !actionIconRes.equals(that.actionIconRes) : that.actionIconRes != null) {
      return false;
    }
    if (headerGravity != that.headerGravity) {
      return false;
    }
    if (descriptionGravity != that.descriptionGravity) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if (paddingRes != null ? !paddingRes.equals(that.paddingRes) : that.paddingRes != null) {
      return false;
    }
    if (headerAccessibility != that.headerAccessibility) {
      return false;
    }
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if (overline != null ? !overline.equals(that.overline) : that.overline != null) {
      return false;
    }
    if (actionText != null ? !actionText.equals(that.actionText) : that.actionText != null) {
      return false;
    }
    // The action click listener is compared the same way as the lifecycle listeners, by presence
    // only.
    if ((onActionClick == null) != (that.onActionClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals with the usual multiply-by-31 step;
    // listeners add only 1 or 0, so models that are equal always get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + headerStyle;
    result = 31 * result + descriptionStyle;
    result = 31 * result + headerBackgroundColorAttr;
    result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
    result = 31 * result + imageResource;
    result = 31 * result + (imageContentId != null ? imageContentId.hashCode() : 0);
    result = 31 * result + (actionIconRes != null ? actionIconRes.hashCode() : 0);
    result = 31 * result + headerGravity;
    result = 31 * result + descriptionGravity;
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (paddingRes != null ? paddingRes.hashCode() : 0);
    result = 31 * result + (headerAccessibility ? 1 : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (overline != null ? overline.hashCode() : 0);
    result = 31 * result + (actionText != null ? actionText.hashCode() : 0);
    result = 31 * result + (onActionClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every view property with its type in the label and ends with the base class's own
    // description; the lifecycle listeners are left out.
    return "HeaderModel_{"
        + "headerStyle_Int=" + headerStyle
        + ", descriptionStyle_Int=" + descriptionStyle
        + ", headerBackgroundColorAttr_Int=" + headerBackgroundColorAttr
        + ", imageSrc_Drawable=" + imageSrc
        + ", imageResource_Int=" + imageResource
        + ", imageContentId_String=" + imageContentId
        + ", actionIconRes_Integer=" + actionIconRes
        + ", headerGravity_Int=" + headerGravity
        + ", descriptionGravity_Int=" + descriptionGravity
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", paddingRes_SpacingAttrRes=" + paddingRes
        + ", headerAccessibility_Boolean=" + headerAccessibility
        + ", headerText_StringAttributeData=" + headerText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", overline_StringAttributeData=" + overline
        + ", actionText_StringAttributeData=" + actionText
        + ", onActionClick_OnClickListener=" + onActionClick
        + "}"
        + super.toString();
  }
}
