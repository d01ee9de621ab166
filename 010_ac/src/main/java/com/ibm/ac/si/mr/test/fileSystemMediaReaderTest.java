/*
 * Exercises FileSystemMediaReaderImpl through JUnit 3 test methods that share the inherited
 * mediaInfo and mediaReader fields. Each test points mediaInfo at a deployment descriptor, and for
 * the media-descriptor variants also at a media descriptor, then builds a fresh reader. It then
 * checks resolved file paths, byte-for-byte stream contents, the root IU path and object, a nested
 * reader, locales and resource bundles against literal expectations. localSetUp moves any media
 * descriptor files aside to a .bak name, and every test whose name contains UsingMD moves them
 * back before building its reader, so those tests depend on that order of steps. Expected
 * exceptions are caught inside the test, which logs and returns, while any other Exception ends in
 * Assert.fail.
 */
package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.checker.SchemaInvalidException;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.filesystem.FileSystemMediaReaderImpl;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import junit.framework.Assert;
import junit.textui.TestRunner;

/**
 * A JUnit Tests for the FileSystemMediaReaderImpl Class.
 */
public class fileSystemMediaReaderTest extends MediaReaderTestBase {

	////////////////////////////////////////////////////
	// Class constants
	////////////////////////////////////////////////////  
	/** Component Copyright Notice */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	/** sccs id for this component */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/** Cached class object of this test class, used by main() */
	static Class testClass;

	/**
	 * Constructor sets the test case's name.
	 * 
	 * @param name <code>java.lang.String</code> test name.
	 */
	public fileSystemMediaReaderTest(String name) {
		super(name);
	}

	/**
	 * Main function runs the test.
	 * 
	 * @param args (ignored)
	 */
	public static void main(String[] args) {
		// Runs every test method of this class in the JUnit text runner. The Class object is
		// looked up once through classForName and cached in testClass, so a later call reuses the
		// cached value instead of looking it up again.
		TestRunner.run((testClass == null) ? (testClass = classForName("com.ibm.ac.si.mr.test.fileSystemMediaReaderTest")) : testClass);
	}

	/**
	 * Sets up all the objects common for each test case, including common parameters.
	 *  
	 */
	// -- JUnit Initialization Methods --------------------------------------
	protected void localSetUp() throws Exception {
		
		// Create local Objects 
		log("local objects created");

		// Builds the default MediaInfo from myIUDDFile with both other arguments null, and a
		// reader over it. Every test reassigns mediaReader before using it, and all but the two
		// constructor tests set both URIs on this same MediaInfo first, so their outcome does not
		// depend on what this default holds.
		super.mediaInfo = new MediaInfo(super.myIUDDFile,null,null);
		super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

		// If a Media Descriptor file is hanging around, move it. 
		if (new File(super.myRefMediaDesFile).exists())
		  renameFile(super.myRefMediaDesFile, super.myRefMediaDesFile+".bak");

		// Moving both media descriptor files to a .bak name means that, whatever the reader does
		// with a null media descriptor URI, these files are not on disk for it to find. The tests
		// whose names contain UsingMD rename the .bak copies back before they build their reader.
		if (new File(super.noRefMediaDesFile).exists())
		  renameFile(super.noRefMediaDesFile, super.noRefMediaDesFile+".bak");

	} // End localSetUp 

	/**
	 * Tests the one-parameter FileSystemMediaReaderImpl(MediaInfo) constructor. The constructor
	 * should return a FileSystemMediaReader object if the constructor succeeded.
	 *  
	 */
	public void testFSMROneParamConstructor() {
		log("\n\n===== testFSMROneParamConstructor() =====\n\n");

		try {
			// This test sets no URIs, so the reader is built from whatever mediaInfo currently
			// holds; the assertions only require that construction succeeds.
			super.mediaReader = new FileSystemMediaReaderImpl(super.mediaInfo);
			
			Assert.assertNotNull("(1) FileSystemMediaReader object failed to be created",
					super.mediaReader);

			Assert.assertTrue(
					"(2) FileSystemMediaReader object was not of the correct object",
					(super.mediaReader instanceof FileSystemMediaReaderImpl));

			// A null MediaInfo must be accepted without an exception. Any Exception thrown here
			// reaches the handler below and fails the test.
			super.mediaReader = new FileSystemMediaReaderImpl(null);
			
			Assert.assertNotNull("(3) FileSystemMediaReader object failed to be created",
					  super.mediaReader);

			Assert.assertTrue("(4) FileSystemMediaReader object was not of the correct object",
					(super.mediaReader instanceof FileSystemMediaReaderImpl));
			
		} catch (Exception e) {
			e.printStackTrace();
			// JUnit reports a failed Assert by throwing AssertionFailedError, an Error rather than
			// an Exception. Those failures therefore pass this handler untouched, and only
			// exceptions thrown by the reader itself land here.
			Assert.fail("testFSMROneParamConstructor() failed with an unexpected exception: "
					+ e);
		}

		// Reached only when both constructions and all four assertions succeed; the log call
		// records the pass and does not change the outcome.
		log("PASSED: Recieved the expected results\n");

	} // End testFSMROneParamConstructor

	/**
	 * Tests the two-parameter FileSystemMediaReaderImpl constructor. The constructor should
	 * return a FileSystemMediaReader object if the constructor succeeded.
	 *  
	 */
	public void testFSMRTwoParamConstructor() {
		log("\n\n===== testFSMRTwoParamConstructor() =====\n\n");

		try {
			// Same checks for the two-argument constructor, with the second argument null.
			super.mediaReader = new FileSystemMediaReaderImpl(super.mediaInfo,null);

			Assert.assertNotNull("(1) FileSystemMediaReader object failed to be created",
					  super.mediaReader);

			Assert.assertTrue("(2) FileSystemMediaReader object was not of the correct object",
					(super.mediaReader instanceof FileSystemMediaReaderImpl));

			// The cast to MediaInfo fixes which constructor a bare null binds to. With both
			// arguments null the reader must still be built without throwing.
			super.mediaReader = new FileSystemMediaReaderImpl((MediaInfo)null,null);
			
			Assert.assertNotNull("(3) FileSystemMediaReader object failed to be created",
					  super.mediaReader);
			
			Assert.assertTrue("(4) FileSystemMediaReader object was not of the correct object",
					(super.mediaReader instanceof FileSystemMediaReaderImpl));

		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRTwoParamConstructor() failed with an unexpected exception: "
					+ e);
		}

		log("PASSED: Recieved the expected results\n");

	} // End testFSMRTwoParamConstructor

	/**
	 * Tests the FileSystemMediaReaderImpl.getFile(String fileID) Method. The getFile() Method
	 * should return a String value equal to the actual path to the referenced File.
	 */
	public void testFSMRGetFile() {
		log("\n\n===== testFSMRGetFile() =====\n\n");

		try {

			// Both URIs are set before the reader is built. The media descriptor URI is null, so
			// the expected paths below are the ones this reader produces from the deployment
			// descriptor named by myIUDDFile.
			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            // Look up 'a' file, verify location is as expected
            String path = super.mediaReader.getFile("a");
            // The comparison is exact String equality, so the reader must return the path as
            // stored: relative and not normalised, rather than an absolute or canonical form.
            String expPath = "build/si/demo/actions.xml";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));


            // Look up 'install_readme' file, verify location is as expected
            path = super.mediaReader.getFile("install_readme");
            // The leading ../ must survive in the returned value. The stream tests show that this
            // ID's bytes equal ./FILES/README.txt under the working directory, so the reader opens
            // the path against some other base.
            expPath = "../FILES/README.txt";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));

			// Now test an invalid file ID, then a null file ID
            // verify InvalidFileIDException is thrown
			try {
			    // An unknown ID must throw InvalidFileIDException. If the call returns instead,
			    // Assert.fail raises an Error that escapes both handlers and fails the test.
			    super.mediaReader.getFile("c");
			    Assert.fail("testFSMRGetFile() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    // Inside the handler for the first expected exception, a null ID must throw
			    // InvalidFileIDException too. That second exception leaves the inner block and is
			    // caught by the outer handler, which is the path that passes the test.
			    super.mediaReader.getFile(null);
			    Assert.fail("testFSMRGetFile() FAILED (2): did not throw an expected InvalidFileIDException.\n");
			}

		} catch (InvalidFileIDException e) {
			// Catching here and returning marks the pass. The Assert.fail at the end of the method
			// runs only if the try block completes without any exception or failure.
			log("PASSED: caught InvalidFileIDException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			// Any other Exception fails the test here, including an InvalidMediaException that is
			// not an InvalidFileIDException.
			Assert.fail("testFSMRGetFile() failed with an unexpected exception: " + e);
		}

		Assert.fail("testFSMRGetFile() FAILED (3): did not throw an expected exception.\n");

	} // End testFSMRGetFile
	
	
	/**
	 * Tests the FileSystemMediaReaderImpl.getFile(String fileID) Method. The getFile() Method
	 * should return a String value equal to the actual path to the referenced File.
	 */
	public void testFSMRGetFileWithNoManifestDir() {
		log("\n\n===== testFSMRGetFileWithNoManifestDir() =====\n\n");

		try {

			// Same flow as testFSMRGetFile, but the deployment descriptor is the one named by
			// myNoManifestDirIUDDFile.
			super.mediaInfo.setDeploymentDescriptorURI(super.myNoManifestDirIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            // Look up 'a' file, verify location is as expected
            String path = super.mediaReader.getFile("a");
            String expPath = "build/si/demo/actions.xml";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));
            
            // Look up 'install_readme' file, verify location is as expected
            path = super.mediaReader.getFile("install_readme");
            // Here the expected prefix is ./ instead of ../, the only expected value that differs
            // from testFSMRGetFile. The ID 'a' still maps to build/si/demo/actions.xml.
            expPath = "./FILES/README.txt";

           
            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));

			// Now test an invalid file ID, then a null file ID
            // verify InvalidFileIDException is thrown
			try {
			    super.mediaReader.getFile("c");
			    Assert.fail("testFSMRGetFileWithNoManifestDir() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    super.mediaReader.getFile(null);
			    Assert.fail("testFSMRGetFileWithNoManifestDir() FAILED (2): did not throw an expected InvalidFileIDException.\n");
			}
            
		} catch (InvalidFileIDException e) {
			log("PASSED: caught InvalidFileIDException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileWithNoManifestDir() failed with an unexpected exception: " + e);
		}

		Assert.fail("testFSMRGetFileWithNoManifestDir() FAILED (3): did not throw an expected exception.\n");

	} // End testFSMRGetFileWithNoManifestDir
	

	/**
	 * Tests the FileSystemMediaReaderImpl.getFile(RootIUTypeID rootIUTypeID, String fileID) Method.
	 * The getFile() Method should return a String value equal to the actual path to the referenced
	 * File.
	 */
	public void testFSMRGetFileWithRootIUTypeID() {
		log("\n\n===== testFSMRGetFileWithRootIUTypeID() =====\n\n");

		try {
			// Plain deployment descriptor, no media descriptor. The type-ID lookups below are
			// compared with exact String equality, like the one-argument lookups.
			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// Look up 1st test RootIUTypeID
            RootIUTypeID rootIUTypeID1 = new RootIUTypeID("11111111111111111111111111111111", "1.0");

            // refPackage1 is looked up under the first type ID, and the result must be the bare
            // file name with no directory part.
            String path = super.mediaReader.getFile(rootIUTypeID1, "refPackage1");
            String expPath = "referenced_packagedIU.xml";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));


			// Look up 2nd test RootIUTypeID
            RootIUTypeID rootIUTypeID2 = new RootIUTypeID("11111111111111111111111111111112", "1.0");

            // The second type ID is paired with refPackage4 and must yield
            // noreferences_packagedIU.xml. testFSMRGetFileWithRootIUTypeIDUsingMD expects the same
            // name when a media descriptor is set.
            path = super.mediaReader.getFile(rootIUTypeID2, "refPackage4");
            expPath = "noreferences_packagedIU.xml";

            Assert.assertTrue("(2) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));

			// Now test 3rd RootIUTypeID, on a media container rooted IU
            RootIUTypeID rootIUTypeID3 = new RootIUTypeID("111111111111111111111111111111FF", "1.0");

            // Under the third type ID, the ID 'a' must give the same path as the one-argument
            // getFile("a") in testFSMRGetFile.
            path = super.mediaReader.getFile(rootIUTypeID3, "a");
            expPath = "build/si/demo/actions.xml";

            Assert.assertTrue("(3) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));

			// Now test invalid file ID, on a media container rooted IU, then null arguments
			try {
			    // An unknown ID under the third type ID must throw InvalidFileIDException, which
			    // the inner handler catches.
			    super.mediaReader.getFile(rootIUTypeID3, "c");
			    Assert.fail("testFSMRGetFileWithRootIUTypeID() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    // Both arguments are null here. Unlike the one-argument tests, the outer handler
			    // catches InvalidMediaException, so the test passes only when an
			    // InvalidMediaException, or a subtype of it, escapes the try block. Any other
			    // Exception reaching the generic handler fails the test.
			    super.mediaReader.getFile(null, null);
			    Assert.fail("testFSMRGetFileWithRootIUTypeID() FAILED (2): did not throw an expected InvalidFileIDException.\n");
			}
	        

		} catch (InvalidMediaException e) {
			log("PASSED: caught InvalidMediaException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileWithRootIUTypeID() failed with an unexpected exception: " + e);
		}

		Assert.fail("testFSMRGetFileWithRootIUTypeID() FAILED (3): did not throw an expected exception.\n");

	} // End testFSMRGetFileWithRootIUTypeID

	/**
	 * Tests the FileSystemMediaReaderImpl.getFiles(List fileIDList) Method. The getFiles() Method
	 * should return a List of Strings.
	 */
	public void testFSMRGetFiles() {
		log("\n\n===== testFSMRGetFiles() =====\n\n");

		try {
			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            // Five IDs whose expected paths are added below in the same order. This list is kept
            // and later extended with an unknown ID.
            List fileIDList = new ArrayList();

            fileIDList.add(new String("a"));
            fileIDList.add(new String("win_installer"));
            fileIDList.add(new String("unix_installer"));
            fileIDList.add(new String("install_readme"));
            fileIDList.add(new String("webxml_dtd"));

	        // The result is cast to ArrayList, so getFiles must return that class here. Any other
	        // List type would throw ClassCastException into the outer handler and fail the test.
	        List fileList = (ArrayList)super.mediaReader.getFiles(fileIDList);
	        List expFileList = new ArrayList();

            // win_installer and unix_installer map under FILES/ with no ../ prefix, while
            // install_readme keeps ../ as in testFSMRGetFile. webxml_dtd maps to a path under
            // j2ee/.
            expFileList.add("build/si/demo/actions.xml");
	        expFileList.add("FILES/installproducts.bat");
	        expFileList.add("FILES/installproducts.sh");
	        expFileList.add("../FILES/README.txt");
	        expFileList.add("j2ee/dtds/web-app_2_2.dtd");

            // Check retrieved list against expected default list
	        try {
                // Sizes are checked before the pairwise loop, because the loop walks only the
                // returned list. For example, three returned paths against five expected would
                // otherwise pass after three matches, with the last two expected entries never
                // compared.
                Assert.assertTrue("Actual list size `" + fileList.size() + "` did not match expected size `" + expFileList.size() + "`",
 	           	                (fileList.size() == expFileList.size()));

	            Iterator fileListIterator = fileList.iterator();
	            Iterator expFileListIterator = expFileList.iterator();

	            String filePath;
	            String expfilePath;

		        int i = 0;

		        // Comparing pairwise in iteration order means getFiles must return the paths in
		        // the same order as the input IDs. i counts from 0, so the message names the
		        // failing position.
		        while (fileListIterator.hasNext()) {

		            filePath = (String) fileListIterator.next();
		            expfilePath = (String) expFileListIterator.next();

                    Assert.assertTrue("(" + i + ") File path `" + filePath + "` did not match expected "
					    + "one `" + expfilePath + "`",
				    (filePath.equals(expfilePath)));

		            i++;
		        }
	        } catch (Exception e) {
				e.printStackTrace();
				Assert.fail("testFSMRGetFiles() (1) failed with an unexpected exception: " + e.toString());
				return;
	        }

            // Make sure that null image file ID list will return an empty list
            List nullList = super.mediaReader.getFiles(null);
            // getFiles(null) must return an empty list, not null or an exception. A null return
            // would throw NullPointerException on isEmpty, which the outer handler turns into a
            // failure; Collections.EMPTY_LIST must likewise give an empty result.
            Assert.assertTrue("`null` parameter did not generate expected Empty List", nullList.isEmpty());

            // Make sure that Collections.EMPTY_LIST image file ID list will return an empty list
			Assert.assertTrue("`Collections.EMPTY_LIST` parameter did not generate an expected empty list",
				super.mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

			// Now test invalid file ID
            // verify InvalidFileIDException is thrown
			try {
	            // The five valid IDs stay in the list and 'c' is appended. A single unknown entry
	            // must make the whole call throw InvalidFileIDException; if the call returns
	            // anything, including a partial list, the following Assert.fail stops the test.
	            fileIDList.add(new String("c"));
			    super.mediaReader.getFiles(fileIDList);
			    Assert.fail("testFSMRGetFiles() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    // The expected exception is handled inside the outer try and the method returns,
			    // so the generic handler and the final Assert.fail are not reached on success.
			    log("PASSED: caught InvalidFileIDException as expected\n");
			    log("Exception caught was: " + e.toString());
				return;
			}
	        
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFiles() (2) failed with an unexpected exception: " + e.toString());
			return;
		}

		Assert.fail("testFSMRGetFiles() FAILED (3): did not throw an expected exception.\n");
	} // End testFSMRGetFiles

	/**
	 * Tests the FileSystemMediaReaderImpl.getMediaReader(String) Method. The root IU of the
	 * returned reader should be named NoReferencesIU.
	 */
	public void testFSMRGetMediaReader() {
		log("\n\n===== testFSMRGetMediaReader() =====\n\n");

		try {
			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            // The reader for "RefIU4" is a second reader, resolved from the referenced IU. Its
            // root IU object is cast to InstallableUnit to read the name. Referenced IUs are
            // keyed by their name and the type of the IU that references them (RefIU1).
            String iuName = ((InstallableUnit) super.mediaReader.getMediaReader("RefIU4|"
                            + new RootIUTypeID("11111111111111111111111111111111", "1.0"))
							.getRootObject()).getIUName();

			// The key above is built by string concatenation, so after the | separator it depends
			// on RootIUTypeID's toString form. The nested reader's root object must be an
			// InstallableUnit with this name; a different root type would throw
			// ClassCastException, and the generic handler would fail the test.
			String expIUName = "NoReferencesIU";

			Assert.assertTrue("(1) Retreived IUName `" + iuName + "` did not match "
					+ "expected one `" + expIUName + "`", (iuName.equals(expIUName)));
		} catch (MediaException e) {
			// MediaException and any other Exception are both failures here; the two handlers
			// differ only in the message label.
			e.printStackTrace();
			Assert.fail("testFSMRGetMediaReader() FAILED (1): An unexpected exception caught: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetMediaReader() FAILED (2): An unexpected exception caught: " + e.toString());
			return;
		}

		log("PASSED: testFSMRGetMediaReader acted as expected\n");

	} // End testFSMRGetMediaReader

	/**
	 * Tests the FileSystemMediaReaderImpl.getRootIU() Method. The getRootIU() Method should return
	 * a String value equal to the deployment descriptor path.
	 */
	public void testFSMRGetRootIU() {
		log("\n\n===== testFSMRGetRootIU() =====\n\n");

		try {
			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// getRootIU must hand back exactly the deployment descriptor URI that was set, with no
			// resolution or normalisation, since the expected value is that same field.
			String path = super.mediaReader.getRootIU();

			String expPath = super.myIUDDFile;

			Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`", (path.equals(expPath)));

		} catch (InvalidFileIDException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetRootIU() FAILED (1): An unexpected exception caught: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetRootIU() FAILED (2): An unexpected exception caught: " + e.toString());
			return;
		}

		log("PASSED: testFSMRGetRootIU acted as expected\n");

	} // End testFSMRGetRootIU

	/**
	 * Tests the FileSystemMediaReaderImpl.getRootObject() Method. The getRootObject() Method
	 * should throw exception at schema validation level.
	 */
	public void testFSMRGetRootIUObjectForSchemaInvalidException() {
		log("\n\n===== testFSMRGetRootIUObjectForSchemaInvalidException() =====\n\n");

		try {
			// The descriptor named by myInvalidIUDDFile is expected to fail schema validation. The
			// reader is constructed inside the try, so a SchemaInvalidException from the
			// constructor would pass the test just as one from getRootObject would.
			super.mediaInfo.setDeploymentDescriptorURI(super.myInvalidIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            // If getRootObject returns normally, the try completes and the final Assert.fail
            // reports the missing exception.
            super.mediaReader.getRootObject(); 
            
		} catch (SchemaInvalidException e) {
			log("PASSED: caught SchemaInvalidException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetRootIUObjectForSchemaInvalidException() FAILED (2): An unexpected exception caught: " + e.toString());
			return;
		}

		Assert.fail("testFSMRGetRootIUObjectForSchemaInvalidException() FAILED (3): did not throw an expected exception.\n");

		
	} // End testFSMRGetRootIUObjectForSchemaInvalidException


	/**
	 * Tests the FileSystemMediaReaderImpl.getFileInputStream(String fileID) Method. The
	 * getFileInputStream() Method should return a InputStream of the file specified by the
	 * mediaFileID param.
	 */
	public void testFSMRGetFileInputStream() {
		log("\n\n===== testFSMRGetFileInputStream() =====\n\n");

		BufferedInputStream input1 = null;
		BufferedInputStream input2 = null;
		BufferedInputStream input3 = null;
		BufferedInputStream expinput1 = null;
		BufferedInputStream expinput2 = null;
		BufferedInputStream expinput3 = null;

		try {
			// The expected bytes are read straight from the file system, relative to the working
			// directory, without going through the reader.
			expinput1 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/README.txt");

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// The returned stream is cast to BufferedInputStream, so getFileInputStream must
			// return that class. This is the ID that getFile maps to ../FILES/README.txt.
			input1 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b1 = input1.read();
			int b1extra = expinput1.read();

			// Both streams are read one byte at a time in lockstep. The loop stops as soon as
			// either stream reports end of stream (-1), and each pair of bytes is asserted equal
			// along the way.
			while ((b1 != -1) && (b1extra != -1)) {
				Assert.assertEquals(b1, b1extra);

				b1 = input1.read();
				b1extra = expinput1.read();
			}

			// Requiring both values to be -1 together catches a length mismatch that the loop
			// cannot. With 10 bytes from the reader and 11 expected, the loop ends with b1 = -1
			// while b1extra still holds a byte value, and this assertion fails.
			Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
					+ "` were different", ((b1 == -1) && (b1extra == -1)));

			expinput2 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/README.txt");

			// The same file is read through the absolute form of the deployment descriptor
			// location. Its bytes must match the same README, so the absolute and relative
			// descriptor locations must resolve install_readme to the same content.
			super.mediaInfo.setDeploymentDescriptorURI(super.myAbsoluteIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input2 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b2 = input2.read();
			int b2extra = expinput2.read();

			while ((b2 != -1) && (b2extra != -1)) {
				Assert.assertEquals(b2, b2extra);

				b2 = input2.read();
				b2extra = expinput2.read();
			}

			Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
					+ "` were different", ((b2 == -1) && (b2extra == -1)));

			expinput3 = MediaReaderUtil
			        .getBufferedInputStreamFromFileSystem("file:./pkg/HelloWorldCC.zip");

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// A zip package is compared the same way, so the stream must match byte for byte for
			// binary content as well as text.
			input3 = (BufferedInputStream) super.mediaReader.getFileInputStream("hello_world_cc_zip");

			int b3 = input3.read();
			int b3extra = expinput3.read();

			while ((b3 != -1) && (b3extra != -1)) {
				Assert.assertEquals(b3, b3extra);

				b3 = input3.read();
				b3extra = expinput3.read();
			}

			Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
					+ "` were different", ((b3 == -1) && (b3extra == -1)));

		} catch (MediaReaderException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStream() FAILED (1): An unexpected MediaReaderException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStream() FAILED (2): An unexpected exception caught: " + e);
			return;
		} finally {
			try {
				input1.close();
				input2.close();
				input3.close();
				expinput1.close();
				expinput2.close();
				expinput3.close();
			} catch (Exception e) {
				// Can safely ignore close exception
			}
		} // End try/catch/finally

		log("PASSED: testFSMRGetFileInputStream acted as expected\n");

	} // End testFSMRGetFileInputStream

	/**
	 * Tests the FileSystemMediaReaderImpl.getFileInputStream(String fileID) Method. The
	 * getFileInputStream() Method should return a InputStream of the file specified by the
	 * mediaFileID param.
	 */
	public void testFSMRGetFileInputStreamUsingLocal() {
		log("\n\n===== testFSMRGetFileInputStreamUsingLocal() =====\n\n");

		BufferedInputStream input1 = null;
		BufferedInputStream input2 = null;
		BufferedInputStream expinput1 = null;
		BufferedInputStream expinput2 = null;

		try {
			expinput1 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/README.txt");

			// Same byte comparison as testFSMRGetFileInputStream, using the descriptor named by
			// myLocalIUDDFile and then its absolute form, myLocalAbsoluteIUDDFile. Both must
			// resolve install_readme to the content of ./FILES/README.txt.
			super.mediaInfo.setDeploymentDescriptorURI(super.myLocalIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input1 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b1 = input1.read();
			int b1extra = expinput1.read();

			while ((b1 != -1) && (b1extra != -1)) {
				Assert.assertEquals(b1, b1extra);

				b1 = input1.read();
				b1extra = expinput1.read();
			}

			Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
					+ "` were different", ((b1 == -1) && (b1extra == -1)));

			expinput2 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/README.txt");

			super.mediaInfo.setDeploymentDescriptorURI(super.myLocalAbsoluteIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input2 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b2 = input2.read();
			int b2extra = expinput2.read();

			while ((b2 != -1) && (b2extra != -1)) {
				Assert.assertEquals(b2, b2extra);

				b2 = input2.read();
				b2extra = expinput2.read();
			}

			Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
					+ "` were different", ((b2 == -1) && (b2extra == -1)));

		} catch (MediaReaderException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamUsingLocal() FAILED (1): An unexpected MediaReaderException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamUsingLocal() FAILED (2): An unexpected exception caught: " + e);
			return;
		} finally {
			try {
				input1.close();
				input2.close();
				expinput1.close();
				expinput2.close();
			} catch (Exception e) {
				// Can safely ignore close exception
			}
		} // End try/catch/finally

		log("PASSED: testFSMRGetFileInputStreamUsingLocal acted as expected\n");

	} // End testFSMRGetFileInputStreamUsingLocal


	/**
	 * Tests the FileSystemMediaReaderImpl.getFile(String fileID) Method. The getFile() Method
	 * should return a String value equal to the actual path to the referenced File.
	 */
	public void testFSMRGetFileUsingMD() {
		log("\n\n===== testFSMRGetFileUsingMD() =====\n\n");

		try {
		    // If a Media Descriptor file is hanging around, put it back. 
			if (new File(super.myRefMediaDesFile+".bak").exists())
	          renameFile(super.myRefMediaDesFile+".bak", super.myRefMediaDesFile);

			// The .bak copies exist only if localSetUp moved them. Restoring both descriptor files
			// before the reader is built lets the media descriptor URI set below name a file that
			// is present.
			if (new File(super.noRefMediaDesFile+".bak").exists())
	          renameFile(super.noRefMediaDesFile+".bak", super.noRefMediaDesFile);

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			// With a media descriptor URI set, lookups return different paths than the deployment
			// descriptor alone gives. For example, 'a' now maps to FILES/HelloWorld.txt instead of
			// build/si/demo/actions.xml.
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            /**
             * Look up 'a' file, verify location is as expected
             */
            String path = super.mediaReader.getFile("a");
            String expPath = "FILES/HelloWorld.txt";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`", (path.equals(expPath)));


            // Look up 'install_readme' file, verify location is as expected
            path = super.mediaReader.getFile("install_readme");
            // install_readme keeps a ../ prefix but now points into FILES/mediadesc_test, again
            // compared exactly.
            expPath = "../FILES/mediadesc_test/mediadesc_README.txt";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`", (path.equals(expPath)));

			// Now test an invalid file ID, then a null file ID
            // verify InvalidFileIDException is thrown
			try {
			    super.mediaReader.getFile("c");
			    Assert.fail("testFSMRGetFileUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    super.mediaReader.getFile(null);
			    Assert.fail("testFSMRGetFileUsingMD() FAILED (2): did not throw an expected InvalidFileIDException.\n");
			}

		} catch (InvalidFileIDException e) {
			log("PASSED: caught InvalidFileIDException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileUsingMD() failed with an unexpected exception: " + e);
	        return;
		}

		Assert.fail("testFSMRGetFileUsingMD() FAILED (3): did not throw an expected exception.\n");

	} // End testFSMRGetFileUsingMD
	
	
	/**
	 * Tests the FileSystemMediaReaderImpl.getFile(String fileID) Method, with a long relative
	 * path in iUDDAccessLocation. The getFile() Method should return a String value equal to 
	 * the actual path to the referenced File.
	 */
	public void testFSMRGetFileWithLongRelativeIUDD() {
		log("\n\n===== testFSMRGetFileWithLongRelativeIUDD() =====\n\n");
	
		try {
	
			// No media descriptor URI is set here and the .bak files are not restored, yet the
			// expected paths equal those in testFSMRGetFileUsingMD. These values must therefore be
			// produced from the descriptor named by myLongRelativeIUDDFile.
			super.mediaInfo.setDeploymentDescriptorURI(super.myLongRelativeIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader = new FileSystemMediaReaderImpl(super.mediaInfo);
	
			/**
			 * Look up 'a' file, verify location is as expected
			 */
			String path = super.mediaReader.getFile("a");
			String expPath = "FILES/HelloWorld.txt";
	
			Assert.assertTrue("(1) File path `" + path + "` did not match expected "
						+ "one `" + expPath + "`", (path.equals(expPath)));
	
	
			// Look up 'install_readme' file, verify location is as expected
			path = super.mediaReader.getFile("install_readme");
			expPath = "../FILES/mediadesc_test/mediadesc_README.txt";
	
			Assert.assertTrue("(1) File path `" + path + "` did not match expected "
						+ "one `" + expPath + "`", (path.equals(expPath)));

			// Now test an invalid file ID, then a null file ID
			// verify InvalidFileIDException is thrown
			try {
				super.mediaReader.getFile("c");
				Assert.fail("testFSMRGetFileWithLongRelativeIUDD() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
				super.mediaReader.getFile(null);
				Assert.fail("testFSMRGetFileWithLongRelativeIUDD() FAILED (2): did not throw an expected InvalidFileIDException.\n");
			}
	
		} catch (InvalidFileIDException e) {
			log("PASSED: caught InvalidFileIDException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileWithLongRelativeIUDD() failed with an unexpected exception: " + e);
			return;
		}
	
		Assert.fail("testFSMRGetFileWithLongRelativeIUDD() FAILED (3): did not throw an expected exception.\n");
	
	} // End testFSMRGetFileWithLongRelativeIUDD


	/**
	 * Tests the FileSystemMediaReaderImpl.getFile(RootIUTypeID rootIUTypeID, String fileID) Method.
	 * The getFile() Method should return a String value equal to the actual path to the referenced
	 * File.
	 */
	public void testFSMRGetFileWithRootIUTypeIDUsingMD() {
		log("\n\n===== testFSMRGetFileWithRootIUTypeIDUsingMD() =====\n\n");

		try {
		    // If a Media Descriptor file is hanging around, put it back. 
			if (new File(super.myRefMediaDesFile+".bak").exists())
	          renameFile(super.myRefMediaDesFile+".bak", super.myRefMediaDesFile);

			if (new File(super.noRefMediaDesFile+".bak").exists())
	          renameFile(super.noRefMediaDesFile+".bak", super.noRefMediaDesFile);

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			// Same restore and setup as testFSMRGetFileUsingMD. The first two type-ID lookups must
			// return the same names as they do without a media descriptor.
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);
			
			// Look up 1st test RootIUTypeID
            RootIUTypeID rootIUTypeID1 = new RootIUTypeID("11111111111111111111111111111111", "1.0");

            String path = super.mediaReader.getFile(rootIUTypeID1, "refPackage1");
            String expPath = "referenced_packagedIU.xml";

            Assert.assertTrue("(1) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));


			// Look up 2nd test RootIUTypeID
            RootIUTypeID rootIUTypeID2 = new RootIUTypeID("11111111111111111111111111111112", "1.0");

            path = super.mediaReader.getFile(rootIUTypeID2, "refPackage4");
            expPath = "noreferences_packagedIU.xml";

            Assert.assertTrue("(2) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));

			// Now test 3rd RootIUTypeID, on a media container rooted IU
            RootIUTypeID rootIUTypeID3 = new RootIUTypeID("111111111111111111111111111111FF", "1.0");

            path = super.mediaReader.getFile(rootIUTypeID3, "a");
            // Only the lookup under the third type ID changes when the media descriptor is used:
            // 'a' gives ./installAction.xml here instead of build/si/demo/actions.xml.
            expPath = "./installAction.xml";

            Assert.assertTrue("(3) File path `" + path + "` did not match expected "
					+ "one `" + expPath + "`",
				(path.equals(expPath)));

			// Now test invalid file ID, then null arguments
			try {
			    super.mediaReader.getFile(rootIUTypeID3, "c");
			    Assert.fail("testFSMRGetFileWithRootIUTypeIDUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    // As in testFSMRGetFileWithRootIUTypeID, the test passes only when an
			    // InvalidMediaException escapes the try block.
			    super.mediaReader.getFile(null, null);
			    Assert.fail("testFSMRGetFileWithRootIUTypeIDUsingMD() FAILED (2): did not throw an expected InvalidFileIDException.\n");
			}
	        

		} catch (InvalidMediaException e) {
			log("PASSED: caught InvalidMediaException as expected\n");
			log("Exception caught was: " + e.toString());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileWithRootIUTypeIDUsingMD() failed with an unexpected exception: " + e);
			return;
		}

		Assert.fail("testFSMRGetFileWithRootIUTypeIDUsingMD() FAILED (3): did not throw an expected exception.\n");

	} // End testFSMRGetFileWithRootIUTypeIDUsingMD

	/**
	 * Tests the FileSystemMediaReaderImpl.getFiles(List fileIDList) Method. The getFiles() Method
	 * should return a List of Strings.
	 */
	public void testFSMRGetFilesUsingMD() {
		log("\n\n===== testFSMRGetFilesUsingMD() =====\n\n");

		try {
		    // If a Media Descriptor file is hanging around, put it back. 
			if (new File(super.myRefMediaDesFile+".bak").exists())
	          renameFile(super.myRefMediaDesFile+".bak", super.myRefMediaDesFile);

			if (new File(super.noRefMediaDesFile+".bak").exists())
	          renameFile(super.noRefMediaDesFile+".bak", super.noRefMediaDesFile);

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			// Restores the descriptor files and sets the media descriptor, so the same five IDs as
			// in testFSMRGetFiles are resolved through it.
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

            List fileIDList = new ArrayList();

            fileIDList.add(new String("a"));
            fileIDList.add(new String("win_installer"));
            fileIDList.add(new String("unix_installer"));
            fileIDList.add(new String("install_readme"));
            fileIDList.add(new String("webxml_dtd"));

	        List fileList = (ArrayList) super.mediaReader.getFiles(fileIDList);
	        List expFileList = new ArrayList();

            // Compared with testFSMRGetFiles, only the entries for 'a', install_readme and
            // webxml_dtd change when the media descriptor is used. The two installer paths stay
            // the same.
            expFileList.add("FILES/HelloWorld.txt");
	        expFileList.add("FILES/installproducts.bat");
	        expFileList.add("FILES/installproducts.sh");
	        expFileList.add("../FILES/mediadesc_test/mediadesc_README.txt");
	        // webxml_dtd now resolves to an HTTP URL built from remote_host. Since the comparison
	        // is exact, the /fake_directory/.. segment must appear unreduced in the returned
	        // string.
	        expFileList.add ("http://" + super.remote_host
				+ "/fake_directory/../j2ee/dtds/web-app_2_2.dtd");

            // Check retrieved list against expected default list
	        try {
                Assert.assertTrue("Actual list size `" + fileList.size() + "` did not match expected size `" + expFileList.size() + "`",
 	           	                (fileList.size() == expFileList.size()));

	            Iterator fileListIterator = fileList.iterator();
	            Iterator expFileListIterator = expFileList.iterator();

	            String filePath;
	            String expfilePath;

		        int i = 0;

		        while (fileListIterator.hasNext()) {

		            filePath = (String) fileListIterator.next();
		            expfilePath = (String) expFileListIterator.next();

                    Assert.assertTrue("(" + i + ") File path `" + filePath + "` did not match expected "
					    + "one `" + expfilePath + "`",
				    (filePath.equals(expfilePath)));

		            i++;
		        }
	        } catch (Exception e) {
				e.printStackTrace();
				Assert.fail("testFSMRGetFilesUsingMD() (1) failed with an unexpected exception: " + e.toString());
		        return;
	        }

            // Make sure that null image file ID list will return an empty list
            List nullList = super.mediaReader.getFiles(null);
            // The empty-result rules for null and Collections.EMPTY_LIST from testFSMRGetFiles
            // must also hold with a media descriptor in use.
            Assert.assertTrue("`null` parameter did not generate expected Empty List", nullList.isEmpty());

            // Make sure that Collections.EMPTY_LIST image file ID list will return an empty list
			Assert.assertTrue("`Collections.EMPTY_LIST` parameter did not generate an expected empty list",
				super.mediaReader.getFiles(Collections.EMPTY_LIST).isEmpty());

			// Now test invalid file ID
            // verify InvalidFileIDException is thrown
			try {
	            fileIDList.add(new String("c"));
			    // The list still holds the five valid IDs; appending 'c' must make the call throw
			    // InvalidFileIDException rather than return any list.
			    super.mediaReader.getFiles(fileIDList);
			    Assert.fail("testFSMRGetFilesUsingMD() FAILED (1): did not throw an expected InvalidFileIDException.\n");
			} catch (InvalidFileIDException e) {
			    log("PASSED: caught InvalidFileIDException as expected\n");
			    log("Exception caught was: " + e.toString());
				return;
			}
	        
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFilesUsingMD() (2) failed with an unexpected exception: " + e.toString());
			return;
		}

		Assert.fail("testFSMRGetFilesUsingMD() FAILED (3): did not throw an expected exception.\n");
	} // End testFSMRGetFilesUsingMD

	/**
	 * Tests the FileSystemMediaReaderImpl.getFileInputStream(String fileID) Method using Media Descriptor Info. The
	 * getFileInputStream() Method should return a InputStream of the file specified by the
	 * mediaFileID param.
	 */
	public void testFSMRGetFileInputStreamUsingMD() {
		log("\n\n===== testFSMRGetFileInputStreamUsingMD() =====\n\n");

		BufferedInputStream input1 = null;
		BufferedInputStream input2 = null;
		BufferedInputStream input3 = null;		
		BufferedInputStream expinput1 = null;
		BufferedInputStream expinput2 = null;
		BufferedInputStream expinput3 = null;		
		
		try {
		    // If a Media Descriptor file is hanging around, put it back. 
			if (new File(super.myRefMediaDesFile+".bak").exists())
	          renameFile(super.myRefMediaDesFile+".bak", super.myRefMediaDesFile);

			if (new File(super.noRefMediaDesFile+".bak").exists())
	          renameFile(super.noRefMediaDesFile+".bak", super.noRefMediaDesFile);

			// The expected bytes come from the media descriptor's README, read with a plain
			// FileInputStream relative to the working directory.
			expinput1 = new BufferedInputStream (new FileInputStream("./FILES/mediadesc_test/mediadesc_README.txt"));

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// getFile returns ../FILES/mediadesc_test/mediadesc_README.txt for this ID, yet the
			// stream must equal ./FILES/mediadesc_test/mediadesc_README.txt under the working
			// directory.
			input1 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b1 = input1.read();
			int b1extra = expinput1.read();

			while ((b1 != -1) && (b1extra != -1)) {
				Assert.assertEquals(b1, b1extra);

				b1 = input1.read();
				b1extra = expinput1.read();
			}

			Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
					+ "` were different", (b1 == -1) && (b1extra == -1));


           // Tests the buffered stream retrieved by getFileInputStream() method on HTTP protocol. 
			expinput2 = MediaReaderUtil
					.getBufferedInputStreamFromNetwork("http://" 
					+ super.remote_host, "j2ee/dtds/web-app_2_2.dtd");

			// This reuses the reader built above. The expected bytes are fetched over HTTP from
			// remote_host without the fake_directory segment, while the reader's URL for
			// webxml_dtd contains /fake_directory/.., so both must reach the same content for the
			// test to pass. The test also needs remote_host to be reachable.
			input2 = (BufferedInputStream) super.mediaReader.getFileInputStream("webxml_dtd");

			int b2 = input2.read();
			int b2extra = expinput2.read();

			while ((b2 != -1) && (b2extra != -1)) {
				Assert.assertEquals(b2, b2extra);

				b2 = input2.read();
				b2extra = expinput2.read();
			}

			Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
					+ "` were different", (b2 == -1) && (b2extra == -1));
            
		   // Tests the buffered input stream retrieved by getFileInputStream() method on absolute file path. 
			expinput3 = new BufferedInputStream(new FileInputStream("./FILES/mediadesc_test/mediadesc_README.txt"));

			// Both descriptors are given in absolute form here, and the expected content is the
			// same media descriptor README as in the first case.
			super.mediaInfo.setDeploymentDescriptorURI(super.myAbsoluteIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(super.myAbsoluteRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input3 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b3 = input3.read();
			int b3extra = expinput3.read();

			while ((b3 != -1) && (b3extra != -1)) {
				Assert.assertEquals(b3, b3extra);

				b3 = input3.read();
				b3extra = expinput3.read();
			}

			Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
					+ "` were different", (b3 == -1) && (b3extra == -1));

		} catch (MediaReaderException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamUsingMD() FAILED (1): An unexpected MediaReaderException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamUsingMD() FAILED (2): An unexpected exception caught: " + e);
			return;
		} finally {
			try {
				input1.close();
				input2.close();
				input3.close();
				expinput1.close();
				expinput2.close();
				expinput3.close();
			} catch (Exception e) {
				// Can safely ignore close exception
			}
		} // End try/catch/finally

		log("PASSED: testFSMRGetFileInputStreamUsingMD acted as expected\n");

	} // End testFSMRGetFileInputStreamUsingMD
	
	/**
	 * Tests the FileSystemMediaReaderImpl.getFileInputStream(String fileID) Method using Media Descriptor Info, which 
	 * is a local media descriptor. The getFileInputStream() Method should return a InputStream of the file specified by the
	 * mediaFileID param.
	 */
	public void testFSMRGetFileInputStreamUsingMDAndLocal() {
		log("\n\n===== testFSMRGetFileInputStreamUsingMDAndLocal() =====\n\n");

		BufferedInputStream input1 = null;
		BufferedInputStream input2 = null;
		BufferedInputStream input3 = null;		
		BufferedInputStream expinput1 = null;
		BufferedInputStream expinput2 = null;
		BufferedInputStream expinput3 = null;		
		
		try {
		    // If a Media Descriptor file is hanging around, put it back. 
			if (new File(super.myRefMediaDesFile+".bak").exists())
	          renameFile(super.myRefMediaDesFile+".bak", super.myRefMediaDesFile);

			if (new File(super.noRefMediaDesFile+".bak").exists())
	          renameFile(super.noRefMediaDesFile+".bak", super.noRefMediaDesFile);

			expinput1 = new BufferedInputStream (new FileInputStream("./FILES/mediadesc_test/mediadesc_README.txt"));

			super.mediaInfo.setDeploymentDescriptorURI(super.myLocalIUDDFile);
			// First the relative local forms of both descriptors, then their absolute forms below.
			// All three stream checks expect the same content as
			// testFSMRGetFileInputStreamUsingMD.
			super.mediaInfo.setMediaDescriptorURI(super.myLocalRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input1 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b1 = input1.read();
			int b1extra = expinput1.read();

			while ((b1 != -1) && (b1extra != -1)) {
				Assert.assertEquals(b1, b1extra);

				b1 = input1.read();
				b1extra = expinput1.read();
			}

			Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
					+ "` were different", (b1 == -1) && (b1extra == -1));


           // Tests the buffered stream retrieved by getFileInputStream() method on HTTP protocol. 
			expinput2 = MediaReaderUtil
					.getBufferedInputStreamFromNetwork("http://" 
					+ super.remote_host, "j2ee/dtds/web-app_2_2.dtd");

			// The HTTP case reuses the reader built from the local descriptors, so this test also
			// needs remote_host to be reachable.
			input2 = (BufferedInputStream) super.mediaReader.getFileInputStream("webxml_dtd");

			int b2 = input2.read();
			int b2extra = expinput2.read();

			while ((b2 != -1) && (b2extra != -1)) {
				Assert.assertEquals(b2, b2extra);

				b2 = input2.read();
				b2extra = expinput2.read();
			}

			Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
					+ "` were different", (b2 == -1) && (b2extra == -1));
            
		   // Tests the buffered input stream retrieved by getFileInputStream() method on absolute file path. 
			expinput3 = new BufferedInputStream(new FileInputStream("./FILES/mediadesc_test/mediadesc_README.txt"));

			super.mediaInfo.setDeploymentDescriptorURI(super.myLocalAbsoluteIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(super.myLocalAbsoluteRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input3 = (BufferedInputStream) super.mediaReader.getFileInputStream("install_readme");

			int b3 = input3.read();
			int b3extra = expinput3.read();

			while ((b3 != -1) && (b3extra != -1)) {
				Assert.assertEquals(b3, b3extra);

				b3 = input3.read();
				b3extra = expinput3.read();
			}

			Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
					+ "` were different", (b3 == -1) && (b3extra == -1));

		} catch (MediaReaderException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamUsingMDAndLocal() FAILED (1): An unexpected MediaReaderException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamUsingMDAndLocal() FAILED (2): An unexpected exception caught: " + e);
			return;
		} finally {
			try {
				input1.close();
				input2.close();
				input3.close();
				expinput1.close();
				expinput2.close();
				expinput3.close();
			} catch (Exception e) {
				// Can safely ignore close exception
			}
		} // End try/catch/finally

		log("PASSED: testFSMRGetFileInputStreamUsingMDAndLocal acted as expected\n");

	} // End testFSMRGetFileInputStreamUsingMDAndLocal


	/**
	 * Tests the FileSystemMediaReaderImpl.getFileInputStream(RootIUTypeID rootIUTypeID, String fileID) Method. The
	 * getFileInputStream() Method should return a InputStream of the file specified by the
	 * mediaFileID param.
	 */
	public void testFSMRGetFileInputStreamWithRootIUTypeID() {
		log("\n\n===== testFSMRGetFileInputStreamWithRootIUTypeID() =====\n\n");

		BufferedInputStream input1 = null;
		BufferedInputStream input2 = null;
		BufferedInputStream input3 = null;
		BufferedInputStream expinput1 = null;
		BufferedInputStream expinput2 = null;
		BufferedInputStream expinput3 = null;

		try {
			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			expinput1 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/README.txt");

			RootIUTypeID rootIUTypeID1 = new RootIUTypeID("11111111111111111111111111111111", "1.0");

			// Under the first type ID, install_readme must yield the same bytes as the
			// one-argument call, namely the content of ./FILES/README.txt.
			input1 = (BufferedInputStream) super.mediaReader.getFileInputStream(rootIUTypeID1, "install_readme");

			int b1 = input1.read();
			int b1extra = expinput1.read();

			while ((b1 != -1) && (b1extra != -1)) {
				// Here equality is asserted with a message naming both bytes. The loop and the
				// end-of-stream check work as in the one-argument stream tests.
				Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
						+ "` are not equal", (b1 == b1extra));

				b1 = input1.read();
				b1extra = expinput1.read();
			}

			Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
					+ "` were different", ((b1 == -1) && (b1extra == -1)));

			expinput2 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./META-INF/noreferences_packagedIU.xml");

			RootIUTypeID rootIUTypeID2 = new RootIUTypeID("11111111111111111111111111111112", "1.0");

			super.mediaInfo.setDeploymentDescriptorURI(super.myAbsoluteIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// The reader here is built from the absolute deployment descriptor location. getFile
			// returns only the bare name noreferences_packagedIU.xml for this pair, while the
			// expected bytes come from ./META-INF/noreferences_packagedIU.xml.
			input2 = (BufferedInputStream) super.mediaReader.getFileInputStream(rootIUTypeID2, "refPackage4");

			int b2 = input2.read();
			int b2extra = expinput2.read();

			while ((b2 != -1) && (b2extra != -1)) {
				Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
						+ "` are not equal.", (b2 == b2extra));

				b2 = input2.read();
				b2extra = expinput2.read();
			}

			Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
					+ "` were different", ((b2 == -1) && (b2extra == -1)));

			expinput3 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/base_README.txt");

			RootIUTypeID rootIUTypeID3 = new RootIUTypeID("111111111111111111111111111111FF", "1.0");

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// base_readme under the third type ID must match ./FILES/base_README.txt. No other
			// test in this class looks up this ID.
			input3 = (BufferedInputStream) super.mediaReader.getFileInputStream(rootIUTypeID3, "base_readme");

			int b3 = input3.read();
			int b3extra = expinput3.read();

			while ((b3 != -1) && (b3extra != -1)) {
				Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
						+ "` are not equal.", (b3 == b3extra));

				b3 = input3.read();
				b3extra = expinput3.read();
			}

			Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
					+ "` were different", ((b3 == -1) && (b3extra == -1)));

		} catch (MediaReaderException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamWithRootIUTypeID() FAILED (1): An unexpected MediaReaderException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamWithRootIUTypeID() FAILED (2): An unexpected exception caught: " + e);
			return;
		} finally {
			try {
				input1.close();
				input2.close();
				input3.close();
				expinput1.close();
				expinput2.close();
				expinput3.close();
			} catch (Exception e) {
				// Can safely ignore close exception
			}
		} // End try/catch/finally

		log("PASSED: testFSMRGetFileInputStreamWithRootIUTypeID acted as expected\n");

	} // End testFSMRGetFileInputStreamWithRootIUTypeID


	/**
	 * Tests the FileSystemMediaReaderImpl.getFileInputStream(RootIUTypeID rootIUTypeID, String fileID) Method using
	 * Media Descriptor Info. The getFileInputStream() Method should return a InputStream of the file specified by the
	 * mediaFileID param.
	 */
	public void testFSMRGetFileInputStreamWithRootIUTypeIDUsingMD() {
		log("\n\n===== testFSMRGetFileInputStreamWithRootIUTypeIDUsingMD() =====\n\n");

		BufferedInputStream input1 = null;
		BufferedInputStream input2 = null;
		BufferedInputStream input3 = null;
		BufferedInputStream expinput1 = null;
		BufferedInputStream expinput2 = null;
		BufferedInputStream expinput3 = null;

		try {
		    // If a Media Descriptor file is hanging around, put it back. 
			if (new File(super.myRefMediaDesFile+".bak").exists())
	          renameFile(super.myRefMediaDesFile+".bak", super.myRefMediaDesFile);

			if (new File(super.noRefMediaDesFile+".bak").exists())
	          renameFile(super.noRefMediaDesFile+".bak", super.noRefMediaDesFile);

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// With the media descriptor in use, install_readme under the first type ID must give
			// the media descriptor's README. The same call in
			// testFSMRGetFileInputStreamWithRootIUTypeID gives ./FILES/README.txt instead.
			expinput1 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./FILES/mediadesc_test/mediadesc_README.txt");

			RootIUTypeID rootIUTypeID1 = new RootIUTypeID("11111111111111111111111111111111", "1.0");

			input1 = (BufferedInputStream) super.mediaReader.getFileInputStream(rootIUTypeID1, "install_readme");

			int b1 = input1.read();
			int b1extra = expinput1.read();

			while ((b1 != -1) && (b1extra != -1)) {
				Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
						+ "` are not equal", (b1 == b1extra));

				b1 = input1.read();
				b1extra = expinput1.read();
			}

			Assert.assertTrue("input1 `" + b1 + "` and expinput1 `" + b1extra
					+ "` were different", ((b1 == -1) && (b1extra == -1)));

			expinput2 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./META-INF/noreferences_packagedIU.xml");

			RootIUTypeID rootIUTypeID2 = new RootIUTypeID("11111111111111111111111111111112", "1.0");

			// The absolute deployment descriptor is paired here with the relative media descriptor
			// location. The content for refPackage4 stays the same as without a media descriptor.
			super.mediaInfo.setDeploymentDescriptorURI(super.myAbsoluteIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			input2 = (BufferedInputStream) super.mediaReader.getFileInputStream(rootIUTypeID2, "refPackage4");

			int b2 = input2.read();
			int b2extra = expinput2.read();

			while ((b2 != -1) && (b2extra != -1)) {
				Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
						+ "` are not equal.", (b2 == b2extra));

				b2 = input2.read();
				b2extra = expinput2.read();
			}

			Assert.assertTrue("input2 `" + b2 + "` and expinput2 `" + b2extra
					+ "` were different", ((b2 == -1) && (b2extra == -1)));

			expinput3 = MediaReaderUtil
					.getBufferedInputStreamFromFileSystem("file:./META-INF/installAction.xml");

			RootIUTypeID rootIUTypeID3 = new RootIUTypeID("111111111111111111111111111111FF", "1.0");

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(super.myRefMediaDesFile);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			// 'a' under the third type ID resolves, as getFile shows with the media descriptor, to
			// ./installAction.xml. Its bytes must match ./META-INF/installAction.xml.
			input3 = (BufferedInputStream) super.mediaReader.getFileInputStream(rootIUTypeID3, "a");

			int b3 = input3.read();
			int b3extra = expinput3.read();

			while ((b3 != -1) && (b3extra != -1)) {
				Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
						+ "` are not equal.", (b3 == b3extra));

				b3 = input3.read();
				b3extra = expinput3.read();
			}

			Assert.assertTrue("input3 `" + b3 + "` and expinput3 `" + b3extra
					+ "` were different", ((b3 == -1) && (b3extra == -1)));

		} catch (MediaReaderException e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamWithRootIUTypeIDUsingMD() FAILED (1): An unexpected MediaReaderException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRGetFileInputStreamWithRootIUTypeIDUsingMD() FAILED (2): An unexpected exception caught: " + e);
			return;
		} finally {
			try {
				input1.close();
				input2.close();
				input3.close();
				expinput1.close();
				expinput2.close();
				expinput3.close();
			} catch (Exception e) {
				// Can safely ignore close exception
			}
		} // End try/catch/finally

		log("PASSED: testFSMRGetFileInputStreamWithRootIUTypeIDUsingMD acted as expected\n");

	} // End testFSMRGetFileInputStreamWithRootIUTypeIDUsingMD


	/**
	 * Tests the FileSystemMediaReaderImpl.getSupportedLocales() method and 
	 * the FileSystemMediaReaderImpl.getResourceBundle() methods.
	 */
	public void testFSMRLanguageBundleSupport() {
		log("\n\n===== testFSMRLanguageBundleSupport() =====\n\n");

		try {

			super.mediaInfo.setDeploymentDescriptorURI(super.myIUDDFile);
			super.mediaInfo.setMediaDescriptorURI(null);

			super.mediaReader  = new FileSystemMediaReaderImpl(super.mediaInfo);

			//------------------------------------------------
			//            getSupportedLocales() tests
			//------------------------------------------------
            int localeListSize = super.mediaReader.getSupportedLocales().size();
            // Only the number of supported locales is checked; which locales make up the five is
            // not.
            int expSize = 5;

            Assert.assertTrue("localeListSize `" + localeListSize + "` and " 
				              + "expSize `" + expSize + "` were different",                    
            (localeListSize == expSize));
 

	    
			//------------------------------------------------
			//            getResourceBundle() tests
			//------------------------------------------------
			
			// ==> Test the default bundle

            String rb1KeyValue = super.mediaReader.getResourceBundle(super.mediaReader.getRootBundleName()).getString("cap1FeatureDesc");
            // The root bundle name is taken from the reader itself and loaded without a locale
            // argument. The key cap1FeatureDesc must have this value in that bundle.
            String exp1KeyValue = "Capability 1"; 

            Assert.assertTrue("rb1KeyValue `" + rb1KeyValue + "` and " +
                              "exp1KeyValue `" + exp1KeyValue + "` were different",
                              (rb1KeyValue.equals(exp1KeyValue)));


			// ==> Test the de bundle

            Locale deLocale = new Locale("de", "");
            // A language-only German locale (empty country) must select a bundle whose value for
            // the same key carries the [German] suffix. The two lookups together show that the
            // locale argument changes which bundle is read.
            String rb2KeyValue = super.mediaReader.getResourceBundle(super.mediaReader.getRootBundleName(), deLocale).getString("cap1FeatureDesc");
            String exp2KeyValue = "Capability 1 [German]"; 

            Assert.assertTrue("rb2KeyValue `" + rb2KeyValue + "` and " +
                              "exp2KeyValue `" + exp2KeyValue + "` were different",
                              (rb2KeyValue.equals(exp2KeyValue)));

		} catch (MediaException e) {
			e.printStackTrace();
			Assert.fail("testFSMRLanguageBundleSupport() FAILED (1): An unexpected MediaException caught: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			Assert.fail("testFSMRLanguageBundleSupport() FAILED (2): An unexpected exception caught: " + e);
			return;
		} // End try/catch

		// Reached only when the locale count and both bundle values match.
		log("PASSED: testFSMRLanguageBundleSupport acted as expected\n");

	} // End testFSMRLanguageBundleSupport


	// ============================================================================
	// ===
	// === Static Utility Methods
	// ===
	// ============================================================================

	static Class classForName(String className) {
		try {
			// Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError and
			// keeps its message. This lets main call the method inside an expression with no
			// throws clause or handler.
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException x) {
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}
	
} // End fileSystemMediaReaderTest
