package com.ibm.ac.si.collector;

import static org.junit.Assert.assertEquals;

import com.ibm.ac.si.os.InstalledSI;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FileCollector over a folder: the file scanner of the install location finds the file a
 * signature names, and the collector prints the product with the folder it was found in.
 */
public class FileCollectorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void findsTheProductsOfTheSignaturesInAFolder() throws Exception {
        InstalledSI si = new InstalledSI(tmp.newFolder("runtime"));
        File product = new File(tmp.newFolder("products"), "sample/bin");
        product.mkdirs();
        InstalledSI.write(new File(product, "tool.exe"), "binary\n");
        // "a different size\n" is 17 bytes, not the 9 its signature names, so only tool.exe is
        // reported.
        InstalledSI.write(new File(product, "other.exe"), "a different size\n");
        si.setUpFileCollector("<F>,tool.exe,7,Sample Tool,1.2.3.4\n"
            + "<F>,other.exe,9,Other Tool,2.0\n", product.getParentFile());

        assertEquals("<InstanceInfo><name>Sample Tool</name><version ver=\"1\" rel=\"2\" mod=\"3\" lev=\"4\"/>"
            + "<discriminant>" + product.getPath() + File.separator + "</discriminant></InstanceInfo>",
            si.run(FileCollector.class));
    }
}
