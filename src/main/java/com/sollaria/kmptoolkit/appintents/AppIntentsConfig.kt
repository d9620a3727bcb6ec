/*
 * Ordered list of intent definitions that AppIntentsRuntime.register installs.
 */
package com.sollaria.kmptoolkit.appintents

@ExperimentalAppIntentsApi
class AppIntentsConfig(val intents: List<AppIntentDef>)
