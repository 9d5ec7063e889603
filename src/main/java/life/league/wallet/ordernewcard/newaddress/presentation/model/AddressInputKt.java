/*
 * Holds ADDRESS_MAX_LENGTH, a private int constant fixed at 55.
 */
package life.league.wallet.ordernewcard.newaddress.presentation.model;

public final class AddressInputKt {
    private static final int ADDRESS_MAX_LENGTH = 55;
}
