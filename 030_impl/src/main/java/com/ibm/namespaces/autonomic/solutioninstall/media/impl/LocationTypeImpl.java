package com.ibm.namespaces.autonomic.solutioninstall.media.impl;

import com.ibm.namespaces.autonomic.solutioninstall.media.LocationType;
import com.ibm.namespaces.autonomic.solutioninstall.media.LogicalSource;
import com.ibm.namespaces.autonomic.solutioninstall.media.MediaPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Location Type</b></em>'.
 */
public class LocationTypeImpl extends EObjectImpl implements LocationType {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected LocationTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass, MediaPackage.eINSTANCE.getLocationType().
	 */
	protected EClass eStaticClass() {
		return MediaPackage.eINSTANCE.getLocationType();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public LogicalSource getPhysicalLocation() {
		// The physical location has the same type, LogicalSource, that BindingInfo returns as its
		// default logical source.
		return (LogicalSource) eGet(MediaPackage.eINSTANCE.getLocationType_PhysicalLocation(), true);
	}

	public String getPathname() {
		// Pathname is a plain string; its form is not checked here.
		return (String) eGet(MediaPackage.eINSTANCE.getLocationType_Pathname(), true);
	}
}
