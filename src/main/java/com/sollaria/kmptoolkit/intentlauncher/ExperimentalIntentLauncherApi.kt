/*
 * Marks the intent launcher API as experimental; callers who don't opt in get a compiler warning,
 * not an error.
 */
package com.sollaria.kmptoolkit.intentlauncher

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    message = "cmp-intent-launcher is experimental until v1.0; API may evolve without major-version bumps.",
    level   = RequiresOptIn.Level.WARNING,
)
annotation class ExperimentalIntentLauncherApi
