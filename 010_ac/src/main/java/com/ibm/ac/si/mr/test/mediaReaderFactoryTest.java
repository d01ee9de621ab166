/*
 * JUnit 3 test cases for MediaReaderFactory.createMediaReader. They check which reader type it
 * returns for each mix of descriptor paths passed to MediaInfo (deployment descriptor, media
 * descriptor, package descriptor, in constructor order), and that it throws
 * InvalidMediaInfoException for a null MediaInfo or a rejected mix. The tests share the mediaInfo
 * and mediaReader fields and the descriptor path fields from MediaReaderTestBase. localSetUp moves
 * two media descriptor files to a ".bak" name, and the tests that need those files rename them
 * back first. A test passes by returning normally and fails through fail or a failed assertion.
 */
package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.mr.filesystem.FileSystemMediaReaderImpl;
import com.ibm.ac.si.mr.jar.JarMediaReaderImpl;
import com.ibm.ac.si.mr.network.NetworkMediaReaderImpl;

import java.io.File;

import junit.textui.TestRunner;

/**
 *  This class contains test cases used to verify the
 *  MediaReaderFactory class.
 **/
public class mediaReaderFactoryTest extends MediaReaderTestBase {

  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  // Cached class object for this test class, resolved lazily in main
  static Class mediaReaderFactoryTestClass;

  /**
   * mediaReaderFactoryTest
   *
   * Constructor
   *
   * @param name
   */
  public mediaReaderFactoryTest(String name) {
    super(name);
  }

  /**
   * main
   *
   * @param args
   */
  public static void main(String[] args) {
    // Resolves this class once, keeping it in the static field for later calls, then hands it to
    // the JUnit text runner. The runner builds a suite from the public test methods and prints the
    // results to the console.
    TestRunner.run(mediaReaderFactoryTestClass == null ?
        (mediaReaderFactoryTestClass =
         classForName(
         "com.ibm.ac.si.mr.test.mediaReaderFactoryTest")) :
        mediaReaderFactoryTestClass);
  }

  /**
   * Builds a MediaInfo from all three descriptors and a reader from it, which is the same mix
   * testMRFAllDescriptors expects to give a JarMediaReaderImpl. Then it moves the two media
   * descriptor files aside. Because this method declares Exception, a failure in createMediaReader
   * here ends the setup itself rather than being caught.
   */
  protected void localSetUp() throws Exception {
    log("local objects created");
    // Initialize our media info object using all the info
    //
    mediaInfo = new MediaInfo(myIUDDFile, myMediaDesFile, myIUPackDesFile);
    // Tests that build their own MediaInfo overwrite this reader through the shared mediaReader
    // field, so its value only matters to code that reads the field without assigning it.
    mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);

    // Move the media descriptor files aside (to ".bak") so they start
    // out missing; individual tests restore them as needed.
    // 
    File myRefMediaFile = new File(myRefMediaDesFile);
    // The exists check skips a file that is already missing. For example, when only the ".bak"
    // copy is present from an earlier run, nothing is renamed and that copy is left as it is.
    if ( myRefMediaFile.exists() ) {
      renameFile(myRefMediaDesFile, myRefMediaDesFile+".bak");
    }
    File noRefMediaFile = new File(noRefMediaDesFile);
    if ( noRefMediaFile.exists() ) {
      renameFile(noRefMediaDesFile, noRefMediaDesFile+".bak");
    }
  }

  //***************************************************************************
  // ============================= testMRFNullMediaInfoObject() ==================================
  //***************************************************************************

  /**
   *  testMRFNullMediaInfoObject
   *  <p>
   *   Description: Verifies the MediaReader factory correctly throws an
   *	exception when a null MediaInfo object is provided.
   *  <p>
   **/
  public void testMRFNullMediaInfoObject() {
    log("\n\n===== testMRFNullMediaInfoObject() =====\n\n");
    try {
      // Passing null is expected to fail inside the factory. The first catch counts
      // InvalidMediaInfoException as a pass and returns. Any other Exception is reported as a
      // failure.
      mediaReader = MediaReaderFactory.createMediaReader(null);
    } catch (InvalidMediaInfoException e1) {
      log("PASSED: caught InvalidMediaInfoException as expected\n");
      log("Exception caught was: " + e1.toString());
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFNullMediaInfoObject() failed with an unexpected exception:" + e);
      return;
    }
    // Reached only when createMediaReader returned without throwing, which this test treats as a
    // failure.
    fail("testMRFNullMediaInfoObject() failed: did not throw an expected exception.\n");
  }

  //***************************************************************************
  // ===============================  testMRFDeploymentDescriptorOnly() ============================
  //***************************************************************************

  /**
   *  testMRFDeploymentDescriptorOnly
   *<p>
   *  Description: Verifies the MediaReader factory correctly creates a
   *	FileSystemMediaReaderImpl object when only the deployment descriptor
   *	is supplied.
   *<p>
   **/
  public void testMRFDeploymentDescriptorOnly() {
    log("\n\n===== testMRFDeploymentDescriptorOnly() =====\n\n");
    try {
      // Only the deployment descriptor is given, and the other two slots are null. A file system
      // reader is expected.
      mediaInfo = new MediaInfo(myIUDDFile, null, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      assertNotNull(mediaReader);
      // A failed assertTrue throws AssertionFailedError, which is an Error in JUnit 3. It is not
      // caught by the catch (Exception) clauses below and is reported directly as a test failure.
      assertTrue(
          "(1) mediaReader object was not "
              + "of the expected type: "
              + mediaReader.toString(),
          (mediaReader instanceof FileSystemMediaReaderImpl));

    } catch (InvalidMediaInfoException e1) {
      e1.printStackTrace();
      fail("testMRFDeploymentDescriptorOnly() failed with an unexpected "
            + "InvalidMediaInfoException:" + e1);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFDeploymentDescriptorOnly() failed with an unexpected exception:" + e);
      return;
    }

    // Logged only when both assertions held and no exception was thrown.
    log("PASSED: No exception thrown.\n");
  }

  //***************************************************************************
  // =================================  testMRFMediaDescriptorOnly() ===========================
  //***************************************************************************

  /**
   *  testMRFMediaDescriptorOnly
   *  <p>
   *   Description: Verifies the MediaReader factory correctly creates the
   *	media reader dependent on the referenced media descriptor type.
   *<p>
   **/
  public void testMRFMediaDescriptorOnly() {
    log("\n\n===== testMRFMediaDescriptorOnly() =====\n\n");
    try {
      // Undoes the move made by localSetUp so that myRefMediaDesFile exists again before the
      // factory reads it. Without this rename the factory would be handed a path whose file was
      // moved away. The second descriptor is restored in the same way.
      File myRefMediaFile = new File(myRefMediaDesFile+".bak");
      if ( myRefMediaFile.exists() ) {
        renameFile(myRefMediaDesFile+".bak", myRefMediaDesFile);
      }
      File noRefMediaFile = new File(noRefMediaDesFile+".bak");
      if ( noRefMediaFile.exists() ) {
        renameFile(noRefMediaDesFile+".bak", noRefMediaDesFile);
      }
      // With the media descriptor alone, the expected reader depends on which descriptor is given.
      // myRefMediaDesFile must give a file system reader, and myNetworkRefMediaDesFile a network
      // reader.
      mediaInfo = new MediaInfo(null, myRefMediaDesFile, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      assertNotNull(mediaReader);
      assertTrue(
          "(1) mediaReader object was not of the expected type",
          (mediaReader instanceof FileSystemMediaReaderImpl));
      
      mediaInfo = new MediaInfo(null, myNetworkRefMediaDesFile, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      assertNotNull(mediaReader);
      assertTrue(
          "(2) mediaReader object was not of the expected type",
          (mediaReader instanceof NetworkMediaReaderImpl));

      } catch (InvalidMediaInfoException e1) {
      e1.printStackTrace();
      fail("testMRFMediaDescriptorOnly() failed with an unexpected "
            + "InvalidMediaInfoException:" + e1);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFMediaDescriptorOnly() failed with an unexpected exception:" + e);
      return;
    }
    
    try {
      // The same myMediaDesFile must be rejected when given alone. In testMRFAllDescriptors,
      // though, it is accepted alongside a package descriptor and yields a JAR reader.
      mediaInfo = new MediaInfo(null, myMediaDesFile, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      // fail throws an Error, so it passes by the catch (Exception) clause and marks the test
      // failed when the factory accepted this MediaInfo.
      fail("testMRFMediaDescriptorOnly() (1) failed: did not throw an expected exception.\n");
    } catch (InvalidMediaInfoException e1) {
      log("PASSED: caught InvalidMediaInfoException as expected\n");
      log("Exception caught was: " + e1.toString());
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFMediaDescriptorOnly() failed with an unexpected exception:" + e);
      return;
    }
    
    log("PASSED: No exception thrown.\n");
  }

  //***************************************************************************
  // ============================= testMRFPackageDescriptorOnly() =================================
  //***************************************************************************

  /**
   *  this method verifies the MediaReader factory correctly creates
   *	the MediaReader object when only the JAR descriptor is supplied.
   *<p>
   **/
  public void testMRFPackageDescriptorOnly() {
    log("\n\n===== testMRFPackageDescriptorOnly() =====\n\n");
    try {
      // Initialize our media info object with only the package
      // descriptor.
      //
      mediaInfo = new MediaInfo(null, null, myIUPackDesFile);
      // Now request the Media Reader Factory create the proper media
      // reader
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      // With only the package descriptor set, a JAR-based reader is expected.
      assertNotNull(mediaReader);
      assertTrue(
          "mediaReader object was not of the expected type",
          (mediaReader instanceof JarMediaReaderImpl));

    } catch (InvalidMediaInfoException e1) {
      e1.printStackTrace();
      fail("testMRFPackageDescriptorOnly() failed with an unexpected "
            + "InvalidMediaInfoException:" + e1);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFPackageDescriptorOnly() failed with an unexpected exception:" + e);
      return;
    }

    log("PASSED: No exception thrown.\n");
  }

  //***************************************************************************
  // =================== testMRFMediaAndDeploymentDescriptors() ======================
  //***************************************************************************

  /**
   *  testMRFMediaAndDeploymentDescriptors
   *<p>
   *  Description: Verifies the MediaReader factory correctly creates the
   *	media reader dependent on the referenced media descriptor type.
   *<p>
   **/
  public void testMRFMediaAndDeploymentDescriptors() {
    log("\n\n===== testMRFMediaAndDeploymentDescriptors() =====\n\n");
    try {
      // Restores the media descriptor files moved aside by localSetUp, as
      // testMRFMediaDescriptorOnly does, before building MediaInfo objects that refer to them.
      File myRefMediaFile = new File(myRefMediaDesFile+".bak");
      if ( myRefMediaFile.exists() ) {
        renameFile(myRefMediaDesFile+".bak", myRefMediaDesFile);
      }
      File noRefMediaFile = new File(noRefMediaDesFile+".bak");
      if ( noRefMediaFile.exists() ) {
        renameFile(noRefMediaDesFile+".bak", noRefMediaDesFile);
      }
      // A deployment descriptor paired with a media descriptor is expected to give the same reader
      // type as the media descriptor alone. The local pair must give a file system reader, and the
      // network pair a network reader.
      mediaInfo = new MediaInfo(myIUDDFile, myRefMediaDesFile, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      assertNotNull(mediaReader);
      assertTrue(
          "(1) mediaReader object was not of the expected type",
          (mediaReader instanceof FileSystemMediaReaderImpl));
      mediaInfo = new MediaInfo(myNetworkIUDDFile, myNetworkRefMediaDesFile, null);
      
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      assertNotNull(mediaReader);
      assertTrue(
          "(2) mediaReader object was not of the expected type",
          (mediaReader instanceof NetworkMediaReaderImpl));

    } catch (InvalidMediaInfoException e1) {
      e1.printStackTrace();
      fail("testMRFMediaAndDeploymentDescriptors() failed with an unexpected "
            + "InvalidMediaInfoException:" + e1);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFMediaAndDeploymentDescriptors() failed with an unexpected exception:"
          + e);
      return;
    }

    try {
      // The deployment descriptor plus myMediaDesFile must be rejected with
      // InvalidMediaInfoException. The catch clause returns, counting the test as passed.
      mediaInfo = new MediaInfo(myIUDDFile, myMediaDesFile, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      fail("testMRFMediaAndDeploymentDescriptors() (1) failed: did not throw an expected exception.\n");
    } catch (InvalidMediaInfoException e1) {
      log("PASSED: caught InvalidMediaInfoException as expected\n");
      log("Exception caught was: " + e1.toString());
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFMediaAndDeploymentDescriptors() failed with an unexpected exception:"
          + e);
      return;
    }

    try {
      mediaInfo = new MediaInfo(myRemMediaIUDDFile, myRemMediaMediaDesFile, null);
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      fail("testMRFMediaAndDeploymentDescriptors() (2) failed: did not throw an expected exception.\n");
    } catch (InvalidMediaInfoException e1) {
      log("PASSED: caught InvalidMediaInfoException as expected\n");
      log("Exception caught was: " + e1.toString());
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFMediaAndDeploymentDescriptors() failed with an unexpected exception:"
          + e);
      return;
    }

    log("PASSED: No exception thrown.\n");
  }

  //***************************************************************************
  // ============================= testMRFAllDescriptors() ===========================================
   //***************************************************************************

  /**
   *  testMRFAllDescriptors
   *  <p>
   *  Description: Verifies the MediaReader factory correctly creates the
   *	media reader dependent on the referenced media descriptor type.
   *<p>
   *
   **/
  public void testMRFAllDescriptors() {
    log("\n\n===== testMRFAllDescriptors() =====\n\n");
    try {
      // Initialize our media info object using the all the info
      mediaInfo = new MediaInfo(myIUDDFile, myMediaDesFile, myIUPackDesFile);
      // Now request the Media Reader Factory create the proper media
      // reader
      mediaReader = MediaReaderFactory.createMediaReader(mediaInfo);
      // When a package descriptor is present, a JAR reader is expected even though the media
      // descriptor here is one the factory rejects on its own. So the package descriptor decides
      // the reader type in this mix.
      assertNotNull(mediaReader);
      assertTrue(
          "mediaReader object was not of the expected type",
          (mediaReader instanceof JarMediaReaderImpl));

    } catch (InvalidMediaInfoException e1) {
      e1.printStackTrace();
      fail("testMRFAllDescriptors() failed with an unexpected "
            + "InvalidMediaInfoException:" + e1);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      fail("testMRFAllDescriptors() failed with an unexpected exception:" + e);
      return;
    }

    log("PASSED: No exception thrown.\n");
  }

  /**
   * Used by main to load this class by its fully qualified name at run time.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying
      // the same message, so main needs no throws clause or catch.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
} // class mediaReaderFactoryTest
