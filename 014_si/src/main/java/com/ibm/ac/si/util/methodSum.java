/*
 * Accumulates wall-clock time and a call count for one method across paired startMethod and
 * endMethod calls. startMethod counts a call and stamps the start only when no call is open;
 * endMethod adds the elapsed milliseconds and closes it. A nested or unpaired call sets a flag
 * that makes toString report misuse instead of totals.
 */
package com.ibm.ac.si.util;

class methodSum {

   private long totalTime   = 0;
   private long methodStartTime = 0;
   private int numberOfCalls = 0;
   
   /**
    * Set once and never cleared, so one unpaired call spoils the report for the rest of this
    * object's life.
    */
   private boolean recursiveCalls = false;
   private boolean methodStarted = false;
   private boolean methodFinished = true;
   
   
   protected methodSum(){
      //nothing
   }
   
   protected void startMethod(){
      
      if (methodStarted == false && methodFinished ==true) {
         methodStarted = true;
         methodFinished = false;
         
         numberOfCalls++;
         methodStartTime = System.currentTimeMillis();
      } else {
         recursiveCalls = true;
      }
   }
   
   protected void endMethod(){
      if (methodStarted == true && methodFinished ==false) {
         methodFinished = true;
         methodStarted = false;
         
         long time = System.currentTimeMillis();
         // Milliseconds: a start at 1000 and an end at 4500 adds 3500.
         totalTime = totalTime + (time - methodStartTime);
      } else {
         recursiveCalls = true;
      }
      
   }
   
   public String toString(){
      String elapsedTimeInfo = null; 
      if (recursiveCalls == false) { 
         //Divide to get seconds
         double timeTotalSeconds = totalTime / 1000.0 ;

         //Compute minutes
         double timeTotalMinutes = timeTotalSeconds / 60.0;

         // Actual info for method
         elapsedTimeInfo = "  Elapsed Time: "+
                  (new Double(timeTotalSeconds).toString())+" s ";
         String elapsedTimeInfoMin ="";
         
         String numberOfCallsInfo = " - Number Of Calls: "+
                  (new Integer(numberOfCalls)).toString();
         // 3500 ms gives 3.5 s and about 0.058 min, so minutes are shown; totals of 60 ms or less
         // omit them.
         if (timeTotalMinutes > 0.001) {
               elapsedTimeInfoMin =  "/ "+
                        new Double(timeTotalMinutes).toString()+" min ";
         }
         elapsedTimeInfo = elapsedTimeInfo.concat(elapsedTimeInfoMin+numberOfCallsInfo);
      } else {
         elapsedTimeInfo = "Recursive calls or not proper use of the start and end method calls";
      }
      return elapsedTimeInfo;
   }
   
}
