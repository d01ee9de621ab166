package com.ibm.ac.si.iuproc;

import com.ibm.ac.si.os.InstalledSI;

import java.io.File;
import java.nio.file.Files;

import junit.textui.TestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The first commit's driver iuproc/test/PruneTreeTest on the fixture made for it: it reads
 * PruneTree_packagedIU.xml from the working directory, so it runs in its own JVM in a folder
 * holding src/test/fixtures/prune-tree, with a runtime laid out as the installer leaves it.
 */
public class PruneTreeDriverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theDriverPasses() throws Exception {
        // A runtime laid out as the installer leaves it: both registry databases and the schemas.
        InstalledSI si = new InstalledSI(tmp.newFolder("runtime"));
        si.createDB("IURegistryDB");
        si.createDB("TouchPointRegistryDB");
        si.copySchemas();
        File dir = tmp.newFolder("package");
        // The fixture path is relative to the build's working directory, the project folder.
        Files.copy(new File("src/test/fixtures/prune-tree/PruneTree_packagedIU.xml").toPath(),
            new File(dir, "PruneTree_packagedIU.xml").toPath());

        // The driver runs in its own JVM with the package folder as working directory, where it
        // reads PruneTree_packagedIU.xml.
        si.runIn(dir, new String[0], TestRunner.class, "com.ibm.ac.si.iuproc.test.PruneTreeTest");
    }
}
