package com.ibm.ac.si.collector;

import java.io.PrintWriter;
import java.util.List;

/**
 *  A collector gathers data and writes the results to an output stream.
 * <p>
 */

public interface ICollector
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Co. 2003, 2004";
    static final String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * An intialize method which is called before a collector is used to collect its data.
	 *
	 */

    public void initialize() throws CollectionFailedException;

	/**
	 * The main collect function.  Collects as configured and writes the results
	 * to the supplied output stream.
	 *
	 * @param collectorTypes
	 *            The types of data to collect.
	 * @param out
	 *            The output stream on which to write the results.
	 */
	 public void collect(List collectorTypes, PrintWriter out) throws CollectionFailedException;

}
