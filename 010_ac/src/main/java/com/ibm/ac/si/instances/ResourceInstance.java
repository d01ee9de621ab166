/*
 * Models a resource identified by name, version, discriminant and hosting environment, adding a
 * version field to ManagedElement. The constructors chain from shortest to longest, each adding
 * one property, and getInstanceID turns those properties into an IU-kind InstanceID. Equality and
 * hashing extend the superclass versions with the version field, and status changes are limited to
 * states BRSVerificationStatus accepts.
 */
package com.ibm.ac.si.instances;

import com.ibm.ac.si.brs.BRSVerificationStatus;
import com.ibm.ac.si.nls.SIException;

public class ResourceInstance extends ManagedElement {
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	protected String version = null;

	public ResourceInstance() {
	}

	public ResourceInstance( String name ) {
		this();
		setName(name);
	}

    /** Create new instance of resource
     *
     * @param name String: name of the resource being modeled
     * @param version String: version of the resource
     * @param discriminant String: discriminant string (qualifier)
     */

    public ResourceInstance( String name, String version, String discriminant ) {
        // Chaining sets the name first, then version and discriminant; the longer constructors add
        // the hosting environment and then the SI mrid in turn.
        this( name );
        this.version = version;
		setDiscriminant( discriminant );
    }

	public ResourceInstance( String name, String version, String discriminant, String hostEnvMrid ) {
		this( name, version, discriminant );
		setHostingEnv( hostEnvMrid );
	}

	public ResourceInstance( String name, String version, String discriminant, String hostEnvMrid, String siMrid ) {
		this( name, version, discriminant, hostEnvMrid );
		setSIMrid( siMrid );
	}

	public String getVersion() {
		return version;
	}

	public void setVersion( String version ) {
		this.version = version;
	}

	public InstanceID getInstanceID() {
		return new InstanceID( "IU", getName(), getHostingEnv(), getVersion(), getDiscriminant() );
	}

	public boolean equals( Object o ) {
		if( this == o )
			return true;
		if( !(o instanceof ResourceInstance) )
			return false;
		if( !super.equals( o ) )
			return false;

		final ResourceInstance resourceInstance = (ResourceInstance)o;

		// Two null versions count as equal; null on one side only makes the objects unequal.
		if( version != null ? !version.equals( resourceInstance.version ) : resourceInstance.version != null )
			return false;

		return true;
		}

	public int hashCode() {
		int result = super.hashCode();
		// The multiplier 29 mixes the version into the superclass hash; a null version adds 0,
		// consistent with equals treating two nulls as equal.
		result = 29 * result + (version != null ? version.hashCode() : 0);
		return result;
	}

	public void setStatus( int status ) throws SIException {
		// An illegal state throws SIException carrying the class name, method name and rejected
		// value, and the status is left unchanged.
		if( BRSVerificationStatus.isLegalState( status ) )
			super.setStatus( status );
		else
			throw new SIException( this.getClass().getName(), "setStatus", "Illegal BRS Status", Integer.toString( status ) );
	}

    public String toString() {
        return super.toString() + "\n==> ResourceInstance{" +
                "version='" + version + "'" +
                "}";
    }
}
