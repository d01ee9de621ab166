/*
 * Collects two kinds of timing data in static state shared by all callers. methodStart and
 * methodEnd pair up per class, method and current thread name, keeping one methodSum per key in
 * tableSum, which printTimeCountSums reports and resetTimeCountSums empties. checkPerf instead
 * stamps wall-clock checkpoints, reporting time since the previous checkpoint and since the first
 * one. Reports always go to the trace logger, and also to the console when setDumpPerfInfo(true)
 * has been called.
 */
package com.ibm.ac.si.util;

import java.util.Enumeration;
import java.util.Hashtable;

/* ************************************************************
   <BR><BR>Class used to handle performance
************************************************************* */
public class PerfUtil {


//-----------------------------------------------------------------------------
//Class Constants

   static final String COPYRIGHT_NOTICE=
      "Licensed Materials - Property of Example Vendor\n"+
      "ACOM-SIT\n"+
      "(C) Copyright Example Vendor 2003, 2005 All Rights Reserved.\n"+
      "US Government Users Restricted Rights - Use, duplication or\n"+
      "disclosure restricted by GSA ADP Schedule Contract with\n"+
      "Example Vendor";

   private final static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.PERFORMANCE_LOGGER_ID);
   private final static String className = "PerfUtil";

   /**
    * Zero marks that checkPerf has not run yet; the first call sets both this and previousDate to
    * the same time and reports no durations.
    */
   private static long initialDate = 0; // the begining of the time ( the 1st execution )
   private static long previousDate = 0; // this is the time in the middle.

   private static boolean dumpPerfInfo = false;

   /**
    * The thread name is part of each key, so a method run on threads main and worker keeps two
    * separate sums, e.g. PerfUtilTest.sleep1Millisecond.main.
    */
   private static Hashtable tableSum = new Hashtable(); // timing sums keyed by class.method.thread

   public static void setDumpPerfInfo( final boolean dumpPerf ) {

      dumpPerfInfo = dumpPerf;

   }

   public static boolean getDumpPerfInfo( ) {

      return dumpPerfInfo;

   }



   public static void methodStart( final String classname, final String methodName ) {

      final StringBuffer mtName = new StringBuffer(classname);
      mtName.append(".").append(methodName);
      mtName.append(".").append(Thread.currentThread().getName());

      final String key = mtName.toString();

      // A missing key gets a new methodSum, which is stored only after startMethod has run on it.
      methodSum methodSumObject = (methodSum) tableSum.get( key );

      if ( methodSumObject == null ) {
         methodSumObject = new methodSum();
      }

      synchronized ( methodSumObject ){
         methodSumObject.startMethod();
         tableSum.put(key, methodSumObject);
      }

    }

    public static void methodEnd( final String classname, final String methodName  ) {

      final StringBuffer mtName = new StringBuffer(classname);
      mtName.append(".").append(methodName);
      mtName.append(".").append(Thread.currentThread().getName());

      final String key = mtName.toString();

      methodSum methodSumObject = (methodSum) tableSum.get( key );

      // An end with no recorded start for this class, method and thread prints a console warning
      // and changes no sum.
      if ( methodSumObject == null ) {

         System.out.println("PERF_CHECK: Problem PerfUtil.methodEnd() invoked before PerfUtil.methodStart()");

       } else {

         synchronized ( methodSumObject ){
            methodSumObject.endMethod();
            tableSum.put(key, methodSumObject);
         }
      }

   }

   public static void resetTimeCountSums() {

    // After clearing, the next methodStart for any key begins a fresh methodSum.
    tableSum.clear();

  }

  public static void printTimeCountSums() {

    final String METHOD = "printTimeCountSums";

    String methodInfo;
    String key;
    methodSum methodSumObject;

    // Each line is PERF_CHECK: followed by the key and the methodSum's own text; the order follows
    // the Hashtable's enumeration, not call order.
    for ( Enumeration enumeration = tableSum.keys(); enumeration.hasMoreElements(); ) {

      key = (String) enumeration.nextElement();
      methodSumObject = (methodSum) tableSum.get( key );

     methodInfo = new StringBuffer("PERF_CHECK:").append(key).append(methodSumObject.toString()).toString();

     if ( getDumpPerfInfo() ) {

        System.out.println("\n");
        System.out.println( methodInfo );

      }

      logger.trace1(className, METHOD, methodInfo);

    }

  }


  public static void checkPerf( final String classIdentification, final String methodIdentification,
                                final String location ) {

    final String METHOD = "checkPerf";

    final long time = System.currentTimeMillis();

    String invoke =
        new StringBuffer("PERF_CHECK: ")
            .append(" Invoked in ")
            .append(classIdentification)
            .append(".")
            .append(methodIdentification)
            .append(" - ")
            .append(location)
        .toString();

    String elapsedTimeInfo = "";
    String totalTime = "";


    if ( initialDate == 0 ) {

      initialDate = time;
      previousDate = time;

    } else {


      // Durations come from millisecond stamps: with the first checkpoint at 1000 and the previous
      // one at 31000, a call at 91000 gives 60.0 s elapsed and 90.0 s total.
      final long timeElapsed = time - previousDate;
      final double timeElapsedSeconds = timeElapsed/1000.0;
      final double timeElapsedMinutes = timeElapsedSeconds/60.0;
      final long timeTotal = time - initialDate;
      final double timeTotalSeconds = timeTotal/1000.0;
      final double timeTotalMinutes = timeTotalSeconds/60.0;

      previousDate = time;

      elapsedTimeInfo =
        new StringBuffer("  Elapsed Time: ")
            .append(new Double(timeElapsedSeconds).toString())
            .append(" s ")
        .toString();

      final String elapsedTimeInfoMin =
        new StringBuffer("/ ")
            .append(new Double(timeElapsedMinutes).toString())
            .append(" min ").toString();

      // Minutes are added only above 0.001 min, i.e. 60 ms; a 50 ms step shows as 0.05 s alone,
      // while 60.0 s also shows / 1.0 min.
      if ( timeElapsedMinutes > 0.001 ) {

       elapsedTimeInfo = new StringBuffer(elapsedTimeInfo).append(elapsedTimeInfoMin).toString();

       }


      totalTime =
        new StringBuffer("  Total Time: ")
        .append(new Double(timeTotalSeconds).toString())
        .append(" s ").toString();

      final String totalTimeInfoMin =
        new StringBuffer("/ ")
        .append(new Double(timeTotalMinutes).toString())
        .append(" min ").toString();

      if ( timeTotalMinutes > 0.001 ) {

       totalTime = new StringBuffer(totalTime).append(totalTimeInfoMin).toString();

      }
    }


    // Console output repeats the same pieces on separate lines, skipping the empty duration
    // strings of a first call.
    if ( getDumpPerfInfo() ) {

       System.out.println("\n");
       System.out.println(invoke);

       if ( ! elapsedTimeInfo.equals("") ) {

          System.out.println("PERF_CHECK:" + elapsedTimeInfo);

       }

       if ( ! totalTime.equals("") ) {

          System.out.println("PERF_CHECK:" + totalTime);

       }

       System.out.println("\n");

    }


    // The trace line is written whether or not console dumping is on.
    final String trace =
        new StringBuffer(invoke)
            .append(elapsedTimeInfo)
            .append(totalTime)
        .toString();

    logger.trace1(className, METHOD, trace );

  }

}
