package com.ibm.ac.si.cm.basehost;

import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.ap.service.variable.VariableNotDefinedException;

/**
 * Base class for variable that implements the toString()
 */
public abstract class BaseVariable implements Variable {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";
	/**
	 * Returns name=value, or the exception text if the value is not defined
	 */
	public String toString() {
		String message;
		try {
			// getName is not guarded, so only an undefined value gives the fallback text.
			message = getName() + "=" + getValue();
		} catch (VariableNotDefinedException e) {
			message = e.toString();
		}
		return message;
	}

}
