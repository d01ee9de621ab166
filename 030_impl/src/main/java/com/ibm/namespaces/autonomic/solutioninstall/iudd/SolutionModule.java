package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;

/**
 * A representation of the model object '<em><b>Solution Module</b></em>'.
 */
public interface SolutionModule extends InstallableUnit, AggregatedInstallableUnit {
}
