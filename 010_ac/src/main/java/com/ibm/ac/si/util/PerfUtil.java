package com.ibm.ac.si.util;

import java.util.Date;

/**
 *  Class used to provide utility functions for Performance Measurements
 */
public class PerfUtil
{
	/**
	 * The class name argument is ignored. All callers share the one LogUtil instance.
	 */
	private static LogUtil logger = LogUtil.getDefaultInstance("PerfUtil");
	
	/**
	 * Class name
	 */
	private static final String CLASS_NAME = "PerfUtil";
	
	/**
	 *  The time when the first check was made.
	 */
	private static long initialDate = 0;
	
	/**
	 * The time of a previous check. Used to calculate time elapsed between performance checks
	 */
        private static long previousDate = 0;

	private static boolean dumpPerfInfo = false;
	
	public static void setDumpPerfInfo(boolean dumpPerf)
	  {
	    dumpPerfInfo = dumpPerf;
	  }
	
	public static boolean getDumpPerfInfo()
	{
	  return dumpPerfInfo;
	}
	

	/*
	 *  Performance testing methods
         * This method is used to derive the performance characteristics of a given block of code.
         *
         * It is intended to be used to identify bottlenecks
           in solution and is called before and after blocks of code that the developer wishes to measure
         * and an informative message is provided to identify the purpose for each of the performance measurements.
         *
         * It captures and calculates the following information
         * Time elapsed since preceding performance check
         * Total time elapsed for the entire solution
	 */
        
        public static void checkPerf(String className, String methodName, String additionalInfo)
        {
          Date currentDate = new Date();
          long dateAsLong = currentDate.getTime();
          double elapsedTime = 0;
          
          double totalTime = 0;
          
          double mins = 0;
          String msg = "";
          
          msg = "PERF_CHECK:  Invoked in "+ className + "." + methodName + " - " + additionalInfo;
          String postElapsedMsg = "";
                                
          String postTotalElapsedMsg = "";
                        
          
          // A zero initialDate marks the first call. The timing state is static and
          // unsynchronized, so it is shared across all callers and threads.
          if (initialDate == 0)
          {
            initialDate = dateAsLong;
            previousDate = dateAsLong;
            
            // on the first check do not provide any non-zero timing information    
          }
          else
          {
          
            // Both times are in seconds. For example, 90500 ms since the previous check gives 90.5
            // s and about 1.508 min.
            elapsedTime = (dateAsLong - previousDate)/1000.0;
            mins = elapsedTime/60.0;
          
          //summarize performance measured since last check
          
          
            totalTime = (dateAsLong - initialDate)/1000.0;
            double totalMins = (totalTime/60.0);
            
            // previousDate used to calculate the time on next check.
            
            previousDate = dateAsLong;
            postElapsedMsg = "  Elapsed Time: " + elapsedTime+ " s ";
            String minuteMsg = "/ " + mins + " min ";
            
            // The minute figure is appended only above 0.001 min, which is 0.06 s. Shorter
            // intervals show seconds alone.
            if (mins > .001) postElapsedMsg += minuteMsg;
            postTotalElapsedMsg = "  Total Time: " + totalTime + " s ";
            String totalTimeInMinutes = "/ " + totalMins + " min ";
            
            if (totalMins > .001) postTotalElapsedMsg += totalTimeInMinutes;
          }
          
          
          
          // print out perf. messages to stdout if the debugging is being monitored.
          if (getDumpPerfInfo())
          {
            System.out.println("\n");
            System.out.println(msg);
            // On the first call these strings are empty, so only the header line is printed.
            if (!postElapsedMsg.equals("")) System.out.println("PERF_CHECK:" + postElapsedMsg);
            if (!postTotalElapsedMsg.equals("")) System.out.println("PERF_CHECK:" + postTotalElapsedMsg);          
            System.out.println("\n");
          }
        
          // Compile debug/trace messages and write to log file
            msg = msg + postElapsedMsg + postTotalElapsedMsg;
            // The message is always traced, whatever the setting of dumpPerfInfo.
            logger.trace1(CLASS_NAME, "checkPerf", msg); 
        }
  

}
