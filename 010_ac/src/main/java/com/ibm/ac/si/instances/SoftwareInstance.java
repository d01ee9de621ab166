/*
 * Models an installed software unit that may or may not carry a type ID. Most constructors pass a
 * SoftwareIUTypeID or RootIUTypeID on to IUInstance, while the name-and-version constructors keep
 * only a local version and then clear the type ID. getInstanceID takes the version from whichever
 * type ID is present and falls back to the local field, so both forms yield an IU-kind InstanceID.
 * equals and toString likewise branch on whether a type ID is set.
 */
package com.ibm.ac.si.instances;

public class SoftwareInstance extends IUInstance {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";


	/**
	 * Read by getInstanceID only when the type ID is neither a SoftwareIUTypeID nor a
	 * RootIUTypeID, and by toString only when the type ID is null.
	 */
	protected String version;

	public SoftwareInstance( SoftwareIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus ) {
		// Supplies iuState 0 and a null MRID. Like every constructor here, it sets the
		// discriminant again after the chained constructor returns.
		this( iuTypeID, name, hostEnv, discriminant, cmStatus, 0, null );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( SoftwareIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus, int iuState ) {
		this( iuTypeID, name, hostEnv, discriminant, cmStatus, iuState, null );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( SoftwareIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus, String swInstMRID ) {
		super( iuTypeID, name, hostEnv, discriminant, cmStatus, 0, swInstMRID );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( SoftwareIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus, int iuState, String swInstMRID ) {
		super( iuTypeID, name, hostEnv, discriminant, cmStatus, iuState, swInstMRID );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String guid, SoftwareIUTypeID iuTypeID, String name, String hostingEnv, String discriminant, int cmStatus ) {
		// Chains to the seven-argument guid form, which supplies iuState 0, so IUInstance receives
		// iuState 0 and a null MRID.
		this( guid, iuTypeID, name, hostingEnv, discriminant, cmStatus, null );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String guid, SoftwareIUTypeID iuTypeID, String name, String hostingEnv, String discriminant, int cmStatus, int iuState, String swInstMRID ) {
		super( guid, iuTypeID, name, hostingEnv, discriminant, cmStatus, iuState, swInstMRID );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String guid, SoftwareIUTypeID iuTypeID, String name, String hostingEnv, String discriminant, int cmStatus, String swInstMRID ) {
		this( guid, iuTypeID, name, hostingEnv, discriminant, cmStatus, 0, swInstMRID );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String name, String version, String hostEnv, String discriminant, int cmStatus ) {
		// construct with a dummy IUTypeID, which is cleared again below
		this( new RootIUTypeID( "DUMMY", "DUMMY" ), name, hostEnv, discriminant, cmStatus, null );
		setDiscriminant( discriminant );
		// Assigned after the chained call because no superclass constructor takes a version.
		this.version = version;
		// From here on getIUTypeID() is null, so getInstanceID and toString use the version field,
		// and equals matches only other instances without a type ID.
		setIUTypeID( null );
	}

	public SoftwareInstance( String name, String version, String hostEnv, String discriminant, int cmStatus, String swInstMRID ) {
		// construct with a dummy IUTypeID, which is cleared again below
		this( new RootIUTypeID( "DUMMY", "DUMMY" ), name, hostEnv, discriminant, cmStatus, swInstMRID );
		setDiscriminant( discriminant );
		this.version = version;
		setIUTypeID( null );
	}

	public SoftwareInstance( RootIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus ) {
		this( iuTypeID, name, hostEnv, discriminant, cmStatus, null );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( RootIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus, int iuState, String swInstMRID ) {
		super( iuTypeID, name, hostEnv, discriminant, cmStatus, iuState, swInstMRID );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String guid, RootIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus, int iuState ) {
		// Keeps the given iuState and passes a null MRID.
		this( guid, iuTypeID, name, hostEnv, discriminant, cmStatus, iuState, null );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( RootIUTypeID iuTypeID, String name, String hostEnv, String discriminant, int cmStatus, String swInstMRID ) {
		super( iuTypeID, name, hostEnv, discriminant, cmStatus, 0, swInstMRID );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String guid, RootIUTypeID iuTypeID, String name, String hostingEnv, String discriminant, int cmStatus ) {
		this( guid, iuTypeID, name, hostingEnv, discriminant, cmStatus, 0, null );
		setDiscriminant( discriminant );
	}

	public SoftwareInstance( String guid, RootIUTypeID iuTypeID, String name, String hostingEnv, String discriminant, int cmStatus, int iuState, String swInstMRID ) {
		super( guid, iuTypeID, name, hostingEnv, discriminant, cmStatus, iuState, swInstMRID );
		setDiscriminant( discriminant );
	}

	public InstanceID getInstanceID() {
		String ver = null;
		IUTypeID iuTypeID = getIUTypeID();
		// Example: after a name-and-version constructor, getIUTypeID() is null, both instanceof
		// tests fail on null, and ver becomes the version field.
		if( iuTypeID instanceof SoftwareIUTypeID )
			ver = ( (SoftwareIUTypeID)iuTypeID ).getVersion();
		else if( iuTypeID instanceof RootIUTypeID )
			ver = ( (RootIUTypeID)iuTypeID ).getVersion();
		else
			ver = version;

		return new InstanceID( "IU", getName(), getHostingEnv(), ver, getDiscriminant() );
	}

	public boolean equals( Object obj ) {
		if( obj instanceof SoftwareInstance ) {
			SoftwareInstance sw = (SoftwareInstance)obj;
			// either both objects have a IUTypeID or none of them
			if( sw.getIUTypeID() == null && getIUTypeID() != null )
				return false;

			if( sw.getIUTypeID() != null && getIUTypeID() == null )
				return false;
			// Reached only when both type IDs are null or both are set; the == test short-circuits
			// the both-null case before equals is called on sw's type ID. getGUID(), getName() and
			// getDiscriminant() of this object are dereferenced, so each must be non-null here.
			if( getGUID().equals( sw.getGUID() ) && ( sw.getIUTypeID() == getIUTypeID() || sw.getIUTypeID().equals( getIUTypeID() ) ) &&
					getName().equals( sw.getName() ) && getDiscriminant().equals( sw.getDiscriminant() ) && getCMStatus() == sw.getCMStatus() ) {
				// The hosting environment may be null on both sides; null on one side only makes
				// the instances unequal.
				if( getHostingEnv() == null ) {
					return sw.getHostingEnv() == null;
				}
				else
					return getHostingEnv().equals( sw.getHostingEnv() );
			}
		}
		// Reached for arguments that are not SoftwareInstance, including null, and whenever any
		// compared field differs.
		return false;
	}

	public String toString() {
		// With a type ID present it is printed in place of the version; otherwise the version
		// field appears after the name.
		if( getIUTypeID() != null )
			return "SoftwareInstance[" + getGUID() + "," + getIUTypeID() + "," + getName() + "," + getHostingEnv() + "," + getDiscriminant() + "," + getCMStatus() + "]";
		else
			return "SoftwareInstance[" + getGUID() + "," + getName() + "," + version + "," + getHostingEnv() + "," + getDiscriminant() + "," + getCMStatus() + "]";
	}
}
