// Stand-in for androidx.activity.compose (not served here).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/**
 * Only stores the lambda, unlike androidx, which composes it.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = content
}
