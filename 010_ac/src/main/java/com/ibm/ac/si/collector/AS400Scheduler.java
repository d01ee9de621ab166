/*
 * Schedules and cancels the collector's batch work on OS/400 by building CL command text, running
 * each command through a temporary shell script, and searching the output for completion message
 * IDs. schedule maps the frequency to an SBMJOB schedule date and submits the collection job and a
 * second ACUSCHJB job. It then cuts the collector's job id out of the command output and stores it
 * through CollectorDB. unschedule reads that stored ID back and, only when it is non-empty, issues
 * ENDJOB for the job named by acu.collector.jobid and for ACUSCHJB.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.ExecuteFailedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;

/**
 * <h1>
 * Collector Schedule Service for OS/400.
 * </h1>
 * This class submits and ends the scheduled collector jobs.
 */
public class AS400Scheduler implements ICollectorScheduler
{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	private static final String sccsId = "1 16 1.16 src/ostp/com/ibm/ac/si/collector/AS400Scheduler.java, si_ostp, si_dev, 20040723D 7/12/04 15:18:49";
	private static final String CLASSNAME = "AS400Scheduler";
	/**
	 * Used only to trace caught exceptions; the debug text in this class goes through the logger
	 * returned by Utilities instead.
	 */
	private static LogUtil logger = LogUtil.getDefaultInstance(CLASSNAME);
	private String cppProp = null;
	/**
	 * Special values substituted into the SCDDATE parameter of the SBMJOB commands built in
	 * schedule.
	 */
	public static final String CURRENT = "*CURRENT";
	public static final String MONDAY = "*MON";
	public static final String TUESDAY = "*TUE";
	public static final String WEDNESDAY = "*WED";
	public static final String THURSDAY = "*THU";
	public static final String FRIDAY = "*FRI";
	public static final String SATURDAY = "*SAT";
	public static final String SUNDAY = "*SUN";
	public static final String ENDMONTH = "*MONTHEND";
	private static final String[] days = null;

	public void schedule(String startTime, String frequency)
		throws CollectorSchedulerException
	{
		String scheduleDay = null;
		int scheduleNo = 0;
		int monthDay = 0;
		String startTimeFull = null;
		StringBuffer sout = null;
		StringBuffer serr = null;
		// Submits ACUSCHJB to run schdjob.sh with the caller's startTime and frequency plus a
		// literal false. It is built here but run second, after the collection job, and uses the
		// same SCDDATE and SCDTIME placeholders.
		String cmd = "system \"SBMJOB JOB(ACUSCHJB) CMD(qsh cmd('$(acu.installLocation)/bin/schdjob.sh " +
				startTime + " " + frequency + " false" + "')) CPYENVVAR(*YES) SCDDATE($(acu.collector.frequency)) " +
				"SCDTIME('$(acu.collector.startTime)')\"";

		((CorporateLevelLogger) Utilities.instance().getLogger()).entry
			(Level.DEBUG_MAX, this, "schedule", 
		  	new StringBuffer().append("\r\nstartTime=  ").append(startTime).
		  		append("\r\nfrequency=  ").append(frequency).toString());
		  		
			// Maps the frequency to a schedule date. Any value other than DAILY, WEEKLY, MONTHLY
			// or ONCE leaves scheduleDay null, so the System.setProperty call below throws
			// NullPointerException. A null frequency fails here with NullPointerException.
			if ( frequency.equals("DAILY") )
			{
				scheduleDay = getNextDay();
			}
			else if ( frequency.equals("WEEKLY") )
			{
				scheduleDay = MONDAY;
			}
			else if ( frequency.equals("MONTHLY") )
			{
				scheduleDay = ENDMONTH;
			}
			else if ( frequency.equals("ONCE") )
			{
				scheduleDay = CURRENT;
			}
		
			// Pads a time without seconds, so "14:30" (five characters) becomes "14:30:00", while
			// "14:30:00" (eight characters) is kept as it is.
			if ( startTime.length() < 8 )
			{
				startTimeFull = new StringBuffer().append(startTime).append(":00").toString();
			}
			else
			{
				startTimeFull = startTime;
			}

		// These property names match the $(acu.collector.frequency) and $(acu.collector.startTime)
		// placeholders in both SBMJOB commands, so they must be set before exec expands those
		// commands.
		System.setProperty("acu.collector.frequency", scheduleDay);
		System.setProperty("acu.collector.startTime", startTimeFull);
		
		try 
		{
			sout = new StringBuffer();
			serr = new StringBuffer();

			// First submission: the collection job, named by acu.collector.name, runs
			// collectbatch.sh at the scheduled date and time.
			exec("system \"SBMJOB JOB($(acu.collector.name)) CMD(qsh cmd('$(acu.installLocation)/bin/collectbatch.sh')) CPYENVVAR(*YES) SCDDATE($(acu.collector.frequency)) " +
				"SCDTIME('$(acu.collector.startTime)')\"", sout, serr);
			((CorporateLevelLogger) Utilities.instance().getLogger()).text
				(Level.DEBUG_MAX, this, "schedule",
				new StringBuffer().append("sout:  ").append(sout.toString()).toString());
			((CorporateLevelLogger) Utilities.instance().getLogger()).text
				(Level.DEBUG_MAX, this, "schedule", 
				new StringBuffer().append("serr:  ").append(serr.toString()).toString());

			// The same sout and serr buffers are passed again, so the checks below read the
			// buffers as they stand after both submissions.
			exec(cmd, sout, serr);

			((CorporateLevelLogger) Utilities.instance().getLogger()).text
				(Level.DEBUG_MAX, this, "schedule",
				new StringBuffer().append("sout:  ").append(sout.toString()).toString());
			((CorporateLevelLogger) Utilities.instance().getLogger()).text
				(Level.DEBUG_MAX, this, "schedule", 
				new StringBuffer().append("serr:  ").append(serr.toString()).toString());
		}
		catch(ExecuteFailedException efe)
		{
			logger.traceException(CLASSNAME, "schedule", efe);
			((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "schedule",
					new StringBuffer().append("soute:  ").append(sout.toString()).toString());
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "schedule",
					new StringBuffer().append("serre:  ").append(serr.toString()).toString());
			throw new CollectorSchedulerException(this, "schedule", efe, "OstpSchedulerError1");
		}
		catch (IOException ioe)
		{
			logger.traceException(CLASSNAME, "schedule", ioe);
			throw new CollectorSchedulerException(this, "schedule", ioe, "OstpSchedulerError2");
		}


		// The job must have been submitted (CPC1221) in either output stream
		if ( serr.toString().indexOf("CPC1221") == -1 &&
			sout.toString().indexOf("CPC1221") == -1 )
		{
			// The exception detail holds standard output followed by standard error, joined into
			// one string.
			throw new CollectorSchedulerException(this, "schedule", 
				sout.append(serr).toString(), "OstpSchedulerError3");
		}
		else
		{
			// The job id is located by the collector name. Standard output is searched first and
			// standard error only when the name is absent there.
			String sCollectorName = ACUProperties.instance().getACUProperties().
				getProperty("acu.collector.name");
			int index = sout.toString().indexOf(sCollectorName);
			
			if ( index == -1 )
			{
				index = serr.toString().indexOf(sCollectorName);
				if ( index == -1 )
				{
					throw new CollectorSchedulerException(this, "schedule", 
						sout.toString(), "OstpSchedulerError3");
				}
				// Points sout at the error buffer so that the walk-back and substring below read
				// the buffer that actually holds the name.
				sout = serr;
			}
			// Walk back to the whitespace before the job id that ends with the collector name
			int i;
			// Scans left from the first character of the name to the nearest whitespace. For "
			// 123456/QUSER/ACUCOL submitted" with the name ACUCOL, the scan stops at the space
			// before "123456".
			for ( i = index; i >= 0; i-- )
			{
				if ( Character.isWhitespace(sout.charAt(i)) )
				{
					// Steps past the whitespace so the id starts on its first non-blank character.
					i++;
					break;
				}
			}
			// The id runs to the end of the collector name. In the example above it is
			// "123456/QUSER/ACUCOL"; any text after the name is dropped.
			String jobid = sout.substring(i, index + sCollectorName.length());
			((CorporateLevelLogger) Utilities.instance().getLogger()).text
				(Level.DEBUG_MAX, this, "schedule",
				new StringBuffer().append("jobid:  ").append(jobid).toString());
			try
			{
				// The stored ID is what unschedule later reads back to decide whether there is
				// anything to end.
				CollectorDB cdb = CollectorDB.instance("collectordb"); 
				cdb.setScheduleID(jobid);
			}
			catch(CollectionFailedException cfe)
			{
				logger.traceException(CLASSNAME, "schedule", cfe);
				throw new CollectorSchedulerException(this, "schedule", cfe, 
					"OstpCollectionFailed2");
			}
			catch (SQLException sqle)
			{
				logger.traceException(CLASSNAME, "schedule", sqle);
				throw new CollectorSchedulerException(this, "schedule", sqle, 
					"OstpCollectionFailed1");
			}
		}
	}

	/**
	 * Returns the SCDDATE value for the day after today. Calendar numbers Sunday as 1 through
	 * Saturday as 7, so each case names the following day.
	 */
	private String getNextDay()
	{
		String scheduleDay = null;
		int scheduleNo = 0;
		int monthDay = 0;

		scheduleNo =
			Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		
		// For example, on a Wednesday DAY_OF_WEEK is 4, which yields *THU, and on a Saturday it is
		// 7, which wraps to *SUN.
		switch(scheduleNo)
		{
			case 1:
				scheduleDay = MONDAY;
				break;
			case 2:
					scheduleDay = TUESDAY;
				break;
			case 3:
					scheduleDay = WEDNESDAY;
				break;
			case 4:
					scheduleDay = THURSDAY;
				break;
			case 5:
					scheduleDay = FRIDAY;
				break;
			case 6:
					scheduleDay = SATURDAY;
				break;
			case 7:
					scheduleDay = SUNDAY;
				break;
			// Only reached for a value outside 1 to 7, and then the job is scheduled for the
			// current date.
			default:
				scheduleDay = CURRENT;
		}
		return scheduleDay;
	}

	/**
	 * Ends the scheduled jobs only when CollectorDB holds a non-empty schedule ID. Database
	 * failures are rethrown as CollectorSchedulerException with the same event keys that schedule
	 * uses.
	 */
	public void unschedule()
		throws CollectorSchedulerException
	{
		StringBuffer sout = null;
		StringBuffer serr = null;
		String scheduleID = null;

    	try
    	{	
    		CollectorDB cdb = CollectorDB.instance("collectordb"); 
        	scheduleID = cdb.getScheduleID();           
    	}
		catch(CollectionFailedException cfe)
		{
			logger.traceException(CLASSNAME, "unschedule", cfe);
			throw new CollectorSchedulerException(this, "unschedule", cfe, "OstpCollectionFailed2");
		}
		catch (SQLException sqle)
		{
			logger.traceException(CLASSNAME, "unschedule", sqle);
			throw new CollectorSchedulerException(this, "unschedule", sqle, "OstpCollectionFailed1");
		}

		// A null or empty ID means nothing is recorded as scheduled, so the method returns without
		// running any command.
		if ( scheduleID != null && scheduleID.length() != 0)
		{
			try 
			{
				sout = new StringBuffer();

				serr = new StringBuffer();

				// The stored ID is only tested for being non-empty; the job that ENDJOB targets
				// comes from the acu.collector.jobid placeholder when exec expands the command.
				exec("system \"ENDJOB JOB($(acu.collector.jobid))\"", 
					sout, serr);
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "unschedule",
					new StringBuffer().append("sout:  ").append(sout.toString()).toString());
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "unschedule",
					new StringBuffer().append("serr:  ").append(serr.toString()).toString());

				// Ends the helper job that schedule submitted under the fixed name ACUSCHJB,
				// reusing the same output buffers.
				exec("system \"ENDJOB JOB(ACUSCHJB)\"", 
					sout, serr);
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "unschedule",
					new StringBuffer().append("sout:  ").append(sout.toString()).toString());
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "unschedule",
					new StringBuffer().append("serr:  ").append(serr.toString()).toString());
			}
			catch(ExecuteFailedException efe)
			{
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "unschedule",
					new StringBuffer().append("soute:  ").append(sout.toString()).toString());
				((CorporateLevelLogger) Utilities.instance().getLogger()).text
					(Level.DEBUG_MAX, this, "unschedule",
					new StringBuffer().append("serre:  ").append(serr.toString()).toString());
				logger.traceException(CLASSNAME, "unschedule", efe);
				throw new CollectorSchedulerException(this, "unschedule", efe, "OstpSchedulerError1");
			}
			catch (IOException ioe)
			{
				logger.traceException(CLASSNAME, "unschedule", ioe);
				throw new CollectorSchedulerException(this, "unschedule", ioe, "OstpSchedulerError2");
			}
			// The job must have been ended (CPC1232) in either output stream
			if ( serr.toString().indexOf("CPC1232") == -1 &&
				sout.toString().indexOf("CPC1232") == -1 )
			{
				// Succeeds if CPC1232 appears in either buffer after both ENDJOB commands;
				// otherwise both streams are joined into the exception detail.
				throw new CollectorSchedulerException(this, "unschedule", 
					sout.append(serr).toString(), "OstpSchedulerError3");
			}
		}	
	}
	
	/**
	 * Expands the $(...) placeholders in cmd, writes the result to a new temporary file, and runs
	 * that file through Utilities.execute with the caller's output buffers.
	 */
	private void exec(String cmd, StringBuffer sout, StringBuffer serr)
		throws IOException, ExecuteFailedException
	{
		File tmpShell = null;
		FileWriter pw = null;
		String sCmd = null;
		String[] cmdarray = null;
		
		// Expansion happens here, at run time, which is why schedule sets its system properties
		// before calling exec.
		sCmd = Utilities.instance().expandProperties(cmd);
		((CorporateLevelLogger) Utilities.instance().getLogger()).text(Level.DEBUG_MAX,
			this, "exec", 
			new StringBuffer().append("tmpShell:  ").append(sCmd).toString());

		/** write temp shell script file */
		tmpShell = File.createTempFile("acusched", "sh");
		pw = new FileWriter(tmpShell);
		pw.write(sCmd, 0, sCmd.length());
		pw.close();

		// The array holds only the script path, so the file itself is run as the command rather
		// than being passed to a shell as an argument.
		cmdarray = new String[]{tmpShell.getCanonicalPath()};

		Utilities.instance().execute(cmdarray, null, sout, serr, null);
		// Registered after execute returns, so the temporary file is deleted when the JVM exits
		// and not right away.
		tmpShell.deleteOnExit();
	}
}
