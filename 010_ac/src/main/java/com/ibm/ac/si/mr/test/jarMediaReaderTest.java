package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.jar.JarMediaReaderImpl;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import junit.textui.TestRunner;

import org.eclipse.emf.common.util.URI;

/**
 * Tests JarMediaReaderImpl against zip, jar and network packages, with and without a media
 * descriptor. Each test reuses the inherited mediaInfo and mediaReader fields. The expected entry
 * paths and IDs below must match the contents of the test packages.
 */
public class jarMediaReaderTest extends MediaReaderTestBase {

    /*
     * Class testcase jarMediaReader
     *
     */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%"; //$NON-NLS-1$

    /*
     * Constructor for testcase jarMediaReader.
     *
     * @param name
     * <code>String</code>
     */
    public jarMediaReaderTest(String name) {
        super(name);

    }

    /*
     * Runs testcase jarMediaReader
     */
    public static void main(String args[]) {
        // class$ turns a missing class into NoClassDefFoundError, so a bad name here stops the run
        // instead of running nothing.
        TestRunner.run(class$("com.ibm.ac.si.mr.test.jarMediaReaderTest")); //$NON-NLS-1$
    }

    /*
     * Additional method for setting up the test objects.
     *
     * @throws Exception
     */
    protected void localSetUp() throws Exception {
        log("local objects created"); //$NON-NLS-1$
        // Every test starts from a MediaInfo built on myIUPackDesFile with both descriptor URIs
        // null. Tests that never call setPackageURI therefore read that package.
        mediaInfo = new MediaInfo(null, null, myIUPackDesFile);
    }

    /*
     * testJMROneParamConstructor() of jarMediaReader
     */
    public void testJMROneParamConstructor() {
        log("\n\n===== testJMROneParamConstructor() =====\n\n"); //$NON-NLS-1$

        try {
            // The only rule checked is that construction succeeds. No file is read yet, so a bad
            // package would not show up here.
            mediaReader = new JarMediaReaderImpl(mediaInfo);
            assertNotNull("(1) JarMediaReader object failed to be created", //$NON-NLS-1$
                    mediaReader);
            assertTrue(
                    "(2) JarMediaReader object was not of the correct object", //$NON-NLS-1$
                    mediaReader instanceof JarMediaReaderImpl);

            // A null MediaInfo must be accepted at construction time without throwing. Any failure
            // has to wait until a read method is called.
            mediaReader = new JarMediaReaderImpl((MediaInfo) null);
            assertNotNull("(3) JarMediaReader object failed to be created", //$NON-NLS-1$
                    mediaReader);
            assertTrue(
                    "(4) JarMediaReader object was not of the correct object", //$NON-NLS-1$
                    mediaReader instanceof JarMediaReaderImpl);

        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMROneParamConstructor() failed with an unexpected exception: " + e); //$NON-NLS-1$
            return;
        }

        log("PASSED: Recieved the expected results\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRTwoParamConstructor() of jarMediaReader
     */
    public void testJMRTwoParamConstructor() {
        log("\n\n===== testJMRTwoParamConstructor() =====\n\n"); //$NON-NLS-1$

        try {
            // Passing null as the second argument must be accepted just as it is by the
            // one-argument constructor.
            mediaReader = new JarMediaReaderImpl(mediaInfo, null);
            assertNotNull("(1) JarMediaReader object failed to be created", //$NON-NLS-1$
                    mediaReader);
            assertTrue(
                    "(2) JarMediaReader object was not of the correct object", //$NON-NLS-1$
                    mediaReader instanceof JarMediaReaderImpl);

            mediaReader = new JarMediaReaderImpl((MediaInfo)null, null);
            assertNotNull("(3) JarMediaReader object failed to be created", //$NON-NLS-1$
                    mediaReader);
            assertTrue(
                    "(4) JarMediaReader object was not of the correct object", //$NON-NLS-1$
                    mediaReader instanceof JarMediaReaderImpl);

        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRTwoParamConstructor() failed with an unexpected exception: " + e); //$NON-NLS-1$
            return;
        }

        log("PASSED: Recieved the expected results\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileFromZip() of jarMediaReader
     */
    public void testJMRGetFileFromZip() {
        log("\n\n===== testJMRGetFileFromZip() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            String gotFile;
            String expFile;

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if actions.xml file can be extracted
            gotFile = mediaReader.getFile("a"); //$NON-NLS-1$
            expFile = "build/si/demo/actions.xml"; //$NON-NLS-1$
            assertTrue("(1) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (2) Check to see if readme file can be extracted
            gotFile = mediaReader.getFile("install_readme"); //$NON-NLS-1$
            expFile = "FILES/README.txt"; //$NON-NLS-1$
            assertTrue("(2) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (2b) A second lookup of the same ID must give the same path
            gotFile = mediaReader.getFile("install_readme"); //$NON-NLS-1$
            assertTrue("(2b) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (3) Check for InvalidFileIDException
            try {
                // Pass path: "c" throws and is caught just below. Then getFile(null) throws a
                // second InvalidFileIDException, which escapes to the outer catch, logs PASSED and
                // returns. If either call returns normally, a fail is reached.
                gotFile = mediaReader.getFile("c"); //$NON-NLS-1$
                fail("testJMRGetFileFromZip() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                // (4) Check for InvalidFileIDException on a null ID
                gotFile = mediaReader.getFile(null);
                fail("testJMRGetFileFromZip() FAILED (2): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            }
        } catch (InvalidFileIDException e1) {
            // This is the only passing exit. Any other route ends in fail.
            log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
            log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
            return;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            fail("testJMRGetFileFromZip() failed with an unexpected exception: " //$NON-NLS-1$
                    + e);
            return;
        }

        // (5) We had gotten to this point without throwing an exception
        fail("testJMRGetFileFromZip() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFilesFromZip() of jarMediaReader
     */
    public void testJMRGetFilesFromZip() {
        log("\n\n===== testJMRGetFilesFromZip() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            List list = new ArrayList();
            List gotFiles;
            List expFiles = new ArrayList();

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if actions.xml, installproducts.bat,
            // installproducts.sh and readme files can be extracted
            list.add(new String("a")); //$NON-NLS-1$
            list.add(new String("win_installer")); //$NON-NLS-1$
            list.add(new String("unix_installer")); //$NON-NLS-1$
            list.add(new String("install_readme")); //$NON-NLS-1$
            // The cast requires getFiles to return an ArrayList. Any other List type raises
            // ClassCastException, which the outer catch reports as a failure.
            gotFiles = (ArrayList) mediaReader.getFiles(list);
            expFiles.add("build/si/demo/actions.xml"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.bat"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.sh"); //$NON-NLS-1$
            expFiles.add("FILES/README.txt"); //$NON-NLS-1$

            try {
                // (1.1) Check to see if list size is the same
                assertTrue("Actual list size `" + gotFiles.size() //$NON-NLS-1$
                        + "` did not match expected size `" + expFiles.size() //$NON-NLS-1$
                        + "`", gotFiles.size() == expFiles.size()); //$NON-NLS-1$

                // (1.2) Check each entry in list one by one
                Iterator g = gotFiles.iterator();
                Iterator e = expFiles.iterator();
                String gotFile;
                String expFile;

                // (1.2.1) iterate through return List to check files
                for (int i = 0; g.hasNext(); i++) {
                    gotFile = (String) g.next();
                    expFile = (String) e.next();

                    // (1.2.1.1) Check to see if actual File list matches
                    // expected
                    assertTrue("(" + i + ") File path `" + gotFile //$NON-NLS-1$ //$NON-NLS-2$
                            + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                            gotFile.equals(expFile));
                }
            } catch (Exception e2) {
                e2.printStackTrace(System.out);
                fail("testJMRGetFilesFromZip() (1) failed with an unexpected exception: " //$NON-NLS-1$
                        + e2.toString());
                return;
            }

            // Check to see if a null parameter returns an empty list
            assertTrue(
                    "`null` parameter did not generate expected Empty List", //$NON-NLS-1$
                    mediaReader.getFiles(null).isEmpty());

            // Check to see if a given EMPTY_LIST parameter returns an empty
            // list
            assertTrue(
                    "`Collections.EMPTY_LIST` parameter did not generate an expected empty list", //$NON-NLS-1$
                    mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

            // (2) Check for InvalidFileIDException
            try {
                // "c" is appended after four valid IDs. The whole call must throw, not return a
                // partial list. Returning from the catch is the only passing exit.
                list.add(new String("c")); //$NON-NLS-1$
                mediaReader.getFiles(list);
                fail("testJMRGetFilesFromZip() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
                log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
                return;
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            fail("testJMRGetFilesFromZip() (2) failed with an unexpected exception: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        // (3) We had gotten to this point without throwing an exception
        fail("testJMRGetFilesFromZip() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetRootIUFromZip() of jarMediaReader
     */
    public void testJMRGetRootIUFromZip() {
        log("\n\n===== testJMRGetRootIUFromZip() =====\n\n"); //$NON-NLS-1$

        try {
            final String gotRootIU;
            // The root IU path is expected relative to the archive root, in META-INF.
            final String expRootIU = "META-INF/packagedIU.xml"; //$NON-NLS-1$

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check the path of the root IU
            gotRootIU = mediaReader.getRootIU();
            assertTrue("(1) File path `" + gotRootIU //$NON-NLS-1$
                    + "` did not match expected one `" + expRootIU + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotRootIU.equals(expRootIU));
        } catch (InvalidFileIDException e) {
            e.printStackTrace();
            fail("testJMRGetRootIUFromZip() FAILED (1): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetRootIUFromZip() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        log("PASSED: testJMRGetRootIUFromZip acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetRootIUMapFromEmbeddedZipArchives() of jarMediaReader
     */
    public void testJMRGetRootIUMapFromEmbeddedZipArchives() {
        log("\n\n===== testJMRGetRootIUMapFromEmbeddedZipArchives() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            RootIU gotRootIu;
            final Map gotMap;
            final String expName;
            final String gotName;
            final URI expURI;
            final URI gotURI;

            /*
             * (1) Test for the root IU of an Embedded mediadesc and check to see
             * what the internal URI returns for an embedded IU with multiple
             * archives
             */
            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setPackageURI(myEmbedded1IUPackDesFileWithMD);
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get IUDD rootIU object now
            gotRootIu = (RootIU) mediaReader.getRootObject();

            // Get Map that will tell the URI of embedded zip files
            gotMap = mediaReader.getRootIUMap(gotRootIu, null, null);

            // See what the URI of the file is
            expURI = MediaReaderUtil
                    .convertStringToURI("META-INF/packagedIU.xml"); //$NON-NLS-1$
            // If the key is missing, gotURI is null and the next line throws NullPointerException.
            // The generic catch then reports that as a failure. A referenced IU is keyed by its
            // name and the type of the IU that references it.
            gotURI = (URI) gotMap.get("WorldBaseF|" + IUTypeIDFactory.createRootIUTypeID(gotRootIu)); //$NON-NLS-1$

            // (1.1) Check to see if the URIs end the same
            assertTrue(
                    "(2) File path ending `" + gotURI.toString() //$NON-NLS-1$
                            + "` did not match expected one `" //$NON-NLS-1$
                            + expURI.toString() + "`", //$NON-NLS-1$
                    gotURI.toString().endsWith(expURI.toString()));

            /*
             * (2) Test for the root IU of an Embedded mediadesc to see what the
             * embedded IU with single archives returns as its name
             */
            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setPackageURI(myEmbedded2IUPackDesFileWithMD);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get IUDD rootIU object now
            gotRootIu = (RootIU) mediaReader.getRootObject();

            // See what the name of the root IU is
            expName = "World"; //$NON-NLS-1$
            gotName = gotRootIu.getIUName();

            // (2.1) Check to see if the rootIU's are the same
            assertTrue("(2) RootIU name `" + gotName //$NON-NLS-1$
                    + "` did not match expected one `" + expName //$NON-NLS-1$
                    + "`", gotName.equals(expName)); //$NON-NLS-1$

            /*
             * (3) Check to see if files within the Embedded mediadesc can be
             * extracted
             */
            // (3.1) Check that an input stream of the file is returned
            assertNotNull("input1 returned null unexpectantaly",
                    (BufferedInputStream) mediaReader.getFileInputStream("WorldBaseFile"));
        } catch (InvalidFileIDException e) {
            e.printStackTrace();
            fail("testJMRGetRootIUMapFromEmbeddedZipArchives() FAILED (1): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetRootIUMapFromEmbeddedZipArchives() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        log("PASSED: testJMRGetRootIUMapFromEmbeddedZipArchives acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetRootIUMapFromMultipleIUDDZipArchive() of jarMediaReader
     */
    public void testJMRGetRootIUMapFromMultipleIUDDZipArchive() {
        log("\n\n===== testJMRGetRootIUMapFromMultipleIUDDZipArchive() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            RootIU gotRootIu;
            final Map gotMap;
            String iuTypeIDStr;
            String version;
            RootIUTypeID iuTypeID;

            String expName;
            String gotName;
            final URI expURI;
            final URI gotURI;

            /*
             * (1) Test for a multiIUDD RootIU mediadesc with the deployment
             * descriptor of a particular RootIUTypeID
             */

            /* Create RootIUTypeID which will return a particular MediaReader */
            iuTypeIDStr = "e40acd046bfee9a5346ca52e8d39187e"; //$NON-NLS-1$
            version = "1.0.0.0"; //$NON-NLS-1$
            // A type ID holds the UUID as the model writes a hexBinary value: in upper case.
            iuTypeID = new RootIUTypeID(iuTypeIDStr.toUpperCase(), version);

            // Setup MediaInfobject for JarMediaReader for the particul MediaReader
            mediaInfo.setPackageURI(myMultipleIUDDPackDesFileWithMD);
            // Pointing the deployment descriptor at that subdirectory makes the reader use that
            // IUDD instead of a default one.
            mediaInfo.setDeploymentDescriptorURI(
                    "META-INF/" + iuTypeIDStr + "-" + version + "/META-INF/packagedIU.xml"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            mediaInfo.setMediaDescriptorURI(null);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get IUDD rootIU object now
            gotRootIu = (RootIU) mediaReader.getRootObject();

            // (1.1) Check to see if the rootIU's are the same
            expName = "WorldBase"; //$NON-NLS-1$
            gotName = gotRootIu.getIUName();
            assertTrue("(1) RootIU name `" + gotName //$NON-NLS-1$
                    + "` did not match expected one `" + expName //$NON-NLS-1$
                    + "`", gotName.equals(expName)); //$NON-NLS-1$

            /*
             * (2) Test for a multiIUDD RootIU mediadesc to see what it returns
             * for URI of embedded archives
             */

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setPackageURI(myMultipleIUDDPackDesFileWithMD);
            // Clearing the descriptor URI again makes the reader start from the package's
            // top-level IUDD. From there the nested IUDDs are reached through the map.
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get IUDD rootIU object now
            gotRootIu = (RootIU) mediaReader.getRootObject();

            // Get Map that will tell the URI of embedded zip files
            gotMap = mediaReader.getRootIUMap(gotRootIu, null, null);

            // See what the URI of the file is
            expURI = MediaReaderUtil
                    .convertStringToURI(iuTypeIDStr + "-" + version + "/META-INF/packagedIU.xml"); //$NON-NLS-1$ //$NON-NLS-2$
            gotURI = (URI) gotMap.get("WorldBaseF|" + IUTypeIDFactory.createRootIUTypeID(gotRootIu)); //$NON-NLS-1$

            // (2.1) Check to see if the URIs end the same
            assertTrue(
                    "(2) File path ending `" + gotURI.toString() //$NON-NLS-1$
                            + "` did not match expected one `" //$NON-NLS-1$
                            + expURI.toString() + "`", //$NON-NLS-1$
                    gotURI.toString().endsWith(expURI.toString()));

            /*
             * (3) Test for a multiIUDD RootIU mediadesc to see what the
             * RootIUTypeID returns for a MediaReader
             */

            // Get root IU object from the MediaReader of the RootIUTypeID
            gotRootIu = (RootIU) mediaReader.getMediaReader(iuTypeID).getRootObject();

            // (3.1) Check to see if we got the right rootIU
            expName = "WorldBase"; //$NON-NLS-1$
            gotName = gotRootIu.getIUName();
            assertTrue("(3) RootIU name `" + gotName //$NON-NLS-1$
                    + "` did not match expected one `" + expName //$NON-NLS-1$
                    + "`", gotName.equals(expName)); //$NON-NLS-1$
        } catch (InvalidFileIDException e) {
            e.printStackTrace();
            fail("testJMRGetRootIUMapFromMultipleIUDDZipArchive() FAILED (1): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetRootIUMapFromMultipleIUDDZipArchive() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        log("PASSED: testJMRGetRootIUMapFromMultipleIUDDZipArchive acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromZip() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromZip() {
        log("\n\n===== testJMRGetFileInputStreamFromZip() =====\n\n"); //$NON-NLS-1$
        BufferedInputStream input = null;
        BufferedInputStream expinput = null;

        try {

            // Setup expected input stream
            log("Setup expected BufferedInputStream"); //$NON-NLS-1$
            // The expected bytes are read straight from the archive through the utility,
            // independent of the reader under test. The ID "install_readme" must map to this same
            // entry.
            expinput = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myIUPackDesFile, "FILES/README.txt"); //$NON-NLS-1$

            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Get first character of each reader's readme
            int i1 = input.read();
            int ex1 = expinput.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i1 != -1 && ex1 != -1) {
                count++;
                assertEquals("(" + count + ")", i1, ex1); //$NON-NLS-1$ //$NON-NLS-2$
                i1 = input.read();
                ex1 = expinput.read();
            }

            // Determine if i is -1 or not and do similar check to expected
            assertTrue("input1 `" + i1 + "` and expinput `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$
        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromZip() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            fail("testJMRGetFileInputStreamFromZip() FAILED (2): An unexpected Exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } finally {
            try {
                // Close all open streams
                input.close();
                expinput.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromZip acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileFromJar() of jarMediaReader
     */
    public void testJMRGetFileFromJar() {
        log("\n\n===== testJMRGetFileFromJar() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            String gotFile;
            String expFile;

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            // The same checks as the zip test, but on a jar package. The same IDs must resolve to
            // the same paths in both formats.
            mediaInfo.setPackageURI(myIUPackDesJarFile);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if actions.xml file can be extracted
            gotFile = mediaReader.getFile("a"); //$NON-NLS-1$
            expFile = "build/si/demo/actions.xml"; //$NON-NLS-1$
            assertTrue("(1) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (2) Check to see if readme file can be extracted
            gotFile = mediaReader.getFile("install_readme"); //$NON-NLS-1$
            expFile = "FILES/README.txt"; //$NON-NLS-1$
            assertTrue("(2) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (3) Check for InvalidFileIDException
            try {
                gotFile = mediaReader.getFile("c"); //$NON-NLS-1$
                fail("testJMRGetFileFromJar() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                // (4) Check for InvalidFileIDException on a null ID
                gotFile = mediaReader.getFile(null);
                fail("testJMRGetFileFromJar() FAILED (2): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            }
        } catch (InvalidFileIDException e1) {
            log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
            log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
            return;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            fail("testJMRGetFileFromJar() failed with an unexpected exception: " //$NON-NLS-1$
                    + e);
            return;
        }

        // (5) We had gotten to this point without throwing an exception
        fail("testJMRGetFileFromJar() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFilesFromJar() of jarMediaReader
     */
    public void testJMRGetFilesFromJar() {
        log("\n\n===== testJMRGetFilesFromJar() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            List list = new ArrayList();
            List gotFiles;
            List expFiles = new ArrayList();

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesJarFile);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if actions.xml, installproducts.bat,
            // installproducts.sh and readme files can be extracted
            list.add(new String("a")); //$NON-NLS-1$
            list.add(new String("win_installer")); //$NON-NLS-1$
            list.add(new String("unix_installer")); //$NON-NLS-1$
            list.add(new String("install_readme")); //$NON-NLS-1$
            gotFiles = (ArrayList) mediaReader.getFiles(list);
            expFiles.add("build/si/demo/actions.xml"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.bat"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.sh"); //$NON-NLS-1$
            expFiles.add("FILES/README.txt"); //$NON-NLS-1$

            try {
                // (1.1) Check to see if list size is the same
                assertTrue("Actual list size `" + gotFiles.size() //$NON-NLS-1$
                        + "` did not match expected size `" + expFiles.size() //$NON-NLS-1$
                        + "`", gotFiles.size() == expFiles.size()); //$NON-NLS-1$

                // (1.2) Check each entry in list one by one
                Iterator g = gotFiles.iterator();
                Iterator e = expFiles.iterator();
                String gotFile;
                String expFile;

                // (1.2.1) iterate through return List to check files
                for (int i = 0; g.hasNext(); i++) {
                    gotFile = (String) g.next();
                    expFile = (String) e.next();

                    // (1.2.1.1) Check to see if actual File list matches
                    // expected
                    assertTrue("(" + i + ") File path `" + gotFile //$NON-NLS-1$ //$NON-NLS-2$
                            + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                            gotFile.equals(expFile));
                }
            } catch (Exception e2) {
                e2.printStackTrace(System.out);
                fail("testJMRGetFilesFromJar() (1) failed with an unexpected exception: " //$NON-NLS-1$
                        + e2.toString());
                return;
            }

            // Check to see if a null parameter returns an empty list
            assertTrue(
                    "`null` parameter did not generate expected Empty List", //$NON-NLS-1$
                    mediaReader.getFiles(null).isEmpty());

            // Check to see if a given EMPTY_LIST parameter returns an empty
            // list
            assertTrue(
                    "`Collections.EMPTY_LIST` parameter did not generate an expected empty list", //$NON-NLS-1$
                    mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

            // (2) Check for InvalidFileIDException
            try {
                list.add(new String("c")); //$NON-NLS-1$
                mediaReader.getFiles(list);
                fail("testJMRGetFilesFromJar() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
                log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFilesFromJar() (2) failed with an unexpected exception: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        // (3) We had gotten to this point without throwing an exception
        fail("testJMRGetFilesFromJar() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetRootIUFromJar() of jarMediaReader
     */
    public void testJMRGetRootIUFromJar() {
        log("\n\n===== testJMRGetRootIUFromJar() =====\n\n"); //$NON-NLS-1$

        try {
            final String gotRootIU;
            final String expRootIU = "META-INF/packagedIU.xml"; //$NON-NLS-1$

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesJarFile);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check the path of the root IU
            gotRootIU = mediaReader.getRootIU();
            assertTrue("(1) File path `" + gotRootIU //$NON-NLS-1$
                    + "` did not match expected one `" + expRootIU + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotRootIU.equals(expRootIU));
        } catch (InvalidFileIDException e) {
            e.printStackTrace();
            fail("testJMRGetRootIUFromJar() FAILED (1): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetRootIUFromJar() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        log("PASSED: testJMRGetRootIUFromJar acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromJar() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromJar() {
        log("\n\n===== testJMRGetFileInputStreamFromJar() =====\n\n"); //$NON-NLS-1$

        BufferedInputStream input = null;
        BufferedInputStream expinput = null;

        try {

            // Setup expected input stream
            log("Setup expected BufferedInputStream"); //$NON-NLS-1$
            // The expected stream still comes from the zip package. The test therefore also
            // requires the jar's readme to be byte-identical to the zip's.
            expinput = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myIUPackDesFile, "FILES/README.txt"); //$NON-NLS-1$

            // Set MediaInfo to Jarfile
            mediaInfo.setPackageURI(myIUPackDesJarFile);
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Get first character of each reader's readme
            int i1 = input.read();
            int ex1 = expinput.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i1 != -1 && ex1 != -1) {
                count++;
                assertEquals("(" + count + ")", i1, ex1); //$NON-NLS-1$ //$NON-NLS-2$
                i1 = input.read();
                ex1 = expinput.read();
            }

            // Determine if i is -1 or not and do similar check to expected
            assertTrue("input1 `" + i1 + "` and expinput `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$
        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromJar() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromJar() FAILED (2): An unexpected Exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } finally {
            try {
                // Close all open streams
                input.close();
                expinput.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromJar acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileFromZipUsingMD() of jarMediaReader
     */
    public void testJMRGetFileFromZipUsingMD() {
        log("\n\n===== testJMRGetFileFromZipUsingMD() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            String gotFile;
            String expFile;

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            // With a media descriptor present, IDs resolve through it. "a" now maps to
            // HelloWorld.txt and the readme maps to a different path than in the plain package.
            mediaInfo.setPackageURI(myIUPackDesFileWithMD);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if HelloWorld.txt which will be referenced as
            // `a` can be extracted - assuming proper working IUDD
            gotFile = mediaReader.getFile("a"); //$NON-NLS-1$
            expFile = "FILES/HelloWorld.txt"; //$NON-NLS-1$
            assertTrue("(1) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (2) Check to see if readme file can be extracted
            gotFile = mediaReader.getFile("install_readme"); //$NON-NLS-1$
            expFile = "FILES/mediadesc_test/mediadesc_README.txt"; //$NON-NLS-1$
            assertTrue("(2) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (3) Check for InvalidFileIDException
            try {
                gotFile = mediaReader.getFile("c"); //$NON-NLS-1$
                fail("testJMRGetFileFromZipUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                // (4) Check for InvalidFileIDException on a null ID
                gotFile = mediaReader.getFile(null);
                fail("testJMRGetFileFromZipUsingMD() FAILED (2): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            }
        } catch (InvalidFileIDException e1) {
            log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
            log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileFromZipUsingMD() failed with an unexpected exception: " //$NON-NLS-1$
                    + e);
            return;
        }

        // (5) We had gotten to this point without throwing an exception
        fail("testJMRGetFileFromZipUsingMD() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFilesFromZipUsingMD() of jarMediaReader
     */
    public void testJMRGetFilesFromZipUsingMD() {
        log("\n\n===== testJMRGetFilesFromZipUsingMD() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            List list = new ArrayList();
            List gotFiles;
            List expFiles = new ArrayList();

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesFileWithMD);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if HelloWorld.txt, installproducts.bat,
            // installproducts.sh and readme files can be extracted
            list.add(new String("a")); //$NON-NLS-1$
            list.add(new String("win_installer")); //$NON-NLS-1$
            list.add(new String("unix_installer")); //$NON-NLS-1$
            list.add(new String("install_readme")); //$NON-NLS-1$
            gotFiles = (ArrayList) mediaReader.getFiles(list);
            expFiles.add("FILES/HelloWorld.txt"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.bat"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.sh"); //$NON-NLS-1$
            expFiles.add("FILES/mediadesc_test/mediadesc_README.txt"); //$NON-NLS-1$

            try {
                // (1.1) Check to see if list size is the same
                assertTrue("Actual list size `" + gotFiles.size() //$NON-NLS-1$
                        + "` did not match expected size `" + expFiles.size() //$NON-NLS-1$
                        + "`", gotFiles.size() == expFiles.size()); //$NON-NLS-1$

                // (1.2) Check each entry in list one by one
                Iterator g = gotFiles.iterator();
                Iterator e = expFiles.iterator();
                String gotFile;
                String expFile;

                // (1.2.1) iterate through return List to check files
                for (int i = 0; g.hasNext(); i++) {
                    gotFile = (String) g.next();
                    expFile = (String) e.next();

                    // (1.2.1.1) Check to see if actual File list matches
                    // expected
                    assertTrue("(" + i + ") File path `" + gotFile //$NON-NLS-1$ //$NON-NLS-2$
                            + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                            gotFile.equals(expFile));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                fail("testJMRGetFilesFromZipUsingMD() (1) failed with an unexpected exception: " //$NON-NLS-1$
                        + e2.toString());
                return;
            }

            // Check to see if a null parameter returns an empty list
            assertTrue(
                    "`null` parameter did not generate expected Empty List", //$NON-NLS-1$
                    mediaReader.getFiles(null).isEmpty());

            // Check to see if a given EMPTY_LIST parameter returns an empty
            // list
            assertTrue(
                    "`Collections.EMPTY_LIST` parameter did not generate an expected empty list", //$NON-NLS-1$
                    mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

            // (2) Check for InvalidFileIDException
            try {
                list.add(new String("c")); //$NON-NLS-1$
                mediaReader.getFiles(list);
                fail("testJMRGetFilesFromZipUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
                log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFilesFromZipUsingMD() (2) failed with an unexpected exception: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        // (3) We had gotten to this point without throwing an exception
        fail("testJMRGetFilesFromZipUsingMD() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromZipUsingMD() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromZipUsingMD() {
        log("\n\n===== testJMRGetFileInputStreamFromZipUsingMD() =====\n\n"); //$NON-NLS-1$

        BufferedInputStream input1 = null;
        BufferedInputStream expinput1 = null;
        BufferedInputStream input2 = null;
        BufferedInputStream expinput2 = null;

        try {
            // Setup expected input stream
            log("Setup expected BufferedInputReader"); //$NON-NLS-1$
            // The expected HelloWorld.txt is read from a separate archive, given relative to the
            // working directory. The test must run from the directory containing pkg.
            expinput1 = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    "./pkg/HelloWorldCC.zip", "FILES/HelloWorld.txt"); //$NON-NLS-1$ //$NON-NLS-2$

            // Set MediaInfo to zip
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesFileWithMD);

            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input1 = (BufferedInputStream) mediaReader.getFileInputStream("a"); //$NON-NLS-1$
            int i1 = input1.read();
            int ex1 = expinput1.read();

            // until we encounter EOF
            while (i1 != -1 && ex1 != -1) {
                assertEquals(i1, ex1);
                i1 = input1.read();
                ex1 = expinput1.read();
            }

            // Determine if both streams reached EOF
            assertTrue("(1) input1 `" + i1 + "` and expinput1 `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$

            // Setup expected input stream
            expinput2 = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myIUPackDesFileWithMD, "FILES/mediadesc_test/mediadesc_README.txt"); //$NON-NLS-1$

            // A fresh reader is built for the second ID. The network jar test below reuses the
            // first reader for both IDs.
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input2 = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Get first character of each reader's readme
            int i2 = input2.read();
            int ex2 = expinput2.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i2 != -1 && ex2 != -1) {
                count++;
                assertEquals("(" + count + ")", i2, ex2); //$NON-NLS-1$ //$NON-NLS-2$
                i2 = input2.read();
                ex2 = expinput2.read();
            }
            // Determine if i2 is -1 or not and do similar check to expected
            assertTrue("(2) input2 `" + i2 + "` and expinput2 `" + ex2 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i2 == -1 && ex2 == -1); //$NON-NLS-1$
        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromZipUsingMD() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromZipUsingMD() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e);
            return;
        } finally {
            try {
                // Close all open streams
                input1.close();
                input2.close();
                expinput1.close();
                expinput2.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromZipUsingMD acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileFromJarUsingMD() of jarMediaReader
     */
    public void testJMRGetFileFromJarUsingMD() {
        log("\n\n===== testJMRGetFileFromJarUsingMD() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            String gotFile;
            String expFile;

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(""); //$NON-NLS-1$
            mediaInfo.setMediaDescriptorURI(""); //$NON-NLS-1$
            mediaInfo.setPackageURI(myIUPackDesJarFileWithMD);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if HelloWorld.txt which will be referenced as
            // `a` can be extracted - assuming proper working IUDD
            gotFile = mediaReader.getFile("a"); //$NON-NLS-1$
            expFile = "FILES/HelloWorld.txt"; //$NON-NLS-1$
            assertTrue("(1) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (2) Check to see if readme file can be extracted
            gotFile = mediaReader.getFile("install_readme"); //$NON-NLS-1$
            expFile = "FILES/mediadesc_test/mediadesc_README.txt"; //$NON-NLS-1$
            assertTrue("(2) File path `" + gotFile //$NON-NLS-1$
                    + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                    gotFile.equals(expFile));

            // (3) Check for InvalidFileIDException
            try {
                gotFile = mediaReader.getFile("c"); //$NON-NLS-1$
                fail("testJMRGetFileFromJarUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                // (4) Check for InvalidFileIDException on a null ID
                gotFile = mediaReader.getFile(null);
                fail("testJMRGetFileFromJarUsingMD() FAILED (2): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            }
        } catch (InvalidFileIDException e1) {
            log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
            log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileFromJarUsingMD() failed with an unexpected exception: " //$NON-NLS-1$
                    + e);
            return;
        }

        // (5) We had gotten to this point without throwing an exception
        fail("testJMRGetFileFromJarUsingMD() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFilesFromJarUsingMD() of jarMediaReader
     */
    public void testJMRGetFilesFromJarUsingMD() {
        log("\n\n===== testJMRGetFilesFromJarUsingMD() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            List list = new ArrayList();
            List gotFiles;
            List expFiles = new ArrayList();

            // Setup MediaInfobject for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesJarFileWithMD);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // (1) Check to see if HelloWorld.txt, installproducts.bat,
            // installproducts.sh and readme files can be extracted
            list.add(new String("a")); //$NON-NLS-1$
            list.add(new String("win_installer")); //$NON-NLS-1$
            list.add(new String("unix_installer")); //$NON-NLS-1$
            list.add(new String("install_readme")); //$NON-NLS-1$
            gotFiles = (ArrayList) mediaReader.getFiles(list);
            expFiles.add("FILES/HelloWorld.txt"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.bat"); //$NON-NLS-1$
            expFiles.add("FILES/installproducts.sh"); //$NON-NLS-1$
            expFiles.add("FILES/mediadesc_test/mediadesc_README.txt"); //$NON-NLS-1$

            try {
                // (1.1) Check to see if list size is the same
                assertTrue("Actual list size `" + gotFiles.size() //$NON-NLS-1$
                        + "` did not match expected size `" + expFiles.size() //$NON-NLS-1$
                        + "`", gotFiles.size() == expFiles.size()); //$NON-NLS-1$

                // (1.2) Check each entry in list one by one
                Iterator g = gotFiles.iterator();
                Iterator e = expFiles.iterator();
                String gotFile;
                String expFile;

                // (1.2.1) iterate through return List to check files
                for (int i = 0; g.hasNext(); i++) {
                    gotFile = (String) g.next();
                    expFile = (String) e.next();

                    // (1.2.1.1) Check to see if actual File list matches
                    // expected
                    assertTrue("(" + i + ") File path `" + gotFile //$NON-NLS-1$ //$NON-NLS-2$
                            + "` did not match expected one `" + expFile + "`", //$NON-NLS-1$ //$NON-NLS-2$
                            gotFile.equals(expFile));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                fail("testJMRGetFilesFromJarUsingMD() (1) failed with an unexpected exception: " //$NON-NLS-1$
                        + e2.toString());
                return;
            }

            // Check to see if a null parameter returns an empty list
            assertTrue(
                    "`null` parameter did not generate expected Empty List", //$NON-NLS-1$
                    mediaReader.getFiles(null).isEmpty());

            // Check to see if a given EMPTY_LIST parameter returns an empty
            // list
            assertTrue(
                    "`Collections.EMPTY_LIST` parameter did not generate an expected empty list", //$NON-NLS-1$
                    mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

            // (2) Check for InvalidFileIDException
            try {
                list.add(new String("c")); //$NON-NLS-1$
                mediaReader.getFiles(list);
                fail("testJMRGetFilesFromJarUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n"); //$NON-NLS-1$
            } catch (InvalidFileIDException e1) {
                log("PASSED: caught InvalidFileIDException as expected\n"); //$NON-NLS-1$
                log("Exception caught was: " + e1.toString()); //$NON-NLS-1$
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFilesFromJarUsingMD() (2) failed with an unexpected exception: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        // (3) We had gotten to this point without throwing an exception
        fail("testJMRGetFilesFromJarUsingMD() FAILED (3): did not throw an expected exception.\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromJarUsingMD() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromJarUsingMD() {
        log("\n\n===== testJMRGetFileInputStreamFromJarUsingMD() =====\n\n"); //$NON-NLS-1$

        BufferedInputStream input1 = null;
        BufferedInputStream expinput1 = null;
        BufferedInputStream input2 = null;
        BufferedInputStream expinput2 = null;

        try {
            // Setup expected input stream
            log("Setup expected BufferedInputReader"); //$NON-NLS-1$
            expinput1 = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    "./pkg/HelloWorldCC.zip", "FILES/HelloWorld.txt"); //$NON-NLS-1$ //$NON-NLS-2$

            // Set MediaInfo to Jar
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesJarFileWithMD);

            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input1 = (BufferedInputStream) mediaReader.getFileInputStream("a"); //$NON-NLS-1$
            int i1 = input1.read();
            int ex1 = expinput1.read();

            // until we encounter EOF
            while (i1 != -1 && ex1 != -1) {
                assertEquals(i1, ex1);
                i1 = input1.read();
                ex1 = expinput1.read();
            }

            // Determine if both streams reached EOF
            assertTrue("(1) input1 `" + i1 + "` and expinput1 `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$

            // Setup expected input stream
            expinput2 = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myIUPackDesJarFileWithMD, "FILES/mediadesc_test/mediadesc_README.txt"); //$NON-NLS-1$

            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input2 = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Get first character of each reader's readme
            int i2 = input2.read();
            int ex2 = expinput2.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i2 != -1 && ex2 != -1) {
                count++;
                assertEquals("(" + count + ")", i2, ex2); //$NON-NLS-1$ //$NON-NLS-2$
                i2 = input2.read();
                ex2 = expinput2.read();
            }
            assertTrue("(2) input2 `" + i2 + "` and expinput2 `" + ex2 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i2 == -1 && ex2 == -1); //$NON-NLS-1$
        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromJarUsingMD() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromJarUsingMD() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e);
            return;
        } finally {
            try {
                // Close all open streams
                input1.close();
                input2.close();
                expinput1.close();
                expinput2.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromJarUsingMD acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromNetworkJar() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromNetworkJar() {
        log("\n\n===== testJMRGetFileInputStreamFromNetworkJar() =====\n\n"); //$NON-NLS-1$

        BufferedInputStream input = null;
        BufferedInputStream expinput = null;

        try {

            // Setup expected input stream
            log("Setup expected BufferedInputStream"); //$NON-NLS-1$
            // Both the expected and actual streams come from the same network jar. This checks
            // that the reader's network access returns the same bytes as the utility's.
            expinput = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myNetworkIUPackDesJarFile, "FILES/README.txt"); //$NON-NLS-1$

            mediaInfo.setPackageURI(myNetworkIUPackDesJarFile);
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Compare contents of the streams

            // Get first character of each reader's readme
            int i1 = input.read();
            int ex1 = expinput.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i1 != -1 && ex1 != -1) {
                count++;
                assertEquals("(" + count + ")", i1, ex1); //$NON-NLS-1$ //$NON-NLS-2$
                i1 = input.read();
                ex1 = expinput.read();
            }

            // Determine if i is -1 or not and do similar check to expected
            assertTrue("input1 `" + i1 + "` and expinput `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$
        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromNetworkJar() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromNetworkJar() FAILED (2): An unexpected Exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } finally {
            try {
                // Close all open streams
                input.close();
                expinput.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromNetworkJar acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromNetworkJarUsingMD() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromNetworkJarUsingMD() {
        log("\n\n===== testJMRGetFileInputStreamFromNetworkJarUsingMD() =====\n\n"); //$NON-NLS-1$

        BufferedInputStream input1 = null;
        BufferedInputStream expinput1 = null;
        BufferedInputStream input2 = null;
        BufferedInputStream expinput2 = null;

        try {
            // Setup expected input stream
            log("Setup expected BufferedInputReader"); //$NON-NLS-1$

            // remote_si_home supplies the host part of the URL. Both expected archives in this
            // test are fetched over HTTP.
            expinput1 = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    "http://" + remote_si_home + "/pkg/HelloWorldCC.zip", "FILES/HelloWorld.txt"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            // Set MediaInfo to Jar
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myNetworkIUPackDesJarFileWithMD);

            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input1 = (BufferedInputStream) mediaReader.getFileInputStream("a"); //$NON-NLS-1$
            int i1 = input1.read();
            int ex1 = expinput1.read();

            // until we encounter EOF
            while (i1 != -1 && ex1 != -1) {
                assertEquals(i1, ex1);
                i1 = input1.read();
                ex1 = expinput1.read();
            }

            // Determine if both streams reached EOF
            assertTrue("(1) input1 `" + i1 + "` and expinput1 `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$

            // Setup expected input stream
            expinput2 = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myNetworkIUPackDesJarFileWithMD, "FILES/mediadesc_test/mediadesc_README.txt"); //$NON-NLS-1$

            // Get input stream of the file
            input2 = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Get first character of each reader's readme
            int i2 = input2.read();
            int ex2 = expinput2.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i2 != -1 && ex2 != -1) {
                count++;
                assertEquals("(" + count + ")", i2, ex2); //$NON-NLS-1$ //$NON-NLS-2$
                i2 = input2.read();
                ex2 = expinput2.read();
            }
            assertTrue("(2) input2 `" + i2 + "` and expinput2 `" + ex2 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i2 == -1 && ex2 == -1); //$NON-NLS-1$

        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromNetworkJarUsingMD() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromNetworkJarUsingMD() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e);
            return;
        } finally {
            try {
                // Close all open streams
                input1.close();
                input2.close();
                expinput1.close();
                expinput2.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromNetworkJarUsingMD acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRGetFileInputStreamFromNetworkZip() of jarMediaReader
     */
    public void testJMRGetFileInputStreamFromNetworkZip() {
        log("\n\n===== testJMRGetFileInputStreamFromNetworkZip() =====\n\n"); //$NON-NLS-1$

        BufferedInputStream input = null;
        BufferedInputStream expinput = null;

        try {
            // Setup expected input stream
            log("Setup expected BufferedInputStream"); //$NON-NLS-1$
            expinput = MediaReaderUtil.getBufferedInputStreamFromArchive(
                    myNetworkIUPackDesFile, "FILES/README.txt"); //$NON-NLS-1$

            mediaInfo.setPackageURI(myNetworkIUPackDesFile);
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            // Get input stream of the file
            input = (BufferedInputStream) mediaReader
                    .getFileInputStream("install_readme"); //$NON-NLS-1$

            // Compare contents of the streams

            // Get first character of each reader's readme
            int i1 = input.read();
            int ex1 = expinput.read();

            // start count of bytes
            int count = 0;

            // Until we encounter EOF compare all contents of the BufferedInputStream
            while (i1 != -1 && ex1 != -1) {
                count++;
                assertEquals("(" + count + ")", i1, ex1); //$NON-NLS-1$ //$NON-NLS-2$
                i1 = input.read();
                ex1 = expinput.read();
            }

            // Determine if i is -1 or not and do similar check to expected
            assertTrue("input1 `" + i1 + "` and expinput `" + ex1 + //$NON-NLS-1$ //$NON-NLS-2$
                    "` were different", i1 == -1 && ex1 == -1); //$NON-NLS-1$
        } catch (MediaReaderException e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromNetworkZip() FAILED (1): An unexpected MediaReaderException caught: " //$NON-NLS-1$
                    + e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRGetFileInputStreamFromNetworkZip() FAILED (2): An unexpected Exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } finally {
            try {
                // Close all open streams
                input.close();
                expinput.close();
            } catch (Exception exc) {
            }
        }

        // Guess all is well
        log("PASSED: testJMRGetFileInputStreamFromNetworkZip acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * testJMRLanguageBundleSupport() of jarMediaReader
     */
    public void testJMRLanguageBundleSupport() {
        log("\n\n===== testJMRLanguageBundleSupport() =====\n\n"); //$NON-NLS-1$

        try {
            // Setup test variables
            int locListSize;
            int expSize;

            final String key1Value;
            final String exp1Value;

            final String key2Value;
            final String exp2Value;
            final Locale locale2;

            // Setup MediaInfo object for JarMediaReader
            mediaInfo.setDeploymentDescriptorURI(null);
            mediaInfo.setMediaDescriptorURI(null);
            mediaInfo.setPackageURI(myIUPackDesJarFile);

            // Construct JarMediaReader
            mediaReader = new JarMediaReaderImpl(mediaInfo);

            //
            // (1)
            // Test language get support
            //
            // (1.1) get number of supported locales in media

            locListSize = mediaReader.getSupportedLocales().size();
            // The jar is expected to declare exactly 5 supported locales. Adding or removing a
            // bundle in the package changes this number.
            expSize = 5;

            assertTrue("localeListSize `" + locListSize + "` and expSize `" //$NON-NLS-1$ //$NON-NLS-2$
                    + expSize + "` were different", locListSize == expSize); //$NON-NLS-1$

            // (1.2) Default resource bundle
            key1Value = mediaReader.getResourceBundle(mediaReader.getRootBundleName()).getString("cap1FeatureDesc"); //$NON-NLS-1$
            exp1Value = "Capability 1"; //$NON-NLS-1$

            // (1.3) Check to see if default has proper value
            assertTrue("rb1KeyValue `" + key1Value + "` and exp1KeyValue `" //$NON-NLS-1$ //$NON-NLS-2$
                    + exp1Value + "` were different", //$NON-NLS-1$
                    key1Value.equals(exp1Value));

            // (1.4) German resource bundle
            locale2 = new Locale("de", ""); //$NON-NLS-1$ //$NON-NLS-2$
            key2Value = mediaReader.getResourceBundle(mediaReader.getRootBundleName(), locale2).getString("cap1FeatureDesc"); //$NON-NLS-1$
            exp2Value = "Capability 1 [German]"; //$NON-NLS-1$

            // (1.5) Check to see if German has proper value
            assertTrue("rb2KeyValue `" + key2Value + "` and exp2KeyValue `" //$NON-NLS-1$ //$NON-NLS-2$
                    + exp2Value + "` were different", //$NON-NLS-1$
                    key2Value.equals(exp2Value));

        } catch (MediaException e) {
            e.printStackTrace();
            fail("testJMRLanguageBundleSupport() FAILED (1): An unexpected MediaException caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testJMRLanguageBundleSupport() FAILED (2): An unexpected exception caught: " //$NON-NLS-1$
                    + e.toString());
            return;
        }

        log("PASSED: testJMRLanguageBundleSupport acted as expected\n"); //$NON-NLS-1$
        return;
    }

    /*
     * Looks up a class by its name.
     */
    static Class class$(String s) {
    	try {
			// Used by main to load this test class by name for TestRunner.
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
    }
}
