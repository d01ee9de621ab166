package com.ibm.ac.si.hwscan;

/**
 * A named piece of hardware scan data: the request name and the data element found for it.
 */
public class Property
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

	private String name;
	private Object value;

	/**
	 * The value is held as a plain Object and is not checked. Null is accepted for either
	 * argument.
	 */
	public Property(String name, Object value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public Object getValue()
	{
		return value;
	}
}
