package life.league.masonry.ux.engine.node.ui

/**
 * Returns [MasonryNodeHideAnimation.NONE] if [visibilityState] is true and the node is not attached, otherwise this animation.
 */
public fun MasonryNodeHideAnimation.removeAnimationIfNeeded(
  visibilityState: Boolean,
  isAttached: Boolean
): MasonryNodeHideAnimation {
  // Only a visible, unattached node drops its animation; every other combination returns this
  // unchanged.
  return if (visibilityState && !isAttached) MasonryNodeHideAnimation.NONE else this
}
