package com.ibm.ac.si.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SIInstallerTest {

    /**
     * The rules -i and -c decide with: versions compare element by element as numbers (a missing
     * element counts as 0, a suffix after _ or - is dropped); a compatibility list names versions
     * exactly or ends a prefix with *.
     */
    @Test
    public void comparesVersionsAndMatchesCompatibilityLists() throws Exception {
        // 10 is greater than 9 as a number, although as text "1.10" sorts before "1.9".
        assertEquals(1, SIInstaller.compareVersions("1.10", "1.9"));
        // 1.3 reads as 1.3.0.0.
        assertEquals(0, SIInstaller.compareVersions("1.3", "1.3.0.0"));
        // The suffix is dropped, leaving 1.2.1, whose missing fourth element 0 is less than 10.
        assertEquals(-1, SIInstaller.compareVersions("1.2.1_beta", "1.2.1.10"));

        // Spaces after the commas are ignored; 1.2.* takes any version starting 1.2.
        assertTrue(SIInstaller.isVersionOnCompatibilityList("1.2.7", "1.1, 1.2.*"));
        // List entries compare as numbers, so 01.01 names 1.1.
        assertTrue(SIInstaller.isVersionOnCompatibilityList("1.1", "01.01,1.2.*"));
        // An entry without * names that version only, so 1.1 does not take 1.1.5.
        assertFalse(SIInstaller.isVersionOnCompatibilityList("1.1.5", "1.1,1.2.*"));
        // An empty list matches no version.
        assertFalse(SIInstaller.isVersionOnCompatibilityList("1.3.0.0", ""));
    }
}
