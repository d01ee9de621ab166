/*
 * JUnit tests for how MediaInfo stores three optional descriptor locations (deployment, media and
 * package), checked through its one-, two- and three-argument constructors and its setters.
 * Null-only argument lists must raise InvalidMediaInfoException. Each accepted combination must
 * report the given files through the matching getters and null for every slot left empty. The
 * shared fixture fields mediaInfo, myIUDDFile, myMediaDesFile and myIUPackDesFile come from
 * MediaReaderTestBase, and each test overwrites mediaInfo with its own instance. The class can be
 * run on its own through main, which hands it to the text runner.
 */
package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.mr.InvalidMediaInfoException;
import com.ibm.ac.si.mr.MediaInfo;

import junit.textui.TestRunner;

public class mediaInfoTest extends MediaReaderTestBase {
   private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";
   private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

   /**
    * The name is passed to the base class, which is how JUnit 3 picks the test method to run for
    * each instance.
    */
   public mediaInfoTest(String s) {
      super(s);
   }

   /**
    * Lazily resolves this class once, caches it in mediaInfoTestClass and passes it to the JUnit
    * text runner, which runs every public test method.
    */
   public static void main(String[] strArr) {
      TestRunner.run(mediaInfoTestClass == null ? (mediaInfoTestClass = classForName("com.ibm.ac.si.mr.test.mediaInfoTest")) : mediaInfoTestClass);
   }

   /**
    * Builds a fully populated MediaInfo from all three fixture files, so mediaInfo starts out
    * valid; the tests below replace it with their own instances.
    */
   protected void localSetUp() throws Exception {
      log("local objects created");
      mediaInfo = new MediaInfo(myIUDDFile, myMediaDesFile, myIUPackDesFile);
   }

   /**
    * Every argument is null, so there is no descriptor at all and the constructor must reject the
    * call. Only InvalidMediaInfoException counts as a pass; it returns early, so the fail at the
    * end is reached only when nothing was thrown.
    */
   public void testMIThreeNullDescriptors() {
      log("\n\n===== testMIThreeNullDescriptors() =====\n\n");
      try {
         mediaInfo = new MediaInfo(null, null, null);
      }
      catch (InvalidMediaInfoException e) {
         log("PASSED: caught InvalidMediaInfoException as expected\n");
         log(new StringBuffer().append("Exception caught was: ").append(e.toString()).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIThreeNullDescriptors() failed: unexpected exception: ").append(e).toString());
         return;
      }
      // Reached only when the constructor returned normally, which means it accepted an input it
      // should have refused.
      fail("testMIThreeNullDescriptors() failed: did not throw an expected InvalidMediaInfoException.\n");
   }

   /**
    * Same contract as the three-null case, but run against the two-argument constructor.
    */
   public void testMITwoNullDescriptors() {
      log("\n\n===== testMITwoNullDescriptors() =====\n\n");
      try {
         mediaInfo = new MediaInfo(null, null);
      }
      catch (InvalidMediaInfoException e) {
         log("PASSED: caught InvalidMediaInfoException as expected\n");
         log(new StringBuffer().append("Exception caught was: ").append(e.toString()).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMITwoNullDescriptors() failed: unexpected exception: ").append(e).toString());
         return;
      }
      fail("testMITwoNullDescriptors() failed: did not throw an expected InvalidMediaInfoException.\n");
   }

   /**
    * The one-argument constructor must also refuse a null descriptor.
    */
   public void testMIOneNullDescriptor() {
      log("\n\n===== testMIOneNullDescriptor() =====\n\n");
      try {
         System.out.println("calling new MediaInfo(null)");
         mediaInfo = new MediaInfo(null);
      }
      catch (InvalidMediaInfoException e) {
         log("PASSED: caught InvalidMediaInfoException as expected\n");
         log(new StringBuffer().append("Exception caught was: ").append(e.toString()).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIOneNullDescriptor() failed: unexpected exception: ").append(e).toString());
         return;
      }
      fail("testMIOneNullDescriptor() failed: did not throw an expected InvalidMediaInfoException.\n");
   }

   /**
    * Only the first argument is set, so the other two getters must return null. The comparison is
    * called on the fixture rather than on the getter result, so a null return counts as a plain
    * mismatch and not as a NullPointerException. The assert failures are JUnit errors and not
    * Exceptions, so the catch blocks below do not swallow them.
    */
   public void testMIDeploymentDescriptorOnlyForThree() {
      log("\n\n===== testMIDeploymentDescriptorOnlyForThree() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUDDFile, null, null);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertTrue("(2) Deployment descriptor URIs do not match", myIUDDFile.equals(mediaInfo.getDeploymentDescriptorURI()));
         assertNull("(3) Media descriptor URI is not null as expected", mediaInfo.getMediaDescriptorURI());
         assertNull("(4) Package descriptor URI is not null as expected", mediaInfo.getPackageURI());
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentDescriptorOnlyForThree() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentDescriptorOnlyForThree() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * The two-argument constructor is given only the deployment file, and the result must match the
    * three-argument case with nulls for the two empty slots.
    */
   public void testMIDeploymentDescriptorOnlyForTwo() {
      log("\n\n===== testMIDeploymentDescriptorOnlyForTwo() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUDDFile, null);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertTrue("(2) Deployment descriptor URIs do not match", myIUDDFile.equals(mediaInfo.getDeploymentDescriptorURI()));
         assertNull("(3) Media descriptor URI is not null as expected", mediaInfo.getMediaDescriptorURI());
         assertNull("(4) Package descriptor URI is not null as expected", mediaInfo.getPackageURI());
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentDescriptorOnlyForTwo() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentDescriptorOnlyForTwo() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * The single argument is the deployment file, and it must land in the deployment slot. Compare
    * testMIPackageDescriptorOnlyForOne, where the same constructor must file its argument as the
    * package instead.
    */
   public void testMIDeploymentDescriptorOnlyForOne() {
      log("\n\n===== testMIDeploymentDescriptorOnlyForOne() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUDDFile);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertTrue("(2) Deployment descriptor URIs do not match", myIUDDFile.equals(mediaInfo.getDeploymentDescriptorURI()));
         assertNull("(3) Media descriptor URI is not null as expected", mediaInfo.getMediaDescriptorURI());
         assertNull("(4) Package descriptor URI is not null as expected", mediaInfo.getPackageURI());
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentDescriptorOnlyForOne() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentDescriptorOnlyForOne() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * The media descriptor can only be supplied through the three-argument form, so this is the
    * sole test that checks it alone.
    */
   public void testMIMediaDescriptorOnlyForThree() {
      log("\n\n===== testMIMediaDescriptorOnlyForThree() =====\n\n");
      try {
         mediaInfo = new MediaInfo(null, myMediaDesFile, null);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertNull("(2) Deployment descriptor URI is not null as expected", mediaInfo.getDeploymentDescriptorURI());
         assertTrue("(3) Media descriptor URIs do not match", myMediaDesFile.equals(mediaInfo.getMediaDescriptorURI()));
         assertNull("(4) Package descriptor URI is not null as expected", mediaInfo.getPackageURI());
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaDescriptorOnlyForThree() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaDescriptorOnlyForThree() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * Only the third argument is set, so the deployment and media getters must both report null.
    */
   public void testMIPackageDescriptorOnlyForThree() {
      log("\n\n===== testMIPackageDescriptorOnlyForThree() =====\n\n");
      try {
         mediaInfo = new MediaInfo(null, null, myIUPackDesFile);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertNull("(2) Deployment descriptor URI was not null as expected", mediaInfo.getDeploymentDescriptorURI());
         assertNull("(3) Media descriptor URI was not null as expected", mediaInfo.getMediaDescriptorURI());
         assertTrue("(4) Package descriptor URIs do not match", myIUPackDesFile.equals(mediaInfo.getPackageURI()));
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIPackageDescriptorOnlyForThree() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIPackageDescriptorOnlyForThree() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * The one-argument constructor receives the package file here and must report it through
    * getPackageURI. The deployment slot must stay null, so the constructor has to tell the two
    * kinds of file apart rather than always filling the deployment slot.
    */
   public void testMIPackageDescriptorOnlyForOne() {
      log("\n\n===== testMIPackageDescriptorOnlyForOne() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUPackDesFile);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertNull("(2) Deployment descriptor URI was not null as expected", mediaInfo.getDeploymentDescriptorURI());
         assertNull("(3) Media descriptor URI was not null as expected", mediaInfo.getMediaDescriptorURI());
         assertTrue("(4) Package descriptor URIs do not match", myIUPackDesFile.equals(mediaInfo.getPackageURI()));
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIPackageDescriptorOnlyForOne() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIPackageDescriptorOnlyForOne() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * Two of the three slots are filled through the three-argument form, and only the package
    * getter may return null.
    */
   public void testMIMediaAndDeploymentDescriptors() {
      log("\n\n===== testMIMediaAndDeploymentDescriptors() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUDDFile, myMediaDesFile, null);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertTrue("(2) Deployment descriptor URIs do not match", myIUDDFile.equals(mediaInfo.getDeploymentDescriptorURI()));
         assertTrue("(3) Media descriptor URIs do not match", myMediaDesFile.equals(mediaInfo.getMediaDescriptorURI()));
         assertNull("(4) Package URI was not null like expected", mediaInfo.getPackageURI());
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaAndDeploymentDescriptors() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaAndDeploymentDescriptors() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * The second argument of the two-argument constructor must end up as the package URI, not the
    * media descriptor. Assertion (3) holds the media slot at null and (4) checks that the package
    * file was stored.
    */
   public void testMIDeploymentAndPackageDescriptorsForTwo() {
      log("\n\n===== testMIDeploymentAndPackageDescriptorsForTwo() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUDDFile, myIUPackDesFile);
         assertNotNull(mediaInfo);
         assertTrue("(1) MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertTrue("(2) Deployment descriptor URIs do not match as expected", myIUDDFile.equals(mediaInfo.getDeploymentDescriptorURI()));
         assertNull("(3) Media descriptor URI is not null as expected", mediaInfo.getMediaDescriptorURI());
         assertTrue("(4) Package descriptor URIs do not match as expected", myIUPackDesFile.equals(mediaInfo.getPackageURI()));
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentAndPackageDescriptorsForTwo() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIDeploymentAndPackageDescriptorsForTwo() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * All three descriptors are present, as in localSetUp, and each getter must return exactly the
    * file that was passed in.
    */
   public void testMIMediaInfoAllDescriptors() {
      log("\n\n===== testMIMediaInfoAllDescriptors() =====\n\n");
      try {
         mediaInfo = new MediaInfo(myIUDDFile, myMediaDesFile, myIUPackDesFile);
         assertNotNull(mediaInfo);
         assertTrue("(1)MediaInfo object was not of the expected type", mediaInfo instanceof MediaInfo);
         assertTrue("(2) Deployment descriptor URIs do not match", myIUDDFile.equals(mediaInfo.getDeploymentDescriptorURI()));
         assertTrue("(3) Media descriptor URIs do not match", myMediaDesFile.equals(mediaInfo.getMediaDescriptorURI()));
         assertTrue("(4) Package descriptor URIs do not match", myIUPackDesFile.equals(mediaInfo.getPackageURI()));
      }
      catch (InvalidMediaInfoException e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaInfoAllDescriptors() failed with an unexpected InvalidMediaInfoException:").append(e).toString());
         return;
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaInfoAllDescriptors() failed with an unexpected exception:").append(e).toString());
         return;
      }
      log("PASSED: No exception thrown.\n");
   }

   /**
    * Each block builds a MediaInfo that holds a single descriptor and then sets that same
    * descriptor to null. Doing so would leave all three slots null, the state the constructor
    * rejects in testMIThreeNullDescriptors, so each setter is expected to throw.
    */
   public void testMIMediaInfoSetExceptions() {
      log("\n\n===== testMIMediaInfoSetExceptions() =====\n\n");
      // This holds the name of the setter under test for the messages. It is assigned only after
      // each constructor succeeds, so an exception thrown by a constructor is reported under the
      // previously reached setter name.
      String s = "";
      try {
         try {
            mediaInfo = new MediaInfo(null, null, myIUPackDesFile);
            s = "setPackageURI()";
            mediaInfo.setPackageURI(null);
            // fail throws a JUnit assertion error, which is not an InvalidMediaInfoException or an
            // Exception, so it escapes both catch clauses and ends the test as a failure.
            fail(new StringBuffer().append("testMIMediaInfoSetExceptions::").append(s).append(" failed by not throwing expected InvalidMediaInfoException:").toString());
         }
         catch (InvalidMediaInfoException e) {
            log(new StringBuffer().append("PASSED: testMIMediaInfoSetExceptions::").append(s).append(" threw InvalidMediaInfoException as expected\n").toString());
         }
         // Same check for the media descriptor, starting from an instance whose only filled slot
         // is the media slot.
         try {
            mediaInfo = new MediaInfo(null, myMediaDesFile, null);
            s = "setMediaDescriptorURI()";
            mediaInfo.setMediaDescriptorURI(null);
            fail(new StringBuffer().append("testMIMediaInfoSetExceptions::").append(s).append(" failed by not throwing expected InvalidMediaInfoException:").toString());
         }
         catch (InvalidMediaInfoException e) {
            log(new StringBuffer().append("PASSED: testMIMediaInfoSetExceptions::").append(s).append(" threw InvalidMediaInfoException as expected\n").toString());
         }
         // Same check for the deployment descriptor, starting from an instance whose only filled
         // slot is the deployment slot.
         try {
            mediaInfo = new MediaInfo(myIUDDFile, null, null);
            s = "setDeploymentDescriptorURI()";
            mediaInfo.setDeploymentDescriptorURI(null);
            fail(new StringBuffer().append("testMIMediaInfoSetExceptions::").append(s).append(" failed by not throwing expected InvalidMediaInfoException:").toString());
         }
         catch (InvalidMediaInfoException e) {
            log(new StringBuffer().append("PASSED: testMIMediaInfoSetExceptions::").append(s).append(" threw InvalidMediaInfoException as expected\n").toString());
         }
      }
      catch (Exception e) {
         e.printStackTrace();
         fail(new StringBuffer().append("testMIMediaInfoSetExceptions()::").append(s).append(" failed with an unexpected exception:").append(e).toString());
         return;
      }
      // Reached only after all three setters threw as expected.
      log("PASSED: No unexpected exception thrown.\n");
   }

   /**
    * Wraps Class.forName and turns the checked ClassNotFoundException into the unchecked
    * NoClassDefFoundError. This lets the static main call it inline without a throws clause, and
    * it keeps the failure message.
    */
   static Class classForName(String string) {
      try {
         return Class.forName(string);
      }
      catch (ClassNotFoundException classNotFoundException) {
         throw new NoClassDefFoundError(classNotFoundException.getMessage());
      }
   }

   /**
    * Starts out null and is filled by the first call to main, which reuses the cached Class object
    * on any later call.
    */
   static Class mediaInfoTestClass;
}
