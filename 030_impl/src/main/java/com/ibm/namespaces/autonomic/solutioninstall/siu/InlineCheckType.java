package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Inline Check Type</b></em>'.
 */
public interface InlineCheckType extends EObject {
	/**
	 * Returns the value of the '<em><b>Test Value</b></em>' attribute.
	 */
	boolean isTestValue();

	/**
	 * Returns the value of the '<em><b>Capacity</b></em>' reference.
	 */
	CapacityCheck getCapacity();

	/**
	 * Returns the value of the '<em><b>Consumption</b></em>' reference.
	 */
	ConsumptionCheck getConsumption();

	/**
	 * Returns the value of the '<em><b>Property</b></em>' reference.
	 */
	PropertyCheck getProperty();

	/**
	 * Returns the value of the '<em><b>Version</b></em>' reference.
	 */
	VersionCheck getVersion();

	/**
	 * Returns the value of the '<em><b>Software</b></em>' reference.
	 */
	SoftwareCheck getSoftware();

	/**
	 * Returns the value of the '<em><b>Iu</b></em>' reference.
	 */
	IUCheck getIu();

	/**
	 * Returns the value of the '<em><b>Relationship</b></em>' reference.
	 */
	RelationshipCheck getRelationship();

	/**
	 * Returns the value of the '<em><b>Hosted Resource</b></em>' reference.
	 */
	HostedResourceCheck getHostedResource();

	/**
	 * Returns the value of the '<em><b>Custom</b></em>' reference.
	 */
	CustomCheck getCustom();
}
