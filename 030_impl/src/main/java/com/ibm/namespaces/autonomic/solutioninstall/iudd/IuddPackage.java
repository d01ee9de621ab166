package com.ibm.namespaces.autonomic.solutioninstall.iudd;

import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.IuddPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the 'iudd' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/IUDD.
 */
public interface IuddPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "iudd";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/IUDD";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "iudd";

	/**
	 * The singleton instance of the package.
	 */
	IuddPackage eINSTANCE = IuddPackageImpl.init();

	/**
	 * The id of the class '<em><b>Document Root</b></em>'.
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The id of the class '<em><b>Target</b></em>'.
	 */
	int TARGET = 1;

	/**
	 * The id of the class '<em><b>Aggregated Installable Unit</b></em>'.
	 */
	int AGGREGATED_INSTALLABLE_UNIT = 2;

	/**
	 * The id of the class '<em><b>Aggregated Configuration Unit</b></em>'.
	 */
	int AGGREGATED_CONFIGURATION_UNIT = 3;

	/**
	 * The id of the class '<em><b>Container Installable Unit</b></em>'.
	 */
	int CONTAINER_INSTALLABLE_UNIT = 4;

	/**
	 * The id of the class '<em><b>Solution Module</b></em>'.
	 */
	int SOLUTION_MODULE = 5;

	/**
	 * The id of the class '<em><b>Root IU</b></em>'.
	 */
	int ROOT_IU = 6;

	/**
	 * The id of the class '<em><b>Root CU</b></em>'.
	 */
	int ROOT_CU = 7;

	/**
	 * The id of the class '<em><b>Identity Type1</b></em>'.
	 */
	int IDENTITY_TYPE1 = 8;

	/**
	 * The id of the class '<em><b>Root Info</b></em>'.
	 */
	int ROOT_INFO = 9;

	/**
	 * The id of the class '<em><b>Big Icon Type</b></em>'.
	 */
	int BIG_ICON_TYPE = 10;

	/**
	 * The id of the class '<em><b>Small Icon Type</b></em>'.
	 */
	int SMALL_ICON_TYPE = 11;

	/**
	 * The id of the class '<em><b>Conditioned IU</b></em>'.
	 */
	int CONDITIONED_IU = 12;

	/**
	 * The id of the class '<em><b>Conditioned CU</b></em>'.
	 */
	int CONDITIONED_CU = 13;

	/**
	 * The id of the class '<em><b>Referenced IU</b></em>'.
	 */
	int REFERENCED_IU = 14;

	/**
	 * The id of the class '<em><b>Referenced CU</b></em>'.
	 */
	int REFERENCED_CU = 15;

	/**
	 * The id of the class '<em><b>Federated IU</b></em>'.
	 */
	int FEDERATED_IU = 16;

	/**
	 * The id of the class '<em><b>Alternative Type</b></em>'.
	 */
	int ALTERNATIVE_TYPE = 17;

	/**
	 * The id of the class '<em><b>Additional Requirements Type</b></em>'.
	 */
	int ADDITIONAL_REQUIREMENTS_TYPE = 18;

	/**
	 * The id of the class '<em><b>Target Type</b></em>'.
	 */
	int TARGET_TYPE = 19;

	/**
	 * The id of the class '<em><b>Requirements Type</b></em>'.
	 */
	int REQUIREMENTS_TYPE = 20;

	/**
	 * The id of the class '<em><b>Selectable Content Type</b></em>'.
	 */
	int SELECTABLE_CONTENT_TYPE = 21;

	/**
	 * The id of the class '<em><b>Requisites Type</b></em>'.
	 */
	int REQUISITES_TYPE = 22;

	/**
	 * The id of the class '<em><b>Custom Check Artifacts Type</b></em>'.
	 */
	int CUSTOM_CHECK_ARTIFACTS_TYPE = 23;

	/**
	 * The id of the class '<em><b>Topology Type</b></em>'.
	 */
	int TOPOLOGY_TYPE = 24;

	/**
	 * The id of the class '<em><b>Topology Type1</b></em>'.
	 */
	int TOPOLOGY_TYPE1 = 25;

	/**
	 * The id of the class '<em><b>Files Type</b></em>'.
	 */
	int FILES_TYPE = 26;

	/**
	 * The id of the class '<em><b>File</b></em>'.
	 */
	int FILE = 27;

	/**
	 * The id of the class '<em><b>Features Type</b></em>'.
	 */
	int FEATURES_TYPE = 28;

	/**
	 * The id of the class '<em><b>Feature</b></em>'.
	 */
	int FEATURE = 29;

	/**
	 * The id of the class '<em><b>Identity Type</b></em>'.
	 */
	int IDENTITY_TYPE = 30;

	/**
	 * The id of the class '<em><b>Referenced Feature</b></em>'.
	 */
	int REFERENCED_FEATURE = 31;

	/**
	 * The id of the class '<em><b>If Req Type</b></em>'.
	 */
	int IF_REQ_TYPE = 32;

	/**
	 * The id of the class '<em><b>Feature Type</b></em>'.
	 */
	int FEATURE_TYPE = 33;

	/**
	 * The id of the class '<em><b>Selection Rules Type</b></em>'.
	 */
	int SELECTION_RULES_TYPE = 34;

	/**
	 * The id of the class '<em><b>Feature Selection Rule</b></em>'.
	 */
	int FEATURE_SELECTION_RULE = 35;

	/**
	 * The id of the class '<em><b>Groups Type</b></em>'.
	 */
	int GROUPS_TYPE = 36;

	/**
	 * The id of the class '<em><b>Installation Group</b></em>'.
	 */
	int INSTALLATION_GROUP = 37;

	/**
	 * The id of the class '<em><b>Feature Selections Type</b></em>'.
	 */
	int FEATURE_SELECTIONS_TYPE = 38;

	/**
	 * The id of the class '<em><b>Feature Selection Type</b></em>'.
	 */
	int FEATURE_SELECTION_TYPE = 39;

	/**
	 * The id of the enum '<em><b>Standard Root Unit Type</b></em>'.
	 */
	int STANDARD_ROOT_UNIT_TYPE = 40;

	/**
	 * The id of the enum '<em><b>Selection</b></em>'.
	 */
	int SELECTION = 41;

	/**
	 * The id of the enum '<em><b>Selection Rule Type</b></em>'.
	 */
	int SELECTION_RULE_TYPE = 42;

	/**
	 * The id of the data type '<em><b>Root Unit Type</b></em>'.
	 */
	int ROOT_UNIT_TYPE = 43;

	/**
	 * Class ids run from 0 to 39 in the order above. Each EClass getter is followed by the getters
	 * of the features that class adds; inherited features are reached through the supertype's
	 * getters.
	 */
	EClass getDocumentRoot();

	/**
	 * Mixed, XMLNSPrefixMap and XSISchemaLocation keep the document's mixed text, namespace
	 * prefixes and schema locations, so a saved descriptor keeps them.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * getNestedRoot in IUDDResourceSet tries RootIU first and falls back to RootCU.
	 */
	EReference getDocumentRoot_RootIU();

	EReference getDocumentRoot_RootCU();

	/**
	 * Target (id 1) and TargetType (id 19) are separate classes; TargetType carries a TargetRef
	 * and requirements instead of an Id and a Type.
	 */
	EClass getTarget();

	EAttribute getTarget_Id();

	EAttribute getTarget_Type();

	EClass getAggregatedInstallableUnit();

	EReference getAggregatedInstallableUnit_InstallableUnit();

	EClass getAggregatedConfigurationUnit();

	EReference getAggregatedConfigurationUnit_ConfigurationUnit();

	/**
	 * Only the features ContainerInstallableUnit adds are listed; the rest come from
	 * InstallableUnit and AggregatedInstallableUnit.
	 */
	EClass getContainerInstallableUnit();

	EAttribute getContainerInstallableUnit_HostingEnvType();

	EReference getContainerInstallableUnit_Requirements();

	EClass getSolutionModule();

	EClass getRootIU();

	EAttribute getRootIU_TargetRef();

	EAttribute getRootIU_LanguageBundle();

	EReference getRootIU_RootInfo();

	EReference getRootIU_SelectableContent();

	EReference getRootIU_Features();

	EReference getRootIU_Groups();

	EReference getRootIU_Requisites();

	EReference getRootIU_CustomCheckArtifacts();

	EReference getRootIU_Topology();

	EReference getRootIU_Files();

	EClass getRootCU();

	EAttribute getRootCU_TargetRef();

	EAttribute getRootCU_LanguageBundle();

	EReference getRootCU_Identity();

	EReference getRootCU_DisplayName();

	EReference getRootCU_RootInfo();

	EReference getRootCU_Topology();

	EReference getRootCU_Files();

	/**
	 * IdentityType1 (id 8) and IdentityType (id 30) are separate classes; this one holds only a
	 * UUID, as a byte array.
	 */
	EClass getIdentityType1();

	EAttribute getIdentityType1_UUID();

	EClass getRootInfo();

	EAttribute getRootInfo_SchemaVersion();

	EAttribute getRootInfo_Build();

	EAttribute getRootInfo_Size();

	EAttribute getRootInfo_Type();

	EReference getRootInfo_BigIcon();

	EReference getRootInfo_SmallIcon();

	EClass getBigIconType();

	EAttribute getBigIconType_FileIdRef();

	EClass getSmallIconType();

	EAttribute getSmallIconType_FileIdRef();

	/**
	 * Besides its IU kinds, ConditionedIU also offers SCU and ContainedCU, the same two references
	 * that ConditionedCU has.
	 */
	EClass getConditionedIU();

	EAttribute getConditionedIU_Condition();

	EAttribute getConditionedIU_TargetRef();

	EReference getConditionedIU_SIU();

	EReference getConditionedIU_CIU();

	EReference getConditionedIU_SolutionModule();

	EReference getConditionedIU_ContainedIU();

	EReference getConditionedIU_ContainedCIU();

	EReference getConditionedIU_FederatedIU();

	EReference getConditionedIU_FederatedCIU();

	EReference getConditionedIU_SCU();

	EReference getConditionedIU_ContainedCU();

	EClass getConditionedCU();

	EAttribute getConditionedCU_Condition();

	EAttribute getConditionedCU_TargetRef();

	EReference getConditionedCU_SCU();

	EReference getConditionedCU_ContainedCU();

	EClass getReferencedIU();

	EAttribute getReferencedIU_IUName();

	EAttribute getReferencedIU_FileIdRef();

	EReference getReferencedIU_ParameterMaps();

	EReference getReferencedIU_FeatureSelections();

	EReference getReferencedIU_AdditionalRequirements();

	EClass getReferencedCU();

	EAttribute getReferencedCU_CUName();

	EAttribute getReferencedCU_FileIdRef();

	EClass getFederatedIU();

	EAttribute getFederatedIU_IUName();

	EReference getFederatedIU_Alternative();

	EClass getAlternativeType();

	EReference getAlternativeType_Iu();

	EClass getAdditionalRequirementsType();

	EReference getAdditionalRequirementsType_Target();

	EClass getTargetType();

	EAttribute getTargetType_TargetRef();

	EReference getTargetType_Requirements();

	EClass getRequirementsType();

	EReference getRequirementsType_Requirement();

	EClass getSelectableContentType();

	EReference getSelectableContentType_InstallableUnit();

	EClass getRequisitesType();

	EReference getRequisitesType_ReferencedIU();

	EClass getCustomCheckArtifactsType();

	EReference getCustomCheckArtifactsType_CustomCheckArtifact();

	EClass getTopologyType();

	EReference getTopologyType_Target();

	/**
	 * TopologyType (id 24) and TopologyType1 (id 25) are separate classes, each with its own
	 * Target reference.
	 */
	EClass getTopologyType1();

	EReference getTopologyType1_Target();

	EClass getFilesType();

	EReference getFilesType_File();

	EClass getFile();

	EAttribute getFile_Id();

	EAttribute getFile_CharEncoding();

	/**
	 * Compression is unsettable: File.isSetCompression tells an absent attribute from an explicit
	 * false.
	 */
	EAttribute getFile_Compression();

	EAttribute getFile_Pathname();

	EAttribute getFile_Length();

	EReference getFile_Checksum();

	EClass getFeaturesType();

	EReference getFeaturesType_Feature();

	EClass getFeature();

	EAttribute getFeature_FeatureID();

	EAttribute getFeature_Required();

	EReference getFeature_Identity();

	/**
	 * A Feature contains Features, so features can nest to any depth.
	 */
	EReference getFeature_Feature();

	/**
	 * IUNameRef is an attribute list of names, not a reference, so EMF does not resolve these
	 * names to objects.
	 */
	EAttribute getFeature_IUNameRef();

	EReference getFeature_ReferencedFeature();

	EReference getFeature_SelectionRules();

	EClass getIdentityType();

	EAttribute getIdentityType_Name();

	EReference getIdentityType_DisplayName();

	EClass getReferencedFeature();

	EAttribute getReferencedFeature_IUNameRef();

	EAttribute getReferencedFeature_ExternalName();

	EReference getReferencedFeature_IfReq();

	EClass getIfReqType();

	EReference getIfReqType_FeatureIDRef();

	EClass getFeatureType();

	EAttribute getFeatureType_FeatureIDRef();

	EAttribute getFeatureType_Selection();

	EClass getSelectionRulesType();

	/**
	 * The four rule lists pair a trigger, selected or deselected, with an effect, select or
	 * deselect.
	 */
	EReference getSelectionRulesType_SelectIfSelected();

	EReference getSelectionRulesType_SelectIfDeselected();

	EReference getSelectionRulesType_DeselectIfSelected();

	EReference getSelectionRulesType_DeselectIfDeselected();

	EClass getFeatureSelectionRule();

	EAttribute getFeatureSelectionRule_Value();

	EAttribute getFeatureSelectionRule_RuleType();

	EClass getGroupsType();

	EAttribute getGroupsType_Default();

	EReference getGroupsType_Group();

	EClass getInstallationGroup();

	EAttribute getInstallationGroup_GroupName();

	EReference getInstallationGroup_Description();

	EReference getInstallationGroup_Feature();

	EClass getFeatureSelectionsType();

	EAttribute getFeatureSelectionsType_ExternalInstallGroup();

	EReference getFeatureSelectionsType_FeatureSelection();

	EClass getFeatureSelectionType();

	EAttribute getFeatureSelectionType_ExternalName();

	EAttribute getFeatureSelectionType_Selection();

	/**
	 * The enum ids 40 to 42 and the data type id 43 come after all class ids.
	 */
	EEnum getStandardRootUnitType();

	EEnum getSelection();

	EEnum getSelectionRuleType();

	EDataType getRootUnitType();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	IuddFactory getIuddFactory();
}
