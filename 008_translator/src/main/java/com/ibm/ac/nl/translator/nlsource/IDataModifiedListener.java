/*
 * Callback that AnalyzerSourceControl.fireDataModified invokes on each registered listener in
 * registration order, passing the changed element's name, old value and new value.
 */
package com.ibm.ac.nl.translator.nlsource;

public interface IDataModifiedListener {

	public void dataModified(String topic, Object oldValue, String newValue);
	
}
