package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import javax.xml.datatype.XMLGregorianCalendar;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>Base IU Identity</b></em>'.
 */
public abstract class BaseIUIdentityImpl extends EObjectImpl implements BaseIUIdentity {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected BaseIUIdentityImpl() {
		// The class is abstract, and the factory has no case for BASE_IU_IDENTITY, so instances
		// only ever exist as one of its concrete subclasses.
		super();
	}

	/**
	 * Returns the metaclass, BasePackage.eINSTANCE.getBaseIUIdentity().
	 */
	protected EClass eStaticClass() {
		return BasePackage.eINSTANCE.getBaseIUIdentity();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getName() {
		// name has a lower bound of 1 in the model, but nothing here enforces it. The value is
		// null until it is set or loaded.
		return (String) eGet(BasePackage.eINSTANCE.getBaseIUIdentity_Name(), true);
	}

	public byte[] getUUID() {
		// The UUID is typed as XML hexBinary, so it is held as decoded bytes rather than as hex
		// text. It is required in the model but can still be null before loading.
		return (byte[]) eGet(BasePackage.eINSTANCE.getBaseIUIdentity_UUID(), true);
	}

	public DisplayElement getDisplayName() {
		return (DisplayElement) eGet(BasePackage.eINSTANCE.getBaseIUIdentity_DisplayName(), true);
	}

	public DisplayElement getManufacturer() {
		return (DisplayElement) eGet(BasePackage.eINSTANCE.getBaseIUIdentity_Manufacturer(), true);
	}

	public String getBuildID() {
		return (String) eGet(BasePackage.eINSTANCE.getBaseIUIdentity_BuildID(), true);
	}

	public XMLGregorianCalendar getBuildDate() {
		// buildDate is typed as XML dateTime, mapped to XMLGregorianCalendar. It is optional, so
		// null means absent.
		return (XMLGregorianCalendar) eGet(BasePackage.eINSTANCE.getBaseIUIdentity_BuildDate(), true);
	}
}
