/*
 * Fixed set of insertion positions held as three shared constants; the private constructor keeps
 * them the only instances, and getPosition maps a string onto one of them.
 */
package com.ibm.ac.si.ap.action.win.registry;

import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

public class Position
{

	/**
	 * Set before the constants below, whose constructors log during static initialization.
	 */
	protected static final LogUtil log = LogUtil
			.getDefaultInstance("Action Processor");

	private final String CLASSNAME = getClass().getName();

	public static final Position REPLACE = new Position("replace");
	public static final Position BEGIN = new Position("begin");
	public static final Position END = new Position("end");

	private String position;

	private Position(String posit)
	{
		log.traceEntry(CLASSNAME, "Position(String)", posit);

		position = posit;

		log.traceExit(CLASSNAME, "Position(String)");
	}

	/**
	 * Needs an exact, case-sensitive match of "replace", "begin" or "end"; anything else,
	 * including "Begin", throws IllegalArgumentException.
	 */
	public static Position getPosition(String posit)
	{
		log.traceEntry("Position", "getPosition(String)", posit);

		Position ret = null;

		Objects.checkNull(posit, "Position cannot be null.");
		
		if (posit.equals(REPLACE.position))
		{
			ret = REPLACE;
		}
		else if (posit.equals(BEGIN.position))
		{
			ret = BEGIN;
		}
		else if (posit.equals(END.position))
		{
			ret = END;
		}
		else
		{
			throw new IllegalArgumentException(
					"String position was not found in the enumeration.");
		}

		log.traceExit("Position", "getPosition(String)", ret);

		return ret;
	}

}
