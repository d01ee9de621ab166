/*
 * Builds and holds the Ecore metamodel of the siu namespace: one EClass per model type, its
 * attributes and references, and the XML names used to read and write documents. init() runs a
 * fixed sequence: register the package, initialise the packages it depends on, create the classes
 * and features, give them types, bounds, supertypes and defaults, then freeze. The feature getters
 * index into each class's own feature list, so they work only after createPackageContents and
 * depend on its creation order. The model implementations pass these features to eGet, and
 * SiuFactoryImpl switches on the classifier IDs created here.
 */
package com.ibm.namespaces.autonomic.solutioninstall.siu.impl;

import com.ibm.namespaces.autonomic.common.version.VersionPackage;
import com.ibm.namespaces.autonomic.common.version.impl.VersionPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.impl.BasePackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl.TypesPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.siu.AlternativeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Artifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckItemType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CheckSequence;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ConstraintsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheck;
import com.ibm.namespaces.autonomic.solutioninstall.siu.CustomCheckArtifact;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InlineCheckType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactSet;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallArtifactsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.InstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.MaximumSharingType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.ParameterType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.Requirement;
import com.ibm.namespaces.autonomic.solutioninstall.siu.RequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuFactory;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestConfigurationUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SmallestInstallableUnit;
import com.ibm.namespaces.autonomic.solutioninstall.siu.UndoableArtifact;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * The Ecore metamodel of the 'siu' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/SIU. There is one instance,
 * reached through init() or SiuPackage.eINSTANCE.
 */
public class SiuPackageImpl extends EPackageImpl implements SiuPackage {
	/**
	 * Each EClass field stays null until createPackageContents assigns it. Calling a class getter
	 * before init() therefore returns null, and calling a feature getter throws
	 * NullPointerException when it reads the feature list.
	 */
	private EClass installableUnitEClass = null;
	private EClass constraintsTypeEClass = null;
	private EClass maximumSharingTypeEClass = null;
	/**
	 * Gets InstallableUnit as its supertype in initializePackageContents, so its objects carry
	 * both that class's features and its own.
	 */
	private EClass smallestInstallableUnitEClass = null;
	private EClass installArtifactSetEClass = null;
	private EClass installArtifactsTypeEClass = null;
	private EClass artifactEClass = null;
	private EClass undoableArtifactEClass = null;
	/**
	 * This class is abstract, so SiuFactoryImpl.create has no case for it. Only
	 * SmallestConfigurationUnit, its subclass here, can be instantiated.
	 */
	private EClass configurationUnitEClass = null;
	private EClass smallestConfigurationUnitEClass = null;
	private EClass configurationArtifactSetEClass = null;
	private EClass configArtifactsTypeEClass = null;
	private EClass requirementsTypeEClass = null;
	private EClass requirementEClass = null;
	private EClass alternativeTypeEClass = null;
	private EClass checkItemTypeEClass = null;
	private EClass inlineCheckTypeEClass = null;
	private EClass checkSequenceEClass = null;
	private EClass customCheckEClass = null;
	private EClass parameterTypeEClass = null;
	private EClass customCheckArtifactEClass = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private SiuPackageImpl() {
		// SiuFactory.eINSTANCE becomes this package's factory instance, which getSiuFactory later
		// casts back to SiuFactory.
		super(eNS_URI, SiuFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every call to init(). Once it is true, init() only looks the
	 * package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static SiuPackage init() {
		// Later calls read the result from the registry rather than from a field. The result is
		// whatever is registered under eNS_URI at that moment.
		if (isInited)
			return (SiuPackage) EPackage.Registry.INSTANCE.getEPackage(SiuPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		SiuPackageImpl theSiuPackage = (SiuPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(SiuPackage.eNS_URI) instanceof SiuPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(SiuPackage.eNS_URI) : new SiuPackageImpl());

		// Set before the dependent packages are initialised. If one of them calls
		// SiuPackageImpl.init() again, that call takes the early return above and gets the
		// registered, partly built package instead of building a second one.
		isInited = true;

		// The XML type package provides the ID, IDREF, string, integer and boolean data types that
		// initializePackageContents assigns to attributes, so it must be ready before that step.
		XMLTypePackageImpl.init();

		// The base, version and types packages are initialised before initializePackageContents
		// fetches them from the registry. The base package supplies feature types such as
		// IUIdentity, Maps and DisplayElement, plus Check, the supertype of CustomCheck. The types
		// package supplies ResourceType.
		BasePackageImpl.init();
		VersionPackageImpl.init();
		TypesPackageImpl.init();

		// Creation has to come first. initializePackageContents reaches every feature through the
		// getters, and the getters index into the lists filled by this call.
		theSiuPackage.createPackageContents();

		theSiuPackage.initializePackageContents();

		// Marks the package and its contents as frozen. It comes last, once every class and
		// feature is typed and annotated.
		theSiuPackage.freeze();

		return theSiuPackage;
	}

	public EClass getInstallableUnit() {
		return installableUnitEClass;
	}

	/**
	 * Index 0 matches createPackageContents, where the first feature created for
	 * installableUnitEClass is an attribute. InstallableUnitImpl.getIUName passes this feature to
	 * eGet.
	 */
	public EAttribute getInstallableUnit_IUName() {
		return (EAttribute) installableUnitEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Indices 1 to 3 were created with createEReference, so the EReference casts here and in the
	 * next two getters hold.
	 */
	public EReference getInstallableUnit_Identity() {
		return (EReference) installableUnitEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInstallableUnit_FixIdentity() {
		return (EReference) installableUnitEClass.getEStructuralFeatures().get(2);
	}

	public EReference getInstallableUnit_Constraints() {
		return (EReference) installableUnitEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 was made with createEAttribute, so it is cast to EAttribute even though it holds
	 * many values. Its upper bound of -1, set later, is why InstallableUnitImpl.getSupersededFixes
	 * receives an EList.
	 */
	public EAttribute getInstallableUnit_SupersededFixes() {
		return (EAttribute) installableUnitEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * The last of the six features InstallableUnit declares. If a feature is added or reordered in
	 * createPackageContents, these indices must change with it.
	 */
	public EReference getInstallableUnit_Variables() {
		return (EReference) installableUnitEClass.getEStructuralFeatures().get(5);
	}

	public EClass getConstraintsType() {
		return constraintsTypeEClass;
	}

	/**
	 * Typed later as the XML integer type, with at most one value.
	 */
	public EAttribute getConstraintsType_MaximumInstances() {
		return (EAttribute) constraintsTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * A containment reference to a single MaximumSharingType object, which holds its value as
	 * element text plus a sharedByList attribute.
	 */
	public EReference getConstraintsType_MaximumSharing() {
		return (EReference) constraintsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMaximumSharingType() {
		return maximumSharingTypeEClass;
	}

	/**
	 * Holds the element's own text content: the annotation gives it the name ":0" and kind simple.
	 * The next feature is an XML attribute of the same element.
	 */
	public EAttribute getMaximumSharingType_Value() {
		return (EAttribute) maximumSharingTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMaximumSharingType_SharedByList() {
		return (EAttribute) maximumSharingTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSmallestInstallableUnit() {
		return smallestInstallableUnitEClass;
	}

	/**
	 * getEStructuralFeatures lists only the features a class declares itself. Index 0 here is
	 * therefore hostingEnvType, not the inherited iUName, which stays reachable through
	 * getInstallableUnit_IUName.
	 */
	public EAttribute getSmallestInstallableUnit_HostingEnvType() {
		return (EAttribute) smallestInstallableUnitEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSmallestInstallableUnit_Requirements() {
		return (EReference) smallestInstallableUnitEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSmallestInstallableUnit_InstallArtifacts() {
		return (EReference) smallestInstallableUnitEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Upper bound -1, so this is a list of InstallArtifactSet objects. Each of them owns its own
	 * installArtifacts, separate from the single installArtifacts at index 2.
	 */
	public EReference getSmallestInstallableUnit_Unit() {
		return (EReference) smallestInstallableUnitEClass.getEStructuralFeatures().get(3);
	}

	public EClass getInstallArtifactSet() {
		return installArtifactSetEClass;
	}

	public EReference getInstallArtifactSet_InstallArtifacts() {
		return (EReference) installArtifactSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallArtifactsType() {
		return installArtifactsTypeEClass;
	}

	/**
	 * The only one of the five InstallArtifactsType features typed UndoableArtifact. The other
	 * four take plain Artifact.
	 */
	public EReference getInstallArtifactsType_InstallArtifact() {
		return (EReference) installArtifactsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInstallArtifactsType_UninstallArtifact() {
		return (EReference) installArtifactsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInstallArtifactsType_InitialConfigArtifact() {
		return (EReference) installArtifactsTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getInstallArtifactsType_MigrateArtifact() {
		return (EReference) installArtifactsTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getInstallArtifactsType_VerifyInstallArtifact() {
		return (EReference) installArtifactsTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getArtifact() {
		return artifactEClass;
	}

	/**
	 * A required IDREF. Its value must name an element ID elsewhere in the document.
	 */
	public EAttribute getArtifact_FileIdRef() {
		return (EAttribute) artifactEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * This feature and the next two are booleans that default to "false" and are unsettable. EMF
	 * can therefore tell an omitted attribute apart from one written as false.
	 */
	public EAttribute getArtifact_Shared() {
		return (EAttribute) artifactEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getArtifact_FeatureAddSupport() {
		return (EAttribute) artifactEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getArtifact_FeatureRemoveSupport() {
		return (EAttribute) artifactEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The only reference of Artifact, at the last index 4. It holds one Maps object from the base
	 * package.
	 */
	public EReference getArtifact_ParameterMaps() {
		return (EReference) artifactEClass.getEStructuralFeatures().get(4);
	}

	public EClass getUndoableArtifact() {
		return undoableArtifactEClass;
	}

	/**
	 * UndoableArtifact declares only this attribute. Its other five features are inherited from
	 * Artifact through the supertype added in initializePackageContents.
	 */
	public EAttribute getUndoableArtifact_Undoable() {
		return (EAttribute) undoableArtifactEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConfigurationUnit() {
		return configurationUnitEClass;
	}

	/**
	 * The ID attribute of the abstract ConfigurationUnit, inherited by SmallestConfigurationUnit.
	 * In XML it is written as "CUName".
	 */
	public EAttribute getConfigurationUnit_CUName() {
		return (EAttribute) configurationUnitEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSmallestConfigurationUnit() {
		return smallestConfigurationUnitEClass;
	}

	/**
	 * Index 0 is SmallestConfigurationUnit's own first feature. The inherited cUName is not
	 * counted in this list.
	 */
	public EReference getSmallestConfigurationUnit_DisplayName() {
		return (EReference) smallestConfigurationUnitEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSmallestConfigurationUnit_Requirements() {
		return (EReference) smallestConfigurationUnitEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSmallestConfigurationUnit_ConfigArtifacts() {
		return (EReference) smallestConfigurationUnitEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Mirrors getSmallestInstallableUnit_Unit: a list of ConfigurationArtifactSet objects,
	 * alongside the single configArtifacts reference at index 2.
	 */
	public EReference getSmallestConfigurationUnit_Unit() {
		return (EReference) smallestConfigurationUnitEClass.getEStructuralFeatures().get(3);
	}

	public EClass getConfigurationArtifactSet() {
		return configurationArtifactSetEClass;
	}

	public EReference getConfigurationArtifactSet_ConfigArtifacts() {
		return (EReference) configurationArtifactSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getConfigArtifactsType() {
		return configArtifactsTypeEClass;
	}

	public EReference getConfigArtifactsType_ConfigArtifact() {
		return (EReference) configArtifactsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRequirementsType() {
		return requirementsTypeEClass;
	}

	/**
	 * The only feature of RequirementsType, an unbounded list of Requirement objects.
	 */
	public EReference getRequirementsType_Requirement() {
		return (EReference) requirementsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRequirement() {
		return requirementEClass;
	}

	public EAttribute getRequirement_Name() {
		return (EAttribute) requirementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRequirement_Description() {
		return (EReference) requirementEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRequirement_Operations() {
		return (EReference) requirementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Lower bound 1: a requirement needs at least one alternative to satisfy the model's bounds.
	 * Operations at index 2 may be empty.
	 */
	public EReference getRequirement_Alternative() {
		return (EReference) requirementEClass.getEStructuralFeatures().get(3);
	}

	public EClass getAlternativeType() {
		return alternativeTypeEClass;
	}

	public EAttribute getAlternativeType_Name() {
		return (EAttribute) alternativeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * An optional XML integer. The alternative's name at index 0 is the required ID.
	 */
	public EAttribute getAlternativeType_Priority() {
		return (EAttribute) alternativeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAlternativeType_CheckItem() {
		return (EReference) alternativeTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getAlternativeType_InlineCheck() {
		return (EReference) alternativeTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAlternativeType_Description() {
		return (EReference) alternativeTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getCheckItemType() {
		return checkItemTypeEClass;
	}

	public EAttribute getCheckItemType_CheckIdRef() {
		return (EAttribute) checkItemTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Defaults to "true", unlike the Artifact flags, which default to "false".
	 */
	public EAttribute getCheckItemType_TestValue() {
		return (EAttribute) checkItemTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInlineCheckType() {
		return inlineCheckTypeEClass;
	}

	/**
	 * InlineCheckType starts with this attribute, so its nine check references occupy indices 1 to
	 * 9.
	 */
	public EAttribute getInlineCheckType_TestValue() {
		return (EAttribute) inlineCheckTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInlineCheckType_Capacity() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInlineCheckType_Consumption() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getInlineCheckType_Property() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getInlineCheckType_Version() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getInlineCheckType_Software() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getInlineCheckType_Iu() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getInlineCheckType_Relationship() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getInlineCheckType_HostedResource() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 here, but getCheckSequence_Custom uses index 8. CheckSequence has no testValue
	 * attribute, so its same nine references sit one position lower.
	 */
	public EReference getInlineCheckType_Custom() {
		return (EReference) inlineCheckTypeEClass.getEStructuralFeatures().get(9);
	}

	public EClass getCheckSequence() {
		return checkSequenceEClass;
	}

	/**
	 * CheckSequence declares these nine references as lists, where InlineCheckType allows at most
	 * one of each.
	 */
	public EReference getCheckSequence_Capacity() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCheckSequence_Consumption() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCheckSequence_Property() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(2);
	}

	public EReference getCheckSequence_Version() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getCheckSequence_Software() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getCheckSequence_Iu() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(5);
	}

	public EReference getCheckSequence_Relationship() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(6);
	}

	public EReference getCheckSequence_HostedResource() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(7);
	}

	public EReference getCheckSequence_Custom() {
		return (EReference) checkSequenceEClass.getEStructuralFeatures().get(8);
	}

	public EClass getCustomCheck() {
		return customCheckEClass;
	}

	/**
	 * Index 0 counts only CustomCheck's own features. Whatever it inherits from the base package's
	 * Check is reached through that package's getters.
	 */
	public EAttribute getCustomCheck_ArtifactIdRef() {
		return (EAttribute) customCheckEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCustomCheck_Parameter() {
		return (EReference) customCheckEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParameterType() {
		return parameterTypeEClass;
	}

	public EAttribute getParameterType_Value() {
		return (EAttribute) parameterTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Both ParameterType features are required. value is the element text and variableNameRef is
	 * an IDREF attribute.
	 */
	public EAttribute getParameterType_VariableNameRef() {
		return (EAttribute) parameterTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCustomCheckArtifact() {
		return customCheckArtifactEClass;
	}

	/**
	 * The ID attribute of CustomCheckArtifact. fileIdRef at index 1 is an IDREF, so the pair gives
	 * the artifact its own ID and points it at another element.
	 */
	public EAttribute getCustomCheckArtifact_ArtifactId() {
		return (EAttribute) customCheckArtifactEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomCheckArtifact_FileIdRef() {
		return (EAttribute) customCheckArtifactEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCustomCheckArtifact_ParameterMaps() {
		return (EReference) customCheckArtifactEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the factory instance set in the constructor, cast to SiuFactory.
	 */
	public SiuFactory getSiuFactory() {
		return (SiuFactory) getEFactoryInstance();
	}

	/**
	 * A per-instance guard, separate from the static isInited. Without it, a second call would
	 * build a second set of classes and features with the same IDs.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// createEClass records the classifier ID constant that SiuFactoryImpl.create switches on.
		// Each createEAttribute or createEReference call appends a feature, and the number passed
		// equals its position. For installableUnitEClass, 0 to 5 give attribute, reference,
		// reference, reference, attribute, reference, matching the casts in the getters.
		installableUnitEClass = createEClass(INSTALLABLE_UNIT);
		createEAttribute(installableUnitEClass, 0);
		createEReference(installableUnitEClass, 1);
		createEReference(installableUnitEClass, 2);
		createEReference(installableUnitEClass, 3);
		createEAttribute(installableUnitEClass, 4);
		createEReference(installableUnitEClass, 5);

		// Numbering restarts at 0 for every class, because each class keeps its own feature list.
		constraintsTypeEClass = createEClass(CONSTRAINTS_TYPE);
		createEAttribute(constraintsTypeEClass, 0);
		createEReference(constraintsTypeEClass, 1);

		maximumSharingTypeEClass = createEClass(MAXIMUM_SHARING_TYPE);
		createEAttribute(maximumSharingTypeEClass, 0);
		createEAttribute(maximumSharingTypeEClass, 1);

		// Only SmallestInstallableUnit's own four features are created here. The six
		// InstallableUnit features come through the supertype link added in
		// initializePackageContents.
		smallestInstallableUnitEClass = createEClass(SMALLEST_INSTALLABLE_UNIT);
		createEAttribute(smallestInstallableUnitEClass, 0);
		createEReference(smallestInstallableUnitEClass, 1);
		createEReference(smallestInstallableUnitEClass, 2);
		createEReference(smallestInstallableUnitEClass, 3);

		installArtifactSetEClass = createEClass(INSTALL_ARTIFACT_SET);
		createEReference(installArtifactSetEClass, 0);

		installArtifactsTypeEClass = createEClass(INSTALL_ARTIFACTS_TYPE);
		createEReference(installArtifactsTypeEClass, 0);
		createEReference(installArtifactsTypeEClass, 1);
		createEReference(installArtifactsTypeEClass, 2);
		createEReference(installArtifactsTypeEClass, 3);
		createEReference(installArtifactsTypeEClass, 4);

		// Artifact's five features: four attributes, then one reference at position 4.
		artifactEClass = createEClass(ARTIFACT);
		createEAttribute(artifactEClass, 0);
		createEAttribute(artifactEClass, 1);
		createEAttribute(artifactEClass, 2);
		createEAttribute(artifactEClass, 3);
		createEReference(artifactEClass, 4);

		// One attribute. Artifact's features reach this class through its supertype.
		undoableArtifactEClass = createEClass(UNDOABLE_ARTIFACT);
		createEAttribute(undoableArtifactEClass, 0);

		// Created even though it is abstract, because SmallestConfigurationUnit needs it as a
		// supertype and it contributes cUName.
		configurationUnitEClass = createEClass(CONFIGURATION_UNIT);
		createEAttribute(configurationUnitEClass, 0);

		smallestConfigurationUnitEClass = createEClass(SMALLEST_CONFIGURATION_UNIT);
		createEReference(smallestConfigurationUnitEClass, 0);
		createEReference(smallestConfigurationUnitEClass, 1);
		createEReference(smallestConfigurationUnitEClass, 2);
		createEReference(smallestConfigurationUnitEClass, 3);

		configurationArtifactSetEClass = createEClass(CONFIGURATION_ARTIFACT_SET);
		createEReference(configurationArtifactSetEClass, 0);

		configArtifactsTypeEClass = createEClass(CONFIG_ARTIFACTS_TYPE);
		createEReference(configArtifactsTypeEClass, 0);

		requirementsTypeEClass = createEClass(REQUIREMENTS_TYPE);
		createEReference(requirementsTypeEClass, 0);

		requirementEClass = createEClass(REQUIREMENT);
		createEAttribute(requirementEClass, 0);
		createEReference(requirementEClass, 1);
		createEReference(requirementEClass, 2);
		createEReference(requirementEClass, 3);

		alternativeTypeEClass = createEClass(ALTERNATIVE_TYPE);
		createEAttribute(alternativeTypeEClass, 0);
		createEAttribute(alternativeTypeEClass, 1);
		createEReference(alternativeTypeEClass, 2);
		createEReference(alternativeTypeEClass, 3);
		createEReference(alternativeTypeEClass, 4);

		checkItemTypeEClass = createEClass(CHECK_ITEM_TYPE);
		createEAttribute(checkItemTypeEClass, 0);
		createEAttribute(checkItemTypeEClass, 1);

		// One attribute at 0, then nine references. The order must match the InlineCheckType
		// getters, including the index shift against CheckSequence.
		inlineCheckTypeEClass = createEClass(INLINE_CHECK_TYPE);
		createEAttribute(inlineCheckTypeEClass, 0);
		createEReference(inlineCheckTypeEClass, 1);
		createEReference(inlineCheckTypeEClass, 2);
		createEReference(inlineCheckTypeEClass, 3);
		createEReference(inlineCheckTypeEClass, 4);
		createEReference(inlineCheckTypeEClass, 5);
		createEReference(inlineCheckTypeEClass, 6);
		createEReference(inlineCheckTypeEClass, 7);
		createEReference(inlineCheckTypeEClass, 8);
		createEReference(inlineCheckTypeEClass, 9);

		// Nine references and no attribute, so capacity is at 0 here instead of 1.
		checkSequenceEClass = createEClass(CHECK_SEQUENCE);
		createEReference(checkSequenceEClass, 0);
		createEReference(checkSequenceEClass, 1);
		createEReference(checkSequenceEClass, 2);
		createEReference(checkSequenceEClass, 3);
		createEReference(checkSequenceEClass, 4);
		createEReference(checkSequenceEClass, 5);
		createEReference(checkSequenceEClass, 6);
		createEReference(checkSequenceEClass, 7);
		createEReference(checkSequenceEClass, 8);

		customCheckEClass = createEClass(CUSTOM_CHECK);
		createEAttribute(customCheckEClass, 0);
		createEReference(customCheckEClass, 1);

		parameterTypeEClass = createEClass(PARAMETER_TYPE);
		createEAttribute(parameterTypeEClass, 0);
		createEAttribute(parameterTypeEClass, 1);

		// The last class created. Its three features match getCustomCheckArtifact_ArtifactId,
		// _FileIdRef and _ParameterMaps.
		customCheckArtifactEClass = createEClass(CUSTOM_CHECK_ARTIFACT);
		createEAttribute(customCheckArtifactEClass, 0);
		createEAttribute(customCheckArtifactEClass, 1);
		createEReference(customCheckArtifactEClass, 2);
	}

	/**
	 * Same one-shot guard as isCreated. It keeps supertypes from being added twice on a repeated
	 * call.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the classifiers and features; runs once, after createPackageContents.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// eNS_URI is the same key the constructor and init() use in the package registry.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each lookup finds the package registered by the matching init() call in
		// SiuPackageImpl.init(). If this method runs without those calls, a lookup may return null
		// and its first use below throws NullPointerException.
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);
		VersionPackage theVersionPackage = (VersionPackage) EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI);
		TypesPackage theTypesPackage = (TypesPackage) EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Adding supertypes gives each subclass the features of its parent.
		// SmallestInstallableUnit gains the six InstallableUnit features, and UndoableArtifact
		// gains fileIdRef, shared, featureAddSupport, featureRemoveSupport and parameterMaps.
		smallestInstallableUnitEClass.getESuperTypes().add(getInstallableUnit());
		undoableArtifactEClass.getESuperTypes().add(getArtifact());
		smallestConfigurationUnitEClass.getESuperTypes().add(getConfigurationUnit());
		// The one supertype from another package, which needs the base package to be set up before
		// this point.
		customCheckEClass.getESuperTypes().add(theBasePackage.getCheck());

		// The three booleans are abstract, interface and generated. Only InstallableUnit and
		// ConfigurationUnit are marked abstract, which matches InstallableUnitImpl being an
		// abstract class and the factory having no case for either.
		initEClass(installableUnitEClass, InstallableUnit.class, "InstallableUnit", true, false, true);
		// The flags after the container class are transient, volatile, changeable, unsettable, ID,
		// unique, derived and ordered. Here the ID flag is true and the bounds are 1..1, so iUName
		// is a required attribute that EMF treats as the object's ID.
		initEAttribute(getInstallableUnit_IUName(), theXMLTypePackage.getID(), "iUName", null, 1, 1, InstallableUnit.class, false, false, true, false, true, true, false, true);
		// The flags after the container class are transient, volatile, changeable, containment,
		// resolve proxies, unsettable, unique, derived and ordered. Every reference in this
		// package uses containment true and resolve proxies false, so a referenced object is owned
		// by its parent and saved nested inside it.
		initEReference(getInstallableUnit_Identity(), theBasePackage.getIUIdentity(), null, "identity", null, 0, 1, InstallableUnit.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallableUnit_FixIdentity(), theBasePackage.getFixIdentity(), null, "fixIdentity", null, 0, 1, InstallableUnit.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallableUnit_Constraints(), getConstraintsType(), null, "constraints", null, 0, 1, InstallableUnit.class, false, false, true, true, false, false, true, false, true);
		// Upper bound -1 and unique false, so the supersededFixes list may hold any number of
		// strings, including the same string more than once.
		initEAttribute(getInstallableUnit_SupersededFixes(), theXMLTypePackage.getString(), "supersededFixes", null, 0, -1, InstallableUnit.class, false, false, true, false, false, false, false, true);
		initEReference(getInstallableUnit_Variables(), theBasePackage.getVariablesType(), null, "variables", null, 0, 1, InstallableUnit.class, false, false, true, true, false, false, true, false, true);

		initEClass(constraintsTypeEClass, ConstraintsType.class, "ConstraintsType", false, false, true);
		// Unlike the attributes above it, maximumInstances is optional (0..1) and is not an ID.
		initEAttribute(getConstraintsType_MaximumInstances(), theXMLTypePackage.getInteger(), "maximumInstances", null, 0, 1, ConstraintsType.class, false, false, true, false, false, true, false, true);
		initEReference(getConstraintsType_MaximumSharing(), getMaximumSharingType(), null, "maximumSharing", null, 0, 1, ConstraintsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(maximumSharingTypeEClass, MaximumSharingType.class, "MaximumSharingType", false, false, true);
		// A required string (1..1), while sharedByList on the next line is optional.
		initEAttribute(getMaximumSharingType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, MaximumSharingType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMaximumSharingType_SharedByList(), theXMLTypePackage.getString(), "sharedByList", null, 0, 1, MaximumSharingType.class, false, false, true, false, false, true, false, true);

		initEClass(smallestInstallableUnitEClass, SmallestInstallableUnit.class, "SmallestInstallableUnit", false, false, true);
		// The only attribute here typed from the types package rather than the XML type package.
		initEAttribute(getSmallestInstallableUnit_HostingEnvType(), theTypesPackage.getResourceType(), "hostingEnvType", null, 0, 1, SmallestInstallableUnit.class, false, false, true, false, false, true, false, true);
		initEReference(getSmallestInstallableUnit_Requirements(), getRequirementsType(), null, "requirements", null, 0, 1, SmallestInstallableUnit.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSmallestInstallableUnit_InstallArtifacts(), getInstallArtifactsType(), null, "installArtifacts", null, 0, 1, SmallestInstallableUnit.class, false, false, true, true, false, false, true, false, true);
		// Upper bound -1 makes unit a list. Each InstallArtifactSet then owns one
		// InstallArtifactsType through its own installArtifacts reference.
		initEReference(getSmallestInstallableUnit_Unit(), getInstallArtifactSet(), null, "unit", null, 0, -1, SmallestInstallableUnit.class, false, false, true, true, false, false, true, false, true);

		initEClass(installArtifactSetEClass, InstallArtifactSet.class, "InstallArtifactSet", false, false, true);
		initEReference(getInstallArtifactSet_InstallArtifacts(), getInstallArtifactsType(), null, "installArtifacts", null, 0, 1, InstallArtifactSet.class, false, false, true, true, false, false, true, false, true);

		initEClass(installArtifactsTypeEClass, InstallArtifactsType.class, "InstallArtifactsType", false, false, true);
		// The install artifact alone is typed UndoableArtifact, so only it carries the undoable
		// flag. The uninstall, initial-config, migrate and verify artifacts are plain Artifact.
		initEReference(getInstallArtifactsType_InstallArtifact(), getUndoableArtifact(), null, "installArtifact", null, 0, 1, InstallArtifactsType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallArtifactsType_UninstallArtifact(), getArtifact(), null, "uninstallArtifact", null, 0, 1, InstallArtifactsType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallArtifactsType_InitialConfigArtifact(), getArtifact(), null, "initialConfigArtifact", null, 0, 1, InstallArtifactsType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallArtifactsType_MigrateArtifact(), getArtifact(), null, "migrateArtifact", null, 0, 1, InstallArtifactsType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInstallArtifactsType_VerifyInstallArtifact(), getArtifact(), null, "verifyInstallArtifact", null, 0, 1, InstallArtifactsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(artifactEClass, Artifact.class, "Artifact", false, false, true);
		initEAttribute(getArtifact_FileIdRef(), theXMLTypePackage.getIDREF(), "fileIdRef", null, 1, 1, Artifact.class, false, false, true, false, false, true, false, true);
		// The default "false" is a literal converted by the boolean data type. Unsettable true
		// lets an unset attribute be told apart from one explicitly set to false.
		initEAttribute(getArtifact_Shared(), theXMLTypePackage.getBoolean(), "shared", "false", 0, 1, Artifact.class, false, false, true, true, false, true, false, true);
		initEAttribute(getArtifact_FeatureAddSupport(), theXMLTypePackage.getBoolean(), "featureAddSupport", "false", 0, 1, Artifact.class, false, false, true, true, false, true, false, true);
		initEAttribute(getArtifact_FeatureRemoveSupport(), theXMLTypePackage.getBoolean(), "featureRemoveSupport", "false", 0, 1, Artifact.class, false, false, true, true, false, true, false, true);
		initEReference(getArtifact_ParameterMaps(), theBasePackage.getMaps(), null, "parameterMaps", null, 0, 1, Artifact.class, false, false, true, true, false, false, true, false, true);

		initEClass(undoableArtifactEClass, UndoableArtifact.class, "UndoableArtifact", false, false, true);
		initEAttribute(getUndoableArtifact_Undoable(), theXMLTypePackage.getBoolean(), "undoable", "false", 0, 1, UndoableArtifact.class, false, false, true, true, false, true, false, true);

		// The second class marked abstract, with cUName as its required ID attribute.
		initEClass(configurationUnitEClass, ConfigurationUnit.class, "ConfigurationUnit", true, false, true);
		initEAttribute(getConfigurationUnit_CUName(), theXMLTypePackage.getID(), "cUName", null, 1, 1, ConfigurationUnit.class, false, false, true, false, true, true, false, true);

		initEClass(smallestConfigurationUnitEClass, SmallestConfigurationUnit.class, "SmallestConfigurationUnit", false, false, true);
		initEReference(getSmallestConfigurationUnit_DisplayName(), theBasePackage.getDisplayElement(), null, "displayName", null, 0, 1, SmallestConfigurationUnit.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSmallestConfigurationUnit_Requirements(), getRequirementsType(), null, "requirements", null, 0, 1, SmallestConfigurationUnit.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSmallestConfigurationUnit_ConfigArtifacts(), getConfigArtifactsType(), null, "configArtifacts", null, 0, 1, SmallestConfigurationUnit.class, false, false, true, true, false, false, true, false, true);
		// Same shape as the SmallestInstallableUnit unit list, with ConfigurationArtifactSet as
		// the element type.
		initEReference(getSmallestConfigurationUnit_Unit(), getConfigurationArtifactSet(), null, "unit", null, 0, -1, SmallestConfigurationUnit.class, false, false, true, true, false, false, true, false, true);

		initEClass(configurationArtifactSetEClass, ConfigurationArtifactSet.class, "ConfigurationArtifactSet", false, false, true);
		initEReference(getConfigurationArtifactSet_ConfigArtifacts(), getConfigArtifactsType(), null, "configArtifacts", null, 0, 1, ConfigurationArtifactSet.class, false, false, true, true, false, false, true, false, true);

		initEClass(configArtifactsTypeEClass, ConfigArtifactsType.class, "ConfigArtifactsType", false, false, true);
		initEReference(getConfigArtifactsType_ConfigArtifact(), getArtifact(), null, "configArtifact", null, 0, 1, ConfigArtifactsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(requirementsTypeEClass, RequirementsType.class, "RequirementsType", false, false, true);
		initEReference(getRequirementsType_Requirement(), getRequirement(), null, "requirement", null, 0, -1, RequirementsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(requirementEClass, Requirement.class, "Requirement", false, false, true);
		initEAttribute(getRequirement_Name(), theXMLTypePackage.getID(), "name", null, 1, 1, Requirement.class, false, false, true, false, true, true, false, true);
		initEReference(getRequirement_Description(), theBasePackage.getDisplayElement(), null, "description", null, 0, 1, Requirement.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRequirement_Operations(), theBasePackage.getOperation(), null, "operations", null, 0, -1, Requirement.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1 on a many-valued reference: a requirement needs at least one alternative
		// to satisfy the model's bounds.
		initEReference(getRequirement_Alternative(), getAlternativeType(), null, "alternative", null, 1, -1, Requirement.class, false, false, true, true, false, false, true, false, true);

		initEClass(alternativeTypeEClass, AlternativeType.class, "AlternativeType", false, false, true);
		initEAttribute(getAlternativeType_Name(), theXMLTypePackage.getID(), "name", null, 1, 1, AlternativeType.class, false, false, true, false, true, true, false, true);
		initEAttribute(getAlternativeType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, AlternativeType.class, false, false, true, false, false, true, false, true);
		initEReference(getAlternativeType_CheckItem(), getCheckItemType(), null, "checkItem", null, 0, -1, AlternativeType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getAlternativeType_InlineCheck(), getInlineCheckType(), null, "inlineCheck", null, 0, -1, AlternativeType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getAlternativeType_Description(), theBasePackage.getDisplayElement(), null, "description", null, 0, 1, AlternativeType.class, false, false, true, true, false, false, true, false, true);

		initEClass(checkItemTypeEClass, CheckItemType.class, "CheckItemType", false, false, true);
		initEAttribute(getCheckItemType_CheckIdRef(), theXMLTypePackage.getIDREF(), "checkIdRef", null, 1, 1, CheckItemType.class, false, false, true, false, false, true, false, true);
		// testValue defaults to "true" here and on InlineCheckType.
		initEAttribute(getCheckItemType_TestValue(), theXMLTypePackage.getBoolean(), "testValue", "true", 0, 1, CheckItemType.class, false, false, true, true, false, true, false, true);

		initEClass(inlineCheckTypeEClass, InlineCheckType.class, "InlineCheckType", false, false, true);
		initEAttribute(getInlineCheckType_TestValue(), theXMLTypePackage.getBoolean(), "testValue", "true", 0, 1, InlineCheckType.class, false, false, true, true, false, true, false, true);
		// Each inline check reference is 0..1, so an InlineCheckType holds at most one check of
		// each kind.
		initEReference(getInlineCheckType_Capacity(), theBasePackage.getCapacityCheck(), null, "capacity", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Consumption(), theBasePackage.getConsumptionCheck(), null, "consumption", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Property(), theBasePackage.getPropertyCheck(), null, "property", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Version(), theBasePackage.getVersionCheck(), null, "version", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Software(), theBasePackage.getSoftwareCheck(), null, "software", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Iu(), theBasePackage.getIUCheck(), null, "iu", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Relationship(), theBasePackage.getRelationshipCheck(), null, "relationship", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_HostedResource(), theBasePackage.getHostedResourceCheck(), null, "hostedResource", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getInlineCheckType_Custom(), getCustomCheck(), null, "custom", null, 0, 1, InlineCheckType.class, false, false, true, true, false, false, true, false, true);

		initEClass(checkSequenceEClass, CheckSequence.class, "CheckSequence", false, false, true);
		// The same nine check types as InlineCheckType, but each with upper bound -1, so a
		// sequence can hold several checks of one kind.
		initEReference(getCheckSequence_Capacity(), theBasePackage.getCapacityCheck(), null, "capacity", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Consumption(), theBasePackage.getConsumptionCheck(), null, "consumption", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Property(), theBasePackage.getPropertyCheck(), null, "property", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Version(), theBasePackage.getVersionCheck(), null, "version", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Software(), theBasePackage.getSoftwareCheck(), null, "software", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Iu(), theBasePackage.getIUCheck(), null, "iu", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Relationship(), theBasePackage.getRelationshipCheck(), null, "relationship", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_HostedResource(), theBasePackage.getHostedResourceCheck(), null, "hostedResource", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);
		initEReference(getCheckSequence_Custom(), getCustomCheck(), null, "custom", null, 0, -1, CheckSequence.class, false, false, true, true, false, false, true, false, true);

		initEClass(customCheckEClass, CustomCheck.class, "CustomCheck", false, false, true);
		// A required IDREF, so a custom check must point at an element ID elsewhere in the
		// document.
		initEAttribute(getCustomCheck_ArtifactIdRef(), theXMLTypePackage.getIDREF(), "artifactIdRef", null, 1, 1, CustomCheck.class, false, false, true, false, false, true, false, true);
		initEReference(getCustomCheck_Parameter(), getParameterType(), null, "parameter", null, 0, -1, CustomCheck.class, false, false, true, true, false, false, true, false, true);

		initEClass(parameterTypeEClass, ParameterType.class, "ParameterType", false, false, true);
		initEAttribute(getParameterType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ParameterType.class, false, false, true, false, false, true, false, true);
		// variableNameRef is a required IDREF, so each parameter names a variable by that
		// variable's XML ID.
		initEAttribute(getParameterType_VariableNameRef(), theXMLTypePackage.getIDREF(), "variableNameRef", null, 1, 1, ParameterType.class, false, false, true, false, false, true, false, true);

		initEClass(customCheckArtifactEClass, CustomCheckArtifact.class, "CustomCheckArtifact", false, false, true);
		// A required ID, while fileIdRef on the next line is a required IDREF. A custom check
		// artifact is thus both a target for IDREFs and a pointer to another element.
		initEAttribute(getCustomCheckArtifact_ArtifactId(), theXMLTypePackage.getID(), "artifactId", null, 1, 1, CustomCheckArtifact.class, false, false, true, false, true, true, false, true);
		initEAttribute(getCustomCheckArtifact_FileIdRef(), theXMLTypePackage.getIDREF(), "fileIdRef", null, 1, 1, CustomCheckArtifact.class, false, false, true, false, false, true, false, true);
		initEReference(getCustomCheckArtifact_ParameterMaps(), theBasePackage.getMaps(), null, "parameterMaps", null, 0, 1, CustomCheckArtifact.class, false, false, true, true, false, false, true, false, true);


		// Places the package in a resource under its namespace URI, so references to its
		// classifiers can be saved and resolved by that URI.
		createResource(eNS_URI);

		// Runs after every feature has been initialised, because the annotations reach the
		// features through the getters.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// ExtendedMetaData finds these annotations by this exact source string.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// name gives the XML type name. Kind elementOnly marks a type whose content is child
		// elements only, with no text.
		addAnnotation(installableUnitEClass, source, new String[] { "name", "InstallableUnit", "kind", "elementOnly" });
		// Kind attribute makes iUName an XML attribute. Its XML name "IUName" differs in case from
		// the feature name, so documents use IUName.
		addAnnotation(getInstallableUnit_IUName(), source, new String[] { "kind", "attribute", "name", "IUName" });
		addAnnotation(getInstallableUnit_Identity(), source, new String[] { "kind", "element", "name", "identity" });
		addAnnotation(getInstallableUnit_FixIdentity(), source, new String[] { "kind", "element", "name", "fixIdentity" });
		addAnnotation(getInstallableUnit_Constraints(), source, new String[] { "kind", "element", "name", "constraints" });
		// The list is written as repeated elements named supersededFix, one element per string in
		// the list.
		addAnnotation(getInstallableUnit_SupersededFixes(), source, new String[] { "kind", "element", "name", "supersededFix" });
		addAnnotation(getInstallableUnit_Variables(), source, new String[] { "kind", "element", "name", "variables" });
		addAnnotation(constraintsTypeEClass, source, new String[] { "name", "ConstraintsType", "kind", "elementOnly" });
		addAnnotation(getConstraintsType_MaximumInstances(), source, new String[] { "kind", "element", "name", "maximumInstances" });
		addAnnotation(getConstraintsType_MaximumSharing(), source, new String[] { "kind", "element", "name", "maximumSharing" });
		// Kind simple marks MaximumSharingType as a type with text content rather than child
		// elements.
		addAnnotation(maximumSharingTypeEClass, source, new String[] { "name", "MaximumSharingType", "kind", "simple" });
		// The name ":0" binds this feature to the element's text content. sharedByList on the next
		// line is an attribute of the same element.
		addAnnotation(getMaximumSharingType_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(getMaximumSharingType_SharedByList(), source, new String[] { "kind", "attribute", "name", "sharedByList" });
		addAnnotation(smallestInstallableUnitEClass, source, new String[] { "name", "SmallestInstallableUnit", "kind", "elementOnly" });
		addAnnotation(getSmallestInstallableUnit_HostingEnvType(), source, new String[] { "kind", "attribute", "name", "hostingEnvType" });
		addAnnotation(getSmallestInstallableUnit_Requirements(), source, new String[] { "kind", "element", "name", "requirements" });
		addAnnotation(getSmallestInstallableUnit_InstallArtifacts(), source, new String[] { "kind", "element", "name", "installArtifacts" });
		addAnnotation(getSmallestInstallableUnit_Unit(), source, new String[] { "kind", "element", "name", "unit" });
		addAnnotation(installArtifactSetEClass, source, new String[] { "name", "InstallArtifactSet", "kind", "elementOnly" });
		addAnnotation(getInstallArtifactSet_InstallArtifacts(), source, new String[] { "kind", "element", "name", "installArtifacts" });
		addAnnotation(installArtifactsTypeEClass, source, new String[] { "name", "InstallArtifactsType", "kind", "elementOnly" });
		addAnnotation(getInstallArtifactsType_InstallArtifact(), source, new String[] { "kind", "element", "name", "installArtifact" });
		addAnnotation(getInstallArtifactsType_UninstallArtifact(), source, new String[] { "kind", "element", "name", "uninstallArtifact" });
		addAnnotation(getInstallArtifactsType_InitialConfigArtifact(), source, new String[] { "kind", "element", "name", "initialConfigArtifact" });
		addAnnotation(getInstallArtifactsType_MigrateArtifact(), source, new String[] { "kind", "element", "name", "migrateArtifact" });
		addAnnotation(getInstallArtifactsType_VerifyInstallArtifact(), source, new String[] { "kind", "element", "name", "verifyInstallArtifact" });
		addAnnotation(artifactEClass, source, new String[] { "name", "Artifact", "kind", "elementOnly" });
		addAnnotation(getArtifact_FileIdRef(), source, new String[] { "kind", "attribute", "name", "fileIdRef" });
		addAnnotation(getArtifact_Shared(), source, new String[] { "kind", "attribute", "name", "shared" });
		addAnnotation(getArtifact_FeatureAddSupport(), source, new String[] { "kind", "attribute", "name", "featureAddSupport" });
		addAnnotation(getArtifact_FeatureRemoveSupport(), source, new String[] { "kind", "attribute", "name", "featureRemoveSupport" });
		addAnnotation(getArtifact_ParameterMaps(), source, new String[] { "kind", "element", "name", "parameterMaps" });
		addAnnotation(undoableArtifactEClass, source, new String[] { "name", "UndoableArtifact", "kind", "elementOnly" });
		addAnnotation(getUndoableArtifact_Undoable(), source, new String[] { "kind", "attribute", "name", "undoable" });
		addAnnotation(configurationUnitEClass, source, new String[] { "name", "ConfigurationUnit", "kind", "elementOnly" });
		// The feature is named cUName, but in XML it is the attribute "CUName".
		addAnnotation(getConfigurationUnit_CUName(), source, new String[] { "kind", "attribute", "name", "CUName" });
		addAnnotation(smallestConfigurationUnitEClass, source, new String[] { "name", "SmallestConfigurationUnit", "kind", "elementOnly" });
		addAnnotation(getSmallestConfigurationUnit_DisplayName(), source, new String[] { "kind", "element", "name", "displayName" });
		addAnnotation(getSmallestConfigurationUnit_Requirements(), source, new String[] { "kind", "element", "name", "requirements" });
		addAnnotation(getSmallestConfigurationUnit_ConfigArtifacts(), source, new String[] { "kind", "element", "name", "configArtifacts" });
		addAnnotation(getSmallestConfigurationUnit_Unit(), source, new String[] { "kind", "element", "name", "unit" });
		addAnnotation(configurationArtifactSetEClass, source, new String[] { "name", "ConfigurationArtifactSet", "kind", "elementOnly" });
		addAnnotation(getConfigurationArtifactSet_ConfigArtifacts(), source, new String[] { "kind", "element", "name", "configArtifacts" });
		addAnnotation(configArtifactsTypeEClass, source, new String[] { "name", "ConfigArtifactsType", "kind", "elementOnly" });
		addAnnotation(getConfigArtifactsType_ConfigArtifact(), source, new String[] { "kind", "element", "name", "configArtifact" });
		addAnnotation(requirementsTypeEClass, source, new String[] { "name", "RequirementsType", "kind", "elementOnly" });
		addAnnotation(getRequirementsType_Requirement(), source, new String[] { "kind", "element", "name", "requirement" });
		addAnnotation(requirementEClass, source, new String[] { "name", "Requirement", "kind", "elementOnly" });
		addAnnotation(getRequirement_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getRequirement_Description(), source, new String[] { "kind", "element", "name", "description" });
		// The operations list is written as repeated operation elements.
		addAnnotation(getRequirement_Operations(), source, new String[] { "kind", "element", "name", "operation" });
		addAnnotation(getRequirement_Alternative(), source, new String[] { "kind", "element", "name", "alternative" });
		addAnnotation(alternativeTypeEClass, source, new String[] { "name", "AlternativeType", "kind", "elementOnly" });
		addAnnotation(getAlternativeType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getAlternativeType_Priority(), source, new String[] { "kind", "attribute", "name", "priority" });
		addAnnotation(getAlternativeType_CheckItem(), source, new String[] { "kind", "element", "name", "checkItem" });
		addAnnotation(getAlternativeType_InlineCheck(), source, new String[] { "kind", "element", "name", "inlineCheck" });
		addAnnotation(getAlternativeType_Description(), source, new String[] { "kind", "element", "name", "description" });
		addAnnotation(checkItemTypeEClass, source, new String[] { "name", "CheckItemType", "kind", "elementOnly" });
		addAnnotation(getCheckItemType_CheckIdRef(), source, new String[] { "kind", "attribute", "name", "checkIdRef" });
		addAnnotation(getCheckItemType_TestValue(), source, new String[] { "kind", "attribute", "name", "testValue" });
		addAnnotation(inlineCheckTypeEClass, source, new String[] { "name", "InlineCheckType", "kind", "elementOnly" });
		addAnnotation(getInlineCheckType_TestValue(), source, new String[] { "kind", "attribute", "name", "testValue" });
		addAnnotation(getInlineCheckType_Capacity(), source, new String[] { "kind", "element", "name", "capacity" });
		addAnnotation(getInlineCheckType_Consumption(), source, new String[] { "kind", "element", "name", "consumption" });
		addAnnotation(getInlineCheckType_Property(), source, new String[] { "kind", "element", "name", "property" });
		addAnnotation(getInlineCheckType_Version(), source, new String[] { "kind", "element", "name", "version" });
		addAnnotation(getInlineCheckType_Software(), source, new String[] { "kind", "element", "name", "software" });
		addAnnotation(getInlineCheckType_Iu(), source, new String[] { "kind", "element", "name", "iu" });
		addAnnotation(getInlineCheckType_Relationship(), source, new String[] { "kind", "element", "name", "relationship" });
		addAnnotation(getInlineCheckType_HostedResource(), source, new String[] { "kind", "element", "name", "hostedResource" });
		addAnnotation(getInlineCheckType_Custom(), source, new String[] { "kind", "element", "name", "custom" });
		addAnnotation(checkSequenceEClass, source, new String[] { "name", "CheckSequence", "kind", "elementOnly" });
		addAnnotation(getCheckSequence_Capacity(), source, new String[] { "kind", "element", "name", "capacity" });
		addAnnotation(getCheckSequence_Consumption(), source, new String[] { "kind", "element", "name", "consumption" });
		addAnnotation(getCheckSequence_Property(), source, new String[] { "kind", "element", "name", "property" });
		addAnnotation(getCheckSequence_Version(), source, new String[] { "kind", "element", "name", "version" });
		addAnnotation(getCheckSequence_Software(), source, new String[] { "kind", "element", "name", "software" });
		addAnnotation(getCheckSequence_Iu(), source, new String[] { "kind", "element", "name", "iu" });
		addAnnotation(getCheckSequence_Relationship(), source, new String[] { "kind", "element", "name", "relationship" });
		addAnnotation(getCheckSequence_HostedResource(), source, new String[] { "kind", "element", "name", "hostedResource" });
		addAnnotation(getCheckSequence_Custom(), source, new String[] { "kind", "element", "name", "custom" });
		addAnnotation(customCheckEClass, source, new String[] { "name", "CustomCheck", "kind", "elementOnly" });
		addAnnotation(getCustomCheck_ArtifactIdRef(), source, new String[] { "kind", "attribute", "name", "artifactIdRef" });
		addAnnotation(getCustomCheck_Parameter(), source, new String[] { "kind", "element", "name", "parameter" });
		// Same pattern as MaximumSharingType: a simple-content type whose text goes to value and
		// whose variableNameRef is an attribute.
		addAnnotation(parameterTypeEClass, source, new String[] { "name", "ParameterType", "kind", "simple" });
		addAnnotation(getParameterType_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(getParameterType_VariableNameRef(), source, new String[] { "kind", "attribute", "name", "variableNameRef" });
		addAnnotation(customCheckArtifactEClass, source, new String[] { "name", "CustomCheckArtifact", "kind", "elementOnly" });
		addAnnotation(getCustomCheckArtifact_ArtifactId(), source, new String[] { "kind", "attribute", "name", "artifactId" });
		addAnnotation(getCustomCheckArtifact_FileIdRef(), source, new String[] { "kind", "attribute", "name", "fileIdRef" });
		// The last annotation. Every class and feature created in createPackageContents gets one.
		addAnnotation(getCustomCheckArtifact_ParameterMaps(), source, new String[] { "kind", "element", "name", "parameterMaps" });
	}

}
