package com.ibm.ci.siex.cli.sifs;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.SiExScheduler;
import com.ibm.ci.sifacade.system.SISystem;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
* The CLI main class to implement the de_fs command.
*  
*/
public class FileScan extends AbstractSiExCliMain {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	// Get a log using a more qualified package name (...cli.sifs)
	private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.sifs");
    
	// Get a log using a separate, more qualified name, to send messages to stdout
    private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.sifs.stdout");
    
	/**
	 * Displays the short syntax of the command: the name, the description
	 * and the usage text.
	 */
	public void displayUsage() {

		// Each string is a message key. It must match a key in sifs_msgs, or the key itself is
		// printed instead of the text.
		consoleLogger.info("SIFS_NAME");
		consoleLogger.info("SIFS_INFO");
		consoleLogger.info("SIFS_USAGE");
		
	}// end displayUsage()
	

    /**
     * Uses message bundle to display the help text for the command in the format:
     * 
     * "SIFS_NAME",
     * "SIFS_INFO",
     * "SIFS_USAGE",
     * "SIFS_HELP",
     * "START_END_LINE"
     */
    public void displayHelp() {
        
        // Help repeats the three usage lines, then adds the option text and a closing rule line.
        consoleLogger.info("SIFS_NAME");
		consoleLogger.info("SIFS_INFO");
		consoleLogger.info("SIFS_USAGE");
        consoleLogger.info("SIFS_HELP");

		consoleLogger.info("START_END_LINE");
        
    }// end displayHelp()
    
    /**
     * This routine will prepend the current date in ISO 8601 format if the
     * the user only entered the time (as opposed to the date and time).
     * @param time The time specified by the user
     * @return The entire ISO 8601 formatted time or null, if the user had not specified
     *  it correctly.
     */
    public String prependDate(String time) {
    	
    	// get the date
		GregorianCalendar rightNow = (GregorianCalendar) GregorianCalendar.getInstance(); 
    	String month = "";
    	String date = "";
    	// Calendar.MONTH is zero-based, so add 1 to get the 01 to 12 form used in ISO 8601.
    	int intMonth = rightNow.get(Calendar.MONTH) + 1;
    	int intDate = rightNow.get(Calendar.DATE);
    	
    	// Pad to two digits so the string keeps the fixed offsets that convertISO9601Time parses.
    	// For example, month 3 becomes "03".
    	if (intMonth < 10) {
    		month = "0" + intMonth;
    	} // end if month less than 10
    	else {
    		month = intMonth + "";
    	}
    	
    	// Pad the day the same way. For example, day 5 becomes "05".
    	if (intDate < 10) {
    		date = "0" + intDate;
    	} // end if date less than 10
    	else {
    		date = intDate + "";
    	}
    	
    	// This stays null when the input matches neither accepted layout, and callers treat null
    	// as an invalid format.
    	String returner = null;
    	
    	// check if the user had only specified the time
    	if ((time.length() == 8) && (time.charAt(2) == ':') && (time.charAt(5) == ':')) {
    		// The date comes from the time this runs. For example, "08:30:00" on the 5th of March
    		// gives "<year>-03-05T08:30:00".
    		returner = rightNow.get(Calendar.YEAR) + "-" + month + "-" + date + "T" + time;
    	} // end if time was specified only
    	
    	// check if the user had specified the entire ISO 8601 time
    	else if ((time.length() == 19) && (time.charAt(4) == '-') && (time.charAt(7) == '-') && (time.charAt(10) == 'T') && (time.charAt(13) == ':') && (time.charAt(16) == ':')) {
    		// Only the separator positions are checked here. Digits are parsed later in
    		// convertISO9601Time.
    		returner = time;
    	} // end if the time was specified in entire ISO 8601 format
    	
    	return returner;
    	
    }// end prependDate
    
    /**
     * Schedules a file scan.
     * @param parameters The parameter values
     */
    public void scheduleFileScan(String[] parameters) {
    	
    	// Scheduling is limited to administrators. Others get only the permissionDenied message.
    	if (SISystem.isUserAdmin()) {
    	
	    	String time = null;
	    	// If -freq is not given, the scan runs once.
	    	String freq = "ONCE";
			
			// get the time and frequency details
			for (int i=0; i<parameters.length; i+=2) {
				// Options come in name and value pairs, so the loop steps by 2. A repeated option
				// keeps its last value.
				if (parameters[i].equalsIgnoreCase("-time")) {
					time = parameters[i+1];
				} // end if time parameter
				else if (parameters[i].equalsIgnoreCase("-freq")) {
					freq = parameters[i+1];
				}// end if freq parameter
			}// end for all parameters
			
			// the user might specify just the time; the answer is then a
	    	// properly formed ISO 8601 time String, or null if the user's
	    	// value is in neither accepted format
			String errorTime = time;
	    	// Keep the raw input in errorTime so the error message can show what the user typed,
	    	// not the null result.
	    	time = prependDate(time);
	    	
	    	if (time == null) {
	    		// issue an error and quit
	    		consoleLogger.log(Level.INFO, "SIFS_INVALIDTIMEFORMAT", errorTime);
	    	} // end if time specified by user was wrong
	    	else if (!afterNow(time)) {
	    		// Both times are formatted in the default locale so the message shows the user's
	    		// time and the current time the same way.
	    		String timeDateNow = DateFormat.getDateTimeInstance().format(new Date());
				GregorianCalendar userCalendar = convertISO9601Time(time);
				String userTimeDateNow = DateFormat.getDateTimeInstance().format(userCalendar.getTime());
				// The order must match the placeholders in SIFS_TIMEINTHEPAST: {0} is the user's
				// time and {1} is now.
				String[] params = {userTimeDateNow, timeDateNow};
	    		consoleLogger.log(Level.INFO, "SIFS_TIMEINTHEPAST", params);
	    	} // end if user specified time is in the past
	    	
	    	else {

	    		// schedule the file scan
	    		SiExScheduler.scheduleFileScan(time, freq);
	    		
	    	}// end else user specified valid time
    	
    	} // end if user is admin
    	
    	else {
    		consoleLogger.severe("permissionDenied");
    	}
    	
    }// end scheduleFileScan()
    
    /**
     * Check if the time specified by the user is after the instant taken when
     * this method is called.
     * @param time The user specified time in ISO 8601 format
     * @return boolean True if user's time is after the time taken when this method
     * is called; false otherwise (i.e. user's time is prior to now)
     */
    public boolean afterNow(String time) {
    	
    	// get the date
		GregorianCalendar rightNow = (GregorianCalendar) GregorianCalendar.getInstance(); 
    	
		// get the user's time
		GregorianCalendar userTime = convertISO9601Time(time);
		
		// compare them
		return(userTime.after(rightNow));
		
    }// end afterNow()
    
    /**
     * Converts the user specified time String in ISO 8601 form into a Gregorian Calendar
     * instance.
     * @param time The user specified time in ISO 8601 form
     * @return The time instance
     */
    public GregorianCalendar convertISO9601Time(String time) {
    	    	
    	// get the user's time
		GregorianCalendar userTime = (GregorianCalendar)GregorianCalendar.getInstance(); 
		// Fixed offsets assume the full form yyyy-mm-ddThh:mm:ss. A non-digit in a field throws
		// NumberFormatException, and runCommand reports it.
		Integer yearInt = new Integer(time.substring(0,4));
		int year = yearInt.intValue();
		Integer monthInt = new Integer(time.substring(5,7));
		// Calendar months are zero-based, so "12" maps to 11.
		int month = monthInt.intValue() - 1;
		Integer dateInt = new Integer(time.substring(8,10));
		int date = dateInt.intValue();
		Integer hourInt = new Integer(time.substring(11,13));
		int hour = hourInt.intValue();
		Integer minuteInt = new Integer(time.substring(14,16));
		int minute = minuteInt.intValue();
		Integer secondInt = new Integer(time.substring(17));
		int second = secondInt.intValue();
		// Fields are set on a lenient calendar, so an out-of-range value such as month 13 rolls
		// into the next year. Milliseconds keep the value from getInstance.
		userTime.set(year, month, date, hour, minute, second);
  	
		return userTime;
    	
    }// end convertISO9601Time
    
    /**
     * This routine clears the schedule of all its file scan entries. The file 
     * scans associated with the cleared entries will not be performed. 
     */
    public void unscheduleFileScan() {
    	
    	// Only administrators may clear the schedule. Any scheduled scans are left alone for other
    	// users.
    	if (SISystem.isUserAdmin()) {
    	SiExScheduler.removeScheduledFileScan();
    	}
    	else {
    		consoleLogger.severe("permissionDenied");
    	}
    	
    }// end unscheduleFileScan()
    
    /**
     * Process each command arguments and delegate these either to display usage, 
     * display help or run the command.
     */
    public void runCommand(String[] parameters) {
    	
    	try {
    		 // When there are no arguments, only the log file name is printed.
    		 if (parameters.length == 0) {
    			   consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
    		 } //end if there are no parameters
    		 else 	if (parameters[0].equalsIgnoreCase("-help") ||
			    		  parameters[0].equalsIgnoreCase("-h") ||
						  parameters[0].equalsIgnoreCase("-?")) {
						displayHelp();
			    	} else if (parameters[0].equalsIgnoreCase("-usage")) {
			    	      displayUsage();
			    	} else if (parameters[0].equalsIgnoreCase("-time") ||
			    			   parameters[0].equalsIgnoreCase("-freq")) {					
			    	      scheduleFileScan(parameters);
			    	} else if (parameters[0].equalsIgnoreCase("-unschd")) {					
			    	      unscheduleFileScan();
			    	} // end if/elseif group testing for option
    	} // end try
    	
    	catch (Exception e) {
    		// Any exception during a command is shown as a pointer to the log, and the stack trace
    		// goes to the package logger.
    		consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
    		logger.log(Level.WARNING, "ExceptionStack", e);
    	}
    	
    }// end runCommand()
    
}// end class FileScan
