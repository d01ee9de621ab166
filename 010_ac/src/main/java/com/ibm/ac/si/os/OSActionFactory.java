/*
 * Builds OS actions from DOM elements by mapping each element's tag name to a registered per-tag
 * factory. The constructor fills the tag map, getSupportedActionTags reports its keys, and
 * createAction looks up the element's tag and delegates creation to the matching factory.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.factory.ActionFactory;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Creates OS actions, selected by the tag name of the action element.
 */
public class OSActionFactory implements ActionFactory {
  private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2004";
  private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

  /**
   * Maps each supported tag name to the factory that builds its action; only
   * "executeExternalCommand" is registered.
   */
  private HashMap actions = new HashMap();
  
  public OSActionFactory() {
      actions.put("executeExternalCommand",
      new SingleActionFactory() {
        public Action createAction(final Object element) {
          return new ExecuteExternalCommand(element);
        }
     });
  }
 
  /**
   *  
   * @see com.ibm.ac.si.ap.action.factory.ActionFactory#getSupportedActionTags()
   */
  public List getSupportedActionTags() {
    // Returns a new list, so callers changing it do not alter the registered tags; the order
    // follows HashMap iteration and is not fixed.
    ArrayList list = new ArrayList();
    Set keys = actions.keySet();
    Iterator it = keys.iterator();
    while (it.hasNext()) {
      Object t = it.next();
      ((CorporateLevelLogger)Utilities.instance().getLogger())
      .text(Level.DEBUG_MAX, this, "getSupportedActionTags", "t="+t);
      list.add(t);
    }
    return list;
  }

  /**
   *  create an action for the functions listed inside the activity.
   * 
   * @see com.ibm.ac.si.ap.action.factory.ActionFactory#createAction(java.lang.Object)
   */
  public Action createAction(Object element)
    throws
      ActionNotSupportedException, InvalidDataException, MissingDataException
  {
    ((CorporateLevelLogger)Utilities.instance().getLogger()).text(
      Level.DEBUG_MAX,
      this,
      "createAction",
      "tag name=" + ((Element) element).getTagName());
    
    // The element must be an org.w3c.dom.Element, or the cast fails; the tag name match is exact
    // and case-sensitive.
    ActionFactory factory =
    (ActionFactory)actions.get(((Element) element).getTagName());
    
    // Unknown tags, such as "copyFile", have no entry and are rejected instead of returning null.
    if (factory == null) {
        throw new ActionNotSupportedException(element.toString());    
    }
    ((CorporateLevelLogger)Utilities.instance().getLogger()).text(
      Level.DEBUG_MAX,
      this,
      "createAction",
      "got factory" + factory.toString());
    
    return factory.createAction(element);
  }

}
