// Stand-in for androidx.activity (not served here).
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composable

/**
 * Unlike the real class, it only holds the lambda.
 */
open class ComponentActivity : Activity() {
    lateinit var content: @Composable () -> Unit
}
