/*
 * Drives MainActivity under Robolectric through one session: a verified scan, a rescan with a
 * tampered message, closing the dialog, a tap with no scanner available, and finishing the app.
 */
package com.example.mahdavipayam

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun scansVerifiesAndCloses() = runComposeUiTest {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        // Takes the intent the last click started for a result and answers it with a SCAN_RESULT
        // extra, which runs onActivityResult; call it only after a click that launched a scan.
        fun scan(text: String) {
            val intent = shadow.nextStartedActivityForResult.intent
            assertEquals("com.google.zxing.client.android.SCAN", intent.action)
            shadow.receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        }
        setContent(activity.content)

        onNodeWithText("شروع اسکن").performClick()
        scan(payload("سلام"))
        onNodeWithText("✅ پیام تایید شد").assertExists()
        onNodeWithText("سلام").assertExists()
        onNodeWithText("تایید شده توسط: mahdavi").assertExists()

        onNodeWithText("اسکن مجدد").performClick()
        // Signs a different text than the one sent, so the signature check fails.
        scan(payload("سلام!", "سلام"))
        onNodeWithText("❌ عدم تایید").assertExists()
        onNodeWithText("Signature Verification Failed").assertExists()
        onNodeWithText("بستن").performClick()
        onNodeWithText("❌ عدم تایید").assertDoesNotExist()

        // Makes unresolved intents throw ActivityNotFoundException, so the next click exercises
        // the catch in startScan.
        shadowOf(activity.application).checkActivities(true)
        onNodeWithText("شروع اسکن").performClick()

        onNodeWithText("بستن برنامه").performClick()
        assertTrue(activity.isFinishing)
    }
}
