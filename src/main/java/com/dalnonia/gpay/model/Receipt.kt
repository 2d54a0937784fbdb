/*
 * Holds a receipt string with its signature, and either may be null.
 */
package com.dalnonia.gpay.model

data class Receipt(val receipt: String?, val signature: String?)
