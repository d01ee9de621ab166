/*
 * Builds and holds the Ecore metadata for the iudd model: one field per EClass, EEnum or
 * EDataType, and getters that return those fields or pick features out of them by position. init()
 * runs setup in a fixed order. The constructor registers the package, and the packages it depends
 * on are initialised. createPackageContents then makes empty classifiers and numbered features,
 * and initializePackageContents adds supertypes, types, bounds, flags and the XML-name
 * annotations. Three things must agree: the position given to createEAttribute or
 * createEReference, the index each feature getter reads, and the EAttribute or EReference cast.
 * The Impl classes' eGet calls and the factory's create switch both rely on this metadata.
 */
package com.ibm.namespaces.autonomic.solutioninstall.iudd.impl;

import com.ibm.namespaces.autonomic.common.version.VersionPackage;
import com.ibm.namespaces.autonomic.common.version.impl.VersionPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.impl.BasePackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AdditionalRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AggregatedInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.BigIconType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ConditionedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ContainerInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.CustomCheckArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.DocumentRoot;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Feature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionRule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureSelectionsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeatureType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FederatedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.File;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.FilesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.GroupsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IdentityType1;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IfReqType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.InstallationGroup;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddFactory;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedFeature;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.ReferencedIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RequisitesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootInfo;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectableContentType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Selection;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRuleType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SelectionRulesType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SmallIconType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.SolutionModule;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.StandardRootUnitType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.Target;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TargetType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.TopologyType1;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl.TypesPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.impl.ResourcesPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.SiuPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * The Ecore metamodel of the 'iudd' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/IUDD. There is one instance,
 * reached through init() or IuddPackage.eINSTANCE.
 */
public class IuddPackageImpl extends EPackageImpl implements IuddPackage {
	/**
	 * Each classifier field stays null until createPackageContents assigns it. A getter called on
	 * a package whose init() has not reached that step returns null.
	 */
	private EClass documentRootEClass = null;
	private EClass targetEClass = null;
	private EClass aggregatedInstallableUnitEClass = null;
	private EClass aggregatedConfigurationUnitEClass = null;
	private EClass containerInstallableUnitEClass = null;
	private EClass solutionModuleEClass = null;
	private EClass rootIUEClass = null;
	private EClass rootCUEClass = null;
	private EClass identityType1EClass = null;
	private EClass rootInfoEClass = null;
	private EClass bigIconTypeEClass = null;
	private EClass smallIconTypeEClass = null;
	private EClass conditionedIUEClass = null;
	private EClass conditionedCUEClass = null;
	private EClass referencedIUEClass = null;
	private EClass referencedCUEClass = null;
	private EClass federatedIUEClass = null;
	private EClass alternativeTypeEClass = null;
	private EClass additionalRequirementsTypeEClass = null;
	private EClass targetTypeEClass = null;
	private EClass requirementsTypeEClass = null;
	private EClass selectableContentTypeEClass = null;
	private EClass requisitesTypeEClass = null;
	private EClass customCheckArtifactsTypeEClass = null;
	private EClass topologyTypeEClass = null;
	private EClass topologyType1EClass = null;
	private EClass filesTypeEClass = null;
	private EClass fileEClass = null;
	private EClass featuresTypeEClass = null;
	private EClass featureEClass = null;
	private EClass identityTypeEClass = null;
	private EClass referencedFeatureEClass = null;
	private EClass ifReqTypeEClass = null;
	private EClass featureTypeEClass = null;
	private EClass selectionRulesTypeEClass = null;
	private EClass featureSelectionRuleEClass = null;
	private EClass groupsTypeEClass = null;
	private EClass installationGroupEClass = null;
	private EClass featureSelectionsTypeEClass = null;
	private EClass featureSelectionTypeEClass = null;
	/**
	 * The enumerations and the data type are created after all classes, but each takes its ID from
	 * an IuddPackage constant, not from its place in that order.
	 */
	private EEnum standardRootUnitTypeEEnum = null;
	private EEnum selectionEEnum = null;
	private EEnum selectionRuleTypeEEnum = null;
	private EDataType rootUnitTypeEDataType = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private IuddPackageImpl() {
		// EPackageImpl's constructor records IuddFactory.eINSTANCE as this package's factory
		// instance, which getIuddFactory later casts back.
		super(eNS_URI, IuddFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers the whole class: once true, init() skips building and only looks the
	 * package up in the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static IuddPackage init() {
		// On a later or re-entrant call this returns whatever the registry holds under the
		// namespace URI. The cast throws if something other than an IuddPackage was registered
		// there.
		if (isInited)
			return (IuddPackage) EPackage.Registry.INSTANCE.getEPackage(IuddPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		IuddPackageImpl theIuddPackage = (IuddPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(IuddPackage.eNS_URI) instanceof IuddPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(IuddPackage.eNS_URI) : new IuddPackageImpl());

		// Set before the dependent packages are initialised. If one of them calls back into
		// init(), that call returns at the first check instead of starting the whole sequence
		// again and recursing.
		isInited = true;

		// Initialised first because many attributes below are typed with its ID, IDREF, string,
		// integer, boolean and hexBinary types, which initializePackageContents fetches from the
		// registry.
		XMLTypePackageImpl.init();

		// The packages that refer to each other are created, then initialised, together.
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(ResourcesPackage.eNS_URI) instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(ResourcesPackage.eNS_URI) : ResourcesPackage.eINSTANCE);

		// These must be initialised before the iudd contents are filled in.
		// initializePackageContents finds them only through the registry, and a package not
		// registered there would give null and make the following getter calls on it throw.
		TypesPackageImpl.init();
		SiuPackageImpl.init();
		BasePackageImpl.init();
		VersionPackageImpl.init();

		// Both packages create their classifiers before either initialises, because initialisation
		// wires cross-package types. The iudd topology references are typed with the resources
		// package's Target, which must already exist when iudd initialises.
		theIuddPackage.createPackageContents();
		theResourcesPackage.createPackageContents();

		theIuddPackage.initializePackageContents();
		theResourcesPackage.initializePackageContents();

		// Reached only after initializePackageContents has added supertypes, typed features, the
		// resource and the annotations, so the package is complete when frozen and returned.
		theIuddPackage.freeze();

		return theIuddPackage;
	}

	/**
	 * Returned to DocumentRootImpl.eStaticClass. Its annotations give it an empty XML name and
	 * kind mixed, unlike every other class here, which carries its own name.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 is a feature map typed EFeatureMapEntry with bounds 0..-1. Its annotation marks it
	 * as an element wildcard named ":mixed".
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a transient containment list of string-to-string map entries, annotated as the
	 * xmlns:prefix attribute. Index 2 follows the same pattern for xsi:schemaLocation.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * DocumentRootImpl.getRootIU reads through this. rootIU and rootCU are flagged transient,
	 * volatile and derived, with an upper bound of -2, Ecore's marker for an unspecified
	 * multiplicity.
	 */
	public EReference getDocumentRoot_RootIU() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_RootCU() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Target is abstract, so IuddFactoryImpl.create has no case for it. It is a separate class
	 * from the resources package's Target that the topology types hold.
	 */
	public EClass getTarget() {
		return targetEClass;
	}

	/**
	 * Index 0 is a required attribute typed XML ID with isID on, so EMF can resolve IDREF values
	 * that name a Target's id.
	 */
	public EAttribute getTarget_Id() {
		return (EAttribute) targetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * type is required and typed with the resource type from the types package, the same type
	 * ContainerInstallableUnit's hostingEnvType uses.
	 */
	public EAttribute getTarget_Type() {
		return (EAttribute) targetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Abstract, and added as the second supertype of ContainerInstallableUnit and SolutionModule,
	 * after siu's InstallableUnit. ContainerInstallableUnitImpl extends the siu implementation, so
	 * this class's list reaches it only by reflection.
	 */
	public EClass getAggregatedInstallableUnit() {
		return aggregatedInstallableUnitEClass;
	}

	/**
	 * ContainerInstallableUnitImpl.getInstallableUnit reads this feature. It is a 0..-1
	 * containment list of ConditionedIU, so it may be empty.
	 */
	public EReference getAggregatedInstallableUnit_InstallableUnit() {
		return (EReference) aggregatedInstallableUnitEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The configuration counterpart: abstract, second supertype of RootCU, with a 0..-1
	 * containment list of ConditionedCU at index 0.
	 */
	public EClass getAggregatedConfigurationUnit() {
		return aggregatedConfigurationUnitEClass;
	}

	public EReference getAggregatedConfigurationUnit_ConfigurationUnit() {
		return (EReference) aggregatedConfigurationUnitEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContainerInstallableUnit() {
		return containerInstallableUnitEClass;
	}

	/**
	 * Index 0 counts only this class's own features. getEStructuralFeatures leaves out those
	 * inherited from InstallableUnit and AggregatedInstallableUnit, so hostingEnvType is first
	 * even though the class has more features in all.
	 */
	public EAttribute getContainerInstallableUnit_HostingEnvType() {
		return (EAttribute) containerInstallableUnitEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Typed with siu's RequirementsType, not the iudd RequirementsType defined further down, which
	 * is why ContainerInstallableUnitImpl imports the siu one.
	 */
	public EReference getContainerInstallableUnit_Requirements() {
		return (EReference) containerInstallableUnitEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * SolutionModule declares no features of its own; everything it has comes from its two
	 * supertypes, so it has no feature getters here.
	 */
	public EClass getSolutionModule() {
		return solutionModuleEClass;
	}

	/**
	 * RootIU's only supertype is ContainerInstallableUnit. It therefore inherits hostingEnvType,
	 * requirements and the installableUnit list on top of the ten features at indexes 0 to 9.
	 */
	public EClass getRootIU() {
		return rootIUEClass;
	}

	public EAttribute getRootIU_TargetRef() {
		return (EAttribute) rootIUEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRootIU_LanguageBundle() {
		return (EAttribute) rootIUEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * rootInfo is RootIU's one required reference (bounds 1..1). The references from index 3 on
	 * are optional single containments.
	 */
	public EReference getRootIU_RootInfo() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRootIU_SelectableContent() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRootIU_Features() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRootIU_Groups() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRootIU_Requisites() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(6);
	}

	public EReference getRootIU_CustomCheckArtifacts() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(7);
	}

	public EReference getRootIU_Topology() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(8);
	}

	public EReference getRootIU_Files() {
		return (EReference) rootIUEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * RootCU extends siu's ConfigurationUnit and then AggregatedConfigurationUnit, so it inherits
	 * the configurationUnit list of ConditionedCU.
	 */
	public EClass getRootCU() {
		return rootCUEClass;
	}

	public EAttribute getRootCU_TargetRef() {
		return (EAttribute) rootCUEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRootCU_LanguageBundle() {
		return (EAttribute) rootCUEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Typed IdentityType1, not IdentityType. RootCU's identity is the class holding a single UUID,
	 * while Feature's identity uses IdentityType, with a name and display name.
	 */
	public EReference getRootCU_Identity() {
		return (EReference) rootCUEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRootCU_DisplayName() {
		return (EReference) rootCUEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRootCU_RootInfo() {
		return (EReference) rootCUEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRootCU_Topology() {
		return (EReference) rootCUEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRootCU_Files() {
		return (EReference) rootCUEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returned to IdentityType1Impl.eStaticClass. Its only feature is UUID, typed XML hexBinary,
	 * which EMF maps to byte[], the type IdentityType1Impl.getUUID casts to.
	 */
	public EClass getIdentityType1() {
		return identityType1EClass;
	}

	public EAttribute getIdentityType1_UUID() {
		return (EAttribute) identityType1EClass.getEStructuralFeatures().get(0);
	}

	public EClass getRootInfo() {
		return rootInfoEClass;
	}

	/**
	 * RootInfo's four attributes are annotated as XML elements, not attributes, so schemaVersion
	 * is written as a child element. It is required (1..1).
	 */
	public EAttribute getRootInfo_SchemaVersion() {
		return (EAttribute) rootInfoEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * build and size use the XML integer type, whose Java form is BigInteger. Both are optional.
	 */
	public EAttribute getRootInfo_Build() {
		return (EAttribute) rootInfoEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRootInfo_Size() {
		return (EAttribute) rootInfoEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Typed with RootUnitType, the data type created last in createPackageContents, not with the
	 * StandardRootUnitType enum directly.
	 */
	public EAttribute getRootInfo_Type() {
		return (EAttribute) rootInfoEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRootInfo_BigIcon() {
		return (EReference) rootInfoEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRootInfo_SmallIcon() {
		return (EReference) rootInfoEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * BigIconType and SmallIconType each have one feature at index 0: fileIdRef, a required IDREF
	 * attribute.
	 */
	public EClass getBigIconType() {
		return bigIconTypeEClass;
	}

	public EAttribute getBigIconType_FileIdRef() {
		return (EAttribute) bigIconTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSmallIconType() {
		return smallIconTypeEClass;
	}

	public EAttribute getSmallIconType_FileIdRef() {
		return (EAttribute) smallIconTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ConditionedIU has an optional string attribute, condition, and an optional IDREF attribute,
	 * targetRef, at indexes 0 and 1. Nine optional single containments follow at 2 to 10, typed
	 * with siu, iudd and referenced-unit classes.
	 */
	public EClass getConditionedIU() {
		return conditionedIUEClass;
	}

	public EAttribute getConditionedIU_Condition() {
		return (EAttribute) conditionedIUEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConditionedIU_TargetRef() {
		return (EAttribute) conditionedIUEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The feature is named sIU, but the annotations give its XML element the name SIU; cIU and sCU
	 * follow the same pattern.
	 */
	public EReference getConditionedIU_SIU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConditionedIU_CIU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(3);
	}

	public EReference getConditionedIU_SolutionModule() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * containedIU and containedCIU are both typed ReferencedIU, and federatedIU and federatedCIU
	 * are both typed FederatedIU. Within each pair only the name differs.
	 */
	public EReference getConditionedIU_ContainedIU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(5);
	}

	public EReference getConditionedIU_ContainedCIU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(6);
	}

	public EReference getConditionedIU_FederatedIU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(7);
	}

	public EReference getConditionedIU_FederatedCIU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(8);
	}

	public EReference getConditionedIU_SCU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(9);
	}

	public EReference getConditionedIU_ContainedCU() {
		return (EReference) conditionedIUEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * ConditionedCU repeats ConditionedIU's condition, targetRef, sCU and containedCU. Here they
	 * sit at indexes 0 to 3, not at 0, 1, 9 and 10 as in ConditionedIU, so the two classes'
	 * getters are not interchangeable.
	 */
	public EClass getConditionedCU() {
		return conditionedCUEClass;
	}

	public EAttribute getConditionedCU_Condition() {
		return (EAttribute) conditionedCUEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConditionedCU_TargetRef() {
		return (EAttribute) conditionedCUEClass.getEStructuralFeatures().get(1);
	}

	public EReference getConditionedCU_SCU() {
		return (EReference) conditionedCUEClass.getEStructuralFeatures().get(2);
	}

	public EReference getConditionedCU_ContainedCU() {
		return (EReference) conditionedCUEClass.getEStructuralFeatures().get(3);
	}

	public EClass getReferencedIU() {
		return referencedIUEClass;
	}

	/**
	 * iUName is a required XML ID, written as the IUName attribute. fileIdRef at index 1 is a
	 * required IDREF.
	 */
	public EAttribute getReferencedIU_IUName() {
		return (EAttribute) referencedIUEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReferencedIU_FileIdRef() {
		return (EAttribute) referencedIUEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * parameterMaps is an optional containment typed with the base package's Maps class.
	 */
	public EReference getReferencedIU_ParameterMaps() {
		return (EReference) referencedIUEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * featureSelections holds one optional FeatureSelectionsType, whose list of
	 * FeatureSelectionType pairs external names with a Selection value.
	 */
	public EReference getReferencedIU_FeatureSelections() {
		return (EReference) referencedIUEClass.getEStructuralFeatures().get(3);
	}

	public EReference getReferencedIU_AdditionalRequirements() {
		return (EReference) referencedIUEClass.getEStructuralFeatures().get(4);
	}

	public EClass getReferencedCU() {
		return referencedCUEClass;
	}

	/**
	 * cUName, written as the CUName attribute, is a required ID, and fileIdRef is a required
	 * IDREF. ReferencedCU has no references.
	 */
	public EAttribute getReferencedCU_CUName() {
		return (EAttribute) referencedCUEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReferencedCU_FileIdRef() {
		return (EAttribute) referencedCUEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFederatedIU() {
		return federatedIUEClass;
	}

	/**
	 * Read by FederatedIUImpl.getIUName. It is a required ID, written as the IUName attribute.
	 */
	public EAttribute getFederatedIU_IUName() {
		return (EAttribute) federatedIUEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * FederatedIUImpl.getAlternative returns this list. Its lower bound is 1, so the model asks
	 * for at least one AlternativeType.
	 */
	public EReference getFederatedIU_Alternative() {
		return (EReference) federatedIUEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAlternativeType() {
		return alternativeTypeEClass;
	}

	/**
	 * Each alternative contains exactly one base IUCheck (bounds 1..1).
	 */
	public EReference getAlternativeType_Iu() {
		return (EReference) alternativeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAdditionalRequirementsType() {
		return additionalRequirementsTypeEClass;
	}

	/**
	 * A 1..-1 containment list of TargetType. Each TargetType pairs a required targetRef IDREF
	 * with an optional iudd RequirementsType.
	 */
	public EReference getAdditionalRequirementsType_Target() {
		return (EReference) additionalRequirementsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTargetType() {
		return targetTypeEClass;
	}

	public EAttribute getTargetType_TargetRef() {
		return (EAttribute) targetTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTargetType_Requirements() {
		return (EReference) targetTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRequirementsType() {
		return requirementsTypeEClass;
	}

	/**
	 * The iudd RequirementsType holds a 1..-1 list of siu Requirement objects. It is a distinct
	 * class from siu's RequirementsType, which ContainerInstallableUnit uses.
	 */
	public EReference getRequirementsType_Requirement() {
		return (EReference) requirementsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSelectableContentType() {
		return selectableContentTypeEClass;
	}

	/**
	 * Also named installableUnit and typed ConditionedIU, like AggregatedInstallableUnit's list,
	 * but with a lower bound of 1 instead of 0.
	 */
	public EReference getSelectableContentType_InstallableUnit() {
		return (EReference) selectableContentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRequisitesType() {
		return requisitesTypeEClass;
	}

	/**
	 * requisites hold a 1..-1 containment list of ReferencedIU.
	 */
	public EReference getRequisitesType_ReferencedIU() {
		return (EReference) requisitesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCustomCheckArtifactsType() {
		return customCheckArtifactsTypeEClass;
	}

	/**
	 * CustomCheckArtifactsTypeImpl.getCustomCheckArtifact reads this list of siu
	 * CustomCheckArtifact, which needs at least one entry.
	 */
	public EReference getCustomCheckArtifactsType_CustomCheckArtifact() {
		return (EReference) customCheckArtifactsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTopologyType() {
		return topologyTypeEClass;
	}

	/**
	 * TopologyType and TopologyType1 have the same shape: each holds one 1..-1 list of the
	 * resources package's Target. RootIU's topology uses the first and RootCU's the second.
	 */
	public EReference getTopologyType_Target() {
		return (EReference) topologyTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTopologyType1() {
		return topologyType1EClass;
	}

	public EReference getTopologyType1_Target() {
		return (EReference) topologyType1EClass.getEStructuralFeatures().get(0);
	}

	public EClass getFilesType() {
		return filesTypeEClass;
	}

	/**
	 * FilesTypeImpl.getFile reads this 1..-1 list of File. RootIU and RootCU each hold an optional
	 * FilesType.
	 */
	public EReference getFilesType_File() {
		return (EReference) filesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFile() {
		return fileEClass;
	}

	/**
	 * FileImpl.getId and setId go through this required ID attribute. id, charEncoding and
	 * compression are XML attributes; pathname, length and checksum are child elements.
	 */
	public EAttribute getFile_Id() {
		return (EAttribute) fileEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFile_CharEncoding() {
		return (EAttribute) fileEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Unsettable, with default "false". When the attribute is absent, eGet gives the default,
	 * which FileImpl.isCompression unboxes, and FileImpl.isSetCompression tells an explicit false
	 * apart from an absent value.
	 */
	public EAttribute getFile_Compression() {
		return (EAttribute) fileEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Required, and typed with the base package's RelativePath data type.
	 */
	public EAttribute getFile_Pathname() {
		return (EAttribute) fileEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Typed XML integer, so FileImpl.getLength and setLength work with BigInteger. Optional.
	 */
	public EAttribute getFile_Length() {
		return (EAttribute) fileEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * checksum is an optional containment of the base CheckSum class, read by
	 * FileImpl.getChecksum.
	 */
	public EReference getFile_Checksum() {
		return (EReference) fileEClass.getEStructuralFeatures().get(5);
	}

	public EClass getFeaturesType() {
		return featuresTypeEClass;
	}

	public EReference getFeaturesType_Feature() {
		return (EReference) featuresTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the Feature class itself. The similarly named getFeature_Feature is Feature's nested
	 * list, and getFeaturesType_Feature is FeaturesType's list.
	 */
	public EClass getFeature() {
		return featureEClass;
	}

	/**
	 * featureID is a required XML ID attribute, read by FeatureImpl.getFeatureID.
	 */
	public EAttribute getFeature_FeatureID() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Unsettable boolean with default "false". FeatureImpl.isRequired unboxes what eGet returns,
	 * which is the default when the attribute is absent.
	 */
	public EAttribute getFeature_Required() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFeature_Identity() {
		return (EReference) featureEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature contains a 0..-1 list of further Feature objects, so features can nest to any depth.
	 */
	public EReference getFeature_Feature() {
		return (EReference) featureEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * A 0..-1 list of IDREF strings with isUnique off, so the same name may appear more than once.
	 * FeatureImpl.getIUNameRef returns it as an EList.
	 */
	public EAttribute getFeature_IUNameRef() {
		return (EAttribute) featureEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * A 0..-1 containment list of ReferencedFeature, read by FeatureImpl.getReferencedFeature.
	 */
	public EReference getFeature_ReferencedFeature() {
		return (EReference) featureEClass.getEStructuralFeatures().get(5);
	}

	public EReference getFeature_SelectionRules() {
		return (EReference) featureEClass.getEStructuralFeatures().get(6);
	}

	public EClass getIdentityType() {
		return identityTypeEClass;
	}

	/**
	 * IdentityType's name is a required string, written as a child element rather than an
	 * attribute.
	 */
	public EAttribute getIdentityType_Name() {
		return (EAttribute) identityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIdentityType_DisplayName() {
		return (EReference) identityTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getReferencedFeature() {
		return referencedFeatureEClass;
	}

	/**
	 * Unlike Feature's list of the same name, this IUNameRef is a single required IDREF attribute.
	 * externalName at index 1 is a required string.
	 */
	public EAttribute getReferencedFeature_IUNameRef() {
		return (EAttribute) referencedFeatureEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getReferencedFeature_ExternalName() {
		return (EAttribute) referencedFeatureEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ifReq is an optional containment of IfReqType.
	 */
	public EReference getReferencedFeature_IfReq() {
		return (EReference) referencedFeatureEClass.getEStructuralFeatures().get(2);
	}

	public EClass getIfReqType() {
		return ifReqTypeEClass;
	}

	/**
	 * An EReference, not an attribute: a 1..-1 containment list of FeatureType objects, each
	 * carrying its own featureIDRef string. IfReqTypeImpl.getFeatureIDRef returns this list.
	 */
	public EReference getIfReqType_FeatureIDRef() {
		return (EReference) ifReqTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFeatureType() {
		return featureTypeEClass;
	}

	/**
	 * In FeatureType, featureIDRef is a required IDREF string, read by
	 * FeatureTypeImpl.getFeatureIDRef.
	 */
	public EAttribute getFeatureType_FeatureIDRef() {
		return (EAttribute) featureTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Typed with the Selection enum, unsettable, with default "selected". FeatureSelectionType's
	 * selection has the same settings.
	 */
	public EAttribute getFeatureType_Selection() {
		return (EAttribute) featureTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSelectionRulesType() {
		return selectionRulesTypeEClass;
	}

	/**
	 * SelectionRulesType has four lists at indexes 0 to 3, each a 0..-1 containment of
	 * FeatureSelectionRule; only their names differ.
	 */
	public EReference getSelectionRulesType_SelectIfSelected() {
		return (EReference) selectionRulesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSelectionRulesType_SelectIfDeselected() {
		return (EReference) selectionRulesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSelectionRulesType_DeselectIfSelected() {
		return (EReference) selectionRulesTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getSelectionRulesType_DeselectIfDeselected() {
		return (EReference) selectionRulesTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFeatureSelectionRule() {
		return featureSelectionRuleEClass;
	}

	/**
	 * value is a required IDREF that holds the rule element's text. The class is annotated with
	 * kind simple and this feature with the name ":0", so value is neither an attribute nor a
	 * child element.
	 */
	public EAttribute getFeatureSelectionRule_Value() {
		return (EAttribute) featureSelectionRuleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ruleType uses the SelectionRuleType enum and defaults to "mandatory" when absent.
	 * FeatureSelectionRuleImpl.getRuleType casts the result of eGet to that enum.
	 */
	public EAttribute getFeatureSelectionRule_RuleType() {
		return (EAttribute) featureSelectionRuleEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGroupsType() {
		return groupsTypeEClass;
	}

	/**
	 * default is an optional IDREF attribute. The group list at index 1 needs at least one
	 * InstallationGroup.
	 */
	public EAttribute getGroupsType_Default() {
		return (EAttribute) groupsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGroupsType_Group() {
		return (EReference) groupsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInstallationGroup() {
		return installationGroupEClass;
	}

	public EAttribute getInstallationGroup_GroupName() {
		return (EAttribute) installationGroupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInstallationGroup_Description() {
		return (EReference) installationGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * This list holds FeatureType objects, each a featureIDRef plus a selection, not Feature
	 * definitions. It may be empty.
	 */
	public EReference getInstallationGroup_Feature() {
		return (EReference) installationGroupEClass.getEStructuralFeatures().get(2);
	}

	public EClass getFeatureSelectionsType() {
		return featureSelectionsTypeEClass;
	}

	/**
	 * externalInstallGroup is an optional string attribute. The featureSelection list at index 1
	 * may be empty.
	 */
	public EAttribute getFeatureSelectionsType_ExternalInstallGroup() {
		return (EAttribute) featureSelectionsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFeatureSelectionsType_FeatureSelection() {
		return (EReference) featureSelectionsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFeatureSelectionType() {
		return featureSelectionTypeEClass;
	}

	/**
	 * externalName is a required string attribute. selection at index 1 is the Selection enum,
	 * defaulting to "selected".
	 */
	public EAttribute getFeatureSelectionType_ExternalName() {
		return (EAttribute) featureSelectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFeatureSelectionType_Selection() {
		return (EAttribute) featureSelectionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Holds the literals OFFERING, ASSEMBLY, COMMON_COMPONENT and LANGUAGE_COMMON_COMPONENT, added
	 * in that order in initializePackageContents.
	 */
	public EEnum getStandardRootUnitType() {
		return standardRootUnitTypeEEnum;
	}

	/**
	 * Two literals, added as NOT_SELECTED then SELECTED.
	 */
	public EEnum getSelection() {
		return selectionEEnum;
	}

	/**
	 * Two literals, added as MANDATORY then ADVISORY.
	 */
	public EEnum getSelectionRuleType() {
		return selectionRuleTypeEEnum;
	}

	/**
	 * Its instance class is Object. Its annotation lists StandardRootUnitType and the XML string
	 * type as member types, so a value may be one of that enum's literals or other text.
	 */
	public EDataType getRootUnitType() {
		return rootUnitTypeEDataType;
	}

	/**
	 * getEFactoryInstance returns the factory handed to the constructor.
	 */
	public IuddFactory getIuddFactory() {
		return (IuddFactory) getEFactoryInstance();
	}

	/**
	 * Guards the create step so the classifiers are built only once. A second call would otherwise
	 * replace classifier objects that the getters and other packages already hold.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes the classifier ID constant from IuddPackage, and
		// IuddFactoryImpl.create switches on that same ID to choose the Impl class.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		// The second argument is the feature ID. Features are appended in call order, so these
		// numbers are also the positions the getters pass to get(), and a getter's cast must match
		// the create call used at that position.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);

		// Abstract classes such as Target are created like any other; initEClass sets them
		// abstract later.
		targetEClass = createEClass(TARGET);
		createEAttribute(targetEClass, 0);
		createEAttribute(targetEClass, 1);

		aggregatedInstallableUnitEClass = createEClass(AGGREGATED_INSTALLABLE_UNIT);
		createEReference(aggregatedInstallableUnitEClass, 0);

		aggregatedConfigurationUnitEClass = createEClass(AGGREGATED_CONFIGURATION_UNIT);
		createEReference(aggregatedConfigurationUnitEClass, 0);

		containerInstallableUnitEClass = createEClass(CONTAINER_INSTALLABLE_UNIT);
		createEAttribute(containerInstallableUnitEClass, 0);
		createEReference(containerInstallableUnitEClass, 1);

		// SolutionModule gets no features here; only its supertypes give it any.
		solutionModuleEClass = createEClass(SOLUTION_MODULE);

		// Two attributes at 0 and 1 and then references at 2 to 9, the same split as
		// getRootIU_TargetRef through getRootIU_Files.
		rootIUEClass = createEClass(ROOT_IU);
		createEAttribute(rootIUEClass, 0);
		createEAttribute(rootIUEClass, 1);
		createEReference(rootIUEClass, 2);
		createEReference(rootIUEClass, 3);
		createEReference(rootIUEClass, 4);
		createEReference(rootIUEClass, 5);
		createEReference(rootIUEClass, 6);
		createEReference(rootIUEClass, 7);
		createEReference(rootIUEClass, 8);
		createEReference(rootIUEClass, 9);

		rootCUEClass = createEClass(ROOT_CU);
		createEAttribute(rootCUEClass, 0);
		createEAttribute(rootCUEClass, 1);
		createEReference(rootCUEClass, 2);
		createEReference(rootCUEClass, 3);
		createEReference(rootCUEClass, 4);
		createEReference(rootCUEClass, 5);
		createEReference(rootCUEClass, 6);

		identityType1EClass = createEClass(IDENTITY_TYPE1);
		createEAttribute(identityType1EClass, 0);

		rootInfoEClass = createEClass(ROOT_INFO);
		createEAttribute(rootInfoEClass, 0);
		createEAttribute(rootInfoEClass, 1);
		createEAttribute(rootInfoEClass, 2);
		createEAttribute(rootInfoEClass, 3);
		createEReference(rootInfoEClass, 4);
		createEReference(rootInfoEClass, 5);

		bigIconTypeEClass = createEClass(BIG_ICON_TYPE);
		createEAttribute(bigIconTypeEClass, 0);

		smallIconTypeEClass = createEClass(SMALL_ICON_TYPE);
		createEAttribute(smallIconTypeEClass, 0);

		// Indexes 0 and 1 are attributes and 2 to 10 references, matching the EAttribute and
		// EReference casts in the ConditionedIU getters.
		conditionedIUEClass = createEClass(CONDITIONED_IU);
		createEAttribute(conditionedIUEClass, 0);
		createEAttribute(conditionedIUEClass, 1);
		createEReference(conditionedIUEClass, 2);
		createEReference(conditionedIUEClass, 3);
		createEReference(conditionedIUEClass, 4);
		createEReference(conditionedIUEClass, 5);
		createEReference(conditionedIUEClass, 6);
		createEReference(conditionedIUEClass, 7);
		createEReference(conditionedIUEClass, 8);
		createEReference(conditionedIUEClass, 9);
		createEReference(conditionedIUEClass, 10);

		conditionedCUEClass = createEClass(CONDITIONED_CU);
		createEAttribute(conditionedCUEClass, 0);
		createEAttribute(conditionedCUEClass, 1);
		createEReference(conditionedCUEClass, 2);
		createEReference(conditionedCUEClass, 3);

		referencedIUEClass = createEClass(REFERENCED_IU);
		createEAttribute(referencedIUEClass, 0);
		createEAttribute(referencedIUEClass, 1);
		createEReference(referencedIUEClass, 2);
		createEReference(referencedIUEClass, 3);
		createEReference(referencedIUEClass, 4);

		referencedCUEClass = createEClass(REFERENCED_CU);
		createEAttribute(referencedCUEClass, 0);
		createEAttribute(referencedCUEClass, 1);

		federatedIUEClass = createEClass(FEDERATED_IU);
		createEAttribute(federatedIUEClass, 0);
		createEReference(federatedIUEClass, 1);

		alternativeTypeEClass = createEClass(ALTERNATIVE_TYPE);
		createEReference(alternativeTypeEClass, 0);

		additionalRequirementsTypeEClass = createEClass(ADDITIONAL_REQUIREMENTS_TYPE);
		createEReference(additionalRequirementsTypeEClass, 0);

		targetTypeEClass = createEClass(TARGET_TYPE);
		createEAttribute(targetTypeEClass, 0);
		createEReference(targetTypeEClass, 1);

		requirementsTypeEClass = createEClass(REQUIREMENTS_TYPE);
		createEReference(requirementsTypeEClass, 0);

		selectableContentTypeEClass = createEClass(SELECTABLE_CONTENT_TYPE);
		createEReference(selectableContentTypeEClass, 0);

		requisitesTypeEClass = createEClass(REQUISITES_TYPE);
		createEReference(requisitesTypeEClass, 0);

		customCheckArtifactsTypeEClass = createEClass(CUSTOM_CHECK_ARTIFACTS_TYPE);
		createEReference(customCheckArtifactsTypeEClass, 0);

		topologyTypeEClass = createEClass(TOPOLOGY_TYPE);
		createEReference(topologyTypeEClass, 0);

		topologyType1EClass = createEClass(TOPOLOGY_TYPE1);
		createEReference(topologyType1EClass, 0);

		filesTypeEClass = createEClass(FILES_TYPE);
		createEReference(filesTypeEClass, 0);

		fileEClass = createEClass(FILE);
		createEAttribute(fileEClass, 0);
		createEAttribute(fileEClass, 1);
		createEAttribute(fileEClass, 2);
		createEAttribute(fileEClass, 3);
		createEAttribute(fileEClass, 4);
		createEReference(fileEClass, 5);

		featuresTypeEClass = createEClass(FEATURES_TYPE);
		createEReference(featuresTypeEClass, 0);

		featureEClass = createEClass(FEATURE);
		createEAttribute(featureEClass, 0);
		createEAttribute(featureEClass, 1);
		createEReference(featureEClass, 2);
		createEReference(featureEClass, 3);
		// The one class in which an attribute follows references. Index 4 is created as an
		// EAttribute, which is why getFeature_IUNameRef casts to EAttribute while its neighbours
		// cast to EReference.
		createEAttribute(featureEClass, 4);
		createEReference(featureEClass, 5);
		createEReference(featureEClass, 6);

		identityTypeEClass = createEClass(IDENTITY_TYPE);
		createEAttribute(identityTypeEClass, 0);
		createEReference(identityTypeEClass, 1);

		referencedFeatureEClass = createEClass(REFERENCED_FEATURE);
		createEAttribute(referencedFeatureEClass, 0);
		createEAttribute(referencedFeatureEClass, 1);
		createEReference(referencedFeatureEClass, 2);

		ifReqTypeEClass = createEClass(IF_REQ_TYPE);
		createEReference(ifReqTypeEClass, 0);

		featureTypeEClass = createEClass(FEATURE_TYPE);
		createEAttribute(featureTypeEClass, 0);
		createEAttribute(featureTypeEClass, 1);

		selectionRulesTypeEClass = createEClass(SELECTION_RULES_TYPE);
		createEReference(selectionRulesTypeEClass, 0);
		createEReference(selectionRulesTypeEClass, 1);
		createEReference(selectionRulesTypeEClass, 2);
		createEReference(selectionRulesTypeEClass, 3);

		featureSelectionRuleEClass = createEClass(FEATURE_SELECTION_RULE);
		createEAttribute(featureSelectionRuleEClass, 0);
		createEAttribute(featureSelectionRuleEClass, 1);

		groupsTypeEClass = createEClass(GROUPS_TYPE);
		createEAttribute(groupsTypeEClass, 0);
		createEReference(groupsTypeEClass, 1);

		installationGroupEClass = createEClass(INSTALLATION_GROUP);
		createEAttribute(installationGroupEClass, 0);
		createEReference(installationGroupEClass, 1);
		createEReference(installationGroupEClass, 2);

		featureSelectionsTypeEClass = createEClass(FEATURE_SELECTIONS_TYPE);
		createEAttribute(featureSelectionsTypeEClass, 0);
		createEReference(featureSelectionsTypeEClass, 1);

		featureSelectionTypeEClass = createEClass(FEATURE_SELECTION_TYPE);
		createEAttribute(featureSelectionTypeEClass, 0);
		createEAttribute(featureSelectionTypeEClass, 1);

		// The enums and the data type join the same classifier list as the classes, each under its
		// own ID constant.
		standardRootUnitTypeEEnum = createEEnum(STANDARD_ROOT_UNIT_TYPE);
		selectionEEnum = createEEnum(SELECTION);
		selectionRuleTypeEEnum = createEEnum(SELECTION_RULE_TYPE);
		rootUnitTypeEDataType = createEDataType(ROOT_UNIT_TYPE);
	}

	/**
	 * Tracks the second phase on its own. It reads every classifier field, so
	 * createPackageContents must already have run.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the classifiers and features; runs once, after createPackageContents.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and URI come from the IuddPackage constants; the URI is the one the
		// constructor registered under.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These lookups find only packages already in the registry, which init() ensures by
		// initialising each of them first. A missing one would give null here.
		TypesPackage theTypesPackage = (TypesPackage) EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);
		SiuPackage theSiuPackage = (SiuPackage) EPackage.Registry.INSTANCE.getEPackage(SiuPackage.eNS_URI);
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);
		VersionPackage theVersionPackage = (VersionPackage) EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI);
		ResourcesPackage theResourcesPackage = (ResourcesPackage) EPackage.Registry.INSTANCE.getEPackage(ResourcesPackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// siu's InstallableUnit is added first, matching ContainerInstallableUnitImpl's Java
		// superclass InstallableUnitImpl; AggregatedInstallableUnit comes second and brings the
		// installableUnit list.
		containerInstallableUnitEClass.getESuperTypes().add(theSiuPackage.getInstallableUnit());
		containerInstallableUnitEClass.getESuperTypes().add(getAggregatedInstallableUnit());
		solutionModuleEClass.getESuperTypes().add(theSiuPackage.getInstallableUnit());
		solutionModuleEClass.getESuperTypes().add(getAggregatedInstallableUnit());
		// RootIU's single supertype is ContainerInstallableUnit, so it also inherits from both of
		// that class's supertypes.
		rootIUEClass.getESuperTypes().add(getContainerInstallableUnit());
		// RootCU mirrors the installable side: siu's ConfigurationUnit first, then
		// AggregatedConfigurationUnit.
		rootCUEClass.getESuperTypes().add(theSiuPackage.getConfigurationUnit());
		rootCUEClass.getESuperTypes().add(getAggregatedConfigurationUnit());

		// The three flags are isAbstract, isInterface and isGenerated. DocumentRoot is concrete,
		// so the factory can create it.
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// No container class is passed. The flags leave the feature changeable, not unsettable,
		// not an ID, not unique and ordered, so duplicate entries are allowed.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		// The flags after the container class are isTransient, isVolatile, isChangeable,
		// isContainment, isResolveProxies, isUnsettable, isUnique, isDerived and isOrdered. Here
		// transient and containment are on, and proxy resolution is off.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_RootIU(), getRootIU(), null, "rootIU", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_RootCU(), getRootCU(), null, "rootCU", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		// isAbstract is true for Target and for the two aggregated classes below; these are the
		// three classes IuddFactoryImpl.create cannot make.
		initEClass(targetEClass, Target.class, "Target", true, false, true);
		// The flags after the container class are isTransient, isVolatile, isChangeable,
		// isUnsettable, isID, isUnique, isDerived and isOrdered. isID is on here, as for each
		// attribute typed XML ID in this package.
		initEAttribute(getTarget_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, Target.class, false, false, true, false, true, true, false, true);
		initEAttribute(getTarget_Type(), theTypesPackage.getResourceType(), "type", null, 1, 1, Target.class, false, false, true, false, false, true, false, true);

		initEClass(aggregatedInstallableUnitEClass, AggregatedInstallableUnit.class, "AggregatedInstallableUnit", true, false, true);
		// The pattern used for nearly every reference below: changeable containment, no proxy
		// resolution, unique and ordered, differing only in type and bounds.
		initEReference(getAggregatedInstallableUnit_InstallableUnit(), getConditionedIU(), null, "installableUnit", null, 0, -1, null, false, false, true, true, false, false, true, false, true);

		initEClass(aggregatedConfigurationUnitEClass, AggregatedConfigurationUnit.class, "AggregatedConfigurationUnit", true, false, true);
		initEReference(getAggregatedConfigurationUnit_ConfigurationUnit(), getConditionedCU(), null, "configurationUnit", null, 0, -1, null, false, false, true, true, false, false, true, false, true);

		// ContainerInstallableUnit is concrete, and its Java instance class is the
		// ContainerInstallableUnit interface that ContainerInstallableUnitImpl implements.
		initEClass(containerInstallableUnitEClass, ContainerInstallableUnit.class, "ContainerInstallableUnit", false, false, true);
		initEAttribute(getContainerInstallableUnit_HostingEnvType(), theTypesPackage.getResourceType(), "hostingEnvType", null, 0, 1, ContainerInstallableUnit.class, false, false, true, false, false, true, false, true);
		initEReference(getContainerInstallableUnit_Requirements(), theSiuPackage.getRequirementsType(), null, "requirements", null, 0, 1, ContainerInstallableUnit.class, false, false, true, true, false, false, true, false, true);

		initEClass(solutionModuleEClass, SolutionModule.class, "SolutionModule", false, false, true);

		initEClass(rootIUEClass, RootIU.class, "RootIU", false, false, true);
		// targetRef is an optional IDREF, a string naming an ID attribute such as a Target's id.
		initEAttribute(getRootIU_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 0, 1, RootIU.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRootIU_LanguageBundle(), theXMLTypePackage.getString(), "languageBundle", null, 0, 1, RootIU.class, false, false, true, false, false, true, false, true);
		initEReference(getRootIU_RootInfo(), getRootInfo(), null, "rootInfo", null, 1, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_SelectableContent(), getSelectableContentType(), null, "selectableContent", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_Features(), getFeaturesType(), null, "features", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_Groups(), getGroupsType(), null, "groups", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_Requisites(), getRequisitesType(), null, "requisites", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_CustomCheckArtifacts(), getCustomCheckArtifactsType(), null, "customCheckArtifacts", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_Topology(), getTopologyType(), null, "topology", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootIU_Files(), getFilesType(), null, "files", null, 0, 1, RootIU.class, false, false, true, true, false, false, true, false, true);

		initEClass(rootCUEClass, RootCU.class, "RootCU", false, false, true);
		initEAttribute(getRootCU_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 0, 1, RootCU.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRootCU_LanguageBundle(), theXMLTypePackage.getString(), "languageBundle", null, 0, 1, RootCU.class, false, false, true, false, false, true, false, true);
		initEReference(getRootCU_Identity(), getIdentityType1(), null, "identity", null, 1, 1, RootCU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootCU_DisplayName(), theBasePackage.getDisplayElement(), null, "displayName", null, 0, 1, RootCU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootCU_RootInfo(), getRootInfo(), null, "rootInfo", null, 1, 1, RootCU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootCU_Topology(), getTopologyType1(), null, "topology", null, 0, 1, RootCU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootCU_Files(), getFilesType(), null, "files", null, 0, 1, RootCU.class, false, false, true, true, false, false, true, false, true);

		initEClass(identityType1EClass, IdentityType1.class, "IdentityType1", false, false, true);
		initEAttribute(getIdentityType1_UUID(), theXMLTypePackage.getHexBinary(), "uUID", null, 1, 1, IdentityType1.class, false, false, true, false, false, true, false, true);

		initEClass(rootInfoEClass, RootInfo.class, "RootInfo", false, false, true);
		initEAttribute(getRootInfo_SchemaVersion(), theXMLTypePackage.getString(), "schemaVersion", null, 1, 1, RootInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRootInfo_Build(), theXMLTypePackage.getInteger(), "build", null, 0, 1, RootInfo.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRootInfo_Size(), theXMLTypePackage.getInteger(), "size", null, 0, 1, RootInfo.class, false, false, true, false, false, true, false, true);
		// type is typed with RootUnitType, this package's data type, not with StandardRootUnitType
		// directly.
		initEAttribute(getRootInfo_Type(), getRootUnitType(), "type", null, 0, 1, RootInfo.class, false, false, true, false, false, true, false, true);
		initEReference(getRootInfo_BigIcon(), getBigIconType(), null, "bigIcon", null, 0, 1, RootInfo.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRootInfo_SmallIcon(), getSmallIconType(), null, "smallIcon", null, 0, 1, RootInfo.class, false, false, true, true, false, false, true, false, true);

		initEClass(bigIconTypeEClass, BigIconType.class, "BigIconType", false, false, true);
		initEAttribute(getBigIconType_FileIdRef(), theXMLTypePackage.getIDREF(), "fileIdRef", null, 1, 1, BigIconType.class, false, false, true, false, false, true, false, true);

		initEClass(smallIconTypeEClass, SmallIconType.class, "SmallIconType", false, false, true);
		initEAttribute(getSmallIconType_FileIdRef(), theXMLTypePackage.getIDREF(), "fileIdRef", null, 1, 1, SmallIconType.class, false, false, true, false, false, true, false, true);

		initEClass(conditionedIUEClass, ConditionedIU.class, "ConditionedIU", false, false, true);
		initEAttribute(getConditionedIU_Condition(), theXMLTypePackage.getString(), "condition", null, 0, 1, ConditionedIU.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConditionedIU_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 0, 1, ConditionedIU.class, false, false, true, false, false, true, false, true);
		initEReference(getConditionedIU_SIU(), theSiuPackage.getSmallestInstallableUnit(), null, "sIU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_CIU(), getContainerInstallableUnit(), null, "cIU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_SolutionModule(), getSolutionModule(), null, "solutionModule", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_ContainedIU(), getReferencedIU(), null, "containedIU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_ContainedCIU(), getReferencedIU(), null, "containedCIU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_FederatedIU(), getFederatedIU(), null, "federatedIU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_FederatedCIU(), getFederatedIU(), null, "federatedCIU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_SCU(), theSiuPackage.getSmallestConfigurationUnit(), null, "sCU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedIU_ContainedCU(), getReferencedCU(), null, "containedCU", null, 0, 1, ConditionedIU.class, false, false, true, true, false, false, true, false, true);

		initEClass(conditionedCUEClass, ConditionedCU.class, "ConditionedCU", false, false, true);
		initEAttribute(getConditionedCU_Condition(), theXMLTypePackage.getString(), "condition", null, 0, 1, ConditionedCU.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConditionedCU_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 0, 1, ConditionedCU.class, false, false, true, false, false, true, false, true);
		initEReference(getConditionedCU_SCU(), theSiuPackage.getSmallestConfigurationUnit(), null, "sCU", null, 0, 1, ConditionedCU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getConditionedCU_ContainedCU(), getReferencedCU(), null, "containedCU", null, 0, 1, ConditionedCU.class, false, false, true, true, false, false, true, false, true);

		initEClass(referencedIUEClass, ReferencedIU.class, "ReferencedIU", false, false, true);
		// iUName is an ID attribute, and like fileIdRef it is required.
		initEAttribute(getReferencedIU_IUName(), theXMLTypePackage.getID(), "iUName", null, 1, 1, ReferencedIU.class, false, false, true, false, true, true, false, true);
		initEAttribute(getReferencedIU_FileIdRef(), theXMLTypePackage.getIDREF(), "fileIdRef", null, 1, 1, ReferencedIU.class, false, false, true, false, false, true, false, true);
		initEReference(getReferencedIU_ParameterMaps(), theBasePackage.getMaps(), null, "parameterMaps", null, 0, 1, ReferencedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getReferencedIU_FeatureSelections(), getFeatureSelectionsType(), null, "featureSelections", null, 0, 1, ReferencedIU.class, false, false, true, true, false, false, true, false, true);
		initEReference(getReferencedIU_AdditionalRequirements(), getAdditionalRequirementsType(), null, "additionalRequirements", null, 0, 1, ReferencedIU.class, false, false, true, true, false, false, true, false, true);

		initEClass(referencedCUEClass, ReferencedCU.class, "ReferencedCU", false, false, true);
		initEAttribute(getReferencedCU_CUName(), theXMLTypePackage.getID(), "cUName", null, 1, 1, ReferencedCU.class, false, false, true, false, true, true, false, true);
		initEAttribute(getReferencedCU_FileIdRef(), theXMLTypePackage.getIDREF(), "fileIdRef", null, 1, 1, ReferencedCU.class, false, false, true, false, false, true, false, true);

		initEClass(federatedIUEClass, FederatedIU.class, "FederatedIU", false, false, true);
		initEAttribute(getFederatedIU_IUName(), theXMLTypePackage.getID(), "iUName", null, 1, 1, FederatedIU.class, false, false, true, false, true, true, false, true);
		// With bounds 1..-1, a FederatedIU needs at least one alternative.
		initEReference(getFederatedIU_Alternative(), getAlternativeType(), null, "alternative", null, 1, -1, FederatedIU.class, false, false, true, true, false, false, true, false, true);

		initEClass(alternativeTypeEClass, AlternativeType.class, "AlternativeType", false, false, true);
		initEReference(getAlternativeType_Iu(), theBasePackage.getIUCheck(), null, "iu", null, 1, 1, AlternativeType.class, false, false, true, true, false, false, true, false, true);

		initEClass(additionalRequirementsTypeEClass, AdditionalRequirementsType.class, "AdditionalRequirementsType", false, false, true);
		initEReference(getAdditionalRequirementsType_Target(), getTargetType(), null, "target", null, 1, -1, AdditionalRequirementsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(targetTypeEClass, TargetType.class, "TargetType", false, false, true);
		initEAttribute(getTargetType_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 1, 1, TargetType.class, false, false, true, false, false, true, false, true);
		initEReference(getTargetType_Requirements(), getRequirementsType(), null, "requirements", null, 0, 1, TargetType.class, false, false, true, true, false, false, true, false, true);

		initEClass(requirementsTypeEClass, RequirementsType.class, "RequirementsType", false, false, true);
		initEReference(getRequirementsType_Requirement(), theSiuPackage.getRequirement(), null, "requirement", null, 1, -1, RequirementsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(selectableContentTypeEClass, SelectableContentType.class, "SelectableContentType", false, false, true);
		initEReference(getSelectableContentType_InstallableUnit(), getConditionedIU(), null, "installableUnit", null, 1, -1, SelectableContentType.class, false, false, true, true, false, false, true, false, true);

		initEClass(requisitesTypeEClass, RequisitesType.class, "RequisitesType", false, false, true);
		initEReference(getRequisitesType_ReferencedIU(), getReferencedIU(), null, "referencedIU", null, 1, -1, RequisitesType.class, false, false, true, true, false, false, true, false, true);

		initEClass(customCheckArtifactsTypeEClass, CustomCheckArtifactsType.class, "CustomCheckArtifactsType", false, false, true);
		initEReference(getCustomCheckArtifactsType_CustomCheckArtifact(), theSiuPackage.getCustomCheckArtifact(), null, "customCheckArtifact", null, 1, -1, CustomCheckArtifactsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(topologyTypeEClass, TopologyType.class, "TopologyType", false, false, true);
		initEReference(getTopologyType_Target(), theResourcesPackage.getTarget(), null, "target", null, 1, -1, TopologyType.class, false, false, true, true, false, false, true, false, true);

		initEClass(topologyType1EClass, TopologyType1.class, "TopologyType1", false, false, true);
		initEReference(getTopologyType1_Target(), theResourcesPackage.getTarget(), null, "target", null, 1, -1, TopologyType1.class, false, false, true, true, false, false, true, false, true);

		initEClass(filesTypeEClass, FilesType.class, "FilesType", false, false, true);
		initEReference(getFilesType_File(), getFile(), null, "file", null, 1, -1, FilesType.class, false, false, true, true, false, false, true, false, true);

		initEClass(fileEClass, File.class, "File", false, false, true);
		initEAttribute(getFile_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, File.class, false, false, true, false, true, true, false, true);
		initEAttribute(getFile_CharEncoding(), theXMLTypePackage.getString(), "charEncoding", null, 0, 1, File.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFile_Compression(), theXMLTypePackage.getBoolean(), "compression", "false", 0, 1, File.class, false, false, true, true, false, true, false, true);
		initEAttribute(getFile_Pathname(), theBasePackage.getRelativePath(), "pathname", null, 1, 1, File.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFile_Length(), theXMLTypePackage.getInteger(), "length", null, 0, 1, File.class, false, false, true, false, false, true, false, true);
		initEReference(getFile_Checksum(), theBasePackage.getCheckSum(), null, "checksum", null, 0, 1, File.class, false, false, true, true, false, false, true, false, true);

		initEClass(featuresTypeEClass, FeaturesType.class, "FeaturesType", false, false, true);
		initEReference(getFeaturesType_Feature(), getFeature(), null, "feature", null, 1, -1, FeaturesType.class, false, false, true, true, false, false, true, false, true);

		// Feature is concrete, with Java instance class Feature, which FeatureImpl implements.
		initEClass(featureEClass, Feature.class, "Feature", false, false, true);
		initEAttribute(getFeature_FeatureID(), theXMLTypePackage.getID(), "featureID", null, 1, 1, Feature.class, false, false, true, false, true, true, false, true);
		// The default "false" and isUnsettable on let eIsSet tell an explicit false from an absent
		// attribute, while eGet gives false either way.
		initEAttribute(getFeature_Required(), theXMLTypePackage.getBoolean(), "required", "false", 0, 1, Feature.class, false, false, true, true, false, true, false, true);
		initEReference(getFeature_Identity(), getIdentityType(), null, "identity", null, 1, 1, Feature.class, false, false, true, true, false, false, true, false, true);
		initEReference(getFeature_Feature(), getFeature(), null, "feature", null, 0, -1, Feature.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getFeature_IUNameRef(), theXMLTypePackage.getIDREF(), "iUNameRef", null, 0, -1, Feature.class, false, false, true, false, false, false, false, true);
		initEReference(getFeature_ReferencedFeature(), getReferencedFeature(), null, "referencedFeature", null, 0, -1, Feature.class, false, false, true, true, false, false, true, false, true);
		initEReference(getFeature_SelectionRules(), getSelectionRulesType(), null, "selectionRules", null, 0, 1, Feature.class, false, false, true, true, false, false, true, false, true);

		initEClass(identityTypeEClass, IdentityType.class, "IdentityType", false, false, true);
		initEAttribute(getIdentityType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, IdentityType.class, false, false, true, false, false, true, false, true);
		initEReference(getIdentityType_DisplayName(), theBasePackage.getDisplayElement(), null, "displayName", null, 0, 1, IdentityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(referencedFeatureEClass, ReferencedFeature.class, "ReferencedFeature", false, false, true);
		initEAttribute(getReferencedFeature_IUNameRef(), theXMLTypePackage.getIDREF(), "iUNameRef", null, 1, 1, ReferencedFeature.class, false, false, true, false, false, true, false, true);
		initEAttribute(getReferencedFeature_ExternalName(), theXMLTypePackage.getString(), "externalName", null, 1, 1, ReferencedFeature.class, false, false, true, false, false, true, false, true);
		initEReference(getReferencedFeature_IfReq(), getIfReqType(), null, "ifReq", null, 0, 1, ReferencedFeature.class, false, false, true, true, false, false, true, false, true);

		initEClass(ifReqTypeEClass, IfReqType.class, "IfReqType", false, false, true);
		initEReference(getIfReqType_FeatureIDRef(), getFeatureType(), null, "featureIDRef", null, 1, -1, IfReqType.class, false, false, true, true, false, false, true, false, true);

		initEClass(featureTypeEClass, FeatureType.class, "FeatureType", false, false, true);
		initEAttribute(getFeatureType_FeatureIDRef(), theXMLTypePackage.getIDREF(), "featureIDRef", null, 1, 1, FeatureType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFeatureType_Selection(), getSelection(), "selection", "selected", 0, 1, FeatureType.class, false, false, true, true, false, true, false, true);

		initEClass(selectionRulesTypeEClass, SelectionRulesType.class, "SelectionRulesType", false, false, true);
		initEReference(getSelectionRulesType_SelectIfSelected(), getFeatureSelectionRule(), null, "selectIfSelected", null, 0, -1, SelectionRulesType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSelectionRulesType_SelectIfDeselected(), getFeatureSelectionRule(), null, "selectIfDeselected", null, 0, -1, SelectionRulesType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSelectionRulesType_DeselectIfSelected(), getFeatureSelectionRule(), null, "deselectIfSelected", null, 0, -1, SelectionRulesType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSelectionRulesType_DeselectIfDeselected(), getFeatureSelectionRule(), null, "deselectIfDeselected", null, 0, -1, SelectionRulesType.class, false, false, true, true, false, false, true, false, true);

		initEClass(featureSelectionRuleEClass, FeatureSelectionRule.class, "FeatureSelectionRule", false, false, true);
		initEAttribute(getFeatureSelectionRule_Value(), theXMLTypePackage.getIDREF(), "value", null, 1, 1, FeatureSelectionRule.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFeatureSelectionRule_RuleType(), getSelectionRuleType(), "ruleType", "mandatory", 0, 1, FeatureSelectionRule.class, false, false, true, true, false, true, false, true);

		initEClass(groupsTypeEClass, GroupsType.class, "GroupsType", false, false, true);
		initEAttribute(getGroupsType_Default(), theXMLTypePackage.getIDREF(), "default", null, 0, 1, GroupsType.class, false, false, true, false, false, true, false, true);
		// group requires at least one InstallationGroup, while the default attribute stays
		// optional.
		initEReference(getGroupsType_Group(), getInstallationGroup(), null, "group", null, 1, -1, GroupsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(installationGroupEClass, InstallationGroup.class, "InstallationGroup", false, false, true);
		initEAttribute(getInstallationGroup_GroupName(), theXMLTypePackage.getID(), "groupName", null, 1, 1, InstallationGroup.class, false, false, true, false, true, true, false, true);
		initEReference(getInstallationGroup_Description(), theBasePackage.getDisplayElement(), null, "description", null, 0, 1, InstallationGroup.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallationGroup_Feature(), getFeatureType(), null, "feature", null, 0, -1, InstallationGroup.class, false, false, true, true, false, false, true, false, true);

		initEClass(featureSelectionsTypeEClass, FeatureSelectionsType.class, "FeatureSelectionsType", false, false, true);
		initEAttribute(getFeatureSelectionsType_ExternalInstallGroup(), theXMLTypePackage.getString(), "externalInstallGroup", null, 0, 1, FeatureSelectionsType.class, false, false, true, false, false, true, false, true);
		initEReference(getFeatureSelectionsType_FeatureSelection(), getFeatureSelectionType(), null, "featureSelection", null, 0, -1, FeatureSelectionsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(featureSelectionTypeEClass, FeatureSelectionType.class, "FeatureSelectionType", false, false, true);
		initEAttribute(getFeatureSelectionType_ExternalName(), theXMLTypePackage.getString(), "externalName", null, 1, 1, FeatureSelectionType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFeatureSelectionType_Selection(), getSelection(), "selection", "selected", 0, 1, FeatureSelectionType.class, false, false, true, true, false, true, false, true);

		// Literals are added to the EEnum in call order, which fixes their order in getELiterals.
		initEEnum(standardRootUnitTypeEEnum, StandardRootUnitType.class, "StandardRootUnitType");
		addEEnumLiteral(standardRootUnitTypeEEnum, StandardRootUnitType.OFFERING_LITERAL);
		addEEnumLiteral(standardRootUnitTypeEEnum, StandardRootUnitType.ASSEMBLY_LITERAL);
		addEEnumLiteral(standardRootUnitTypeEEnum, StandardRootUnitType.COMMON_COMPONENT_LITERAL);
		addEEnumLiteral(standardRootUnitTypeEEnum, StandardRootUnitType.LANGUAGE_COMMON_COMPONENT_LITERAL);

		initEEnum(selectionEEnum, Selection.class, "Selection");
		addEEnumLiteral(selectionEEnum, Selection.NOT_SELECTED_LITERAL);
		addEEnumLiteral(selectionEEnum, Selection.SELECTED_LITERAL);

		initEEnum(selectionRuleTypeEEnum, SelectionRuleType.class, "SelectionRuleType");
		addEEnumLiteral(selectionRuleTypeEEnum, SelectionRuleType.MANDATORY_LITERAL);
		addEEnumLiteral(selectionRuleTypeEEnum, SelectionRuleType.ADVISORY_LITERAL);

		// Instance class Object, serializable, and not generated, so RootUnitType values have no
		// narrower Java type.
		initEDataType(rootUnitTypeEDataType, Object.class, "RootUnitType", true, false);

		// createResource places the package in a resource named by its namespace URI.
		createResource(eNS_URI);

		// Annotations come last, once every feature they attach to has its name and type.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source key marks these as ExtendedMetaData annotations, which EMF's XML loading and
		// saving read to map each class and feature to its XML name and kind.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Each array alternates keys and values: "name" gives the XML name, and "kind" says
		// whether the thing is an element, an attribute, element-only content, mixed content or
		// simple content.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// The ":mixed" name and elementWildcard kind on the feature map, together with the
		// document root's empty name, follow EMF's document-root pattern.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// "##targetNamespace" places the rootIU element in this package's namespace. rootIU and
		// rootCU are the only features here annotated with a namespace key.
		addAnnotation(getDocumentRoot_RootIU(), source, new String[] { "kind", "element", "name", "rootIU", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_RootCU(), source, new String[] { "kind", "element", "name", "rootCU", "namespace", "##targetNamespace" });
		// Here the XML class names equal the Ecore names. elementOnly means the content is child
		// elements with no text between them.
		addAnnotation(targetEClass, source, new String[] { "name", "Target", "kind", "elementOnly" });
		addAnnotation(getTarget_Id(), source, new String[] { "kind", "attribute", "name", "id" });
		addAnnotation(getTarget_Type(), source, new String[] { "kind", "attribute", "name", "type" });
		addAnnotation(aggregatedInstallableUnitEClass, source, new String[] { "name", "AggregatedInstallableUnit", "kind", "elementOnly" });
		addAnnotation(getAggregatedInstallableUnit_InstallableUnit(), source, new String[] { "kind", "element", "name", "installableUnit" });
		addAnnotation(aggregatedConfigurationUnitEClass, source, new String[] { "name", "AggregatedConfigurationUnit", "kind", "elementOnly" });
		addAnnotation(getAggregatedConfigurationUnit_ConfigurationUnit(), source, new String[] { "kind", "element", "name", "configurationUnit" });
		addAnnotation(containerInstallableUnitEClass, source, new String[] { "name", "ContainerInstallableUnit", "kind", "elementOnly" });
		addAnnotation(getContainerInstallableUnit_HostingEnvType(), source, new String[] { "kind", "attribute", "name", "hostingEnvType" });
		addAnnotation(getContainerInstallableUnit_Requirements(), source, new String[] { "kind", "element", "name", "requirements" });
		addAnnotation(solutionModuleEClass, source, new String[] { "name", "SolutionModule", "kind", "elementOnly" });
		addAnnotation(rootIUEClass, source, new String[] { "name", "RootIU", "kind", "elementOnly" });
		addAnnotation(getRootIU_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(getRootIU_LanguageBundle(), source, new String[] { "kind", "attribute", "name", "languageBundle" });
		addAnnotation(getRootIU_RootInfo(), source, new String[] { "kind", "element", "name", "rootInfo" });
		addAnnotation(getRootIU_SelectableContent(), source, new String[] { "kind", "element", "name", "selectableContent" });
		addAnnotation(getRootIU_Features(), source, new String[] { "kind", "element", "name", "features" });
		addAnnotation(getRootIU_Groups(), source, new String[] { "kind", "element", "name", "groups" });
		addAnnotation(getRootIU_Requisites(), source, new String[] { "kind", "element", "name", "requisites" });
		addAnnotation(getRootIU_CustomCheckArtifacts(), source, new String[] { "kind", "element", "name", "customCheckArtifacts" });
		addAnnotation(getRootIU_Topology(), source, new String[] { "kind", "element", "name", "topology" });
		addAnnotation(getRootIU_Files(), source, new String[] { "kind", "element", "name", "files" });
		addAnnotation(rootCUEClass, source, new String[] { "name", "RootCU", "kind", "elementOnly" });
		addAnnotation(getRootCU_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(getRootCU_LanguageBundle(), source, new String[] { "kind", "attribute", "name", "languageBundle" });
		addAnnotation(getRootCU_Identity(), source, new String[] { "kind", "element", "name", "identity" });
		addAnnotation(getRootCU_DisplayName(), source, new String[] { "kind", "element", "name", "displayName" });
		addAnnotation(getRootCU_RootInfo(), source, new String[] { "kind", "element", "name", "rootInfo" });
		addAnnotation(getRootCU_Topology(), source, new String[] { "kind", "element", "name", "topology" });
		addAnnotation(getRootCU_Files(), source, new String[] { "kind", "element", "name", "files" });
		addAnnotation(identityType1EClass, source, new String[] { "name", "IdentityType1", "kind", "elementOnly" });
		// UUID is written as a child element, not an attribute, though the feature name is uUID.
		addAnnotation(getIdentityType1_UUID(), source, new String[] { "kind", "element", "name", "UUID" });
		addAnnotation(rootInfoEClass, source, new String[] { "name", "RootInfo", "kind", "elementOnly" });
		addAnnotation(getRootInfo_SchemaVersion(), source, new String[] { "kind", "element", "name", "schemaVersion" });
		addAnnotation(getRootInfo_Build(), source, new String[] { "kind", "element", "name", "build" });
		addAnnotation(getRootInfo_Size(), source, new String[] { "kind", "element", "name", "size" });
		addAnnotation(getRootInfo_Type(), source, new String[] { "kind", "element", "name", "type" });
		addAnnotation(getRootInfo_BigIcon(), source, new String[] { "kind", "element", "name", "bigIcon" });
		addAnnotation(getRootInfo_SmallIcon(), source, new String[] { "kind", "element", "name", "smallIcon" });
		addAnnotation(bigIconTypeEClass, source, new String[] { "name", "BigIconType", "kind", "elementOnly" });
		addAnnotation(getBigIconType_FileIdRef(), source, new String[] { "kind", "attribute", "name", "fileIdRef" });
		addAnnotation(smallIconTypeEClass, source, new String[] { "name", "SmallIconType", "kind", "elementOnly" });
		addAnnotation(getSmallIconType_FileIdRef(), source, new String[] { "kind", "attribute", "name", "fileIdRef" });
		addAnnotation(conditionedIUEClass, source, new String[] { "name", "ConditionedIU", "kind", "elementOnly" });
		addAnnotation(getConditionedIU_Condition(), source, new String[] { "kind", "attribute", "name", "condition" });
		addAnnotation(getConditionedIU_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		// The XML names keep capitals that the feature names lowered: sIU is written SIU, cIU is
		// written CIU and sCU is written SCU.
		addAnnotation(getConditionedIU_SIU(), source, new String[] { "kind", "element", "name", "SIU" });
		addAnnotation(getConditionedIU_CIU(), source, new String[] { "kind", "element", "name", "CIU" });
		addAnnotation(getConditionedIU_SolutionModule(), source, new String[] { "kind", "element", "name", "solutionModule" });
		addAnnotation(getConditionedIU_ContainedIU(), source, new String[] { "kind", "element", "name", "containedIU" });
		addAnnotation(getConditionedIU_ContainedCIU(), source, new String[] { "kind", "element", "name", "containedCIU" });
		addAnnotation(getConditionedIU_FederatedIU(), source, new String[] { "kind", "element", "name", "federatedIU" });
		addAnnotation(getConditionedIU_FederatedCIU(), source, new String[] { "kind", "element", "name", "federatedCIU" });
		addAnnotation(getConditionedIU_SCU(), source, new String[] { "kind", "element", "name", "SCU" });
		addAnnotation(getConditionedIU_ContainedCU(), source, new String[] { "kind", "element", "name", "containedCU" });
		addAnnotation(conditionedCUEClass, source, new String[] { "name", "ConditionedCU", "kind", "elementOnly" });
		addAnnotation(getConditionedCU_Condition(), source, new String[] { "kind", "attribute", "name", "condition" });
		addAnnotation(getConditionedCU_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(getConditionedCU_SCU(), source, new String[] { "kind", "element", "name", "SCU" });
		addAnnotation(getConditionedCU_ContainedCU(), source, new String[] { "kind", "element", "name", "containedCU" });
		addAnnotation(referencedIUEClass, source, new String[] { "name", "ReferencedIU", "kind", "elementOnly" });
		// The feature iUName is written as IUName, so lookups by XML name must use this form.
		addAnnotation(getReferencedIU_IUName(), source, new String[] { "kind", "attribute", "name", "IUName" });
		addAnnotation(getReferencedIU_FileIdRef(), source, new String[] { "kind", "attribute", "name", "fileIdRef" });
		addAnnotation(getReferencedIU_ParameterMaps(), source, new String[] { "kind", "element", "name", "parameterMaps" });
		addAnnotation(getReferencedIU_FeatureSelections(), source, new String[] { "kind", "element", "name", "featureSelections" });
		addAnnotation(getReferencedIU_AdditionalRequirements(), source, new String[] { "kind", "element", "name", "additionalRequirements" });
		addAnnotation(referencedCUEClass, source, new String[] { "name", "ReferencedCU", "kind", "elementOnly" });
		addAnnotation(getReferencedCU_CUName(), source, new String[] { "kind", "attribute", "name", "CUName" });
		addAnnotation(getReferencedCU_FileIdRef(), source, new String[] { "kind", "attribute", "name", "fileIdRef" });
		addAnnotation(federatedIUEClass, source, new String[] { "name", "FederatedIU", "kind", "elementOnly" });
		addAnnotation(getFederatedIU_IUName(), source, new String[] { "kind", "attribute", "name", "IUName" });
		addAnnotation(getFederatedIU_Alternative(), source, new String[] { "kind", "element", "name", "alternative" });
		addAnnotation(alternativeTypeEClass, source, new String[] { "name", "AlternativeType", "kind", "elementOnly" });
		addAnnotation(getAlternativeType_Iu(), source, new String[] { "kind", "element", "name", "iu" });
		addAnnotation(additionalRequirementsTypeEClass, source, new String[] { "name", "AdditionalRequirementsType", "kind", "elementOnly" });
		addAnnotation(getAdditionalRequirementsType_Target(), source, new String[] { "kind", "element", "name", "target" });
		addAnnotation(targetTypeEClass, source, new String[] { "name", "TargetType", "kind", "elementOnly" });
		addAnnotation(getTargetType_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(getTargetType_Requirements(), source, new String[] { "kind", "element", "name", "requirements" });
		addAnnotation(requirementsTypeEClass, source, new String[] { "name", "RequirementsType", "kind", "elementOnly" });
		addAnnotation(getRequirementsType_Requirement(), source, new String[] { "kind", "element", "name", "requirement" });
		addAnnotation(selectableContentTypeEClass, source, new String[] { "name", "SelectableContentType", "kind", "elementOnly" });
		addAnnotation(getSelectableContentType_InstallableUnit(), source, new String[] { "kind", "element", "name", "installableUnit" });
		addAnnotation(requisitesTypeEClass, source, new String[] { "name", "RequisitesType", "kind", "elementOnly" });
		addAnnotation(getRequisitesType_ReferencedIU(), source, new String[] { "kind", "element", "name", "referencedIU" });
		addAnnotation(customCheckArtifactsTypeEClass, source, new String[] { "name", "CustomCheckArtifactsType", "kind", "elementOnly" });
		addAnnotation(getCustomCheckArtifactsType_CustomCheckArtifact(), source, new String[] { "kind", "element", "name", "customCheckArtifact" });
		addAnnotation(topologyTypeEClass, source, new String[] { "name", "TopologyType", "kind", "elementOnly" });
		addAnnotation(getTopologyType_Target(), source, new String[] { "kind", "element", "name", "target" });
		addAnnotation(topologyType1EClass, source, new String[] { "name", "TopologyType1", "kind", "elementOnly" });
		addAnnotation(getTopologyType1_Target(), source, new String[] { "kind", "element", "name", "target" });
		addAnnotation(filesTypeEClass, source, new String[] { "name", "FilesType", "kind", "elementOnly" });
		addAnnotation(getFilesType_File(), source, new String[] { "kind", "element", "name", "file" });
		addAnnotation(fileEClass, source, new String[] { "name", "File", "kind", "elementOnly" });
		addAnnotation(getFile_Id(), source, new String[] { "kind", "attribute", "name", "id" });
		addAnnotation(getFile_CharEncoding(), source, new String[] { "kind", "attribute", "name", "charEncoding" });
		addAnnotation(getFile_Compression(), source, new String[] { "kind", "attribute", "name", "compression" });
		// pathname, length and checksum are elements, while id, charEncoding and compression are
		// attributes.
		addAnnotation(getFile_Pathname(), source, new String[] { "kind", "element", "name", "pathname" });
		addAnnotation(getFile_Length(), source, new String[] { "kind", "element", "name", "length" });
		addAnnotation(getFile_Checksum(), source, new String[] { "kind", "element", "name", "checksum" });
		addAnnotation(featuresTypeEClass, source, new String[] { "name", "FeaturesType", "kind", "elementOnly" });
		addAnnotation(getFeaturesType_Feature(), source, new String[] { "kind", "element", "name", "feature" });
		addAnnotation(featureEClass, source, new String[] { "name", "Feature", "kind", "elementOnly" });
		addAnnotation(getFeature_FeatureID(), source, new String[] { "kind", "attribute", "name", "featureID" });
		addAnnotation(getFeature_Required(), source, new String[] { "kind", "attribute", "name", "required" });
		addAnnotation(getFeature_Identity(), source, new String[] { "kind", "element", "name", "identity" });
		addAnnotation(getFeature_Feature(), source, new String[] { "kind", "element", "name", "feature" });
		// Feature's IUNameRef list is a repeated child element, whereas ReferencedFeature's
		// IUNameRef below is an attribute.
		addAnnotation(getFeature_IUNameRef(), source, new String[] { "kind", "element", "name", "IUNameRef" });
		addAnnotation(getFeature_ReferencedFeature(), source, new String[] { "kind", "element", "name", "referencedFeature" });
		addAnnotation(getFeature_SelectionRules(), source, new String[] { "kind", "element", "name", "selectionRules" });
		addAnnotation(identityTypeEClass, source, new String[] { "name", "IdentityType", "kind", "elementOnly" });
		addAnnotation(getIdentityType_Name(), source, new String[] { "kind", "element", "name", "name" });
		addAnnotation(getIdentityType_DisplayName(), source, new String[] { "kind", "element", "name", "displayName" });
		addAnnotation(referencedFeatureEClass, source, new String[] { "name", "ReferencedFeature", "kind", "elementOnly" });
		addAnnotation(getReferencedFeature_IUNameRef(), source, new String[] { "kind", "attribute", "name", "IUNameRef" });
		addAnnotation(getReferencedFeature_ExternalName(), source, new String[] { "kind", "attribute", "name", "externalName" });
		addAnnotation(getReferencedFeature_IfReq(), source, new String[] { "kind", "element", "name", "ifReq" });
		addAnnotation(ifReqTypeEClass, source, new String[] { "name", "IfReqType", "kind", "elementOnly" });
		addAnnotation(getIfReqType_FeatureIDRef(), source, new String[] { "kind", "element", "name", "featureIDRef" });
		addAnnotation(featureTypeEClass, source, new String[] { "name", "FeatureType", "kind", "elementOnly" });
		addAnnotation(getFeatureType_FeatureIDRef(), source, new String[] { "kind", "attribute", "name", "featureIDRef" });
		addAnnotation(getFeatureType_Selection(), source, new String[] { "kind", "attribute", "name", "selection" });
		addAnnotation(selectionRulesTypeEClass, source, new String[] { "name", "SelectionRulesType", "kind", "elementOnly" });
		addAnnotation(getSelectionRulesType_SelectIfSelected(), source, new String[] { "kind", "element", "name", "selectIfSelected" });
		addAnnotation(getSelectionRulesType_SelectIfDeselected(), source, new String[] { "kind", "element", "name", "selectIfDeselected" });
		addAnnotation(getSelectionRulesType_DeselectIfSelected(), source, new String[] { "kind", "element", "name", "deselectIfSelected" });
		addAnnotation(getSelectionRulesType_DeselectIfDeselected(), source, new String[] { "kind", "element", "name", "deselectIfDeselected" });
		// kind simple: a FeatureSelectionRule element carries text content and attributes but no
		// child elements.
		addAnnotation(featureSelectionRuleEClass, source, new String[] { "name", "FeatureSelectionRule", "kind", "simple" });
		// ":0" names the simple-content feature, so value is read from and written to the
		// element's text.
		addAnnotation(getFeatureSelectionRule_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(getFeatureSelectionRule_RuleType(), source, new String[] { "kind", "attribute", "name", "ruleType" });
		addAnnotation(groupsTypeEClass, source, new String[] { "name", "GroupsType", "kind", "elementOnly" });
		addAnnotation(getGroupsType_Default(), source, new String[] { "kind", "attribute", "name", "default" });
		addAnnotation(getGroupsType_Group(), source, new String[] { "kind", "element", "name", "group" });
		addAnnotation(installationGroupEClass, source, new String[] { "name", "InstallationGroup", "kind", "elementOnly" });
		addAnnotation(getInstallationGroup_GroupName(), source, new String[] { "kind", "attribute", "name", "groupName" });
		addAnnotation(getInstallationGroup_Description(), source, new String[] { "kind", "element", "name", "description" });
		addAnnotation(getInstallationGroup_Feature(), source, new String[] { "kind", "element", "name", "feature" });
		addAnnotation(featureSelectionsTypeEClass, source, new String[] { "name", "FeatureSelectionsType", "kind", "elementOnly" });
		addAnnotation(getFeatureSelectionsType_ExternalInstallGroup(), source, new String[] { "kind", "attribute", "name", "externalInstallGroup" });
		addAnnotation(getFeatureSelectionsType_FeatureSelection(), source, new String[] { "kind", "element", "name", "featureSelection" });
		addAnnotation(featureSelectionTypeEClass, source, new String[] { "name", "FeatureSelectionType", "kind", "elementOnly" });
		addAnnotation(getFeatureSelectionType_ExternalName(), source, new String[] { "kind", "attribute", "name", "externalName" });
		addAnnotation(getFeatureSelectionType_Selection(), source, new String[] { "kind", "attribute", "name", "selection" });
		// The enums and the data type get only a name, with no kind key.
		addAnnotation(standardRootUnitTypeEEnum, source, new String[] { "name", "StandardRootUnitType" });
		addAnnotation(selectionEEnum, source, new String[] { "name", "Selection" });
		addAnnotation(selectionRuleTypeEEnum, source, new String[] { "name", "SelectionRuleType" });
		// memberTypes lists the union members separated by a space: the StandardRootUnitType enum
		// and the XML string type.
		addAnnotation(rootUnitTypeEDataType, source, new String[] { "name", "RootUnitType", "memberTypes", "StandardRootUnitType http://www.eclipse.org/emf/2003/XMLType#string" });
	}

}
