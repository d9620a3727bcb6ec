/*
 * Adapts the activity-result callback API into an IntentLauncher that can await results. One
 * remembered nullable CompletableDeferred links both sides: the IntentLauncher stores and reads it
 * through the two lambdas, and the result callback completes it with the parsed result and then
 * clears it.
 */
package com.sollaria.kmptoolkit.intentlauncher.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.sollaria.kmptoolkit.intentlauncher.ExperimentalIntentLauncherApi
import com.sollaria.kmptoolkit.intentlauncher.IntentLauncher
import com.sollaria.kmptoolkit.intentlauncher.IntentResult
import kotlinx.coroutines.CompletableDeferred

@ExperimentalIntentLauncherApi
@Composable
public fun rememberIntentLauncher(): IntentLauncher {
  // Shared across recompositions so the result callback and the remembered launcher see the same pending request.
  val pendingDeferred = remember { mutableStateOf<CompletableDeferred<IntentResult>?>(null) }

  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
    val mapped = IntentLauncher.parseActivityResult(resultCode = result.resultCode, data = result.data)
    pendingDeferred.value?.complete(mapped)
    // After clearing, a result that arrives with no stored deferred is dropped by the null-safe
    // call above.
    pendingDeferred.value = null
  }

  // Keyed on launcher, so a new wrapper is built only when that launcher instance changes.
  return remember(launcher) {
    IntentLauncher(
      launcher = launcher,
      getPendingDeferred = { pendingDeferred.value },
      setPendingDeferred = { pendingDeferred.value = it },
    )
  }
}
