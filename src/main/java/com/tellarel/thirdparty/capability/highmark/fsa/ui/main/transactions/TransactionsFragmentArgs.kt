/*
 * Holds the three navigation arguments of the transactions screen, each defaulting to "NA", and
 * converts them to and from a Bundle or SavedStateHandle under the keys "AccountType",
 * "flexAccountKey" and "clientNumber". Both readers apply the same rule to each key: if it is
 * absent, the value is "NA"; if it is present but null, they throw IllegalArgumentException. For
 * example, a bundle holding only clientNumber "42" yields ("NA", "NA", "42").
 */
package com.tellarel.thirdparty.capability.highmark.fsa.ui.main.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransactionsFragmentArgs(
    val AccountType: String = "NA",
    val flexAccountKey: String = "NA",
    val clientNumber: String = "NA"
) : NavArgs {
    /**
     * Every field is written even when it holds its default, so fromBundle on the result takes
     * each key's present branch and returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("AccountType", this.AccountType)
        result.putString("flexAccountKey", this.flexAccountKey)
        result.putString("clientNumber", this.clientNumber)
        return result
    }

    /**
     * Same keys as toBundle, so fromSavedStateHandle reads back exactly these values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["AccountType"] = this.AccountType
        result["flexAccountKey"] = this.flexAccountKey
        result["clientNumber"] = this.clientNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
            // Sets the loader the bundle uses when unparcelling its stored values.
            bundle.setClassLoader(TransactionsFragmentArgs::class.java.classLoader)
            // Declared without a value; each branch below assigns it exactly once.
            val __accountType : String?
            if (bundle.containsKey("AccountType")) {
                __accountType = bundle.getString("AccountType")
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"AccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __accountType = "NA"
            }
            val __flexAccountKey : String?
            if (bundle.containsKey("flexAccountKey")) {
                __flexAccountKey = bundle.getString("flexAccountKey")
                if (__flexAccountKey == null) {
                    throw IllegalArgumentException("Argument \"flexAccountKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __flexAccountKey = "NA"
            }
            // Starts at "NA" instead of using an else branch, which gives the same result: an
            // absent key leaves "NA".
            var __clientNumber : String? = "NA"
            if (bundle.containsKey("clientNumber")) {
                __clientNumber = bundle.getString("clientNumber")
                if (__clientNumber == null) {
                    throw IllegalArgumentException("Argument \"clientNumber\" is marked as non-null but was passed a null value.")
                }
            }
            // The !! below cannot throw, because a null clientNumber was already rejected above.
            return TransactionsFragmentArgs(
                AccountType = __accountType,
                flexAccountKey = __flexAccountKey,
                clientNumber = __clientNumber!!
            )
        }

        /**
         * Mirrors fromBundle key for key, reading through the handle's generic getter with the
         * type taken from the String? variable.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionsFragmentArgs {
            val __accountType : String?
            if (savedStateHandle.contains("AccountType")) {
                __accountType = savedStateHandle["AccountType"]
                if (__accountType == null) {
                    throw IllegalArgumentException("Argument \"AccountType\" is marked as non-null but was passed a null value")
                }
            } else {
                __accountType = "NA"
            }
            val __flexAccountKey : String?
            if (savedStateHandle.contains("flexAccountKey")) {
                __flexAccountKey = savedStateHandle["flexAccountKey"]
                if (__flexAccountKey == null) {
                    throw IllegalArgumentException("Argument \"flexAccountKey\" is marked as non-null but was passed a null value")
                }
            } else {
                __flexAccountKey = "NA"
            }
            var __clientNumber : String? = "NA"
            if (savedStateHandle.contains("clientNumber")) {
                __clientNumber = savedStateHandle["clientNumber"]
                if (__clientNumber == null) {
                    throw IllegalArgumentException("Argument \"clientNumber\" is marked as non-null but was passed a null value")
                }
            }
            return TransactionsFragmentArgs(
                AccountType = __accountType,
                flexAccountKey = __flexAccountKey,
                clientNumber = __clientNumber!!
            )
        }
    }
}
