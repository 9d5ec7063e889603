package life.league.home.v2data.model.node;

import life.league.home.engine.node.contentblock.MasonryContentBlockRendererProperties;
import life.league.home.engine.node.contentblock.MasonryContentBlockRendererPropertiesKt;
import life.league.home.engine.node.image.MasonryImageRendererProperties;
import life.league.home.engine.node.image.MasonryImageRendererPropertiesKt;
import life.league.home.v2data.api.adapter.MasonryNode;
import life.league.home.v2data.model.node.component.accordion.MasonryAccordionPropertiesResponse;
import life.league.home.v2data.model.node.component.accordion.MasonryAccordionPropertiesResponseKt;
import life.league.home.v2data.model.node.component.basictable.MasonryBasicTablePropertiesResponse;
import life.league.home.v2data.model.node.component.basictable.MasonryBasicTablePropertiesResponseKt;
import life.league.home.v2data.model.node.component.button.MasonryButtonPropertiesResponse;
import life.league.home.v2data.model.node.component.button.MasonryButtonPropertiesResponseKt;
import life.league.home.v2data.model.node.component.carousel.MasonryCarouselPropertiesResponse;
import life.league.home.v2data.model.node.component.carousel.MasonryCarouselPropertiesResponseKt;
import life.league.home.v2data.model.node.component.checkboxgroup.MasonryCheckboxGroupPropertiesResponse;
import life.league.home.v2data.model.node.component.checkboxgroup.MasonryCheckboxGroupPropertiesResponseKt;
import life.league.home.v2data.model.node.component.composablecard.MasonryComposableCardPropertiesResponse;
import life.league.home.v2data.model.node.component.composablecard.MasonryComposableCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.contentblock.MasonryContentBlockPropertiesResponse;
import life.league.home.v2data.model.node.component.ctacard.MasonryCTACardPropertiesResponse;
import life.league.home.v2data.model.node.component.ctacard.MasonryCTACardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.custom.MasonryCustomNodePropertiesResponse;
import life.league.home.v2data.model.node.component.custom.MasonryCustomNodePropertiesResponseKt;
import life.league.home.v2data.model.node.component.divider.MasonryDividerPropertiesResponse;
import life.league.home.v2data.model.node.component.divider.MasonryDividerPropertiesResponseKt;
import life.league.home.v2data.model.node.component.form.MasonryFormPropertiesResponse;
import life.league.home.v2data.model.node.component.form.MasonryFormPropertiesResponseKt;
import life.league.home.v2data.model.node.component.gdsprogressbar.MasonryGDSProgressBarPropertiesResponse;
import life.league.home.v2data.model.node.component.gdsprogressbar.MasonryGDSProgressBarPropertiesResponseKt;
import life.league.home.v2data.model.node.component.herobanner.MasonryHeroBannerPropertiesResponse;
import life.league.home.v2data.model.node.component.herobanner.MasonryHeroBannerPropertiesResponseKt;
import life.league.home.v2data.model.node.component.hidden.MasonryHiddenPropertiesResponse;
import life.league.home.v2data.model.node.component.hidden.MasonryHiddenPropertiesResponseKt;
import life.league.home.v2data.model.node.component.horizontallayout.MasonryHorizontalLayoutPropertiesResponse;
import life.league.home.v2data.model.node.component.horizontallayout.MasonryHorizontalLayoutPropertiesResponseKt;
import life.league.home.v2data.model.node.component.image.MasonryImagePropertiesResponse;
import life.league.home.v2data.model.node.component.imagebanner.MasonryImageBannerPropertiesResponse;
import life.league.home.v2data.model.node.component.imagebanner.MasonryImageBannerPropertiesResponseKt;
import life.league.home.v2data.model.node.component.largecard.MasonryLargeCardPropertiesResponse;
import life.league.home.v2data.model.node.component.largecard.MasonryLargeCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.loader.MasonryLoaderPropertiesResponse;
import life.league.home.v2data.model.node.component.loader.MasonryLoaderPropertiesResponseKt;
import life.league.home.v2data.model.node.component.metriccard.MasonryMetricCardPropertiesResponse;
import life.league.home.v2data.model.node.component.metriccard.MasonryMetricCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.microcard.MasonryMicroCardPropertiesResponse;
import life.league.home.v2data.model.node.component.microcard.MasonryMicroCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.notificationbanner.MasonryNotificationBannerPropertiesResponse;
import life.league.home.v2data.model.node.component.notificationbanner.MasonryNotificationBannerPropertiesResponseKt;
import life.league.home.v2data.model.node.component.notificationcard.MasonryNotificationCardPropertiesResponse;
import life.league.home.v2data.model.node.component.notificationcard.MasonryNotificationCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.productcard.MasonryProductCardPropertiesResponse;
import life.league.home.v2data.model.node.component.productcard.MasonryProductCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.progressbar.MasonryProgressBarPropertiesResponse;
import life.league.home.v2data.model.node.component.progressbar.MasonryProgressBarPropertiesResponseKt;
import life.league.home.v2data.model.node.component.progressring.MasonryProgressRingPropertiesResponse;
import life.league.home.v2data.model.node.component.progressring.MasonryProgressRingPropertiesResponseKt;
import life.league.home.v2data.model.node.component.radiogroup.MasonryRadioGroupPropertiesResponse;
import life.league.home.v2data.model.node.component.radiogroup.MasonryRadioGroupPropertiesResponseKt;
import life.league.home.v2data.model.node.component.sectionheader.MasonrySectionHeaderPropertiesResponse;
import life.league.home.v2data.model.node.component.sectionheader.MasonrySectionHeaderPropertiesResponseKt;
import life.league.home.v2data.model.node.component.segmentedcontrol.MasonrySegmentedControlPropertiesResponse;
import life.league.home.v2data.model.node.component.segmentedcontrol.MasonrySegmentedControlPropertiesResponseKt;
import life.league.home.v2data.model.node.component.selectinput.MasonrySelectInputPropertiesResponse;
import life.league.home.v2data.model.node.component.selectinput.MasonrySelectInputPropertiesResponseKt;
import life.league.home.v2data.model.node.component.sidebarlayout.MasonrySidebarLayoutPropertiesResponse;
import life.league.home.v2data.model.node.component.sidebarlayout.MasonrySidebarLayoutPropertiesResponseKt;
import life.league.home.v2data.model.node.component.smallcard.MasonrySmallCardPropertiesResponse;
import life.league.home.v2data.model.node.component.smallcard.MasonrySmallCardPropertiesResponseKt;
import life.league.home.v2data.model.node.component.statusbanner.MasonryStatusBannerPropertiesResponse;
import life.league.home.v2data.model.node.component.statusbanner.MasonryStatusBannerPropertiesResponseKt;
import life.league.home.v2data.model.node.component.stickylayout.MasonryStickyLayoutPropertiesResponse;
import life.league.home.v2data.model.node.component.stickylayout.MasonryStickyLayoutPropertiesResponseKt;
import life.league.home.v2data.model.node.component.tabs.MasonryTabsPropertiesResponse;
import life.league.home.v2data.model.node.component.tabs.MasonryTabsPropertiesResponseKt;
import life.league.home.v2data.model.node.component.textaction.MasonryTextActionPropertiesResponse;
import life.league.home.v2data.model.node.component.textaction.MasonryTextActionPropertiesResponseKt;
import life.league.home.v2data.model.node.component.textinput.MasonryTextInputPropertiesResponse;
import life.league.home.v2data.model.node.component.textinput.MasonryTextInputPropertiesResponseKt;
import life.league.home.v2data.model.node.component.video.MasonryVideoPropertiesResponse;
import life.league.home.v2data.model.node.component.video.MasonryVideoPropertiesResponseKt;
import life.league.home.v2data.model.node.component.xscard.MasonryXSCardPropertiesResponse;
import life.league.home.v2data.model.node.component.xscard.MasonryXSCardPropertiesResponseKt;
import life.league.home.v2domain.model.properties.MasonryNodeProperties;
import life.league.home.v2domain.model.properties.MasonryProperties;
import life.league.masonry.ux.engine.node.properties.MasonryEngineNodeProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static members: the public conversion entry point, a private wrapping helper and the
 * nested lookup table the entry point reads.
 */
public final class MasonryNodeResponseKt {

  @NotNull public static final MasonryNodeProperties toMasonryNodeProperties(@Nullable MasonryNodePropertiesResponse masonryNodePropertiesResponse, @Nullable MasonryNode masonryNode) {
    // Each case, including default, assigns this local before breaking. That is what lets the
    // single return after the switch compile, so any case added later must assign it too.
    MasonryNodeProperties masonryNodeProperties;

    // A response of the wrong type for the node is passed on as null; unknown nodes map to custom properties
    switch (masonryNode == null ? -1 : WhenMappings.$EnumSwitchMapping$0[masonryNode.ordinal()]) {
      // Cases 1 to 30 and 33 to 38 all follow one pattern: narrow the response with instanceof,
      // then call the converter for that type.
      case 1:
        // instanceof is false for a null response as well as for a response of another class, so
        // both end up as the same null argument to the converter.
        MasonrySmallCardPropertiesResponse masonrySmallCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonrySmallCardPropertiesResponse ? (MasonrySmallCardPropertiesResponse) masonryNodePropertiesResponse : null;
        // The small-card converter gets either the narrowed response or null; nothing is checked
        // or logged here when the types disagree.
        masonryNodeProperties = MasonrySmallCardPropertiesResponseKt.toDomain(masonrySmallCardPropertiesResponse);
        break;
      case 2:
        MasonryLargeCardPropertiesResponse masonryLargeCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryLargeCardPropertiesResponse ? (MasonryLargeCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryLargeCardPropertiesResponseKt.toDomain(masonryLargeCardPropertiesResponse);
        break;
      case 3:
        MasonryCTACardPropertiesResponse masonryCTACardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryCTACardPropertiesResponse ? (MasonryCTACardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryCTACardPropertiesResponseKt.toDomain(masonryCTACardPropertiesResponse);
        break;
      case 4:
        MasonryImageBannerPropertiesResponse masonryImageBannerPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryImageBannerPropertiesResponse ? (MasonryImageBannerPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryImageBannerPropertiesResponseKt.toDomain(masonryImageBannerPropertiesResponse);
        break;
      case 5:
        // Case 5 comes from the EXTRA_SMALL_CARD entry in the table, so that node type is narrowed
        // to the XS card response and uses its converter.
        MasonryXSCardPropertiesResponse masonryXSCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryXSCardPropertiesResponse ? (MasonryXSCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryXSCardPropertiesResponseKt.toDomain(masonryXSCardPropertiesResponse);
        break;
      case 6:
        MasonryNotificationBannerPropertiesResponse masonryNotificationBannerPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryNotificationBannerPropertiesResponse ? (MasonryNotificationBannerPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryNotificationBannerPropertiesResponseKt.toDomain(masonryNotificationBannerPropertiesResponse);
        break;
      case 7:
        MasonryNotificationCardPropertiesResponse masonryNotificationCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryNotificationCardPropertiesResponse ? (MasonryNotificationCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryNotificationCardPropertiesResponseKt.toDomain(masonryNotificationCardPropertiesResponse);
        break;
      case 8:
        MasonrySectionHeaderPropertiesResponse masonrySectionHeaderPropertiesResponse = masonryNodePropertiesResponse instanceof MasonrySectionHeaderPropertiesResponse ? (MasonrySectionHeaderPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonrySectionHeaderPropertiesResponseKt.toDomain(masonrySectionHeaderPropertiesResponse);
        break;
      case 9:
        MasonryProgressBarPropertiesResponse masonryProgressBarPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryProgressBarPropertiesResponse ? (MasonryProgressBarPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryProgressBarPropertiesResponseKt.toDomain(masonryProgressBarPropertiesResponse);
        break;
      case 10:
        MasonryProgressRingPropertiesResponse masonryProgressRingPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryProgressRingPropertiesResponse ? (MasonryProgressRingPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryProgressRingPropertiesResponseKt.toDomain(masonryProgressRingPropertiesResponse);
        break;
      case 11:
        MasonryHeroBannerPropertiesResponse masonryHeroBannerPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryHeroBannerPropertiesResponse ? (MasonryHeroBannerPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryHeroBannerPropertiesResponseKt.toDomain(masonryHeroBannerPropertiesResponse);
        break;
      case 12:
        MasonryCarouselPropertiesResponse masonryCarouselPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryCarouselPropertiesResponse ? (MasonryCarouselPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryCarouselPropertiesResponseKt.toDomain(masonryCarouselPropertiesResponse);
        break;
      case 13:
        MasonryProductCardPropertiesResponse masonryProductCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryProductCardPropertiesResponse ? (MasonryProductCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryProductCardPropertiesResponseKt.toDomain(masonryProductCardPropertiesResponse);
        break;
      case 14:
        MasonryMetricCardPropertiesResponse masonryMetricCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryMetricCardPropertiesResponse ? (MasonryMetricCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryMetricCardPropertiesResponseKt.toDomain(masonryMetricCardPropertiesResponse);
        break;
      case 15:
        MasonryMicroCardPropertiesResponse masonryMicroCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryMicroCardPropertiesResponse ? (MasonryMicroCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryMicroCardPropertiesResponseKt.toDomain(masonryMicroCardPropertiesResponse);
        break;
      case 16:
        // A loader node is converted the same way as any card; nothing in this switch skips or
        // short-circuits node types that only show progress.
        MasonryLoaderPropertiesResponse masonryLoaderPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryLoaderPropertiesResponse ? (MasonryLoaderPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryLoaderPropertiesResponseKt.toDomain(masonryLoaderPropertiesResponse);
        break;
      case 17:
        // A hidden node still goes through full conversion; this method does not drop it or return
        // early for it.
        MasonryHiddenPropertiesResponse masonryHiddenPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryHiddenPropertiesResponse ? (MasonryHiddenPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryHiddenPropertiesResponseKt.toDomain(masonryHiddenPropertiesResponse);
        break;
      case 18:
        MasonryStickyLayoutPropertiesResponse masonryStickyLayoutPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryStickyLayoutPropertiesResponse ? (MasonryStickyLayoutPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryStickyLayoutPropertiesResponseKt.toDomain(masonryStickyLayoutPropertiesResponse);
        break;
      case 19:
        MasonryHorizontalLayoutPropertiesResponse masonryHorizontalLayoutPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryHorizontalLayoutPropertiesResponse ? (MasonryHorizontalLayoutPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryHorizontalLayoutPropertiesResponseKt.toDomain(masonryHorizontalLayoutPropertiesResponse);
        break;
      case 20:
        MasonryTabsPropertiesResponse masonryTabsPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryTabsPropertiesResponse ? (MasonryTabsPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryTabsPropertiesResponseKt.toDomain(masonryTabsPropertiesResponse);
        break;
      case 21:
        MasonryTextActionPropertiesResponse masonryTextActionPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryTextActionPropertiesResponse ? (MasonryTextActionPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryTextActionPropertiesResponseKt.toDomain(masonryTextActionPropertiesResponse);
        break;
      case 22:
        MasonrySidebarLayoutPropertiesResponse masonrySidebarLayoutPropertiesResponse = masonryNodePropertiesResponse instanceof MasonrySidebarLayoutPropertiesResponse ? (MasonrySidebarLayoutPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonrySidebarLayoutPropertiesResponseKt.toDomain(masonrySidebarLayoutPropertiesResponse);
        break;
      case 23:
        MasonryStatusBannerPropertiesResponse masonryStatusBannerPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryStatusBannerPropertiesResponse ? (MasonryStatusBannerPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryStatusBannerPropertiesResponseKt.toDomain(masonryStatusBannerPropertiesResponse);
        break;
      case 24:
        MasonryTextInputPropertiesResponse masonryTextInputPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryTextInputPropertiesResponse ? (MasonryTextInputPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryTextInputPropertiesResponseKt.toDomain(masonryTextInputPropertiesResponse);
        break;
      case 25:
        MasonryButtonPropertiesResponse masonryButtonPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryButtonPropertiesResponse ? (MasonryButtonPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryButtonPropertiesResponseKt.toDomain(masonryButtonPropertiesResponse);
        break;
      case 26:
        MasonryVideoPropertiesResponse masonryVideoPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryVideoPropertiesResponse ? (MasonryVideoPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryVideoPropertiesResponseKt.toDomain(masonryVideoPropertiesResponse);
        break;
      case 27:
        MasonryRadioGroupPropertiesResponse masonryRadioGroupPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryRadioGroupPropertiesResponse ? (MasonryRadioGroupPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryRadioGroupPropertiesResponseKt.toDomain(masonryRadioGroupPropertiesResponse);
        break;
      case 28:
        MasonrySelectInputPropertiesResponse masonrySelectInputPropertiesResponse = masonryNodePropertiesResponse instanceof MasonrySelectInputPropertiesResponse ? (MasonrySelectInputPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonrySelectInputPropertiesResponseKt.toDomain(masonrySelectInputPropertiesResponse);
        break;
      case 29:
        MasonryCheckboxGroupPropertiesResponse masonryCheckboxGroupPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryCheckboxGroupPropertiesResponse ? (MasonryCheckboxGroupPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryCheckboxGroupPropertiesResponseKt.toDomain(masonryCheckboxGroupPropertiesResponse);
        break;
      case 30:
        MasonryAccordionPropertiesResponse masonryAccordionPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryAccordionPropertiesResponse ? (MasonryAccordionPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryAccordionPropertiesResponseKt.toDomain(masonryAccordionPropertiesResponse);
        break;
      case 31:
        MasonryContentBlockPropertiesResponse masonryContentBlockPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryContentBlockPropertiesResponse ? (MasonryContentBlockPropertiesResponse) masonryNodePropertiesResponse : null;
        // toRendererProperties runs only when the narrowed response is present. When it is missing
        // or of the wrong class, null goes straight on to toMasonryProperties instead.
        MasonryContentBlockRendererProperties rendererProperties = masonryContentBlockPropertiesResponse != null ? MasonryContentBlockRendererPropertiesKt.toRendererProperties(masonryContentBlockPropertiesResponse) : null;
        // Passing the renderer properties to toMasonryProperties requires them to be
        // MasonryEngineNodeProperties. The wrapper it returns is what this case stores as its node
        // properties.
        masonryNodeProperties = toMasonryProperties(rendererProperties);
        break;
      case 32:
        // The image case mirrors the content block case: narrow, build renderer properties only
        // for a matching response, then wrap.
        MasonryImagePropertiesResponse masonryImagePropertiesResponse = masonryNodePropertiesResponse instanceof MasonryImagePropertiesResponse ? (MasonryImagePropertiesResponse) masonryNodePropertiesResponse : null;
        // A null or mismatched response skips toRendererProperties, so the wrapper below receives
        // null rather than the converter being called with null.
        MasonryImageRendererProperties rendererProperties2 = masonryImagePropertiesResponse != null ? MasonryImageRendererPropertiesKt.toRendererProperties(masonryImagePropertiesResponse) : null;
        masonryNodeProperties = toMasonryProperties(rendererProperties2);
        break;
      case 33:
        MasonrySegmentedControlPropertiesResponse masonrySegmentedControlPropertiesResponse = masonryNodePropertiesResponse instanceof MasonrySegmentedControlPropertiesResponse ? (MasonrySegmentedControlPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonrySegmentedControlPropertiesResponseKt.toDomain(masonrySegmentedControlPropertiesResponse);
        break;
      case 34:
        MasonryDividerPropertiesResponse masonryDividerPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryDividerPropertiesResponse ? (MasonryDividerPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryDividerPropertiesResponseKt.toDomain(masonryDividerPropertiesResponse);
        break;
      case 35:
        MasonryFormPropertiesResponse masonryFormPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryFormPropertiesResponse ? (MasonryFormPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryFormPropertiesResponseKt.toDomain(masonryFormPropertiesResponse);
        break;
      case 36:
        MasonryComposableCardPropertiesResponse masonryComposableCardPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryComposableCardPropertiesResponse ? (MasonryComposableCardPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryComposableCardPropertiesResponseKt.toDomain(masonryComposableCardPropertiesResponse);
        break;
      case 37:
        MasonryBasicTablePropertiesResponse masonryBasicTablePropertiesResponse = masonryNodePropertiesResponse instanceof MasonryBasicTablePropertiesResponse ? (MasonryBasicTablePropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryBasicTablePropertiesResponseKt.toDomain(masonryBasicTablePropertiesResponse);
        break;
      case 38:
        // The highest case number in use; the table's last entry must use the same value, or this
        // node type falls through to default.
        MasonryGDSProgressBarPropertiesResponse masonryGDSProgressBarPropertiesResponse = masonryNodePropertiesResponse instanceof MasonryGDSProgressBarPropertiesResponse ? (MasonryGDSProgressBarPropertiesResponse) masonryNodePropertiesResponse : null;
        masonryNodeProperties = MasonryGDSProgressBarPropertiesResponseKt.toDomain(masonryGDSProgressBarPropertiesResponse);
        break;
      // Reached for a null node (-1), for any constant with no table entry (0), and for any table
      // value with no matching case label.
      default:
        // Even on this path the response must be a MasonryCustomNodePropertiesResponse to be
        // passed on; any other class reaches the custom converter as null.
        MasonryCustomNodePropertiesResponse masonryCustomNodePropertiesResponse = masonryNodePropertiesResponse instanceof MasonryCustomNodePropertiesResponse ? (MasonryCustomNodePropertiesResponse) masonryNodePropertiesResponse : null;
        // Because default also covers a null node, this converter is the one that receives null
        // for both arguments' worth of missing data.
        masonryNodeProperties = MasonryCustomNodePropertiesResponseKt.toDomain(masonryCustomNodePropertiesResponse);
        break;
    }
    // Single exit: whichever branch ran has set the local, and it is returned as is, with no null
    // check or fallback here.
    return masonryNodeProperties;
  }

  /**
   * Wraps engine-level node properties in MasonryProperties. Cases 31 and 32 are its only callers,
   * and both may pass null. Its result is assigned to a MasonryNodeProperties local, so
   * MasonryProperties has to be a subtype of that type.
   */
  private static final MasonryProperties toMasonryProperties(MasonryEngineNodeProperties masonryEngineNodeProperties) {
    // The value is passed to the constructor unchanged; any handling of null is left to
    // MasonryProperties.
    return new MasonryProperties(masonryEngineNodeProperties);
  }

  // Maps each node type's ordinal to its case in toMasonryNodeProperties
  public static final class WhenMappings {
    /**
     * Indexed by MasonryNode ordinal. Each slot holds the switch case number for that constant,
     * from 1 to 38. Slots for constants not assigned below keep the int array default of 0, which
     * sends those nodes to default.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
      // Sizing by values().length makes every ordinal a valid index, so the lookup in the switch
      // cannot go out of bounds whatever constants the enum holds.
      int[] iArr = new int[MasonryNode.values().length];
      // The field is set to the array before the slots are filled. The whole block runs during
      // class initialization, so the switch never sees a half-filled table.
      $EnumSwitchMapping$0 = iArr;
      // Ordinals are read here at load time and only the stored case number is tested by the
      // switch. Reordering the enum constants therefore does not change which conversion a node
      // type gets.
      int componentType = MasonryNode.SMALL_CARD.ordinal();
      // Case numbers are assigned in the same order as the switch cases, starting at 1 so that 0
      // stays free to mean "no entry".
      iArr[componentType] = 1;
      int componentType2 = MasonryNode.LARGE_CARD.ordinal();
      iArr[componentType2] = 2;
      int componentType3 = MasonryNode.CTA_CARD.ordinal();
      iArr[componentType3] = 3;
      int componentType4 = MasonryNode.IMAGE_BANNER.ordinal();
      iArr[componentType4] = 4;
      int componentType5 = MasonryNode.EXTRA_SMALL_CARD.ordinal();
      // EXTRA_SMALL_CARD takes slot value 5, the case that narrows to the XS card response type.
      iArr[componentType5] = 5;
      int componentType6 = MasonryNode.NOTIFICATION_BANNER.ordinal();
      iArr[componentType6] = 6;
      int componentType7 = MasonryNode.NOTIFICATION_CARD.ordinal();
      iArr[componentType7] = 7;
      int componentType8 = MasonryNode.SECTION_HEADER.ordinal();
      iArr[componentType8] = 8;
      int componentType9 = MasonryNode.PROGRESS_BAR.ordinal();
      iArr[componentType9] = 9;
      int componentType10 = MasonryNode.PROGRESS_RING.ordinal();
      iArr[componentType10] = 10;
      int componentType11 = MasonryNode.HERO_BANNER.ordinal();
      iArr[componentType11] = 11;
      int componentType12 = MasonryNode.CAROUSEL.ordinal();
      iArr[componentType12] = 12;
      int componentType13 = MasonryNode.PRODUCT_CARD.ordinal();
      iArr[componentType13] = 13;
      int componentType14 = MasonryNode.METRIC_CARD.ordinal();
      // Entries 14 through 30 continue the one-to-one pairing: each constant gets the next number,
      // and the switch case with that number holds its converter.
      iArr[componentType14] = 14;
      int componentType15 = MasonryNode.MICRO_CARD.ordinal();
      iArr[componentType15] = 15;
      int componentType16 = MasonryNode.LOADER.ordinal();
      iArr[componentType16] = 16;
      int componentType17 = MasonryNode.HIDDEN.ordinal();
      iArr[componentType17] = 17;
      int componentType18 = MasonryNode.STICKY_LAYOUT.ordinal();
      iArr[componentType18] = 18;
      int componentType19 = MasonryNode.HORIZONTAL_LAYOUT.ordinal();
      iArr[componentType19] = 19;
      int componentType20 = MasonryNode.TABS.ordinal();
      iArr[componentType20] = 20;
      int componentType21 = MasonryNode.TEXT_ACTION.ordinal();
      iArr[componentType21] = 21;
      int componentType22 = MasonryNode.SIDEBAR_LAYOUT.ordinal();
      iArr[componentType22] = 22;
      int componentType23 = MasonryNode.STATUS_BANNER.ordinal();
      iArr[componentType23] = 23;
      int componentType24 = MasonryNode.TEXT_INPUT.ordinal();
      iArr[componentType24] = 24;
      int componentType25 = MasonryNode.BUTTON.ordinal();
      iArr[componentType25] = 25;
      int componentType26 = MasonryNode.VIDEO.ordinal();
      iArr[componentType26] = 26;
      int componentType27 = MasonryNode.RADIO_GROUP.ordinal();
      iArr[componentType27] = 27;
      int componentType28 = MasonryNode.SELECT_INPUT.ordinal();
      iArr[componentType28] = 28;
      int componentType29 = MasonryNode.CHECKBOX_GROUP.ordinal();
      iArr[componentType29] = 29;
      int componentType30 = MasonryNode.ACCORDION.ordinal();
      iArr[componentType30] = 30;
      int componentType31 = MasonryNode.CONTENT_BLOCK.ordinal();
      iArr[componentType31] = 31;
      int componentType32 = MasonryNode.IMAGE.ordinal();
      // IMAGE maps to 32, the other renderer-property case, which is wrapped through
      // toMasonryProperties.
      iArr[componentType32] = 32;
      int componentType33 = MasonryNode.SEGMENTED_CONTROL.ordinal();
      iArr[componentType33] = 33;
      int componentType34 = MasonryNode.DIVIDER.ordinal();
      iArr[componentType34] = 34;
      int componentType35 = MasonryNode.FORM.ordinal();
      iArr[componentType35] = 35;
      int componentType36 = MasonryNode.COMPOSABLE_CARD.ordinal();
      iArr[componentType36] = 36;
      int componentType37 = MasonryNode.BASIC_TABLE.ordinal();
      iArr[componentType37] = 37;
      int componentType38 = MasonryNode.GDS_PROGRESS_BAR.ordinal();
      // GDS_PROGRESS_BAR takes the last number, 38. A new node type needs both a slot here and a
      // case with the same number in the switch; with only one of the two, it goes to default.
      iArr[componentType38] = 38;
    }
  }
}
