/*
 * Supplies the two levels of HTMLControl's tree. A List input gives its items as the roots, a
 * URLElement gives its HTML elements, and any other object has no children. Each time a
 * URLElement's children are listed, rememberChildren records that URLElement as their parent, and
 * getParent reads this record. A root, or an element whose parent was never listed, gets null from
 * getParent.
 */
package com.ibm.ac.info.analyzer.internal.html;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class HTMLTableContentProvider implements ITreeContentProvider {
	
	/**
	 * HTMLElement does not override equals or hashCode, so lookups match the exact element object.
	 */
	private final Map _parentMap = new HashMap();
	TreeViewer viewer = null;
	
	/**
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}
	
	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}
	
	/**
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer,
	 *      java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		 this.viewer = (TreeViewer)viewer;
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {		
		// Top-level items are returned without recording a parent, so getParent returns null for a
		// URL element.
		if (parentElement instanceof List) {

			List l = (List) parentElement;
			return l.toArray();

		}
		if (parentElement instanceof URLElement) { 
			URLElement element =  (URLElement) parentElement;
			List htmlelements = element.getHTMLElementsList();
			return rememberChildren(parentElement, htmlelements);
		}
		return new Object[0];
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element) {
		return _parentMap.get(element);
	}

	/**
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		// Listing the children here also records their parent as a side effect.
		if (getChildren(element).length > 0){return true;}; 
		return false;
	}

	/**
	 * Make a note of the parent of a particular node
	 * @param parent
	 * @param childrens
	 * @return
	 */
	private  Object[] rememberChildren(Object parent, List childrens) {
		Object[] retVal = new Object[childrens.size()];
		for (int i = 0; i < retVal.length; i++) {
			Object child = childrens.get(i);
			_parentMap.put(child, parent);
			retVal[i] = child;
		}
		return retVal;

	}
}
