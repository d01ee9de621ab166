package com.ibm.namespaces.autonomic.solutioninstall.base;

import com.ibm.namespaces.autonomic.solutioninstall.base.impl.BasePackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the 'base' model: its classes, their features and data types,
 * and the names they take in XML, namespace http://www.ibm.com/namespaces/autonomic/solutioninstall/BASE.
 */
public interface BasePackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "base";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.ibm.com/namespaces/autonomic/solutioninstall/BASE";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "base";

	/**
	 * The singleton instance of the package.
	 */
	BasePackage eINSTANCE = BasePackageImpl.init();

	/**
	 * The id of the class '<em><b>Display Element</b></em>'.
	 */
	int DISPLAY_ELEMENT = 0;

	/**
	 * The id of the class '<em><b>Check Sum</b></em>'.
	 */
	int CHECK_SUM = 1;

	/**
	 * The id of the class '<em><b>Base IU Identity</b></em>'.
	 */
	int BASE_IU_IDENTITY = 2;

	/**
	 * The id of the class '<em><b>IU Identity</b></em>'.
	 */
	int IU_IDENTITY = 3;

	/**
	 * The id of the class '<em><b>Fix Identity</b></em>'.
	 */
	int FIX_IDENTITY = 4;

	/**
	 * The id of the class '<em><b>Full Type</b></em>'.
	 */
	int FULL_TYPE = 5;

	/**
	 * The id of the class '<em><b>Incremental Type</b></em>'.
	 */
	int INCREMENTAL_TYPE = 6;

	/**
	 * The id of the class '<em><b>Incremental Type1</b></em>'.
	 */
	int INCREMENTAL_TYPE1 = 7;

	/**
	 * The id of the class '<em><b>Required Base</b></em>'.
	 */
	int REQUIRED_BASE = 8;

	/**
	 * The id of the class '<em><b>Backward Compatibility Type</b></em>'.
	 */
	int BACKWARD_COMPATIBILITY_TYPE = 9;

	/**
	 * The id of the class '<em><b>Fix Dependencies Type</b></em>'.
	 */
	int FIX_DEPENDENCIES_TYPE = 10;

	/**
	 * The id of the class '<em><b>Maps</b></em>'.
	 */
	int MAPS = 11;

	/**
	 * The id of the class '<em><b>Map Type</b></em>'.
	 */
	int MAP_TYPE = 12;

	/**
	 * The id of the class '<em><b>Variables Type</b></em>'.
	 */
	int VARIABLES_TYPE = 13;

	/**
	 * The id of the class '<em><b>Variable</b></em>'.
	 */
	int VARIABLE = 14;

	/**
	 * The id of the class '<em><b>Parameter Type</b></em>'.
	 */
	int PARAMETER_TYPE = 15;

	/**
	 * The id of the class '<em><b>Query Property Type</b></em>'.
	 */
	int QUERY_PROPERTY_TYPE = 16;

	/**
	 * The id of the class '<em><b>Derived Variable Type</b></em>'.
	 */
	int DERIVED_VARIABLE_TYPE = 17;

	/**
	 * The id of the class '<em><b>Expression Type</b></em>'.
	 */
	int EXPRESSION_TYPE = 18;

	/**
	 * The id of the class '<em><b>Resolved Target List Type</b></em>'.
	 */
	int RESOLVED_TARGET_LIST_TYPE = 19;

	/**
	 * The id of the class '<em><b>Query IU Discriminant Type</b></em>'.
	 */
	int QUERY_IU_DISCRIMINANT_TYPE = 20;

	/**
	 * The id of the class '<em><b>Inherited Variable Type</b></em>'.
	 */
	int INHERITED_VARIABLE_TYPE = 21;

	/**
	 * The id of the class '<em><b>Operation</b></em>'.
	 */
	int OPERATION = 22;

	/**
	 * The id of the class '<em><b>Pattern Or Value</b></em>'.
	 */
	int PATTERN_OR_VALUE = 23;

	/**
	 * The id of the class '<em><b>Features Type</b></em>'.
	 */
	int FEATURES_TYPE = 24;

	/**
	 * The id of the class '<em><b>Check</b></em>'.
	 */
	int CHECK = 25;

	/**
	 * The id of the class '<em><b>Capacity Check</b></em>'.
	 */
	int CAPACITY_CHECK = 26;

	/**
	 * The id of the class '<em><b>Consumption Check</b></em>'.
	 */
	int CONSUMPTION_CHECK = 27;

	/**
	 * The id of the class '<em><b>Property Check</b></em>'.
	 */
	int PROPERTY_CHECK = 28;

	/**
	 * The id of the class '<em><b>Version Check</b></em>'.
	 */
	int VERSION_CHECK = 29;

	/**
	 * The id of the class '<em><b>Software Check</b></em>'.
	 */
	int SOFTWARE_CHECK = 30;

	/**
	 * The id of the class '<em><b>IU Check</b></em>'.
	 */
	int IU_CHECK = 31;

	/**
	 * The id of the class '<em><b>Relationship Check</b></em>'.
	 */
	int RELATIONSHIP_CHECK = 32;

	/**
	 * The id of the class '<em><b>Hosted Resource Check</b></em>'.
	 */
	int HOSTED_RESOURCE_CHECK = 33;

	/**
	 * The id of the enum '<em><b>Direction Type</b></em>'.
	 */
	int DIRECTION_TYPE = 34;

	/**
	 * The id of the enum '<em><b>Type Type1</b></em>'.
	 */
	int TYPE_TYPE1 = 35;

	/**
	 * The id of the enum '<em><b>Type Type2</b></em>'.
	 */
	int TYPE_TYPE2 = 36;

	/**
	 * The id of the enum '<em><b>Type Type3</b></em>'.
	 */
	int TYPE_TYPE3 = 37;

	/**
	 * The id of the enum '<em><b>Fix Type Type</b></em>'.
	 */
	int FIX_TYPE_TYPE = 38;

	/**
	 * The id of the enum '<em><b>State Type</b></em>'.
	 */
	int STATE_TYPE = 39;

	/**
	 * The id of the data type '<em><b>Relative Path</b></em>'.
	 */
	int RELATIVE_PATH = 40;

	/**
	 * Each classifier getter returns the Ecore object for the matching id constant above: classes
	 * 0 to 33, enums 34 to 39, and the data type RELATIVE_PATH at 40.
	 */
	EClass getDisplayElement();

	/**
	 * Feature getters are named Class_Feature. An EAttribute holds data values, and an EReference
	 * holds model objects such as DisplayElement.
	 */
	EAttribute getDisplayElement_Value();

	EAttribute getDisplayElement_Key();

	EClass getCheckSum();

	EAttribute getCheckSum_Value();

	/**
	 * IUIdentity and FixIdentity both extend BaseIUIdentity, so these features apply to both of
	 * them.
	 */
	EClass getBaseIUIdentity();

	EAttribute getBaseIUIdentity_Name();

	/**
	 * UUID holds raw bytes, byte[] in BaseIUIdentity, and is not a String.
	 */
	EAttribute getBaseIUIdentity_UUID();

	EReference getBaseIUIdentity_DisplayName();

	EReference getBaseIUIdentity_Manufacturer();

	EAttribute getBaseIUIdentity_BuildID();

	/**
	 * Build Date values are XMLGregorianCalendar objects.
	 */
	EAttribute getBaseIUIdentity_BuildDate();

	EClass getIUIdentity();

	EAttribute getIUIdentity_Version();

	/**
	 * Full and Incremental use different classes, FullType and IncrementalType, and their Type
	 * attributes use TypeType1 and TypeType2.
	 */
	EReference getIUIdentity_Full();

	EReference getIUIdentity_Incremental();

	/**
	 * Backward Compatibility points to a BackwardCompatibilityType, whose Version is a list.
	 */
	EReference getIUIdentity_BackwardCompatibility();

	EAttribute getIUIdentity_BackingResource();

	EClass getFixIdentity();

	EAttribute getFixIdentity_FixName();

	EAttribute getFixIdentity_FixType();

	/**
	 * FixIdentity's Incremental uses IncrementalType1, which has only RequiredBase and no Type
	 * attribute, unlike IUIdentity's IncrementalType.
	 */
	EReference getFixIdentity_Incremental();

	EReference getFixIdentity_FixDependencies();

	EClass getFullType();

	EAttribute getFullType_Type();

	/**
	 * UpgradeBase and both RequiredBase references point to the same RequiredBase class.
	 */
	EReference getFullType_UpgradeBase();

	EClass getIncrementalType();

	EAttribute getIncrementalType_Type();

	EReference getIncrementalType_RequiredBase();

	EClass getIncrementalType1();

	EReference getIncrementalType1_RequiredBase();

	EClass getRequiredBase();

	EAttribute getRequiredBase_MinVersion();

	EAttribute getRequiredBase_MaxVersion();

	EAttribute getRequiredBase_BackingResource();

	EClass getBackwardCompatibilityType();

	/**
	 * Version is multi-valued here, and getVersion returns an EList, unlike the single Version
	 * String of IUIdentity.
	 */
	EAttribute getBackwardCompatibilityType_Version();

	EClass getFixDependenciesType();

	/**
	 * Both fix dependency attributes are lists.
	 */
	EAttribute getFixDependenciesType_PreRequisiteFixes();

	EAttribute getFixDependenciesType_ExRequisiteFixes();

	EClass getMaps();

	EReference getMaps_Map();

	EClass getMapType();

	EAttribute getMapType_InternalName();

	EAttribute getMapType_ExternalName();

	/**
	 * Direction is a DirectionType, so its only literals are in and out.
	 */
	EAttribute getMapType_Direction();

	EClass getVariablesType();

	EReference getVariablesType_Variable();

	EClass getVariable();

	EAttribute getVariable_Name();

	EAttribute getVariable_Transient();

	EReference getVariable_Description();

	EReference getVariable_Parameter();

	EReference getVariable_QueryProperty();

	EReference getVariable_DerivedVariable();

	EReference getVariable_ResolvedTargetList();

	EReference getVariable_QueryIUDiscriminant();

	EReference getVariable_InheritedVariable();

	EClass getParameterType();

	EAttribute getParameterType_DefaultValue();

	EClass getQueryPropertyType();

	EAttribute getQueryPropertyType_TargetRef();

	EAttribute getQueryPropertyType_Property();

	EClass getDerivedVariableType();

	EReference getDerivedVariableType_Expression();

	EClass getExpressionType();

	EAttribute getExpressionType_Value();

	EAttribute getExpressionType_Condition();

	/**
	 * Priority values are BigInteger, so they have no fixed size limit.
	 */
	EAttribute getExpressionType_Priority();

	EClass getResolvedTargetListType();

	EAttribute getResolvedTargetListType_TargetRef();

	EClass getQueryIUDiscriminantType();

	EAttribute getQueryIUDiscriminantType_IuCheckRef();

	EClass getInheritedVariableType();

	EClass getOperation();

	EAttribute getOperation_Name();

	EClass getPatternOrValue();

	EAttribute getPatternOrValue_Value();

	EAttribute getPatternOrValue_Pattern();

	EClass getFeaturesType();

	EAttribute getFeaturesType_Name();

	/**
	 * CapacityCheck, ConsumptionCheck, HostedResourceCheck and IUCheck extend Check, so CheckId,
	 * TargetRef and Description belong to them as well.
	 */
	EClass getCheck();

	EAttribute getCheck_CheckId();

	EAttribute getCheck_TargetRef();

	EReference getCheck_Description();

	EClass getCapacityCheck();

	EAttribute getCapacityCheck_PropertyName();

	EAttribute getCapacityCheck_Value();

	/**
	 * CapacityCheck's Type uses TypeType3, a different enum from the Type of FullType and
	 * IncrementalType.
	 */
	EAttribute getCapacityCheck_Type();

	EClass getConsumptionCheck();

	EAttribute getConsumptionCheck_PropertyName();

	EAttribute getConsumptionCheck_Value();

	EClass getPropertyCheck();

	EAttribute getPropertyCheck_PropertyName();

	EAttribute getPropertyCheck_Value();

	EAttribute getPropertyCheck_Pattern();

	EAttribute getPropertyCheck_RootOfPath();

	EClass getVersionCheck();

	EAttribute getVersionCheck_PropertyName();

	EAttribute getVersionCheck_MinVersion();

	EAttribute getVersionCheck_MaxVersion();

	EClass getSoftwareCheck();

	EAttribute getSoftwareCheck_UUID();

	/**
	 * Unlike IUCheck_Name, SoftwareCheck's Name is a reference and not an attribute.
	 */
	EReference getSoftwareCheck_Name();

	EAttribute getSoftwareCheck_MinVersion();

	EAttribute getSoftwareCheck_MaxVersion();

	EAttribute getSoftwareCheck_CanBeSatisfiedBy();

	EClass getIUCheck();

	EAttribute getIUCheck_UUID();

	EAttribute getIUCheck_Name();

	EAttribute getIUCheck_MinVersion();

	EAttribute getIUCheck_MaxVersion();

	/**
	 * ExactRange is a primitive boolean, read through isExactRange.
	 */
	EAttribute getIUCheck_ExactRange();

	EAttribute getIUCheck_TemporaryFixes();

	EReference getIUCheck_Features();

	EAttribute getIUCheck_CanBeSatisfiedBy();

	EClass getRelationshipCheck();

	EAttribute getRelationshipCheck_Type();

	EAttribute getRelationshipCheck_Source();

	EAttribute getRelationshipCheck_Sink();

	EAttribute getRelationshipCheck_Peer();

	EClass getHostedResourceCheck();

	EAttribute getHostedResourceCheck_RequiredResource();

	/**
	 * State takes StateType literals.
	 */
	EAttribute getHostedResourceCheck_State();

	EEnum getDirectionType();

	EEnum getTypeType1();

	EEnum getTypeType2();

	EEnum getTypeType3();

	/**
	 * FixTypeType has the single literal InterimFix.
	 */
	EEnum getFixTypeType();

	EEnum getStateType();

	EDataType getRelativePath();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	BaseFactory getBaseFactory();
}
