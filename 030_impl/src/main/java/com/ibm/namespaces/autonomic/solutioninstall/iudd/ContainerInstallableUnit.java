package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;

/**
 * A representation of the model object '<em><b>Container Installable Unit</b></em>'.
 */
public interface ContainerInstallableUnit extends InstallableUnit, AggregatedInstallableUnit {
	/**
	 * Returns the value of the '<em><b>Hosting Env Type</b></em>' attribute.
	 */
	String getHostingEnvType();

	/**
	 * Returns the value of the '<em><b>Requirements</b></em>' reference.
	 */
	RequirementsType getRequirements();
}
