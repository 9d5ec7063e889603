package life.league.home.main.usecases;

public final class DisplayCardWidgetKt {
    /**
     * Scale factors, for example 400 times 0.8f is 320 and 400 times 0.65f is 260.
     */
    public static final float CAROUSEL_ITEM_WIDTH_MULTIPLIER = 0.8f;
    public static final float IMAGE_HEIGHT_MULTIPLIER = 0.65f;
    public static final int SMALL_VISUAL_CARD_IMAGE_DIMEN = 98;
}
