// Stand-in for androidx.activity's ComponentActivity, which no registry here serves: an Activity
// that hands each result from onActivityResult to the callback registered for its request code.
package androidx.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composition

open class ComponentActivity : Activity() {
    private val resultCallbacks = mutableMapOf<Int, (ActivityResult) -> Unit>()
    private var nextRequestCode = 0

    internal var composition: Composition? = null

    internal fun startForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
        val requestCode = nextRequestCode++
        resultCallbacks[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultCallbacks.remove(requestCode)?.invoke(ActivityResult(resultCode, data))
    }
}
