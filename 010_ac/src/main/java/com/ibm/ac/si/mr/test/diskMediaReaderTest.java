package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.disk.DiskMediaReaderImpl;
import com.ibm.ac.si.mr.util.MediaReaderUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import junit.textui.TestRunner;

public class diskMediaReaderTest extends MediaReaderTestBase
{
    /**
     *  Constant containing the copyright notice for this source
     */
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
    
    /**
     *  Constant containing the version information.
     */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    public diskMediaReaderTest(String arg0)
    {
        // JUnit passes the name of the test method to run.
        super(arg0);
    }
    
    public static void main(String[] args) {
        // This runs every public test method of this class in the text runner.
        TestRunner.run(diskMediaReaderTest.class);
    }

    protected void localSetUp() throws Exception
    {
        log("local objects created");
        
        // The reader starts with the fake media descriptor. Each test replaces both URIs before
        // building its own reader.
        super.mediaInfo = new MediaInfo(super.myRemMediaIUDDFile, super.myFakeMediaDesFile, null);
        super.mediaReader=new DiskMediaReaderImpl(super.mediaInfo);
        
        // If the Media Descriptor file exists on disk,
        // move it aside to a backup file
        File nfile = new File(super.myRemMediaMediaDesFile);
        if (nfile.exists()) {
            // The descriptor is moved aside before each test, so tests that pass a null descriptor
            // URI run without it on disk. The MD tests rename the .bak file back themselves.
            renameFile(super.myRemMediaMediaDesFile, super.myRemMediaMediaDesFile + ".bak");
        }
    }
    
    /**
     * Test: call constructor with one parameter and different
     * values, either null or non-null.
     * Effects: Verifies that the constructor executes as expected when passed
     * a null or non-null argument
     */
    public void testDMROneParamConstructor()
    {
        String testName = "testDMROneParamConstructor()";
        log("\n\n===== " + testName + " =====\n\n");

        try
        {
            // Verifies that the constructor works as expected when passed
            // a non-null argument
            mediaReader = new DiskMediaReaderImpl(mediaInfo);
            assertNotNull("(1) DiskMediaReader object failed to be created", mediaReader);
            assertTrue("(2) DiskMediaReader object was not of the correct object", mediaReader instanceof DiskMediaReaderImpl);
            
            // Verifies that the constructor works as expected when passed
            // a null argument
            mediaReader = new DiskMediaReaderImpl(null);
            assertNotNull("(3) DiskMediaReader object failed to be created", mediaReader);
            assertTrue("(4) DiskMediaReader object was not of the correct object", mediaReader instanceof DiskMediaReaderImpl);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            fail("testDMROneParamConstructor() failed with an unexpected exception: " + e);
        }
        log("PASSED: Recieved the expected results\n");
    }    
    
    /**
     * Test: call constructor with two parameters and different
     * values, either null or non-null.
     * Effects: Verifies that the constructor executes as expected when passed
     * a null or non-null values
     */
    public void testDMRTwoParamConstructor()
    {
        String testName = "testDMRTwoParamConstructor()";
        log("\n\n===== " + testName + " =====\n\n");

        try
        {
            // Verifies that the constructor works as expected when passed
            // a non-null 1st argument, with a null 2nd argument
            mediaReader = new DiskMediaReaderImpl(mediaInfo, null);
            assertNotNull("(1) DiskMediaReader object failed to be created", mediaReader);
            assertTrue("(2) DiskMediaReader object was not of the correct object", mediaReader instanceof DiskMediaReaderImpl);
            
            // Verifies that the constructor works as expected when passed
            // a null 1st argument, with a null 2nd argument
            mediaReader = new DiskMediaReaderImpl(null, null);
            assertNotNull("(3) DiskMediaReader object failed to be created", mediaReader);
            assertTrue("(4) DiskMediaReader object was not of the correct object", mediaReader instanceof DiskMediaReaderImpl);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            fail("testDMRTwoParamConstructor() failed with an unexpected exception: " + e);
        }
        log("PASSED: Recieved the expected results\n");
    }
    
    /**
     * Test: Attempt to get the local file system file names associated with
     * various file ID's.
     * Effects: Verifies that the getFile(java.lang.String fileID) method
     * works as expected when passed valid and invalid fileID's.
     * 
     * This test will first call getFile() with a known fileID, then, verify 
     * that the actual value returned equals the expected one. This test
     * will also verify that getFile() will throw an InvalidFileIDException
     * exception when passed an invalid file ID. Finally, this test will also 
     * verify that getFile() will throw an InvalidFileIDException exception
     * when passed a null file ID.
     * 
     * Note: Media Desctriptor files are not used in this test
     */
    public void testDMRGetFile()
    {
        String testName = "testDMRGetFile()";
        boolean validIDsResolved = false;
        log("\n\n===== " + testName + " =====\n\n");
        
        try
        {
            // Both URIs are reset here because mediaInfo is shared with localSetUp. A null
            // descriptor URI makes the reader resolve IDs from the deployment descriptor alone.
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo);
            
            // Verify that the returned value for FILEID "a" matches the
            // expected one, as follows: build/si/demo/actions.xml
            String expResStr1 = "build/si/demo/actions.xml";
            String actualResultStr1 = mediaReader.getFile("a");
            assertTrue("(1) File path `" + actualResultStr1 + "` did not match expected one `" + expResStr1 + "`", 
                        actualResultStr1.equals(expResStr1));
            
            // Verify that the returned value for FILEID "install_readme" 
            // matches the expected one, as follows: packagedIU.xml
            String expResStr2 = "packagedIU.xml";
            String actualResultStr2 = mediaReader.getFile("install_readme");
            assertTrue("(1) File path `" + actualResultStr2 + "` did not match expected one `" + expResStr2 + "`", 
                        actualResultStr2.equals(expResStr2));
            
            validIDsResolved = true;
            try
            {
                // If "c" is wrongly accepted, fail() throws an AssertionFailedError, an Error, so
                // neither the inner catch nor the outer catch of Exception traps it. If "c" is
                // rejected, the inner catch then calls getFile(null), whose InvalidFileIDException
                // reaches the outer catch and counts as the pass.
                actualResultStr2 = mediaReader.getFile("c");
                fail(testName + " FAILED (1): did not throw an expected InvalidFileIDException.\n");
            }
            catch (InvalidFileIDException iidEx)
            {
                // a null file ID must also be rejected
                actualResultStr2 = mediaReader.getFile(null);
                fail(testName + " FAILED (2): did not throw an expected InvalidFileIDException.\n");
            }
        }
        catch (InvalidFileIDException iidEx)
        {
            // This is the only path that passes the test. It needs the valid IDs to resolve and
            // both "c" and null to be rejected.
            assertTrue(testName + " FAILED: a valid file ID was rejected: " + iidEx, validIDsResolved);
            log("PASSED: caught InvalidFileIDException as expected\n");
            log("Exception caught was: " + iidEx.toString());
            // test actually passed, so return
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " failed with an unexpected exception: " + e);
        }
        
        // the correct Exception was not thrown
        fail(testName + " FAILED (3): did not throw an expected exception.\n");
    }
    
    /**
     * Test: Attempt to get the local file system file names associated with
     * various file ID's (when passed a list) and convert them into a list.
     * Effects: Verifies that the getFiles(java.util.List fileIDList) method
     * works as expected when passed valid and invalid fileID's.
     * 
     * This test will first call getFiles() with a list containing several
     * (valid) fileID's, then, verify that the actual list returned contains
     * the expected elements in the expected order. This test will also 
     * verify that getFiles() will throw an InvalidFileIDException exception
     * when passed an invalid file ID. Finally, this test will also verify 
     * that getFiles() will return an empty list when passed a null file 
     * ID list.
     * 
     * Note: Media Desctriptor files are not used in this test
     */
    public void testDMRGetFiles()
    {
        String testName = "testDMRGetFiles()";
        log("\n\n===== " + testName + " =====\n\n");
        
        try
        {
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo);
            
            // Create a (modifiable) list to contain the file ID's
            // being passed to the MR
            List fileIDList = new ArrayList();
            // Each ID is a distinct String instance, so the reader has to match IDs by equals(),
            // not by identity.
            fileIDList.add(new String("a"));
            fileIDList.add(new String("win_installer"));
            fileIDList.add(new String("unix_installer"));
            fileIDList.add(new String("install_readme"));
            fileIDList.add(new String("webxml_dtd"));
            
            // Get a list of the expected real filenames based on the list
            // of fileID's passed as a parameter to getFiles(List fileIDList))
            List actualResultList = (ArrayList) mediaReader.getFiles(fileIDList);
            
            // Verify that the returned list matches the expected one
            // by verifying that all elements, and the order, of both
            // lists match
            List expResultList = new ArrayList();
             
            // for FID "a" the actual filename must be "build/si/demo/actions.xml"
            expResultList.add("build/si/demo/actions.xml");   
            
            // for FID "win_installer" the actual filename must be "FILES/installproducts.bat"
            expResultList.add("FILES/installproducts.bat");
            
            // for FID "unix_installer" the actual filename must be "FILES/installproducts.sh"
            expResultList.add("FILES/installproducts.sh");
            
            // for FID "install_readme" the actual filename must be "packagedIU.xml"
            expResultList.add("packagedIU.xml");
            
            // for FID "webxml_dtd" the actual filename must be "j2ee/dtds/web-app_2_2.dtd"
            expResultList.add("j2ee/dtds/web-app_2_2.dtd");
            
            
            // Verify that all the elements in both lists match
            try
            {
                    // Sizes are compared first so that iter2.next() below cannot run past the end
                    // of the expected list while iter1 still has elements.
                    assertTrue("Actual list size `" + actualResultList.size()
                                    + "` did not match expected size `" + expResultList.size() + "`",
                                    actualResultList.size() == expResultList.size());
    
                    Iterator iter1 = actualResultList.iterator();
                    Iterator iter2 = expResultList.iterator();
                    int i=0;
    
                    // The comparison is by position, so getFiles() must keep the order of the
                    // input IDs.
                    while (iter1.hasNext())
                    {
                        String actualResultStr = (String)iter1.next();
                        String expResultStr = (String)iter2.next();
                        assertTrue("(" + i + ") File path `" + actualResultStr + "` did not match expected one `" + expResultStr + "`", 
                                   actualResultStr.equals(expResultStr));
                        i++;
                    }
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
                fail(testName + " (1) failed with an unexpected exception: " + e.toString());
                return;
            }
            
            // Verify that an empty list will be returned when passed a null parameter
            assertTrue("`null` parameter did not generate expected Empty List", mediaReader.getFiles(null).isEmpty());
           
            // Verify that calling getFiles() with an `immutable` empty List returns an empty list
            assertTrue("`Collections.EMPTY_LIST` parameter did not generate an expected empty list", mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());
 
            try
            {
                // Add an invalid fileID to the list used as a parameter
                // for getFiles()
                fileIDList.add(new String("c"));
                // The list must be an ArrayList so "c" can be appended here. An immutable list
                // from Collections would throw UnsupportedOperationException, which the outer
                // catch would report as an unexpected failure.
                actualResultList = mediaReader.getFiles(fileIDList);
                // We should never get here. Therefore, we abort the test case.
                fail(testName + " FAILED (1): did not throw an expected InvalidFileIDException.\n");
            }
            catch (InvalidFileIDException iidEx)
            {
                // The invalid ID is last, so the five valid IDs before it do not stop the
                // exception from being raised.
                log("PASSED: caught InvalidFileIDException as expected\n");
                log("Exception caught was: " + iidEx.toString());
                // test actually passed, so return
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " (2) failed with an unexpected exception: " + e.toString());
            return;
        }
        
        // the correct Exception was not thrown 
        fail(testName + " FAILED (3): did not throw an expected exception.\n");
    }
    
    /**
     * Test: Attempt to get the local file system root model file name.
     * Effects: Verifies that the getRootIU() method
     * works as expected .
     * 
     * This test will call getRootIU(), then, verify that the actual value
     * returned equals the local drive form of the deployment descriptor URI
     * and that no unexpected exception is thrown.
     * 
     * Note: Media Descriptor files are not used in this test
     */
    public void testDMRGetRootIU()
    {
        String testName = "testDMRGetRootIU()";
        log("\n\n===== " + testName + " =====\n\n");
        
        try
        {
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo);
            
            // Verify that the returned filename matches the local drive
            // form of myRemMediaIUDDFile
            String actualResultStr1 = mediaReader.getRootIU();
            // The expected path is built with the same utility the reader is assumed to use, so
            // only the conversion result is checked, not a literal path.
            String expResStr1 = MediaReaderUtil.convertUriToLocalDrive(myRemMediaIUDDFile);
            assertTrue("(1) File path `" + actualResultStr1 + "` did not match expected one `" + expResStr1 + "`", 
                        actualResultStr1.equals(expResStr1));
        }
        catch (InvalidFileIDException iidEx) 
        {
            iidEx.printStackTrace();
            fail(testName + " FAILED (1): An unexpected exception caught: " + iidEx.toString());
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " FAILED (2): An unexpected exception caught: " + e.toString());
            return;
        }
        
        log("PASSED: " + testName + " acted as expected\n");
    }
    
    /**
     * Test: Attempt to obtain the InputStream associated with a file ID
     * from the local file system.
     * 
     * This test will call getFileInputStream() with a known fileID, then, verify 
     * that the actual InputStream returned equals the expected one. 
     * 
     * Note: Media Descriptor files are not used in this test
     */
    public void testDMRGetFileInputStream()
    {
        String testName = "testDMRGetFileInputStream()";
        log("\n\n===== " + testName + " =====\n\n");
        
        BufferedInputStream expInput2 = null, actualInput2 = null;
      
        try 
        {
            int input1;
            int expinput1;
            // The expected bytes come straight from the disk copy under cdrom_drive1, so the
            // fixture for "install_readme" must be that META-INF file.
            BufferedInputStream expInput1 = new BufferedInputStream(new FileInputStream(cdrom_drive1 + "/META-INF/packagedIU.xml")); 
            
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo); 
            // The cast means getFileInputStream() must hand back a BufferedInputStream here. Any
            // other type fails through the generic catch.
            actualInput2 = (BufferedInputStream) mediaReader.getFileInputStream("install_readme");
            
            input1 = actualInput2.read();
            expinput1 = expInput1.read();
                      
            while (input1 != -1 && expinput1 != -1) 
            {
                assertEquals(input1, expinput1);
                input1 = actualInput2.read();
                expinput1 = expInput1.read();
            }
            
            // The loop stops as soon as either stream ends. This check makes a length mismatch
            // fail, for example a 10-byte file against an 11-byte one.
            assertTrue("input1 `" + input1 + "` and expinput1 `" + expinput1 + "` were different", (input1 == -1 && expinput1 == -1));
          
        }
        catch (MediaReaderException ne) 
        {
            ne.printStackTrace();
            fail(testName + " FAILED (1): An unexpected MediaReaderException caught: " + ne);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " FAILED (2): An unexpected exception caught: " + e);
            return;
        }
        finally
        {
         
            try
            {
                // Closing may throw, including for a stream variable that was never assigned. The
                // catch below ignores every such exception.
                actualInput2.close();
                expInput2.close();
                
            }
            catch (Exception e)
            {
                // failures while closing are ignored
            }
            
        }
        
        log("PASSED: " + testName + " acted as expected\n");
    }
    
    /**
     * Test: Attempt to get the local file system file names associated with
     * various media descriptor file ID's.
     * Effects: Verifies that the getFile(java.lang.String fileID) method
     * works as expected when passed valid and invalid fileID's.
     * 
     * This test will first call getFile() with a known fileID, then, verify 
     * that the actual value returned equals the expected one. This test
     * will also verify that getFile() will throw an InvalidFileIDException
     * exception when passed an invalid file ID. Finally, this test will also 
     * verify that getFile() will throw an InvalidFileIDException exception
     * when passed a null file ID.
     * 
     * Note: Media Desctriptor files are used in this test
     */
    public void testDMRGetFileUsingMD()
    {
        String testName = "testDMRGetFileUsingMD()";
        boolean validIDsResolved = false;
        log("\n\n===== " + testName + " =====\n\n");
        
        try
        {
            // If a backup of the Media Descriptor file exists,
            // restore it
            File tfile = new File(myRemMediaMediaDesFile + ".bak");
            if (tfile.exists()) {
                // The backup left by localSetUp is renamed back so this test sees the media
                // descriptor. Later non-MD tests move it aside again in their own setup.
                renameFile(myRemMediaMediaDesFile + ".bak", myRemMediaMediaDesFile);
            }
            
            // The same file IDs as in testDMRGetFile are used here. The descriptor must map "a"
            // and "install_readme" to different paths, as asserted below.
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(myRemMediaMediaDesFile);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo);
        
            // Verify that the returned value for FILEID "a" matches the
            // expected one, as follows: FILES/HelloWorld.txt
            String expResStr1 = "FILES/HelloWorld.txt";
            String actualResultStr1 = mediaReader.getFile("a");
            assertTrue("(1) File path `" + actualResultStr1 + "` did not match expected one `" + expResStr1 + "`", 
                        actualResultStr1.equals(expResStr1));
            
            // Verify that the returned value for FILEID "install_readme" 
            // matches the expected one, as follows: CDFILES/mediadesc_test/mediadesc_README.txt
            String expResStr2 = "CDFILES/mediadesc_test/mediadesc_README.txt";
            String actualResultStr2 = mediaReader.getFile("install_readme");
            assertTrue("(1) File path `" + actualResultStr2 + "` did not match expected one `" + expResStr2 + "`", 
                        actualResultStr2.equals(expResStr2));
            
            validIDsResolved = true;
            try
            {
                actualResultStr2 = mediaReader.getFile("c");
                fail(testName + " FAILED (1): did not throw an expected InvalidFileIDException.\n");
            }
            catch (InvalidFileIDException iidEx)
            {
                // a null file ID must also be rejected
                actualResultStr2 = mediaReader.getFile(null);
                fail(testName + " FAILED (2): did not throw an expected InvalidFileIDException.\n");
            }
        }
        catch (InvalidFileIDException iidEx)
        {
            assertTrue(testName + " FAILED: a valid file ID was rejected: " + iidEx, validIDsResolved);
            log("PASSED: caught InvalidFileIDException as expected\n");
            log("Exception caught was: " + iidEx.toString());
            // test actually passed, so return
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " failed with an unexpected exception: " + e);
        }
        
        // the correct Exception was not thrown
        fail(testName + " FAILED (3): did not throw an expected exception.\n");
    }
    
    /**
     * Test: Attempt to get the local file system file names associated with
     * various file ID's (when passed a list) and convert them into a list.
     * Effects: Verifies that the getFiles(java.util.List fileIDList) method
     * works as expected when passed valid and invalid fileID's.
     * 
     * This test will first call getFiles() with a list containing several
     * (valid) fileID's, then, verify that the actual list returned contains
     * the expected elements in the expected order. This test will also 
     * verify that getFiles() will throw an InvalidFileIDException exception
     * when passed an invalid file ID. Finally, this test will also verify 
     * that getFiles() will return an empty list when passed a null file 
     * ID list.
     * 
     * Note: Media Desctriptor files are used in this test
     */
    public void testDMRGetFilesUsingMD()
    {
        String testName = "testDMRGetFilesUsingMD()";
        log("\n\n===== " + testName + " =====\n\n");
        
        try
        {
            // If a backup of the Media Descriptor file exists,
            // restore it
            File tfile = new File(myRemMediaMediaDesFile + ".bak");
            if (tfile.exists()) {
                // The descriptor is restored before the reader is built, so the media-descriptor
                // mappings are present when the reader is created.
                renameFile(myRemMediaMediaDesFile + ".bak", myRemMediaMediaDesFile);
            }
            
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(myRemMediaMediaDesFile);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo);
            
            // Create a (modifiable) list to contain the file ID's
            // being passed to the MR
            List fileIDList = new ArrayList();
            fileIDList.add(new String("a"));
            fileIDList.add(new String("win_installer"));
            fileIDList.add(new String("unix_installer"));
            fileIDList.add(new String("install_readme"));
            fileIDList.add(new String("webxml_dtd"));
            
            // Get a list of the expected real filenames based on the list
            // of fileID's passed as a parameter to getFiles(List fileIDList))
            List actualResultList = (ArrayList) mediaReader.getFiles(fileIDList);
            
            // Verify that the returned list matches the expected one
            // by verifying that all elements, and the order, of both
            // lists match
            List expResultList = new ArrayList();
             
            // for FID "a"
            expResultList.add("FILES/HelloWorld.txt");   
            
            // for FID "win_installer"
            expResultList.add("FILES/installproducts.bat");
            
            // for FID "unix_installer"
            expResultList.add("FILES/installproducts.sh");
            
            // for FID "install_readme"
            expResultList.add("CDFILES/mediadesc_test/mediadesc_README.txt");
            
            // for FID "webxml_dtd"
            expResultList.add("http://" + remote_host + "/fake_directory/../j2ee/dtds/web-app_2_2.dtd");
            
            
            // Verify that all the elements in both lists match
            try
            {
                    assertTrue("Actual list size `" + actualResultList.size()
                                    + "` did not match expected size `" + expResultList.size() + "`",
                                    actualResultList.size() == expResultList.size());
    
                    Iterator iter1 = actualResultList.iterator();
                    Iterator iter2 = expResultList.iterator();
                    int i=0;
    
                    while (iter1.hasNext())
                    {
                        String actualResultStr = (String)iter1.next();
                        String expResultStr = (String)iter2.next();
                        assertTrue("(" + i + ") File path `" + actualResultStr + "` did not match expected one `" + expResultStr + "`", 
                                   actualResultStr.equals(expResultStr));
                        i++;
                    }
            } 
            catch (Exception e) 
            {
                e.printStackTrace();
                fail(testName + " (1) failed with an unexpected exception: " + e.toString());
                return;
            }
            
            // Verify that an empty list will be returned when passed a null parameter
            assertTrue("`null` parameter did not generate expected Empty List", mediaReader.getFiles(null).isEmpty());
           
            // Verify that calling getFiles() with an `immutable` empty List returns an empty list
            assertTrue("`Collections.EMPTY_LIST` parameter did not generate an expected empty list", mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());
 
            try
            {
                // Add an invalid fileID to the list used as a parameter
                // for getFiles()
                fileIDList.add(new String("c"));
                actualResultList = mediaReader.getFiles(fileIDList);
                // We should never get here. Therefore, we abort the test case.
                fail(testName + " FAILED (1): did not throw an expected InvalidFileIDException.\n");
            }
            catch (InvalidFileIDException iidEx)
            {
                log("PASSED: caught InvalidFileIDException as expected\n");
                log("Exception caught was: " + iidEx.toString());
                // test actually passed, so return
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " (2) failed with an unexpected exception: " + e.toString());
            return;
        }
        
        // the correct Exception was not thrown 
        fail(testName + " FAILED (3): did not throw an expected exception.\n");
    }
    
    
    /**
     * Test: Attempt to obtain the InputStream associated with various
     * Media Descriptor file FID using a local file system as well as 
     * a remote http server.
     * 
     * This test will first call getFileInputStream() with a known fileID, then, verify 
     * that the actual InputStream returned equals the expected one. 
     * 
     * Negative testing is performed for a file ID mapped to the local media,
     * for which getFileInputStream() is expected to throw a MediaReaderException.
     * 
     * Note: Media Desctriptor files are used in this test
     */
    public void testDMRGetFileInputStreamUsingMD()
    {
        String testName = "testDMRGetFileInputStreamUsingMD()";
        log("\n\n===== " + testName + " =====\n\n");
        
        BufferedInputStream actualInput1 = null, expInput2 = null;
      
        try 
        {
            // If a backup of the Media Descriptor file exists,
            // restore it
            File tfile = new File(myRemMediaMediaDesFile + ".bak");
            // The descriptor is restored before the reader is built, so the media-descriptor
            // mappings are present when the reader is created.
            if (tfile.exists()) {
                renameFile(myRemMediaMediaDesFile + ".bak", myRemMediaMediaDesFile);
            }
            
            int input2;
            int expinput2;
            log("Setup expected BufferedInputReader");
            // opening the expected local file fails if it is missing
            new BufferedInputStream(new FileInputStream(cdrom_drive2+"/CDFILES/mediadesc_test/mediadesc_README.txt")); 
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(myRemMediaMediaDesFile);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo);
            
            try 
            {
                // With the media descriptor in place, "install_readme" is expected to be refused
                // with a MediaReaderException. A fail() here throws an Error that this catch does
                // not trap.
                actualInput1 = (BufferedInputStream) mediaReader.getFileInputStream("install_readme");
                fail(testName + " FAILED (1): did not throw an expected InvalidMediaRequestException.\n");
            }
            catch (MediaReaderException ne)
            {
                // expected
            }
            
            // This needs the HTTP server at remote_host to be reachable. Any network error ends in
            // the generic catch as a failure.
            expInput2 = MediaReaderUtil.getBufferedInputStreamFromNetwork("http://" + remote_host, "j2ee/dtds/web-app_2_2.dtd");
            BufferedInputStream actualInput2 = (BufferedInputStream) mediaReader.getFileInputStream("webxml_dtd");
            
            input2 = actualInput2.read();
            expinput2 = expInput2.read();
           
            while (input2 != -1 && expinput2 != -1) 
            {
                assertEquals(input2, expinput2);
                input2 = actualInput2.read();
                expinput2 = expInput2.read();
            }
            
            // Both streams must end together, so a truncated download fails the test.
            assertTrue("input2 `" + input2 + "` and expinput2 `" + expinput2 + "` were different", (input2 == -1 && expinput2 == -1));
          
        }
        catch (MediaReaderException ne) 
        {
            ne.printStackTrace();
            fail(testName + " FAILED (1): An unexpected MediaReaderException caught: " + ne);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " FAILED (2): An unexpected exception caught: " + e);
            return;
        }
        finally
        {
            try
            {
                // Closing may throw, including for a stream that was never assigned. The catch
                // below ignores every such exception.
                actualInput1.close();
                expInput2.close();
            }
            catch (Exception e) 
            {
                // failures while closing are ignored
            }
        }
        
        log("PASSED: " + testName + " acted as expected\n");
    }
    
    /**
     * Test: Attempt to obtain the available language locales and access locale specific
     * resource bundle strings.
     * Effects: Verifies that the getSupportedLocales() method works as expected and return 
     * the expected number of locales. This test will also verify that getResourceBundle()
     * method returns the expected values when different locales are specified.
     */
    public void testDMRLanguageBundleSupport()
    {
        String testName = "testDMRLanguageBundleSupport()";
        log("\n\n===== " + testName + " =====\n\n");
        
        try 
        {
            super.mediaInfo.setDeploymentDescriptorURI(myRemMediaIUDDFile);
            super.mediaInfo.setMediaDescriptorURI(null);
            mediaReader = new DiskMediaReaderImpl(super.mediaInfo); 
            int localeListSize = mediaReader.getSupportedLocales().size();
          
            // This count has to match the number of locale bundles in the fixture media.
            int expSize = 5;
            assertTrue("localeListSize `" + localeListSize + "` and expSize `" + expSize + "` were different", localeListSize == expSize); 
            
            // Test the default resource bundle
            ResourceBundle rb1 = mediaReader.getResourceBundle(mediaReader.getRootBundleName());
            // getString throws MissingResourceException if the key is absent. That exception falls
            // into the generic catch and fails the test.
            String rb1KeyValue = rb1.getString("cap1FeatureDesc");
            String exp1KeyValue = "Capability 1";
            assertTrue("rb1KeyValue `" + rb1KeyValue + "` and exp1KeyValue `" + exp1KeyValue + "` were different", rb1KeyValue.equals(exp1KeyValue));

            // Test the German (de_) locale
            Locale locale_de = new Locale("de","");
            ResourceBundle rb2 = mediaReader.getResourceBundle(mediaReader.getRootBundleName(), locale_de);
            String rb2KeyValue = rb2.getString("cap1FeatureDesc");
            String exp2KeyValue = "Capability 1 [German]";
            assertTrue("rb2KeyValue `" + rb2KeyValue + "` and exp2KeyValue `" + exp2KeyValue + "` were different", rb2KeyValue.equals(exp2KeyValue));
        }
        catch (MediaException me) 
        {
            me.printStackTrace();
            fail(testName + " FAILED (1): An unexpected MediaException caught: " + me);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(testName + " FAILED (2): An unexpected exception caught: " + e);
            return;
        }      
        
        log("PASSED: " + testName + " acted as expected\n");
    }
}
