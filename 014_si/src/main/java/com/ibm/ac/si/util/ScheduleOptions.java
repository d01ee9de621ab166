package com.ibm.ac.si.util;

/**
 * When a scheduled job (the database backup) runs: its first start time, as
 * yyyy-MM-ddTHH:mm:ss, and its frequency.
 */
public class ScheduleOptions
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private final String startTime;
	private final ScheduleFrequency frequency;

	public ScheduleOptions(String startTime, ScheduleFrequency frequency)
	{
		// Stored as given; the start time text is not checked against its format.
		this.startTime = startTime;
		this.frequency = frequency;
	}
}
