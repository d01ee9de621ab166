package com.ibm.ac.si.checker;

import com.ibm.ac.si.tpreg.ManageableResourceDefinition;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * This interface defines the contract for classes that are used
 * to implement topology checkers.  Topology checkers are implementations
 * of this interface.  They access the underlying EMF model object
 * of the topology being checked.
 */
interface TopologyTypeController {

	
	/**
	 * The following is an SCCS copyright header
	 */
    final static String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
	/**
	 * The followng is an SCCS (Source Code Control System) identifier.
	 */
    final static String sccsId =
        "%R% %L% %I% %W% %G% %U%";
	/**
	 * Returns the model object that is used by this checker.
	 * 
	 * @return The model object as an EObject.
	 */
	EObject getModelObject();

	/**
	 * Sets the model object to be used by this checker.
	 * 
	 * @param model The model object as an EObject.
	 */
	void setModelObject( EObject model );

	/**
	 * Performs a topology check against the supplied MRDs.
	 * 
	 * @param trees	A List of Trees to check
	 * @param mrds	An array of MRDs describing the Targets specified
	 * 					in the checked IUDeploymentDescriptors
	 * @return	A TopologyResult holding the results of the check.
	 * @see		com.ibm.ac.si.checker.TopologyResult
	 */
	TopologyResult check(List trees, ManageableResourceDefinition[] mrds) throws CheckException, SchemaInvalidException;
    /**
     * The check methods here take trees or MRDs, while TopologyControllerImpl.check takes a
     * descriptor, a PhysicalTopology and evaluateAll. TopologyControllerImpl does not declare that
     * it implements this interface.
     */
    TopologyResult check(ManageableResourceDefinition[] mrds) throws CheckException, SchemaInvalidException;
}
