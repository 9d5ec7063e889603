package com.tellarel.thirdparty.capability.highmark.fsa.utils;

import androidx.annotation.DrawableRes;

import com.tellarel.thirdparty.capability.highmark.fsa.FsaResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * This FSADrawables is a singleton class for FSA drawable resources that helps in use drawable resources accordingly.
 */

public final class FSADrawables {
    /**
     * This field holds the single instance of FSADrawables
     */
    @NotNull
    public static final FSADrawables INSTANCE = new FSADrawables();
    /**
     * This field holds the drawable resource for error in No transactions available
     */
    @DrawableRes
    public static final int noTransactionsDrawable = FsaResourceIds.drawable.fsa_library_no_transactions_error;
    /**
     * This field holds the drawable resource for error in something went wrong
     */
    @DrawableRes
    public static final int somethingWentWrongDrawable = FsaResourceIds.drawable.fsa_library_something_went_wrong_error;

    /**
     * This function is to get the ID of drawable for No transactions available
     * @return returns the ID of drawable for No transactions available
     */
    public final int getNo_transactions() {
        // Returns a resource id, not a drawable; resolve it through Android resources before
        // drawing.
        return noTransactionsDrawable;
    }
    /**
     * This function is to get the ID of drawable for something went wrong
     * @return returns the ID of drawable for something went wrong error
     */
    public final int getSomething_went_wrong() {
        return somethingWentWrongDrawable;
    }

    /**
     * Values are copied from FsaResourceIds once, when this class loads; those fields are not
     * final, so later writes to them are not seen here.
     */
    public FSADrawables() {
    }
}
