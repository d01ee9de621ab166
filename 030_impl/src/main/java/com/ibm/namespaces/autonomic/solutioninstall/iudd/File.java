package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.base.CheckSum;
import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>File</b></em>'.
 */
public interface File extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Of the attributes, only Id and Length can be set through this interface.
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Char Encoding</b></em>' attribute.
	 */
	String getCharEncoding();

	/**
	 * Returns the value of the '<em><b>Compression</b></em>' attribute.
	 */
	boolean isCompression();

	/**
	 * Returns whether the '<em><b>Compression</b></em>' attribute has been set.
	 */
	boolean isSetCompression();

	/**
	 * Returns the value of the '<em><b>Pathname</b></em>' attribute.
	 */
	String getPathname();

	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute.
	 */
	BigInteger getLength();

	/**
	 * Length is a BigInteger, so the value is not bounded by the range of long.
	 */
	void setLength(BigInteger value);

	/**
	 * Returns the value of the '<em><b>Checksum</b></em>' reference.
	 */
	CheckSum getChecksum();
}
