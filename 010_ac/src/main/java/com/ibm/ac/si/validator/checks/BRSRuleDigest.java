/*
 * Registers the three rules that BRSValidator dispatches on, ids 2001, 2002 and 2003, in the
 * digest inherited from AbstractRuleDigest as soon as it is constructed. Each rule gets its own
 * Properties holding key "1" mapped to "5", plus a null third argument.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.validator.AbstractRuleDigest;
import com.ibm.ac.si.validator.ValidationRule;

import java.util.Properties;

public class BRSRuleDigest extends AbstractRuleDigest 
{
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
    
    public BRSRuleDigest()
    {
    	populateDigest();
    }
    
    protected void populateDigest()
    {
    	Properties rule1Prop=new Properties();
		rule1Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(2001,rule1Prop,null));
		
		Properties rule2Prop=new Properties();
		rule2Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(2002,rule2Prop,null));
		
		Properties rule3Prop=new Properties();
		rule3Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(2003,rule3Prop,null));
    }
}
