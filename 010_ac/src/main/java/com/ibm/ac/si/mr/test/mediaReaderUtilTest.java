package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.mr.InvalidFileIDException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.util.EMFUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.textui.TestRunner;

import org.eclipse.emf.common.util.URI;

/**
 *  This class performs tests for the MediaReaderUtil public methods.
 */
public class mediaReaderUtilTest extends MediaReaderTestBase {

	 private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
	
    /**
     * SCCS keywords.
     */
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    public static void main(String[] args) {
        TestRunner.run(mediaReaderUtilTest.class);
    }

    public mediaReaderUtilTest(String s) {
        super(s);
    }

    /**
     * Prepares local test data for the <code>MediaReaderUtil</code> tests.
     */
    protected void localSetUp() throws Exception {
        log("local objects created");

        /* Check for any files that were not cleaned-up from prior failed tests or that may not be there */
        if (new File(myRefMediaDesFile).exists()) {
            //use rename
            renameFile(myRefMediaDesFile, myRefMediaDesFile + ".bak");

        }

        /* Check for any files that were not cleaned-up from prior failed tests or that may not be there */
        if (new File(noRefMediaDesFile).exists()) {
            //use rename
            renameFile(noRefMediaDesFile, noRefMediaDesFile + ".bak");

        }

    }

    /**
     * Base case checking of ability to convert an array
     * into an ArrayList.
     * 
     */
    public void testMRUtilConvertArrayToArrayList() {
        log("\n\n===== testMRUtilConvertArrayToArrayList() =====\n\n");

        /* Check that an array to ArrayList conversion is as expected */
        try {
        	String[] myArray = {"my", "array", "conversion", "test"};
        	// The cast assumes convertArrayToArrayList returns an ArrayList instance. If it
        	// returns another List type, this line throws ClassCastException, which the catch
        	// below turns into a test failure.
        	ArrayList myList = (ArrayList) MediaReaderUtil.convertArrayToArrayList(myArray); 
        	
            //assert match
        	assertTrue("(1) Array and ArrayList contents did not match: `" + myArray.toString() + "` ; `" + myList.toString() + "`", isEqual(myArray,myList));

        	String[] emptyArray = new String[0];
        	//assert match
        	assertTrue("(2) Array and ArrayList contents did not match: `empty` ; `empty`", isEqual(emptyArray, MediaReaderUtil.convertArrayToArrayList(emptyArray)));

        	// A null input is expected to give an empty list rather than null or an exception.
        	// isEqual relies on this, because it calls isEmpty() on the returned list.
        	Object[] nullArray = null;        	
        	//assert match
        	assertTrue("(3) Array and ArrayList contents did not match: `null` ; `empty`",isEqual(nullArray, MediaReaderUtil.convertArrayToArrayList(nullArray)));        
        } catch (Exception e) {
            e.printStackTrace();
            fail("testMRUtilConvertArrayToArrayList() failed with an unexpected exception: " + e);
            return;
        }
        log("PASSED: Received the expected results\n");
    }
    
    
    /**
     * Base case checking of ability to convert a String representation
     * of a file name into an URI object.
     * 
     */
    public void testMRUtilConvertStringToURI() {
        log("\n\n===== testMRUtilConvertStringToURI() =====\n\n");

        /* Check that a String is converted to a file URI object */
        try {
            URI fileURI = MediaReaderUtil.convertStringToURI(myIUDDFile);

            // Both sides are built with createFileURI, so the test only needs convertStringToURI
            // to produce the same path as EMF's own file-URI conversion.
            URI match = URI.createFileURI(myIUDDFile);

		// URI used for a negative scenario (i.e. assert that an unexpected result does not occur)
			URI noMatch = URI.createFileURI(myDiffIUDDFile);

            //assert match
            assertEquals("File URI `" + fileURI.path() +
			"`does not match the exptected one `" + match.path() + "`",
			fileURI.path(), match.path());
			
			//assert no match
			assertTrue("File URIs matched unexpectedly: `" + fileURI.path() +
			"` ; `" + noMatch.path() + "`",!fileURI.path().equals(noMatch.path()));
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilConvertStringToURI() failed with an unexpected exception: " + e);
			return;
		}
		log("PASSED: Received the expected results\n");
	}

    
    /**
     * Check ability to locate and validate an IUDD packagedIU.xml file.
     * 
     */
    public void testMRUtilIsValidIUDDFileName() {
        log("\n\n===== testMRUtilIsValidIUDDFileName() =====\n\n");

        /* Check that MediaReaderUtil detects a valid and invalid IUDD files */
        try {
            //Check detection of valid IUDDs - positive scenarios
            URI validIUDD = URI.createFileURI("packagedIU.xml");
            //assert 'true'
            assertTrue("(1) Valid IUDD " + validIUDD.path() + " was not detected", MediaReaderUtil.isValidIUDDFileName(validIUDD.path()));

            // The names accepted here are "packagedIU.xml" itself and "<prefix>_packagedIU.xml",
            // with or without a "./META-INF/" directory. Case (8) shows that a name which only
            // ends in a substring of it, such as "ackagedIU.xml", must be rejected.
            URI validIUDD2 = URI.createFileURI("test" + "_" + "packagedIU.xml");
            //assert 'true'
            assertTrue("(2) Valid IUDD " + validIUDD2.path() + " was not detected", MediaReaderUtil.isValidIUDDFileName(validIUDD2.path()));

            URI validIUDD3 = URI.createFileURI("packagedIU.xml");
            //assert 'true'
            assertTrue("(3) Valid IUDD " + validIUDD3.path() + " was not detected", MediaReaderUtil.isValidIUDDFileName(validIUDD3.path()));

			//Valid location scenarios
			
			URI validIUDD4 = URI.createFileURI("./META-INF/" + "test" + "_" + "packagedIU.xml");
			//assert 'true'
			assertTrue("(4) Valid IUDD " + validIUDD4.path() + " was not detected", MediaReaderUtil.isValidIUDDFileName(validIUDD4.path()));

			URI validIUDD5 = URI.createFileURI("./META-INF/packagedIU.xml");
			//assert 'true'
			assertTrue("(5) Valid IUDD " + validIUDD5.path() + " was not detected", MediaReaderUtil.isValidIUDDFileName(validIUDD5.path()));

			//Check detection of incorrect IUDDs using our rules - negative scenarios

			URI invalidIUDD = URI.createFileURI("IUMedia.xml");
			//assert 'false'
			            assertTrue("(6) Valid IUDD " + invalidIUDD.path() + " detected erroneously", !MediaReaderUtil.isValidIUDDFileName(invalidIUDD.path()));
			
			/* Use the test IUDD file, which should be valid, to further confirm correctness. */
			
			URI iuddFileName = URI.createFileURI(myIUDDFile);
			
			//assert 'true'
			            assertTrue("(7) Valid IUDD " + iuddFileName.path() + " was not detected", MediaReaderUtil.isValidIUDDFileName(iuddFileName.path()));

            /* Use a name that should NOT be valid to further confirm correctness. */
            
            URI invalidIUDD2 = URI.createFileURI("ackagedIU.xml");
            //assert 'false'
            assertTrue("(8) Valid IUDD " + invalidIUDD2.path() + " detected erroneously", !MediaReaderUtil.isValidIUDDFileName(invalidIUDD2.path()));

            //Check for errors occurring on an `empty` input
            //assert 'false'
            assertTrue("(9) Valid IUDD `empty` detected erroneously", !MediaReaderUtil.isValidIUDDFileName(""));

            //Check for errors occurring on a `null` input
            //assert 'false'
            assertTrue("(10) Valid IUDD `null` detected erroneously", !MediaReaderUtil.isValidIUDDFileName(null));            
        } catch (Exception e) {
            e.printStackTrace();
            fail("testMRUtilIsValidIUDDFileName() failed with an unexpected exception: " + e);
            return;
        }

        log("PASSED: Received the expected results\n");
    }
    
    /**
     * Check ability to locate and validate a referenced IUDD file.
     * 
     */
    public void testMRUtilIsValidReferencedIUDDFileName() {
        log("\n\n===== testMRUtilIsValidReferencedIUDDFileName() =====\n\n");

        /* Check that MediaReaderUtil detects a valid and invalid referenced IUDD files */
        try {
            //Check detection of valid referenced IUDDs - positive scenarios
            URI validIUDD = URI.createFileURI("packagedIU.xml");
            //assert 'true'
            assertTrue("(1) Valid Referenced IUDD " + validIUDD.path() + " was not detected", MediaReaderUtil.isValidReferencedIUDDFileName(validIUDD.path()));

            // These are the same inputs and expected results as in testMRUtilIsValidIUDDFileName.
            // Referenced-IUDD naming accepts at least the same set of names as top-level IUDD
            // naming.
            URI validIUDD2 = URI.createFileURI("test" + "_" + "packagedIU.xml");
            //assert 'true'
            assertTrue("(2) Valid Referenced IUDD " + validIUDD2.path() + " was not detected", MediaReaderUtil.isValidReferencedIUDDFileName(validIUDD2.path()));

            URI validIUDD3 = URI.createFileURI("packagedIU.xml");
            //assert 'true'
            assertTrue("(3) Valid Referenced IUDD " + validIUDD3.path() + " was not detected", MediaReaderUtil.isValidReferencedIUDDFileName(validIUDD3.path()));

			URI validIUDD4 = URI.createFileURI("./META-INF/" + "test" + "_" + "packagedIU.xml");
			//assert 'true'
			assertTrue("(4) Valid Referenced IUDD " + validIUDD4.path() + " was not detected", MediaReaderUtil.isValidReferencedIUDDFileName(validIUDD4.path()));

			URI validIUDD5 = URI.createFileURI("./META-INF/packagedIU.xml");
			//assert 'true'
			assertTrue("(5) Valid Referenced IUDD " + validIUDD5.path() + " was not detected", MediaReaderUtil.isValidReferencedIUDDFileName(validIUDD5.path()));

			//Check detection of incorrect IUDDs using our rules - negative scenarios

			URI invalidIUDD = URI.createFileURI("IUMedia.xml");
			//assert 'false'
			            assertTrue("(6) Valid Referenced IUDD " + invalidIUDD.path() + " detected erroneously", !MediaReaderUtil.isValidReferencedIUDDFileName(invalidIUDD.path()));
			
			/* Use the referenced test IUDD file, which should be valid, to further confirm correctness. */
			
			URI iuddFileName = URI.createFileURI(myRefIUDDFile);
			
			//assert 'true'
			            assertTrue("(7) Valid Referenced IUDD " + iuddFileName.path() + " was not detected", MediaReaderUtil.isValidReferencedIUDDFileName(iuddFileName.path()));

            /* Use a name that should NOT be valid to further confirm correctness. */
            
            URI invalidIUDD2 = URI.createFileURI("ackagedIU.xml");
            //assert 'false'
            assertTrue("(8) Valid Referenced IUDD " + invalidIUDD2.path() + " detected erroneously", !MediaReaderUtil.isValidReferencedIUDDFileName(invalidIUDD2.path()));

            //Check for errors occurring on an `empty` input
            //assert 'false'
            assertTrue("(9) Valid Referenced IUDD `empty` detected erroneously", !MediaReaderUtil.isValidReferencedIUDDFileName(""));

            //Check for errors occurring on a `null` input
            //assert 'false'
            assertTrue("(10) Valid Referenced IUDD `null` detected erroneously", !MediaReaderUtil.isValidReferencedIUDDFileName(null));            
        } catch (Exception e) {
            e.printStackTrace();
            fail("testMRUtilIsValidReferencedIUDDFileName() failed with an unexpected exception: " + e);
            return;
        }
        log("PASSED: Received the expected results\n");
    }
    
    //test: testMRUtilIsValidMediaDescriptorFileName()
    /**
     * Base case checking of ability to locate a media descriptor file
     * and validate it mostly by name only
     */
    public void testMRUtilIsValidMediaDescriptorFileName() {
        log("\n\n===== testMRUtilIsValidMediaDescriptorFileName() =====\n\n");

        /* Check that MediaReaderUtil detects a valid and invalid media descriptor files */
        try {
            //Check detection of valid Media Descriptor - positive scenarios
            URI validMediaFile = URI.createFileURI("IUMedia.xml");
            //assert 'true'
            assertTrue("(1) Valid Media Descriptor " + validMediaFile.path() + " was not detected", MediaReaderUtil.isValidMediaDescriptorFileName(validMediaFile.path()));

			// The media descriptor name must be exactly "IUMedia.xml", matched with its case,
			// wherever it sits. Case (8), "iUmedia.xml", must fail. A path prefix, relative or
			// with "./", must not affect the result.
			URI validMediaFile2 = URI.createFileURI("META-INF/IUMedia.xml");
			//assert 'true'
			assertTrue("(2) Valid Media Descriptor " + validMediaFile2.path() + " was not detected", MediaReaderUtil.isValidMediaDescriptorFileName(validMediaFile2.path()));

			URI validMediaFile3 = URI.createFileURI("./META-INF/IUMedia.xml");
			//assert 'true'
			assertTrue("(3) Valid Media Descriptor " + validMediaFile3.path() + " was not detected", MediaReaderUtil.isValidMediaDescriptorFileName(validMediaFile3.path()));

			URI validMediaFile4 = URI.createFileURI(myMediaDesFile);
			//assert 'true'
			assertTrue("(4) Valid Media Descriptor " + validMediaFile4.path() + " was not detected", MediaReaderUtil.isValidMediaDescriptorFileName(validMediaFile4.path()));

			//Check detection of incorrect media descriptors using our rules - negative scenarios

			URI invalidMediaFile = URI.createFileURI("./META-INF/packagedIU.xml");
			//assert 'false'
			assertTrue("(5) Valid Media Descriptor " + invalidMediaFile.path() + " detected erroneously", !MediaReaderUtil.isValidMediaDescriptorFileName(invalidMediaFile.path()));

			URI invalidMediaFile2 = URI.createFileURI("mediaIU.xml");
			//assert 'false'
			assertTrue("(6) Valid Media Descriptor " + invalidMediaFile2.path() + " detected erroneously", !MediaReaderUtil.isValidMediaDescriptorFileName(invalidMediaFile2.path()));

			URI invalidMediaFile3 = URI.createFileURI(myRefIUDDFile);
			//assert 'false'
			assertTrue("(7) Valid Media Descriptor " + invalidMediaFile3.path() + " detected erroneously", !MediaReaderUtil.isValidMediaDescriptorFileName(invalidMediaFile3.path()));

			URI invalidMediaFile4 = URI.createFileURI("iUmedia.xml");
			//assert 'false'
			assertTrue("(8) Valid Media Descriptor " + invalidMediaFile4.path() + " detected erroneously", !MediaReaderUtil.isValidMediaDescriptorFileName(invalidMediaFile4.path()));

			//Check for errors occurring on an `empty` input
			//assert 'false'
			assertTrue("(9) Valid Media Descriptor `empty` detected erroneously", !MediaReaderUtil.isValidMediaDescriptorFileName(""));

			//Check for errors occurring on a `null` input
			//assert 'false'
			assertTrue("(10) Valid Media Descriptor `null` detected erroneously", !MediaReaderUtil.isValidMediaDescriptorFileName(null));
		 } catch (Exception e) {
			 e.printStackTrace();
			 fail("testMRUtilIsValidMediaDescriptorFileName() failed with an unexpected exception: " + e);
			 return;
		 }
		log("PASSED: Received the expected results\n");
	 }
	    		
	//test: testMRUtilIsValidPackageFileName()
	/**
	 * Base case checking of ability to locate media package by name only.
	 */
	public void testMRUtilIsValidPackageFileName() {
		log("\n\n===== testMRUtilIsValidPackageFileName() =====\n\n");
	    
		/* Check that MediaReaderUtil detects a valid and invalid package file */
		try {
			 //Check detection of valid package types - positive scenarios
			URI validPackFile = URI.createFileURI("file.jar");
			//assert 'true'
			assertTrue("(1) Valid Package " + validPackFile.path() + " was not detected", MediaReaderUtil.isValidPackageFileName(validPackFile.path()));
		 
			URI validPackFile2 = URI.createFileURI("file.zip");
			//assert 'true'
			assertTrue("(2) Valid Package " + validPackFile2.path() + " was not detected", MediaReaderUtil.isValidPackageFileName(validPackFile2.path()));

			// The extension check ignores case, so ".ZIP" is accepted. Only .jar and .zip are
			// expected to pass; .gzip and .war must fail.
			URI validPackFile3 = URI.createFileURI("./pkg/file.ZIP");
			//assert 'true'
			assertTrue("(3) Valid Package " + validPackFile3.path() + " was not detected", MediaReaderUtil.isValidPackageFileName(validPackFile3.path()));

			URI validPackFile4 = URI.createFileURI(myIUPackDesFile);
			//assert 'true'
			assertTrue("(4) Valid Package " + validPackFile4.path() + " was not detected", MediaReaderUtil.isValidPackageFileName(validPackFile4.path()));

			//Check detection of incorrect package files using our rules - negative scenarios

			URI invalidPackFile = URI.createFileURI("./file.gzip");
			//assert 'false'
			assertTrue("(5) Valid Package " + invalidPackFile.path() + " detected erroneously", !MediaReaderUtil.isValidPackageFileName(invalidPackFile.path()));

			URI invalidPackFile2 = URI.createFileURI(myMediaDesFile);
			//assert 'false'
			assertTrue("(6) Valid Package " + invalidPackFile2.path() + " detected erroneously", !MediaReaderUtil.isValidPackageFileName(invalidPackFile2.path()));

			URI invalidPackFile3 = URI.createFileURI(myRefIUDDFile);
			//assert 'false'
			assertTrue("(7) Valid Package " + invalidPackFile3.path() + " detected erroneously", !MediaReaderUtil.isValidPackageFileName(invalidPackFile3.path()));

			URI invalidPackFile4 = URI.createFileURI("file.war");
			//assert 'false'
			assertTrue("(8) Valid Package " + invalidPackFile4.path() + " detected erroneously", !MediaReaderUtil.isValidPackageFileName(invalidPackFile4.path()));

			//Check for errors occurring on an `empty` input
			//assert 'false'
			assertTrue("(9) Valid Package `empty` detected erroneously", !MediaReaderUtil.isValidPackageFileName(""));

			//Check for errors occurring on a `null` input
			//assert 'false'
			assertTrue("(10) Valid Package `null` detected erroneously", !MediaReaderUtil.isValidPackageFileName(null));
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilIsValidPackageFileName() failed with an unexpected exception: " + e);
			return;
		}
		 log("PASSED: Received the expected results\n");
	 }

	//test: testMRUtilFindAllEObjectMatchingClassName()
	/**
	 * Base case test
	 */
	public void testMRUtilFindAllEObjectMatchingClassName() {
		log("\n\n===== testMRUtilFindAllEObjectMatchingClassName() =====\n\n");

		/* Check that a list of eObjects meeting a specific criteria can be found */
	    try {
		 //acquire the resource
		 URI iuddFile = MediaReaderUtil.convertStringToURI(myIUDDFile);
		 //parse into emf tree
		 RootIU unit = MediaReaderUtil.parseDeploymentDescriptorForRootIU(iuddFile, null);
	     
		 //test input of null for objectToSearch
		 List nullList = EMFUtil.findEObjects(null, null);
	     
		 //assert empty
		 assertTrue("(1) results list->" + nullList.toString() +"<- was not empty",nullList.isEmpty());
	     
		 //test null for object to search, but with string for className input
		 List nullList2 = EMFUtil.findEObjects(null, "someclassname");
	    
		 //assert empty
		 assertTrue("(2) results list->" + nullList2.toString() +"<- was not empty",nullList2.isEmpty());
	     
		 //test null for the className
		 List nullList3 = EMFUtil.findEObjects(unit, null);
	     
		 //assert empty
		 assertTrue("(3) results list->" + nullList3.toString() +"<- was not empty",nullList3.isEmpty());
	     
		 //test empty string for the className
		 List nullList4 = EMFUtil.findEObjects(unit, "");
	     
		 //assert empty
		 assertTrue("(4) results list->" + nullList4.toString() +"<- was not empty",nullList4.isEmpty());
	    
		 
		 //find all files - there should be 8 in our IUDD
		 List fileMatches = EMFUtil.findEObjects(unit,
				 com.ibm.namespaces.autonomic.solutioninstall.iudd.File.class.getName());
	    
		 //size expected for matches
		 int expectedSize = 8;
	    
		 //assert non-null and match on size
		 assertNotNull("(5a) Returned List object was an unexpected 'null'", fileMatches);

		 // Uses an exact count, so adding or removing File entries in the test IUDD data requires
		 // changing expectedSize.
		 assertTrue("(5b) The returned className list size `" + fileMatches.size() +
		 "` did not match expected `" + expectedSize + "`",
		 fileMatches.size() == expectedSize);
		 
		} catch (Exception e) {
			 e.printStackTrace();
			 fail("testMRUtilFindAllEObjectMatchingClassName() failed with an unexpected exception: " + e);
			 return;
		} 
		log("PASSED: Received the expected results\n");
	}

	//test: testMRUtilFindAllEObjectMatchingClassNameAndAttribute()
	/**
	 * Base case test
	 */
	public void testMRUtilFindAllEObjectMatchingClassNameAndAttribute() {
		log("\n\n===== testMRUtilFindAllEObjectMatchingClassNameAndAttribute() =====\n\n");

		/* Check that a list of eObjects meeting a specific criteria can be found */
	    try {
		 //acquire the resource
		 URI iuddFile = MediaReaderUtil.convertStringToURI(myIUDDFile);
		 //parse into emf tree
		 RootIU unit = MediaReaderUtil.parseDeploymentDescriptorForRootIU(iuddFile, null);

		 //---test with incorrect data inputs---
		 
		 //test null inputs for first parameter
		 List result1 = EMFUtil.findEObjects(null, null, null, null);
	    
		 //assert empty
		 assertTrue("(1) results list->" + result1.toString() +"<- was not empty",result1.isEmpty());
	    
		 //test null input for emf tree and string for class name
		 List result2 = EMFUtil.findEObjects(null, "someclassname", null, null);
	    
		 //assert empty
		 assertTrue("(2) results list->" + result2.toString() +"<- was not empty",result2.isEmpty());
	    
		 //test null input for class name
		 List result3 = EMFUtil.findEObjects(unit, null, null, null);
	    
		 //assert empty
		 assertTrue("(3) results list->" + result3.toString() +"<- was not empty",result3.isEmpty());
		 
		 //test empty string for class name
		 List result4 = EMFUtil.findEObjects(unit, "", null, null);
	    
		 //assert empty
		 assertTrue("(4) results list->" + result4.toString() +"<- was not empty",result4.isEmpty());

		 String fileClassName = com.ibm.namespaces.autonomic.solutioninstall.iudd.File.class.getName();
	     	    
		 //test null attribute name
		 List result5 = EMFUtil.findEObjects(unit, fileClassName, null, null);
	    
			//assert empty
			assertTrue("(5) results list->" + result5.toString() +"<- was not empty",result5.isEmpty());
	     
		 //test empty string for attribute name
		 List result6 = EMFUtil.findEObjects(unit, fileClassName, "", null);
	    
		 //assert empty
		 assertTrue("(6) results list->" + result6.toString() +"<- was not empty",result6.isEmpty());
	    
		 //test null on targetValue
		 List result7 = EMFUtil.findEObjects(unit, fileClassName, "id", null);
	    
		 //assert empty
		 assertTrue("(7) results list->" + result7.toString() +"<- was not empty",result7.isEmpty());
	     	     
		 //---test with usable data inputs---

		 //get all files with id install_readme
		 List result8 = EMFUtil.findEObjects(unit,
				 fileClassName, "id", "install_readme");
		 
		 //assert non-null and match on size
		 int expectedSize = 1;
		 assertNotNull("(8a) Returned List object was an unexpected 'null'", result8);
		 assertTrue("(8b) The returned list size `" + result8.size() +
		 "` did not match expected `" + expectedSize + "`", result8.size() == expectedSize);
		 
		 //assert match on the pathname
		 String expectedPath = "../FILES/README.txt";
		 // The cast is safe only because the search was filtered on the File class name. result8
		 // is also known to hold exactly one element by this point.
		 com.ibm.namespaces.autonomic.solutioninstall.iudd.File fileEObject =
				 (com.ibm.namespaces.autonomic.solutioninstall.iudd.File) result8.get(0);
		 assertTrue("(8c) The returned File path `" + fileEObject.getPathname() +
		 "` did not have expected pathname `" + expectedPath + "`", fileEObject.getPathname().equals(expectedPath));

		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilFindAllEObjectMatchingClassNameAndAttribute() failed with an unexpected exception: " + e);
			return;
		} 
		log("PASSED: Received the expected results\n");
	}
	
	
	//test: testMRUtilParseDDForIUDD()
	/**
	 * Base case testing of ability to parse a deployment descriptor
	 * into an EMF tree and return an IUDD object.
	 */
	public void testMRUtilParseDDForIUDD() {
		log("\n\n===== testMRUtilParseDDForIUDD() =====\n\n");
	
		/* Check that a valid IUDD object can be constructed from a deployment descriptor */
		try {
			//get a valid deployment descriptor
			URI iuddFile = MediaReaderUtil.convertStringToURI(myIUDDFile);

			//parse the iudd.xml into an IUDD EMF tree
			Object iudd = MediaReaderUtil.parseDeploymentDescriptorForIUDD(iuddFile, null);
				    
			//test and assert
			assertNotNull("(1) Returned IUDD object was an unexpected 'null'", iudd);
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilParseDDForIUDD() failed with an unexpected exception: " + e);
			return;
		} 
		log("PASSED: Received the expected results\n");
	}
    
    //test: testMRUtilParseDDForRootIUUsingUri()
    /**
     * Base case checking of ability to parse the deployment descriptor
     * as input to an EMF tree and pull out the root IU using a URI.
     */
    public void testMRUtilParseDDForRootIUUsingUri() {
        log("\n\n===== testMRUtilParseDDForRootIUUsingUri() =====\n\n");

        /* Check that a valid IU object can be constructed for the root IU using its URI representation */
        try {
            /*test passing in a valid deployment descriptor
            uri & without a DOM */
            URI iuddFile = MediaReaderUtil.convertStringToURI(myIUDDFile);

            //parse the iudd.xml into an IUDD EMF tree
            InstallableUnit rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(iuddFile, null);
    
            //test and assert
            assertNotNull("(1) Returned Root IU object was an unexpected 'null'", rootIU);

            //match on the root IU name is expected
            String expectedIUName = "MyIU";

            //assert match
            assertTrue("(2) The returned IU name `" + rootIU.getIUName() +
                    "` did not match expected `" + expectedIUName + "`",
                    rootIU.getIUName().equals(expectedIUName));
        } catch (Exception e) {
            e.printStackTrace();
            fail("testMRUtilParseDDForRootIUUsingUri() failed with an unexpected exception: " + e);
            return;
        }

        log("PASSED: Received the expected results\n");
    }

	//test: testMRUtilParseDDForRootIUUsingMediaInfo()
	/**
	 * Base case checking of ability to parse a deployment descriptor
	 * as input to an EMF tree and pull out the root IU using a MediaInfo
	 * object, from the file system, the network and an archive.
	 */
	public void testMRUtilParseDDForRootIUUsingMediaInfo() {
		log("\n\n===== testMRUtilParseDDForRootIUUsingMediaInfo() =====\n\n");
	
		/* Check that a valid IU object can be constructed for the root IU using its MediaInfo representation */
		try {
			//get a valid deployment descriptor
			mediaInfo = new MediaInfo(myIUDDFile, null, null);			
			
			//parse the iudd.xml into an IU EMF tree
			InstallableUnit rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(mediaInfo, null);
			
			//test and assert
			assertNotNull("(1) [FS] Returned Root IU object was an unexpected 'null'", rootIU);

			//match on the root IU name is expected
			String expectedIUName = "MyIU";
			
			//assert match
			assertTrue("(2) [FS] The returned IU name `" + rootIU.getIUName() + 
			"` did not match expected `" + expectedIUName + "`",
			rootIU.getIUName().equals(expectedIUName));
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilParseDDForRootIUUsingMediaInfo() [FS] failed with an unexpected exception: " + e);
			return;
		} 
	
        //get a valid IUDD going the network route
        try {
            // The network route reads the same IUDD content, so the same root IU name is expected.
            mediaInfo = new MediaInfo(myNetworkIUDDFile, null, null);

            //parse the iudd.xml into an IU EMF tree
            InstallableUnit rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(mediaInfo, null);
            
            //test and assert root iu is constructed because result is non-null
            assertNotNull("(1) [Net] Returned Root IU object was an unexpected 'null'", rootIU);

            //match on the root IU name is expected
            String expectedIUName = "MyIU";

            //assert match
            assertTrue("(2) [Net] The returned IU name `" + rootIU.getIUName() +
                    "` did not match expected `" + expectedIUName + "`",
                    rootIU.getIUName().equals(expectedIUName));
        } catch (Exception e) {
            e.printStackTrace();
            fail("testMRUtilParseDDForRootIUUsingMediaInfo() [Net] failed network test with an unexpected exception: " + e);
            return;
        }
        //get a valid deployment descriptor using the archive route
        try {
			//instantiate MediaInfo with only the archive set
			mediaInfo = new MediaInfo(null, null, myIUPackDesJarFile);

			//parse the iudd.xml into an IU EMF tree
			InstallableUnit rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(mediaInfo, null);
						
			//test and assert root iu is constructed because result is non-null
			assertNotNull("(1) [Archive] Returned Root IU object was an unexpected 'null'", rootIU);

			//match on the root IU name is expected
			String expectedIUName = "HelloWorldRoot";
						
			//assert match
			assertTrue("(2) [Archive] The returned IU name `" + rootIU.getIUName() + 
			"` did not match expected `" + expectedIUName + "`",
			rootIU.getIUName().equals(expectedIUName));
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilParseDDForRootIUUsingMediaInfo() [Archive] failed network test with an unexpected exception: " + e);
			// Each route has its own try block, so a failure is reported together with its route
			// tag. Because fail throws, the routes after a failing one are not run.
			return;
		} 
	
		log("PASSED: Received the expected results\n");
	}

	//test: testMRUtilGetReferencedIU()
	/**
	 * Base case testing of ability to obtain a List of IUs referenced
	 * by the root IU of a deployment descriptor.
	 */
	public void testMRUtilGetReferencedIU() {
		log("\n\n===== testMRUtilGetReferencedIU() =====\n\n");

		/* Check that a list of Referenced IUs can be constructed from the root IU */
		try {
			//construct a valid root IU
			URI iuddFile = MediaReaderUtil.convertStringToURI(myIUDDFile);
			InstallableUnit rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(iuddFile, null);

			//construct the ref IU list
			List refIUList = MediaReaderUtil.getReferencedIU(rootIU);

			//test valid construction - broad assertion
			assertNotNull("(1) Returned Ref IU List was an unexpected 'null'", refIUList);

			/* Match on the number of references within the file used to construct the List. */
			int expectedRefIUSize = 3;

			//assert match
			assertTrue("(2) The returned Referenced IU size `" + refIUList.size() + 
			"` did not match expected `" + expectedRefIUSize + "`", refIUList.size() ==
			expectedRefIUSize);
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilGetReferencedIU() failed with an unexpected exception: " + e);
			return;
		} 
	
		log("PASSED: Received the expected results\n");
	}
	
	//test: testMRUtilGetRootIUMap()
	/**
	 * Base case testing of ability to build a Map of IU Names to file URIs
	 * for the referenced IUs.
	 */
	public void testMRUtilGetRootIUMap() {
		log("\n\n===== testMRUtilGetRootIUMap() =====\n\n");

		/* Check that a Map of IUNames to file URIs can be constructed using a MediaInfo object */
		try {
			//construct a valid media info object
			mediaInfo = new MediaInfo(myIUDDFile);

			//construct the Root IU Map
			Map rootIUMap = MediaReaderUtil.getRootMap(mediaInfo, null);
				
			//test valid construction - broad assertion of validation
			assertNotNull("(1) Returned Ref IU List was an unexpected 'null'", rootIUMap);
		
			/* Match on the IU Names in the Map and whether they have the
			expected values which are the URIs of external IUDD deployment descriptors. */	
			// The IUs are keyed by their name and the type of the IU that references them: RefIU1
			// to RefIU3 are referenced by the root IU, RefIU4 by RefIU1.
			String root = "|" + new RootIUTypeID("11111111111111111111111111111110", "1.0");
			String refIU1 = "|" + new RootIUTypeID("11111111111111111111111111111111", "1.0");
			String[] expectedIUNames = {"RefIU1" + root, "RefIU2" + root, "RefIU3" + root, "RefIU4" + refIU1};
			// These URIs are matched in parallel with expectedIUNames, index by index. Several IUs
			// may map to the same descriptor URI. The comparison is done on URI.toString(), so the
			// relative "./" form must be preserved exactly.
			String[] expectedURIs = {"./META-INF/referenced_packagedIU.xml", 
					"./META-INF/noreferences_packagedIU.xml", "./META-INF/noreferences_packagedIU.xml", 
					"./META-INF/noreferences_packagedIU.xml"};
			
			// This only checks that the expected keys are present; any extra entries in the map
			// are not detected.
			for(int i = 0; i < expectedIUNames.length; i++) {
				//assert true
				assertTrue("(2." + i + ") The returned RootIUMap is missing key '" + 
				expectedIUNames[i] + "'", rootIUMap.containsKey(expectedIUNames[i]));
		
				//next are validations of appropriate associations within the Map
				String actualURIStr = ((URI)rootIUMap.get(expectedIUNames[i])).toString();
				
				//assert match
				assertTrue("(2." + i + ") The returned RootIUMap actualValue '" + actualURIStr + 
				"' did not match expected '" + expectedURIs[i] + "'",
				actualURIStr.equals(expectedURIs[i]));
			}
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilGetRootIUMap() failed with an unexpected exception: " + e);
			return;
		} 
	
		log("PASSED: Received the expected results\n");
	}
	
	//test: testMRUtilResolveFilePath()
	/**
	 * Base case testing of ability to resolve a file ID
	 * found in the IUDD into a file path.
	 */
	public void testMRUtilResolveFilePath() {
		log("\n\n===== testMRUtilResolveFilePath() =====\n\n");
	
		/* Converts file IDs into possible pathnames. See the test data for the content type and id of the file. */
		try {
			//create the match URI
			URI matchFileURI = URI.createFileURI("build/si/demo/actions.xml");
			
			// The ID must exist in the test IUDD and resolve to the path in matchFileURI. Changing
			// either one means the test data has to change as well.
			String fileID = "a";
			
			log("set expected uri: " + matchFileURI.path());
			
			//match valid path (i.e. positive check)
			URI fileURI = MediaReaderUtil.resolveFilePath(myIUDDFile, fileID);
					
			log("resolved uri: " + fileURI.path());
			
			assertEquals("File URI `" + fileURI.path() +
			"` does not match the exptected one `" + matchFileURI.path() + "`",
			fileURI.path(), matchFileURI.path());
		} catch (InvalidFileIDException e) {
			e.printStackTrace();
			fail("testMRUtilResolveFilePath() failed with an unexpected InvalidFileIDException: " + e);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			fail("testMRUtilResolveFilePath() failed with an unexpected exception: " + e);			
			return;
		}
		
		log("PASSED: Received the expected results\n");
	}
	
	/**
	 * Test equality of an array and a list by comparing each element one at a time
	 */
	private static boolean isEqual(Object[] targetObj, List testObj) {
		// Compares an array and a list element by element, in order. A null or empty array matches
		// an empty list. Example: {"my","array"} matches ["my","array"], but not ["array","my"]
		// and not ["my"].
		boolean isMatch = true;
		
		//check for conditions on null/empty
		if ( (targetObj == null || targetObj.length == 0) && (testObj.isEmpty() == true) ) {
			isMatch = true;
		} else {
			//test array size against input list size
			if(targetObj.length != testObj.size()) {
				isMatch = false;
			} else { // carry on with comparing contents
				int index = 0;
				Object temp_obj;
				//compare two objects one at a time in sequence
				for(Iterator it = testObj.iterator(); it.hasNext();) {
					temp_obj = it.next();
					// List elements are dereferenced, so a null entry in the list throws
					// NullPointerException; a null entry in the array just compares unequal. The
					// index stays valid because the sizes were checked equal just above.
					if(!temp_obj.equals(targetObj[index])) {
						isMatch = false;
						break;
					}
					index++;
				}
			}
		}

		return isMatch;
	}

}
