/*
 * Registers three rules, ids 3001, 3002 and 3003, in the digest inherited from AbstractRuleDigest
 * as soon as it is constructed. Each rule is built with its own Properties holding key "1" mapped
 * to "5" and a null third argument, the same settings the BRS and Checks digests give their rules.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.validator.AbstractRuleDigest;
import com.ibm.ac.si.validator.ValidationRule;

import java.util.Properties;

/**
 * Digest of the feature rules with ids 3001, 3002 and 3003.
 */
public class FeatureRuleDigest extends AbstractRuleDigest 
{
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
        
	public FeatureRuleDigest()
	{
		populateDigest();
	}
	
	protected void populateDigest()
	{
		Properties rule1Prop=new Properties();
		rule1Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(3001,rule1Prop,null));
		
		Properties rule2Prop=new Properties();
		rule2Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		addValidationRule(new ValidationRule(3002,rule2Prop,null));
		
		Properties rule3Prop=new Properties();
		rule3Prop.setProperty(String.valueOf(1),String.valueOf("5"));
		// This id follows the id of the rule before.
		addValidationRule(new ValidationRule(3003,rule3Prop,null));
	}
}
