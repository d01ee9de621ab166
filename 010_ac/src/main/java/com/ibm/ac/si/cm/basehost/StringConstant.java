package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.util.Utilities;
import com.ibm.log.CorporateLevelLogger;
import com.ibm.log.Level;

/**
 * The variable that represents a string constant.
 */
public class StringConstant extends BaseVariable {
	
    private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";
    
    private static final String sccsId = 
        "%R% %L% %I% %W% %G% %U%";

	private String name;
	private String value;
	
	/**
	 *  Creates a new <i>StringConstant</i> object.
     *  @param name
     *         Name of the <i>StringConstant</i>.  Cannot be null.
     *  @param value
     *         String defining constant value.  Cannot be null.
	 */
	public StringConstant(String name, String value) {
		((CorporateLevelLogger)Utilities.instance().getLogger())
				.entry(Level.DEBUG_MAX, this, "StringConstant",
			new StringBuffer()
				.append("\r\nname:  ").append(name)
				.append("\r\nvalue:  ").append(value)
				.toString());
		// Both values are stored as given; the constructor does no null check.
		this.name = name;
		this.value = value;
	}
	
	/**
	 * Get the name of the <i>StringConstant</i>.
	 * @return String the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the value of the string constant.
	 * @return String value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * A constant with a value is kept.
	 */
	public boolean isPersistable() {
		return value != null;
	}

}
