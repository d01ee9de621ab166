/*
 * Represents service operations as a closed set of shared instances. The constructor is private,
 * so START, STOP, PAUSE, RESUME and RESTART are the only instances, each wrapping its lowercase
 * name. getOperation maps a name back to its instance, so callers can compare results by
 * reference.
 */
package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.util.LogUtil;

public class ServiceOperation {
   private ServiceOperation( String operation ) {
      log.traceEntry( CLASSNAME, "ServiceOperation(String)", operation );
      this.operation = operation;
      log.traceExit( CLASSNAME, "ServiceOperation(String)" );
   }

   /**
    * Matching is exact and case-sensitive: "restart" yields RESTART, "Restart" throws
    * IllegalArgumentException, and null fails on the first equals call with a
    * NullPointerException.
    */
   public static ServiceOperation getOperation( String operation ) {
      log.traceEntry( CLASSNAME, "getOperation(String)", operation );
      ServiceOperation result;
      if ( operation.equals( START.toString() ) )
         result = START;
      else if ( operation.equals( STOP.toString() ) )
         result = STOP;
      else if ( operation.equals( PAUSE.toString() ) )
         result = PAUSE;
      else if ( operation.equals( RESUME.toString() ) )
         result = RESUME;
      else if ( operation.equals( RESTART.toString() ) )
         result = RESTART;
      else
         throw new IllegalArgumentException(
            "Supplied Operation does not map to any service operation: " +
            operation );
      
      log.traceExit( CLASSNAME, "getOperation(String)", result );
      return result;
   }

   /**
    * Returns the wrapped name, which getOperation matches against.
    */
   public String toString() {
      return operation;
   }
   
   private String operation;
   
   private final static String CLASSNAME =
      ServiceOperation.class.getName();
   private final static LogUtil log =
      LogUtil.getDefaultInstance( "Action Processor" );
   private static final String COPYRIGHT_NOTICE =
      "(C)Copyright Example Vendor 2003, 2004";
                                                                                
   private static final String sccsId =
      "%R% %L% %I% %W% %G% %U%";

   /**
    * These must stay below log and CLASSNAME, because static fields initialize in textual order
    * and the constructor traces through both.
    */
   public static final ServiceOperation START = new ServiceOperation( "start" );
   public static final ServiceOperation STOP = new ServiceOperation( "stop" );
   public static final ServiceOperation PAUSE = new ServiceOperation( "pause" );
   public static final ServiceOperation RESUME = new ServiceOperation( "resume" );
   public static final ServiceOperation RESTART = new ServiceOperation( "restart" );
}
