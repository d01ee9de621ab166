package com.ibm.ac.si.instances;

import com.ibm.ac.si.util.EMFUtil;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.NestedDeploymentDescriptorException;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * The representation of an Configuration Units (CU) IUDD.
 */
public class CUDeploymentDescriptor extends DeploymentDescriptor {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Vendor 2003, 2005";

  
  private RootCU rootCU;
  private RootCUTypeID rootCUTypeID;
  
/**
 * This is the a generic constructor .  
 *
 * @param rootCU RootCU
 * @throws IllegalArgumentException if rootCU is null
 */
public CUDeploymentDescriptor(RootCU rootCU) {
	super(rootCU);
	this.rootCU = rootCU;
	// The cast relies on IUTypeIDFactory.createRootTypeID returning a RootCUTypeID for a RootCU
	// root; any other type throws ClassCastException here.
	this.rootCUTypeID = (RootCUTypeID)rootTypeID;
}

/**
 * Method getRootCUTypeID.
 * @return RootCUTypeID
 */
public RootCUTypeID getRootCUTypeID() {
	return rootCUTypeID;
}


/**
 * Accessor for the root CU
 * 
 * @return RootCU
 */
public RootCU getRootCU() {
	return rootCU;
}

/**
 * Returns the EObject referenced by the given iuTypeID
 *
 * @param iuTypeID IUTypeID
 * @return EObject
 */
public EObject getEObject(IUTypeID iuTypeID) {
	
	EObject eo = null;
	if (iuTypeID == null) return null;
	// Both checks can run: if the id is also a CUTypeID, the SCU lookup below replaces the root
	// match.
	if ( (iuTypeID instanceof RootIUTypeID) && getRootTypeID().equals(iuTypeID) )
		eo = root;
	if ( iuTypeID instanceof CUTypeID ){
		eo = getSCU((CUTypeID) iuTypeID);
	}
			 		
  // search the descriptors for the Eobject
	DeploymentDescriptor[] iudds = getAllReferencedDescriptors();
	// Stops at the first referenced descriptor that resolves the id; a null id never reaches this
	// loop.
	for (int i=0; eo==null && i<iudds.length; i++){
		eo = iudds[i].getEObject(iuTypeID);
	}
	
	return eo;
}

/**
 * Returns the root CU name
 *
 * @return String
 */
public String getName() {
	return rootCU.getCUName();
}

/**
 * Returns the deployment descriptors of all referenced CUs.
 *
 * @return DeploymentDescriptor[]
 */
protected DeploymentDescriptor[] getAllReferencedDescriptors() {
	List l = EMFUtil.findEObjects(root, "com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU");
	// A null result gives an empty array rather than null.
	if ( l == null ){
		return new IUDeploymentDescriptor[0];
	}
		
	// A set drops referenced CUs that share a root type id, since equals compares only
	// rootCUTypeID.
	Set refRoots = new HashSet();
  	
	for ( int i=0; i<l.size(); i++ ){
		try {
			ReferencedCU refCU = (ReferencedCU) l.get(i);
			RootCU r = (RootCU)refCU.getDeploymentDescriptor();
			CUDeploymentDescriptor cudd = new CUDeploymentDescriptor(r);			
			refRoots.add(cudd);
		}
		catch ( NestedDeploymentDescriptorException e ){
			// The checked exception is rethrown unchecked, so one unresolvable reference fails the
			// whole call.
			throw new RuntimeException("" + e);
		}
	}

	// The array's runtime type is CUDeploymentDescriptor[] even though the declared type is the
	// base class.
	return (DeploymentDescriptor[]) refRoots.toArray(new CUDeploymentDescriptor[0]);
}

  /**
   * Return the value of the schemaVersion attribute
   * @return the IUDD schema version
   */
  public String getSchemaVersion() {
    return rootCU.getRootInfo().getSchemaVersion();
  }

/**
 * @see java.lang.Object#equals(Object)
 */
public boolean equals(Object o) {
	if ( o instanceof CUDeploymentDescriptor ){
		CUDeploymentDescriptor cu = (CUDeploymentDescriptor)o;
		return rootCUTypeID.equals(cu.getRootCUTypeID());
	}
	return false;
}

/**
 * @see java.lang.Object#hashCode()
 */
public int hashCode() {
	// Hashing only rootCUTypeID matches equals, so equal descriptors hash alike.
	return rootCUTypeID.hashCode();
}

/**
 * @see java.lang.Object#toString()
 */
public String toString() {
	return "CUDD[" + rootCUTypeID + "," + rootCU + "]";
}

}
