/*
 * Models one feature instance, typed by a FeatureIUTypeID, and keeps no state of its own: every
 * constructor hands its values to IUInstance, and getInstanceID, equals and toString read them
 * back through inherited getters. Constructors without iuState and swInstMRID pass 0 and null for
 * them.
 */
package com.ibm.ac.si.instances;

/**
 * An instance of a Feature Update from a IUDeploymentDescription.
 */
public class FeatureInstance extends IUInstance {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Vendor 2003, 2005";


public FeatureInstance(FeatureIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus) {
	super(iuTypeID, name, hostingEnv, discriminant, cmStatus, 0, null);
}

	


public FeatureInstance(FeatureIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus,int iuState, String swInstMRID) {
	super(iuTypeID, name, hostingEnv, discriminant, cmStatus,iuState,swInstMRID);
}

/**
 * The guid variants call the superclass constructor that takes a guid. The guid-less ones call the
 * one that does not.
 */
public FeatureInstance(String guid, FeatureIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus) {
	super(guid, iuTypeID, name, hostingEnv, discriminant, cmStatus, 0, null);
}

	


public FeatureInstance(String guid, FeatureIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus,int iuState, String swInstMRID) {
	super(guid, iuTypeID, name, hostingEnv, discriminant, cmStatus,iuState,swInstMRID);
}

	

/**
 * instance identifier for reference and debug
 * 
 * @return InstanceID
 */
public InstanceID getInstanceID() {
	String version = "0.0.0.0";
	if ( getIUTypeID().getRootTypeID() instanceof RootIUTypeID ){
		version = ((RootIUTypeID) getIUTypeID().getRootTypeID()).getVersion();
	}
	return new InstanceID("Feature", getName(), getHostingEnv(),
 			version, getDiscriminant());
}

/**
 * Returns whether the given object is equal to this object.
 *
 * @param obj Object
 * @return boolean
 */
public boolean equals(Object obj){
	if ( obj instanceof FeatureInstance ){
		FeatureInstance f = (FeatureInstance)obj;
		// The hosting environment is the only field compared null-safely. GUID, name and
		// discriminant call equals on this instance's value, and the CM status is compared by
		// number.
		return (getGUID().equals(f.getGUID()) && 
			getIUTypeID().equals(f.getIUTypeID()) &&
			getName().equals(f.getName()) &&
			getDiscriminant().equals(f.getDiscriminant()) &&
			getCMStatus() == f.getCMStatus()) && 
				(getHostingEnv()==null ? f.getHostingEnv()==null : 
					getHostingEnv().equals(f.getHostingEnv()));
	} 
	return false;
	}
public String toString(){
	return "FeatureInstance[" + getGUID() + "," + getIUTypeID() + "," + 
	   getName() + "," + getHostingEnv() + "," +
	   getDiscriminant() + "," + getCMStatus() + "]";
}
}
