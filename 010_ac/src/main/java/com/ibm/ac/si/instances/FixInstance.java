/*
 * Models one fix instance and, like FeatureInstance, keeps no state of its own. Its constructors
 * accept either a RootIUTypeID or a FixIUTypeID as the type and pass everything to IUInstance.
 * Overloads without iuState and swInstMRID pass 0 and null for them.
 */
package com.ibm.ac.si.instances;

/**
 * An instance of a fix Update from a IUDeploymentDescription.
 */
public class FixInstance extends IUInstance {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Vendor 2003, 2005";


/**
 * The RootIUTypeID overloads let a fix be typed by a root ID rather than an inline FixIUTypeID.
 * getInstanceID later branches on which kind was given.
 */
public FixInstance(RootIUTypeID rootTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus) {
	super(rootTypeID,name,hostingEnv,discriminant,cmStatus,0, null);
}
	
public FixInstance(RootIUTypeID rootTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus, int iuState,String swInstMRID) {
	super(rootTypeID,name,hostingEnv,discriminant,cmStatus,iuState,swInstMRID);
}

public FixInstance(FixIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus) {
	super(iuTypeID,name,hostingEnv,discriminant,cmStatus,0, null);
}
	
public FixInstance(FixIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus, int iuState, String swInstMRID) {
	super(iuTypeID,name,hostingEnv,discriminant,cmStatus,iuState,swInstMRID);
}

public FixInstance(String guid, FixIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus) {
	super(guid, iuTypeID,name,hostingEnv,discriminant,cmStatus,0, null);
}
	
public FixInstance(String guid, FixIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus, int iuState, String swInstMRID) {
	super(guid, iuTypeID,name,hostingEnv,discriminant,cmStatus,iuState,swInstMRID);
}

/**
 * This is the only guid-taking overload that accepts a RootIUTypeID, and it requires iuState and
 * swInstMRID explicitly.
 */
public FixInstance(String guid, RootIUTypeID iuTypeID, String name,
		String hostingEnv, String discriminant, int cmStatus, int iuState, String swInstMRID) {
	super(guid, iuTypeID,name,hostingEnv,discriminant,cmStatus,iuState,swInstMRID);
}

/**
 * instance identifier for reference and debug
 * 
 * @return InstanceID
 */
public InstanceID getInstanceID() {
	// For a root-typed fix, the name fills the fourth InstanceID argument, the slot
	// FeatureInstance uses for a version. For a FixIUTypeID, that slot is null.
	if ( getIUTypeID() instanceof RootIUTypeID ){
		return new InstanceID("Fix", getName(), getHostingEnv(), getName(),	getDiscriminant());
	} else {
		return new InstanceID("Fix", getName(), getHostingEnv(), null, getDiscriminant());
	}
}

/**
 * Returns whether the given object is equal to this object.
 *
 * @param obj Object
 * @return boolean
 */
public boolean equals(Object obj){
	if ( obj instanceof FixInstance ){
		FixInstance fix = (FixInstance)obj;
		// Uses the same field rules as FeatureInstance.equals: only the hosting environment
		// tolerates null, and the type IDs must be equal under their own equals.
		return (getGUID().equals(fix.getGUID()) && 
			getIUTypeID().equals(fix.getIUTypeID()) &&
			getName().equals(fix.getName()) &&
			getDiscriminant().equals(fix.getDiscriminant()) &&
			getCMStatus() == fix.getCMStatus()) && 
				(getHostingEnv()==null ? fix.getHostingEnv()==null : 
					getHostingEnv().equals(fix.getHostingEnv()));
	} 
	return false;
	}
public String toString(){
	return "FixInstance[" + getGUID() + "," + getIUTypeID() + "," + 
	   getName() + "," + getHostingEnv() + "," +
	   getDiscriminant() + "," + getCMStatus() + "]";
}
}
