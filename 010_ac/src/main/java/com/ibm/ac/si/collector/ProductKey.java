package com.ibm.ac.si.collector;

/**
 * The key of a product in the signature image: its name and its dotted version "v.r.m.l".
 * Two keys are equal when name and version are equal.
 */
public class ProductKey
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";

	private String name;
	private String version;

	public ProductKey(String name, String version)
	{
		this.name = name;
		this.version = version;
	}

	public boolean equals(Object obj)
	{
		// instanceof also rejects null, so equals(null) is false.
		if (!(obj instanceof ProductKey))
			return false;
		ProductKey other = (ProductKey) obj;
		// String.valueOf turns a null field into "null", so two null names are equal.
		return String.valueOf(name).equals(String.valueOf(other.name))
			&& String.valueOf(version).equals(String.valueOf(other.version));
	}

	public int hashCode()
	{
		// Hashes the same valueOf forms that equals compares, so equal keys always hash alike.
		return String.valueOf(name).hashCode() * 31 + String.valueOf(version).hashCode();
	}

	public String toString()
	{
		return name + " " + version;
	}
}
