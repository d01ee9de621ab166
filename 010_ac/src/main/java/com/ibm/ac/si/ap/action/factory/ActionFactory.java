package com.ibm.ac.si.ap.action.factory;

import com.ibm.ac.si.ap.action.Action;

import java.util.List;

/**
 * <p>
 * The ActionFactory interface defines the capability to process specific
 * Install Action Model nodes representing an Action, and produce an Action
 * object representation of the Action.
 * </p>
 * 
 * <p>
 * An ActionFactory implementation may choose to subclass the
 * AbstractActionFactory as this class will perform most of the utility
 * services required when processing an Action described in the Install Action
 * Model file
 * </p>
 * 
 * <p>
 * An ActionFactory can be configured to identify itself as providing support
 * for one or more Action. This is done by providing the appropriate Action
 * tags.
 * </p>
 * 
 */
public interface ActionFactory {

	String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	/**
	 * Fields declared in an interface are implicitly public static final, so every implementing
	 * factory inherits this constant.
	 */
	String sccsId = "%R% %L% %I% %W% %G% %U%";

	/**
	 * Creates an AP Action object based on the input nodes.
	 * 
	 * @param nodes
	 *            The nodes to process.
	 * @return the created Action.
	 * @throws ActionNotSupportedException
	 * @throws InvalidDataException
	 * @throws MissingDataException
	 */
	public Action createAction(Object nodes) throws ActionNotSupportedException,
			InvalidDataException, MissingDataException;

	/**
	 * Returns a list of <code>String</code> objects representing which
	 * Actions this class provides support for.
	 * 
	 * @return a list of Actions this class will support.
	 */
	public List getSupportedActionTags();

}
