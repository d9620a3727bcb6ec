/*
 * Checks for five modules that each CmpMetadata object's ARTIFACT is the group
 * "io.github.sollaria:" followed by its NAME.
 */
package io.github.sollaria.kmptoolkit

import org.junit.Assert.assertEquals
import org.junit.Test
import io.github.sollaria.kmptoolkit.appintents.CmpMetadata as AppIntents
import io.github.sollaria.kmptoolkit.appintentscompose.CmpMetadata as AppIntentsCompose
import io.github.sollaria.kmptoolkit.intentlaunchercompose.CmpMetadata as IntentLauncherCompose
import io.github.sollaria.kmptoolkit.sharecompose.CmpMetadata as ShareCompose
import io.github.sollaria.kmptoolkit.toast.CmpMetadata as Toast

/**
 * The import aliases give the five same-named CmpMetadata objects distinct names here.
 */
class CmpMetadataTest {
    @Test
    fun eachArtifactIsTheGroupAndName() {
        // The comparison is exact, so a version suffix or a different group in ARTIFACT fails it.
        assertEquals("io.github.sollaria:" + IntentLauncherCompose.NAME, IntentLauncherCompose.ARTIFACT)
        assertEquals("io.github.sollaria:" + AppIntents.NAME, AppIntents.ARTIFACT)
        assertEquals("io.github.sollaria:" + AppIntentsCompose.NAME, AppIntentsCompose.ARTIFACT)
        assertEquals("io.github.sollaria:" + ShareCompose.NAME, ShareCompose.ARTIFACT)
        assertEquals("io.github.sollaria:" + Toast.NAME, Toast.ARTIFACT)
    }
}
