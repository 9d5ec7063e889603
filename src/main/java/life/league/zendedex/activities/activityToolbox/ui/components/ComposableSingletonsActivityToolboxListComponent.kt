/*
 * Holds one composable lambda that renders ActivityToolboxListComponent with five fixed
 * grocery-shopping tips and the list-bullet icon from ActivityToolboxDrawables. The lambda is
 * stored in an object field, so every caller shares one instance and no state is kept.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.runtime.Composable

import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxDrawables

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsActivityToolboxListComponent {
    /**
     * Each tip opens with a bold lead-in wrapped in <b> tags and the fourth also uses <i>, so the
     * strings carry inline HTML markup rather than plain text, and how it is shown is left to
     * ActivityToolboxListComponent. A new ActivityToolboxDrawables is built each time the lambda
     * runs, only to read activityToolboxListBullet.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            ActivityToolboxListComponent(
                list =
                    listOf(
                        "<b>Come prepared. </b>Remember the planning we talked about earlier? This is where it comes in handy. Having a list helps you stay focused on what foods you need to support your eating pattern and reduces the risk of last-minute less-nourishing purchases.",
                        "<b>Organize your list. </b>Take your planning one step further and organize your list by section. Group all the produce together, all the protein together, all the whole grains together–you get the picture. This makes for a quick in-and-out grocery run.",
                        "<b>Stick mostly to the perimeter. </b>Most groceries have nutrient-dense food options like fresh fruits, veggies, dairy, and proteins around the edges of the store. Spend most of your time there and dip into the aisles for items on your list like whole grains, frozen or canned veggies, and spices.",
                        "<b>Convenience can be healthy! </b>Keep in mind that convenience-focused items can also be packed with nutrients. For example, items like canned tuna, canned or frozen veggies, beans, and frozen fruit can save you time, prevent food waste, <i>and</i> be part of a healthy eating pattern. If you’re just starting to change your habits, items like these might make life a little easier.",
                        "<b>Join a loyalty program. </b>On first glance, more nutritious options like fresh produce might seem more expensive than processed alternatives. Most grocery stores have free loyalty programs that provide special discounts to members. You might even get personalized coupons for the items you buy most frequently–score!",
                    ),
                iconRes = ActivityToolboxDrawables().activityToolboxListBullet,
            )
        }
}
