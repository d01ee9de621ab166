/*
 * Drives collector classes through InstalledSI, which builds a runtime and its databases in a
 * temporary folder and runs a main class, returning its output as a String. The first test
 * registers the file collector's definition, lists it, runs the batch collectors and reads the OS
 * repository, then deregisters it. The second runs Collect on a definition whose Java action names
 * a class that does not exist.
 */
package com.ibm.ac.si.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.ac.si.os.InstalledSI;
import com.ibm.ac.si.os.OperatingSystem;

import java.io.File;
import java.io.PrintWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * CollectorRegistryImpl as its user runs it, with the file collector the runtime ships: register
 * its definition, list it, run the batch collectors (what they find lands in the installed
 * software of the OS repository), deregister it.
 */
public class CollectorRegistryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void registersListsCollectsAndDeregistersACollector() throws Exception {
        InstalledSI si = new InstalledSI(tmp.newFolder("runtime"));
        // All four databases are created before the first run, since registering, collecting and
        // the OS listing use them.
        for (String db : new String[] {"collectordb", "OSRepositoryDB", "persistenceDB", "TouchPointRegistryDB"}) {
            si.createDB(db);
        }
        File product = new File(tmp.newFolder("products"), "sample");
        product.mkdirs();
        InstalledSI.write(new File(product, "tool.exe"), "binary\n");
        // The collector's entry names tool.exe with the name and version the OS listing must show,
        // and the products folder holding the sample product is passed with it.
        si.setUpFileCollector("<F>,tool.exe,7,Sample Tool,1.2.3.4\n", product.getParentFile());
        String def = new File(getClass().getResource("/dat/xml/filecollector.xml").toURI()).getPath();

        si.run(CollectorRegistryImpl.class, "-r", def);
        assertTrue(si.run(CollectorRegistryImpl.class, "-l").contains("<Name>filecollector</Name>"));
        assertTrue(si.run(CollectorDB.class, "-l").contains("<Name>filecollector</Name>"));
        // -c with -b InstalledSoftware runs the batch collectors of that type.
        si.run(CollectorRegistryImpl.class, "-c", "-b", "InstalledSoftware");
        String installed = si.run(OperatingSystem.class, "-l");
        // The discriminant of the found software is the product folder's path.
        assertTrue(installed, installed.contains("name=Sample Tool, version=1.2.3.4, discriminant=" + product.getPath()));
        // Deregistration takes the collector's name and its version 1.0 from the definition.
        si.run(CollectorRegistryImpl.class, "-d", "filecollector", "1.0");
        assertFalse(si.run(CollectorRegistryImpl.class, "-l").contains("filecollector"));
    }

    /** A collector whose action fails ends with CollectionFailedException, not with empty output. */
    @Test
    public void aCollectorWhoseActionFailsFails() throws Exception {
        InstalledSI si = new InstalledSI(tmp.newFolder("runtime"));
        si.createDB("persistenceDB");
        si.createDB("TouchPointRegistryDB");
        File def = new File(tmp.getRoot(), "failing.xml");
        InstalledSI.write(def, "<CollectorDefinition><Name>failing</Name><Version>1.0</Version>"
            + "<ExecutionMode>0</ExecutionMode><Type>InstalledSoftware</Type><actionDef><artifact><actionGroup><actions>"
            + "<executeJavaClass><action operation=\"Create\"><class_name>com.ibm.ac.si.collector.NoSuchCollector</class_name>"
            + "</action></executeJavaClass></actions></actionGroup></artifact></actionDef></CollectorDefinition>");
        // The whole output must be "failed", so collect threw CollectionFailedException and
        // printed nothing else.
        assertEquals("failed", si.run(Collect.class, def.getPath()));
    }

    /** Runs the collector of the definition file as CollectorRegistryImpl does; prints "failed" if it fails. */
    public static class Collect {
        public static void main(String[] args) throws Exception {
            // The definition's XML is handed to CustomActionCollector with the name "failing", and
            // initialize runs before collect.
            ICollector col = new CustomActionCollector(new CollectorDefinition(args[0]).getXML(), "failing");
            col.initialize();
            try {
                // collect gets null as its first argument and an auto-flushing writer on standard
                // output.
                col.collect(null, new PrintWriter(System.out, true));
            } catch (CollectionFailedException e) {
                System.out.println("failed");
            }
            System.exit(0);
        }
    }
}
