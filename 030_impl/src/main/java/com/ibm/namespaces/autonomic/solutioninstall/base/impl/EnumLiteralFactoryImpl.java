package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The base of the model's factories that have enumerations: EFactoryImpl converts the XML text of
 * an enumeration to its EEnumLiteral, while the model's getters return the Java literal.
 */
public abstract class EnumLiteralFactoryImpl extends EFactoryImpl {
	/**
	 * Converts the XML text of an enumeration to its Java literal; an unknown name is an error.
	 * The other data types are converted by the base factory through their annotations.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		if (eDataType instanceof EEnum) {
			// Matches the literal text exactly, not the enumerator's name, so text that differs in
			// case or spelling throws.
			EEnumLiteral literal = ((EEnum) eDataType).getEEnumLiteralByLiteral(initialValue);
			if (literal == null)
				throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
			// Returning the instance, not the EEnumLiteral, lets getters such as getType cast to
			// their Java enum type.
			return literal.getInstance();
		}
		return super.createFromString(eDataType, initialValue);
	}
}
