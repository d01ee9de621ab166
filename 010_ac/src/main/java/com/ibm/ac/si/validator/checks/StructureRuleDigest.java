/*
 * Builds a fixed set of ten structure validation rules, IDs 1001 through 1010, and registers each
 * one with the inherited digest through addValidationRule. The constructor calls populateDigest
 * right after super(), so the rules are in place as soon as construction returns. Every rule gets
 * its own Properties holding the single entry key "1" with value "5", and null as the third
 * ValidationRule argument.
 */
package com.ibm.ac.si.validator.checks;

import com.ibm.ac.si.validator.AbstractRuleDigest;
import com.ibm.ac.si.validator.ValidationRule;

import java.util.Properties;

/**
 * This class represents a rule digest for the structure check.
 * This stores all the available structure rules in 
 * its structure.
 *
 */

public class StructureRuleDigest extends AbstractRuleDigest {
	
	static final String COPYRIGHT_NOTICE ="(C)Copyright IBM Corp. 2003, 2005";

	/**
	 * populateDigest runs from the constructor, so an override in a subclass would run before that
	 * subclass's own fields are initialized.
	 */
	public StructureRuleDigest() {
		super();
		populateDigest();
	}

	/**
	 * Each rule is built in its own block so its local names stay scoped; adding a rule means
	 * copying a block with a new ID. Rules are added in ascending ID order.
	 */
	protected void populateDigest() {
								
		{
			Properties rule1Prop = new Properties();
			// String.valueOf(1) gives "1" and String.valueOf("5") returns "5" as is, so this sets
			// key "1" to "5", the same pair used in every other block.
			rule1Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule1 = new ValidationRule(1001, rule1Prop, null);

			addValidationRule(rule1);
		}

		{
			Properties rule2Prop = new Properties();
			rule2Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule2 = new ValidationRule(1002, rule2Prop, null);

			addValidationRule(rule2);
		}

		{
			Properties rule3Prop = new Properties();
			rule3Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule3 = new ValidationRule(1003, rule3Prop, null);

			addValidationRule(rule3);
		}

		{
			Properties rule4Prop = new Properties();
			rule4Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule4 = new ValidationRule(1004, rule4Prop, null);

			addValidationRule(rule4);
		}

		{
			Properties rule5Prop = new Properties();
			rule5Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule5 = new ValidationRule(1005, rule5Prop, null);

			addValidationRule(rule5);
		}

		{
			Properties rule6Prop = new Properties();
			rule6Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule6 = new ValidationRule(1006, rule6Prop, null);

			addValidationRule(rule6);
		}

		{
			Properties rule7Prop = new Properties();
			rule7Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule7 = new ValidationRule(1007, rule7Prop, null);

			addValidationRule(rule7);
		}

		{
			Properties rule8Prop = new Properties();
			rule8Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule8 = new ValidationRule(1008, rule8Prop, null);

			addValidationRule(rule8);
		}

		{
			Properties rule9Prop = new Properties();
			rule9Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule9 = new ValidationRule(1009, rule9Prop, null);

			addValidationRule(rule9);
		}

		{
			// 1010 is the last ID; the ten IDs run without gaps from 1001.
			Properties rule10Prop = new Properties();
			rule10Prop.setProperty(String.valueOf(1), String.valueOf("5"));

			ValidationRule rule10 = new ValidationRule(1010, rule10Prop, null);

			addValidationRule(rule10);
		}

	}	
}
