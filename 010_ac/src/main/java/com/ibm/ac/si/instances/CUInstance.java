package com.ibm.ac.si.instances;

/**
 * Represents a CU instance descriptor object.
 *
 */
public class CUInstance extends IUInstance {

	static final String COPYRIGHT_NOTICE =
		"(C)Copyright Sample Vendor 2003, 2005";


/**
 * Used by internal constructors.  This should be good for building
 * representations of instances that are found in the environment
 *
 * @param rid IUTypeID
 * @param name String
 * @param hostEnv String
 */
public CUInstance(IUTypeID rid, String name, String hostEnv) {
 	// The CU status is fixed at 2 with IU state 0; no discriminant or MR id is passed.
 	super(rid, name, hostEnv,null,2,0, null);
}

/**
 * instance identifier for reference and debug
 * 
 * @return InstanceID
 */
public InstanceID getInstanceID() {
	return new InstanceID("CU", getName(), getHostingEnv(),
 			null,	"" + getIUTypeID().getRootTypeID() );
}

/**
 * Returns whether the given object is equal to this object.
 *
 * @param o Object
 * @return boolean
 */
public boolean equals(Object o){
	if ( o instanceof CUInstance ){
		CUInstance inst = (CUInstance)o;
		// Only the root type id, name and hosting env are compared; getName() or getHostingEnv()
		// being null throws NullPointerException.
		return getRootTypeID().equals(inst.getRootTypeID()) && 
			getName().equals(inst.getName()) && 
			getHostingEnv().equals(inst.getHostingEnv());
			
	} else return false;
}
public int hashCode(){
	// Based on toString, which holds the same three values that equals compares.
	return toString().hashCode();
}
/**
 * Returns a string that describes this object.
 *
 * @return String
 */
public String toString() {
  return "CUInstance[" + getName() + "," +
    getHostingEnv() + "," + getIUTypeID().getRootTypeID() + "]";
}

}
