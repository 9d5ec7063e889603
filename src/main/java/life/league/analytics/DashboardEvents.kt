/*
 * Exposes one factory function per dashboard analytics event. Each function builds an internal
 * event class and returns it as AnalyticsEventData, so callers outside the module see only
 * eventName and parameters. The object holds no state, and every call allocates a new event whose
 * payload map is computed in its constructor. All arguments are Strings and each function forwards
 * them by name, so a factory's parameter order can differ from its constructor's without values
 * being swapped.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * A singleton, so call sites write DashboardEvents.someEvent(...) without holding an instance.
 */
object DashboardEvents {

    /**
     * isEmptyState ends up as the resource status of the metric item screen loaded event, the same
     * slot the add data tap uses.
     */
    fun screenLoadedMetricItemMetricType(
        metricId: String,
        metricType: String,
        isEmptyState: String,
    ):AnalyticsEventData = ScreenLoadedMetricItemMetricTypeEvent(
        metricType = metricType,
        metricId = metricId,
        isEmptyState=isEmptyState
        )

    /**
     * Builds the screen loaded event for the metric item data sources screen; metricType is also
     * interpolated into its screen name.
     */
    fun screenLoadedMetricItemDataSourcesMetricType(
        metricId: String,
        metricType: String,
        metricStatus: String
    ): AnalyticsEventData = ScreenLoadedMetricItemDataSourcesMetricTypeEvent(
    metricType = metricType,
    metricId = metricId,
    metricStatus = metricStatus
    )

    /**
     * Takes nine String arguments in an order that differs from the constructor's. Named
     * forwarding keeps, for example, sectionName in the node label and metricType in the resource
     * name.
     */
    fun buttonClickedMetricItemMetricTypeNavigateToMetricInfo(
        contentId: String,
        contentName: String,
        contentfulSystem: String,
        carouselIndex: String,
        sectionName:String,
        parentType: String,
        metricId : String,
        metricType: String,
        metricStatus:String
    ): AnalyticsEventData = ButtonClickedMetricItemMetricTypeNavigateToMetricInfoEvent(
        contentId = contentId,
        contentName = contentName,
        contentfulSystem = contentfulSystem,
        carouselIndex = carouselIndex,
        sectionName = sectionName,
        parentType = parentType,
        metricId = metricId,
        metricType = metricType,
        metricStatus = metricStatus
    )

    /**
     * The constructor takes metricId first, while this function takes metricType second; named
     * arguments keep them matched. The screen name is fixed, so metricType appears only in the
     * resource.
     */
    fun screenLoadedMetricInfo(
        metricId: String,
        metricType: String,
        metricStatus: String
    ): AnalyticsEventData = ScreenLoadedMetricInfoEvent(
        metricType = metricType,
        metricId = metricId,
        metricStatus = metricStatus
    )

    /**
     * Here detail becomes the content name of the event, not its action label, which stays fixed.
     */
    fun buttonClickedMetricItemMetricTypeNavigateToMetricTab(
        contentId: String,
        detail: String,
        contentfulSystem: String,
        metricId : String,
        metricType: String,
        metricStatus:String
    ): AnalyticsEventData = ButtonClickedMetricItemMetricTypeNavigateToMetricTabEvent(
        contentId = contentId,
        detail = detail,
        contentfulSystem = contentfulSystem,
        metricId = metricId,
        metricType = metricType,
        metricStatus = metricStatus
    )

    /**
     * Graph tap on a metric item screen; it takes only the metric's identity.
     */
    fun buttonClickedMetricItemMetricTypeClickGraph(
        metricId: String,
        metricType: String,
        metricStatus:String
    ): AnalyticsEventData = ButtonClickedMetricItemMetricTypeClickGraphEvent(
        metricType = metricType,
        metricId = metricId,
        metricStatus=metricStatus
    )

    /**
     * Screen loaded counterpart of the submit event below; for a given metricType both share the
     * data entry screen name.
     */
    fun screenLoadedMetricDataEntryScreenMetricType(
        metricId: String,
        metricType: String,
        metricStatus: String
    ): AnalyticsEventData = ScreenLoadedMetricDataEntryScreenMetricTypeEvent(
        metricType = metricType,
        metricId = metricId,
        metricStatus = metricStatus
    )

    /**
     * Submit tap on the data entry screen; the event fixes the detail to "submit".
     */
    fun buttonClickedMetricDataEntryScreenMetricTypeSubmit(
        metricId: String,
        metricType: String,
        metricStatus: String
    ): AnalyticsEventData = ButtonClickedMetricDataEntryScreenMetricTypeSubmitEvent(
        metricType = metricType,
        metricId = metricId,
        metricStatus = metricStatus
    )

    /**
     * Screen loaded event for the all recorded data screen, sent without a detail entry.
     */
    fun screenLoadedAllRecordedDataMetricType(
        metricId: String,
        metricType: String,
        metricStatus: String
    ): AnalyticsEventData = ScreenLoadedAllRecordedDataMetricTypeEvent(
        metricType = metricType,
        metricId = metricId,
        metricStatus = metricStatus
    )

    /**
     * Has the same screen name as the previous function and is told apart only by the extra detail
     * "edit reading".
     */
    fun screenLoadedAllRecordedDataMetricTypeEditReading(
        metricId: String,
        metricType: String,
        metricStatus: String
    ): AnalyticsEventData = ScreenLoadedAllRecordedDataMetricTypeEditReadingEvent(
        metricType = metricType,
        metricId = metricId,
        metricStatus = metricStatus
    )


    /**
     * Campaign card tap. Campaign values become the content and the primary resource, while
     * metricId and metricType become the linked fields.
     */
    fun buttonClickedMetricItemMetricTypeNavigateToCampaignsItem(
        healthCampaignId: String,
        healthCampaignName: String,
        contentfulSystem: String,
        carouselIndex: String,
        carouselName: String,
        metricId:String,
        metricType:String,
        healthCampaignStatus: String,
        healthCampaignType: String,
    ):AnalyticsEventData = ButtonClickedMetricItemMetricTypeNavigateToCampaignsItemEvent(
        healthCampaignId = healthCampaignId,
        healthCampaignName = healthCampaignName,
        contentfulSystem = contentfulSystem,
        carouselIndex = carouselIndex,
        carouselName = carouselName,
        metricId = metricId,
        metricType = metricType,
        healthCampaignStatus = healthCampaignStatus,
        healthCampaignType = healthCampaignType
    )

    /**
     * Options modal tap to all data sources; content and metric values are forwarded unchanged.
     */
    fun buttonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSources(
        contentId: String,
        contentName: String,
        contentfulSystem: String,
        metricId: String,
        metricType: String,
        metricStatus:String,
    ):AnalyticsEventData = ButtonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSourcesEvent(
        contentId = contentId,
        contentName = contentName,
        contentfulSystem = contentfulSystem,
        metricId = metricId,
        metricType = metricType,
        metricStatus = metricStatus,
    )

    /**
     * detail is passed through as the event's detail, so one factory serves several metric item
     * buttons.
     */
    fun buttonClickedMetricItemMetricTypeDetail(
        detail: String,
        metricId: String,
        metricType: String,
        metricStatus:String
    ):AnalyticsEventData = ButtonClickedMetricItemMetricTypeDetailEvent(
        detail = detail,
        metricId = metricId,
        metricType = metricType,
        metricStatus = metricStatus
    )
    /**
     * Has no content name parameter because the event fixes it to "add data"; isEmptyState again
     * fills the resource status.
     */
    fun buttonClickedMetricItemMetricTypeAddData(
        contentId: String,
        contentfulSystem: String,
        metricId: String,
        metricType: String,
        isEmptyState:String
    ):AnalyticsEventData = ButtonClickedMetricItemMetricTypeAddDataEvent(
        contentId = contentId,
        contentfulSystem = contentfulSystem,
        metricId = metricId,
        metricType = metricType,
        isEmptyState = isEmptyState
    )

    /**
     * Has no contentfulSystem parameter because the event fixes the content system to "content".
     */
    fun buttonClickedMetricItemMetricTypeNavigateToAllRecordedData(
        contentId: String,
        contentName: String,
        metricId: String,
        metricType: String,
        metricStatus:String,
    ):AnalyticsEventData = ButtonClickedMetricItemMetricTypeNavigateToAllRecordedDataEvent(
        contentId = contentId,
        contentName = contentName,
        metricId = metricId,
        metricType = metricType,
        metricStatus = metricStatus
    )

    /**
     * Has no metricType parameter: the screen name is fixed to "about me metrics", and textDetail
     * names both the content and the resource.
     */
    fun buttonClickedAboutMeMetricsNavigateToMetricItem(
        contentId: String,
        textDetail: String,
        contentfulSystem: String,
        cardIndex: String,
        stackName: String,
        metricId: String,
        metricStatus: String
    ):AnalyticsEventData = ButtonClickedAboutMeMetricsNavigateToMetricItemEvent(
        contentId = contentId,
        textDetail = textDetail,
        contentfulSystem = contentfulSystem,
        cardIndex = cardIndex,
        stackName = stackName,
        metricId = metricId,
        metricStatus = metricStatus
    )
}
