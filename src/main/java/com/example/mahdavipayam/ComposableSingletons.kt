/*
 * Holds composable lambdas as singleton values for a result dialog's title, body and close button,
 * plus several button labels. The dialog pieces read shared values straight from MainActivity
 * (isVerified, qrResult, verifiedKeyAlias), so what they show depends on whatever those hold when
 * they compose. Only closeButton writes anything, setting showResultDialog to false.
 */
package com.example.mahdavipayam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletons {
    /**
     * The RowScope receiver lets these label lambdas be passed directly as the content slot of
     * buttons.
     */
    internal val closeAppText: @Composable RowScope.() -> Unit = { Text("بستن برنامه", color = MaterialTheme.colorScheme.onError) }

    internal val scanAgainText: @Composable RowScope.() -> Unit = { Text("اسکن مجدد") }
    internal val closeText: @Composable RowScope.() -> Unit = { Text("بستن") }
    internal val closeButton: @Composable () -> Unit = {
        TextButton(onClick = { MainActivity.showResultDialog.value = false }) {
            closeText()
        }
    }
    /**
     * The heading is picked by isVerified: true gives the check-mark line, false the cross-mark
     * line.
     */
    internal val resultTitle: @Composable () -> Unit = {
        Text(
            if (MainActivity.isVerified.value) "✅ پیام تایید شد" else "❌ عدم تایید",
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right,
            modifier = Modifier.fillMaxWidth()
        )
    }
    internal val resultText: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows the raw QR text whether or not it was verified.
            Text(
                MainActivity.qrResult.value,
                fontSize = 18.sp,
                textAlign = TextAlign.Right,
                modifier = Modifier.fillMaxWidth()
            )

            // The alias line needs both a true isVerified and a non-empty alias, so a verified
            // result with an empty alias shows only the text.
            if (MainActivity.isVerified.value && MainActivity.verifiedKeyAlias.value.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                Text(
                    "تایید شده توسط: ${MainActivity.verifiedKeyAlias.value}",
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Right,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
    internal val startScanText: @Composable RowScope.() -> Unit = {
        Text("شروع اسکن")
    }
}
