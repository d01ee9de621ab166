package com.ibm.namespaces.autonomic.solutioninstall.siu;

import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.SiuPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the 'siu' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/SIU.
 */
public interface SiuPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "siu";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/SIU";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "siu";

	/**
	 * The singleton instance of the package.
	 */
	SiuPackage eINSTANCE = SiuPackageImpl.init();

	/**
	 * The id of the class '<em><b>Installable Unit</b></em>'.
	 */
	int INSTALLABLE_UNIT = 0;

	/**
	 * The id of the class '<em><b>Constraints Type</b></em>'.
	 */
	int CONSTRAINTS_TYPE = 1;

	/**
	 * The id of the class '<em><b>Maximum Sharing Type</b></em>'.
	 */
	int MAXIMUM_SHARING_TYPE = 2;

	/**
	 * The id of the class '<em><b>Smallest Installable Unit</b></em>'.
	 */
	int SMALLEST_INSTALLABLE_UNIT = 3;

	/**
	 * The id of the class '<em><b>Install Artifact Set</b></em>'.
	 */
	int INSTALL_ARTIFACT_SET = 4;

	/**
	 * The id of the class '<em><b>Install Artifacts Type</b></em>'.
	 */
	int INSTALL_ARTIFACTS_TYPE = 5;

	/**
	 * The id of the class '<em><b>Artifact</b></em>'.
	 */
	int ARTIFACT = 6;

	/**
	 * The id of the class '<em><b>Undoable Artifact</b></em>'.
	 */
	int UNDOABLE_ARTIFACT = 7;

	/**
	 * The id of the class '<em><b>Configuration Unit</b></em>'.
	 */
	int CONFIGURATION_UNIT = 8;

	/**
	 * The id of the class '<em><b>Smallest Configuration Unit</b></em>'.
	 */
	int SMALLEST_CONFIGURATION_UNIT = 9;

	/**
	 * The id of the class '<em><b>Configuration Artifact Set</b></em>'.
	 */
	int CONFIGURATION_ARTIFACT_SET = 10;

	/**
	 * The id of the class '<em><b>Config Artifacts Type</b></em>'.
	 */
	int CONFIG_ARTIFACTS_TYPE = 11;

	/**
	 * The id of the class '<em><b>Requirements Type</b></em>'.
	 */
	int REQUIREMENTS_TYPE = 12;

	/**
	 * The id of the class '<em><b>Requirement</b></em>'.
	 */
	int REQUIREMENT = 13;

	/**
	 * The id of the class '<em><b>Alternative Type</b></em>'.
	 */
	int ALTERNATIVE_TYPE = 14;

	/**
	 * The id of the class '<em><b>Check Item Type</b></em>'.
	 */
	int CHECK_ITEM_TYPE = 15;

	/**
	 * The id of the class '<em><b>Inline Check Type</b></em>'.
	 */
	int INLINE_CHECK_TYPE = 16;

	/**
	 * The id of the class '<em><b>Check Sequence</b></em>'.
	 */
	int CHECK_SEQUENCE = 17;

	/**
	 * The id of the class '<em><b>Custom Check</b></em>'.
	 */
	int CUSTOM_CHECK = 18;

	/**
	 * The id of the class '<em><b>Parameter Type</b></em>'.
	 */
	int PARAMETER_TYPE = 19;

	/**
	 * The id of the class '<em><b>Custom Check Artifact</b></em>'.
	 */
	int CUSTOM_CHECK_ARTIFACT = 20;

	/**
	 * Every typed getter in the impl classes reads its value with eGet on the feature returned by
	 * one of these accessors. A getter's cast (String, Boolean, BigInteger, EList) only holds
	 * while the feature here keeps that type.
	 */
	EClass getInstallableUnit();

	EAttribute getInstallableUnit_IUName();

	EReference getInstallableUnit_Identity();

	EReference getInstallableUnit_FixIdentity();

	EReference getInstallableUnit_Constraints();

	/**
	 * Superseded Fixes is the one attribute list in this block, so its value is an EList of plain
	 * values rather than of model objects.
	 */
	EAttribute getInstallableUnit_SupersededFixes();

	EReference getInstallableUnit_Variables();

	EClass getConstraintsType();

	EAttribute getConstraintsType_MaximumInstances();

	EReference getConstraintsType_MaximumSharing();

	EClass getMaximumSharingType();

	EAttribute getMaximumSharingType_Value();

	EAttribute getMaximumSharingType_SharedByList();

	/**
	 * Smallest Installable Unit extends Installable Unit, so its instances carry the six
	 * Installable Unit features above as well as these four.
	 */
	EClass getSmallestInstallableUnit();

	EAttribute getSmallestInstallableUnit_HostingEnvType();

	EReference getSmallestInstallableUnit_Requirements();

	EReference getSmallestInstallableUnit_InstallArtifacts();

	EReference getSmallestInstallableUnit_Unit();

	EClass getInstallArtifactSet();

	EReference getInstallArtifactSet_InstallArtifacts();

	EClass getInstallArtifactsType();

	EReference getInstallArtifactsType_InstallArtifact();

	EReference getInstallArtifactsType_UninstallArtifact();

	EReference getInstallArtifactsType_InitialConfigArtifact();

	EReference getInstallArtifactsType_MigrateArtifact();

	EReference getInstallArtifactsType_VerifyInstallArtifact();

	/**
	 * Artifact and Custom Check Artifact both have File Id Ref and Parameter Maps, but as separate
	 * features. eGet rejects a feature that is not one of the object's class, so pass the one from
	 * the object's own class.
	 */
	EClass getArtifact();

	EAttribute getArtifact_FileIdRef();

	EAttribute getArtifact_Shared();

	EAttribute getArtifact_FeatureAddSupport();

	EAttribute getArtifact_FeatureRemoveSupport();

	EReference getArtifact_ParameterMaps();

	/**
	 * Undoable Artifact extends Artifact and adds only Undoable. That attribute also has an isSet
	 * check, so an unset value can be told apart from false.
	 */
	EClass getUndoableArtifact();

	EAttribute getUndoableArtifact_Undoable();

	EClass getConfigurationUnit();

	EAttribute getConfigurationUnit_CUName();

	EClass getSmallestConfigurationUnit();

	EReference getSmallestConfigurationUnit_DisplayName();

	EReference getSmallestConfigurationUnit_Requirements();

	EReference getSmallestConfigurationUnit_ConfigArtifacts();

	EReference getSmallestConfigurationUnit_Unit();

	EClass getConfigurationArtifactSet();

	EReference getConfigurationArtifactSet_ConfigArtifacts();

	EClass getConfigArtifactsType();

	EReference getConfigArtifactsType_ConfigArtifact();

	EClass getRequirementsType();

	EReference getRequirementsType_Requirement();

	EClass getRequirement();

	EAttribute getRequirement_Name();

	EReference getRequirement_Description();

	EReference getRequirement_Operations();

	EReference getRequirement_Alternative();

	EClass getAlternativeType();

	EAttribute getAlternativeType_Name();

	EAttribute getAlternativeType_Priority();

	EReference getAlternativeType_CheckItem();

	EReference getAlternativeType_InlineCheck();

	EReference getAlternativeType_Description();

	EClass getCheckItemType();

	EAttribute getCheckItemType_CheckIdRef();

	EAttribute getCheckItemType_TestValue();

	/**
	 * Inline Check Type holds one reference per check kind, and Check Sequence below uses the same
	 * nine names.
	 */
	EClass getInlineCheckType();

	EAttribute getInlineCheckType_TestValue();

	EReference getInlineCheckType_Capacity();

	EReference getInlineCheckType_Consumption();

	EReference getInlineCheckType_Property();

	EReference getInlineCheckType_Version();

	EReference getInlineCheckType_Software();

	EReference getInlineCheckType_Iu();

	EReference getInlineCheckType_Relationship();

	EReference getInlineCheckType_HostedResource();

	EReference getInlineCheckType_Custom();

	EClass getCheckSequence();

	EReference getCheckSequence_Capacity();

	EReference getCheckSequence_Consumption();

	EReference getCheckSequence_Property();

	EReference getCheckSequence_Version();

	EReference getCheckSequence_Software();

	EReference getCheckSequence_Iu();

	EReference getCheckSequence_Relationship();

	EReference getCheckSequence_HostedResource();

	EReference getCheckSequence_Custom();

	/**
	 * Custom Check extends Check from the base package, so these two features add to the ones that
	 * class already has.
	 */
	EClass getCustomCheck();

	EAttribute getCustomCheck_ArtifactIdRef();

	EReference getCustomCheck_Parameter();

	EClass getParameterType();

	EAttribute getParameterType_Value();

	EAttribute getParameterType_VariableNameRef();

	EClass getCustomCheckArtifact();

	EAttribute getCustomCheckArtifact_ArtifactId();

	EAttribute getCustomCheckArtifact_FileIdRef();

	EReference getCustomCheckArtifact_ParameterMaps();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	SiuFactory getSiuFactory();
}
