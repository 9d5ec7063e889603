/*
 * Holds the values for one ConversationCard row in an Epoxy list and pushes them onto the view
 * when Epoxy binds it. Builder-style setters store each value and mark it in the
 * assignedAttributes bit set. Setters that feed the same view property clear each other's bit and
 * field, so only one source stays live. A full bind either applies each property or resets it
 * through the view's no-argument setter, while the bind that receives the previous model only
 * touches properties whose assignment or value changed. equals and hashCode cover the same values
 * and compare listeners only by whether they are null; Epoxy relies on them for diffing and for
 * its checks that a model was not changed after being added to a controller.
 */
package life.league.genesis.commons.widget.card;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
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

/**
 * Implements ConversationCardModelBuilder so callers can chain setters. Every setter and id, show
 * or callback method returns this same model instance, never a copy.
 */
public class ConversationCardModel_ extends EpoxyModel<ConversationCard> implements GeneratedModel<ConversationCard>, ConversationCardModelBuilder {
  /**
   * One bit per optional attribute: 1 and 2 are the left action image as resource id or drawable,
   * 3 and 4 the same for the right action image, 5, 6 and 7 the main image as drawable, resource
   * id or content id, 8 the margin, 9 the top overlay text, 10 the left action text, 11 the right
   * action text, 12 the title, 13 the description, and 14 to 16 the card, left action and right
   * action click listeners. Index 0 is not touched here. A clear bit makes bind reset that
   * property on the view.
   */
  private final BitSet assignedAttributes = new BitSet(17);
  /**
   * Has no bit in assignedAttributes. Both bind methods always account for it, and false is its
   * default.
   */
  private boolean offline = false;

  /**
   * Stays 0 while unset, or while the drawable form is in use, because the drawable setter zeroes
   * it. The same holds for the right image id and the main image id.
   */
  @DrawableRes
  private int actionLeftImageSrcResId = 0;

  @Nullable
  private Drawable actionLeftImageSrcDrawable = null;

  @DrawableRes
  private int actionRightImageSrcResId = 0;

  @Nullable
  private Drawable actionRightImageSrcDrawable = null;

  @Nullable
  private Drawable imageSrcDrawable = null;

  @DrawableRes
  private int imageSrcResId = 0;

  /**
   * Null until imageContentId(String) is called, and both imageSrc setters set it back to null, so
   * the NonNull annotation only holds while bit 7 is set.
   */
  @NonNull
  private String imageContentId;

  /**
   * Null until marginRes is called. bind passes it to the view only when bit 8 is set; otherwise
   * it calls the view's no-argument setMarginRes.
   */
  @NonNull
  private SpacingAttrRes marginRes;

  /**
   * Each text attribute keeps its source in a StringAttributeData: plain text, a string resource
   * with optional format arguments, or a plural resource with a quantity. It becomes text only at
   * bind time, when the view's Context is available.
   */
  private StringAttributeData topOverlayText = new StringAttributeData();

  private StringAttributeData leftActionText = new StringAttributeData();

  private StringAttributeData rightActionText = new StringAttributeData();

  private StringAttributeData titleText = new StringAttributeData();

  private StringAttributeData descriptionText = new StringAttributeData();

  /**
   * Holds either a listener passed in directly or an OnModelClickListener wrapped by onClick. The
   * left and right action listeners below work the same way.
   */
  @Nullable
  private View.OnClickListener onClickListener = null;

  @Nullable
  private View.OnClickListener onLeftActionClickListener = null;

  @Nullable
  private View.OnClickListener onRightActionClickListener = null;

  /**
   * Model lifecycle callbacks. They have no bit in assignedAttributes and are cleared only by
   * reset.
   */
  private OnModelBoundListener<ConversationCardModel_, ConversationCard> onModelBoundListener;
  private OnModelUnboundListener<ConversationCardModel_, ConversationCard> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityChangedListener;

  @Override
  @NonNull
  public ConversationCard buildView(@NonNull ViewGroup parent) {
    // The card is built in code from the parent's Context, which is why getDefaultLayout and
    // layout both throw. It takes full width and content height. MarginLayoutParams gives the view
    // margin fields that a plain LayoutParams lacks.
    ConversationCard v = new ConversationCard(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(@NonNull final EpoxyViewHolder holder,
      final ConversationCard viewToBind, final int position) {
    // Compares the model with the state that addWithDebugValidation recorded during addTo. A
    // setter called after the model was added is reported here with this message, before any
    // attribute reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(@NonNull final ConversationCard viewToBind, int position) {
    // The bound callback runs after bind has applied the attributes. The check that follows
    // catches a callback or bind call that changed the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewToBind, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(@NonNull ConversationCard object) {
    // The base unbind runs first, then the unbound callback, then the three click listeners are
    // removed. This way a recycled view neither holds nor fires listeners from this model.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnLeftActionClick(null);
    object.setOnRightActionClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the whole row in a grid. With totalSpanCount 3 the span size is 3, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ offline(boolean offline) {
    // onMutation runs before the field changes, which gives the base class a chance to reject
    // changes to a model already added to a controller. Every setter below calls it as well.
    onMutation();
    this.offline = offline;
    return this;
  }

  public boolean offline() {
    return offline;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // There is no layout resource because buildView creates the view in code, so both layout
    // methods throw UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @NonNull
  public ConversationCardModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ actionLeftImageSrc(@DrawableRes int actionLeftImageSrcResId) {
    // Choosing the resource id form sets bit 1, clears bit 2 and drops any drawable, so bind sees
    // only one left image source. Calling this after actionLeftImageSrc(Drawable) replaces the
    // drawable.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    actionLeftImageSrcDrawable = null;
    onMutation();
    this.actionLeftImageSrcResId = actionLeftImageSrcResId;
    return this;
  }

  /**
   * Returns 0 when the drawable form is active or nothing was set.
   */
  @DrawableRes
  public int actionLeftImageSrcInt() {
    return this.actionLeftImageSrcResId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ actionLeftImageSrc(@Nullable Drawable actionLeftImageSrcDrawable) {
    // Mirror of the resource form: bit 2 is set, and bit 1 and the id are cleared. A null drawable
    // still sets bit 2, so bind passes null to the view instead of calling its no-argument setter.
    assignedAttributes.set(2);
    assignedAttributes.clear(1);
    actionLeftImageSrcResId = 0;
    onMutation();
    this.actionLeftImageSrcDrawable = actionLeftImageSrcDrawable;
    return this;
  }

  @Nullable
  public Drawable actionLeftImageSrcDrawable() {
    return this.actionLeftImageSrcDrawable;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ actionRightImageSrc(@DrawableRes int actionRightImageSrcResId) {
    // The right action image uses the same exclusive pair as the left one, here with bits 3 and 4.
    assignedAttributes.set(3);
    assignedAttributes.clear(4);
    actionRightImageSrcDrawable = null;
    onMutation();
    this.actionRightImageSrcResId = actionRightImageSrcResId;
    return this;
  }

  @DrawableRes
  public int actionRightImageSrcInt() {
    return this.actionRightImageSrcResId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ actionRightImageSrc(
      @Nullable Drawable actionRightImageSrcDrawable) {
    // Drawable form of the right image. It sets bit 4, clears bit 3 and zeroes the stored id.
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    actionRightImageSrcResId = 0;
    onMutation();
    this.actionRightImageSrcDrawable = actionRightImageSrcDrawable;
    return this;
  }

  @Nullable
  public Drawable actionRightImageSrcDrawable() {
    return this.actionRightImageSrcDrawable;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ imageSrc(@Nullable Drawable imageSrcDrawable) {
    // The main image has three exclusive sources. Choosing the drawable clears bits 6 and 7 and
    // their values, so only bit 5 remains.
    assignedAttributes.set(5);
    assignedAttributes.clear(6);
    imageSrcResId = 0;
    assignedAttributes.clear(7);
    imageContentId = null;
    onMutation();
    this.imageSrcDrawable = imageSrcDrawable;
    return this;
  }

  @Nullable
  public Drawable imageSrcDrawable() {
    return this.imageSrcDrawable;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ imageSrc(@DrawableRes int imageSrcResId) {
    // Resource id form: bit 6 is set, and the drawable and content id are cleared along with bits
    // 5 and 7.
    assignedAttributes.set(6);
    assignedAttributes.clear(5);
    imageSrcDrawable = null;
    assignedAttributes.clear(7);
    imageContentId = null;
    onMutation();
    this.imageSrcResId = imageSrcResId;
    return this;
  }

  @DrawableRes
  public int imageSrcInt() {
    return this.imageSrcResId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ imageContentId(@NonNull String imageContentId) {
    // Null is rejected before any state changes, so a failed call leaves the earlier image source
    // and its bit in place.
    if (imageContentId == null) {
      throw new IllegalArgumentException("imageContentId cannot be null");
    }
    // Content id form: bit 7 is set, and the drawable and resource id are cleared along with bits
    // 5 and 6.
    assignedAttributes.set(7);
    assignedAttributes.clear(5);
    imageSrcDrawable = null;
    assignedAttributes.clear(6);
    imageSrcResId = 0;
    onMutation();
    this.imageContentId = imageContentId;
    return this;
  }

  /**
   * Returns null when the content id was never set or was replaced by one of the imageSrc setters.
   */
  @NonNull
  public String imageContentIdString() {
    return this.imageContentId;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // Null is rejected before bit 8 is set or the field changes.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(8);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @NonNull
  public SpacingAttrRes marginRes() {
    return this.marginRes;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ topOverlayText(@StringRes int topOverlayTextStringRes) {
    // All four topOverlayText setters share bit 9 and one StringAttributeData. The last call
    // decides whether the text comes from a resource, a resource with format arguments, a plural
    // or a CharSequence.
    onMutation();
    assignedAttributes.set(9);
    this.topOverlayText.setValue(topOverlayTextStringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ topOverlayText(@StringRes int topOverlayTextStringRes,
      Object... topOverlayTextFormatArgs) {
    onMutation();
    assignedAttributes.set(9);
    this.topOverlayText.setValue(topOverlayTextStringRes, topOverlayTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ topOverlayText(@NonNull CharSequence topOverlayText) {
    onMutation();
    assignedAttributes.set(9);
    // The null check comes after onMutation and the bit update, so a null CharSequence throws with
    // bit 9 already set and the earlier value kept. The other CharSequence text setters follow the
    // same order.
    if (topOverlayText == null) {
      throw new IllegalArgumentException("topOverlayText cannot be null");
    }
    this.topOverlayText.setValue(topOverlayText);
    return this;
  }

  /**
   * Resolves the stored source against the given Context, the same way the bind methods do with
   * the view's own Context.
   */
  public CharSequence getTopOverlayText(Context context) {
    return this.topOverlayText.toString(context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ topOverlayTextQuantityRes(@PluralsRes int topOverlayTextPluralRes,
      int quantity, Object... topOverlayTextFormatArgs) {
    onMutation();
    assignedAttributes.set(9);
    // The quantity selects the plural form and the format arguments fill it in; both are resolved
    // only at bind time.
    this.topOverlayText.setValue(topOverlayTextPluralRes, quantity, topOverlayTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ leftActionText(@StringRes int leftActionTextStringRes) {
    // Follows the same pattern as the top overlay text, with bit 10 for all four left action text
    // setters.
    onMutation();
    assignedAttributes.set(10);
    this.leftActionText.setValue(leftActionTextStringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ leftActionText(@StringRes int leftActionTextStringRes,
      Object... leftActionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.leftActionText.setValue(leftActionTextStringRes, leftActionTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ leftActionText(@NonNull CharSequence leftActionText) {
    onMutation();
    assignedAttributes.set(10);
    if (leftActionText == null) {
      throw new IllegalArgumentException("leftActionText cannot be null");
    }
    this.leftActionText.setValue(leftActionText);
    return this;
  }

  public CharSequence getLeftActionText(Context context) {
    return this.leftActionText.toString(context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ leftActionTextQuantityRes(@PluralsRes int leftActionTextPluralRes,
      int quantity, Object... leftActionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(10);
    this.leftActionText.setValue(leftActionTextPluralRes, quantity, leftActionTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ rightActionText(@StringRes int rightActionTextStringRes) {
    // Same pattern, with bit 11 for the right action text.
    onMutation();
    assignedAttributes.set(11);
    this.rightActionText.setValue(rightActionTextStringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ rightActionText(@StringRes int rightActionTextStringRes,
      Object... rightActionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.rightActionText.setValue(rightActionTextStringRes, rightActionTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ rightActionText(@NonNull CharSequence rightActionText) {
    onMutation();
    assignedAttributes.set(11);
    if (rightActionText == null) {
      throw new IllegalArgumentException("rightActionText cannot be null");
    }
    this.rightActionText.setValue(rightActionText);
    return this;
  }

  public CharSequence getRightActionText(Context context) {
    return this.rightActionText.toString(context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ rightActionTextQuantityRes(@PluralsRes int rtActTxtPluralRes,
      int quantity, Object... rtActTxtFormatArgs) {
    onMutation();
    assignedAttributes.set(11);
    this.rightActionText.setValue(rtActTxtPluralRes, quantity, rtActTxtFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ titleText(@StringRes int titleTextStringRes) {
    // Same pattern, with bit 12 for the title.
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(titleTextStringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ titleText(@StringRes int titleTextStringRes,
      Object... titleTextFormatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(titleTextStringRes, titleTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    assignedAttributes.set(12);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    this.titleText.setValue(titleText);
    return this;
  }

  public CharSequence getTitleText(Context context) {
    return this.titleText.toString(context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ titleTextQuantityRes(@PluralsRes int titleTxtPluralRes,
      int quantity, Object... titleTxtFormatArgs) {
    onMutation();
    assignedAttributes.set(12);
    this.titleText.setValue(titleTxtPluralRes, quantity, titleTxtFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ descriptionText(@StringRes int descriptionTextStringRes) {
    // Same pattern, with bit 13 for the description.
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText.setValue(descriptionTextStringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ descriptionText(@StringRes int descriptionTextStringRes,
      Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText.setValue(descriptionTextStringRes, descriptionTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(13);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText.setValue(descriptionText);
    return this;
  }

  public CharSequence getDescriptionText(Context context) {
    return this.descriptionText.toString(context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ descriptionTextQuantityRes(
      @PluralsRes int descriptionTextPluralRes, int quantity, Object... descriptionTextFormatArgs) {
    onMutation();
    assignedAttributes.set(13);
    this.descriptionText.setValue(descriptionTextPluralRes, quantity, descriptionTextFormatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ onClick(
      @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener) {
    // The bit is set even for a null listener. bind then passes null to the view instead of
    // calling its no-argument setter.
    assignedAttributes.set(14);
    onMutation();
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      // WrappedEpoxyModelClickListener adapts the model-aware listener to View.OnClickListener, so
      // it can share a field with the plain form.
      this.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ onClick(@Nullable View.OnClickListener clickListener) {
    assignedAttributes.set(14);
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper when the OnModelClickListener form was used.
   */
  @Nullable
  public View.OnClickListener onClick() {
    return this.onClickListener;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ onLeftActionClick(
      @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener) {
    // The left action listener uses bit 15, with the same null and wrapping rules as onClick.
    assignedAttributes.set(15);
    onMutation();
    if (clickListener == null) {
      this.onLeftActionClickListener = null;
    } else {
      this.onLeftActionClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ onLeftActionClick(@Nullable View.OnClickListener clickListener) {
    assignedAttributes.set(15);
    onMutation();
    this.onLeftActionClickListener = clickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onLeftActionClick() {
    return this.onLeftActionClickListener;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ onRightActionClick(
      @Nullable OnModelClickListener<ConversationCardModel_, ConversationCard> clickListener) {
    // The right action listener uses bit 16, with the same null and wrapping rules.
    assignedAttributes.set(16);
    onMutation();
    if (clickListener == null) {
      this.onRightActionClickListener = null;
    } else {
      this.onRightActionClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ onRightActionClick(@Nullable View.OnClickListener clickListener) {
    assignedAttributes.set(16);
    onMutation();
    this.onRightActionClickListener = clickListener;
    return this;
  }

  @Nullable
  public View.OnClickListener onRightActionClick() {
    return this.onRightActionClickListener;
  }

  /**
   * The id overloads only delegate to EpoxyModel and narrow the return type, so chained calls keep
   * this model's setters available.
   */
  @Override
  public ConversationCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable Number ... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConversationCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("MixedMutabilityReturnType")
  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ConversationCardModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * show, hide and spanSizeOverride also delegate to the base class and only narrow the return
   * type.
   */
  @Override
  public ConversationCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConversationCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConversationCardModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  @Override
  public ConversationCardModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public ConversationCardModel_ onBind(
      OnModelBoundListener<ConversationCardModel_, ConversationCard> onModelBoundListener) {
    // Lifecycle callbacks go through onMutation like the attributes. equals counts them only by
    // whether they are null.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public ConversationCardModel_ onUnbind(
      OnModelUnboundListener<ConversationCardModel_, ConversationCard> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public ConversationCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public ConversationCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConversationCardModel_, ConversationCard> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryTagAttribute" })
  @CallSuper
  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull ConversationCard object) {
    // The callback sees the new state before the base class handles it. CallSuper requires
    // overriding code to keep the super call.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings({ "unchecked", "UnnecessaryTagAttribute" })
  @CallSuper
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull ConversationCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the base addTo and records the state that handlePreBind
    // and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ConversationCardModel_ reset() {
    // Returns the model to its initial state. Callbacks are dropped, every bit is cleared and each
    // field goes back to its default, with new StringAttributeData objects in place of the old
    // ones. super.reset() runs last to reset the base-class state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    offline = false;
    this.actionLeftImageSrcResId = 0;
    this.actionLeftImageSrcDrawable = null;
    this.actionRightImageSrcResId = 0;
    this.actionRightImageSrcDrawable = null;
    this.imageSrcDrawable = null;
    this.imageSrcResId = 0;
    this.imageContentId = null;
    this.marginRes = null;
    this.topOverlayText = new StringAttributeData();
    this.leftActionText = new StringAttributeData();
    this.rightActionText = new StringAttributeData();
    this.titleText = new StringAttributeData();
    this.descriptionText = new StringAttributeData();
    this.onClickListener = null;
    this.onLeftActionClickListener = null;
    this.onRightActionClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void bind(@NonNull final ConversationCard object) {
    // Each property is either applied from this model or reset through the view's no-argument
    // setter, so a view recycled from another card keeps none of its old values.
    super.bind(object);
    // Text is resolved at this point against the view's Context, so a resource or plural source
    // turns into a string only when bound.
    if (assignedAttributes.get(10)) {
      object.setLeftActionText(leftActionText.toString(object.getContext()));
    } else {
      object.setLeftActionText();
    }
    // Checks the three exclusive image sources in turn. At most one of bits 5, 6 and 7 can be set,
    // and none means the view's no-argument setImageSrc.
    if (assignedAttributes.get(5)) {
      object.setImageSrc(imageSrcDrawable);
    } else if (assignedAttributes.get(6)) {
      object.setImageSrc(imageSrcResId);
    } else if (assignedAttributes.get(7)) {
      object.setImageContentId(imageContentId);
    } else {
      object.setImageSrc();
    }
    if (assignedAttributes.get(11)) {
      object.setRightActionText(rightActionText.toString(object.getContext()));
    } else {
      object.setRightActionText();
    }
    if (assignedAttributes.get(16)) {
      object.setOnRightActionClick(onRightActionClickListener);
    } else {
      object.setOnRightActionClick();
    }
    if (assignedAttributes.get(8)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(9)) {
      object.setTopOverlayText(topOverlayText.toString(object.getContext()));
    } else {
      object.setTopOverlayText();
    }
    if (assignedAttributes.get(14)) {
      object.setOnClick(onClickListener);
    } else {
      object.setOnClick();
    }
    // offline has no bit, so it is pushed on every full bind, including the default false.
    object.setOffline(offline);
    if (assignedAttributes.get(15)) {
      object.setOnLeftActionClick(onLeftActionClickListener);
    } else {
      object.setOnLeftActionClick();
    }
    // The resource id is checked before the drawable, but the setters keep at most one of bits 1
    // and 2 set.
    if (assignedAttributes.get(1)) {
      object.setActionLeftImageSrc(actionLeftImageSrcResId);
    } else if (assignedAttributes.get(2)) {
      object.setActionLeftImageSrc(actionLeftImageSrcDrawable);
    } else {
      object.setActionLeftImageSrc();
    }
    if (assignedAttributes.get(12)) {
      object.setTitleText(titleText.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes.get(13)) {
      object.setDescriptionText(descriptionText.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(3)) {
      object.setActionRightImageSrc(actionRightImageSrcResId);
    } else if (assignedAttributes.get(4)) {
      object.setActionRightImageSrc(actionRightImageSrcDrawable);
    } else {
      object.setActionRightImageSrc();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(@NonNull ConversationCard object, @NonNull EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ConversationCardModel_)) {
      bind(object);
      return;
    }
    ConversationCardModel_ that = (ConversationCardModel_) previousModel;
    // Each property with a bit falls into one of four cases. If it is set now and before, it is
    // applied only when the value differs. If it is set now but not before, it is applied. If it
    // was set before but not now, it is reset. If it is set in neither, the view is left alone.
    // For example, a title set to the same text in both models causes no setter call.
    super.bind(object);
    if (assignedAttributes.get(10)) {
      if (that.assignedAttributes.get(10)) {
        // StringAttributeData is compared as stored, before it is resolved against a Context.
        if ((leftActionText != null ? !leftActionText.equals(that.leftActionText) : that.leftActionText != null)) {
          object.setLeftActionText(leftActionText.toString(object.getContext()));
        }
      } else {
        object.setLeftActionText(leftActionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(10)) {
      object.setLeftActionText();
    }
    if (assignedAttributes.get(5)) {
      if (that.assignedAttributes.get(5)) {
        if (imageSrcDrawable != null ? !imageSrcDrawable.equals(that.imageSrcDrawable) : that.imageSrcDrawable != null) {
          object.setImageSrc(imageSrcDrawable);
        }
      } else {
        object.setImageSrc(imageSrcDrawable);
      }
    } else if (assignedAttributes.get(6)) {
      // Only the ids are compared. If the previous model used a drawable or content id, its stored
      // id is 0, so any nonzero id here differs and is applied.
      if (imageSrcResId != that.imageSrcResId) {
        object.setImageSrc(imageSrcResId);
      }
    } else if (assignedAttributes.get(7)) {
      if (that.assignedAttributes.get(7)) {
        if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
          object.setImageContentId(imageContentId);
        }
      } else {
        object.setImageContentId(imageContentId);
      }
    } else if (that.assignedAttributes.get(5) || that.assignedAttributes.get(6)
        || that.assignedAttributes.get(7)) {
      // The reset happens only when the previous model had some image source and this one has
      // none.
      object.setImageSrc();
    }
    if (assignedAttributes.get(11)) {
      if (that.assignedAttributes.get(11)) {
        if ((rightActionText != null ? !rightActionText.equals(that.rightActionText) : that.rightActionText != null)) {
          object.setRightActionText(rightActionText.toString(object.getContext()));
        }
      } else {
        object.setRightActionText(rightActionText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(11)) {
      object.setRightActionText();
    }
    if (assignedAttributes.get(16)) {
      // Listeners are compared only by whether they are null. Replacing one non-null listener with
      // another non-null one calls no view setter here.
      if (!that.assignedAttributes.get(16) || (onRightActionClickListener == null) != (that.onRightActionClickListener == null)) {
        object.setOnRightActionClick(onRightActionClickListener);
      }
    } else if (that.assignedAttributes.get(16)) {
      object.setOnRightActionClick();
    }
    if (assignedAttributes.get(8)) {
      if (that.assignedAttributes.get(8)) {
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(8)) {
      object.setMarginRes();
    }
    if (assignedAttributes.get(9)) {
      if (that.assignedAttributes.get(9)) {
        if ((topOverlayText != null ? !topOverlayText.equals(that.topOverlayText) : that.topOverlayText != null)) {
          object.setTopOverlayText(topOverlayText.toString(object.getContext()));
        }
      } else {
        object.setTopOverlayText(topOverlayText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(9)) {
      object.setTopOverlayText();
    }
    if (assignedAttributes.get(14)) {
      if (!that.assignedAttributes.get(14) || (onClickListener == null) != (that.onClickListener == null)) {
        object.setOnClick(onClickListener);
      }
    } else if (that.assignedAttributes.get(14)) {
      object.setOnClick();
    }
    // offline has no bit, so the two booleans are compared directly.
    if (offline != that.offline) {
      object.setOffline(offline);
    }
    if (assignedAttributes.get(15)) {
      if (!that.assignedAttributes.get(15) || (onLeftActionClickListener == null) != (that.onLeftActionClickListener == null)) {
        object.setOnLeftActionClick(onLeftActionClickListener);
      }
    } else if (that.assignedAttributes.get(15)) {
      object.setOnLeftActionClick();
    }
    if (assignedAttributes.get(1)) {
      // As with the main image, a drawable in the previous model leaves its id at 0, so a nonzero
      // id here is applied.
      if (actionLeftImageSrcResId != that.actionLeftImageSrcResId) {
        object.setActionLeftImageSrc(actionLeftImageSrcResId);
      }
    } else if (assignedAttributes.get(2)) {
      if (that.assignedAttributes.get(2)) {
        if (actionLeftImageSrcDrawable != null ? !actionLeftImageSrcDrawable.equals(that.actionLeftImageSrcDrawable) : that.actionLeftImageSrcDrawable != null) {
          object.setActionLeftImageSrc(actionLeftImageSrcDrawable);
        }
      } else {
        object.setActionLeftImageSrc(actionLeftImageSrcDrawable);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
      // The reset happens only when the previous model had either form of left image.
      object.setActionLeftImageSrc();
    }
    if (assignedAttributes.get(12)) {
      if (that.assignedAttributes.get(12)) {
        if ((titleText != null ? !titleText.equals(that.titleText) : that.titleText != null)) {
          object.setTitleText(titleText.toString(object.getContext()));
        }
      } else {
        object.setTitleText(titleText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(12)) {
      object.setTitleText();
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
    // The right action image follows the same rules as the left one, using bits 3 and 4.
    if (assignedAttributes.get(3)) {
      if (actionRightImageSrcResId != that.actionRightImageSrcResId) {
        object.setActionRightImageSrc(actionRightImageSrcResId);
      }
    } else if (assignedAttributes.get(4)) {
      if (that.assignedAttributes.get(4)) {
        if (actionRightImageSrcDrawable != null ? !actionRightImageSrcDrawable.equals(that.actionRightImageSrcDrawable) : that.actionRightImageSrcDrawable != null) {
          object.setActionRightImageSrc(actionRightImageSrcDrawable);
        }
      } else {
        object.setActionRightImageSrc(actionRightImageSrcDrawable);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4)) {
      object.setActionRightImageSrc();
    }
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, type and base-class equality first, then every attribute field and
    // callback.
    if (this == o) return true;
    if (!(o instanceof ConversationCardModel_)) return false;
    if (!super.equals(o)) return false;

    ConversationCardModel_ that = (ConversationCardModel_) o;
    // Callbacks and click listeners count only by whether they are null. Two models that differ
    // only in listener instances are therefore equal, and diffing treats them as unchanged.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (offline != that.offline) {
      return false;
    }
    if (actionLeftImageSrcResId != that.actionLeftImageSrcResId) {
      return false;
    }
    if (actionLeftImageSrcDrawable != null ? !actionLeftImageSrcDrawable.equals(that.actionLeftImageSrcDrawable) : that.actionLeftImageSrcDrawable != null) {
      return false;
    }
    if (actionRightImageSrcResId != that.actionRightImageSrcResId) {
      return false;
    }
    if (actionRightImageSrcDrawable != null ? !actionRightImageSrcDrawable.equals(that.actionRightImageSrcDrawable) : that.actionRightImageSrcDrawable != null) {
      return false;
    }
    if (imageSrcDrawable != null ? !imageSrcDrawable.equals(that.imageSrcDrawable) : that.imageSrcDrawable != null) {
      return false;
    }
    if (imageSrcResId != that.imageSrcResId) {
      return false;
    }
    if (imageContentId != null ? !imageContentId.equals(that.imageContentId) : that.imageContentId != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    // The text fields are compared through StringAttributeData's own equals, on their stored
    // sources.
    if (topOverlayText != null ? !topOverlayText.equals(that.topOverlayText) : that.topOverlayText != null) {
      return false;
    }
    if (leftActionText != null ? !leftActionText.equals(that.leftActionText) : that.leftActionText != null) {
      return false;
    }
    if (rightActionText != null ? !rightActionText.equals(that.rightActionText) : that.rightActionText != null) {
      return false;
    }
    if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if ((onLeftActionClickListener == null) != (that.onLeftActionClickListener == null)) {
      return false;
    }
    return (onRightActionClickListener == null) == (that.onRightActionClickListener == null);
  }

  @Override
  public int hashCode() {
    // Folds in the same fields that equals checks, using the usual multiplier 31. Listeners
    // contribute only 1 or 0, so equal models hash alike. For example, at a step where _result is
    // 7, offline true gives 31 × 7 + 1 = 218.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (offline ? 1 : 0);
    _result = 31 * _result + actionLeftImageSrcResId;
    _result = 31 * _result + (actionLeftImageSrcDrawable != null ? actionLeftImageSrcDrawable.hashCode() : 0);
    _result = 31 * _result + actionRightImageSrcResId;
    _result = 31 * _result + (actionRightImageSrcDrawable != null ? actionRightImageSrcDrawable.hashCode() : 0);
    _result = 31 * _result + (imageSrcDrawable != null ? imageSrcDrawable.hashCode() : 0);
    _result = 31 * _result + imageSrcResId;
    _result = 31 * _result + (imageContentId != null ? imageContentId.hashCode() : 0);
    _result = 31 * _result + (marginRes != null ? marginRes.hashCode() : 0);
    _result = 31 * _result + (topOverlayText != null ? topOverlayText.hashCode() : 0);
    _result = 31 * _result + (leftActionText != null ? leftActionText.hashCode() : 0);
    _result = 31 * _result + (rightActionText != null ? rightActionText.hashCode() : 0);
    _result = 31 * _result + (titleText != null ? titleText.hashCode() : 0);
    _result = 31 * _result + (descriptionText != null ? descriptionText.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (onLeftActionClickListener != null ? 1 : 0);
    _result = 31 * _result + (onRightActionClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists every attribute field, then appends the base-class string. Click listeners print
    // through their own toString, and the lifecycle callbacks and assignedAttributes are left out.
    return "ConversationCardModel_{"
        + "offline_Boolean=" + offline
        + ", actionLeftImageSrc_Int=" + actionLeftImageSrcResId
        + ", actionLeftImageSrc_Drawable=" + actionLeftImageSrcDrawable
        + ", actionRightImageSrc_Int=" + actionRightImageSrcResId
        + ", actionRightImageSrc_Drawable=" + actionRightImageSrcDrawable
        + ", imageSrc_Drawable=" + imageSrcDrawable
        + ", imageSrc_Int=" + imageSrcResId
        + ", imageContentId_String=" + imageContentId
        + ", marginRes_SpacingAttrRes=" + marginRes
        + ", topOverlayText_StringAttributeData=" + topOverlayText
        + ", leftActionText_StringAttributeData=" + leftActionText
        + ", rightActionText_StringAttributeData=" + rightActionText
        + ", titleText_StringAttributeData=" + titleText
        + ", descriptionText_StringAttributeData=" + descriptionText
        + ", onClick_OnClickListener=" + onClickListener
        + ", onLeftActionClick_OnClickListener=" + onLeftActionClickListener
        + ", onRightActionClick_OnClickListener=" + onRightActionClickListener
        + "}"
        + super.toString();
  }
}
