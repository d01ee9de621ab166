package com.ibm.ac.si.iuproc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.ac.si.cm.tree.IUInstanceNode;
import com.ibm.ac.si.cm.tree.IUInstanceTree;
import com.ibm.ac.si.instances.FeatureInstance;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.os.InstalledSI;
import com.ibm.ac.si.selections.FeatureSelectionInput;
import com.ibm.ac.si.selections.SelectionID;
import com.ibm.ac.si.selections.SelectionInput;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;

import junit.textui.TestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The first commit's driver iuproc/test/PruneTreeTest on the fixture made for it: it reads
 * PruneTree_packagedIU.xml from the working directory, so it runs in its own JVM in a folder
 * holding src/test/fixtures/prune-tree, with a runtime laid out as the installer leaves it. Also
 * how the delete of features takes the REQUIRED_FEATURES_ONLY marker.
 */
public class PruneTreeDriverTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theDriverPasses() throws Exception {
        InstalledSI si = new InstalledSI(tmp.newFolder("runtime"));
        si.createDB("IURegistryDB");
        si.createDB("TouchPointRegistryDB");
        si.copySchemas();
        File dir = tmp.newFolder("package");
        Files.copy(new File("src/test/fixtures/prune-tree/PruneTree_packagedIU.xml").toPath(),
            new File(dir, "PruneTree_packagedIU.xml").toPath());

        si.runIn(dir, new String[0], TestRunner.class, "com.ibm.ac.si.iuproc.test.PruneTreeTest");
    }

    @Test
    public void deleteTakesRequiredFeaturesOnlyForWhatItIsNotForAFeature() throws Exception {
        // a tree of a root node alone, of an IU with no feature installed
        SelectionInput marker = SelectionInput.REQUIRED_FEATURES_ONLY;
        final IUInstanceNode root = (IUInstanceNode) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IUInstanceNode.class }, (proxy, method, args) -> null);
        IUInstanceTree tree = (IUInstanceTree) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { IUInstanceTree.class }, (proxy, method, args) -> method.getName().equals("getIUBaseNode") ? root : null);
        IUProcessor iuproc = new IUProcessor(null);
        RootIUTypeID id = new RootIUTypeID("0A0B0C0D0E0F00010203040506070809", "1.0.0.0");
        iuproc.putTree(id, tree);
        DeleteFeatures delete = new DeleteFeatures(iuproc);

        // alone it is dropped and nothing is deleted; with a feature it is refused as such
        delete.deleteFeatures(id, Arrays.asList(marker), new FeatureInstance[0]);
        try {
            delete.deleteFeatures(id, Arrays.asList(marker,
                new FeatureSelectionInput(new SelectionID(id, "extra"))), new FeatureInstance[0]);
            fail("accepted");
        } catch (SelectFeatureException e) {
            assertEquals("required_features_only_not_allowed_in_delete", e.getKey());
        }
    }
}
