package com.ibm.ac.si.common;

import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.xerces.impl.dv.xs.DateTimeDV;

/**
 * Date & Time datatype helper.
 * This class provides a method to retrieve Timestamps from the DateTime
 * datatype of the Apache Xerces APIs.
 */
public class SIDateTimeDV extends DateTimeDV {

   static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


  String value;
  /**
    Constructor that keeps a copy of the specified string value.
    */
  public SIDateTimeDV(String initialValue) {
    value = new String(initialValue);
  }

  /**
   * Returns the DateTime format of a given date and time
   */
  public int [] parse (String dateTimeString) {
    return super.parse(dateTimeString);
  }

  /**
   * Returns a JDBC Timestamp object of a given date and time
   */
  public Timestamp getTimestamp(String dateTimeString)
  {
    // The parse result is indexed as year, month, day, hour, minute, second. A timezone in the
    // string is normalized to UTC by the parser, otherwise the local default zone is used.
    int [] parseDate = super.parse(dateTimeString);
    // The calendar fields are cleared so that no part of the current time, such as the
    // millisecond, is carried into the Timestamp.
    GregorianCalendar gCal = (parseDate[utc] != 0)
        ? new GregorianCalendar(TimeZone.getTimeZone("UTC"))
        : new GregorianCalendar();
    gCal.clear();
    // calendar months are zero based, parsed months start at 1
    gCal.set(parseDate[0],parseDate[1] - 1,parseDate[2],parseDate[3],parseDate[4],parseDate[5]);
    long tMillisec = gCal.getTimeInMillis();
    return new Timestamp(tMillisec);
  }
}
