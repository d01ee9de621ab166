package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The AddLineItem class is an UpdateTextItem that adds lines of content to 
 * a given String.
 */
public class AddLineItem implements UpdateTextItem {
	
	// Copyright Notice
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	
	// SCCS Id
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	/**
	 * Class name passed to every trace entry and exit call in this class.
	 */
	private static final String CLASSNAME = AddLineItem.class.getName();
	private static final LogUtil log = LogUtil.getDefaultInstance("Action Processor");
	
	/**
	 * The platform line separator is used both to find line boundaries in the content and to join
	 * the added lines, so content using a different separator is not split into lines here.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	private String searchPattern;

	private AddLinePosition addLinePosition;

	/**
	 * Holds the lines in the order addLine was called; during updateText this list is replaced with
	 * resolved and then separator-prefixed or -suffixed copies, and put back at the end.
	 */
	private LinkedList linesToAdd = new LinkedList();
	
	/**
	 * UpdateTextItem Constructor
	 * 
	 * @param addLinePosition AddLinePosition defines if the new lines are to be inserted 
	 * at the beginning or end of the content, or before or after the first or last instance of 
	 * the search pattern.
	 * @param searchPattern String that defines the what pattern the UpdateTextItem will 
	 * use to find the matching pattern. Required unless AddLinePosition is BEGIN or END.
	 */
	public AddLineItem(AddLinePosition addLinePosition, String searchPattern) throws InvalidDataException {
		log.traceEntry(CLASSNAME, "AddLineItem(AddLinePosition, String)", addLinePosition, searchPattern);
		// The position is required for every item; the search pattern is checked against it next.
		Objects.checkNull(addLinePosition, "AddLinePosition");
		// Throws InvalidDataException unless the position is BEGIN or END or the pattern is
		// non-null and non-empty.
		checkSearchPatternValid(addLinePosition, searchPattern);
		this.addLinePosition = addLinePosition;
		this.searchPattern = searchPattern;
		log.traceExit(CLASSNAME, "AddLineItem(AddLinePosition, String)");
	}
	
	/**
	 * Insert all of the lines that the AddLineItem contains into the String 
	 * passed to the method.
	 * 
	 * @param textToUpdate The string that the new lines will be inserted into.
	 * @return The updated String
	 */
	public String updateText(String textToUpdate, ActionContext actionContext) throws ServiceException, ActionException {
		log.traceEntry(CLASSNAME, "updateText(String, ActionContext)", textToUpdate, actionContext);
		// The given pattern and lines are put back afterwards, so each call resolves and fixes them
		// anew.
		String pattern = searchPattern;
		LinkedList lines = linesToAdd;
		// Variables must be resolved before the search, so the resolved pattern is what gets
		// matched in the content.
		resolveVariables(actionContext);
		// The insertion index decides which side of each line gets the separator, so it must be
		// found before the lines are fixed.
		int index = findIndexToInsertAt(textToUpdate);
		String ret = textToUpdate;
		// An index of -1 means the search pattern does not occur in the content, so no lines are
		// added.
		if (index != -1) {
			fixLineSeparatorsInLinesToAdd(index);
			ret = insertLinesAtIndex(textToUpdate, index);
		}
		searchPattern = pattern;
		linesToAdd = lines;
		log.traceExit(CLASSNAME, "updateText(String, ActionContext)", ret);
		return ret;
	}
	
	/**
	 * Method to add a line to be inserted using the UpdateTextItem
	 * 
	 * @param line The line that is to be added to the collection of lines.
	 */
	public void addLine(String line) {
		log.traceEntry(CLASSNAME, "addLine(String)", line);
		linesToAdd.add(line);
		log.traceExit(CLASSNAME, "addLine(String)");
	}
	
	/**
	 * Method to get the collection of lines to be added. The list returned is unmodifiable.
	 * 
	 * @return The collection of lines to be added. 
	 */
	public List getLinesAdded() {
		log.traceEntry(CLASSNAME, "getLinesAdded()");
		// A read-only view over the current list, not a copy.
		List ret = Collections.unmodifiableList(linesToAdd);
		log.traceExit(CLASSNAME, "getLinesAdded()", ret);
		return ret;
	}
	
	/**
	 * Method to get the AddLinePosition that was provided at construct time.
	 * 
	 * @return The position to place new lines in the content being updated.
	 */
	public AddLinePosition getPosition() {
		log.traceEntry(CLASSNAME, "getPosition()");
		log.traceExit(CLASSNAME, "getPosition()", addLinePosition);
		return addLinePosition;
	}
	
	/**
	 * Method to get the search pattern that was provided at construct time. This may be null.
	 * 
	 * @return The pattern being searched for.
	 */
	public String getSearchPattern() {
		log.traceEntry(CLASSNAME, "getSearchPattern()");
		log.traceExit(CLASSNAME, "getSearchPattern()", searchPattern);
		return searchPattern;
	}
	
	/**
	 * Resolve the searchPattern and lines to add using the actionContext.
	 *   
	 * @param actionContext
	 * @throws ServiceException
	 * @throws ActionException
	 */
	private void resolveVariables(ActionContext actionContext) throws ServiceException, ActionException {
		log.traceEntry(CLASSNAME, "resolveVariables(ActionContext)", actionContext);
		// A null pattern is only possible for BEGIN or END, which never search, so it is left
		// unresolved.
		if (searchPattern != null) {
			searchPattern = VariableServiceHelper.resolveVariable(actionContext, searchPattern);
		}
		Iterator iter = linesToAdd.iterator();
		// Resolved values go into a fresh list that then replaces the field.
		LinkedList list = new LinkedList();
		while (iter.hasNext()) {
			list.add(VariableServiceHelper.resolveVariable(actionContext, (String) iter.next()));
		}
		linesToAdd = list;
		log.traceExit(CLASSNAME, "resolveVariables(ActionContext)");
	}
	
	/**
	 * Inserts the list of lines into the String at the specified index. 
	 *   
	 * @param insertInto String where the lines are to be inserted
	 * @param index The location to insert the lines at - inclusive
	 * @return The insertInto String with the lines inserted.
	 */
	private String insertLinesAtIndex(String insertInto, int index) {
		log.traceEntry(CLASSNAME, "insertLinesAtIndex(String, int)", insertInto, new Integer(index));
		StringBuffer strBuf = new StringBuffer(insertInto);
		// Inserting in reverse order at the same index leaves the lines in their original order,
		// for example C, then B, then A gives A B C.
		for (int i = linesToAdd.size() - 1; i >= 0; i--) {
			strBuf.insert(index, (String) linesToAdd.get(i));
		}
		String ret = strBuf.toString();
		log.traceExit(CLASSNAME, "insertLinesAtIndex(String, int)", ret);
		return ret;
	}
	
	/**
	 * Find the location at which to insert the lines into the String passed in 
	 * depending on the AddLinePosition and/or the searchPattern.
	 *   
	 * @param insertInto String that is to have the lines inserted into it.
	 * @return The index at which the new lines should go.
	 */
	private int findIndexToInsertAt(String insertInto) {
		log.traceEntry(CLASSNAME, "findIndexToInsertAt(String)", insertInto);
		int index;
		// BEGIN and END ignore the search pattern entirely.
		if (addLinePosition.equals(AddLinePosition.BEGIN)) {
			index = 0;
		} else if (addLinePosition.equals(AddLinePosition.END)) {
			index = insertInto.length();
		} else {
			index = findIndexFromSearchString(insertInto);
		}
		log.traceExit(CLASSNAME, "findIndexToInsertAt(String)", new Integer(index));
		return index;
	}
	
	/**
	 * Find the location at which to insert the lines into the String passed in 
	 * depending on the search pattern. For this method, the position contained 
	 * in the calling AddLineItem object should be either BEFORE_FIRST, BEFORE_LAST, 
	 * AFTER_FIRST or AFTER_LAST. BEGIN or END are not supported.
	 *   
	 * @param insertInto String that is to have the lines inserted into it.
	 * @return The index at which the new lines should go.
	 */
	private int findIndexFromSearchString(String insertInto) {
		log.traceEntry(CLASSNAME, "findIndexFromSearchString(String)", insertInto);
		int index;
		// The AFTER cases insert at the line separator that ends the matching line, and the BEFORE
		// cases insert at the separator that ends the line before it. With the separator prefixed
		// to each added line, the new lines land just after or just before the matching line.
		if (insertInto.indexOf(searchPattern) == -1) {
			// The pattern does not occur, so there is no place to insert the lines.
			index = -1;
		} else if (addLinePosition.equals(AddLinePosition.AFTER_FIRST)) {
			int searchStart = insertInto.indexOf(searchPattern);
			index = insertInto.indexOf(LINE_SEPARATOR, searchStart);
			if (index == -1) {
				// The match is on the last line, which has no trailing separator, so the lines are
				// appended at the end of the content.
				index = insertInto.length();
			}
		} else if (addLinePosition.equals(AddLinePosition.AFTER_LAST)) {
			int searchStart = insertInto.lastIndexOf(searchPattern);
			index = insertInto.indexOf(LINE_SEPARATOR, searchStart);
			if (index == -1) {
				index = insertInto.length();
			}
		} else if (addLinePosition.equals(AddLinePosition.BEFORE_FIRST)) {
			int searchEnd = insertInto.indexOf(searchPattern);
			index = insertInto.lastIndexOf(LINE_SEPARATOR, searchEnd);
			if (index == -1) {
				// The match is on the first line, so the lines go at the very start; an index of 0
				// makes the separator go after each line instead.
				index = 0;
			}
		} else {
			int searchEnd = insertInto.lastIndexOf(searchPattern);
			index = insertInto.lastIndexOf(LINE_SEPARATOR, searchEnd);
			if (index == -1) {
				index = 0;
			}
		}
		log.traceExit(CLASSNAME, "findIndexFromSearchString(String)", new Integer(index));
		return index;
	}
	
	/**
	 * If inserting at index 0, add a line separator to the end of each line added. 
	 * Otherwise add a line separator to the beginning of each line added.
	 * 
	 * @param index The index at which the new lines are to be inserted
	 */
	private void fixLineSeparatorsInLinesToAdd(int index) {
		log.traceEntry(CLASSNAME, "fixLineSeparatorsInLinesToAdd(int)", new Integer(index));
		LinkedList fixedLines = new LinkedList();
		Iterator itr = linesToAdd.iterator();
		while (itr.hasNext()) {
			String currentLine = (String) itr.next();
			// Index 0 means the content start, and a trailing separator keeps the old first line
			// on its own line. This applies to BEGIN, to a match on the first line, and to END on
			// empty content.
			if (index == 0) {
				fixedLines.add(new StringBuffer().append(currentLine).append(LINE_SEPARATOR).toString());
			} else {
				fixedLines.add(new StringBuffer().append(LINE_SEPARATOR).append(currentLine).toString());
			}
		}
		linesToAdd = fixedLines;
		log.traceExit(CLASSNAME, "fixLineSeparatorsInLinesToAdd(int)");
	}
	
	/**
	 * Check that the given search pattern is valid for the given add line position. That 
	 * is if addLinePosition.equals(AddLinePosition.BEGIN) 
	 * or addLinePosition.equals(AddLinePosition.END) is true then any search pattern is 
	 * valid. Otherwise the searchPattern may not be null or an empty String.
	 * 
	 * @param addLinePosition The given add line position.
	 * @param searchPattern The given search pattern.
	 */
	private void checkSearchPatternValid(AddLinePosition addLinePosition, String searchPattern) throws InvalidDataException {
		log.traceEntry(CLASSNAME, "checkSearchPatternValid(AddLinePosition, String)", addLinePosition, searchPattern);
		// BEGIN and END accept any pattern, including null.
		if (addLinePosition.equals(AddLinePosition.BEGIN) || addLinePosition.equals(AddLinePosition.END)) {
			log.traceExit(CLASSNAME, "checkSearchPatternValid(AddLinePosition, String)");
			return;
		} else if (searchPattern != null && !searchPattern.equals("")) {
			log.traceExit(CLASSNAME, "checkSearchPatternValid(AddLinePosition, String)");
			return;
		} else {
			// The message names the position so the misconfigured item can be identified.
			throw new InvalidDataException(this, "checkSearchPatternValid(AddLinePosition, String)", null, 
					"invalid_data", 
					new String[] { 
						new StringBuffer()
						.append("Must provide a search pattern for the position: ")
						.append(addLinePosition)
						.toString() });
		}
	}
}
