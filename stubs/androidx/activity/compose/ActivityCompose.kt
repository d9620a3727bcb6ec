// Stand-in for androidx.activity.compose and Compose UI on Android, which no registry here serves:
// setContent composes with no UI nodes; launchers start activities through ComponentActivity.
package androidx.activity.compose

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.Dispatchers

private val LocalComponentActivity = staticCompositionLocalOf<ComponentActivity> { error("Not in setContent") }

/**
 * Every node operation is ignored here, so content composes without building any views, unlike the
 * library setContent, which puts the content into a view hierarchy.
 */
private class NoNodeApplier : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) {}
    override fun insertBottomUp(index: Int, instance: Unit) {}
    override fun remove(index: Int, count: Int) {}
    override fun move(from: Int, to: Int, count: Int) {}
    override fun onClear() {}
}

/** Calling it again recomposes the same composition with the new content. */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val target = composition ?: Composition(NoNodeApplier(), Recomposer(Dispatchers.Unconfined))
    composition = target
    target.setContent {
        CompositionLocalProvider(LocalComponentActivity provides this) { content() }
    }
}

@Composable
fun rememberLauncherForActivityResult(
    contract: ActivityResultContracts.StartActivityForResult,
    onResult: (ActivityResult) -> Unit,
): ActivityResultLauncher<Intent> {
    val activity = LocalComponentActivity.current
    val currentOnResult = rememberUpdatedState(onResult)
    return remember(activity) {
        object : ActivityResultLauncher<Intent>() {
            /**
             * Starts the activity directly with the activity's own counted request code, where the
             * library launcher goes through an ActivityResultRegistry.
             */
            override fun launch(input: Intent) = activity.startForResult(input) { currentOnResult.value(it) }
        }
    }
}
