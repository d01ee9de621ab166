package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.ExecuteFailedException;
import com.ibm.ac.si.util.FileUtils;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * UnixScheduler schedules collection of hardware and software scans.
 */
public class UnixScheduler implements ICollectorScheduler {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";

	/**
	 * constructor
	 */
	public UnixScheduler() {
	}
	/**
	 * Schedules collection based on start time and frequency. Frequency must
	 * one of "ONCE", "DAILY", "WEEKLY", or "MONTHLY".
	 *
	 */
	public void schedule(String startTime, String frequency) throws CollectorSchedulerException {
		String METHOD = "schedule";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { startTime,
				frequency });
		StringBuffer ct = null;
		String scmd = null;
		// startTime looks like HH:mm
		String[] pattern = new String[] { startTime.substring(3),
				startTime.substring(0, 2), "" };
		String loc = null;
		
		try {

			ct = listCT();
			if (frequency.equals("DAILY"))
				scmd = "{0} {1} * * 0-6 {2} > fsout.log 2>&1";
			else if (frequency.equals("WEEKLY"))
				scmd = "{0} {1} * * 1 {2} > fsout.log 2>&1";
			else if (frequency.equals("MONTHLY"))
				scmd = "{0} {1} 1 * * {2} > fsout.log 2>&1";
			else if (frequency.equals("ONCE"))
				scmd = "{0} {1} 1 1 * {2} > fsout.log 2>&1";

			if( (loc = ACUProperties.instance().getACUProperties().getProperty("acu.installLocation")) != null)
				pattern[2] = loc + File.separator + "bin" + File.separator + "collectbatch.sh";
			else
				pattern[2] = "/usr/ibm/common/acu" + File.separator + "bin" + File.separator + "collectbatch.sh";

				
			scmd = MessageFormat.format(scmd, pattern);
				

			// append the scheduled job
			ct.append(scmd + "\n");

			logger.trace3(CLASSNAME, METHOD, ct.toString());

			// apply the cron table changes
			registerCT(ct.toString().getBytes());
			CollectorDB.instance("collectordb").setScheduleID(scmd);
			
			
		} catch (Throwable e) {
			throw new CollectorSchedulerException(this, METHOD, e,
			"OstpSchedulerError3");
		}
		logger.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * Creates a temporary file and writes the crontab content given in b
	 * to this file then it calls crontab with this file name to update
	 * the crontab
	 *
	 * @param b
	 * @throws IOException
	 * @throws ExecuteFailedException
	 * @throws CollectorSchedulerException
	 */
	private void registerCT(byte[] b) throws IOException, ExecuteFailedException, CollectorSchedulerException {
		String METHOD = "registerCT";
		File tempFile = null;
		FileOutputStream f = null;
		String[] regct = new String[] { "crontab", "" };
		StringBuffer out = new StringBuffer();
		StringBuffer err = new StringBuffer();

		logger.traceEntry(CLASSNAME, METHOD);

		tempFile = File.createTempFile(TEMP_FILE_PFX, TEMP_FILE_SFX);
		f = new FileOutputStream(tempFile);
		f.write(b);
		f.close();
		regct[1] = tempFile.getCanonicalPath();

		Utilities.instance().execute(regct, null, out, err, null);

		if (err.length() > 0) {
			logger.trace3(CLASSNAME, METHOD, err.toString());
		}

		if (out.length() > 0) {
			logger.trace3(CLASSNAME, METHOD, out.toString());
		}

		// delete the temp file
		if (!tempFile.delete())
			tempFile.deleteOnExit();

		logger.traceExit(CLASSNAME, METHOD);
	}
	/**
	 * Internal method to extract existing cron table (crontab)
	 * values.
	 *
	 * @return the current crontab without its header comment
	 * @throws ExecuteFailedException
	 * @throws CollectorSchedulerException
	 */
	private StringBuffer listCT() throws ExecuteFailedException, CollectorSchedulerException {
		String METHOD = "listCT";

		StringBuffer out = new StringBuffer();
		StringBuffer err = new StringBuffer();
		String[] listct = new String[] { "crontab", "-l" };
		int rc = 0;
		try {
			rc = FileUtils.instance().exec(listct, out, err, null);
			// Skip initial '#' comment lines
			out = removeWarningComments(out);
		} catch (Exception e) {
			throw new CollectorSchedulerException(this, METHOD, e,
			"OstpSchedulerError3");
		}
		return out;
	}
	/**
	 * removes the scheduled command from the crontab
	 *
	 * @throws CollectorSchedulerException
	 */
	public void unschedule() throws CollectorSchedulerException {
		StringBuffer ct = null;
		String METHOD = "unschedule";

		logger.traceEntry(CLASSNAME, METHOD);
		try {
			ct = removePreviousJob(listCT());
			logger.trace3(CLASSNAME, METHOD, ct.toString());
			registerCT(ct.toString().getBytes());
		} catch (Throwable e) {
			throw new CollectorSchedulerException(this, METHOD, e,
			"OstpSchedulerError3");
		}
		logger.traceExit(CLASSNAME, METHOD);
	}
	/** Removes a previously set job from crontab
	 *
	 * @param ct
	 * @return the crontab without the previously scheduled job
	 * @throws CollectionFailedException
	 * @throws SQLException
	 */
	private StringBuffer removePreviousJob(StringBuffer ct) throws CollectionFailedException, SQLException{
		String sid = null;
		int i = 0;
		StringBuffer result = ct;
		//Get schedule ID from run time DB
		sid = CollectorDB.instance("collectordb").getScheduleID();
		
		// Remove previously set job (if it exists)
		if (sid != null && sid.length() > 0) {
			i = ct.toString().indexOf(sid);
			if (i != -1) {
				result = ct.replace(i, i + sid.length() + 1, "");
			}
		}
		return result;
	}
	/**
	 * Removes the crontab header comment, starting at
	 * "# DO NOT EDIT THIS FILE" up to the end of the comment lines that
	 * follow it.
	 *
	 * @param src
	 * @return the crontab content without the header comment
	 */
	private StringBuffer removeWarningComments(StringBuffer src) {
		String METHOD = "removeWarningComments";
		logger.traceEntry(CLASSNAME, METHOD, src);
		
		final String COMMENT_MARKER = "#";
		final String COMMENT_1 = "# DO NOT EDIT THIS FILE";
		
		StringBuffer result = src;
		int start = src.indexOf(COMMENT_1);
		if (start > -1) {
			int end, newend;
			end = start;
			newend = src.indexOf("\n#", end);
			if (newend > end) end = newend;
			newend = src.indexOf("\n#", end + 1 );
			if (newend > end) end = newend;
			newend = src.indexOf("\n", end + 1 ) + 1;
			if (newend > end) end = newend;	// end points 1 beyond the last "\n"
			if (end > start && end < (src.toString().length()+1)) {
				result = src.replace(start, end, "");
			}
		}
		
		logger.traceExit(CLASSNAME, METHOD, result);
		return result;
	}

	private static final String CLASSNAME = "UnixScheduler";
	private static LogUtil logger = LogUtil
	.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	//temp file constant
	private static final String TEMP_FILE_PFX = "acuct";
	private static final String TEMP_FILE_SFX = "tmp";
}
