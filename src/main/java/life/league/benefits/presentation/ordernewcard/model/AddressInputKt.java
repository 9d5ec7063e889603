/*
 * Holds the private 55-character maximum length for address input.
 */
package life.league.benefits.presentation.ordernewcard.model;

public final class AddressInputKt {
    private static final int ADDRESS_MAX_LENGTH = 55;
}
