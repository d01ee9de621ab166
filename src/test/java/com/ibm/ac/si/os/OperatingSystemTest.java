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

    @Test
    public void addsListsAndDeletesInstalledSoftware() throws Exception {
        InstalledSI si = new InstalledSI(tmp.getRoot());
        for (String db : new String[] {"OSRepositoryDB", "collectordb", "TouchPointRegistryDB"}) {
            si.createDB(db);
        }
        si.run(CollectorRegistryImpl.class, "-r",
            new File(getClass().getResource("/dat/xml/filecollector.xml").toURI()).getPath());

        si.run(OperatingSystem.class, "-a", "Editor@2.1.0.0@/opt/editor");
        String listed = si.run(OperatingSystem.class, "-l");
        assertTrue(listed, listed.contains("name=Editor, version=2.1.0.0, discriminant=/opt/editor"));
        si.run(OperatingSystem.class, "-d", "Editor@2.1.0.0@/opt/editor");
        assertEquals("", si.run(OperatingSystem.class, "-l"));
    }
}
