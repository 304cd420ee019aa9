/*
 * Checks a scanned QR payload: it parses JSON into alias, message and signature, uses the alias to
 * pick a public key, and checks an Ed25519 signature over the message's UTF-8 bytes to return
 * Success or Failure.
 */
package com.example.mahdavipayam

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.subtle.Ed25519Verify
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.text.Charsets

object QRVerifier {

    /**
     * Gson maps the one-letter JSON keys k, m and s onto these fields.
     */
    data class QRData(
        @SerializedName("k") val keyAlias: String,
        @SerializedName("m") val message: String,
        @SerializedName("s") val signature: String
    )

    sealed class VerificationResult {
        data class Success(val message: String, val keyAlias: String) : VerificationResult()
        data class Failure(val error: String) : VerificationResult()
    }

    fun verify(context: Context, jsonString: String): VerificationResult {
        try {
            // Parse JSON
            val qrData = Gson().fromJson(jsonString, QRData::class.java)

            val messageBytes = qrData.message.toByteArray(Charsets.UTF_8)
            // A string that is not valid URL-safe Base64 throws here, and the outer catch reports
            // it as an invalid format.
            val signatureBytes = Base64.decode(qrData.signature, Base64.URL_SAFE)

            val publicKey = SecurityManager.getPublicKey(context, qrData.keyAlias)

            // An unknown alias fails before any signature check.
            if (publicKey == null) {
                return VerificationResult.Failure("Unknown Key: ${qrData.keyAlias}")
            }

            val verifier = Ed25519Verify(publicKey)
            try {
                // This call throws on a mismatch, so reaching the next line means the signature
                // matched.
                verifier.verify(signatureBytes, messageBytes)
                return VerificationResult.Success(qrData.message, qrData.keyAlias)
            } catch (e: Exception) {
                return VerificationResult.Failure("Signature Verification Failed")
            }

        } catch (e: Exception) {
            return VerificationResult.Failure("Invalid QR Format: ${e.message}")
        }
    }
}
