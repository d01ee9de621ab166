package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import java.util.Iterator;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivity;

/**
 * The implementation of the model object '<em><b>T Activity</b></em>'.
 */
public class TActivityImpl extends TExtensibleElementsImpl implements TActivity {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected TActivityImpl() {
		super();
	}

	/**
	 * Returns the metaclass, ProcessPackage.eINSTANCE.getTActivity().
	 */
	protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTActivity();
	}

	public String getName() {
		return (String) eGet(ProcessPackage.eINSTANCE.getTActivity_Name(), true);
	}

	public void setName(String newName) {
		eSet(ProcessPackage.eINSTANCE.getTActivity_Name(), newName);
	}

	public void setJoinCondition(String newJoinCondition) {
		eSet(ProcessPackage.eINSTANCE.getTActivity_JoinCondition(), newJoinCondition);
	}

	public void setSuppressJoinFailure(String newSuppressJoinFailure) {
		eSet(ProcessPackage.eINSTANCE.getTActivity_SuppressJoinFailure(), newSuppressJoinFailure);
	}

	public EList getSource() {
		return (EList) eGet(ProcessPackage.eINSTANCE.getTActivity_Source(), true);
	}

	/**
	 * Returns the activities of the given type held in this element's any list, in their order,
	 * as a read-only list.
	 */
	protected EList activities(Class type) {
		EList result = new BasicEList();
		for (Iterator i = getAny().iterator(); i.hasNext();) {
			Object activity = i.next();
			// isInstance is false for null and true for subclasses, so null entries are skipped
			// and subtypes count as the given type.
			if (type.isInstance(activity)) {
				result.add(activity);
			}
		}
		// The result is a new list on each call, so later changes to the any list do not show up
		// in it. Add or remove on the returned list throws UnsupportedOperationException, so edit
		// getAny() instead.
		return ECollections.unmodifiableEList(result);
	}
}
