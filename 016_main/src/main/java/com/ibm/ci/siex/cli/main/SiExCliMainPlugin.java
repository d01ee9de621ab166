package com.ibm.ci.siex.cli.main;

import com.ibm.ci.siex.common.SiExLogUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class SiExCliMainPlugin extends Plugin {

	private static Logger logger = Logger.getLogger(SiExCliApplication.PLUGIN_ID);
    private static Logger consoleLogger = Logger.getLogger(SiExCliApplication.PLUGIN_ID + ".stdout"); //$NON-NLS-1$

	/**
	 * Define copyright notice.
	 */
	final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

    /**
     * Extension point constant
     */
    private static final String SIEX_EXTENSION_POINT = "com.ibm.ci.siex.cli.main.siexs"; //$NON-NLS-1$

	// The shared instance
	private static SiExCliMainPlugin plugin;
	private static String installURL = null;
	private static boolean commandFound = false;
	private static boolean sibilingsOff = false;

	/**
	 * The constructor
	 */
	public SiExCliMainPlugin() {
		// The platform makes this activator once, so the static field holds the single instance
		// until stop clears it.
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * Lets the activator class end.
	 * Nulls out the static plugin variable.
	 * 
	 * @param context the context which will be ended
	 * 
	 * @exception Exception on any error
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	/**
	 * Returns the shared instance
	 * @return the shared instance
	 */
	public static SiExCliMainPlugin getDefault() {
		return plugin;
	}

	/**
	 * 
	 * This method executes the plugin that provides the functionality for
	 * the command.
	 * 
	 * @param thePluginId
	 *            is the plugin for the command to be executed.
	 * @param theParms
	 *            is an array of input strings to be sent to the plugin command
	 *            to be executed.
	 * @param iURL
	 * 			  is the install location prepended to the rules file names.
	 *  
	 */
	public void runCommandPlugin(String thePluginId, String[] theParms, String iURL) {
		// These statics are reset for each command because findCommandPlugin reads and sets them;
		// overlapping commands would corrupt each other.
		installURL = iURL;
		commandFound = false;
		sibilingsOff = false;
		try {
		    Object listener = getCommandPlugin(thePluginId, theParms);
		    if ( listener != null ) {
                AbstractSiExCliMain listenerPlugin = (AbstractSiExCliMain) listener;
			    // Only the original parameters are passed, not the install location, which the
			    // command reads from the rules path set up during lookup.
			    listenerPlugin.runCommand(theParms);
		    }
		} catch (ExceptionInInitializerError e) {
               consoleLogger.severe("ExceptionInInitializerError"); //$NON-NLS-1$
               consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
               logger.log(Level.WARNING,"ExceptionInInitializerErrorStack",e); //$NON-NLS-1$
        }
	}
    
    /**
     * getCommandPlugin, method to locate the plugin that runs the command.
     * 
     * @param thePluginId is a string for the command name needs to be run.
     * @param String[] theParms of parameters coded after the command
     * 
     * @return plugin command plug-in to be run to execute thePluginId.
     */
    public static Object getCommandPlugin(String thePluginId, String[] theParms){
	    // The first pass may end with sibilingsOff set, meaning a sibling extension asked for more
	    // checks; a second pass then skips sibling checks and takes the first element that loads.
	    sibilingsOff = false;
	    Object listener = findCommandPlugin(thePluginId, theParms);
	    if ( (listener == null) && (sibilingsOff == true) && (commandFound == true) ) {
	    	listener = findCommandPlugin(thePluginId, theParms);	
	    }
		// CommandNotFound is shown only when no extension had this label; a label that matched but
		// failed validation returns null silently.
		if ( (listener == null) && (commandFound == false) ) {
            consoleLogger.log(Level.SEVERE, "CommandNotFound", thePluginId); //$NON-NLS-1$
		}
		return(listener);
    }
    
    /**
     * findCommandPlugin, method to find the plug-in that runs a command.
     * 
     * @param thePluginId is a string for the command name needs to be run.
     * @param String[] theParms of parameters coded after the command
     * 
     * @return plugin command plug-in to be run to execute thePluginId, or null if none found.
     */
    private static Object findCommandPlugin(String thePluginId, String[] theParms){
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SIEX_EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();
        boolean doSibilings = false;
        // For each of the extensions offered with our extension point....
        if (extensions.length == 0 ) {
            consoleLogger.log(Level.SEVERE, "CommandNotFound", thePluginId); //$NON-NLS-1$
        } else {
        	for (int i = 0; i < extensions.length; i++) {
		        IExtension extension = extensions[i];
		        // If the extension is for the command we are running...
		        if (  extensions[i].getLabel().equalsIgnoreCase(thePluginId) ) {
		            commandFound = true;
		            // Then go through each plugin element that does this command.
		            IConfigurationElement[] elements = extension.getConfigurationElements();
		            for (int j = 0; j < elements.length; j++) { 
				        try {
                            IConfigurationElement configurationElement = elements[j];
                            if ( sibilingsOff == true ) {
                                doSibilings = false;
                            } else {
                                // Did the plugin tell us we needed to worry about another plugin for this command?
                                if (configurationElement.getAttribute("sibling").equals("false") ) { //$NON-NLS-1$ //$NON-NLS-2$
					                doSibilings = false;
                                } else {
            				       doSibilings = true;
                                } 
                            } 
                            // Should we even bother with this plugin at all?
                            if ( doSibilings == false ) {
                                if ( configurationElement.getAttribute("earlyValidate").equals("true") ) { //$NON-NLS-1$ //$NON-NLS-2$
								    // The rules path is the install location plus the "rules"
								    // attribute, with backslashes turned into forward slashes.
								    if ( AbstractSiExCliMain.validate(installURL + configurationElement.getAttribute("rules").toString().replace('\\', '/') , theParms)) {	 //$NON-NLS-1$
								       // Load the class file to run the command if Parms pass validation.
									    Object listener = configurationElement.createExecutableExtension("class"); //$NON-NLS-1$
									    if (listener instanceof AbstractSiExCliMain) {
									       // the potentially legal class to run command passed validation; use it.  
								           return(listener);
								        }
                                    }
                                } else {
                                    Object listener = configurationElement.createExecutableExtension("class"); //$NON-NLS-1$
                                    if (listener instanceof AbstractSiExCliMain) {
                                       // this class passed the test of being a command executor; use it.  
							           return(listener);
							        }
                                }
                            } else {
                        	    // Did they ask us for help directly 
                                if ( (theParms.length > 0) && (theParms[0].equalsIgnoreCase("-help") || theParms[0].equalsIgnoreCase("-usage")) ) { //$NON-NLS-1$ //$NON-NLS-2$
                                    // Help and usage requests return the first non-null instance
                                    // of the command instead of the element's own class.
                                    if (AbstractSiExCliMain.validateParameters(installURL + configurationElement.getAttribute("rules").toString().replace('\\', '/') , theParms, false)) {   //$NON-NLS-1$
                                        // get the plugins that perform the command and return the first one
                                        Object[] listeners = new Object[40];  
                                        listeners = getPluginInstances(thePluginId);
                                        Object listener = null;
                                        for (int l = 0; l < listeners.length; l++) {
                                            listener = listeners[l];
                                            AbstractSiExCliMain listenerPlugin = (AbstractSiExCliMain) listener;
                                            // is this not null, i.e will it will answer a question
                                            if ( listenerPlugin != null ) {
                                                return(listenerPlugin);
                                            }
                                        }
                                    }
                                } 
							    // if we get here, we have to validate parms,
                                //  do not error out, do we match on this set for the command or not.
							    if ( AbstractSiExCliMain.validateParameters(installURL + configurationElement.getAttribute("rules").toString().replace('\\', '/') , theParms, false)) {	 //$NON-NLS-1$
                                    if ( configurationElement.getAttribute("earlyValidate").equals("true") ) { //$NON-NLS-1$ //$NON-NLS-2$
								        if ( AbstractSiExCliMain.validate(installURL + configurationElement.getAttribute("rules").toString().replace('\\', '/') , theParms)) {	 //$NON-NLS-1$
								           // Load the class file to run the command if Parms pass validation.
									        Object listener = configurationElement.createExecutableExtension("class"); //$NON-NLS-1$
									        if (listener instanceof AbstractSiExCliMain) {
									           // the potentially legal class to run command passed validation; use it.  
								               return(listener);
								            }
                                        }
                                    } else {
                                        Object listener = configurationElement.createExecutableExtension("class"); //$NON-NLS-1$
                                        if (listener instanceof AbstractSiExCliMain) {
                                	         // the potentially legal class to run command passed validation; use it.  
								             return(listener);
								        }
                                    }
						        }
                            }
				        } catch (CoreException e) {
					        consoleLogger.severe("CoreException"); //$NON-NLS-1$
					        consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
					        logger.log(Level.WARNING,"CoreExceptionStack",e); //$NON-NLS-1$
				        }
                    }
                }
            }
        }
        // Set after the loops end, so it reflects only the last element examined.
        if ( doSibilings ) sibilingsOff = true;
        return(null);
    }
    

	/**
	 * detectPluginType, method to detect the type of the plugin.
	 * 
	 * @param pluginType type of plugin to be detected.
	 *
	 * @return true if the plugin found or false if the plugin not found.
	 */
    public static boolean detectPluginType(String pluginType){
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SIEX_EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();
		// For each of the extensions offered by the plugin point...
        if (extensions.length == 0) {
            consoleLogger.severe("NoExtensionPlugins"); //$NON-NLS-1$
        } else {
            for (int i = 0; i < extensions.length; i++) {
				IExtension extension = extensions[i];
				IConfigurationElement[] elements = extension.getConfigurationElements();
				for (int j = 0; j < elements.length; j++) { 
					IConfigurationElement configurationElement = elements[j];
					// Every element must have a pluginType attribute, otherwise this throws
					// NullPointerException.
					if (configurationElement.getAttribute("pluginType").equals(pluginType)) { //$NON-NLS-1$
						return true;
					}
				}
			}
        }
        return false;
    }    
    
    /**
     * getPluginInstances, method to get all the instances of the class of command.
     * 
     * @param pluginType label of the command whose plugins are wanted.
     *
     * @return an Object array in which each element is an instance of the class of the command executer.
     */
    public static Object[] getPluginInstances(String pluginType){
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SIEX_EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();
		// For each of the extensions offered by the plugin point...
        if (extensions.length == 0) {
            consoleLogger.severe("NoExtensionPlugins"); //$NON-NLS-1$
            return(null);
        } 
        // A null table, when there are no extensions, makes the next line throw; the empty case
        // was already returned above.
        Object[][] tempPluginInstance = getPluginInstancesRemoveSome(pluginType);
        // it is possible that our match condition removed all the entries from the table
        Object[] pluginInstance = new Object[tempPluginInstance.length];
        int j = 0;
        for (int i = 0; i < pluginInstance.length; i++) {
            // Does the entry still even exist
            if ( !tempPluginInstance[i][0].equals("null") ) { //$NON-NLS-1$
            	pluginInstance[j] = tempPluginInstance[i][3];
            	j++;
            }
        }
        return pluginInstance;
    }
    
    /**
     * getPluginInstances, method to get all the instances of the class of command,
     * leaving out the help command.
     *
     * @return an Object array in which each element is an instance of the class of the command executer.
     */
    public static Object[] getPluginInstances(){
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SIEX_EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();
		// For each of the extensions offered by the plugin point...
        if (extensions.length == 0) {
            consoleLogger.severe("NoExtensionPlugins"); //$NON-NLS-1$
            return(null);
        } 
        Object[][] tempPluginInstance = getPluginInstancesRemoveSome(null);
        // it is possible that our match condition removed all the entries from the table
        Object[] pluginInstance = new Object[tempPluginInstance.length];
        int j = 0;
        for (int i = 0; i < pluginInstance.length; i++) {
            // Does the entry still even exist
            if ( !tempPluginInstance[i][0].equals("null") ) { //$NON-NLS-1$
            	pluginInstance[j] = tempPluginInstance[i][3];
            	j++;
            }
        }
        return pluginInstance;
    }
    
    /**
     * getPluginInstancesRemoveSome, method to build the table of command plugins,
     * with the entries out of scope marked by the label "null".
     *
     * @param pluginType label of the command to keep, or null to keep all but the help command.
     *
     * @return a table with one row per extension: label, plugin type, help sequence and plugin instance.
     */
    private static Object[][] getPluginInstancesRemoveSome(String pluginType){
        int i;
        int j;
        /*  this thing munges over each command extension and creates a matrix.  the first array is the
         *    plugin index, then index 0 is the name of the plugin command, and, because extensions are sibilings, 
         *    index one is the type of extension, such as si or maintenance,
         *    2 is the help order, 
         *    3 is a reference to the plugin, allowing the method to return a class 
         *      call for a specific method performing the named command
         *  then we mark each sibiling plugin, based on the plugin type, 
         *  and help order found in 2 as out of scope and exclude them from the result from this method
         */
       
        String pluginLabel = null;
        String commandName = null;
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint(SIEX_EXTENSION_POINT);
        IExtension[] extensions = point.getExtensions();
		// For each of the extensions offered by the plugin point...
        if (extensions.length == 0) {
            consoleLogger.severe("NoExtensionPlugins"); //$NON-NLS-1$
            return(null);
        } 
        // Row layout: 0 label (or "null" when dropped), 1 pluginType, 2 helpSequence, 3 instance.
        // Each extension is created here even if it is dropped later.
        Object[][] tempPluginInstance = new Object[extensions.length][4];
        for (i = 0; i < extensions.length; i++) {
			IExtension extension = extensions[i];
			// only the first configuration element of each extension is used
			IConfigurationElement[] elements = extension.getConfigurationElements();
			// An extension with no configuration elements throws ArrayIndexOutOfBoundsException
			// here.
			IConfigurationElement configurationElement = elements[0];
			tempPluginInstance[i][0] = extensions[i].getLabel();
			tempPluginInstance[i][1] = configurationElement.getAttribute("pluginType"); //$NON-NLS-1$
			tempPluginInstance[i][2] = configurationElement.getAttribute("helpSequence"); //$NON-NLS-1$
			try {
				tempPluginInstance[i][3] = configurationElement.createExecutableExtension("class"); //$NON-NLS-1$
			} catch (CoreException e) {
				consoleLogger.severe("CoreException"); //$NON-NLS-1$
				consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); //$NON-NLS-1$
				logger.log(Level.WARNING,"CoreExceptionStack",e); //$NON-NLS-1$
			}
		}
        // now mark the tempPluginInstance element for the command to null, if the pluginInstance is not set to execute for the command
        int k = extensions.length;
        for(i = 0; i < extensions.length; i++) {
        	pluginLabel = (String)tempPluginInstance[i][0];
        	// we have a plugin and command name
            if ( pluginType != null ) {
                if ( ! pluginLabel.equalsIgnoreCase(pluginType) ) {
                    tempPluginInstance[i][0] = "null"; //$NON-NLS-1$
                    k = k - 1;
                }
            } else {
                if ( pluginLabel.equalsIgnoreCase("sihelp") ) { //$NON-NLS-1$
        			tempPluginInstance[i][0] = "null"; //$NON-NLS-1$
                    k = k - 1;
                }
            }
            if ( !tempPluginInstance[i][0].equals("null") ) { //$NON-NLS-1$
			    // Pairs are compared only forward from i; once row i is dropped, the rest of this
			    // inner loop compares against "null" and finds no match.
			    for (j = i+1; j < extensions.length; j++) {
                        pluginLabel = (String)tempPluginInstance[i][0];
                        commandName = (String)tempPluginInstance[j][0];
			        if (pluginLabel.equalsIgnoreCase(commandName) ) {  	
        	            // Between an si and a maintenance extension with the same label the
        	            // maintenance one always wins, whatever their helpSequence.
        	            if ( (tempPluginInstance[i][1]).equals("si") && (tempPluginInstance[j][1]).equals("maintenance") ) { //$NON-NLS-1$ //$NON-NLS-2$
                            // if i is si and j is maintenace mark i as null
                            tempPluginInstance[i][0] = "null"; //$NON-NLS-1$
                            k = k - 1;
       	                } else if ( (tempPluginInstance[i][1]).equals("maintenance") && (tempPluginInstance[j][1]).equals("si") ) { //$NON-NLS-1$ //$NON-NLS-2$
                            // if i is maintenace and j is si mark j as null
                            tempPluginInstance[j][0] = "null"; //$NON-NLS-1$
                            k = k - 1;
  		                } else {
                            // which one has the higher help sequence, keep it, zap other
             		        int firstOrder = Integer.parseInt(((String)tempPluginInstance[i][2]));
             		        int secondOrder = Integer.parseInt(((String)tempPluginInstance[j][2]));
		                    if ( firstOrder > secondOrder ) {
		                        // if j has a lower order mark j null
                                tempPluginInstance[j][0] = "null"; //$NON-NLS-1$
                                k = k - 1;
		                    } else {
	                            // otherwise mark i as null
			                    tempPluginInstance[i][0] = "null"; //$NON-NLS-1$
			                    k = k - 1;
		                    }
		                }
			        }
			    }
            }
    	}
	    return(tempPluginInstance);
	}
}
