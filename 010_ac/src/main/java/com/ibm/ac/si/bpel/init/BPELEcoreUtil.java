package com.ibm.ac.si.bpel.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Helper methods for searching EMF models by feature values.
 */
public class BPELEcoreUtil 
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	/**
	 * Try to find the first object in an EMF model whose given attribute equals
	 * the given value. Searches all contents of the given EObject and all its
	 * children in the containment tree.
	 * @param theEObject the target object to search.
	 * @param feature the feature to search for.
	 * @param value the value to search for.
	 * @return the first object matching the specified attribute value. If there
	 *         is no matching object in the EMF model at this level or beneath
	 *         it, null is returned.
	 */
	public static EObject findFirstObjectMatching(EObject theEObject,
			String feature, Object value) 
	{
		// eAllContents walks the whole containment tree below theEObject but not theEObject
		// itself, so the root never matches.
		for (Iterator i = theEObject.eAllContents(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (attributeMatches(object, feature, value))
				return object;
		}
		return null;
	}
	/**
	 * Searches for ALL objects in the given EObject's containment tree that have
	 * an attribute whose value matches the given value.
	 * @param theEObject the EObject whose contents will be searched.
	 * @param feature the feature to examine when searching.
	 * @param value the desired attribute value.
	 * @return a List of all contained child objects with the given attribute
	 *         value.
	 */
	public static List findAllObjectsMatching(EObject theEObject, String feature,
			Object value)
	{
		List list = null;
		for (Iterator i = theEObject.eAllContents(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (attributeMatches(object, feature, value)) {
				if (list == null)
					list = new ArrayList();
				list.add(object);
			}
		}
		// Returns the shared immutable Collections.EMPTY_LIST when nothing matched, so callers
		// must not add to the result in that case.
		return list == null ? Collections.EMPTY_LIST : list;
	}
	/**
	 * @param eObject
	 * @param feature
	 * @param value
	 * @return boolean
	 */
	protected static boolean attributeMatches(
		EObject eObject,
		String feature,
		Object value)
	{
		return attributeMatches(
			eObject,
			getFeature(eObject, feature),
			value);
	}
	/**
	 * @param eObject
	 * @param feat
	 * @param value
	 * @return boolean
	 */
	protected static boolean attributeMatches(
		EObject eObject,
		EStructuralFeature feat,
		Object value)
	{
		// A null value never matches, even a feature whose value is null; an unknown feature name
		// also yields no match.
		if (feat == null || value == null)
			return false;
		// value.equals is called on the search value, so a null feature value is handled without a
		// NullPointerException.
		return value.equals(eObject.eGet(feat));
	}
	/**
	 * @param eObject
	 * @param feature
	 * @return EStructuralFeature
	 */
	protected static EStructuralFeature getFeature(
		EObject eObject,
		String feature)
	{
		return eObject.eClass().getEStructuralFeature(feature);
	}
	
	/**
	 * Returns the first object whose feature matches the given
	 * value.
	 * @param list an EList of objects to be searched.
	 * @param feat the EStructuralFeature to examine for the given value.
	 * @param value the value to look for.
	 * @return the first object with the given feature value.
	 */
	public static EObject findFirstObjectByValue(EList list, EStructuralFeature feat,
			Object value)
	{
		for(int i = 0; i < list.size(); i++)
		{
			EObject eo = (EObject) list.get(i);
			if (attributeMatches(eo, feat, value))
				return eo;
		}
	
		return null;
	}
	/**
	 * Returns all objects whose feature matches the given
	 * value.
	 * @param list an EList of objects to be searched.
	 * @param feat the EStructuralFeature to examine for the given value.
	 * @param value the value to look for.
	 * @return List the objects with the given feature value.
	 */
	public static List findAllObjectsByValue(EList list, EStructuralFeature feat,
			Object value) 
	{
		// Unlike findAllObjectsMatching, empty results here are fresh mutable ArrayLists.
		if (value == null)
			return new ArrayList(0);
		List returnList = null;
		for (int i = 0; i < list.size(); i++) 
		{
			EObject eo = (EObject) list.get(i);
			if (attributeMatches(eo, feat, value)) {
				if (returnList == null)
					returnList = new ArrayList();
				returnList.add(eo);
			}
		}
		return returnList == null ? new ArrayList(0) : returnList;
	}
	
	/**
	 * Returns the first element of a list held by another object through the
	 * given list feature whose value feature matches the given value.
	 * @param originalObject an EObject whose list, once found via listFeature,
	 *		will be searched.
	 * @param listFeature the list feature in originalObject.
	 * @param valueFeat the feature to look for the keyValue in.
	 * @param keyValue the value to look for.
	 * @return the list element whose value matches keyValue, or null.
	 */
	public static EObject findFirstObjectByValue(
			EObject originalObject,
			EStructuralFeature listFeature,
			EStructuralFeature valueFeat,
			Object keyValue) 
	{
		// Returns null when listFeature is not set on originalObject or holds no list.
		if (originalObject == null || listFeature == null)
			return null;
			
		EList list = (EList)originalObject.eGet(listFeature);
		if (list == null)
		    return null;
		    
		return BPELEcoreUtil.findFirstObjectByValue(list, valueFeat, keyValue);
	    
	}
	/**
	 * Finds the objects in a list of originalObject that point back to keyObj
	 * and stores the result in the given map under keyObj.
	 * @param originalObject the EObject that was the target element to search.
	 * @param refListFeature the list feature of originalObject that should be searched.
	 * @param keyObj the EObject that is looked for as a value of objects it points to.
	 * @param getFeat the feature of keyObj whose value is searched for.
	 * @param valFeat the feature of the list elements to compare with.
	 * @param index the Map that will hold the results.
	 * @return the matching objects.
	 */
	public static List findAndCacheKeyReferences(EObject originalObject, EStructuralFeature refListFeature,
				EObject keyObj, EStructuralFeature getFeat, EStructuralFeature valFeat,
				Map index)
	{
		if (originalObject == null || keyObj == null)
			return Collections.EMPTY_LIST;
			
		EList list = (EList)originalObject.eGet(refListFeature);
		List matchedList = BPELEcoreUtil.findAllObjectsByValue(list, valFeat, keyObj.eGet(getFeat));
		// Any previous entry for keyObj is replaced, including with an empty list when nothing
		// matched.
		index.put(keyObj, matchedList);
		return matchedList;
	}
	/**
	 * Used to find an object given a key object and a containment hierarchy specification.
	 * @param top the EObject to start the search at.
	 * @param containmentHierarchy the containment hierarchy; the last entry is the list to search.
	 * @param targetFeature EStructuralFeature to search for key on the final level.
	 * @param targetKey EObject whose key value is being searched.
	 * @param keyFeature the feature of targetKey that holds the key value.
	 * @return the EObject whose targetFeature matches the key value of targetKey.
	 */
	public static EObject findReferencedObject(EObject top, EStructuralFeature [] containmentHierarchy,
			EStructuralFeature targetFeature, EObject targetKey, EStructuralFeature keyFeature)
	{
		if (top == null || targetKey == null)
			return null;
		EObject container = top;
		int i = 0;
		// Follows every hierarchy feature except the last; the last one names the list to search.
		// With three features, two are followed and the third is read as an EList.
		for (; i < containmentHierarchy.length - 1; i++) {
			if (container == null)
				break;
			container = (EObject) container.eGet(containmentHierarchy[i]);
		}
		// A null link anywhere in the chain ends the search with null instead of failing.
		if (container == null)
			return null;
		return findFirstObjectByValue((EList) container.eGet(containmentHierarchy[containmentHierarchy.length - 1]),
			targetFeature, targetKey.eGet(keyFeature));
	}
}
