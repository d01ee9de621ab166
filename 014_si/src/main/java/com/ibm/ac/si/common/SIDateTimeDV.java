package com.ibm.ac.si.common;

import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.xerces.impl.dv.xs.DateTimeDV;

/**
 * Wraps the Xerces dateTime validator so a lexical dateTime string can be turned into a Timestamp.
 */
public class SIDateTimeDV extends DateTimeDV {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";
	String value;
	public SIDateTimeDV(String val) {
		// The stored value is never read by parse or getTimestamp, which both take their own
		// argument.
		this.value = new String(val);
	}

	public int[] parse(String val) {
		return super.parse(val);
	}
	
	public Timestamp getTimestamp(String val) {
		int[] cal = super.parse(val);
		// A date-time with a zone is normalized to UTC by the parser, so it is read in UTC;
		// otherwise the default time zone is used.
		GregorianCalendar gCal = (cal[utc] != 0)
				? new GregorianCalendar(TimeZone.getTimeZone("UTC"))
				: new GregorianCalendar();
		// Cleared, so the current millisecond is not kept.
		gCal.clear();
		// Passes the first six parsed fields to the calendar as year, month, day, hour, minute,
		// second. The calendar's month is zero-based, so the parsed month is shifted down by one.
		gCal.set(cal[0], cal[1] - 1, cal[2], cal[3], cal[4], cal[5]);
		long tMillisec = gCal.getTimeInMillis();
		return new Timestamp(tMillisec);
	}

}
