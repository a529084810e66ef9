/*
 * Calls satisfiesVersion with the candidate first and the minimum second, checking an equal
 * version, a higher minor version, and a version one patch under the minimum.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Check-in uses the new spaces API only from backend version 1.41.0 on (SpaceRegistrationRepository). */
public class VersionMatcherTest {
    @Test
    public void backendFrom141OnUsesTheNewApi() {
        assertTrue(VersionMatcherKt.satisfiesVersion("1.41.0", "1.41.0"));
        assertTrue(VersionMatcherKt.satisfiesVersion("1.42.3", "1.41.0"));
        assertFalse(VersionMatcherKt.satisfiesVersion("1.40.9", "1.41.0"));
    }
}
