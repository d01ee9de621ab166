package com.ibm.ac.si.mr.test;

import com.ibm.ac.si.mr.IMediaReader;
import com.ibm.ac.si.mr.MediaInfo;

import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Base junit test case for the following test cases:
 * package Name = com.ibm.ac.si.mr.test
 * classes Extending MediaReaderTestBase
 */
 public abstract class MediaReaderTestBase extends TestCase
 {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    private static final String sccsId = "1 17 1.17.1.2 src/mr/com/ibm/ac/si/mr/test/MediaReaderTestBase.java, si_mr, si_120, 20041026 10/8/04 14:35:20";

    /**
     * the MediaInfo object used in the tests for a concrete class
     */
    MediaInfo mediaInfo;

    /**
     * the IMediaReader object used in the tests for a concrete class
     */
    IMediaReader mediaReader;

    /**
     * Location strings assigned by setUp before each test; they are package-private so subclasses
     * in this package can read them directly. Names ending in IUDDFile point at packagedIU
     * descriptors, names ending in MediaDesFile at IUMedia descriptors, and names containing
     * PackDes at zip or jar packages.
     */
    String myIUDDFile;
    String myAbsoluteIUDDFile;
    String myLocalIUDDFile;
    String myLocalAbsoluteIUDDFile;
    String myLongRelativeIUDDFile;
    String myNoManifestDirIUDDFile;
    String myRemMediaIUDDFile;
    String myNetworkIUDDFile;
    String myRefIUDDFile;
    String myDiffIUDDFile;
    String myInvalidIUDDFile;
    String myMediaDesFile;
    String myLocalMediaDesFile;
    String myRefMediaDesFile;
    String myLocalRefMediaDesFile;
    String myAbsoluteRefMediaDesFile;
    String myLocalAbsoluteRefMediaDesFile;
    String myRemMediaMediaDesFile;
    String myNetworkMediaDesFile;
    String myNetworkRefMediaDesFile;
    String myFakeMediaDesFile;
    String noRefMediaDesFile;
    String myIUPackDesFile;
    String myIUPackDesJarFile;
    String myIUPackDesFileWithMD;
    String myIUPackDesJarFileWithMD;
    String myNetworkIUPackDesFile;
    String myNetworkIUPackDesJarFile;
    String myNetworkIUPackDesFileWithMD;
    String myNetworkIUPackDesJarFileWithMD;
    String myEmbedded1IUPackDesFileWithMD;
    String myEmbedded2IUPackDesFileWithMD;
    String myMultipleIUDDPackDesFileWithMD;
    String myIURegistryFile;
    String remote_host;
    String remote_si_home;
    String cdrom_drive1;
    String cdrom_drive2;
    String current_dir;
    /**
     * Creates a test case with the passed-in test case name.
     */
     public MediaReaderTestBase( String name )
     {
          // TestCase uses the name to pick which test method this instance runs.
          super( name );
     }

     /** 
      * Launch the test suite
      */
     public static void main( String[] args )
     {
          // The class object is loaded on the first call and cached in mediaReaderTestBaseClass,
          // so later calls reuse it.
          TestRunner.run( mediaReaderTestBaseClass == null ? (mediaReaderTestBaseClass = classForName("com.ibm.ac.si.mr.test.MediaReaderTestBase")) : mediaReaderTestBaseClass );
     }

     /**
      * Set up the objects for the test case
      */
     protected void setUp() throws Exception
     {
         
          log("Base objects created");

         /** Files for IUDD parse tests **/

         remote_host ="testhost.example";
         remote_si_home =remote_host+"/si_package";
         // user.dir is the JVM working directory, so with /work the drives become
         // /work/./cdrom/disk1 and /work/./cdrom/disk2; the ./ segment stays in the string as
         // written.
         current_dir=System.getProperty("user.dir");

         cdrom_drive1 = current_dir+"/./cdrom/disk1";
         cdrom_drive2 = current_dir+"/./cdrom/disk2";
         myIUDDFile="./META-INF/packagedIU.xml";
         // The file: prefix wraps the same relative path, which still resolves against the working
         // directory.
         myLocalIUDDFile="file:"+"./META-INF/packagedIU.xml";
         myAbsoluteIUDDFile=current_dir+"/META-INF/packagedIU.xml";
         myLocalAbsoluteIUDDFile="file:"+current_dir+"/META-INF/packagedIU.xml";
         myLongRelativeIUDDFile="META-INF/package_2/META-INF/longrelative_packagedIU.xml";
         myNoManifestDirIUDDFile="packagedIU.xml";
         // Example: with current_dir /work this becomes
         // cdrom:/work/./cdrom/disk1/META-INF/packagedIU.xml.
         myRemMediaIUDDFile="cdrom:"+cdrom_drive1+"/META-INF/packagedIU.xml";
         myNetworkIUDDFile="http://"+remote_si_home+"/META-INF/packagedIU.xml";
         myRefIUDDFile="./META-INF/referenced_packagedIU.xml";
         myDiffIUDDFile="./valid_packagedIU.xml";
         myInvalidIUDDFile="./META-INF/invalid_packagedIU.xml";

         /** Files for IUMedia parse tests **/
         myMediaDesFile="./META-INF/IUMedia.xml";
         myLocalMediaDesFile="file:"+"./META-INF/IUMedia.xml";
         myRefMediaDesFile="./META-INF/referenced_IUMedia.xml";
         myLocalRefMediaDesFile="file:"+"./META-INF/referenced_IUMedia.xml";
         myAbsoluteRefMediaDesFile=current_dir+"/META-INF/referenced_IUMedia.xml";
         myLocalAbsoluteRefMediaDesFile="file:"+current_dir+"/META-INF/referenced_IUMedia.xml";
         myRemMediaMediaDesFile="cdrom:"+cdrom_drive1+"/META-INF/referenced_IUMedia.xml";
         myNetworkMediaDesFile="http://"+remote_si_home+"/META-INF/IUMedia.xml";
         myNetworkRefMediaDesFile="http://"+remote_si_home+"/META-INF/referenced_IUMedia.xml";
         myFakeMediaDesFile="./META-INF/does_not_exist_IUMedia.xml";
         noRefMediaDesFile="./META-INF/noreferences_IUMedia.xml";

         myIUPackDesFile="HelloWorldOffering.zip";
         myIUPackDesJarFile="HelloWorldOffering.jar";
         myIUPackDesFileWithMD="HelloWorldOfferingWithMD.zip";
         myIUPackDesJarFileWithMD="HelloWorldOfferingWithMD.jar";      

         myNetworkIUPackDesFile="http://"+remote_si_home+"/"+myIUPackDesFile;
         myNetworkIUPackDesJarFile="http://"+remote_si_home+"/"+myIUPackDesJarFile; 
         myNetworkIUPackDesFileWithMD="http://"+remote_si_home+"/"+myIUPackDesFileWithMD;
         myNetworkIUPackDesJarFileWithMD="http://"+remote_si_home+"/"+myIUPackDesJarFileWithMD;
         // Paths under pkg/ with no scheme and no leading ./, relative to the working directory.
         myEmbedded1IUPackDesFileWithMD="pkg/Earth.zip";
         myEmbedded2IUPackDesFileWithMD="pkg/World.zip";
         myMultipleIUDDPackDesFileWithMD="pkg/EarthWithMultipleIUDDs.zip";
         myIURegistryFile="iuregistry://RootIUTypeID[11111111111111111111111111111113,1.0]";

         /** Base objects reset **/
         this.mediaInfo         = null;
         this.mediaReader     = null;
         
         // Runs last, after every location string above has its value.
         localSetUp();
     }

     /**
      * Set up objects necessary to run the test case
      */
     protected abstract void localSetUp() throws Exception;

     /** 
      * performs the rename of a file location and file name 
      * 
      * @param sourceName               original file name
      * @param targetName                 new file name
      * @exception Exception              message
      */
      protected void renameFile( String sourceName, String targetName ) throws Exception
      {
          // The File objects only wrap the names; nothing touches the disk until renameTo.
          File source = new File( sourceName );
          File target = new File( targetName );
             try
             {
                source.renameTo ( target );
                log( "renameFile: Successfully renamed '" + sourceName + "' to '" + targetName +  "'" );
             }
             catch ( Exception ex )
             {
                  // Any exception is logged with both names and then rethrown unchanged, so the
                  // calling test still fails.
                  log( "Exception caught renaming '" + sourceName + "' to '" + targetName + "': " + ex.toString() );
                  throw ex;
             } 
      }

      static protected void log( String message )
      {
          // Writes to standard output, so these messages interleave with the text runner's own
          // output.
          System.out.println( message );
      }
      static Class mediaReaderTestBaseClass;

      /**
       * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, which
       * lets the call sit inside main's conditional expression with no throws clause or try block.
       */
      static Class classForName(String className) {
              try {                 return Class.forName(className);
              } catch (ClassNotFoundException e)
               {
                   throw new NoClassDefFoundError(e.getMessage());
              }
      }

 }
