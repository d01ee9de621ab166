package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.validator.AbstractRuleDigest;
import com.ibm.ac.si.validator.ValidationRule;

import java.util.Properties;

/**
 * Digest of the four target rules, 4001 to 4004, run by TargetValidator.
 */
public class TargetRuleDigest extends AbstractRuleDigest 
{
	static final String COPYRIGHT_NOTICE =
        "(C)Copyright IBM Corp. 2003, 2005";
        
	public TargetRuleDigest()
	{
		// The rules are registered in the constructor, so a digest is complete as soon as it is
		// created.
		populateDigest();
	}
	
	/**
	 * Each rule gets the same one-entry Properties as the other digests; ids must match the cases
	 * in TargetValidator.
	 */
	protected void populateDigest()
	{
		for (int ruleID = 4001; ruleID <= 4004; ruleID++) {
			// Each rule gets its own Properties object, so changing one rule's properties leaves
			// the others as they are.
			Properties ruleProp=new Properties();
			ruleProp.setProperty(String.valueOf(1),String.valueOf("5"));
			addValidationRule(new ValidationRule(ruleID,ruleProp,null));
		}
	}
}
