/*
 * Describes one AssetBanner row for an Epoxy list. Callers chain setters on this model; each
 * setter stores its value in a field and marks a bit in assignedAttributes_epoxyGeneratedModel,
 * and the caller then adds the model to a controller with addTo. When the row is shown, buildView
 * creates the AssetBanner in code. The one-argument bind then pushes each marked value to the
 * view, and calls the view's no-argument setter for each unmarked one so a recycled view falls
 * back to its defaults. The two-argument bind compares against the model previously bound to the
 * same view and calls only the setters whose inputs differ. The five icon sources are mutually
 * exclusive, and the lifecycle listeners registered through onBind, onUnbind and the visibility
 * methods run around the matching calls from the list.
 */
package life.league.genesis.commons.widget.banner;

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
import java.util.Objects;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Every builder method returns this same instance, so calls can be chained. GeneratedModel is the
 * interface through which the adapter calls handlePreBind before bind and handlePostBind after it.
 */
public class AssetBannerModel_ extends EpoxyModel<AssetBanner> implements GeneratedModel<AssetBanner>, AssetBannerModelBuilder {
  /**
   * The four lifecycle listeners are null until set and are invoked only when non-null. equals and
   * hashCode look only at whether each one is null, so replacing one non-null listener with
   * another does not change either result.
   */
  private OnModelBoundListener<AssetBannerModel_, AssetBanner> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AssetBannerModel_, AssetBanner> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Declared NonNull but starts as null. The one-argument bind only passes it to the view once
   * style() has set bit 0; before that it calls the view's default setStyle().
   */
  @NonNull
  private AssetBanner.Style style_Style;
  /**
   * First of five icon sources: drawable, drawable resource, theme attribute, content id and URL,
   * tracked by bits 1 to 5. Each of their setters marks its own bit, clears the other four bits
   * and resets the other four fields to null or 0, so at most one source is assigned at a time.
   */
  @Nullable
  private Drawable iconImageSrc_Drawable = null;
  @DrawableRes
  private int iconImageResource_Int = 0;
  @AttrRes
  private int imageAttr_Int = 0;
  @NonNull
  private String iconContentId_String;
  @NonNull
  private String iconUrl_String;
  /**
   * Has no initializer, so it reads 0f until iconAlpha() is called. Bit 6, not the value, decides
   * whether bind applies it or the view's default alpha.
   */
  private float iconAlpha_Float;
  /**
   * iconMaxHeight and iconMaxWidth mark no bit, so both bind overloads always pass them to the
   * view; a model that never sets them passes 0.
   */
  private int iconMaxHeight_Int = 0;
  private int iconMaxWidth_Int = 0;
  /**
   * Has three states: unassigned (bit 9 clear, so the view default is used), explicitly null, and
   * true or false. Passing null still marks bit 9, so bind hands null to the view instead of
   * calling the default setter.
   */
  @Nullable
  private Boolean iconToWrapContent_Boolean = null;
  /**
   * Bit 10 tracks whether this was set, so false set by the caller and false by default reach the
   * view through different setters.
   */
  private boolean adjustBounds_Boolean;
  /**
   * Text colors and styles are theme attribute ids, each tracked by its own bit from 11 to 21; the
   * view resolves them, and the model only stores and compares the ids.
   */
  @AttrRes
  private int titleTextColor_Int;
  @AttrRes
  private int titleStyle_Int;
  @AttrRes
  private int overlineTextColor_Int;
  @AttrRes
  private int overlineStyle_Int;
  @AttrRes
  private int descriptionTextColor_Int;
  @AttrRes
  private int descriptionStyle_Int;
  @AttrRes
  private int bottomRightTextColor_Int;
  @AttrRes
  private int bottomRightTextStyle_Int;
  @AttrRes
  private int bottomLeftTextColor_Int;
  @NonNull
  private CharSequence bottomLeftAccessibilityText_CharSequence;
  @AttrRes
  private int bottomLeftTextStyle_Int;
  /**
   * The two bottom-left background ids mark no bit; both bind overloads push them on every bind,
   * with 0 when never set.
   */
  @DrawableRes
  private int bottomLeftTextBackground_Int = 0;
  @AttrRes
  private int bottomLeftTextBackgroundAttr_Int = 0;
  /**
   * Bit 24 tracks this field; with the bit clear, bind calls the view's default background setter
   * instead of passing 0.
   */
  @DrawableRes
  private int backgroundImageResource_Int;
  /**
   * Required by NonNull but starts null. bind only passes it once marginRes() has set bit 25.
   */
  @NonNull
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Each text slot holds a StringAttributeData, which can keep a literal CharSequence, a string
   * resource with optional format arguments, or a plurals resource with a quantity. The text is
   * only resolved against a Context when bind or a getXxxText method asks for it; bits 26 to 30
   * mark which slots were set.
   */
  @NonNull
  private StringAttributeData titleText_StringAttributeData = new StringAttributeData();
  @NonNull
  private StringAttributeData overlineText_StringAttributeData = new StringAttributeData();
  @NonNull
  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();
  @NonNull
  private StringAttributeData bottomRightText_StringAttributeData = new StringAttributeData();
  @NonNull
  private StringAttributeData bottomLeftText_StringAttributeData = new StringAttributeData();
  /**
   * Holds either the caller's View.OnClickListener or a wrapper around an OnModelClickListener;
   * bit 31 records that onClick was called, even with null.
   */
  @Nullable
  private View.OnClickListener onClick_OnClickListener = null;

  /**
   * Bit map of assigned attributes: 0 style, 1 to 5 the icon sources, 6 alpha, 9 wrap content, 10
   * adjust bounds, 11 to 21 text colors, styles and accessibility text, 24 background image, 25
   * margin, 26 to 30 the five texts, 31 click. Indices 7, 8, 22 and 23 are never set here, and 32
   * bits cover the highest index, 31.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(32);

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller; addWithDebugValidation then records the
    // model's hashCode at add time. handlePreBind and handlePostBind later compare against that
    // hash, so every field that must stay frozen has to take part in hashCode.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public AssetBanner buildView(ViewGroup parent) {
    // The view is built directly from the parent's Context rather than inflated, which is why
    // layout() and getDefaultLayout() both throw.
    AssetBanner v = new AssetBanner(parent.getContext());
    // The row spans the full parent width and sizes its height to its content; MarginLayoutParams
    // gives the view somewhere to hold margins such as those applied through setMarginRes.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  @Override
  public void handlePostBind(final AssetBanner object, int position) {
    // The bound listener runs after bind has already pushed every attribute, so it sees the view
    // in its final state for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a listener that edits this model inside onModelBound
    // changes the hash and fails the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AssetBannerModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so a layout resource has nothing to apply to; any call fails at
    // once rather than being ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AssetBannerModel_ onBind(
      OnModelBoundListener<AssetBannerModel_, AssetBanner> onModelBoundListener) {
    // Each listener setter calls onMutation before the assignment, giving the base model the
    // chance to reject edits made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AssetBannerModel_ onUnbind(
      OnModelUnboundListener<AssetBannerModel_, AssetBanner> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AssetBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AssetBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AssetBanner object) {
    // The caller's listener is told first, then the base model receives the same percentages and
    // pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings({"unchecked", "WeakerAccess"})
  @Override
  public void onVisibilityStateChanged(int visibilityState, AssetBanner object) {
    // Same order as the percentage callback: the listener first, then the base model.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AssetBanner object,
      final int position) {
    // Runs before bind, so a model edited after being added but before being shown is caught
    // before any of its values reach the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AssetBannerModel_ style(@NonNull AssetBanner.Style style) {
    // The null check comes before the bit is marked and before onMutation, so a rejected call
    // leaves both the bit and the field untouched.
    if (style == null) {
      throw new IllegalArgumentException("style cannot be null");
    }
    // Marking bit 0 is what makes bind use this style instead of the view's default setStyle().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.style_Style = style;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public AssetBanner.Style style() {
    return style_Style;
  }

  @Override
  public AssetBannerModel_ iconImageSrc(@Nullable Drawable iconImageSrc) {
    // Example: after iconUrl("u") the bits hold {5}; calling iconImageSrc(d) clears bits 2 to 5,
    // nulls the URL and content id, zeroes both int sources and sets bit 1, leaving the bits as
    // {1} and only the drawable stored.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    // Clearing each rival field as well as its bit keeps equals and hashCode from seeing a stale
    // source that bind would never use.
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    iconUrl_String = null;
    onMutation();
    // A null drawable is still accepted and still marks bit 1, so bind passes null to
    // setIconImageSrc rather than calling the default overload.
    this.iconImageSrc_Drawable = iconImageSrc;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Nullable
  public Drawable iconImageSrcDrawable() {
    return iconImageSrc_Drawable;
  }

  @Override
  public AssetBannerModel_ iconImageResource(@DrawableRes int iconImageResource) {
    // Same exclusive pattern: bit 2 wins and the drawable, theme attribute, content id and URL are
    // reset.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    iconUrl_String = null;
    onMutation();
    this.iconImageResource_Int = iconImageResource;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @DrawableRes
  public int iconImageResourceInt() {
    return iconImageResource_Int;
  }

  @Override
  public AssetBannerModel_ imageAttr(@AttrRes int imageAttr) {
    // Same exclusive pattern with bit 3; the value is a theme attribute id that the view resolves.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    iconContentId_String = null;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    iconUrl_String = null;
    onMutation();
    this.imageAttr_Int = imageAttr;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int imageAttrInt() {
    return imageAttr_Int;
  }

  @Override
  public AssetBannerModel_ iconContentId(@NonNull String iconContentId) {
    // Validates before clearing, so a null content id leaves whatever icon source was already set
    // intact.
    if (iconContentId == null) {
      throw new IllegalArgumentException("iconContentId cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    iconUrl_String = null;
    onMutation();
    this.iconContentId_String = iconContentId;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public String iconContentIdString() {
    return iconContentId_String;
  }

  @Override
  public AssetBannerModel_ iconUrl(@NonNull String iconUrl) {
    // Validates before clearing, so a null URL leaves the existing icon source in place.
    if (iconUrl == null) {
      throw new IllegalArgumentException("iconUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    iconImageSrc_Drawable = null;
    assignedAttributes_epoxyGeneratedModel.clear(2);
    iconImageResource_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(3);
    imageAttr_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    iconContentId_String = null;
    onMutation();
    this.iconUrl_String = iconUrl;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public String iconUrlString() {
    return iconUrl_String;
  }

  @Override
  public AssetBannerModel_ iconAlpha(float iconAlpha) {
    // Any float is stored as given; no range is enforced here.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.iconAlpha_Float = iconAlpha;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public float iconAlpha() {
    return iconAlpha_Float;
  }

  @Override
  public AssetBannerModel_ iconMaxHeight(int iconMaxHeight) {
    // No bit is marked, so the value is passed to the view on every bind, with 0 when it was never
    // set.
    onMutation();
    this.iconMaxHeight_Int = iconMaxHeight;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public int iconMaxHeight() {
    return iconMaxHeight_Int;
  }

  @Override
  public AssetBannerModel_ iconMaxWidth(int iconMaxWidth) {
    // Like iconMaxHeight, this marks no bit and is always pushed by bind.
    onMutation();
    this.iconMaxWidth_Int = iconMaxWidth;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public int iconMaxWidth() {
    return iconMaxWidth_Int;
  }

  @Override
  public AssetBannerModel_ iconToWrapContent(@Nullable Boolean iconToWrapContent) {
    // The bit is set before storing, even for null, so null reaches the view as an explicit value.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.iconToWrapContent_Boolean = iconToWrapContent;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Nullable
  public Boolean iconToWrapContent() {
    return iconToWrapContent_Boolean;
  }

  @Override
  public AssetBannerModel_ adjustBounds(boolean adjustBounds) {
    // Marking bit 10 lets bind tell an explicit false apart from an unset value.
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.adjustBounds_Boolean = adjustBounds;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public boolean adjustBounds() {
    return adjustBounds_Boolean;
  }

  @Override
  public AssetBannerModel_ titleTextColor(@AttrRes int titleTextColor) {
    // The same pattern covers every color and style setter: mark the attribute's bit, call
    // onMutation, store the attribute id. bind then applies the id only while the bit stays set.
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.titleTextColor_Int = titleTextColor;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int titleTextColor() {
    return titleTextColor_Int;
  }

  @Override
  public AssetBannerModel_ titleStyle(@AttrRes int titleStyle) {
    assignedAttributes_epoxyGeneratedModel.set(12);
    onMutation();
    this.titleStyle_Int = titleStyle;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int titleStyle() {
    return titleStyle_Int;
  }

  @Override
  public AssetBannerModel_ overlineTextColor(@AttrRes int overlineTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(13);
    onMutation();
    this.overlineTextColor_Int = overlineTextColor;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int overlineTextColor() {
    return overlineTextColor_Int;
  }

  @Override
  public AssetBannerModel_ overlineStyle(@AttrRes int overlineStyle) {
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    this.overlineStyle_Int = overlineStyle;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int overlineStyle() {
    return overlineStyle_Int;
  }

  @Override
  public AssetBannerModel_ descriptionTextColor(@AttrRes int descriptionTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.descriptionTextColor_Int = descriptionTextColor;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int descriptionTextColor() {
    return descriptionTextColor_Int;
  }

  @Override
  public AssetBannerModel_ descriptionStyle(@AttrRes int descriptionStyle) {
    assignedAttributes_epoxyGeneratedModel.set(16);
    onMutation();
    this.descriptionStyle_Int = descriptionStyle;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int descriptionStyle() {
    return descriptionStyle_Int;
  }

  @Override
  public AssetBannerModel_ bottomRightTextColor(@AttrRes int bottomRightTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(17);
    onMutation();
    this.bottomRightTextColor_Int = bottomRightTextColor;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int bottomRightTextColor() {
    return bottomRightTextColor_Int;
  }

  @Override
  public AssetBannerModel_ bottomRightTextStyle(@AttrRes int bottomRightTextStyle) {
    assignedAttributes_epoxyGeneratedModel.set(18);
    onMutation();
    this.bottomRightTextStyle_Int = bottomRightTextStyle;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int bottomRightTextStyle() {
    return bottomRightTextStyle_Int;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextColor(@AttrRes int bottomLeftTextColor) {
    assignedAttributes_epoxyGeneratedModel.set(19);
    onMutation();
    this.bottomLeftTextColor_Int = bottomLeftTextColor;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int bottomLeftTextColor() {
    return bottomLeftTextColor_Int;
  }

  @Override
  public AssetBannerModel_ bottomLeftAccessibilityText(@NonNull
      CharSequence bottomLeftAccessibilityText) {
    // Rejects null before marking bit 20, so a failed call leaves the previous accessibility text
    // and bit as they were.
    if (bottomLeftAccessibilityText == null) {
      throw new IllegalArgumentException("bottomLeftAccessibilityText cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(20);
    onMutation();
    this.bottomLeftAccessibilityText_CharSequence = bottomLeftAccessibilityText;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public CharSequence bottomLeftAccessibilityText() {
    return bottomLeftAccessibilityText_CharSequence;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextStyle(@AttrRes int bottomLeftTextStyle) {
    assignedAttributes_epoxyGeneratedModel.set(21);
    onMutation();
    this.bottomLeftTextStyle_Int = bottomLeftTextStyle;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int bottomLeftTextStyle() {
    return bottomLeftTextStyle_Int;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextBackground(@DrawableRes int bottomLeftTextBackground) {
    // Marks no bit; both bind overloads push this value on every bind.
    onMutation();
    this.bottomLeftTextBackground_Int = bottomLeftTextBackground;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @DrawableRes
  public int bottomLeftTextBackground() {
    return bottomLeftTextBackground_Int;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextBackgroundAttr(@AttrRes int bottomLeftTextBackgroundAttr) {
    // Marks no bit, like bottomLeftTextBackground, so the value is always pushed.
    onMutation();
    this.bottomLeftTextBackgroundAttr_Int = bottomLeftTextBackgroundAttr;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @AttrRes
  public int bottomLeftTextBackgroundAttr() {
    return bottomLeftTextBackgroundAttr_Int;
  }

  @Override
  public AssetBannerModel_ backgroundImageResource(@DrawableRes int backgroundImageResource) {
    // Bit 24 distinguishes a chosen resource from the default; an unset model calls the view's
    // default background setter.
    assignedAttributes_epoxyGeneratedModel.set(24);
    onMutation();
    this.backgroundImageResource_Int = backgroundImageResource;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @DrawableRes
  public int backgroundImageResource() {
    return backgroundImageResource_Int;
  }

  @Override
  public AssetBannerModel_ marginRes(@NonNull SpacingAttrRes margin) {
    // The exception message names marginRes although the parameter is margin; the check runs
    // before bit 25 is marked.
    if (margin == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(25);
    onMutation();
    this.marginRes_SpacingAttrRes = margin;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @NonNull
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public AssetBannerModel_ titleTextQuantityRes(@PluralsRes int stringRes, int quantity,
                                               Object... formatArgs) {
    // This shares bit 26 with every titleText overload and writes to the same StringAttributeData,
    // so the last call wins. Example: titleText("A") followed by titleTextQuantityRes(r, 3) leaves
    // a plurals value resolved with quantity 3.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(26);
    titleText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ overlineTextQuantityRes(@PluralsRes int stringRes, int quantity,
                                                  Object... formatArgs) {
    // Overline counterpart of the plurals setter; it shares bit 27 with the overlineText
    // overloads.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(27);
    overlineText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ descriptionTextQuantityRes(@PluralsRes int stringRes, int quantity,
                                                     Object... formatArgs) {
    // Description counterpart; it shares bit 28 with the descriptionText overloads.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(28);
    descriptionText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomRightTextQuantityRes(@PluralsRes int stringRes, int quantity,
                                                     Object... formatArgs) {
    // Bottom-right counterpart; it shares bit 29 with the bottomRightText overloads.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(29);
    bottomRightText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ bottomLeftTextQuantityRes(@PluralsRes int stringRes, int quantity,
                                                    Object... formatArgs) {
    // Bottom-left counterpart; it shares bit 30 with the bottomLeftText overloads.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(30);
    bottomLeftText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public AssetBannerModel_ titleText(@NonNull CharSequence titleText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(26);
    if (titleText == null) {
      throw new IllegalArgumentException("titleText cannot be null");
    }
    // The literal text replaces any resource or plurals value held before, because all variants
    // store into the same StringAttributeData.
    titleText_StringAttributeData.setValue(titleText);
    return this;
  }

  @SuppressWarnings({"WeakerAccess"})
  @Override
  public AssetBannerModel_ titleText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(26);
    // Stores only the resource id; the string is looked up when bind resolves it with the view's
    // Context.
    titleText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ titleText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(26);
    // The format arguments are kept alongside the resource id and applied when the text is
    // resolved.
    titleText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getTitleText(Context context) {
    // Needs a Context because the stored value may be a resource id or plurals entry rather than
    // literal text; bind makes the same call with the view's Context.
    return titleText_StringAttributeData.toString(context);
  }

  @Override
  public AssetBannerModel_ overlineText(@NonNull CharSequence overlineText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(27);
    if (overlineText == null) {
      throw new IllegalArgumentException("overlineText cannot be null");
    }
    // The overline text uses the same storage scheme as the title, with bit 27.
    overlineText_StringAttributeData.setValue(overlineText);
    return this;
  }

  @SuppressWarnings({"WeakerAccess"})
  @Override
  public AssetBannerModel_ overlineText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(27);
    overlineText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ overlineText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(27);
    overlineText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getOverlineText(Context context) {
    // Resolves the overline text against the given Context, the same way bind does.
    return overlineText_StringAttributeData.toString(context);
  }

  @Override
  public AssetBannerModel_ descriptionText(@NonNull CharSequence descriptionText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(28);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    // The description text follows the same scheme, with bit 28.
    descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }

  @SuppressWarnings({"WeakerAccess"})
  @Override
  public AssetBannerModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(28);
    descriptionText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ descriptionText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(28);
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getDescriptionText(Context context) {
    // Resolves the description text the same way getTitleText does.
    return descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public AssetBannerModel_ bottomRightText(@NonNull CharSequence bottomRightText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(29);
    if (bottomRightText == null) {
      throw new IllegalArgumentException("bottomRightText cannot be null");
    }
    // The bottom-right text follows the same scheme, with bit 29.
    bottomRightText_StringAttributeData.setValue(bottomRightText);
    return this;
  }

  @SuppressWarnings({"WeakerAccess"})
  @Override
  public AssetBannerModel_ bottomRightText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(29);
    bottomRightText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ bottomRightText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(29);
    bottomRightText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getBottomRightText(Context context) {
    // Resolves the bottom-right text against the given Context.
    return bottomRightText_StringAttributeData.toString(context);
  }

  @Override
  public AssetBannerModel_ bottomLeftText(@NonNull CharSequence bottomLeftText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(30);
    if (bottomLeftText == null) {
      throw new IllegalArgumentException("bottomLeftText cannot be null");
    }
    // The bottom-left text follows the same scheme, with bit 30; its accessibility text is stored
    // separately under bit 20.
    bottomLeftText_StringAttributeData.setValue(bottomLeftText);
    return this;
  }

  @SuppressWarnings({"WeakerAccess"})
  @Override
  public AssetBannerModel_ bottomLeftText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(30);
    bottomLeftText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ bottomLeftText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(30);
    bottomLeftText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  public CharSequence getBottomLeftText(Context context) {
    // Resolves the bottom-left text against the given Context.
    return bottomLeftText_StringAttributeData.toString(context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public AssetBannerModel_ onClick(@Nullable OnModelClickListener<AssetBannerModel_, AssetBanner> listener) {
    {
      // The bit is set even when the listener is null, so bind calls setOnClick(null) instead of
      // the default setter.
      assignedAttributes_epoxyGeneratedModel.set(31);
      onMutation();
      if (listener == null) {
        onClick_OnClickListener = null;
      } else {
        // WrappedEpoxyModelClickListener adapts the model-aware listener to a plain
        // View.OnClickListener, so the view only ever receives the standard listener type.
        onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
      }
      return this;
    }
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ onClick(@Nullable View.OnClickListener onClick) {
    // Stores the caller's listener as it is, with no wrapper; this shares bit 31 with the
    // model-aware overload, so the last call wins.
    assignedAttributes_epoxyGeneratedModel.set(31);
    onMutation();
    onClick_OnClickListener = onClick;
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Nullable public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final AssetBanner object) {
    // super.bind runs first so the base model's work on the view happens before any attribute is
    // applied.
    super.bind(object);

    // Each attribute either applies its stored value when its bit is set or calls the view's
    // no-argument setter. Calling the default explicitly matters because a recycled view still
    // holds whatever the last model bound to it left behind.
    if (assignedAttributes_epoxyGeneratedModel.get(19)) {
      object.setBottomLeftTextColor(bottomLeftTextColor_Int);
    } else {
      object.setBottomLeftTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(18)) {
      object.setBottomRightTextStyle(bottomRightTextStyle_Int);
    } else {
      object.setBottomRightTextStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(30)) {
      // Text is resolved with the view's own Context here, so resource-based text follows that
      // Context's configuration.
      object.setBottomLeftText(bottomLeftText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setBottomLeftText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setTitleTextColor(titleTextColor_Int);
    } else {
      object.setTitleTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(31)) {
      // With bit 31 set this passes the stored listener, which may be null, so clickability
      // follows the model exactly.
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setIconAlpha(iconAlpha_Float);
    } else {
      object.setIconAlpha();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(20)) {
      object.setBottomLeftAccessibilityText(bottomLeftAccessibilityText_CharSequence);
    } else {
      object.setBottomLeftAccessibilityText();
    }
    // These two attributes, and the icon max width and height, have no bit and are therefore
    // applied unconditionally.
    object.setBottomLeftTextBackground(bottomLeftTextBackground_Int);
    object.setBottomLeftTextBackgroundAttr(bottomLeftTextBackgroundAttr_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(26)) {
      object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTitleText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setStyle(style_Style);
    } else {
      object.setStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setDescriptionTextColor(descriptionTextColor_Int);
    } else {
      object.setDescriptionTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setAdjustBounds(adjustBounds_Boolean);
    } else {
      object.setAdjustBounds();
    }
    object.setIconMaxWidth(iconMaxWidth_Int);
    // The chain checks bits 1 to 5 in order and applies only the first set one; the setters keep
    // at most one of them set. If none is set, the default drawable overload resets the icon.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIconImageSrc(iconImageSrc_Drawable);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setIconImageResource(iconImageResource_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setImageAttr(imageAttr_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setIconContentId(iconContentId_String);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setIconUrl(iconUrl_String);
    } else {
      object.setIconImageSrc();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(29)) {
      object.setBottomRightText(bottomRightText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setBottomRightText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      object.setOverlineStyle(overlineStyle_Int);
    } else {
      object.setOverlineStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(24)) {
      object.setBackgroundImageResource(backgroundImageResource_Int);
    } else {
      object.setBackgroundImageResource();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(25)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(27)) {
      object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOverlineText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setDescriptionStyle(descriptionStyle_Int);
    } else {
      object.setDescriptionStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setTitleStyle(titleStyle_Int);
    } else {
      object.setTitleStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(21)) {
      object.setBottomLeftTextStyle(bottomLeftTextStyle_Int);
    } else {
      object.setBottomLeftTextStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(17)) {
      object.setBottomRightTextColor(bottomRightTextColor_Int);
    } else {
      object.setBottomRightTextColor();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setIconToWrapContent(iconToWrapContent_Boolean);
    } else {
      object.setIconToWrapContent();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(28)) {
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOverlineTextColor(overlineTextColor_Int);
    } else {
      object.setOverlineTextColor();
    }
    // Applied last, like iconMaxWidth earlier, with no bit check.
    object.setIconMaxHeight(iconMaxHeight_Int);
  }

  /**
   * Binds only the attributes that differ from the previously bound model; falls back to a full
   * bind when the previous model is of another type.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void bind(final AssetBanner object, EpoxyModel previousModel) {
    // A previous model of another class says nothing about what the view currently shows, so every
    // attribute is bound from scratch.
    if (!(previousModel instanceof AssetBannerModel_)) {
      bind(object);
      return;
    }
    AssetBannerModel_ that = (AssetBannerModel_) previousModel;
    // super.bind still runs on this path, as it does in the full bind.
    super.bind(object);

    if (assignedAttributes_epoxyGeneratedModel.get(19)) {
      // For primitive attributes only the values are compared, not whether the previous model had
      // the bit set. Example: both colors 0 means no call, even if the previous model left that
      // bit clear.
      if (bottomLeftTextColor_Int != that.bottomLeftTextColor_Int) {
        object.setBottomLeftTextColor(bottomLeftTextColor_Int);
      }
    } else {
      // The default is restored only when the previous model had set the value; if neither model
      // set it, the view already shows its default.
      if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
        object.setBottomLeftTextColor();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(18)) {
      if (bottomRightTextStyle_Int != that.bottomRightTextStyle_Int) {
        object.setBottomRightTextStyle(bottomRightTextStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
        object.setBottomRightTextStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(30)) {
      // Text is re-applied when the previous model never set it or its stored data differs.
      // Objects.equals compares the StringAttributeData contents, not the resolved text.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(30)
          || !Objects.equals(bottomLeftText_StringAttributeData, that.bottomLeftText_StringAttributeData)) {
        object.setBottomLeftText(bottomLeftText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(30)) {
        object.setBottomLeftText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (titleTextColor_Int != that.titleTextColor_Int) {
        object.setTitleTextColor(titleTextColor_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        object.setTitleTextColor();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(31)) {
      // Listeners are compared only by null-ness; two different non-null listeners count as
      // unchanged, so the view keeps the one bound earlier.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(31)
          || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(31)) {
        object.setOnClick();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so the check
      // matches how equals compares alpha.
      if (Float.compare(that.iconAlpha_Float, iconAlpha_Float) != 0) {
        object.setIconAlpha(iconAlpha_Float);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        object.setIconAlpha();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(20)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(20)
          || !Objects.equals(bottomLeftAccessibilityText_CharSequence, that.bottomLeftAccessibilityText_CharSequence)) {
        object.setBottomLeftAccessibilityText(bottomLeftAccessibilityText_CharSequence);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(20)) {
        object.setBottomLeftAccessibilityText();
      }
    }
    // These attributes have no bit, so a plain value comparison decides whether to push them.
    if (bottomLeftTextBackground_Int != that.bottomLeftTextBackground_Int) {
      object.setBottomLeftTextBackground(bottomLeftTextBackground_Int);
    }
    if (bottomLeftTextBackgroundAttr_Int != that.bottomLeftTextBackgroundAttr_Int) {
      object.setBottomLeftTextBackgroundAttr(bottomLeftTextBackgroundAttr_Int);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(26)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(26)
          || !Objects.equals(titleText_StringAttributeData, that.titleText_StringAttributeData)) {
        object.setTitleText(titleText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(26)) {
        object.setTitleText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
          || !Objects.equals(style_Style, that.style_Style)) {
        object.setStyle(style_Style);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (descriptionTextColor_Int != that.descriptionTextColor_Int) {
        object.setDescriptionTextColor(descriptionTextColor_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
        object.setDescriptionTextColor();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (adjustBounds_Boolean != that.adjustBounds_Boolean) {
        object.setAdjustBounds(adjustBounds_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        object.setAdjustBounds();
      }
    }
    if (iconMaxWidth_Int != that.iconMaxWidth_Int) {
      object.setIconMaxWidth(iconMaxWidth_Int);
    }
    // The icon branch follows whichever source this model holds. A drawable, content id or URL is
    // re-applied when the previous model used another source or a different value; resource and
    // attribute ids compare values only.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)
          || !Objects.equals(iconImageSrc_Drawable, that.iconImageSrc_Drawable)) {
        object.setIconImageSrc(iconImageSrc_Drawable);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (iconImageResource_Int != that.iconImageResource_Int) {
        object.setIconImageResource(iconImageResource_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (imageAttr_Int != that.imageAttr_Int) {
        object.setImageAttr(imageAttr_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4)
          || !Objects.equals(iconContentId_String, that.iconContentId_String)) {
        object.setIconContentId(iconContentId_String);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5)
          || !Objects.equals(iconUrl_String, that.iconUrl_String)) {
        object.setIconUrl(iconUrl_String);
      }
    } else {
      // When this model has no icon source, the default is restored only if the previous model had
      // used any of the five.
      if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2) || that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        object.setIconImageSrc();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(29)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(29)
          || !Objects.equals(bottomRightText_StringAttributeData, that.bottomRightText_StringAttributeData)) {
        object.setBottomRightText(bottomRightText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(29)) {
        object.setBottomRightText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (overlineStyle_Int != that.overlineStyle_Int) {
        object.setOverlineStyle(overlineStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        object.setOverlineStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(24)) {
      if (backgroundImageResource_Int != that.backgroundImageResource_Int) {
        object.setBackgroundImageResource(backgroundImageResource_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(24)) {
        object.setBackgroundImageResource();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(25)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(25)
          || !Objects.equals(marginRes_SpacingAttrRes, that.marginRes_SpacingAttrRes)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(25)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(27)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(27)
          || !Objects.equals(overlineText_StringAttributeData, that.overlineText_StringAttributeData)) {
        object.setOverlineText(overlineText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(27)) {
        object.setOverlineText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      if (descriptionStyle_Int != that.descriptionStyle_Int) {
        object.setDescriptionStyle(descriptionStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
        object.setDescriptionStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (titleStyle_Int != that.titleStyle_Int) {
        object.setTitleStyle(titleStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        object.setTitleStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(21)) {
      if (bottomLeftTextStyle_Int != that.bottomLeftTextStyle_Int) {
        object.setBottomLeftTextStyle(bottomLeftTextStyle_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(21)) {
        object.setBottomLeftTextStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(17)) {
      if (bottomRightTextColor_Int != that.bottomRightTextColor_Int) {
        object.setBottomRightTextColor(bottomRightTextColor_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(17)) {
        object.setBottomRightTextColor();
      }
    }
    // The wrap-content flag also checks the previous bit, so switching from unset to an explicit
    // null still reaches the view.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9)
          || !Objects.equals(iconToWrapContent_Boolean, that.iconToWrapContent_Boolean)) {
        object.setIconToWrapContent(iconToWrapContent_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        object.setIconToWrapContent();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(28)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(28)
          || !Objects.equals(descriptionText_StringAttributeData, that.descriptionText_StringAttributeData)) {
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(28)) {
        object.setDescriptionText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (overlineTextColor_Int != that.overlineTextColor_Int) {
        object.setOverlineTextColor(overlineTextColor_Int);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        object.setOverlineTextColor();
      }
    }
    // The last of the bit-less attributes; it is pushed only when its value differs.
    if (iconMaxHeight_Int != that.iconMaxHeight_Int) {
      object.setIconMaxHeight(iconMaxHeight_Int);
    }
  }

  @Override
  public void unbind(AssetBanner object) {
    // The base unbind runs, then the unbound listener sees the view before the click listener is
    // removed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener on unbind stops a recycled view from firing a click meant for this
    // model.
    object.setOnClick(null);
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ id(long id) {
    // Each id overload forwards to the base model and returns this same instance typed as
    // AssetBannerModel_, so chaining keeps the builder's methods available.
    super.id(id);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AssetBannerModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AssetBannerModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AssetBannerModel_ show() {
    // show and hide forward to the base model; the chainable return is the only addition.
    super.show();
    return this;
  }

  @Override
  public AssetBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("WeakerAccess")
  @Override
  public AssetBannerModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public AssetBannerModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // Passes the callback to the base model; a null callback is accepted as it is.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the banner takes a whole row whatever its
    // position.
    return spanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed 0 instead of a layout id, since there is no layout resource behind this
    // model.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once; other classes are rejected before any field is read.
    if (this == o) {
      return true;
    }
    if (!(o instanceof AssetBannerModel_)) {
      return false;
    }
    // The base model's equality is checked first, so two models equal in every field here can
    // still differ through base state.
    if (!super.equals(o)) {
      return false;
    }
    AssetBannerModel_ that = (AssetBannerModel_) o;
    // Listeners count only by presence, in line with hashCode, which adds 1 or 0 for each of them.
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
    // Fields are compared in declaration order with null-safe equals for objects and == for
    // primitives, so any field that affects the view must appear here.
    if (style_Style != null ? !style_Style.equals(that.style_Style) : that.style_Style != null) {
      return false;
    }
    if (iconImageSrc_Drawable != null ? !iconImageSrc_Drawable.equals(that.iconImageSrc_Drawable) : that.iconImageSrc_Drawable != null) {
      return false;
    }
    if (iconImageResource_Int != that.iconImageResource_Int) {
      return false;
    }
    if (imageAttr_Int != that.imageAttr_Int) {
      return false;
    }
    if (iconContentId_String != null ? !iconContentId_String.equals(that.iconContentId_String) : that.iconContentId_String != null) {
      return false;
    }
    if (iconUrl_String != null ? !iconUrl_String.equals(that.iconUrl_String) : that.iconUrl_String != null) {
      return false;
    }
    // Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
    if (Float.compare(that.iconAlpha_Float, iconAlpha_Float) != 0) {
      return false;
    }
    if (iconMaxHeight_Int != that.iconMaxHeight_Int) {
      return false;
    }
    if (iconMaxWidth_Int != that.iconMaxWidth_Int) {
      return false;
    }
    if (iconToWrapContent_Boolean != null ? !iconToWrapContent_Boolean.equals(that.iconToWrapContent_Boolean) : that.iconToWrapContent_Boolean != null) {
      return false;
    }
    if (adjustBounds_Boolean != that.adjustBounds_Boolean) {
      return false;
    }
    if (titleTextColor_Int != that.titleTextColor_Int) {
      return false;
    }
    if (titleStyle_Int != that.titleStyle_Int) {
      return false;
    }
    if (overlineTextColor_Int != that.overlineTextColor_Int) {
      return false;
    }
    if (overlineStyle_Int != that.overlineStyle_Int) {
      return false;
    }
    if (descriptionTextColor_Int != that.descriptionTextColor_Int) {
      return false;
    }
    if (descriptionStyle_Int != that.descriptionStyle_Int) {
      return false;
    }
    if (bottomRightTextColor_Int != that.bottomRightTextColor_Int) {
      return false;
    }
    if (bottomRightTextStyle_Int != that.bottomRightTextStyle_Int) {
      return false;
    }
    if (bottomLeftTextColor_Int != that.bottomLeftTextColor_Int) {
      return false;
    }
    if (bottomLeftAccessibilityText_CharSequence != null ? !bottomLeftAccessibilityText_CharSequence.equals(that.bottomLeftAccessibilityText_CharSequence) : that.bottomLeftAccessibilityText_CharSequence != null) {
      return false;
    }
    if (bottomLeftTextStyle_Int != that.bottomLeftTextStyle_Int) {
      return false;
    }
    if (bottomLeftTextBackground_Int != that.bottomLeftTextBackground_Int) {
      return false;
    }
    if (bottomLeftTextBackgroundAttr_Int != that.bottomLeftTextBackgroundAttr_Int) {
      return false;
    }
    if (backgroundImageResource_Int != that.backgroundImageResource_Int) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    // The StringAttributeData objects are compared by content; with text set from the same
    // resource id and arguments, two models are equal without resolving any string.
    if (titleText_StringAttributeData != null ? !titleText_StringAttributeData.equals(that.titleText_StringAttributeData) : that.titleText_StringAttributeData != null) {
      return false;
    }
    if (overlineText_StringAttributeData != null ? !overlineText_StringAttributeData.equals(that.overlineText_StringAttributeData) : that.overlineText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if (bottomRightText_StringAttributeData != null ? !bottomRightText_StringAttributeData.equals(that.bottomRightText_StringAttributeData) : that.bottomRightText_StringAttributeData != null) {
      return false;
    }
    if (bottomLeftText_StringAttributeData != null ? !bottomLeftText_StringAttributeData.equals(that.bottomLeftText_StringAttributeData) : that.bottomLeftText_StringAttributeData != null) {
      return false;
    }
    // The click listener counts only by presence, matching the other listeners and the diff in
    // bind.
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field as 31 * previous + fieldHash. Example: a
    // base hash of 7 with a bound listener present gives 31 * 7 + 1 = 218 after the first step.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (style_Style != null ? style_Style.hashCode() : 0);
    _result = 31 * _result + (iconImageSrc_Drawable != null ? iconImageSrc_Drawable.hashCode() : 0);
    _result = 31 * _result + iconImageResource_Int;
    _result = 31 * _result + imageAttr_Int;
    _result = 31 * _result + (iconContentId_String != null ? iconContentId_String.hashCode() : 0);
    _result = 31 * _result + (iconUrl_String != null ? iconUrl_String.hashCode() : 0);
    // 0.0f and -0.0f compare == here and both hash to 0, while other values use their bit pattern,
    // e.g. 1.0f contributes 1065353216. Equal models therefore always share a hash.
    _result = 31 * _result + (iconAlpha_Float != +0.0f ? Float.floatToIntBits(iconAlpha_Float) : 0);
    _result = 31 * _result + iconMaxHeight_Int;
    _result = 31 * _result + iconMaxWidth_Int;
    _result = 31 * _result + (iconToWrapContent_Boolean != null ? iconToWrapContent_Boolean.hashCode() : 0);
    _result = 31 * _result + (adjustBounds_Boolean ? 1 : 0);
    _result = 31 * _result + titleTextColor_Int;
    _result = 31 * _result + titleStyle_Int;
    _result = 31 * _result + overlineTextColor_Int;
    _result = 31 * _result + overlineStyle_Int;
    _result = 31 * _result + descriptionTextColor_Int;
    _result = 31 * _result + descriptionStyle_Int;
    _result = 31 * _result + bottomRightTextColor_Int;
    _result = 31 * _result + bottomRightTextStyle_Int;
    _result = 31 * _result + bottomLeftTextColor_Int;
    _result = 31 * _result + (bottomLeftAccessibilityText_CharSequence != null ? bottomLeftAccessibilityText_CharSequence.hashCode() : 0);
    _result = 31 * _result + bottomLeftTextStyle_Int;
    _result = 31 * _result + bottomLeftTextBackground_Int;
    _result = 31 * _result + bottomLeftTextBackgroundAttr_Int;
    _result = 31 * _result + backgroundImageResource_Int;
    _result = 31 * _result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    _result = 31 * _result + (titleText_StringAttributeData != null ? titleText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (overlineText_StringAttributeData != null ? overlineText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (bottomRightText_StringAttributeData != null ? bottomRightText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (bottomLeftText_StringAttributeData != null ? bottomLeftText_StringAttributeData.hashCode() : 0);
    // Adds 0 or 1 for the click listener, consistent with equals comparing only presence.
    _result = 31 * _result + (onClick_OnClickListener == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    // Lists every attribute field and the click listener but none of the four lifecycle listeners,
    // then appends the base model's own string.
    return "AssetBannerModel_{"
        + "style_Style=" + style_Style
        + ", iconImageSrc_Drawable=" + iconImageSrc_Drawable
        + ", iconImageResource_Int=" + iconImageResource_Int
        + ", imageAttr_Int=" + imageAttr_Int
        + ", iconContentId_String=" + iconContentId_String
        + ", iconUrl_String=" + iconUrl_String
        + ", iconAlpha_Float=" + iconAlpha_Float
        + ", iconMaxHeight_Int=" + iconMaxHeight_Int
        + ", iconMaxWidth_Int=" + iconMaxWidth_Int
        + ", iconToWrapContent_Boolean=" + iconToWrapContent_Boolean
        + ", adjustBounds_Boolean=" + adjustBounds_Boolean
        + ", titleTextColor_Int=" + titleTextColor_Int
        + ", titleStyle_Int=" + titleStyle_Int
        + ", overlineTextColor_Int=" + overlineTextColor_Int
        + ", overlineStyle_Int=" + overlineStyle_Int
        + ", descriptionTextColor_Int=" + descriptionTextColor_Int
        + ", descriptionStyle_Int=" + descriptionStyle_Int
        + ", bottomRightTextColor_Int=" + bottomRightTextColor_Int
        + ", bottomRightTextStyle_Int=" + bottomRightTextStyle_Int
        + ", bottomLeftTextColor_Int=" + bottomLeftTextColor_Int
        + ", bottomLeftAccessibilityText_CharSequence=" + bottomLeftAccessibilityText_CharSequence
        + ", bottomLeftTextStyle_Int=" + bottomLeftTextStyle_Int
        + ", bottomLeftTextBackground_Int=" + bottomLeftTextBackground_Int
        + ", bottomLeftTextBackgroundAttr_Int=" + bottomLeftTextBackgroundAttr_Int
        + ", backgroundImageResource_Int=" + backgroundImageResource_Int
        + ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes
        + ", titleText_StringAttributeData=" + titleText_StringAttributeData
        + ", overlineText_StringAttributeData=" + overlineText_StringAttributeData
        + ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData
        + ", bottomRightText_StringAttributeData=" + bottomRightText_StringAttributeData
        + ", bottomLeftText_StringAttributeData=" + bottomLeftText_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public AssetBannerModel_ reset() {
    // Lifecycle listeners are dropped first so the model no longer calls back into the code that
    // registered them.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // With every bit cleared, the next bind calls every default setter, even before the fields
    // below are zeroed.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.style_Style = null;
    this.iconImageSrc_Drawable = null;
    this.iconImageResource_Int = 0;
    this.imageAttr_Int = 0;
    this.iconContentId_String = null;
    this.iconUrl_String = null;
    // Each field returns to the value an unassigned model would hold; style and margin go back to
    // null even though their setters reject null.
    this.iconAlpha_Float = 0;
    this.iconMaxHeight_Int = 0;
    this.iconMaxWidth_Int = 0;
    this.iconToWrapContent_Boolean = null;
    this.adjustBounds_Boolean = false;
    this.titleTextColor_Int = 0;
    this.titleStyle_Int = 0;
    this.overlineTextColor_Int = 0;
    this.overlineStyle_Int = 0;
    this.descriptionTextColor_Int = 0;
    this.descriptionStyle_Int = 0;
    this.bottomRightTextColor_Int = 0;
    this.bottomRightTextStyle_Int = 0;
    this.bottomLeftTextColor_Int = 0;
    this.bottomLeftAccessibilityText_CharSequence = null;
    this.bottomLeftTextStyle_Int = 0;
    this.bottomLeftTextBackground_Int = 0;
    this.bottomLeftTextBackgroundAttr_Int = 0;
    this.backgroundImageResource_Int = 0;
    this.marginRes_SpacingAttrRes = null;
    // Each text slot gets a new empty StringAttributeData instead of having the old one cleared.
    this.titleText_StringAttributeData = new StringAttributeData();
    this.overlineText_StringAttributeData = new StringAttributeData();
    this.descriptionText_StringAttributeData = new StringAttributeData();
    this.bottomRightText_StringAttributeData = new StringAttributeData();
    this.bottomLeftText_StringAttributeData = new StringAttributeData();
    this.onClick_OnClickListener = null;
    // The base model resets its own state last, after all of this class's fields, and the same
    // instance is returned for chaining.
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Consistent with layout(): models whose views are built in code have no default layout to
    // report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
