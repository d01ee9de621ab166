package com.ibm.ac.nl.translator.nlsource;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Utility class for extension points serving as translation data sources
 *
 */
public class NLSourceProviderUtil {
	/**
	 * ID of the nlSourceProvider extension point
	 */
	private static final String NL_SOURCE_EXTENSION_PT_ID = "com.ibm.ac.nl.translator.nlSourceProvider"; //$NON-NLS-1$
	
	/**
	 * Elements of the source provider extension point
	 */
	private static final String ATTRIB_NAME_NLSP_NAME = "name"; //$NON-NLS-1$
	private static final String ATTRIB_NAME_NLSP_ID = "id"; //$NON-NLS-1$
	private static final String ATTRIB_NAME_NLSP_CLASS = "class"; //$NON-NLS-1$
	
	/**
	 * Cached config data
	 */
	private static NLSourceProviderConfig[] _configData = null;
	
	/**
	 * Reads the extension point configuration data once and caches it
	 * @return Array of provider info
	 */
	public static NLSourceProviderConfig[] getExtensions(){
		// The check is not synchronized, so concurrent first calls may each build the array; the
		// last assignment wins. Extensions added later are not picked up.
		if (_configData == null){
			List nlspConfigList = new ArrayList();
			
			// Get all extensions for the Analyzer NLSourceProvider extensions
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			
			IConfigurationElement[] nlspElements = registry.getConfigurationElementsFor(NL_SOURCE_EXTENSION_PT_ID); 
			// No contributions give an empty array, which is then cached like any other result.
			int noOfExtensions = nlspElements.length;
			
			// Declared outside the loop but reassigned for every element, so no value carries over
			// from a previous element.
			String nlspId = null, nlspName = null;
			for (int i = 0; i < noOfExtensions; i++){
				IConfigurationElement nlspElement = nlspElements[i];
				
				nlspId = nlspElement.getAttribute(ATTRIB_NAME_NLSP_ID);
			
				nlspName = nlspElement.getAttribute(ATTRIB_NAME_NLSP_NAME);
				
				 
				INLSourceProvider sourceProvider = null;
				try {
					sourceProvider = (INLSourceProvider)nlspElement.createExecutableExtension(ATTRIB_NAME_NLSP_CLASS);
				} catch (CoreException cEx){
					// Display.getCurrent() is null off the UI thread, so this line then throws
					// NullPointerException and aborts loading.
					MessageDialog.openError(Display.getCurrent().getActiveShell(), "", cEx.getMessage()); //$NON-NLS-1$
					cEx.printStackTrace();
				}
				
				// A failed provider is still listed, with a null provider, so callers must check
				// getNLSourceProvider for null.
				NLSourceProviderConfig nlspConfig = new NLSourceProviderConfig(nlspName, nlspId, sourceProvider);
				nlspConfigList.add(nlspConfig);
			}
			// The presized array is filled in place by toArray because its length matches the list
			// size.
			_configData = new NLSourceProviderConfig[nlspConfigList.size()];
			_configData = (NLSourceProviderConfig[])nlspConfigList.toArray(_configData);
		}
		return _configData;
	}
}
