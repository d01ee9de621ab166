/*
 * Exercises PerfUtil from the command line: argv[0] and argv[1] give how many times to run the 10
 * ms and 50 ms methods, after which the collected sums are printed. Every method brackets its work
 * with methodStart and methodEnd, so the outer methods and the inner sleeps they call are each
 * timed under their own keys.
 */
package com.ibm.ac.si.util;

/* ************************************************************
   <BR><BR>Class created to test PerfUtil
************************************************************* */
class PerfUtilTest {

   private final static String className = "PerfUtilTest";


   public void sleep1Millisecond() throws InterruptedException {

      final String method = "sleep1Millisecond";

      PerfUtil.methodStart( className, method );

      Thread.sleep(1);

      PerfUtil.methodEnd( className, method);

   }


   public void sleepNMilliseconds( final long numberOfMillis ) throws InterruptedException  {

      final String method = "sleepNMilliseconds";

      PerfUtil.methodStart( className, method );

      Thread.sleep(numberOfMillis);

      PerfUtil.methodEnd( className, method);

   }


   public void sleep10Milliseconds() {

      final String method = "sleep10Milliseconds";

      PerfUtil.methodStart( className, method );

      // Ten 1 ms sleeps make up the nominal 10 ms; an interrupted sleep prints a message and the
      // loop goes on.
      for ( int i = 0; i < 10; i++ ) {
         try {

            sleep1Millisecond();

         } catch (final InterruptedException intExcep) {
            System.out.println("Problem happened on tests");
         }
      }
      PerfUtil.methodEnd( className, method);

   }

   public void sleep50Milliseconds() {

      final String method = "sleep50Milliseconds";

      PerfUtil.methodStart( className, method );

      // Ten calls of sleepNMilliseconds(5) make up the nominal 50 ms.
      for ( int i = 0; i < 10; i++ ) {

         try {
            sleepNMilliseconds(5);
         } catch (final InterruptedException intExcep) {
            System.out.println("Problem happened on tests");
         }
      }


      PerfUtil.methodEnd( className, method);

   }

   public static void main( final String [] argv ){


      try {

         final int numberOf10 = Integer.parseInt(argv[0]);
         final int numberOf50 = Integer.parseInt(argv[1]);

         // Sums are cleared and console dumping turned on before any timed call, so the final
         // report holds only this run.
         PerfUtil.resetTimeCountSums();
         PerfUtil.setDumpPerfInfo(true);

         final PerfUtilTest perfUtilTest = new PerfUtilTest();

         for ( int i = 0; i < numberOf10; i++ ) {

            perfUtilTest.sleep10Milliseconds();
         }

         for ( int i = 0; i < numberOf50; i++ ) {

            perfUtilTest.sleep50Milliseconds();
         }

         PerfUtil.printTimeCountSums();


      } catch ( final NumberFormatException nfe ){

          System.out.println("Illegal argumnet it must be a number");

      }

    }

}
