package com.sollaria.kmptoolkit.appintents.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

import com.sollaria.kmptoolkit.appintents.AppIntents
import com.sollaria.kmptoolkit.appintents.AppIntentsConfig
import com.sollaria.kmptoolkit.appintents.ExperimentalAppIntentsApi

/**
 * Registers [config] when this composable enters the composition or when [config] changes.
 *
 * Intents are not unregistered when the composable leaves the composition.
 */
@Composable
@ExperimentalAppIntentsApi
public fun AppIntentsRegistration(config: AppIntentsConfig) {
    DisposableEffect(config) {
        AppIntents.register(config)
        // DisposableEffect must return an onDispose result. It is empty here, so a replaced or
        // departing config stays registered.
        onDispose { }
    }
}

/**
 * Remembers registration for the current [config] and returns it unchanged.
 *
 * The config is not re-registered on ordinary recompositions, nor removed on disposal.
 */
@Composable
@ExperimentalAppIntentsApi
public fun rememberRegisteredAppIntents(config: AppIntentsConfig): AppIntentsConfig =
    remember(config) {
        // This runs only when config differs from the previous key, so recompositions with an
        // equal config skip registering again.
        AppIntents.register(config)
        config
    }
