/*
 * Registers rules 5001 and 5002, the two ids that ChecksValidator's execute handles, in the
 * inherited digest when constructed. Each rule gets its own Properties with key "1" set to "5",
 * plus a null third argument.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.validator.AbstractRuleDigest;
import com.ibm.ac.si.validator.ValidationRule;

import java.util.Properties;

public class ChecksRuleDigest extends AbstractRuleDigest 
{
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
        
	public ChecksRuleDigest()
	{
		populateDigest();
	}
	
	protected void populateDigest()
	{
		Properties rule1Prop=new Properties();
		rule1Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(5001,rule1Prop,null));
		
		Properties rule2Prop=new Properties();
		rule2Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(5002,rule2Prop,null));
		
	}
}
