package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.CheckSum;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.File;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import java.math.BigInteger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The implementation of the model object '<em><b>File</b></em>'.
 */
public class FileImpl extends EObjectImpl implements File {
	/**
	 * Instances come from the factory or from EMF's loading.
	 */
	protected FileImpl() {
		super();
	}

	/**
	 * Returns the metaclass, IuddPackage.eINSTANCE.getFile().
	 */
	protected EClass eStaticClass() {
		return IuddPackage.eINSTANCE.getFile();
	}

	/**
	 * All features are held in the dynamic settings and read and written through eGet and eSet.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Id is the ID attribute of File and is required.
	 */
	public String getId() {
		return (String) eGet(IuddPackage.eINSTANCE.getFile_Id(), true);
	}

	public void setId(String newId) {
		eSet(IuddPackage.eINSTANCE.getFile_Id(), newId);
	}

	public String getCharEncoding() {
		return (String) eGet(IuddPackage.eINSTANCE.getFile_CharEncoding(), true);
	}

	/**
	 * The attribute declares the default "false", so an unset value reads as false and never
	 * unboxes null.
	 */
	public boolean isCompression() {
		return ((Boolean) eGet(IuddPackage.eINSTANCE.getFile_Compression(), true)).booleanValue();
	}

	/**
	 * The attribute is unsettable, so this is true after any explicit set, even to false. It tells
	 * an explicit false apart from an absent attribute.
	 */
	public boolean isSetCompression() {
		return eIsSet(IuddPackage.eINSTANCE.getFile_Compression());
	}

	/**
	 * Pathname and length are child elements in XML, not attributes.
	 */
	public String getPathname() {
		return (String) eGet(IuddPackage.eINSTANCE.getFile_Pathname(), true);
	}

	/**
	 * xsd:integer maps to BigInteger, so the length has no fixed range. Reads as null when absent.
	 */
	public BigInteger getLength() {
		return (BigInteger) eGet(IuddPackage.eINSTANCE.getFile_Length(), true);
	}

	public void setLength(BigInteger newLength) {
		eSet(IuddPackage.eINSTANCE.getFile_Length(), newLength);
	}

	public CheckSum getChecksum() {
		return (CheckSum) eGet(IuddPackage.eINSTANCE.getFile_Checksum(), true);
	}
}
