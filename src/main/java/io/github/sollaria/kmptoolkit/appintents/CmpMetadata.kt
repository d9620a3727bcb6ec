/*
 * Holds the artifact's name, version and group:artifact coordinate as compile-time string
 * constants.
 */
package io.github.sollaria.kmptoolkit.appintents

/** Metadata for the cmp-app-intents artifact. */
object CmpMetadata {
    const val NAME: String = "cmp-app-intents"
    const val VERSION: String = "UNKNOWN"
    const val ARTIFACT: String = "io.github.sollaria:cmp-app-intents"
}
