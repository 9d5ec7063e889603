/*
 * Names the two carousel steps, forward and back, as singleton cases.
 */
package life.league.livechat.navigation

sealed class CarouselNavigation {
    object Next : CarouselNavigation()
    object Previous : CarouselNavigation()
}
