package com.ibm.ac.nl.translator.nlsource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * <p>
 * Widget that provides an UI for the configuration data of an
 * IAnalyzerSourceProvider. Analyzer Data Source Providers must subclass this
 * class in order to provide a UI for their NV pair.
 * </p>
 * 
 */
public abstract class AnalyzerSourceControl extends Composite{

	/**
	 * Holds IDataModifiedListener instances; the same listener can be added more than once and is
	 * then notified once per add.
	 */
	private List _dataModifiedListeners = new ArrayList();
	
	
	/**
	 * The layout is set before createControl runs, so subclass widgets join a one-column grid.
	 * Subclass fields are not yet initialised when createControl is called from here.
	 */
	public AnalyzerSourceControl(Composite parent, int style) {
		super(parent, style);
		this.setLayout(new GridLayout(1, false));
		this.createControl(this);
	}

	/**
	 * <p>
	 * Invoked to create the UI. All widgets of this class must be created in
	 * the specified parent.
	 * </p>
	 * 
	 * @param parent
	 */
	protected abstract void createControl(Composite parent);

	public void addDataModifiedListener(IDataModifiedListener listener) {
		_dataModifiedListeners.add(listener);
	}
	
	public void removeDataModifiedListener(IDataModifiedListener listener) {
		// Removes only the first matching entry when a listener was added twice.
		_dataModifiedListeners.remove(listener);
	}
	
	/**
	 * Notifies all registered listeners of a data change.
	 */
	public void fireDataModified(String elementName, Object oldValue, String newValue) {
		// Listeners are called in the order they were added. One that adds or removes listeners
		// during this loop makes the iterator throw ConcurrentModificationException.
		Iterator itListeners = _dataModifiedListeners.iterator();
		while (itListeners.hasNext()){
			((IDataModifiedListener)itListeners.next()).dataModified(elementName, oldValue, newValue);
		}
	}
	
	/**
	 * @return An error message if something in the control is not correctly
	 *         configured or <code>null</code> if everything is okay. This
	 *         method should be overridden when there is some validation to be
	 *         done.
	 */	
	public String validate() {
		// A null result means valid; subclasses return a message to report a problem.
		return null;
	}

	/**
	 * <p>
	 * Provides the configuration data entered by the user. The keys of the map
	 * are the IDs of the configuration data elements defined in the
	 * analyzer.dataSource extension point, and their values are the data entered
	 * by the user, or <code>null</code> if the user lefts the element blank.
	 * Changing the Map returned by this method does not affect the information
	 * shown by the widget.
	 * </p>
	 * 
	 * @return The configuration data entered by the user.
	 */
	public abstract Map getInput();

	/**
	 * <p>
	 * Used to set the configuration data to display. The keys of the map
	 * are the IDs of the configuration data elements defined in the
	 * analyzer.dataSource extension point, and their values are the data 
	 * </p>
	 * 
	 * @param input
	 *            The configuration data to display.
	 */
	public abstract void setInput(Map input);
}
