/*
 * JUnit tests for IURegistryMediaReaderImpl, built on MediaReaderTestBase, which supplies the
 * shared mediaInfo and mediaReader fields and the descriptor file paths. localSetUp builds a
 * reader over the IU registry file and moves both media descriptor files to ".bak" names. Tests
 * that need those files rename them back first. Some tests expect the reader to throw; others call
 * registerAll and then read the registered data back through a new reader. registerAll creates the
 * checker, parseFile fills mi, mr and gIudd, and registerIUs turns every SIU of the parsed root IU
 * into a change operation and registers them together, so that order must hold.
 */
package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.checker.DependencyChecker;
import com.ibm.ac.si.checker.DependencyCheckerFactory;
import com.ibm.ac.si.checker.InstallableUnitDescriptorNotFoundException;
import com.ibm.ac.si.checker.SchemaInvalidException;
import com.ibm.ac.si.checker.util.CheckerUtil;
import com.ibm.ac.si.cm.ChangeManagementOperation;
import com.ibm.ac.si.cm.CreateOperation;
import com.ibm.ac.si.cm.DeleteOperation;
import com.ibm.ac.si.cm.MigrateOperation;
import com.ibm.ac.si.cm.UnapplicableCMOperationException;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUInstance;
import com.ibm.ac.si.instances.IUTypeIDFactory;
import com.ibm.ac.si.instances.ParameterOverrides;
import com.ibm.ac.si.instances.RootIUTypeID;
import com.ibm.ac.si.instances.SoftwareIUTypeID;
import com.ibm.ac.si.instances.SoftwareInstance;
import com.ibm.ac.si.iuregistry.IURegException;
import com.ibm.ac.si.iuregistry.IURegistryFactory;
import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.IURegistryMediaReaderImpl;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.MediaReaderException;
import com.ibm.ac.si.mr.MediaReaderFactory;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import junit.framework.Assert;
import junit.textui.TestRunner;

public class iURegistryMediaReaderTest extends MediaReaderTestBase
{
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * Checked by registerAll(); when 'false', registerAll() logs that it is not needed.
   */
  private static boolean registerAllNeeded = true;

  /**
   * Created anew by every registerAll call; parseFile reads it, so it must be set before parseFile
   * runs.
   */
  DependencyChecker checker;

  /**
   * Media info for the packaged descriptor file; parseFile sets it and uses it to create mr.
   */
  static MediaInfo mi;

  /**
   * Reader over the packaged descriptor, created in parseFile; registerIUs passes this same reader
   * to the registry when registering.
   */
  static IMediaReader mr;

  /**
   * Deployment descriptor parsed by parseFile; registerIUs reads its root IU and root type ID, so
   * it is null until parseFile has succeeded at least once.
   */
  IUDeploymentDescriptor gIudd;

  /**
   * Creates a new iURegistryMediaReaderTest object.
   * 
   * @param testName
   *          the name of the test
   */
  public iURegistryMediaReaderTest(String testName)
  {
    super(testName);
  } // iURegistryMediaReaderTest()

  /**
   * Sets up the test fixture: creates the media info and media reader for the IU registry file and moves the media
   * descriptor files aside to their ".bak" names.
   */
  protected void localSetUp() throws Exception
  {
    log("local objects created");
    // The reader is built over the IU registry file as deployment descriptor; the other two
    // MediaInfo arguments and the reader's second argument are null.
    super.mediaInfo = new MediaInfo(super.myIURegistryFile,null,null);
    super.mediaReader = new IURegistryMediaReaderImpl(super.mediaInfo, null);

    // Moving the file to its ".bak" name means tests start with no media descriptor present; the
    // check skips the rename when the file does not exist.
    if (new File(super.myRefMediaDesFile).exists())
    {
      this.renameFile(super.myRefMediaDesFile,
          super.myRefMediaDesFile + ".bak");
    }

    if (new File(super.noRefMediaDesFile).exists())
    {
      this.renameFile(super.noRefMediaDesFile,
          super.noRefMediaDesFile + ".bak");
    }
  } // localSetUp()

  /**
   * Runs the test cases.
   * 
   * @param args
   *          not used
   */
  public static void main(String[] args)
  {
    // Runs every public test method of this class with JUnit's text runner and prints the results.
    junit.textui.TestRunner
        .run(iURegistryMediaReaderTest.class);
  } // main()

  /**
   * exercises the one param constructor of the IURegistryMediaReaderImpl class
   */
  public void testIURMROneParamConstructor()
  {
    log("\n\n"
        + "=====" + " testIURMROneParamConstructor() " + "====="
        + "\n\n");

    try
    {
      // Each construction replaces the shared reader; any exception, from construction or
      // otherwise, reaches the catch below and fails the test.
      super.mediaReader = new IURegistryMediaReaderImpl(
         super.mediaInfo, null);

      Assert
          .assertNotNull(
              "(1) IURegistryMediaReader object failed to be created",
              super.mediaReader);
      Assert
          .assertTrue(
              "(2) IURegistryMediaReader object was not of the correct object",
              super.mediaReader instanceof IURegistryMediaReaderImpl);

      // A null MediaInfo must still yield a non-null reader of the implementation type; the cast
      // fixes the argument's static type as MediaInfo.
      super.mediaReader = new IURegistryMediaReaderImpl(
          (MediaInfo) null, null);
      Assert
          .assertNotNull(
              "(3) IURegistryMediaReader object failed to be created",
              super.mediaReader);
      Assert
          .assertTrue(
              "(4) IURegistryMediaReader object was not of the correct object",
              super.mediaReader instanceof IURegistryMediaReaderImpl);
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMROneParamConstructor() failed with an unexpected exception: "
              + e);
    }

    log("PASSED: Recieved the expected results"
        + "\n");
  } // testIURMROneParamConstructor()

  /**
   * exercises the two param constructor of the IURegistryMediaReaderImpl class
   */
  public void testIURMRTwoParamConstructor()
  {
    log("\n\n"
        + "=====" + " testIURMRTwoParamConstructor() " + "====="
        + "\n\n");

    try
    {
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo,null);
      Assert
          .assertNotNull(
              "(1) IURegistryMediaReader object failed to be created",
              super.mediaReader);
      Assert
          .assertTrue(
              "(2) IURegistryMediaReader object was not of the correct object",
              super.mediaReader instanceof IURegistryMediaReaderImpl);

      super.mediaReader = new IURegistryMediaReaderImpl(
          (MediaInfo) null,null);
      Assert
          .assertNotNull(
              "(3) IURegistryMediaReader object failed to be created",
              super.mediaReader);
      Assert
          .assertTrue(
              "(4) IURegistryMediaReader object was not of the correct object",
              super.mediaReader instanceof IURegistryMediaReaderImpl);
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRTwoParamConstructor() failed with an unexpected exception: "
              + e);
    }

    log("PASSED: Recieved the expected results"
        + "\n");
  } // testIURMRTwoParamConstructor()

  /**
   * exercises the getFile( mediaPath ) method of the IURegistryMediaReaderImpl class without a media descriptor; an
   * InvalidMediaException is expected.
   */
  public void testIURMRGetFile()
  {
    log("\n\n"
        + "=====" + " testIURMRGetFile() " + "====="
        + "\n\n");

    try
    {
      // The shared mediaInfo is changed in place: the registry file becomes the deployment
      // descriptor and the media descriptor is cleared, so the new reader has none.
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // Expected to throw InvalidMediaException. fail() throws a JUnit assertion error, which is
      // not an Exception, so it passes through the catch blocks below and the test fails.
      super.mediaReader.getFile("a");

      // Reached only when getFile returned normally, which this test treats as a failure.
      fail("testIURMRGetFile() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (InvalidMediaException e)
    {
      log("PASSED: caught InvalidMediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFile() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetFile()

  /**
   * exercises the getFile( rootSIUTypeID, mediaPath ) method of the IURegistryMediaReaderImpl class without a media
   * descriptor; an InvalidMediaException is expected.
   */
  public void testIURMRGetFileWithRootIUTypeID()
  {
    log("\n\n"
       +  "=====" + " testIURMRGetFileWithRootIUTypeID() "
       + "====="
       + "\n\n");

    try
    {
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
       
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // The type ID is built from a fixed id string and version "1.0"; the call is expected to
      // throw before any file is returned.
      RootIUTypeID rootSIUTypeID = new RootIUTypeID(
          "11111111111111111111111111111111", "1.0");
      super.mediaReader.getFile(rootSIUTypeID, "a");

      fail("testIURMRGetFileWithRootIUTypeID() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (InvalidMediaException e)
    {
      log("PASSED: caught InvalidMediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileWithRootIUTypeID() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetFileWithRootIUTypeID()

  /**
   * exercises the getFiles( mediaPaths ) method of the IURegistryMediaReaderImpl class without a media descriptor; an
   * InvalidMediaException is expected.
   */
  public void testIURMRGetFiles()
  {
    log("\n\n"
        +  "=====" + " testIURMRGetFiles() " + "====="
        + "\n\n");

    try
    {
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // Two paths are requested together; the test passes only if the whole call throws
      // InvalidMediaException.
      List mediaPaths = new ArrayList();
      mediaPaths.add("a");
      mediaPaths.add("b");

      super.mediaReader.getFiles(mediaPaths);

      fail("testIURMRGetFiles() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (InvalidMediaException e)
    {
      log("PASSED: caught InvalidMediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFiles() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetFiles()

  /**
   * exercises the getRootIU() method of the IURegistryMediaReaderImpl class
   */
  public void testIURMRGetRootIU()
  {
    log("\n\n"
        + "=====" + " testIURMRGetRootIU() " + "====="
        + "\n\n");

    try
    {
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // With no media descriptor this call must throw; the catch accepts any MediaException, not
      // only InvalidMediaException.
      super.mediaReader.getRootIU();

      fail("testIURMRGetRootIU() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (MediaException e)
    {
      log("PASSED: caught MediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetRootIU() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetRootIU()

  /**
   * Exercises the getRootIU(String) method of the IURegistryMediaReaderImpl class after registering the IUs. A
   * MediaException is expected for an IU name that does not exist.
   */
  public void testIURMRGetRootIUWithIUName()
  {
    log("\n\n"
        + "=====" + " testIURMRGetRootIUWithIUName() " + "====="
        + "\n\n");

    try
    {
      // Restores the descriptor files that localSetUp moved aside, so that registerAll registers
      // with them in place.
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      // registerAll logs and swallows its own failures, so a failed registration shows up only in
      // the assertions that follow.
      registerAll();
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // The lookup uses "RefIU4", but the test expects the returned root IU to be named
      // "NoReferencesIU". The IU name passed in therefore need not be the root's own name.
      String rootSIUName = "RefIU4";
      
      String expRootSIUName = "NoReferencesIU";

      InstallableUnit rootSIU = super.mediaReader.getRootIU(rootSIUName);
      Assert.assertNotNull("returned rootIU object was 'null'",
          rootSIU);

      String siuName = rootSIU.getIUName();

      Assert
          .assertTrue("retrieved rootIU name '"
              + siuName
              + "' did not match expected name '"
              + expRootSIUName + "'", expRootSIUName
              .equals(siuName));

      // A name that was never registered must throw MediaException. Because the assertions above
      // run first, reaching the catch means both checks held.
      super.mediaReader.getRootIU("NonExistantRefIU");

      fail("testIURMRGetRootIUWithIUName() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (MediaException e)
    {
      log("PASSED: caught MediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetRootIUWithIUName() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetRootIUWithIUName()

  /**
   * exercises getFileInputStream(mediaPath) method of the IURegistryMediaReaderImpl class. The IUs are registered
   * first, then the returned stream is compared byte by byte with the expected install artifact file.
   */
  public void testIURMRGetFileInputStream()
  {
    log("\n\n"
        + "=====" + " testIURMRGetFileInputStream() " + "====="
        + "\n\n");

    // Only input1 and expinput1 are assigned in this method; every stream that is not null is
    // closed in the finally block.
    BufferedInputStream input1 = null;
    
    BufferedInputStream bis2 = null;
    
    BufferedInputStream bis3 = null;
    
    BufferedInputStream expinput1 = null;
    
    BufferedInputStream expbis2 = null;
    
    BufferedInputStream expbis3 = null;
    try
    {
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      // Registration must happen before the reader is built, because the bytes compared below come
      // from the registered data.
      registerAll();
      // The "file:./" URI is relative, so the expected artifact is found only when the test runs
      // from the directory that holds META-INF.
      expinput1 = MediaReaderUtil.getBufferedInputStreamFromFileSystem(
          "file:./META-INF/iurtest_installArtifact.xml");
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // The cast requires the reader to return a BufferedInputStream; any other type throws
      // ClassCastException, which the generic catch turns into a test failure.
      input1 = (BufferedInputStream) super.mediaReader
          .getFileInputStream("a");
      // The two streams are read one byte at a time and compared at the same positions. Example:
      // if the actual stream has 3 bytes and the expected one has 4, the loop ends with i == -1
      // and k set to the fourth byte. The final assertion then fails, because a length mismatch is
      // caught as well as a content mismatch.
      int i, k;
      i = input1.read();
      k = expinput1.read();

      while (i != -1 && k != -1)
      {
        Assert.assertEquals(i, k);
        i = input1.read();
        k = expinput1.read();
      }

      Assert.assertTrue("input1 `" + i
          + "` and expinput1 `" + k
          + "` were different", i == -1 && k == -1);
    } catch (MediaReaderException e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileInputStream() FAILED (1): An unexpected MediaReaderException caught: "
              + e);
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileInputStream() FAILED (2): An unexpected exception caught: "
              + e);
    } finally
    {
      // Exceptions thrown while closing are ignored, so they cannot replace the test's own result.
      try
      {
        if (input1 != null) input1.close();
        if (bis2 != null) bis2.close();
        if (bis3 != null) bis3.close();
        if (expinput1 != null) expinput1.close();
        if (expbis2 != null) expbis2.close();
        if (expbis3 != null) expbis3.close();
      } catch (Exception e1)
      {}
    }

    // Logged only when no assertion failed, because fail() throws and skips this line.
    log("PASSED: testIURMRGetFileInputStream acted as expected"
        + "\n");
  } // testIURMRGetFileInputStream()

  /**
   * exercises the getFile( mediaPath ) method of the IURegistryMediaReaderImpl class by passing in a media
   * descriptor; an InvalidMediaException is expected.
   */
  public void testIURMRGetFileUsingMD()
  {
    log("\n\n"
        + "=====" + " testIURMRGetFileUsingMD() " + "====="
        + "\n\n");

    try
    {
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      // This time the media descriptor is the restored reference descriptor; getFile is still
      // expected to throw InvalidMediaException.
      super.mediaInfo
          .setMediaDescriptorURI(super.myRefMediaDesFile);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      super.mediaReader.getFile("a");

      fail("testIURMRGetFileUsingMD() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (InvalidMediaException e)
    {
      log("PASSED: caught InvalidMediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileUsingMD() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetFileUsingMD()

  /**
   * exercises the getFile( rootSIUTypeID, mediaPath ) method of the IURegistryMediaReaderImpl class by passing in a
   * media descriptor; an InvalidMediaException is expected.
   */
  public void testIURMRGetFileWithRootIUTypeIDUsingMD()
  {
    log("\n\n"
        + "=====" + " testIURMRGetFileWithRootIUTypeIDUsingMD() " + "====="
        + "\n\n");

    try
    {
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo
          .setMediaDescriptorURI(super.myRefMediaDesFile);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      RootIUTypeID rootSIUTypeID = new RootIUTypeID(
          "11111111111111111111111111111111", "1.0");
      // Same fixed type ID as the test without a media descriptor; the outcome is expected not to
      // change when a descriptor is set.
      super.mediaReader.getFile(rootSIUTypeID, "a");

      fail("testIURMRGetFileWithRootIUTypeIDUsingMD() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (InvalidMediaException e)
    {
      log("PASSED: caught InvalidMediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileWithRootIUTypeIDUsingMD() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetFileWithRootIUTypeIDUsingMD()

  /**
   * exercises the getFiles( mediaPaths ) method of the IURegistryMediaReaderImpl class by passing in a media
   * descriptor; an InvalidMediaException is expected.
   */
  public void testIURMRGetFilesUsingMD()
  {
    log("\n\n"
        + "=====" + " testIURMRGetFilesUsingMD() " + "====="
        + "\n\n");

    try
    {
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo
          .setMediaDescriptorURI(super.myRefMediaDesFile);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // Requests "a" and "install_readme" together; the call must throw InvalidMediaException even
      // with the reference media descriptor set.
      List mediaPaths = new ArrayList();
      mediaPaths.add("a");
      mediaPaths.add("install_readme");

      super.mediaReader.getFiles(mediaPaths);

      fail("testIURMRGetFilesUsingMD() FAILED (1): did not throw an expected exception."
          + "\n");
    } catch (InvalidMediaException e)
    {
      log("PASSED: caught InvalidMediaException as expected"
          + "\n");
      log("Exception caught was: " + e.toString());
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFilesUsingMD() failed with an unexpected exception: "
              + e);
    }
  } // testIURMRGetFilesUsingMD()

  /**
   * exercises getFileInputStream(rootSIUTypeID, mediaPath) method of the IURegistryMediaReaderImpl class. The IUs are
   * registered first, then the returned stream is compared byte by byte with the expected install artifact file.
   */
  public void testIURMRGetFileInputStreamWithRootIUTypeID()
  {
    log("\n\n"
        + "=====" + " testIURMRGetFileInputStreamWithRootIUTypeID() "
        + "=====" + "\n\n");

    BufferedInputStream input1 = null;
    
    BufferedInputStream bis2 = null;
    
    BufferedInputStream bis3 = null;
    
    BufferedInputStream expinput1 = null;
    
    BufferedInputStream expbis2 = null;
    
    BufferedInputStream expbis3 = null;
    try
    {
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      registerAll();
      expinput1 = MediaReaderUtil.getBufferedInputStreamFromFileSystem(
          "file:./META-INF/iurtest_installArtifact.xml");
      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // The root type ID comes from the reader's own root object through the factory. The cast
      // requires the factory to return a RootIUTypeID, and the ID then selects the registered root
      // for the stream lookup.
      RootIUTypeID rootSIUTypeID = (RootIUTypeID) IUTypeIDFactory.createIUTypeID(super.mediaReader.getRootObject());
      
      input1 = (BufferedInputStream) super.mediaReader
          .getFileInputStream(rootSIUTypeID, "a");
      int i, k;
      i = input1.read();
      k = expinput1.read();

      while (i != -1 && k != -1)
      {
        Assert.assertEquals(i, k);
        i = input1.read();
        k = expinput1.read();
      }

      Assert.assertTrue("input1 `" + i
          + "` and expinput1 `" + k
          + "` were different", i == -1 && k == -1);
    } catch (MediaReaderException e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileInputStreamWithRootIUTypeID() FAILED (1): An unexpected MediaReaderException caught: "
              + e);
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRGetFileInputStreamWithRootIUTypeID() FAILED (2): An unexpected exception caught: "
              + e);
    } finally
    {
      try
      {
        if (input1 != null) input1.close();
        if (bis2 != null) bis2.close();
        if (bis3 != null) bis3.close();
        if (expinput1 != null) expinput1.close();
        if (expbis2 != null) expbis2.close();
        if (expbis3 != null) expbis3.close();
      } catch (Exception e1)
      {}
    }

    log("PASSED: testIURMRGetFileInputStreamWithRootIUTypeID acted as expected"
        + "\n");
  } // testIURMRGetFileInputStreamWithRootIUTypeID()
  
  /**
   * Exercises the multi-language support of the IURegistryMediaReaderImpl class:
   * <ul>
   * <li>getSupportedLocales()
   * <li>getResourceBundle()
   * <li>getResourceBundle(Locale locale)
   * <li>removeAllResourceBundles()
   * </ul>
   */
  public void testIURMRLanguageBundleSupport()
  {
    log("\n\n"
        + "=====" + " testIURMRLanguageBundleSupport() " + "====="
        + "\n\n");

    try
    {
      if (new File(super.myRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.myRefMediaDesFile
            + ".bak", super.myRefMediaDesFile);
      }

      if (new File(super.noRefMediaDesFile + ".bak").exists())
      {
        this.renameFile(super.noRefMediaDesFile
            + ".bak", super.noRefMediaDesFile);
      }
      /* need to save all the resource bundles during the registration of the IUs */
      System.setProperty("persist.bundles", "all");
      // The system property set above is never cleared, so it stays in effect for every later
      // registration in the same JVM.
      registerAll();

      super.mediaInfo.setDeploymentDescriptorURI(
          super.myIURegistryFile);
      
      super.mediaInfo.setMediaDescriptorURI(null);
      
      super.mediaReader = new IURegistryMediaReaderImpl(
          super.mediaInfo, null);
      // Five locales are expected from the bundles that were persisted during registration.
      List localeList = super.mediaReader.getSupportedLocales();

      int i = localeList.size();
      int expSize = 5;
      Assert.assertTrue("(1) localeListSize `" + i
          + "` and expSize `" + expSize + "` were different",
          i == expSize);

      // The lookup without a locale must return the base text for key "cap1FeatureDesc", while the
      // German lookup below must return the tagged German text.
      String rb1KeyValue = super.mediaReader.getResourceBundle(super.mediaReader.getRootBundleName())
          .getString("cap1FeatureDesc");
      String exp1KeyValue = "Capability 1";
      Assert.assertTrue("rb1KeyValue `" + rb1KeyValue
          + "` and exp1KeyValue `" + exp1KeyValue
          + "` were different", rb1KeyValue.equals(exp1KeyValue));

      // The locale has language "de" and an empty country.
      Locale deLocale = new Locale("de", "");
      String rb2KeyValue = super.mediaReader.getResourceBundle(super.mediaReader.getRootBundleName(), deLocale)
          .getString("cap1FeatureDesc");
      String exp2KeyValue = "Capability 1 [German]";
      Assert.assertTrue("rb2KeyValue `" + rb2KeyValue
          + "` and exp2KeyValue `" + exp2KeyValue
          + "` were different", rb2KeyValue.equals(exp2KeyValue));

      ((IURegistryMediaReaderImpl) super.mediaReader)
          .removeAllResourceBundles();

      // After removeAllResourceBundles the reader must report no supported locales, so the
      // expected size drops from 5 to 0.
      localeList = super.mediaReader.getSupportedLocales();
      i = localeList.size();
      expSize = 0;
      Assert.assertTrue("(2) localeListSize `" + i
          + "` and expSize `" + expSize + "` were different",
          i == expSize);
    } catch (MediaException e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRLanguageBundleSupport() FAILED (1): An unexpected MediaException caught: "
              + e);
    } catch (Exception e)
    {
      e.printStackTrace();
      Assert
          .fail("testIURMRLanguageBundleSupport() FAILED (2): An unexpected exception caught: "
              + e);
    }
    log("PASSED: testIURMRLanguageBundleSupport acted as expected"
         + "\n");
  } // testIURMRLanguageBundleSupport()
  
  /**
   * Parses the test package descriptor and registers all of its IUs in the IU registry. Failures are logged, not
   * thrown.
   */
  public void registerAll() throws Exception
  {
    log("\n"
        + "=====" + " registerAll() " + "====="
        + "\n");
    // Status 1 makes getOperation build a CreateOperation for each SIU.
    int status = 1;

    if (registerAllNeeded == false)
    {
      log("leaving registerAll since it is not needed");
    }

    // Relative path of the packaged descriptor that parseFile hands to MediaInfo.
    String filename = "META-INF/iurtest_packagedIU.xml";
    try
    {
      IURegistryFactory.createIURegistryView();

      // The checker must exist before parseFile, which uses it to parse the descriptor.
      checker = DependencyCheckerFactory
          .createDependencyChecker();

      // parseFile must finish before registerIUs, because it sets gIudd and mr, which registration
      // reads.
      parseFile(filename);
      
      registerIUs(checker, status);
      log("registryAll passed");
    } catch (Throwable t)
    {
      t.printStackTrace();
      log("registerAll failed:" +t.getMessage());
    }
  } 

  /**
   * Parses the deployment descriptor at the given path into gIudd.
   * 
   * @param filename
   *          path of the deployment descriptor
   * 
   * @throws Exception
   *           if the media reader cannot be created or the descriptor cannot be parsed
   */
  private void parseFile(String filename) throws Exception
  {
    try{
      // mi and mr are static and are replaced on every parse; the factory picks the reader
      // implementation for this media info.
      mi = new MediaInfo(filename);
      mr = MediaReaderFactory.createMediaReader(mi);
      // The parsed descriptor is kept in gIudd for registerIUs.
      gIudd = checker
          .parseDeploymentDescriptor(mr);
    
    }catch(Exception e){
      e.printStackTrace();
      log("parseFile() Failed with Exception:" +e.toString());
      // The exception is rethrown after logging so that registerAll's catch still sees the
      // failure.
      throw e;
      
    }


  }
  
  /**
   * Builds one change operation per SIU of the parsed root IU, all with the same status, and
   * registers them in a single call together with one parameter override.
   */
  private void registerIUs(DependencyChecker checker, int status)
      throws InstallableUnitDescriptorNotFoundException,
      SchemaInvalidException, UnapplicableCMOperationException,
      MediaException, IURegException
  {
    log("registerIUs: new status desired is "
        + status);
    RootIU iu = gIudd.getRootIU();

    // The operation array has the same size as the SIU list, so cmOpers[i] always matches the SIU
    // at index i.
    List siuList = CheckerUtil.getAllSIUs(iu);
    ChangeManagementOperation cmOpers[] = new ChangeManagementOperation[siuList
        .size()];

    for (int i = 0; i < siuList.size(); i++)
    {
      SmallestInstallableUnit siu = (SmallestInstallableUnit) siuList
          .get(i);
      // The id is the SIU's hosting environment type with the prefix "mrid:"; a type "OS", for
      // example, gives "mrid:OS".
      String mrid = "mrid:" + siu.getHostingEnvType();
      CheckerUtil.getRootIUTypeID(iu);
      // The identity cast requires every SIU to also be an InstallableUnit; its name is read below
      // through BaseIUIdentity, which is a second cast.
      IUIdentity identity = ((InstallableUnit) siu).getIdentity();
      SoftwareIUTypeID iuTypeID = IUTypeIDFactory.createSoftwareIUTypeID(identity);
      // Each instance gets the IU's name, the mrid, the fixed directory "/mydir" and the requested
      // status; inState is always false here.
      ChangeManagementOperation cmOper = getOperation(
          status, new SoftwareInstance(iuTypeID, ((BaseIUIdentity) identity).getName(), mrid, "/mydir", status), false);
      cmOpers[i] = cmOper;
    }

    
    ParameterOverrides pos = new ParameterOverrides();
    // One override is set on the root IU type id.
    pos.addOverride(gIudd.getRootIUTypeID(), "ParameterOverride1",
        "First_Override");

    
    // Registers the descriptor, all operations and the overrides in one call, passing null for the
    // fourth argument and the reader from parseFile.
    IURegistryFactory.createIURegistry().registerIU(gIudd, cmOpers, pos, null, mr);
  }

  /**
   * Creates the change management operation for the given status: 1 creates, 3 migrates and 7 deletes the instance;
   * any other status throws a RuntimeException.
   * 
   * @param status
   *          the desired status
   * @param instance
   *          the IU instance the operation applies to
   * @param inState
   *          flag passed to the create and migrate operations
   * 
   * @return the operation
   */
  private static ChangeManagementOperation getOperation(int status,
      IUInstance instance, boolean inState)
  {

    // In this class, registerIUs is called only from registerAll with status 1, so the create
    // branch is the only one exercised.
    switch (status)
    {
    case 1:
      // The create operation gets null as its second argument, and inState is passed through
      // unchanged.
      return new CreateOperation(instance,null, inState);
    case 3:
      return new MigrateOperation(instance, inState);
    case 7:
      return new DeleteOperation(instance);
    // Any other status, 2 for example, logs and then throws a RuntimeException, which registerAll
    // catches as a Throwable.
    default:
      log("Throwing runtime exception for unsupported operation");
      throw new RuntimeException("unsupported operation");
    }
  }
} // iURegistryMediaReaderTest
