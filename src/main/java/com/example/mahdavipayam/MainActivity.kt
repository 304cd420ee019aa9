/*
 * Runs a single screen that launches an external QR scanner, checks the returned text with
 * QRVerifier and reports the outcome in a dialog. The scan button fires an intent for a result.
 * onActivityResult stores the verification outcome in Compose state held in the companion object,
 * then raises showResultDialog. That change recomposes the screen to show the AlertDialog, whose
 * confirm button hides it and starts another scan.
 */
package com.example.mahdavipayam

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.mahdavipayam.QRVerifier.VerificationResult

class MainActivity : ComponentActivity() {
    /**
     * Held in the companion, so these states outlive any one activity instance and are shared
     * across the process; writing them from onActivityResult is what triggers recomposition.
     */
    companion object {
        val showResultDialog = mutableStateOf(false)
        val isVerified = mutableStateOf(false)
        val qrResult = mutableStateOf("")
        val verifiedKeyAlias = mutableStateOf("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                    Button(onClick = { startScan() }, content = ComposableSingletons.startScanText)
                    Button(
                        onClick = { finish() },
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                        content = ComposableSingletons.closeAppText
                    )
                }
                if (showResultDialog.value) {
                    AlertDialog(
                        onDismissRequest = { showResultDialog.value = false },
                        confirmButton = {
                            TextButton(onClick = {
                                showResultDialog.value = false
                                startScan()
                            }, content = ComposableSingletons.scanAgainText)
                        },
                        dismissButton = ComposableSingletons.closeButton,
                        title = ComposableSingletons.resultTitle,
                        text = ComposableSingletons.resultText
                    )
                }
            }
        }
    }

    /**
     * If no app handles the scan action, the exception is swallowed, so the tap does nothing and
     * no dialog appears; request code 0 is never checked on return.
     */
    private fun startScan() = try {
        startActivityForResult(Intent("com.google.zxing.client.android.SCAN"), 0)
    } catch (e: ActivityNotFoundException) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scan with no data or no SCAN_RESULT extra returns here, leaving the previous result
        // state and dialog flag untouched.
        val text = data?.getStringExtra("SCAN_RESULT") ?: return
        when (val result = QRVerifier.verify(this, text)) {
            is VerificationResult.Success -> {
                qrResult.value = result.message
                verifiedKeyAlias.value = result.keyAlias
                isVerified.value = true
            }
            is VerificationResult.Failure -> {
                qrResult.value = result.error
                // Cleared so a failure never carries over the alias from an earlier success.
                verifiedKeyAlias.value = ""
                isVerified.value = false
            }
        }
        // Raised last so the dialog composes with the result fields already updated.
        showResultDialog.value = true
    }
}
