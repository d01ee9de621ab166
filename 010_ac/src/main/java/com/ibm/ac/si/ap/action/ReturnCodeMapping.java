package com.ibm.ac.si.ap.action;

import com.ibm.ac.si.ap.service.completion.ReturnCodeSeverity;
import com.ibm.ac.si.util.LogUtil;

/**
 * Represents a range of return codes and their meaning.
 */
public class ReturnCodeMapping {
   /**
    * Constructor.
    *
    * @param from The first return code.
    * @param to The last return code.
    * @param severity How severe is this error range.
    * @param defaultText The default installer text message.
    */
   public ReturnCodeMapping( int from, int to, ReturnCodeSeverity severity, String defaultText ) {

      log.traceEntry( CLASSNAME, "ReturnCodeMapping(int, int, ReturnCodeSeverity, String)",
         new Object[] { new Integer( from ), new Integer( to ), severity, defaultText } );

      // Equal bounds are allowed, so a range can hold a single code, for example from 4 to 4.
      if( from > to ) {
         throw new IllegalArgumentException( "In return code, from cannot be greater than to." );
      }

      this.from = from;
      this.to = to;
      // A null severity is accepted here, but equals and hashCode then throw NullPointerException.
      this.severity = severity;
      this.defaultLineText = defaultText;

      log.traceExit( CLASSNAME, "ReturnCodeMapping(int, int, ReturnCodeSeverity, String)" );
   }

   /**
    * Return from.
    * @return from.
    */
   public int getFrom() {
      return from;
   }

   /**
    * Return to.
    * @return to.
    */
   public int getTo() {
      return to;
   }

   /**
    * Return severity.
    * @return severity.
    */
   public ReturnCodeSeverity getSeverity() {
      return severity;
   }

   /**
    * Return default text line.
    * @return default text line.
    */
   public String getDefaultLineText() {
      return defaultLineText;
   }

   /**
    * Compare equality of ReturnCodeMapping.
    * @param other the other RCM to compare to.
    * @return true if they contain the same values.
    */
   public boolean equals( Object other ) {
      log.traceEntry( CLASSNAME, "equals(Object)", other );
      if( ( null != other ) && ( other instanceof ReturnCodeMapping ) ) {
         ReturnCodeMapping comparableRet = ( ReturnCodeMapping ) other;
         // The null check on the other object's text is done in the helper, so two null texts
         // compare equal.
         boolean result = comparableRet.getFrom() == from && comparableRet.getTo() == to &&
                 comparableRet.getSeverity().equals( severity ) &&
                 areDefaultTextLinesIdentical( comparableRet );
         log.traceExit( CLASSNAME, "equals(Object)", new Boolean( result ) );
         return result;
      }
      return false;
   }

   /**
    * Return hashcode of return code mapping.
    * @return hashcode of return code mapping.
    */
   public int hashCode() {
      log.traceEntry( CLASSNAME, "hashCode()" );
      final int oddPrimeOne = 37;
      final int oddPrimeTwo = 17;
      // The starting value is 37 * 17 = 629, plus the severity hash.
      int result = oddPrimeOne * oddPrimeTwo + severity.hashCode();
      // The bounds are added together, so 1..5 and 2..4 hash alike; equals still tells them apart.
      result = oddPrimeOne * result + from + to;
      // Null text adds nothing, which matches equals treating two null texts as equal.
      if( null != defaultLineText ) {
         result = oddPrimeOne * result + defaultLineText.hashCode();
      }
      log.traceExit( CLASSNAME, "hashCode()", new Integer( result ) );
      return result;
   }

   private boolean areDefaultTextLinesIdentical( ReturnCodeMapping comparableRet ) {
      log.traceEntry( CLASSNAME, "areDefaultTextLinesIdentical(ReturnCodeMapping)", comparableRet );
      // This early return skips the trace exit call.
      if( null == defaultLineText ) {
         return null == comparableRet.getDefaultLineText();
      }
      boolean result = defaultLineText.equals( comparableRet.getDefaultLineText() );
      log.traceExit( CLASSNAME, "areDefaultTextLinesIdentical(ReturnCodeMapping)", new Boolean( result ) );
      return result;
   }

   /**
    * Check if a return code is in the range of this mapping.
    * @param returnCode the return code to check.
    * @return true if in range, false otherwise.
    */
   public boolean isReturnCodeInRange( int returnCode ) {
      log.traceEntry( CLASSNAME, "isReturnCodeInRange(int)", new Integer( returnCode ) );

      // Both bounds are inclusive: with from 0 and to 8, codes 0 and 8 are in range and 9 is not.
      boolean result = returnCode >= from && returnCode <= to;

      log.traceExit( CLASSNAME, "isReturnCodeInRange(int)", new Boolean( result ) );
      return result;
   }

   private int from;

   private int to;

   private ReturnCodeSeverity severity;

   private String defaultLineText;

   private final String CLASSNAME = getClass().getName();
   private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
   private static final String sccsId =
      "%R% %L% %I% %W% %G% %U%";

   private static final LogUtil log = LogUtil.getDefaultInstance( "Action Processor" );
}
