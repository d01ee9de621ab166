package com.ibm.ac.nl.translator.nlsource;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * <p>
 * Interface that must be implemented by the contributors to the extension point
 * <code>com.ibm.ac.nl.translator.nlSourceProvider</code>. <br>
 * </p>
 * 
 */
public interface INLSourceProvider {

	/**
	 * <p>
	 * This method returns the UI used to gather the configuration data the
	 * analyzer data.
	 * </p>
	 * 
	 * @return The UI used to gather the configuration data for the analyzer.
	 */
	public AnalyzerSourceControl getAnalyzerSourceControl(Composite parent);

	/**
	 * <p>
	 * Fills the given maps with the strings to search for and the entries to
	 * highlight for the specified configuration data.
	 * </p>
	 * 
	 * @param data The configuration data for this data source.
	 * @param strToSearch Map that receives the strings to search.
	 * @param idToHighlight Map that receives the entries to highlight.
	 */
	public void getSearchStrings(Map data, Map strToSearch, Map idToHighlight);
	
	/**
	 * <p>
	 * This method provides the artifacts the information that can be used to
	 * display. E.g. if the data specified in the input is a string, this method
	 * might return that string.
	 * </p>
	 * 
	 * @param data The configuration data for this data source.
	 * 
	 * @return The information for this data source to display. Returns
	 *         <code>null</code> if there's no useful information to show out of
	 *         the specified data.
	 */
	public String getDisplayString(Map data);

	/**
	 * @return A String with the serialized form of the configuration data for
	 *         this data source. E.g. the text the user typed in a Text Box.
	 */
	public String serializeInput(Map data);

	/**
	 * @return The configuration data from the serialized form of the
	 *         configuration data.
	 */
	public Map deSerializeInput(String data);
}
