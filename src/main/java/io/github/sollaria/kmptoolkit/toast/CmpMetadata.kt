/*
 * Holds compile-time string constants for this artifact's name, version and coordinates.
 */
package io.github.sollaria.kmptoolkit.toast

object CmpMetadata  {
    const val NAME = "cmp-toast"
    const val VERSION = "UNKNOWN"
    const val ARTIFACT = "io.github.sollaria:cmp-toast"
}
