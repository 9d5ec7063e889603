package com.zenrolix;

/**
 * Has no members; being final, it cannot be extended.
 */
public final class ConstantsHolder {
}
