package com.ibm.ac.si.checker;

import com.ibm.ac.si.brs.rm.ResourceInstanceList;

/**
 * A Selection that is associated with some properly related
 * resources, typically ete, mri, or ere's.
 */
public class ResourceSelection extends Selection {
	
	/** Version and copyright */
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	//BRSInstances.
	private ResourceInstanceList resources;

	/**
	 * Create a ResourceSelection 
	 */
	ResourceSelection(String hostingEnvironment, ResourceInstanceList resources){
		super(hostingEnvironment); 
		this.resources = resources;
	}


	/**
	 * Get the resources associated with this selection.
	 * @return list of associated resources
	 */
	public ResourceInstanceList getResourceInstances(){
		return resources;
	}

	/**
	 * @param o object to be compared
	 * @return true if the same hosting environment and resources
	 */
	public boolean equals(Object o){
		if (o instanceof ResourceSelection){
			ResourceSelection other = (ResourceSelection) o;
			// Compares hosting environments first; a null hosting environment on the other
			// selection would throw a NullPointerException.
			return other.getHostingEnvironment().equals(hostingEnvironment) &&
			other.getResourceInstances().equals(resources);
		}
		return false;
	}


	/**
	 * Returns a readable version of this selection.
	 * @return string representation for logging 
	 *         and debugging purposes
	 */
	public String toString(){
		return "ResourceSelection["+hostingEnvironment+","+resources+"]";
	}

	/**
	 * Get the hash code for this resource selection, namely
	 * the hash code of its string representation.
	 * @return the hash code
	 */
	public int hashCode(){
		// The hash is taken from toString, which is built from the same hosting environment and
		// resources that equals compares.
		return toString().hashCode();
	}

}
