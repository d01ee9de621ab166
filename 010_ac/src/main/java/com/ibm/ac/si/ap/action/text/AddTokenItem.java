package com.ibm.ac.si.ap.action.text;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.VariableServiceHelper;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.common.Objects;
import com.ibm.ac.si.util.LogUtil;

/**
 * The AddTokenItem class is an UpdateTextItem that will add a string 
 * of tokens that are separated by a token separator String - which defaults 
 * to no separator if none is given.
 * 
 * The AddTokenItem takes a search String and searches for the first instance 
 * that the search string is found at the beginning of a line. Once the search 
 * string is found the token will be added depending on the position parameter 
 * which can be right after the search string or at the end of the line.
 */
public class AddTokenItem implements UpdateTextItem {
	
	// Copyright Notice
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
	
	// SCCS Id
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	
	private static final String CLASSNAME = AddTokenItem.class.getName();
	private static final LogUtil LOG = LogUtil.getDefaultInstance("Action Processor");
	
	/**
	 * A match counts as being at a line start only if it is at index 0 or directly follows this
	 * separator.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	private String additionText;
	private AddTokenPosition position;
	private String searchPattern;
	private String tokenSeparator;
	private final String rawAdditionText;
	private final String rawSearchPattern;
	private final String rawTokenSeparator;

	/**
	 * UpdateTextItem Constructor
	 * 
	 * @param additionText the String that is to be added to the contents of the file
	 * @param position AddTokenPosition defines how the text is to be inserted on the matching String
	 * @param searchPattern String that defines the what pattern the UpdateTextItem will use to find the matching pattern
	 * @param tokenSeparator the String that defines what separates the tokens
	 */
	public AddTokenItem(String additionText, AddTokenPosition position, String searchPattern, String tokenSeparator) {
		LOG.traceEntry(CLASSNAME, "AddTokenItem(String, AddTokenPosition, String, String)", 
				new Object[] { additionText, position, searchPattern, tokenSeparator });
		Objects.checkNull(additionText, "Cannot create AddTokenItem with null addition text.");
		Objects.checkNull(position, "Cannot create AddTokenItem with null position.");
		// The token separator may be null, meaning nothing is placed between the existing text and
		// the added token.
		Objects.checkNull(searchPattern, "Cannot create AddTokenItem with null search pattern.");
		this.additionText = additionText;
		this.position = position;
		this.searchPattern = searchPattern;
		this.tokenSeparator = tokenSeparator;
		this.rawAdditionText = additionText;
		this.rawSearchPattern = searchPattern;
		this.rawTokenSeparator = tokenSeparator;
		LOG.traceExit(CLASSNAME, "AddTokenItem(String, AddTokenPosition, String, String)");
	}

	/**
	 * Updates the String argument given by adding the addition text as defined in the 
	 * construction of the UpdateTextItem object.
	 * @param text the text to update
	 * @return The string with the update applied.
	 * @throws ServiceException if variable resolution fails.
	 * @throws ActionException if variable resolution fails.
	 */
	public String updateText(String text, ActionContext actionContext) throws ServiceException, ActionException {
		LOG.traceEntry(CLASSNAME, "updateText(String, ActionContext)", text, actionContext);
		// All three values are resolved from the constructor arguments on each call and the
		// resolved values are stored in the fields.
		additionText = VariableServiceHelper.resolveVariable(actionContext, rawAdditionText);
		searchPattern = VariableServiceHelper.resolveVariable(actionContext, rawSearchPattern);
		tokenSeparator = rawTokenSeparator;
		if (tokenSeparator != null) {
			tokenSeparator = VariableServiceHelper.resolveVariable(actionContext, tokenSeparator);
		}
		int index = firstIndexOfSearchPatternAtLineBegin(text, 0);
		String ret = null;
		// An empty resolved pattern, or a pattern that never starts a line, leaves the text
		// unchanged.
		if (searchPattern.equals("") || index == -1) {
			ret = text;
		} else {
			if (position.equals(AddTokenPosition.END)) {
				ret = addTextEnd(text, index);
			} else {
				ret = addTextBegin(text, index);
			}
		}
		LOG.traceExit(CLASSNAME, "updateText(String, ActionContext)", ret);
		return ret;
	}
	
	/**
	 * Get the String that this UpdateTextItem will insert into the content provided.
	 * @return the String to insert
	 */
	public String getAdditionText() {
		return additionText;
	}
	
	/**
	 * Get the AddTokenPosition for this UpdateTextItem.
	 * @return AddTokenPosition for this UpdateTextItem
	 */
	public AddTokenPosition getPosition() {
		return position;
	}

	/**
	 * Get the String that this UpdateTextItem is searching for in 
	 * the content provided.
	 * @return the String to search for
	 */
	public String getSearchPattern() {
		return searchPattern;
	}
	
	/**
	 * Get the String that this UpdateTextItem defines as the token separator
	 * @return the tokenSeparator
	 */
	public String getTokenSeparator() {
		return tokenSeparator;
	}

	/**
	 * Check if the searchPattern begins at index 0 of a line and return the index of the first
	 * occurrence.
	 * @return the index of the first instance of the search pattern at the beginning of a line.
	 */
	private int firstIndexOfSearchPatternAtLineBegin(String inputText, int fromIndex) {
		LOG.traceEntry(CLASSNAME, "firstIndexOfSearchPatternAtLineBegin(String, int)", inputText, 
				new Integer(fromIndex));
		int index = inputText.indexOf(searchPattern, fromIndex);
		// A match at index 0 is a line start; any later match needs the separator directly before
		// it. Otherwise the search continues past the end of this match, for example "xkey\nkey"
		// with "\n" finds index 5.
		if (index > 0 
				&& (index < LINE_SEPARATOR.length()
				|| !inputText.substring(index - LINE_SEPARATOR.length(), index).equals(LINE_SEPARATOR))){
			index = firstIndexOfSearchPatternAtLineBegin(inputText, index + searchPattern.length());
		}
		LOG.traceExit(CLASSNAME, "firstIndexOfSearchPatternAtLineBegin(String, int)", new Integer(index));
		return index;
	}
	
	/**
	 * Add text right after the search pattern at the beginning of a line of text.
	 * @return the input text with the additionText added.
	 */
	private String addTextBegin(String input, int index) {
		LOG.traceEntry(CLASSNAME, "addTextBegin(String, int)", input, new Integer(index));
		String token = additionText;
		if (tokenSeparator != null) {
			// For BEGIN the separator follows the token, so "key=a" with token "b" and separator
			// "," becomes "key=b,a".
			token = new StringBuffer().append(additionText).append(tokenSeparator).toString();
		}
		// The token is inserted right after the matched pattern on that line.
		int correctIndex = index + searchPattern.length();
		String ret = new StringBuffer().append(input.substring(0, correctIndex))
								.append(token)
								.append(input.substring(correctIndex)).toString();
		LOG.traceExit(CLASSNAME, "addTextBegin(String, int)", ret);
		return ret;
	}
	
	/**
	 * Add text at the end of a line of text.
	 * @return the input text with the additionText added.
	 */
	private String addTextEnd(String input, int index) {
		LOG.traceEntry(CLASSNAME, "addTextEnd(String, int)", input, new Integer(index));
		int correctIndex = index + searchPattern.length();
		String token = additionText;
		if (tokenSeparator != null) {
			// For END the separator comes first, so "key=a" with token "b" and separator ","
			// becomes "key=a,b".
			token = new StringBuffer().append(tokenSeparator).append(additionText).toString();
		}
		// The search starts after the pattern, so the end of the matching line is found, not that
		// of an earlier line.
		correctIndex = input.indexOf(LINE_SEPARATOR, correctIndex);
		// The last line may have no trailing line separator
		if (correctIndex == -1) {
			correctIndex = input.length();
		}
		String ret = new StringBuffer().append(input.substring(0, correctIndex))
								.append(token)
								.append(input.substring(correctIndex)).toString();
		LOG.traceExit(CLASSNAME, "addTextEnd(String, int)", ret);
		return ret;
	}
}
