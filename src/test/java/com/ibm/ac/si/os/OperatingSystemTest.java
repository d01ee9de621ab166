/*
 * Drives the OperatingSystem command as a user would, through InstalledSI.run, on a temporary SI
 * whose three databases are created and whose collectors are registered from filecollector.xml
 * before any command runs. Each test adds an entry in name@version@discriminant form and then
 * reads it back through -l.
 */
package com.ibm.ac.si.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.collector.CollectorRegistryImpl;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OperatingSystem -a/-l/-d on the installed software of the OS repository, in a runtime whose
 * collectors are registered as the installer registers them.
 */
public class OperatingSystemTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A runtime with the OS repository and the installer's collectors registered. */
    private InstalledSI installedSI() throws Exception {
        InstalledSI si = new InstalledSI(tmp.getRoot());
        for (String db : new String[] {"OSRepositoryDB", "collectordb", "TouchPointRegistryDB"}) {
            si.createDB(db);
        }
        // Registration uses the collector database created just above; the XML is resolved from
        // the test classpath to a file path because the tool is given a path argument.
        si.run(CollectorRegistryImpl.class, "-r",
            new File(getClass().getResource("/dat/xml/filecollector.xml").toURI()).getPath());
        return si;
    }

    @Test
    public void addsListsAndDeletesInstalledSoftware() throws Exception {
        InstalledSI si = installedSI();
        si.run(OperatingSystem.class, "-a", "Editor@2.1.0.0@/opt/editor");
        String listed = si.run(OperatingSystem.class, "-l");
        assertTrue(listed, listed.contains("name=Editor, version=2.1.0.0, discriminant=/opt/editor"));
        si.run(OperatingSystem.class, "-d", "Editor@2.1.0.0@/opt/editor");
        // After the only entry is deleted, -l yields an empty string, with no header or other
        // text.
        assertEquals("", si.run(OperatingSystem.class, "-l"));
    }

    @Test
    public void listsFromAMinimumVersionWhenTheBuildNumberIsADateStamp() throws Exception {
        InstalledSI si = installedSI();
        si.run(OperatingSystem.class, "-a", "Editor@6.1.0.20060320094512@/opt/editor");
        // The build number 20060320094512 is beyond the 32-bit int range, yet the entry must still
        // count as at least version 6.1 to be listed.
        String listed = si.run(OperatingSystem.class, "-l", "Editor", "6.1");
        assertTrue(listed, listed.contains("name=Editor, version=6.1.0.20060320094512, discriminant=/opt/editor"));
    }
}
