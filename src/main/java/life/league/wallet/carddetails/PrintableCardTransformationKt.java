/*
 * Holds private image constants: a 1632 by 2108 image size, a 600 by 360 rescaled size, a top
 * margin of 20, PNG quality 100 and a ratio tolerance of 0.01.
 */
package life.league.wallet.carddetails;

public final class PrintableCardTransformationKt {
    private static final float MINIMAL_RATION_DIFFERENCE = 0.01f;
    private static final int PNG_QUALITY = 100;
    private static final int RESCALED_IMAGE_HEIGHT = 360;
    private static final int RESCALED_IMAGE_WIDTH = 600;
    private static final int IMAGE_HEIGHT = 2108;
    private static final int IMAGE_WIDTH = 1632;
    private static final int TOP_MARGIN = 20;
}
