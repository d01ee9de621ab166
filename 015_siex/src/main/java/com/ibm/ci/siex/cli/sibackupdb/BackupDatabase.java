package com.ibm.ci.siex.cli.sibackupdb;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.common.SIExceptionWrapper;
import com.ibm.ci.siex.common.SiExLogUtil;
import com.ibm.ci.siex.common.SiExScheduler;
import com.ibm.ci.sifacade.SI_Information;
import com.ibm.ci.sifacade.exception.SIQueryException;
import com.ibm.ci.sifacade.exception.SISystemException;
import com.ibm.ci.sifacade.exception.SI_InitException;
import com.ibm.ci.sifacade.impl.SI_InformationImpl;
import com.ibm.ci.sifacade.system.SISystem;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.ExceptionStack;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_FILEINUSE;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_HELP;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_INFO;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_INVALIDTIMEFORMAT;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_NAME;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_NOLONGERSUPPORTED;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_SEELOG;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_SPECIFYNONDIRECTORYMSG;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_SUCCESS;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_TIMEINTHEPAST;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_USAGE;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.SIBACKUPDB_WAITMSG;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.START_END_LINE;
import static com.ibm.ci.siex.cli.sibackupdb.res.sibackupdb_msgs.permissionDenied;

public class BackupDatabase extends AbstractSiExCliMain
{

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Example Vendor 2003, 2005";

	private static Logger logger=
					   Logger.getLogger("com.ibm.ci.siex.cli.sibackupdb");
	private static Logger consoleLogger=
					   Logger.getLogger("com.ibm.ci.siex.cli.sibackupdb.stdout");

    // fqn value of backup file to save database backup
	private String backupFileLocation;

	/**
	 * constructor
	 */
	public BackupDatabase() { 
	}

	/**
	 * Display sibackdup usage.
	 */
	public void displayUsage()
	{
		// print out /usage information
	    consoleLogger.info(SIBACKUPDB_NAME);
		consoleLogger.info(SIBACKUPDB_INFO);
		consoleLogger.info(SIBACKUPDB_USAGE);
	}


	/**
	 * Displays sibackupdb help.
	 */
	public void displayHelp()
	{
	    consoleLogger.info(SIBACKUPDB_NAME);
	    consoleLogger.info(SIBACKUPDB_INFO);
	    consoleLogger.info(SIBACKUPDB_USAGE);
	    consoleLogger.info(SIBACKUPDB_HELP);
	    consoleLogger.info(START_END_LINE);
	}


	/**
	 * Backup the database specified by the parameters.
	 */
	public void backupDatabase(String[] parameters) {

        // See if the user can run this command
    	String mode = SI_Information.MODE_PRODUCTION; /* default to SI_Information.MODE_PRODUCTION */

    	// If the mode lookup fails the warning is logged and mode stays production, so only an
    	// admin can go on.
    	try {
			// Get the mode of DE & store in mode
			com.ibm.ci.sifacade.SI_Information siInfo =
			    SI_InformationImpl.getSIInformation();
			mode = siInfo.getMode();
		} catch (SI_InitException e1) {
                logger.log(Level.WARNING, ExceptionStack,
					e1);
		} catch (SIQueryException e1) {
			logger.log(Level.WARNING, ExceptionStack,
				e1);
		}

		// Private and shared-private modes let any user back up; production mode needs an admin.
		if (mode.equals(com.ibm.ci.sifacade.SI_Information.MODE_PRIVATE) ||
            (SISystem.isUserAdmin()) ||
            mode.equals(com.ibm.ci.sifacade.SI_Information.MODE_SHARED_PRIVATE)){

            // The user has permission to proceed
            if (parameters == null) {
                // Nothing selected on command line so back up the database to a default filename
    			backupFileLocation = SISystem.getDefaultBackupFileName();
    			try {
    				consoleLogger.log(Level.INFO, SIBACKUPDB_WAITMSG,
    					backupFileLocation);
    				SISystem.BackupDatabase(backupFileLocation);
    				consoleLogger.info(SIBACKUPDB_SUCCESS);
    			} catch (SISystemException sise) {
    				// The wrapper is called for its side effect; its return value is discarded.
    				SIExceptionWrapper.getSiexMessage(sise);
    			} catch (Exception e) {
    				consoleLogger.log(Level.SEVERE, SIBACKUPDB_SEELOG,
    					SiExLogUtil.getMsgLogName());
                    logger.log(Level.SEVERE, ExceptionStack,
						e);
    			}

            } else {
                // We have a filename for the back up.
                backupFileLocation = parameters[1];
                // Reached only through runCommand with exactly "-bfile <name>", so parameters[1]
                // is the file name.
                try  {
                    // Find a vaid file name to match the input file name
                    String temp = getValidFileName(backupFileLocation);
                    // A null from getValidFileName ends the command with no backup and no further
                    // message here.
                    if (temp != null) {
                        backupFileLocation = temp;
                    }
                    else {
                        // no validfile name so get out of here
                        return ;
                    }

                    // Make sure the backup file loction is not an existing directory
                    File backupFile = new File(backupFileLocation);
                    // An existing directory is never deleted or written to; the user gets a
                    // message and no backup runs.
                    if (!backupFile.isDirectory()) {
                        // An existing file is deleted first; if the delete fails, for example
                        // because another program holds it, no backup is taken.
                        if (backupFile.exists()) {
                            // The file does exists so try to delete it.
                            if (!backupFile.delete()) {
                                consoleLogger.log(Level.WARNING, SIBACKUPDB_FILEINUSE,
                                    backupFileLocation);
                            }
                            else {
                                // The file has been deleted so back up the database to it.
                                consoleLogger.log(Level.INFO, SIBACKUPDB_WAITMSG,
                                    backupFileLocation);
                                SISystem.BackupDatabase(backupFileLocation);
                                consoleLogger.info(SIBACKUPDB_SUCCESS);
                            }
                        }
                        else {
                            // The file does not exist so back up the database to it.
                            consoleLogger.log(Level.INFO, SIBACKUPDB_WAITMSG,
                                backupFileLocation);
                            SISystem.BackupDatabase(backupFileLocation);
                            consoleLogger.info(SIBACKUPDB_SUCCESS);
                        }
                    }
                    else {
                        consoleLogger.log(Level.INFO, SIBACKUPDB_SPECIFYNONDIRECTORYMSG,
                            backupFileLocation);
                    }
                } catch (SISystemException sise) {
    				SIExceptionWrapper.getSiexMessage(sise);
                } catch (Exception e) {
    				consoleLogger.log(Level.SEVERE, SIBACKUPDB_SEELOG,
    					SiExLogUtil.getMsgLogName());
                    logger.log(Level.SEVERE, ExceptionStack,
						e);
                }
            }
        } else {
            // The user does not have permission to run this command
            consoleLogger.severe(permissionDenied);
        }
	}

	/**
	 * Converts time in hh:mm:ss to yyyy-mm-ddThh:mm:ss.
	 * @param time the time in ISO 9601 format
	 * @return the passed in time completed by prepending the current date
	 * to current time.
	 */
	public String prependDate(String time)
	{
		// The current date fills in the date part when only hh:mm:ss is given.
		GregorianCalendar rightNow =
						(GregorianCalendar)GregorianCalendar.getInstance();
		String month = "";
		String date = "";
		// Calendar.MONTH counts from 0, so 1 is added; December gives 11 + 1 = 12.
		int intMonth = rightNow.get(Calendar.MONTH) + 1;
		int intDate = rightNow.get(Calendar.DATE);

		// if the month and date are numerical values < 10,
		// we'll add a leading "0" to it
		if (intMonth < 10)
			month = "0" + intMonth;
		else
			month = intMonth + "";

		if (intDate < 10)
			date = "0" + intDate;
		else
			date = intDate + "";

		// Only the positions of the separators are checked, not the digits, so "ab:cd:ef" passes
		// here and fails later when parsed.
		String returner = null;
		// if it's in the form hh:mm:ss, preppend the current date
		if (time.length() == 8 &&
			time.charAt(2) == ':' &&
			time.charAt(5) == ':')
		{
			// On 5 March with time "08:30:00" this gives "<year>-03-05T08:30:00".
			returner = rightNow.get(Calendar.YEAR) + "-" +
							month + "-" + date +
							"T" + time;
		} //if it's already in the form yyyy-mm-ddThh:mm:ss, leave alone
		else if (time.length() == 19 &&
		         time.charAt(4) == '-' &&
		         time.charAt(7) == '-' &&
		         time.charAt(10) == 'T' &&
				 time.charAt(13) == ':' &&
		         time.charAt(16) == ':')
		{
			returner = time;
		}
		else {
			// Null tells the caller the format was not recognised; a null time argument throws
			// instead, since length() is called on it.
			returner = null;
		}

		return returner;
	}

	/**
	 * Schedules a backup with the options specified.
	 * @param parameters parameters given to the command line like
	 * -bfile, -time, -freq.
	 */
	public void scheduleBackup(String[] parameters)
	{
		if (SISystem.isUserAdmin()) // user is superuser (like root) or admin
		{
			String backupFileLocation = null;
			String freq = "ONCE";
			String time = null;
			int i = 0;
			// Options are read in pairs; an odd count makes parameters[i+1] throw, which
			// runCommand catches and logs.
			for (; i < parameters.length; i += 2)
			{
				//-bfile, -time, or -freq
				if (parameters[i].equalsIgnoreCase("-bfile"))
					backupFileLocation = parameters[i+1];
				else if (parameters[i].equalsIgnoreCase("-time"))
					time = parameters[i+1];
				else if (parameters[i].equalsIgnoreCase("-freq"))
					freq = parameters[i+1];
			}
			// The raw value is kept so the error message shows what the user typed, not the null
			// result.
			String errorTime = time;
			// With no -time option, time is null and prependDate throws; runCommand catches and
			// logs it.
			time = prependDate(time);
			if (time == null)
			{
				consoleLogger.log(Level.INFO, SIBACKUPDB_INVALIDTIMEFORMAT,
					errorTime);
				return;
			}

			// check if specified time is before current time
			if (!afterNow(time))
			{
				// Both the requested time and now are formatted in the default locale for the
				// message.
				String now = DateFormat.getDateTimeInstance().
							 format(new Date());
				GregorianCalendar user = convertISO9601Time(time);
				String[] params2 = { DateFormat.
									 getDateTimeInstance().
									 format(user.getTime()),
									 now };
				consoleLogger.log(Level.INFO, SIBACKUPDB_TIMEINTHEPAST,
					params2);
				return;
			}

			String absoluteFileLocation = null;
			boolean fileError = false;

			if (backupFileLocation != null)
			{
				absoluteFileLocation = getValidFileName(backupFileLocation);

				if (absoluteFileLocation == null)
				{
					fileError = true;
				}
			}

			// An unusable file name stops scheduling with no message from this method.
			if (!fileError)
			{
				/* if has name, then use it
				** else, use the old naming convention
				*/
				boolean canDeleteExistingBackupFile = true;

				// A null location is passed on so the scheduler picks its own default file.
				if(absoluteFileLocation == null)
				{
					// create default file location
					SiExScheduler.scheduleBackup(time, freq,
						absoluteFileLocation);
				}
				else // User specified a file
				{
					// If there's an existing backupfile at this location
					// then we'll overwrite that unless the file is in use by another program
					// If the file is in use by another program on a windows system, the
					// file.delete() method will return a false, preventing a new scheduled backup from being created.

					File backupFile = new File(absoluteFileLocation);

					if(backupFile.exists())  //This file existing is very unlikely but we need to put in place incase it happens
					{
						// A file that cannot be deleted blocks scheduling, so an in-use file is
						// never left to be overwritten later.
						if (!(backupFile.delete()))
						{
							consoleLogger.log(Level.WARNING, SIBACKUPDB_FILEINUSE, absoluteFileLocation);
							canDeleteExistingBackupFile=false; // Existing backup file still present (delete failed) third party application is using this file
						}
					}
					// The existing backup file was deleted so we can create a new scheduled backup
					if (canDeleteExistingBackupFile) {
						SiExScheduler.scheduleBackup(time, freq,
							absoluteFileLocation);
					}
				}
			}
		}
		else
		{
			// You do not have the required authority
			consoleLogger.severe(permissionDenied);
		}
	}

	/**
	 * Checks if the specified time is after the current time.
	 * @param time the time in 2004-12-24T12:30:00 format.
	 * @return true if the time is after the current time specified.
	 */
	public boolean afterNow(String time)
	{
		GregorianCalendar rightNow =
						(GregorianCalendar)GregorianCalendar.getInstance();

		// converse check if UserCalendar is after rightNow
		GregorianCalendar UserTime = convertISO9601Time(time);

		// A time equal to now counts as not after it and is rejected as in the past.
		return UserTime.after(rightNow);
	}

	/**
	 * converts a time in Internationally defined ISO 9601 Time format
	 * (2004-12-24T12:30:00, representation of December 24, 2004 12:30PM)
	 * to Gregorian Calendar format.
	 * @param time in the Internationally defined ISO 9601 Time format.
	 * @return a GregorianCalendar form of the time given by string time.
	 */
	public GregorianCalendar convertISO9601Time(String time)
	{
		// Expects the 19-character form yyyy-mm-ddThh:mm:ss checked by prependDate; other strings
		// throw from substring or number parsing.
		GregorianCalendar UserTime =
						(GregorianCalendar)GregorianCalendar.getInstance();
		// now set time according to UserTime
		Integer yearInt = new Integer(time.substring(0, 4));
		int year = yearInt.intValue();
		Integer monthInt = new Integer(time.substring(5, 7));
		// The month is moved back to the 0-based value Calendar uses: "12" becomes 11.
		int month = monthInt.intValue() - 1;
		Integer dateInt = new Integer(time.substring(8, 10));
		int date = dateInt.intValue();
		Integer hourInt = new Integer(time.substring(11, 13));
		int hour = hourInt.intValue();
		Integer minuteInt = new Integer(time.substring(14, 16));
		int minute = minuteInt.intValue();
		// The seconds run to the end of the string, so only 19-character input gives two digits
		// here.
		Integer secondInt = new Integer(time.substring(17));
		int second = secondInt.intValue();
		// Milliseconds are left from getInstance(), so the result can be a fraction of a second
		// later than the given time.
		UserTime.set(year, month, date, hour, minute, second);

		return UserTime;
	}

	/**
	 * Remove the currently scheduled backup.
	 */
	public void unscheduleBackup()
	{
		if (SISystem.isUserAdmin()) // user is superuser (like root) or admin
		{
			// remove any scheduled backup
			SiExScheduler.removeScheduledBackup();
		}
		else
		{
			// You do not have the required authority
			consoleLogger.severe(permissionDenied);
		}
	}

	/**
	 * The engine to carry out the various commands defined in the command line.
	 * @param parameters the parameters specified by the command line.
	 */
	public void runCommand(String[] parameters)
	{
		try
		{
			// With no options the database is backed up at once to the default file.
			if (parameters.length == 0) // no options defined
			{
				backupDatabase(null);
			}
			else if (parameters[0].equalsIgnoreCase("-help") || parameters[0].equalsIgnoreCase("-h") || parameters[0].equalsIgnoreCase("-?"))
			{
				displayHelp();
			}
			else if (parameters[0].equalsIgnoreCase("-usage"))
			{
				displayUsage();
			}
			else if (parameters[0].equalsIgnoreCase("-bfile"))
			{
				// Exactly "-bfile <name>" runs an immediate backup; any longer list is handed to
				// scheduleBackup.
				if (parameters.length == 2)
				{
					backupDatabase(parameters);
				}
				else
				{
					scheduleBackup(parameters);
				}
			}
			else if (parameters[0].equalsIgnoreCase("-time") ||
					 parameters[0].equalsIgnoreCase("-freq"))
			{
			    // Scheduling options only print a message; nothing is scheduled or removed.
			    consoleLogger.log(Level.WARNING, SIBACKUPDB_NOLONGERSUPPORTED, parameters[0]);
			}
			else if (parameters[0].equalsIgnoreCase("-unschd"))
			{
			    consoleLogger.log(Level.WARNING, SIBACKUPDB_NOLONGERSUPPORTED, parameters[0]);
			}
		}
		catch (Exception e)
		{
			// Any exception from the commands, such as a missing "-bfile" value, ends here and
			// points the user to the log.
			consoleLogger.log(Level.SEVERE, SIBACKUPDB_SEELOG,
				SiExLogUtil.getMsgLogName());
			logger.log(Level.WARNING,
				ExceptionStack, e);
		}
	}
}
