/*
 * Builds the Epoxy model list for one health need page: a header, an expandable description, the
 * top recommended program, the other recommendations and, optionally, a concierge chat banner.
 * buildModels adds nothing while healthNeed is null, so that field has to be set before a build
 * that should show content. Each card or banner click first logs an event through analyticsTracker
 * and then hands the action to listener. The only state changed from inside is textViewCollapsed,
 * which the description's callback updates before requesting a rebuild.
 */
package life.league.healthneedspages

import android.view.View
import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.widget.ExpandableTextViewModel_
import life.league.genesis.commons.widget.banner.AssetBannerModel_
import life.league.genesis.commons.widget.card.CardModel_
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.header.PageHeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.health_needs_pages.R as R_2
import life.league.healthneedspages.analytics.trackHealthNeedChatWithCareTeam
import life.league.healthneedspages.analytics.trackSelectRecommendedHealthSolution
import life.league.healthneedspages.models.HealthNeed

@Suppress(
  "LongMethod",
  "NestedBlockDepth",
)
/**
 * Listener receives every navigation action, because the controller itself never navigates.
 */
class HealthNeedController(
  val listener: Listener,
  val analyticsTracker: AnalyticsTracker,
) : EpoxyController() {

  /**
   * A plain property with no custom setter, so assigning it does not rebuild anything by itself;
   * the new value is only read on the next buildModels pass.
   */
  internal var healthNeed: HealthNeed? = null

  /**
   * Used only as the header's swoop color, so a change shows up on the next model build.
   */
  @AttrRes
  var colorAttrRes = R_2.attr.color_decorative_brand_primary_pastel

  /**
   * Expandable text view collapsed state
   */
  var textViewCollapsed = true

  /**
   * Every pass re-creates all models from the current fields. Ids are fixed strings or
   * recommendation ids, which lets Epoxy match models between builds.
   */
  override fun buildModels() {
    // The non-null value is captured here, so the click lambdas below keep the health need they
    // were built with even if the field is reassigned later.
    healthNeed?.let { healthNeed ->
      // HEADER //
      PageHeaderModel_()
        .id("header")
        .headerText(healthNeed.name)
        .paddingRes(
          SpacingAttrRes(
            topSpacingResId = R_2.attr.spacing_three_quarters,
            bottomSpacingResId = R_2.attr.spacing_one_and_half,
            rightSpacingResId = R_2.attr.spacing_one_and_half,
          )
        )
        .headerStyle(1)
        .descriptionStyle(0)
        .swoopColorAttrRes(colorAttrRes)
        .imageContentIds(
          healthNeed.topics.map { it.imageId }
        )
        .addTo(this)
      // /HEADER //

      // DESCRIPTION //
      ExpandableTextViewModel_()
        .id("description")
        .text(healthNeed.description)
        .expandActionText(R_2.string.health_needs_pages_read_more)
        .collapsed(textViewCollapsed)
        .onStateChangedListener { newState: Boolean ->
          textViewCollapsed = newState
          // The new state is stored before the rebuild so the rebuilt model passes it back through
          // collapsed(). Without the stored value, each rebuild would reapply the old state.
          requestModelBuild()
        }
        .marginRes(
          SpacingAttrRes(
            topSpacingResId = R_2.attr.spacing_one_and_half,
            bottomSpacingResId = R_2.attr.spacing_one_and_half,
            rightSpacingResId = R_2.attr.spacing_one_and_half,
          )
        )
        .addTo(this)
      // /DESCRIPTION //

      // Only add CTA section if program recommendations exist
      if (healthNeed.recommendations.isNotEmpty()) {
        // CTA HEADER //
        HeaderModel_()
          .id("programs_header")
          .headerStyle(2)
          .headerText(R_2.string.health_needs_pages_top_match)
          .marginRes(
            SpacingAttrRes(
              topSpacingResId = R_2.attr.spacing_two_and_half,
              bottomSpacingResId = R_2.attr.spacing_one_and_half,
              rightSpacingResId = R_2.attr.spacing_one_and_half,
            )
          )
          .addTo(this)
        // /CTA HEADER //

        // TOP PROGRAM  //
        val program = healthNeed.recommendations.first()
        // This branch runs only when recommendations is non-empty, so first() cannot throw here.
        CardModel_()
          .id(program.id)
          .size(2)
          // Content
          .titleText(program.title)
          .overlineText(program.tagline)
          .highlightOverline(true)
          .descriptionText(program.description)
          .apply {
            // A blank contentId, whether empty or whitespace only, falls back to the image URL.
            // Any non-blank contentId wins even when a URL is also present.
            if (program.image.contentId.isBlank()) {
              imageUrl(program.image.url)
            } else {
              imageContentId(program.image.contentId)
            }
          }
          .actionText(program.cta)
          .onClick { _: View? ->
            analyticsTracker.trackSelectRecommendedHealthSolution(
              healthNeed.name,
              program,
              1, // 1-based ranking index of the recommendation clicked
              healthNeed.id
            )
            // The analytics event is sent before navigation, with rank 1 for the top card.
            listener.navigateToDeeplink(program.link)
          }
          .marginRes(
            SpacingAttrRes(
              topSpacingResId = R_2.attr.spacing_one,
              bottomSpacingResId = R_2.attr.spacing_one_and_half,
              rightSpacingResId = R_2.attr.spacing_one_and_half,
            )
          )
          .addTo(this)
        // /TOP PROGRAM //

        // ALL PROGRAMS (other than the top program shown above)
        if (healthNeed.recommendations.size > 1) {
          // CTA HEADER //
          HeaderModel_()
            .id("other_programs_header")
            .headerStyle(2)
            .headerText(R_2.string.health_needs_pages_other_resources)
            .marginRes(
              SpacingAttrRes(
                topSpacingResId = R_2.attr.spacing_two_and_half,
                bottomSpacingResId = R_2.attr.spacing_one_and_half,
                rightSpacingResId = R_2.attr.spacing_one_and_half,
              )
            )
            .addTo(this)
          // /CTA HEADER //

          // RECOMMENDATIONS
          healthNeed.recommendations.drop(1).forEachIndexed { index, recommendation ->
            CardModel_()
              .id(recommendation.id)
              .size(2)
              // Content
              .titleText(recommendation.title)
              .overlineText(recommendation.tagline)
              .highlightOverline(true)
              .descriptionText(recommendation.description)
              .actionText(recommendation.cta)
              .apply {
                // Same image rule as the top card: the URL is used only when contentId is blank.
                if (recommendation.image.contentId.isBlank()) {
                  imageUrl(recommendation.image.url)
                } else {
                  imageContentId(recommendation.image.contentId)
                }
              }
              .onClick { _: View? ->
                analyticsTracker.trackSelectRecommendedHealthSolution(
                  healthNeed.name,
                  recommendation,
                  index + 2, // First card is 1, so adding 1 and adding 1 for indexing from zero
                  healthNeed.id
                )
                // index counts within drop(1), so the reported rank is offset by two. For example,
                // the fourth recommendation overall has index 2 and is logged as rank 4.
                listener.navigateToDeeplink(recommendation.link)
              }
              .marginRes(
                SpacingAttrRes(
                  topSpacingResId = if (index == 0) {
                    // The first card under the "other resources" header sits closer to it. Each
                    // later card gets spacing_three on top, which separates it from the card
                    // above.
                    R_2.attr.spacing_one
                  } else {
                    R_2.attr.spacing_three
                  },
                  bottomSpacingResId = R_2.attr.spacing_one_and_half,
                  rightSpacingResId = R_2.attr.spacing_one_and_half,
                )
              )
              .addTo(this)
          }
        }
        // /ALL PROGRAMS //
      }

      // HEALTH CONCIERGE //
      if (healthNeed.healthConciergeNudge != null) {
        // CTA HEADER //
        HeaderModel_()
          .id("chat_header")
          .headerStyle(2)
          .headerText(R_2.string.health_needs_pages_chat_link)
          .marginRes(
            SpacingAttrRes(
              topSpacingResId = R_2.attr.spacing_one_and_half,
              bottomSpacingResId = R_2.attr.spacing_one_and_half,
              rightSpacingResId = R_2.attr.spacing_one_and_half,
            )
          )
          .addTo(this)
        // /CTA HEADER //

        AssetBannerModel_()
          .id("chat card")
        .titleText(R_2.string.health_needs_pages_registered_nurse)
        .descriptionText(R_2.string.health_needs_pages_registered_nurse_description)
        .imageAttr(R_2.attr.drawable_chat_with_nurse_avatar)
        .onClick { _: View? ->
          analyticsTracker.trackHealthNeedChatWithCareTeam(healthNeed.name)
          // Only the health need name is logged here. The nudge value is never read beyond the
          // null check: the banner always shows the same fixed texts and avatar.
          listener.onHealthConciergeClick()
        }
        .marginRes(
          SpacingAttrRes(
            topSpacingResId = R_2.attr.spacing_one,
            bottomSpacingResId = R_2.attr.spacing_one_and_half,
            leftSpacingResId = R_2.attr.spacing_one,
            rightSpacingResId = R_2.attr.spacing_one_and_half,
          )
        )
        .addTo(this)
      }
    }
  }

  interface Listener {
    /**
     * Receives the clicked recommendation's link exactly as stored on the recommendation.
     */
    fun navigateToDeeplink(link: String)

    /**
     * Called only from the concierge banner, which is built only when healthConciergeNudge is not
     * null.
     */
    fun onHealthConciergeClick()
  }
}
