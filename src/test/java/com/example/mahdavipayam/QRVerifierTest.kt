/*
 * Builds signed QR payloads for tests and checks that QRVerifier rejects an unknown alias and text
 * that is not a payload.
 */
package com.example.mahdavipayam

import com.example.mahdavipayam.QRVerifier.VerificationResult.Failure
import com.google.crypto.tink.subtle.Ed25519Sign
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A fixed seed makes signatures repeatable, and the activity test shows they verify under the
 * mahdavi key.
 */
private val signer = Ed25519Sign(Base64.getDecoder().decode("2WGVOhpKksPILfIBgEirGX0W48OJJpq8Ug+nbrugh0Q="))

/**
 * Produces JSON with alias k, message m and a URL-safe Base64 Ed25519 signature s over signed;
 * passing a signed text different from message yields a mismatching signature.
 */
fun payload(message: String, signed: String = message, alias: String = "mahdavi") =
    """{"k":"$alias","m":"$message","s":"${Base64.getUrlEncoder().encodeToString(signer.sign(signed.toByteArray()))}"}"""

@RunWith(RobolectricTestRunner::class)
class QRVerifierTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun rejectsUnknownKeyAndBadFormat() {
        assertEquals(Failure("Unknown Key: other"), QRVerifier.verify(context, payload("سلام", alias = "other")))
        assertTrue((QRVerifier.verify(context, "not a qr") as Failure).error.startsWith("Invalid QR Format: "))
    }
}
