package com.ibm.ac.si.cm.hosts;

import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Base operations shared by managed resources: manager assignment, resource property reads, writes
 * and queries.
 */
public interface ICommon {

 /**
  * The manager may be given either as a callout object or as an endpoint reference; both can
  * refuse a second or an unacceptable manager.
  */
 public static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";  void assignManager ( HostsCallOut manager) throws ManagerAlreadySetException, ManagerRejectedException ;

  /*
   * Assigns the manager given by an EndpointReference.
   */
  public void assignManager(EndpointReference epr)
    throws ManagerAlreadySetException, ManagerRejectedException;

  
  
  /**
   Get the instantaneous value for the given resource property path expression.

     @param path the path to the resource property.

     @return the instantaneous value 

     @exception InvalidResPropPathExprException if the path is malformed.
     @exception UnknownResourceException if the resource can not be found.
 *
 */   Element get (String path) throws InvalidResPropPathExprException, UnknownResourceException ;

  
  
  
  /**
   Get the instantaneous values for the given resource property path expressions.
                                                                                
     @param paths the paths to the resource properties.
 * @return the instantaneous value
 * @exception InvalidResPropPathExprException if any of the paths are malformed.
 * @exception UnknownResourceException if the resource can not be found.
 *
 */   Element get (String [] paths) throws InvalidResPropPathExprException, UnknownResourceException ;

  
  
  /**
   Set the values of the given resource properties.

     @param xml An xml document containing the new values of the resource properties.
     		A resource property must not be specified more than once.  The attributes
     		of the resource properties must be assigned according to the correct
     		namespaces.  Attributes without namespaces will be interpreted as
     		attributes for the same namespace as the resource property they are
     		found within.

 * @exception NotSupportedException if this resource does not support any modification of its state.
 * @exception InvalidValueException if one or more of the values is invalid for the resource.
 * @exception UnableToModifyPropertyException if a property is modifiable but could not be modified.
 * @exception InvalidResPropPathExprException if any of the paths are malformed.
 * @exception UnknownResourceException if the resource can not be found.
 *
 */   void set (String xml) throws NotSupportedException, InvalidValueException, UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException ;

  
  
  /**
   * Element form of set(String); it declares the same exceptions, so callers handle both forms
   * alike.
   */
  void set (Element element) throws NotSupportedException, InvalidValueException, UnableToModifyPropertyException, InvalidResPropPathExprException, UnknownResourceException ;

  
  
  /**
   Run a path expression and/or a query expression on the resource properties.
 * 		 If the expression has bindings then the first element of the returned list
 *		is the map of bound variables to values.  If no expressions result
 *		in bound variables then variable can be null.
 *		
 *
 * @param expression
 *            the XPath expression to apply to the resource property document.
 * @return the subset of resource properties that match the expression.
 * @exception NotSupportedException
 *                if this resource does not support queries.
 * @exception InvalidResPropPathExprException
 *                if the expression is invalid.
 * @exception InvalidQueryExpressionException
 *                if the expression is malformed.
 * @exception UnknownResourceException
 *                if the resource can not be found.
 * 
 */   List query (String expression) throws NotSupportedException, InvalidResPropPathExprException, InvalidQueryExpressionException, UnknownResourceException ;

  
  
  /**
   * Reference properties are handed over as a raw HashMap, with no key or value types declared.
   */
  void setReferenceProperties(HashMap referenceProperties);




}
