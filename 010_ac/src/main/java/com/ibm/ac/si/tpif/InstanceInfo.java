/*
 * Value object that identifies an instance by name, version and discriminant. The constructor
 * rejects a missing name and fills defaults for the other two fields. Only private setters exist,
 * so fields are fixed after construction.
 */
package com.ibm.ac.si.tpif;

public class InstanceInfo {
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Ltd. 2003, 2004";
	private static final String sccsId =  "%R% %L% %I% %W% %G% %U%";

	private String      name;
	private Version     version;
	private String	discriminant;
	
	public InstanceInfo(String name, Version version, String discriminant) {
		
		// A null name fails with NullPointerException and an empty one with
		// IllegalArgumentException.
		if (null == name) {
			throw (new NullPointerException("name"));
		}
		if (name.equals("")) {
			throw (new IllegalArgumentException("name"));
		}
		this.name = name;
		
		if (version == null) {
			this.version = new Version("0.0.0.0");
		} else {
			this.version = version;
		}
		
		if (discriminant == null) {
			this.discriminant = "";
		} else {
			this.discriminant = discriminant;
		}
	}

	/**
	 * @return String
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return Version
	 */
	public Version getVersion() {
		return version;
	}
	
	public String getDiscriminant() {
		return discriminant;
	}

	/**
	 * @param name The name to set.
	 */
	private void setName(String name) {
		this.name = name;
	}

	/**
	 * @param version The version to set.
	 */
	private void setVersion(Version version) {
		this.version = version;
	}

	private void setDiscriminant(String discriminant) {
		this.discriminant = discriminant;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		
		// Comparing getClass means a subclass instance never equals a plain InstanceInfo.
		if (this == obj)
			return true;
		else if (null == obj)
			return false;
		else if (getClass() != obj.getClass())
			return false;
		
		final InstanceInfo other = (InstanceInfo) obj;
		
		if (    this.getName().equals(other.getName())
			 && this.getVersion().equals(other.getVersion())
			 && this.getDiscriminant().equals(other.getDiscriminant()) ) {
			return true;
		} else {
			return false;
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Version is left out, so infos differing only in version share a hash yet stay unequal.
		// For name "a" and an empty discriminant the hash is 31*97+0=3007.
		return 31 * this.getName().hashCode() + this.getDiscriminant().hashCode();
	}
	
	public String toString() {
		// Produces text such as "name=a, version=…, discriminant=", where the version part is
		// whatever Version's toString gives.
		StringBuffer sb = new StringBuffer(100);
		sb.append("name=");
		sb.append(this.getName());
		sb.append(", version=");
		sb.append(this.getVersion());
		sb.append(", discriminant=");
		sb.append(this.getDiscriminant());
		return(sb.toString());
	}
}
