/*
 * Builds and runs one JUnit suite from eight test classes loaded by name. suite wraps each class
 * in its own TestSuite and adds them in a fixed order, and main hands the result to the text
 * runner. Each class object is loaded on first use and kept in a static field. classForName turns
 * a missing class into NoClassDefFoundError, so suite() fails outright rather than skipping that
 * class.
 */
package com.ibm.ac.si.mr.test;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**<pre>
 * Driver for the junit test cases for the following classes:
 * com.ibm.ac.si.mr
 * MediaReaderTests
 */
 public class MediaReaderTests
 {
     private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

    private static final String    sccsId = "%R% %L% %I% %W% %G% %U%";

     /** 
      * Launch the test suite
      */
     public static void main( String[] args )
     {
         TestRunner.run( suite() );
     }

     /** 
      * Create the test suite
      */
     public static Test suite()
     {
          // The outer suite only groups the eight class suites; its name labels the run in the
          // runner output.
          TestSuite suite = new TestSuite( "BVT Tests for com.ibm.ac.si.mr" );

          /** starts the tests in the order as shown **/
          suite.addTest( new TestSuite( mediaInfoTestClass == null ? (mediaInfoTestClass = classForName("com.ibm.ac.si.mr.test.mediaInfoTest")) : mediaInfoTestClass ) );
          // TestSuite(Class) gathers every public test method of the class; the order of these
          // addTest calls sets the order the groups run, starting with mediaInfoTest.
          suite.addTest( new TestSuite( mediaReaderFactoryTestClass == null ? (mediaReaderFactoryTestClass = classForName("com.ibm.ac.si.mr.test.mediaReaderFactoryTest")) : mediaReaderFactoryTestClass ) );
          suite.addTest( new TestSuite( mediaReaderUtilTestClass == null ? (mediaReaderUtilTestClass = classForName("com.ibm.ac.si.mr.test.mediaReaderUtilTest")) : mediaReaderUtilTestClass ) );
          suite.addTest( new TestSuite( fileSystemMediaReaderTestClass == null ? (fileSystemMediaReaderTestClass = classForName("com.ibm.ac.si.mr.test.fileSystemMediaReaderTest")) : fileSystemMediaReaderTestClass ) );
          suite.addTest( new TestSuite( jarMediaReaderTestClass == null ? (jarMediaReaderTestClass = classForName("com.ibm.ac.si.mr.test.jarMediaReaderTest")) : jarMediaReaderTestClass ) );
          suite.addTest( new TestSuite( networkMediaReaderTestClass == null ? (networkMediaReaderTestClass = classForName("com.ibm.ac.si.mr.test.networkMediaReaderTest")) : networkMediaReaderTestClass ) );
          suite.addTest( new TestSuite( diskMediaReaderTestClass == null ? (diskMediaReaderTestClass = classForName("com.ibm.ac.si.mr.test.diskMediaReaderTest")) : diskMediaReaderTestClass ) );
          suite.addTest( new TestSuite( iURegistryMediaReaderTestClass == null ? (iURegistryMediaReaderTestClass = classForName("com.ibm.ac.si.mr.test.iURegistryMediaReaderTest")) : iURegistryMediaReaderTestClass ) );
          return suite;
     }
     /**
      * Cache fields, null until suite() first loads the matching class.
      */
     static Class mediaInfoTestClass;

     static Class mediaReaderFactoryTestClass;

     static Class mediaReaderUtilTestClass;

     static Class fileSystemMediaReaderTestClass;

     static Class jarMediaReaderTestClass;

     static Class networkMediaReaderTestClass;

     static Class diskMediaReaderTestClass;

     static Class iURegistryMediaReaderTestClass;

     /**
      * A class name that cannot be found becomes an unchecked NoClassDefFoundError carrying the
      * original exception message.
      */
     static Class classForName(String className) {
             try {                 return Class.forName(className);
             } catch (ClassNotFoundException e)
              {
                   throw new NoClassDefFoundError(e.getMessage());
             }
     }
 }
