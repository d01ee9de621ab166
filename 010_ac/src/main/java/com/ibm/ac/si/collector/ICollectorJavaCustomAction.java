package com.ibm.ac.si.collector;

import com.ibm.ac.si.ap.action.JavaCustomActionInterface;

/**
 * The contract of a collector run as a Java custom action: the action sets the output files,
 * the collector class and the filter, then runs it.
 */
public interface ICollectorJavaCustomAction extends JavaCustomActionInterface
{
	/**
	 * By the type's contract the four setters come before the action runs. The interface itself
	 * enforces no order.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/** @param filePath the file receiving the collector results */
	public void setStdout(String filePath);

	/** @param filePath the file receiving error output */
	public void setStderr(String filePath);

	/** @param className the ICollector class the collection is handed to */
	public void setICollector(String className);

	/** @param filterList the filter as a FilterList XML element */
	public void setFilterList(String filterList);
}
