package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.network.NetworkMediaReaderImpl;
import com.ibm.ac.si.mr.util.MediaReaderUtil;

import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import junit.textui.TestRunner;

/**
 * This class contains testcases for the NetworkMediaReaderImpl class.
 */
public class networkMediaReaderTest extends MediaReaderTestBase {

    /**
     * Constructor for NetworkMediaReaderTest.
     */
    public networkMediaReaderTest(String arg0) {
        // The name is passed to the base test class unchanged.
        super(arg0);
    }

    /**
     * Runs the test case.
     */
    public static void main(String[] args) {
        // Runs this class through the JUnit text runner when started from the command line.
        TestRunner.run(networkMediaReaderTest.class);
    }

    /**
     * @see com.ibm.ac.si.mr.test.MediaReaderTestBase#localSetUp()
     */
    protected void localSetUp() throws Exception {
        log("local objects created");
        // Each test starts from this shared MediaInfo with the network descriptors. Tests then
        // overwrite its URIs through setters and build a fresh reader.
        mediaInfo = new MediaInfo(myNetworkIUDDFile, myNetworkMediaDesFile, null);
        mediaReader = new NetworkMediaReaderImpl(mediaInfo);
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#NetworkMediaReaderImpl(MediaInfo)
     */
    public void testNMROneParamConstructor() {
        log("\n\n===== testNMROneParamConstructor() =====\n\n");

        try {

            // first test with non-null MediaInfo
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);
            assertNotNull("(1) NetworkMediaReader object failed to be created", mediaReader);
            assertTrue("(2) NetworkMediaReader object was not of the correct object", mediaReader instanceof NetworkMediaReaderImpl);

            // now again passing a null MediaInfo
            mediaReader = new NetworkMediaReaderImpl(null);
            assertNotNull("(3) NetworkMediaReader object failed to be created", mediaReader);
            assertTrue("(4) NetworkMediaReader object was not of the correct object", mediaReader instanceof NetworkMediaReaderImpl);

        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMROneParamConstructor() failed with an unexpected exception: " + e);
        }

        log("PASSED: Recieved the expected results\n");
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#NetworkMediaReaderImpl
     */
    public void testNMRTwoParamConstructor() {
        log("\n\n===== testNMRTwoParamConstructor() =====\n\n");

        try {

            // first test with non-null MediaInfo
            mediaReader = new NetworkMediaReaderImpl(mediaInfo, null);
            assertNotNull("(1) NetworkMediaReader object failed to be created", mediaReader);
            assertTrue("(2) NetworkMediaReader object was not of the correct object", mediaReader instanceof NetworkMediaReaderImpl);

            // now again passing a null MediaInfo
            mediaReader = new NetworkMediaReaderImpl(null, null);
            assertNotNull("(3) NetworkMediaReader object failed to be created", mediaReader);
            assertTrue("(4) NetworkMediaReader object was not of the correct object", mediaReader instanceof NetworkMediaReaderImpl);

        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRTwoParamConstructor() failed with an unexpected exception: " + e);
        }

        log("PASSED: Recieved the expected results\n");
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getFile(String)
     */
    public void testNMRGetFile() {
        log("\n\n===== testNMRGetFile() =====\n\n");

        try {
            // Establish the MediaInfo object
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            // With no media descriptor, the expected values below are the paths given by the
            // deployment descriptor alone.
            mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);

            // Test to see that the returned file object path is
            // what is expect.
            String act1 = mediaReader.getFile("a");
            String exp1 = "c:/build/si/demo/actions.xml";
            // Paths are compared as exact strings, so "c:/build/si/demo/actions.xml" and
            // "../FILES/README.txt" must match character for character, relative prefixes
            // included.
            assertTrue("(1) File path `" + act1 + "` did not match expected one `" + exp1 + "`", act1.equals(exp1));
            String act2 = mediaReader.getFile("install_readme");
            String exp2 = "../FILES/README.txt";
            assertTrue("(1) File path `" + act2 + "` did not match expected one `" + exp2 + "`", act2.equals(exp2));

            // now test to see that we get an exception for an invalid fileID,
            // and then for a null fileID (that one is caught below)
            try {
                // An unknown ID must throw. If it does not, fail() raises an assertion error,
                // which is not an Exception, so neither catch below swallows it and the test
                // fails.
                mediaReader.getFile("c");
                fail("testNMRGetFile() FAILED (1): did not throw an expected InvalidFileIDException.\n");
            } catch (InvalidFileIDException iex) {
                // This call runs inside the catch block. The InvalidFileIDException it must throw
                // escapes this inner try and reaches the outer catch, which is the only passing
                // exit. So both the unknown ID and the null ID have to throw for the test to pass.
                mediaReader.getFile(null);
                fail("testNMRGetFile() FAILED (2): did not throw an expected InvalidFileIDException.\n");
            }

        } catch (InvalidFileIDException iex) {
            log("PASSED: caught InvalidFileIDException as expected\n");
            log("Exception caught was: " + iex.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetFile() failed with an unexpected exception: " + e);
        }
        // Reached only if the try block completes without returning or throwing. It turns any such
        // path into a failure instead of a silent pass.
        fail("testNMRGetFile() FAILED (3): did not throw an expected exception.\n");
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getFiles(List)
     */
    public void testNMRGetFiles() {
        log("\n\n===== testNMRGetFiles() =====\n\n");

        try {
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);

            // Create a set of File IDs valid for this media
            List fileIDList = new ArrayList();
            fileIDList.add(new String("a"));
            fileIDList.add(new String("win_installer"));
            fileIDList.add(new String("unix_installer"));
            fileIDList.add(new String("install_readme"));
            fileIDList.add(new String("webxml_dtd"));

            // now capture the list of file paths based on the above
            // file IDs
            List act = (ArrayList)mediaReader.getFiles(fileIDList);

            // Now create an expected list of resulting URI strings
            List exp = new ArrayList();
            exp.add("c:/build/si/demo/actions.xml");
            exp.add("FILES/installproducts.bat");
            exp.add("FILES/installproducts.sh");
            exp.add("../FILES/README.txt");
            exp.add("j2ee/dtds/web-app_2_2.dtd");

            // Now iterate over each of these two lists to determine if they
            // are the same.
            try {
                // The size check runs first so that expIterator.next() below cannot run out before
                // actIterator does. With 5 IDs in, exactly 5 paths are expected back, in the same
                // order.
                assertTrue("Actual list size `" + act.size() + "` did not match expected size `" + exp.size() + "`", act.size() == exp.size());
                Iterator actIterator = act.iterator();
                Iterator expIterator = exp.iterator();
                int count = 0;
                while (actIterator.hasNext()) {

                    // Get the next retrieved file path from the actual returned
                    // value
                    String actFilePath = (String)actIterator.next();

                    // and compare that to the next expected file path from the
                    // expected list. Since we already verified above that the
                    // two lists are of the same length and that they will be in the
                    // same order, it is safe to get an item from the Iterator in
                    // this way
                    String expFilePath = (String)expIterator.next();
                    assertTrue("(" + count + ") File path `" + actFilePath + "` did not match expected one `" + expFilePath + "`", actFilePath.equals(expFilePath));
                    count++;
                }

            } catch (Exception e) {
                e.printStackTrace();
                fail("testNMRGetFiles() (1) failed with an unexpected exception: " + e.toString());
            }

            // now test by passing a null reference and expecting an empty
            // list to be recieved in return
            assertTrue("`null` parameter did not generate expected Empty List", mediaReader.getFiles(null).isEmpty());

            // now test by passing the constant `Collections.EMPTY_LIST` reference
            // and expecting an empty list to be recieved in return
            assertTrue("`Collections.EMPTY_LIST` parameter did not generate an expected empty list", mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

            // now if we add an invalid FileID to our list we should throw
            // an exception.
            try {
                // The list still holds the five valid IDs. Appending one unknown ID checks that a
                // single bad entry makes the whole getFiles call throw rather than being skipped.
                fileIDList.add(new String("c"));
                mediaReader.getFiles(fileIDList);
                fail("testNMRGetFiles() FAILED (1): did not throw an expected InvalidFileIDException.\n");
            } catch (InvalidFileIDException iex) {
                log("PASSED: caught InvalidFileIDException as expected\n");
                log("Exception caught was: " + iex.toString());
                // This return is the only passing exit. Every other route ends in fail().
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetFiles() (2) failed with an unexpected exception: " + e.toString());
        }

        // Reached only if the try block finishes without hitting the return above.
        fail("testNMRGetFiles() FAILED (3): did not throw an expected exception.\n");
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getRootIU()
     */
    public void testNMRGetRootIU() {
        log("\n\n===== testNMRGetRootIU() =====\n\n");

        try {
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);
            String root_iu = mediaReader.getRootIU();
            String exp1 = myNetworkIUDDFile;
            // The root IU is expected to be exactly the deployment descriptor URI handed in,
            // unchanged.
            assertTrue("(1) File path `" + root_iu + "` did not match expected one `" + exp1 + "`", root_iu.equals(exp1));

        } catch (InvalidFileIDException iex) {
            iex.printStackTrace();
            fail("testNMRGetRootIU() FAILED (1): An unexpected exception caught: " + iex.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetRootIU() FAILED (2): An unexpected exception caught: " + e.toString());
            return;
        }

        log("PASSED: testNMRGetRootIU acted as expected\n");
        return;
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getFileInputStream(String)
     */
    public void testNMRGetFileInputStream() {
        log("\n\n===== testNMRGetFileInputStream() =====\n\n");

        BufferedInputStream actis = null;
        BufferedInputStream expis = null;

        try {

            // Capture an expected InputStream to compare with one returned
            // from the MediaReader method.
            expis = MediaReaderUtil.getBufferedInputStreamFromNetwork("http://" + remote_host, "si_package/FILES/README.txt");
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);
            // getFileInputStream is cast to BufferedInputStream. A different stream type fails
            // through the generic catch.
            actis = (BufferedInputStream)mediaReader.getFileInputStream("install_readme");

            // now pull each byte from both of these streams to insure
            // that they are the same bytes.
            int input1 = actis.read();
            int expinput1 = expis.read();
            // The loop stops as soon as either stream ends. The assertion after it then requires
            // both to be at -1. For example, if one file has 10 bytes and the other 12, the loop
            // exits at byte 10 with only one side at -1, and the test fails.
            while ((input1 != -1) && (expinput1 != -1)) {
                assertEquals(input1, expinput1);
                input1 = actis.read();
                expinput1 = expis.read();
            }
            // This catches streams of unequal length, which the byte loop alone cannot detect.
            assertTrue("input1 `" + input1 + "` and expinput1 `" + expinput1 +"` were different", input1 == -1 && expinput1 == -1);

        } catch (MediaReaderException mprex) {
            mprex.printStackTrace();
            fail("testNMRGetFileInputStream() FAILED (1): An unexpected MediaReaderException caught: " + mprex);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetFileInputStream() FAILED (2): An unexpected exception caught: " + e);
            return;
        } finally {
            try {
                // The finally block runs on every exit, including after a failed assertion, so the
                // streams are closed before the next test. Any exception from close is ignored so
                // it cannot hide the original outcome.
                actis.close();
                expis.close();
            } catch (Exception ex) {
            }
        }

        log("PASSED: testNMRGetFileInputStream acted as expected\n");
        return;
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getFile(String)
     */
    public void testNMRGetFileUsingMD() {
        log("\n\n===== testNMRGetFileUsingMD() =====\n\n");

        try {
            // Establish the MediaInfo object
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            // Setting a media descriptor changes how IDs resolve. "a" and "install_readme" expect
            // different paths here than in testNMRGetFile, where the media descriptor is null.
            mediaInfo.setMediaDescriptorURI(myNetworkRefMediaDesFile);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);

            // Test to see that the returned file object path is
            // what is expect.
            String act1 = mediaReader.getFile("a");
            String exp1 = "FILES/HelloWorld.txt";
            assertTrue("(1) File path `" + act1 + "` did not match expected one `" + exp1 + "`", act1.equals(exp1));
            String act2 = mediaReader.getFile("install_readme");
            String exp2 = "../FILES/mediadesc_test/mediadesc_README.txt";
            assertTrue("(1) File path `" + act2 + "` did not match expected one `" + exp2 + "`", act2.equals(exp2));

            // now test to see that we get an exception for an invalid fileID,
            // and then for a null fileID (that one is caught below)
            try {
                mediaReader.getFile("c");
                fail("testNMRGetFileUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n");
            } catch (InvalidFileIDException iex) {
                // As in testNMRGetFile, this null lookup must throw from inside the catch so that
                // control reaches the passing outer catch.
                mediaReader.getFile(null);
                fail("testNMRGetFileUsingMD() FAILED (2): did not throw an expected InvalidFileIDException.\n");
            }

        } catch (InvalidFileIDException iex) {
            log("PASSED: caught InvalidFileIDException as expected\n");
            log("Exception caught was: " + iex.toString());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetFileUsingMD() failed with an unexpected exception: " + e);
        }

        fail("testNMRGetFileUsingMD() FAILED (3): did not throw an expected exception.\n");
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getFiles(List)
     */
    public void testNMRGetFilesUsingMD() {
        log("\n\n===== testNMRGetFilesUsingMD() =====\n\n");

        try {
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            // The shared mediaInfo is reset on each test. The deployment descriptor stays the same
            // and the media descriptor decides which paths are expected.
            mediaInfo.setMediaDescriptorURI(myNetworkRefMediaDesFile);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);

            // Create a set of File IDs valid for this media
            List fileIDList = new ArrayList();
            fileIDList.add(new String("a"));
            fileIDList.add(new String("win_installer"));
            fileIDList.add(new String("unix_installer"));
            fileIDList.add(new String("install_readme"));
            fileIDList.add(new String("webxml_dtd"));

            // now capture the list of file paths based on the above
            // file IDs
            List act = (ArrayList)mediaReader.getFiles(fileIDList);

            // Now create an expected list of resulting URI strings
            List exp = new ArrayList();
            exp.add("FILES/HelloWorld.txt");
            exp.add("FILES/installproducts.bat");
            exp.add("FILES/installproducts.sh");
            exp.add("../FILES/mediadesc_test/mediadesc_README.txt");
            // With a media descriptor present, webxml_dtd resolves to an absolute URL built from
            // remote_host. The "fake_directory/.." segment is expected verbatim, not normalized,
            // because the comparison is exact string equality.
            exp.add("http://" + remote_host + "/fake_directory/../j2ee/dtds/web-app_2_2.dtd");

            // Now iterate over each of these two lists to determine if they
            // are the same.
            try {
                assertTrue("Actual list size `" + act.size() + "` did not match expected size `" + exp.size() + "`", act.size() == exp.size());
                Iterator actIterator = act.iterator();
                Iterator expIterator = exp.iterator();
                int count = 0;
                while (actIterator.hasNext()) {

                    // Get the next retrieved file path from the actual returned
                    // value
                    String actFilePath = (String)actIterator.next();

                    // and compare that to the next expected file path from the
                    // expected list. Since we already verified above that the
                    // two lists are of the same length and that they will be in the
                    // same order, it is safe to get an item from the Iterator in
                    // this way
                    String expFilePath = (String)expIterator.next();
                    assertTrue("(" + count + ") File path `" + actFilePath + "` did not match expected one `" + expFilePath + "`", actFilePath.equals(expFilePath));
                    count++;
                }

            } catch (Exception e) {
                e.printStackTrace();
                fail("testNMRGetFilesUsingMD() (1) failed with an unexpected exception: " + e.toString());
            }

            // now test by passing a null reference and expecting an empty
            // list to be recieved in return
            assertTrue("`null` parameter did not generate expected Empty List", mediaReader.getFiles(null).isEmpty());

            // now test by passing the constant `Collections.EMPTY_LIST` reference
            // and expecting an empty list to be recieved in return
            assertTrue("`Collections.EMPTY_LIST` parameter did not generate an expected empty list", mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

            // now if we add an invalid FileID to our list we should throw
            // an exception.
            try {
                fileIDList.add(new String("c"));
                mediaReader.getFiles(fileIDList);
                fail("testNMRGetFilesUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n");
            } catch (InvalidFileIDException iex) {
                log("PASSED: caught InvalidFileIDException as expected\n");
                log("Exception caught was: " + iex.toString());
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetFilesUsingMD() (2) failed with an unexpected exception: " + e.toString());
        }

        fail("testNMRGetFilesUsingMD() FAILED (3): did not throw an expected exception.\n");
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getFileInputStream(String)
     */
    public void testNMRGetFileInputStreamUsingMD() {
        log("\n\n===== testNMRGetFileInputStreamUsingMD() =====\n\n");

        BufferedInputStream actis = null;
        BufferedInputStream expis = null;

        try {
            log("Setup expected BufferedInputReader");
            // Capture an expected InputStream to compare with one returned
            // from the MediaReader method.
            expis = MediaReaderUtil.getBufferedInputStreamFromNetwork("http://" + remote_host, "si_package/FILES/mediadesc_test/mediadesc_README.txt");
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            mediaInfo.setMediaDescriptorURI(myNetworkRefMediaDesFile);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);
            actis = (BufferedInputStream)mediaReader.getFileInputStream("install_readme");

            // now pull each byte from both of these streams to insure
            // that they are the same bytes.
            int input1 = actis.read();
            int expinput1 = expis.read();
            while ((input1 != -1) && (expinput1 != -1)) {
                assertEquals(input1, expinput1);
                input1 = actis.read();
                expinput1 = expis.read();
            }
            assertTrue("input1 `" + input1 + "` and expinput1 `" + expinput1 +"` were different", input1 == -1 && expinput1 == -1);

            // Close these streams and open another set for the next comparison
            actis.close();
            expis.close();
            // The reference path here has no fake_directory segment. The reader's URL for
            // webxml_dtd contains "fake_directory/..", so the check is that it resolves to the
            // same bytes.
            expis = MediaReaderUtil.getBufferedInputStreamFromNetwork("http://" + remote_host, "j2ee/dtds/web-app_2_2.dtd");
            actis = (BufferedInputStream)mediaReader.getFileInputStream("webxml_dtd");

            // now pull each byte from both of these streams to insure
            // that they are the same bytes.
            int input2 = actis.read();
            int expinput2 = expis.read();
            while ((input2 != -1) && (expinput2 != -1)) {
                assertEquals(input2, expinput2);
                input2 = actis.read();
                expinput2 = expis.read();
            }
            assertTrue("input2 `" + input2 + "` and expinput2 `" + expinput2 +"` were different", input2 == -1 && expinput2 == -1);

        } catch (MediaReaderException mprex) {
            mprex.printStackTrace();
            fail("testNMRGetFileInputStreamUsingMD() FAILED (1): An unexpected MediaReaderException caught: " + mprex);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRGetFileInputStreamUsingMD() FAILED (2): An unexpected exception caught: " + e);
            return;
        } finally {
            try {
                actis.close();
                expis.close();
            } catch (Exception ex) {
            }
        }

        log("PASSED: testNMRGetFileInputStreamUsingMD acted as expected\n");
        return;
    }

    /**
     * @see com.ibm.ac.si.mr.network.NetworkMediaReaderImpl#getResourceBundle(Locale)
     */
    public void testNMRLanguageBundleSupport() {
        log("\n\n===== testNMRLanguageBundleSupport() =====\n\n");

        try {
            mediaInfo.setDeploymentDescriptorURI(myNetworkIUDDFile);
            mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new NetworkMediaReaderImpl(mediaInfo);

            // first look at the number of Locale objects that we get back
            int localeListSize = mediaReader.getSupportedLocales().size();
            // Exactly five supported locales are expected from the language bundles listed for
            // this deployment descriptor. Adding or removing a bundle changes this count.
            int expSize = 5;
            assertTrue("localeListSize `" + localeListSize + "` and expSize `" + expSize + "` were different", localeListSize == expSize);

            // Execute a test to see if the correct resource bundle value is returned
            // when using the default Locale for the VM.
            String rb1KeyValue = mediaReader.getResourceBundle(mediaReader.getRootBundleName()).getString("cap1FeatureDesc");
            String exp1KeyValue = "Capability 1";
            assertTrue("rb1KeyValue `" + rb1KeyValue + "` and exp1KeyValue `" + exp1KeyValue + "` were different", rb1KeyValue.equals(exp1KeyValue));

            // now ask for the bundle of another Locale and see
            // if we recieve the expected localized value for that key
            Locale germanLocale = new Locale("de","");
            String rb2KeyValue = mediaReader.getResourceBundle(mediaReader.getRootBundleName(), germanLocale).getString("cap1FeatureDesc");
            String exp2KeyValue = "Capability 1 [German]";
            assertTrue("rb2KeyValue `" + rb2KeyValue + "` and exp2KeyValue `" + exp2KeyValue + "` were different", rb2KeyValue.equals(exp2KeyValue));

        } catch (MediaException mex) {
            mex.printStackTrace();
            fail("testNMRLanguageBundleSupport() FAILED (1): An unexpected MediaException caught: " + mex);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            fail("testNMRLanguageBundleSupport() FAILED (2): An unexpected exception caught: " + e);
            return;
        }

        log("PASSED: testNMRLanguageBundleSupport acted as expected\n");
        return;
    }
}
