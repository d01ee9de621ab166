package com.ibm.ac.si.instances;

public class SoftwareIUTypeID extends InlineIUTypeID {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String version; // base version of the software being modeled

	public SoftwareIUTypeID( String id, String name, String version, RootIUTypeID rootIUTypeID ) {
		super( id, name, rootIUTypeID );

		// Validation runs after the superclass constructor, so a bad ID or version throws only
		// once the superclass part is built.
		validateUUID( id );
		validateVersion( version );

		this.version = version;
	}

	public String getID() {
		return super.getID();
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Returns true if the argument is an SoftwareIUTypeID instance which represents the same object
	 * as this instance.
	 * @param obj Object to compare
     * @return boolean 
     */
	public boolean equals( Object obj ) {
		if( !(obj instanceof SoftwareIUTypeID) ) {
			return false;
		}

		SoftwareIUTypeID swIUTypeID = (SoftwareIUTypeID)obj;

		// Equal objects match on root type ID, ID and version, the same three values summed in
		// hashCode.
		return ( getRootTypeID().equals( swIUTypeID.getRootTypeID() ) && 
				getID().equals( swIUTypeID.getID() ) && 
				getVersion().equals( swIUTypeID.getVersion() )
				);
	}

    /**
     * Returns the hash code for this instance. The hash code is the sum of the hash codes of the id,
     * the version and the root type ID.
     * @return hash code for this instance
     */
	public int hashCode() {
		// Addition is order-independent and may overflow, which only wraps the int and is harmless
		// for hashing.
		return getID().hashCode() + getVersion().hashCode() + getRootTypeID().hashCode();
	}

	public String toString() {
		return "SoftwareIUTypeID[" + getID() + "," + getVersion() + "," + getRootTypeID() + "]";
	}
}
