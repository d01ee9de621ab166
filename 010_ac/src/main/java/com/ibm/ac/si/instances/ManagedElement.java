package com.ibm.ac.si.instances;

import com.ibm.ac.si.common.UUID;
import com.ibm.ac.si.nls.SIException;

/**
 * Base class of the elements the SI runtime manages: the installed IU
 * instances and the resource instances.
 */
public abstract class ManagedElement implements IManagedElement {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String guid;
	private IUTypeID iuTypeID;
	private String name;
	private String hostingEnv;
	private String discriminant;
	private String siMrid;
	private int status;

	protected ManagedElement() {
	}

	/**
	 * @return a new globally unique identifier
	 */
	protected String generateGUID() {
		// Both generators draw from the same UUID source. A discriminant has the same form as a
		// GUID, but it is a separate value.
		return UUID.generate().toString();
	}

	/**
	 * @return a new discriminant, unique like a GUID
	 */
	protected String generateDiscriminant() {
		return UUID.generate().toString();
	}

	public String getGUID() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public IUTypeID getIUTypeID() {
		return iuTypeID;
	}

	public void setIUTypeID(IUTypeID iuTypeID) {
		this.iuTypeID = iuTypeID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHostingEnv() {
		return hostingEnv;
	}

	public void setHostingEnv(String hostingEnv) {
		this.hostingEnv = hostingEnv;
	}

	public String getDiscriminant() {
		return discriminant;
	}

	public void setDiscriminant(String discriminant) {
		this.discriminant = discriminant;
	}

	/**
	 * @return the MRID of the software installation of this element
	 */
	public String getSIMrid() {
		return siMrid;
	}

	public void setSIMrid(String siMrid) {
		this.siMrid = siMrid;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 * @throws SIException if a subclass rejects the status
	 */
	public void setStatus(int status) throws SIException {
		// Any value is stored. A subclass may override this method to reject a status, as the
		// throws clause allows.
		this.status = status;
	}

	public abstract InstanceID getInstanceID();

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Because of instanceof, elements of two different subclasses are equal if their three
		// identity fields match.
		if (!(o instanceof ManagedElement))
			return false;
		ManagedElement me = (ManagedElement) o;
		// GUID, type ID, SI MRID and status are ignored, so two elements with different GUIDs can
		// be equal.
		return cmp(name, me.name) && cmp(hostingEnv, me.hostingEnv) && cmp(discriminant, me.discriminant);
	}

	public int hashCode() {
		// Uses the same three fields as equals, and a null field counts as 0. For example, all
		// three null gives 0.
		int result = (name != null ? name.hashCode() : 0);
		result = 29 * result + (hostingEnv != null ? hostingEnv.hashCode() : 0);
		result = 29 * result + (discriminant != null ? discriminant.hashCode() : 0);
		return result;
	}

	public String toString() {
		return "ManagedElement{" + "guid='" + guid + "', name='" + name + "', hostingEnv='" + hostingEnv
				+ "', discriminant='" + discriminant + "', siMrid='" + siMrid + "', status=" + status + "}";
	}

	private static boolean cmp(String s1, String s2) {
		// Null-safe: two nulls count as equal.
		return s1 == null ? s2 == null : s1.equals(s2);
	}
}
