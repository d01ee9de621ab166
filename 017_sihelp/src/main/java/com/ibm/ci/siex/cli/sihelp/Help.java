/*
 * Runs a help command that ignores its own arguments. It walks the plugin instances from
 * SiExCliMainPlugin and calls each non-null one with the lone argument -help. Any exception is
 * reported through two loggers, using keys from sihelp_msgs.
 */
package com.ibm.ci.siex.cli.sihelp;

import com.ibm.ci.siex.cli.main.AbstractSiExCliMain;
import com.ibm.ci.siex.cli.main.SiExCliMainPlugin;
import com.ibm.ci.siex.cli.sihelp.res.sihelp_msgs;
import com.ibm.ci.siex.common.SiExLogUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Help extends AbstractSiExCliMain {
	
	static final String COPYRIGHT_NOTICE		= "(C)Copyright Examplesoft 2003, 2005";
	
	private static Logger logger = Logger.getLogger("com.ibm.ci.siex.cli.sihelp");
	private static Logger consoleLogger = Logger.getLogger("com.ibm.ci.siex.cli.sihelp.stdout");

	
	/**
	 * @see com.ibm.ci.siex.cli.main.AbstractSiExCliMain#runCommand(java.lang.String[])
	 */
	public void runCommand(String[] parameters) {
		try {
			
			Object[] listeners 			= SiExCliMainPlugin.getPluginInstances();
			String[] parameter			= new String[1];
			parameter[0]				= "-help";
			
			Object listener = null;
						
			// Ask every registered plugin to print its help
			for (int i = 0; i < listeners.length; i++) {
				listener 					= listeners[i];
				// A null entry casts without error and is skipped below. An entry of another type
				// throws ClassCastException, which ends the loop, so later plugins are not called.
				AbstractSiExCliMain listenerPlugin 	= (AbstractSiExCliMain) listener;
				if (listenerPlugin != null) {
					listenerPlugin.runCommand(parameter);
				}
			}
		} catch (Exception e) {
			consoleLogger.severe(sihelp_msgs.Exception);
			consoleLogger.log(Level.INFO, sihelp_msgs.SEELOG, SiExLogUtil.getMsgLogName());
			logger.log(Level.WARNING, sihelp_msgs.ExceptionStack, e);
		}

	}

}
