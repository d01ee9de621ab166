/*
 * Creates objects of the 'base' model's concrete classes from their metaclasses. init() first
 * looks for a factory already registered under the package's namespace URI and builds a new one
 * only when none is found or the lookup fails. create() then maps a metaclass's classifier ID, one
 * of the BasePackage constants, to the matching implementation class, so each returned object
 * carries its metaclass through that class's eStaticClass().
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.BaseFactory;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The factory of the 'base' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class BaseFactoryImpl extends EnumLiteralFactoryImpl implements BaseFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static BaseFactory init() {
		// Any failure during the registry lookup, a failed cast to BaseFactory included, is
		// swallowed here, so init() still falls back to building a fresh factory instead of
		// propagating the error.
		try {
			BaseFactory theBaseFactory = (BaseFactory) EPackage.Registry.INSTANCE.getEFactory(BasePackage.eNS_URI);
			if (theBaseFactory != null) {
				return theBaseFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		// Reached when nothing usable is registered; the new factory is returned without being
		// registered by this method.
		return new BaseFactoryImpl();
	}

	public BaseFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID alone. BaseIUIdentity and Check, the two classes
		// BasePackageImpl marks abstract, have no case, so asking for either one reaches the
		// exception at the end.
		switch (eClass.getClassifierID()) {
			case BasePackage.DISPLAY_ELEMENT: return new DisplayElementImpl();
			case BasePackage.CHECK_SUM: return new CheckSumImpl();
			case BasePackage.IU_IDENTITY: return new IUIdentityImpl();
			case BasePackage.FIX_IDENTITY: return new FixIdentityImpl();
			case BasePackage.FULL_TYPE: return new FullTypeImpl();
			case BasePackage.INCREMENTAL_TYPE: return new IncrementalTypeImpl();
			case BasePackage.INCREMENTAL_TYPE1: return new IncrementalType1Impl();
			case BasePackage.REQUIRED_BASE: return new RequiredBaseImpl();
			case BasePackage.BACKWARD_COMPATIBILITY_TYPE: return new BackwardCompatibilityTypeImpl();
			case BasePackage.FIX_DEPENDENCIES_TYPE: return new FixDependenciesTypeImpl();
			case BasePackage.MAPS: return new MapsImpl();
			case BasePackage.MAP_TYPE: return new MapTypeImpl();
			case BasePackage.VARIABLES_TYPE: return new VariablesTypeImpl();
			case BasePackage.VARIABLE: return new VariableImpl();
			case BasePackage.PARAMETER_TYPE: return new ParameterTypeImpl();
			case BasePackage.QUERY_PROPERTY_TYPE: return new QueryPropertyTypeImpl();
			case BasePackage.DERIVED_VARIABLE_TYPE: return new DerivedVariableTypeImpl();
			case BasePackage.EXPRESSION_TYPE: return new ExpressionTypeImpl();
			case BasePackage.RESOLVED_TARGET_LIST_TYPE: return new ResolvedTargetListTypeImpl();
			case BasePackage.QUERY_IU_DISCRIMINANT_TYPE: return new QueryIUDiscriminantTypeImpl();
			case BasePackage.INHERITED_VARIABLE_TYPE: return new InheritedVariableTypeImpl();
			case BasePackage.OPERATION: return new OperationImpl();
			case BasePackage.PATTERN_OR_VALUE: return new PatternOrValueImpl();
			case BasePackage.FEATURES_TYPE: return new FeaturesTypeImpl();
			case BasePackage.CAPACITY_CHECK: return new CapacityCheckImpl();
			case BasePackage.CONSUMPTION_CHECK: return new ConsumptionCheckImpl();
			case BasePackage.PROPERTY_CHECK: return new PropertyCheckImpl();
			case BasePackage.VERSION_CHECK: return new VersionCheckImpl();
			case BasePackage.SOFTWARE_CHECK: return new SoftwareCheckImpl();
			case BasePackage.IU_CHECK: return new IUCheckImpl();
			case BasePackage.RELATIONSHIP_CHECK: return new RelationshipCheckImpl();
			case BasePackage.HOSTED_RESOURCE_CHECK: return new HostedResourceCheckImpl();
			// Every ID without a case ends here, and the message names the class that was passed
			// in.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns the package this factory is attached to, cast to BasePackage.
	 */
	public BasePackage getBasePackage() {
		return (BasePackage) getEPackage();
	}

}
