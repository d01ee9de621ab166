/*
 * Maps action tag names to ActionFactory instances and is itself an ActionFactory that dispatches
 * by a DOM element's tag name. Factories come either from a stream listing one class name per line
 * or from direct calls to addActionFactory. Both paths fill the one shared map, so a later factory
 * claiming the same tag replaces the earlier one.
 */
package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.factory.ActionFactory;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.util.LogUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

public class ActionFactoryRegistry
implements ActionFactory
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Software Ltd. 2003, 2005";

	/**
	 * Keys are the tag objects returned by each factory's getSupportedActionTags; values are the
	 * factory that claimed the tag last.
	 */
	private HashMap actions = new HashMap();

    protected static final LogUtil log =
        LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);
	private static final String CLASSNAME = "ActionFactoryRegistry";

	public void addFromInputStream( InputStream is)
	{
	    String METHOD = "addFromInputStream(InputStream)";
	    log.traceEntry3(CLASSNAME, METHOD, is);
	    
		LineNumberReader l = null;
		String line = null;
		try
		{
			l = new LineNumberReader( new InputStreamReader( is));
			// Each line must name an ActionFactory class with a public no-argument constructor.
			// The first failing line ends the loop, and factories added before it stay registered.
			while ((line = l.readLine()) != null)
			{
				addActionFactory( (ActionFactory) Class.forName( line).newInstance());
			}	   	
		}
		catch (Exception e ) 
        { 
		    log.traceException(CLASSNAME, METHOD, e);
		    log.traceExit(CLASSNAME, METHOD);	
        }
	}
	
	public void addActionFactory( ActionFactory actionFactory)
	{
	    String METHOD = "addActionFactory";
	    log.traceEntry3(CLASSNAME, METHOD, actionFactory);
		List actionTags = actionFactory.getSupportedActionTags();
		for (int i = 0; i < actionTags.size(); i++)
		{
			// A tag that is already present is overwritten without any warning.
			actions.put( actionTags.get( i), actionFactory);
		}
        log.traceExit3(CLASSNAME, METHOD);
	}

	public ActionFactory getActionFactoryForAction( String actionName)
	{
	    String METHOD = "addActionFactory";
	    log.traceEntry3(CLASSNAME, METHOD, actionName);
	    // Returns null when no factory claims the tag.
	    return (ActionFactory) actions.get( actionName);
	}
	
	public List getSupportedActionTags()
	{
		// The result is a new list, so changing it leaves the registry untouched; its order
		// follows HashMap iteration and is unspecified.
		ArrayList result = new ArrayList();
		for (Iterator i = actions.keySet().iterator(); i.hasNext();)
		{
			result.add( i.next());
		}
		return result;
	}
	
	public Action createAction( Object action)
	throws ActionNotSupportedException, InvalidDataException, MissingDataException
	{
	    String METHOD = "addActionFactory";
	    log.traceEntry3(CLASSNAME, METHOD, action);
		// The argument must be an org.w3c.dom.Element, otherwise a ClassCastException is thrown.
		ActionFactory factory = (ActionFactory) actions.get( ((Element) action).getTagName());
		if ( factory == null)
		{
			throw new ActionNotSupportedException( action.toString());
		}
		return factory.createAction( action);
	}
}
