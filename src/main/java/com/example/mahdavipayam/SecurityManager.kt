/*
 * Looks up a key alias in a fixed map and returns its Base64-decoded public key bytes, or null
 * when the alias is unknown.
 */
package com.example.mahdavipayam

import android.content.Context
import android.util.Base64

object SecurityManager {
    private val publicKeys = mapOf("mahdavi" to "IGB4aRTCIGer/1GqLbHzLcHO3Lc6LZLkj3wYx4X0feo=")

    fun getPublicKey(context: Context, alias: String): ByteArray? =
        publicKeys[alias]?.let { Base64.decode(it, Base64.DEFAULT) }
}
