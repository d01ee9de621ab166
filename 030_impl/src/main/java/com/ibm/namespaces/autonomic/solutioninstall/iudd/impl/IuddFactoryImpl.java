/*
 * Creates iudd model objects from their metaclasses. create reads the classifier ID of an EClass
 * and returns a new instance of the matching Impl class. init prefers the factory already
 * registered for the iudd namespace and builds one only when none is found. The IDs switched on
 * here are the ones IuddPackageImpl passes to createEClass.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.EnumLiteralFactoryImpl;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddFactory;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * The factory of the 'iudd' model: creates its objects and converts its data types to and from
 * XML text.
 */
public class IuddFactoryImpl extends EnumLiteralFactoryImpl implements IuddFactory {
	/**
	 * Returns the factory registered for the package, or a new one.
	 */
	public static IuddFactory init() {
		// Any exception from the registry lookup or from the cast is swallowed, so a failure here
		// falls through to building a fresh factory.
		try {
			IuddFactory theIuddFactory = (IuddFactory) EPackage.Registry.INSTANCE.getEFactory(IuddPackage.eNS_URI);
			// A registered factory takes precedence, so once the package is set up, repeated calls
			// return that same instance.
			if (theIuddFactory != null) {
				return theIuddFactory;
			}
		} catch (Exception exception) {
			// no registered factory yet
		}
		// A factory built here belongs to no package yet, so getEPackage returns null until a
		// package takes it.
		return new IuddFactoryImpl();
	}

	public IuddFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only the ID is compared, so the EClass must come from the iudd package; a class from
		// another package with the same ID number would get an iudd object. The protected Impl
		// constructors are reachable because they share this Java package.
		switch (eClass.getClassifierID()) {
			case IuddPackage.DOCUMENT_ROOT: return new DocumentRootImpl();
			case IuddPackage.CONTAINER_INSTALLABLE_UNIT: return new ContainerInstallableUnitImpl();
			case IuddPackage.SOLUTION_MODULE: return new SolutionModuleImpl();
			case IuddPackage.ROOT_IU: return new RootIUImpl();
			case IuddPackage.ROOT_CU: return new RootCUImpl();
			case IuddPackage.IDENTITY_TYPE1: return new IdentityType1Impl();
			case IuddPackage.ROOT_INFO: return new RootInfoImpl();
			case IuddPackage.BIG_ICON_TYPE: return new BigIconTypeImpl();
			case IuddPackage.SMALL_ICON_TYPE: return new SmallIconTypeImpl();
			case IuddPackage.CONDITIONED_IU: return new ConditionedIUImpl();
			case IuddPackage.CONDITIONED_CU: return new ConditionedCUImpl();
			case IuddPackage.REFERENCED_IU: return new ReferencedIUImpl();
			case IuddPackage.REFERENCED_CU: return new ReferencedCUImpl();
			case IuddPackage.FEDERATED_IU: return new FederatedIUImpl();
			case IuddPackage.ALTERNATIVE_TYPE: return new AlternativeTypeImpl();
			case IuddPackage.ADDITIONAL_REQUIREMENTS_TYPE: return new AdditionalRequirementsTypeImpl();
			case IuddPackage.TARGET_TYPE: return new TargetTypeImpl();
			case IuddPackage.REQUIREMENTS_TYPE: return new RequirementsTypeImpl();
			case IuddPackage.SELECTABLE_CONTENT_TYPE: return new SelectableContentTypeImpl();
			case IuddPackage.REQUISITES_TYPE: return new RequisitesTypeImpl();
			case IuddPackage.CUSTOM_CHECK_ARTIFACTS_TYPE: return new CustomCheckArtifactsTypeImpl();
			case IuddPackage.TOPOLOGY_TYPE: return new TopologyTypeImpl();
			case IuddPackage.TOPOLOGY_TYPE1: return new TopologyType1Impl();
			case IuddPackage.FILES_TYPE: return new FilesTypeImpl();
			case IuddPackage.FILE: return new FileImpl();
			case IuddPackage.FEATURES_TYPE: return new FeaturesTypeImpl();
			case IuddPackage.FEATURE: return new FeatureImpl();
			case IuddPackage.IDENTITY_TYPE: return new IdentityTypeImpl();
			case IuddPackage.REFERENCED_FEATURE: return new ReferencedFeatureImpl();
			case IuddPackage.IF_REQ_TYPE: return new IfReqTypeImpl();
			case IuddPackage.FEATURE_TYPE: return new FeatureTypeImpl();
			case IuddPackage.SELECTION_RULES_TYPE: return new SelectionRulesTypeImpl();
			case IuddPackage.FEATURE_SELECTION_RULE: return new FeatureSelectionRuleImpl();
			case IuddPackage.GROUPS_TYPE: return new GroupsTypeImpl();
			case IuddPackage.INSTALLATION_GROUP: return new InstallationGroupImpl();
			case IuddPackage.FEATURE_SELECTIONS_TYPE: return new FeatureSelectionsTypeImpl();
			case IuddPackage.FEATURE_SELECTION_TYPE: return new FeatureSelectionTypeImpl();
			// Target, AggregatedInstallableUnit and AggregatedConfigurationUnit have no case
			// because they are declared abstract, so requests for them end here.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public IuddPackage getIuddPackage() {
		// The cast holds once IuddPackageImpl's constructor has tied this factory to the iudd
		// package. For a factory no package has taken, getEPackage gives null and so does this.
		return (IuddPackage) getEPackage();
	}

}
