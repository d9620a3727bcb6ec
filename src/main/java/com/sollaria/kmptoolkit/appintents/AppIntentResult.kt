/*
 * Closed set of outcomes a perform block can return; Done carries no data, so it is a single
 * object.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
sealed class AppIntentResult {
    data class Dialog(val message: String) : AppIntentResult()
    data class Snippet(val markdown: String) : AppIntentResult()
    object Done : AppIntentResult()
    data class Failed(val message: String) : AppIntentResult()
}
