/*
 * Schedules and cancels a batch collection run through the Windows AT command. schedule maps the
 * frequency word to AT /every days, builds the path to collectbatch.cmd under the install bin
 * directory, runs AT there and stores the job id parsed from its output through CollectorDB.
 * unschedule reads that stored id back and runs AT with /delete. For this reason schedule must
 * succeed before unschedule has anything to cancel.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.ExecuteFailedException;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.sql.SQLException;

public class WindowsScheduler implements ICollectorScheduler
{
	/**
	 * @see com.ibm.ac.si.collector.ICollectorScheduler#schedule(String, String)
	 */
	public void schedule(String startTime, String frequency) throws CollectorSchedulerException
	{
		final String METHOD = "schedule";
		logger.traceEntry(CLASSNAME, METHOD, new Object[]{startTime, frequency});

		String iDir = null;
		String cdir = null;
		StringBuffer out = null;
		StringBuffer err = null;
		String freq = null;
		String[] args = null;
                
		// DAILY lists every weekday, WEEKLY fixed days of the month, MONTHLY the first of the
		// month, and ONCE an empty /every argument, which gives a single run. The match is
		// case-sensitive.
		if (frequency.equals("DAILY"))
		{
			freq = "/every:M,T,W,Th,F,S,Su";
		}
		else if (frequency.equals("WEEKLY"))
		{
			freq = "/every:4,11,18,25";
		}
		else if (frequency.equals("MONTHLY"))
		{
			freq = "/every:1";
		}
		else if (frequency.equals("ONCE"))
		{
			freq = "";
		}
		
		// The acu.installLocation property takes precedence; the hard-coded path is used only when
		// the property is absent.
		if ((iDir = ACUProperties.instance().getACUProperties().getProperty("acu.installLocation")) == null)
		{
			iDir = "c:\\program files\\ibm\\common\\acu";
		}

		// The script path is put in quotes so that spaces in the install directory stay within a
		// single argument. The command is AT, then the start time, then the frequency, then the
		// script.
		args = new String[] {"AT", "", "", "\"" + iDir + File.separator + "bin" + File.separator + "collectbatch.cmd\""};
		args[1] = startTime; 
		args[2] = freq;
			
		// create cmd search directory
		cdir = new StringBuffer()
				.append(iDir)
				.append(File.separator)
				.append("bin")
				.toString();
		
		try
		{
			out = new StringBuffer();
			err = new StringBuffer();

			// Output and errors from AT are collected in out and err; err is never examined after
			// the call.
			Utilities.instance().execute(args, cdir, out, err, null);

			if ((out != null) && (!out.toString().equals("")))
				CollectorDB.instance("collectordb").setScheduleID((out.substring(out.toString().lastIndexOf("=") + 1)).trim());

		}
		catch (ExecuteFailedException e)
		{
			// Failures of the command run, of the database access and of the collector are each
			// wrapped with a different message key.
			throw new CollectorSchedulerException(this, METHOD, e, "OstpSchedulerError1");					
		}
		catch(CollectionFailedException e)
		{
			throw new CollectorSchedulerException(this, METHOD, e, "OstpColletionFailed3");
		}
		catch(SQLException e)
		{
			throw new CollectorSchedulerException(this, METHOD, e, "OstpColletionFailed1");
		}
		
		logger.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see com.ibm.ac.si.collector.ICollectorScheduler#unschedule()
	 */
	public void unschedule() throws CollectorSchedulerException
	{
		StringBuffer out = new StringBuffer();
		StringBuffer err = new StringBuffer();
		String[] args = null;
		String jobid = null;
		
		try
		{									
			// get the job id from the database
			jobid = CollectorDB.instance("collectordb").getScheduleID();
										
			// With no stored id, or an empty one, nothing is run and the call returns quietly.
			if ((jobid != null) && (jobid.length() >0))
			{
				// create delete command
				args = new String[] {"AT", jobid, "/delete", "/yes"};
				// /yes skips the AT confirmation prompt. The stored id is not cleared here after a
				// deletion.
				Utilities.instance().execute(args, null, out, err, null);
			}
		}
		catch (ExecuteFailedException e)
		{
			throw new CollectorSchedulerException(this, "unschedule", e, "OstpSchedulerError1");
		}
		catch(CollectionFailedException e)
		{
			throw new CollectorSchedulerException(this, "unschedule", e, "OstpColletionFailed3");
		}
		catch(SQLException e)
		{
			throw new CollectorSchedulerException(this, "unschedule", e, "OstpColletionFailed1");
		}
	}

	/////////////////////////
	// PRIVATE DECLARATIONS
	/////////////////////////

	private static final String CLASSNAME = WindowsScheduler.class.getName().substring(WindowsScheduler.class.getName().lastIndexOf(".") + 1);
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
}
