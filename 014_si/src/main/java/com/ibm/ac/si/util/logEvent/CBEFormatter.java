/*
 * Formats each log event as the string stored under the "CBE" key, which CBELogger.publishCBE
 * fills with the event's canonical XML. Header and trailer are null, so output is just that text
 * per event.
 */
package com.ibm.ac.si.util.logEvent;

import com.ibm.log.LogEvent;
import com.ibm.log.LogEventFormatter;
import com.ibm.log.LogNode;

public class CBEFormatter extends LogNode  implements LogEventFormatter {

	final static String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/*
	 * @see LogEventFormatter#getHeader()
	 */
	@Override
	public String getHeader() {
		return null;
	}
	

	/*
	 * @see LogEventFormatter#getTrailer()
	 */
	@Override	
	public String getTrailer() {
		return null;
	}


	/*
	 * @see LogEventFormatter#format(LogEvent)
	 */
	@Override	
	public String format(LogEvent event) {
		return ((String)event.get("CBE"));
	}

}
