/*
 * Builds and holds the Ecore metamodel of the 'base' model: one EClass, EEnum or EDataType per
 * model type, each with its attributes and references. init() is the entry point. It reuses or
 * constructs the single package and makes sure the XMLType and Version packages it depends on are
 * ready. It then calls createPackageContents(), which makes the bare classifiers and numbered
 * features, and initializePackageContents(), which names and types them, sets bounds, defaults and
 * supertypes, and attaches XML mapping annotations. The feature getters find features by their
 * position within their owning class, so they work only after creation and only while that order
 * stays unchanged.
 */
package com.ibm.namespaces.autonomic.solutioninstall.base.impl;

import com.ibm.namespaces.autonomic.common.version.VersionPackage;
import com.ibm.namespaces.autonomic.common.version.impl.VersionPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.base.BackwardCompatibilityType;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseFactory;
import com.ibm.namespaces.autonomic.solutioninstall.base.BaseIUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.CapacityCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.Check;
import com.ibm.namespaces.autonomic.solutioninstall.base.CheckSum;
import com.ibm.namespaces.autonomic.solutioninstall.base.ConsumptionCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.DerivedVariableType;
import com.ibm.namespaces.autonomic.solutioninstall.base.DirectionType;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;
import com.ibm.namespaces.autonomic.solutioninstall.base.ExpressionType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FeaturesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixDependenciesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.FixTypeType;
import com.ibm.namespaces.autonomic.solutioninstall.base.FullType;
import com.ibm.namespaces.autonomic.solutioninstall.base.HostedResourceCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.IUIdentity;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType;
import com.ibm.namespaces.autonomic.solutioninstall.base.IncrementalType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.InheritedVariableType;
import com.ibm.namespaces.autonomic.solutioninstall.base.MapType;
import com.ibm.namespaces.autonomic.solutioninstall.base.Maps;
import com.ibm.namespaces.autonomic.solutioninstall.base.Operation;
import com.ibm.namespaces.autonomic.solutioninstall.base.ParameterType;
import com.ibm.namespaces.autonomic.solutioninstall.base.PatternOrValue;
import com.ibm.namespaces.autonomic.solutioninstall.base.PropertyCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryIUDiscriminantType;
import com.ibm.namespaces.autonomic.solutioninstall.base.QueryPropertyType;
import com.ibm.namespaces.autonomic.solutioninstall.base.RelationshipCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.RequiredBase;
import com.ibm.namespaces.autonomic.solutioninstall.base.ResolvedTargetListType;
import com.ibm.namespaces.autonomic.solutioninstall.base.SoftwareCheck;
import com.ibm.namespaces.autonomic.solutioninstall.base.StateType;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType1;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType2;
import com.ibm.namespaces.autonomic.solutioninstall.base.TypeType3;
import com.ibm.namespaces.autonomic.solutioninstall.base.Variable;
import com.ibm.namespaces.autonomic.solutioninstall.base.VariablesType;
import com.ibm.namespaces.autonomic.solutioninstall.base.VersionCheck;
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
 * The Ecore metamodel of the 'base' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/BASE. There is one instance,
 * reached through init() or BasePackage.eINSTANCE.
 */
public class BasePackageImpl extends EPackageImpl implements BasePackage {
	/**
	 * One field per classifier, all filled by createPackageContents(). Each stays null until then,
	 * so a classifier getter called earlier returns null and a feature getter throws
	 * NullPointerException.
	 */
	private EClass displayElementEClass = null;
	private EClass checkSumEClass = null;
	private EClass baseIUIdentityEClass = null;
	private EClass iUIdentityEClass = null;
	private EClass fixIdentityEClass = null;
	private EClass fullTypeEClass = null;
	private EClass incrementalTypeEClass = null;
	private EClass incrementalType1EClass = null;
	private EClass requiredBaseEClass = null;
	private EClass backwardCompatibilityTypeEClass = null;
	private EClass fixDependenciesTypeEClass = null;
	private EClass mapsEClass = null;
	private EClass mapTypeEClass = null;
	private EClass variablesTypeEClass = null;
	private EClass variableEClass = null;
	private EClass parameterTypeEClass = null;
	private EClass queryPropertyTypeEClass = null;
	private EClass derivedVariableTypeEClass = null;
	private EClass expressionTypeEClass = null;
	private EClass resolvedTargetListTypeEClass = null;
	private EClass queryIUDiscriminantTypeEClass = null;
	private EClass inheritedVariableTypeEClass = null;
	private EClass operationEClass = null;
	private EClass patternOrValueEClass = null;
	private EClass featuresTypeEClass = null;
	private EClass checkEClass = null;
	private EClass capacityCheckEClass = null;
	private EClass consumptionCheckEClass = null;
	private EClass propertyCheckEClass = null;
	private EClass versionCheckEClass = null;
	private EClass softwareCheckEClass = null;
	private EClass iUCheckEClass = null;
	private EClass relationshipCheckEClass = null;
	private EClass hostedResourceCheckEClass = null;
	/**
	 * Enumerations. Only their classifier IDs are set during creation; their literals come from
	 * the matching enumerator classes, such as StateType, during initialisation.
	 */
	private EEnum directionTypeEEnum = null;
	private EEnum typeType1EEnum = null;
	private EEnum typeType2EEnum = null;
	private EEnum typeType3EEnum = null;
	private EEnum fixTypeTypeEEnum = null;
	private EEnum stateTypeEEnum = null;
	/**
	 * The RelativePath data type, later given String as its instance class and XMLType's string as
	 * its XML base type.
	 */
	private EDataType relativePathEDataType = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private BasePackageImpl() {
		// Hands BaseFactory.eINSTANCE to the superclass as this package's factory;
		// getBaseFactory() returns that same object.
		super(eNS_URI, BaseFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards the class as a whole rather than one instance; once true, init()
	 * answers only from the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static BasePackage init() {
		// After the first call the package comes from the registry, not from a field, so every
		// caller gets whatever is registered under the namespace URI.
		if (isInited)
			return (BasePackage) EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		BasePackageImpl theBasePackage = (BasePackageImpl) (EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI) instanceof BasePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(BasePackage.eNS_URI) : new BasePackageImpl());

		// Set before the other packages are initialised, so that if their init() leads back into
		// this method, the check above returns at once instead of filling the package a second
		// time.
		isInited = true;

		// The XMLType package must be ready before initialisation, which fetches it from the
		// registry for the String, ID, IDREF, hexBinary, dateTime, boolean and integer types of
		// many attributes.
		XMLTypePackageImpl.init();

		// The Version package is needed the same way; it supplies the VersionString type of every
		// version, minVersion and maxVersion attribute.
		VersionPackageImpl.init();

		// Creation must come first: initializePackageContents() reaches features through getters
		// that index into the feature lists this step fills, and it adds supertypes to classes
		// that must already exist.
		theBasePackage.createPackageContents();

		theBasePackage.initializePackageContents();

		// Marks the finished metamodel as complete; from here on the classifiers and features are
		// meant to stay unchanged.
		theBasePackage.freeze();

		return theBasePackage;
	}

	/**
	 * Classifier getters just return the field set during creation; the feature getters below look
	 * features up by position in the owning class's own feature list.
	 */
	public EClass getDisplayElement() {
		return displayElementEClass;
	}

	/**
	 * Index 0 is the first feature created for DisplayElement. Both the index and the cast must
	 * agree with creation: the position and whether createEAttribute or createEReference made that
	 * feature.
	 */
	public EAttribute getDisplayElement_Value() {
		return (EAttribute) displayElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDisplayElement_Key() {
		return (EAttribute) displayElementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCheckSum() {
		return checkSumEClass;
	}

	public EAttribute getCheckSum_Value() {
		return (EAttribute) checkSumEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBaseIUIdentity() {
		return baseIUIdentityEClass;
	}

	public EAttribute getBaseIUIdentity_Name() {
		return (EAttribute) baseIUIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBaseIUIdentity_UUID() {
		return (EAttribute) baseIUIdentityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Positions 2 and 3 of BaseIUIdentity were made by createEReference, so these two getters cast
	 * to EReference while the other four cast to EAttribute; a mismatch would raise
	 * ClassCastException.
	 */
	public EReference getBaseIUIdentity_DisplayName() {
		return (EReference) baseIUIdentityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBaseIUIdentity_Manufacturer() {
		return (EReference) baseIUIdentityEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBaseIUIdentity_BuildID() {
		return (EAttribute) baseIUIdentityEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBaseIUIdentity_BuildDate() {
		return (EAttribute) baseIUIdentityEClass.getEStructuralFeatures().get(5);
	}

	public EClass getIUIdentity() {
		return iUIdentityEClass;
	}

	/**
	 * getEStructuralFeatures() lists only the features IUIdentity declares itself, not the six it
	 * inherits from BaseIUIdentity, so its numbering starts again at 0 with version.
	 */
	public EAttribute getIUIdentity_Version() {
		return (EAttribute) iUIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIUIdentity_Full() {
		return (EReference) iUIdentityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getIUIdentity_Incremental() {
		return (EReference) iUIdentityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getIUIdentity_BackwardCompatibility() {
		return (EReference) iUIdentityEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getIUIdentity_BackingResource() {
		return (EAttribute) iUIdentityEClass.getEStructuralFeatures().get(4);
	}

	public EClass getFixIdentity() {
		return fixIdentityEClass;
	}

	/**
	 * FixIdentity also counts only its own four features, starting at 0, though it shares the
	 * BaseIUIdentity supertype with IUIdentity.
	 */
	public EAttribute getFixIdentity_FixName() {
		return (EAttribute) fixIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFixIdentity_FixType() {
		return (EAttribute) fixIdentityEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFixIdentity_Incremental() {
		return (EReference) fixIdentityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFixIdentity_FixDependencies() {
		return (EReference) fixIdentityEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFullType() {
		return fullTypeEClass;
	}

	public EAttribute getFullType_Type() {
		return (EAttribute) fullTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFullType_UpgradeBase() {
		return (EReference) fullTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIncrementalType() {
		return incrementalTypeEClass;
	}

	public EAttribute getIncrementalType_Type() {
		return (EAttribute) incrementalTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getIncrementalType_RequiredBase() {
		return (EReference) incrementalTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getIncrementalType1() {
		return incrementalType1EClass;
	}

	/**
	 * IncrementalType1 declares a single feature, a reference at index 0; IncrementalType has the
	 * same reference at index 1, after its type attribute.
	 */
	public EReference getIncrementalType1_RequiredBase() {
		return (EReference) incrementalType1EClass.getEStructuralFeatures().get(0);
	}

	public EClass getRequiredBase() {
		return requiredBaseEClass;
	}

	public EAttribute getRequiredBase_MinVersion() {
		return (EAttribute) requiredBaseEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRequiredBase_MaxVersion() {
		return (EAttribute) requiredBaseEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRequiredBase_BackingResource() {
		return (EAttribute) requiredBaseEClass.getEStructuralFeatures().get(2);
	}

	public EClass getBackwardCompatibilityType() {
		return backwardCompatibilityTypeEClass;
	}

	public EAttribute getBackwardCompatibilityType_Version() {
		return (EAttribute) backwardCompatibilityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFixDependenciesType() {
		return fixDependenciesTypeEClass;
	}

	public EAttribute getFixDependenciesType_PreRequisiteFixes() {
		return (EAttribute) fixDependenciesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFixDependenciesType_ExRequisiteFixes() {
		return (EAttribute) fixDependenciesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMaps() {
		return mapsEClass;
	}

	public EReference getMaps_Map() {
		return (EReference) mapsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMapType() {
		return mapTypeEClass;
	}

	public EAttribute getMapType_InternalName() {
		return (EAttribute) mapTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMapType_ExternalName() {
		return (EAttribute) mapTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMapType_Direction() {
		return (EAttribute) mapTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getVariablesType() {
		return variablesTypeEClass;
	}

	public EReference getVariablesType_Variable() {
		return (EReference) variablesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	public EAttribute getVariable_Name() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariable_Transient() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getVariable_Description() {
		return (EReference) variableEClass.getEStructuralFeatures().get(2);
	}

	public EReference getVariable_Parameter() {
		return (EReference) variableEClass.getEStructuralFeatures().get(3);
	}

	public EReference getVariable_QueryProperty() {
		return (EReference) variableEClass.getEStructuralFeatures().get(4);
	}

	public EReference getVariable_DerivedVariable() {
		return (EReference) variableEClass.getEStructuralFeatures().get(5);
	}

	public EReference getVariable_ResolvedTargetList() {
		return (EReference) variableEClass.getEStructuralFeatures().get(6);
	}

	public EReference getVariable_QueryIUDiscriminant() {
		return (EReference) variableEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Variable has nine features, indices 0 to 8: two attributes followed by seven references,
	 * with inheritedVariable created last.
	 */
	public EReference getVariable_InheritedVariable() {
		return (EReference) variableEClass.getEStructuralFeatures().get(8);
	}

	public EClass getParameterType() {
		return parameterTypeEClass;
	}

	public EAttribute getParameterType_DefaultValue() {
		return (EAttribute) parameterTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQueryPropertyType() {
		return queryPropertyTypeEClass;
	}

	public EAttribute getQueryPropertyType_TargetRef() {
		return (EAttribute) queryPropertyTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getQueryPropertyType_Property() {
		return (EAttribute) queryPropertyTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDerivedVariableType() {
		return derivedVariableTypeEClass;
	}

	public EReference getDerivedVariableType_Expression() {
		return (EReference) derivedVariableTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExpressionType() {
		return expressionTypeEClass;
	}

	public EAttribute getExpressionType_Value() {
		return (EAttribute) expressionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExpressionType_Condition() {
		return (EAttribute) expressionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExpressionType_Priority() {
		return (EAttribute) expressionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getResolvedTargetListType() {
		return resolvedTargetListTypeEClass;
	}

	public EAttribute getResolvedTargetListType_TargetRef() {
		return (EAttribute) resolvedTargetListTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getQueryIUDiscriminantType() {
		return queryIUDiscriminantTypeEClass;
	}

	public EAttribute getQueryIUDiscriminantType_IuCheckRef() {
		return (EAttribute) queryIUDiscriminantTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * InheritedVariableType declares no features, so it has no feature getters.
	 */
	public EClass getInheritedVariableType() {
		return inheritedVariableTypeEClass;
	}

	public EClass getOperation() {
		return operationEClass;
	}

	public EAttribute getOperation_Name() {
		return (EAttribute) operationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPatternOrValue() {
		return patternOrValueEClass;
	}

	public EAttribute getPatternOrValue_Value() {
		return (EAttribute) patternOrValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPatternOrValue_Pattern() {
		return (EAttribute) patternOrValueEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFeaturesType() {
		return featuresTypeEClass;
	}

	public EAttribute getFeaturesType_Name() {
		return (EAttribute) featuresTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCheck() {
		return checkEClass;
	}

	/**
	 * checkId, targetRef and description are declared once here and inherited by the eight check
	 * classes; each of those starts its own numbering at 0.
	 */
	public EAttribute getCheck_CheckId() {
		return (EAttribute) checkEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCheck_TargetRef() {
		return (EAttribute) checkEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCheck_Description() {
		return (EReference) checkEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCapacityCheck() {
		return capacityCheckEClass;
	}

	public EAttribute getCapacityCheck_PropertyName() {
		return (EAttribute) capacityCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCapacityCheck_Value() {
		return (EAttribute) capacityCheckEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCapacityCheck_Type() {
		return (EAttribute) capacityCheckEClass.getEStructuralFeatures().get(2);
	}

	public EClass getConsumptionCheck() {
		return consumptionCheckEClass;
	}

	public EAttribute getConsumptionCheck_PropertyName() {
		return (EAttribute) consumptionCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getConsumptionCheck_Value() {
		return (EAttribute) consumptionCheckEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPropertyCheck() {
		return propertyCheckEClass;
	}

	public EAttribute getPropertyCheck_PropertyName() {
		return (EAttribute) propertyCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPropertyCheck_Value() {
		return (EAttribute) propertyCheckEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPropertyCheck_Pattern() {
		return (EAttribute) propertyCheckEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPropertyCheck_RootOfPath() {
		return (EAttribute) propertyCheckEClass.getEStructuralFeatures().get(3);
	}

	public EClass getVersionCheck() {
		return versionCheckEClass;
	}

	public EAttribute getVersionCheck_PropertyName() {
		return (EAttribute) versionCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVersionCheck_MinVersion() {
		return (EAttribute) versionCheckEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVersionCheck_MaxVersion() {
		return (EAttribute) versionCheckEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSoftwareCheck() {
		return softwareCheckEClass;
	}

	public EAttribute getSoftwareCheck_UUID() {
		return (EAttribute) softwareCheckEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SoftwareCheck's name is a reference to a PatternOrValue object, while IUCheck's name is a
	 * plain string attribute.
	 */
	public EReference getSoftwareCheck_Name() {
		return (EReference) softwareCheckEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSoftwareCheck_MinVersion() {
		return (EAttribute) softwareCheckEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSoftwareCheck_MaxVersion() {
		return (EAttribute) softwareCheckEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSoftwareCheck_CanBeSatisfiedBy() {
		return (EAttribute) softwareCheckEClass.getEStructuralFeatures().get(4);
	}

	public EClass getIUCheck() {
		return iUCheckEClass;
	}

	public EAttribute getIUCheck_UUID() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIUCheck_Name() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIUCheck_MinVersion() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getIUCheck_MaxVersion() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getIUCheck_ExactRange() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getIUCheck_TemporaryFixes() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * features sits at index 6 among attributes, so it is the only IUCheck getter that casts to
	 * EReference.
	 */
	public EReference getIUCheck_Features() {
		return (EReference) iUCheckEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getIUCheck_CanBeSatisfiedBy() {
		return (EAttribute) iUCheckEClass.getEStructuralFeatures().get(7);
	}

	public EClass getRelationshipCheck() {
		return relationshipCheckEClass;
	}

	public EAttribute getRelationshipCheck_Type() {
		return (EAttribute) relationshipCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRelationshipCheck_Source() {
		return (EAttribute) relationshipCheckEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRelationshipCheck_Sink() {
		return (EAttribute) relationshipCheckEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRelationshipCheck_Peer() {
		return (EAttribute) relationshipCheckEClass.getEStructuralFeatures().get(3);
	}

	public EClass getHostedResourceCheck() {
		return hostedResourceCheckEClass;
	}

	public EAttribute getHostedResourceCheck_RequiredResource() {
		return (EAttribute) hostedResourceCheckEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getHostedResourceCheck_State() {
		return (EAttribute) hostedResourceCheckEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The enum and data type getters return fields only; literals and instance classes are
	 * attached during initialisation.
	 */
	public EEnum getDirectionType() {
		return directionTypeEEnum;
	}

	public EEnum getTypeType1() {
		return typeType1EEnum;
	}

	public EEnum getTypeType2() {
		return typeType2EEnum;
	}

	public EEnum getTypeType3() {
		return typeType3EEnum;
	}

	public EEnum getFixTypeType() {
		return fixTypeTypeEEnum;
	}

	public EEnum getStateType() {
		return stateTypeEEnum;
	}

	public EDataType getRelativePath() {
		return relativePathEDataType;
	}

	/**
	 * Returns the factory handed to the constructor, cast back to BaseFactory.
	 */
	public BaseFactory getBaseFactory() {
		return (BaseFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard: createPackageContents() is public, and a second call returns at once
	 * instead of replacing the classifiers that the getters and existing objects refer to.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes the classifier ID from BasePackage. The second argument of each
		// createEAttribute or createEReference call is the feature ID, and features are appended
		// in call order, which is the order the getters index.
		displayElementEClass = createEClass(DISPLAY_ELEMENT);
		createEAttribute(displayElementEClass, 0);
		createEAttribute(displayElementEClass, 1);

		checkSumEClass = createEClass(CHECK_SUM);
		createEAttribute(checkSumEClass, 0);

		baseIUIdentityEClass = createEClass(BASE_IU_IDENTITY);
		createEAttribute(baseIUIdentityEClass, 0);
		createEAttribute(baseIUIdentityEClass, 1);
		createEReference(baseIUIdentityEClass, 2);
		createEReference(baseIUIdentityEClass, 3);
		createEAttribute(baseIUIdentityEClass, 4);
		createEAttribute(baseIUIdentityEClass, 5);

		// IUIdentity and FixIdentity get only their own features here; the six BaseIUIdentity
		// features reach them through the supertype link added during initialisation.
		iUIdentityEClass = createEClass(IU_IDENTITY);
		createEAttribute(iUIdentityEClass, 0);
		createEReference(iUIdentityEClass, 1);
		createEReference(iUIdentityEClass, 2);
		createEReference(iUIdentityEClass, 3);
		createEAttribute(iUIdentityEClass, 4);

		fixIdentityEClass = createEClass(FIX_IDENTITY);
		createEAttribute(fixIdentityEClass, 0);
		createEAttribute(fixIdentityEClass, 1);
		createEReference(fixIdentityEClass, 2);
		createEReference(fixIdentityEClass, 3);

		fullTypeEClass = createEClass(FULL_TYPE);
		createEAttribute(fullTypeEClass, 0);
		createEReference(fullTypeEClass, 1);

		incrementalTypeEClass = createEClass(INCREMENTAL_TYPE);
		createEAttribute(incrementalTypeEClass, 0);
		createEReference(incrementalTypeEClass, 1);

		incrementalType1EClass = createEClass(INCREMENTAL_TYPE1);
		createEReference(incrementalType1EClass, 0);

		requiredBaseEClass = createEClass(REQUIRED_BASE);
		createEAttribute(requiredBaseEClass, 0);
		createEAttribute(requiredBaseEClass, 1);
		createEAttribute(requiredBaseEClass, 2);

		backwardCompatibilityTypeEClass = createEClass(BACKWARD_COMPATIBILITY_TYPE);
		createEAttribute(backwardCompatibilityTypeEClass, 0);

		fixDependenciesTypeEClass = createEClass(FIX_DEPENDENCIES_TYPE);
		createEAttribute(fixDependenciesTypeEClass, 0);
		createEAttribute(fixDependenciesTypeEClass, 1);

		mapsEClass = createEClass(MAPS);
		createEReference(mapsEClass, 0);

		mapTypeEClass = createEClass(MAP_TYPE);
		createEAttribute(mapTypeEClass, 0);
		createEAttribute(mapTypeEClass, 1);
		createEAttribute(mapTypeEClass, 2);

		variablesTypeEClass = createEClass(VARIABLES_TYPE);
		createEReference(variablesTypeEClass, 0);

		// Nine features with IDs 0 to 8, two attributes and then seven references, matching
		// getVariable_Name() through getVariable_InheritedVariable().
		variableEClass = createEClass(VARIABLE);
		createEAttribute(variableEClass, 0);
		createEAttribute(variableEClass, 1);
		createEReference(variableEClass, 2);
		createEReference(variableEClass, 3);
		createEReference(variableEClass, 4);
		createEReference(variableEClass, 5);
		createEReference(variableEClass, 6);
		createEReference(variableEClass, 7);
		createEReference(variableEClass, 8);

		parameterTypeEClass = createEClass(PARAMETER_TYPE);
		createEAttribute(parameterTypeEClass, 0);

		queryPropertyTypeEClass = createEClass(QUERY_PROPERTY_TYPE);
		createEAttribute(queryPropertyTypeEClass, 0);
		createEAttribute(queryPropertyTypeEClass, 1);

		derivedVariableTypeEClass = createEClass(DERIVED_VARIABLE_TYPE);
		createEReference(derivedVariableTypeEClass, 0);

		expressionTypeEClass = createEClass(EXPRESSION_TYPE);
		createEAttribute(expressionTypeEClass, 0);
		createEAttribute(expressionTypeEClass, 1);
		createEAttribute(expressionTypeEClass, 2);

		resolvedTargetListTypeEClass = createEClass(RESOLVED_TARGET_LIST_TYPE);
		createEAttribute(resolvedTargetListTypeEClass, 0);

		queryIUDiscriminantTypeEClass = createEClass(QUERY_IU_DISCRIMINANT_TYPE);
		createEAttribute(queryIUDiscriminantTypeEClass, 0);

		// No features are created; the class exists only as a classifier and is later mapped to an
		// empty XML element.
		inheritedVariableTypeEClass = createEClass(INHERITED_VARIABLE_TYPE);

		operationEClass = createEClass(OPERATION);
		createEAttribute(operationEClass, 0);

		patternOrValueEClass = createEClass(PATTERN_OR_VALUE);
		createEAttribute(patternOrValueEClass, 0);
		createEAttribute(patternOrValueEClass, 1);

		featuresTypeEClass = createEClass(FEATURES_TYPE);
		createEAttribute(featuresTypeEClass, 0);

		// Check's three features are created here once; its eight subclasses below create only
		// what they add.
		checkEClass = createEClass(CHECK);
		createEAttribute(checkEClass, 0);
		createEAttribute(checkEClass, 1);
		createEReference(checkEClass, 2);

		capacityCheckEClass = createEClass(CAPACITY_CHECK);
		createEAttribute(capacityCheckEClass, 0);
		createEAttribute(capacityCheckEClass, 1);
		createEAttribute(capacityCheckEClass, 2);

		consumptionCheckEClass = createEClass(CONSUMPTION_CHECK);
		createEAttribute(consumptionCheckEClass, 0);
		createEAttribute(consumptionCheckEClass, 1);

		propertyCheckEClass = createEClass(PROPERTY_CHECK);
		createEAttribute(propertyCheckEClass, 0);
		createEAttribute(propertyCheckEClass, 1);
		createEAttribute(propertyCheckEClass, 2);
		createEAttribute(propertyCheckEClass, 3);

		versionCheckEClass = createEClass(VERSION_CHECK);
		createEAttribute(versionCheckEClass, 0);
		createEAttribute(versionCheckEClass, 1);
		createEAttribute(versionCheckEClass, 2);

		softwareCheckEClass = createEClass(SOFTWARE_CHECK);
		createEAttribute(softwareCheckEClass, 0);
		createEReference(softwareCheckEClass, 1);
		createEAttribute(softwareCheckEClass, 2);
		createEAttribute(softwareCheckEClass, 3);
		createEAttribute(softwareCheckEClass, 4);

		iUCheckEClass = createEClass(IU_CHECK);
		createEAttribute(iUCheckEClass, 0);
		createEAttribute(iUCheckEClass, 1);
		createEAttribute(iUCheckEClass, 2);
		createEAttribute(iUCheckEClass, 3);
		createEAttribute(iUCheckEClass, 4);
		createEAttribute(iUCheckEClass, 5);
		// The one reference among IUCheck's eight features. Moving it would shift the positions
		// read by getIUCheck_Features() and getIUCheck_CanBeSatisfiedBy().
		createEReference(iUCheckEClass, 6);
		createEAttribute(iUCheckEClass, 7);

		relationshipCheckEClass = createEClass(RELATIONSHIP_CHECK);
		createEAttribute(relationshipCheckEClass, 0);
		createEAttribute(relationshipCheckEClass, 1);
		createEAttribute(relationshipCheckEClass, 2);
		createEAttribute(relationshipCheckEClass, 3);

		hostedResourceCheckEClass = createEClass(HOSTED_RESOURCE_CHECK);
		createEAttribute(hostedResourceCheckEClass, 0);
		createEAttribute(hostedResourceCheckEClass, 1);

		// Enums and the data type get only their classifier IDs here; literals and instance
		// classes are supplied during initialisation.
		directionTypeEEnum = createEEnum(DIRECTION_TYPE);
		typeType1EEnum = createEEnum(TYPE_TYPE1);
		typeType2EEnum = createEEnum(TYPE_TYPE2);
		typeType3EEnum = createEEnum(TYPE_TYPE3);
		fixTypeTypeEEnum = createEEnum(FIX_TYPE_TYPE);
		stateTypeEEnum = createEEnum(STATE_TYPE);
		relativePathEDataType = createEDataType(RELATIVE_PATH);
	}

	/**
	 * Per-instance guard so a repeated call does not add supertypes, literals or annotations a
	 * second time.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the classifiers and features; runs once, after createPackageContents.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Name, prefix and namespace URI come from the BasePackage constants; the URI is the same
		// one init() uses for its registry lookups.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Both packages are taken from the registry, so init() must have run
		// XMLTypePackageImpl.init() and VersionPackageImpl.init() first; otherwise these are null
		// and the first typed feature below throws NullPointerException.
		VersionPackage theVersionPackage = (VersionPackage) EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// IUIdentity and FixIdentity inherit BaseIUIdentity's six features. An IUIdentity
		// therefore has eleven in all, six inherited and five declared, and a FixIdentity has ten.
		iUIdentityEClass.getESuperTypes().add(getBaseIUIdentity());
		fixIdentityEClass.getESuperTypes().add(getBaseIUIdentity());
		// Each of the eight check classes takes Check as supertype and so gains checkId, targetRef
		// and description.
		capacityCheckEClass.getESuperTypes().add(getCheck());
		consumptionCheckEClass.getESuperTypes().add(getCheck());
		propertyCheckEClass.getESuperTypes().add(getCheck());
		versionCheckEClass.getESuperTypes().add(getCheck());
		softwareCheckEClass.getESuperTypes().add(getCheck());
		iUCheckEClass.getESuperTypes().add(getCheck());
		relationshipCheckEClass.getESuperTypes().add(getCheck());
		hostedResourceCheckEClass.getESuperTypes().add(getCheck());

		// initEClass binds each classifier to its Java interface and name. The first flag marks
		// the class abstract, and it is true only for BaseIUIdentity and Check.
		initEClass(displayElementEClass, DisplayElement.class, "DisplayElement", false, false, true);
		// After the owner class, the initEAttribute flags are, in order: transient, volatile,
		// changeable, unsettable, ID, unique, derived and ordered. Here value is required with
		// bounds 1..1, and key is optional with bounds 0..1.
		initEAttribute(getDisplayElement_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, DisplayElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDisplayElement_Key(), theXMLTypePackage.getString(), "key", null, 0, 1, DisplayElement.class, false, false, true, false, false, true, false, true);

		initEClass(checkSumEClass, CheckSum.class, "CheckSum", false, false, true);
		initEAttribute(getCheckSum_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, CheckSum.class, false, false, true, false, false, true, false, true);

		initEClass(baseIUIdentityEClass, BaseIUIdentity.class, "BaseIUIdentity", true, false, true);
		initEAttribute(getBaseIUIdentity_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, BaseIUIdentity.class, false, false, true, false, false, true, false, true);
		// UUID is typed hexBinary, whose Java form is a byte array, which is what
		// BaseIUIdentityImpl.getUUID() casts eGet's result to; buildDate's dateTime type likewise
		// backs its XMLGregorianCalendar cast.
		initEAttribute(getBaseIUIdentity_UUID(), theXMLTypePackage.getHexBinary(), "uUID", null, 1, 1, BaseIUIdentity.class, false, false, true, false, false, true, false, true);
		// After the owner class, the initEReference flags are: transient, volatile, changeable,
		// containment, resolve proxies, unsettable, unique, derived and ordered. Every reference
		// in this package is set the same way, as a containment with no opposite end, so a
		// DisplayElement held here is owned by this identity.
		initEReference(getBaseIUIdentity_DisplayName(), getDisplayElement(), null, "displayName", null, 0, 1, BaseIUIdentity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getBaseIUIdentity_Manufacturer(), getDisplayElement(), null, "manufacturer", null, 0, 1, BaseIUIdentity.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getBaseIUIdentity_BuildID(), theXMLTypePackage.getString(), "buildID", null, 0, 1, BaseIUIdentity.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBaseIUIdentity_BuildDate(), theXMLTypePackage.getDateTime(), "buildDate", null, 0, 1, BaseIUIdentity.class, false, false, true, false, false, true, false, true);

		initEClass(iUIdentityEClass, IUIdentity.class, "IUIdentity", false, false, true);
		// version uses VersionString from the Version package rather than a plain string, and it
		// is required with bounds 1..1.
		initEAttribute(getIUIdentity_Version(), theVersionPackage.getVersionString(), "version", null, 1, 1, IUIdentity.class, false, false, true, false, false, true, false, true);
		initEReference(getIUIdentity_Full(), getFullType(), null, "full", null, 0, 1, IUIdentity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getIUIdentity_Incremental(), getIncrementalType(), null, "incremental", null, 0, 1, IUIdentity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getIUIdentity_BackwardCompatibility(), getBackwardCompatibilityType(), null, "backwardCompatibility", null, 0, 1, IUIdentity.class, false, false, true, true, false, false, true, false, true);
		// backingResource is typed IDREF but is kept as a string attribute, not an object
		// reference. The same holds for every targetRef, canBeSatisfiedBy, source, sink, peer,
		// iuCheckRef and requiredResource below, so the metamodel itself never turns these values
		// into object links.
		initEAttribute(getIUIdentity_BackingResource(), theXMLTypePackage.getIDREF(), "backingResource", null, 0, 1, IUIdentity.class, false, false, true, false, false, true, false, true);

		initEClass(fixIdentityEClass, FixIdentity.class, "FixIdentity", false, false, true);
		initEAttribute(getFixIdentity_FixName(), theXMLTypePackage.getString(), "fixName", null, 1, 1, FixIdentity.class, false, false, true, false, false, true, false, true);
		// Enum-typed attributes have the unsettable flag set, so an object can tell an explicit
		// fixType from one never set; fixType has no default.
		initEAttribute(getFixIdentity_FixType(), getFixTypeType(), "fixType", null, 0, 1, FixIdentity.class, false, false, true, true, false, true, false, true);
		initEReference(getFixIdentity_Incremental(), getIncrementalType1(), null, "incremental", null, 0, 1, FixIdentity.class, false, false, true, true, false, false, true, false, true);
		initEReference(getFixIdentity_FixDependencies(), getFixDependenciesType(), null, "fixDependencies", null, 0, 1, FixIdentity.class, false, false, true, true, false, false, true, false, true);

		initEClass(fullTypeEClass, FullType.class, "FullType", false, false, true);
		initEAttribute(getFullType_Type(), getTypeType1(), "type", null, 0, 1, FullType.class, false, false, true, true, false, true, false, true);
		// upgradeBase is required with bounds 1..1. IncrementalType's requiredBase is also
		// required, while IncrementalType1's is optional; all three point to RequiredBase.
		initEReference(getFullType_UpgradeBase(), getRequiredBase(), null, "upgradeBase", null, 1, 1, FullType.class, false, false, true, true, false, false, true, false, true);

		initEClass(incrementalTypeEClass, IncrementalType.class, "IncrementalType", false, false, true);
		initEAttribute(getIncrementalType_Type(), getTypeType2(), "type", null, 0, 1, IncrementalType.class, false, false, true, true, false, true, false, true);
		initEReference(getIncrementalType_RequiredBase(), getRequiredBase(), null, "requiredBase", null, 1, 1, IncrementalType.class, false, false, true, true, false, false, true, false, true);

		initEClass(incrementalType1EClass, IncrementalType1.class, "IncrementalType1", false, false, true);
		initEReference(getIncrementalType1_RequiredBase(), getRequiredBase(), null, "requiredBase", null, 0, 1, IncrementalType1.class, false, false, true, true, false, false, true, false, true);

		initEClass(requiredBaseEClass, RequiredBase.class, "RequiredBase", false, false, true);
		initEAttribute(getRequiredBase_MinVersion(), theVersionPackage.getVersionString(), "minVersion", null, 0, 1, RequiredBase.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRequiredBase_MaxVersion(), theVersionPackage.getVersionString(), "maxVersion", null, 0, 1, RequiredBase.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRequiredBase_BackingResource(), theXMLTypePackage.getIDREF(), "backingResource", null, 0, 1, RequiredBase.class, false, false, true, false, false, true, false, true);

		initEClass(backwardCompatibilityTypeEClass, BackwardCompatibilityType.class, "BackwardCompatibilityType", false, false, true);
		// An upper bound of -1 makes version a list, and the unique flag is false, so the same
		// version string may appear twice. BackwardCompatibilityTypeImpl.getVersion() casts its
		// result to EList because of this bound.
		initEAttribute(getBackwardCompatibilityType_Version(), theVersionPackage.getVersionString(), "version", null, 0, -1, BackwardCompatibilityType.class, false, false, true, false, false, false, false, true);

		initEClass(fixDependenciesTypeEClass, FixDependenciesType.class, "FixDependenciesType", false, false, true);
		// Both fix lists are unbounded, non-unique lists of strings, optional since their lower
		// bound is 0.
		initEAttribute(getFixDependenciesType_PreRequisiteFixes(), theXMLTypePackage.getString(), "preRequisiteFixes", null, 0, -1, FixDependenciesType.class, false, false, true, false, false, false, false, true);
		initEAttribute(getFixDependenciesType_ExRequisiteFixes(), theXMLTypePackage.getString(), "exRequisiteFixes", null, 0, -1, FixDependenciesType.class, false, false, true, false, false, false, false, true);

		initEClass(mapsEClass, Maps.class, "Maps", false, false, true);
		// Maps holds any number of MapType objects as contained children.
		initEReference(getMaps_Map(), getMapType(), null, "map", null, 0, -1, Maps.class, false, false, true, true, false, false, true, false, true);

		initEClass(mapTypeEClass, MapType.class, "MapType", false, false, true);
		initEAttribute(getMapType_InternalName(), theXMLTypePackage.getString(), "internalName", null, 1, 1, MapType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMapType_ExternalName(), theXMLTypePackage.getString(), "externalName", null, 1, 1, MapType.class, false, false, true, false, false, true, false, true);
		// direction defaults to the string "in", which is parsed against DirectionType's literals
		// when no value has been set; internalName and externalName are both required.
		initEAttribute(getMapType_Direction(), getDirectionType(), "direction", "in", 0, 1, MapType.class, false, false, true, true, false, true, false, true);

		initEClass(variablesTypeEClass, VariablesType.class, "VariablesType", false, false, true);
		initEReference(getVariablesType_Variable(), getVariable(), null, "variable", null, 0, -1, VariablesType.class, false, false, true, true, false, false, true, false, true);

		initEClass(variableEClass, Variable.class, "Variable", false, false, true);
		// name is typed ID and has the ID flag set, so EMF uses it as the Variable's identifier
		// when objects are looked up by ID; Check's checkId is set up the same way.
		initEAttribute(getVariable_Name(), theXMLTypePackage.getID(), "name", null, 1, 1, Variable.class, false, false, true, false, true, true, false, true);
		// This is a model attribute named transient; the EMF transient flag stays false. Its
		// boolean type is unsettable, so an unset value can be told apart from false.
		initEAttribute(getVariable_Transient(), theXMLTypePackage.getBoolean(), "transient", null, 0, 1, Variable.class, false, false, true, true, false, true, false, true);
		// The seven references that follow all have bounds 0..1, so a Variable may carry any of
		// them or none; the metamodel does not force one of them to be present.
		initEReference(getVariable_Description(), getDisplayElement(), null, "description", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getVariable_Parameter(), getParameterType(), null, "parameter", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getVariable_QueryProperty(), getQueryPropertyType(), null, "queryProperty", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getVariable_DerivedVariable(), getDerivedVariableType(), null, "derivedVariable", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getVariable_ResolvedTargetList(), getResolvedTargetListType(), null, "resolvedTargetList", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getVariable_QueryIUDiscriminant(), getQueryIUDiscriminantType(), null, "queryIUDiscriminant", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getVariable_InheritedVariable(), getInheritedVariableType(), null, "inheritedVariable", null, 0, 1, Variable.class, false, false, true, true, false, false, true, false, true);

		initEClass(parameterTypeEClass, ParameterType.class, "ParameterType", false, false, true);
		initEAttribute(getParameterType_DefaultValue(), theXMLTypePackage.getString(), "defaultValue", null, 0, 1, ParameterType.class, false, false, true, false, false, true, false, true);

		initEClass(queryPropertyTypeEClass, QueryPropertyType.class, "QueryPropertyType", false, false, true);
		initEAttribute(getQueryPropertyType_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 1, 1, QueryPropertyType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getQueryPropertyType_Property(), theXMLTypePackage.getString(), "property", null, 1, 1, QueryPropertyType.class, false, false, true, false, false, true, false, true);

		initEClass(derivedVariableTypeEClass, DerivedVariableType.class, "DerivedVariableType", false, false, true);
		// Bounds 1..-1: a derived variable needs at least one expression and may have any number.
		initEReference(getDerivedVariableType_Expression(), getExpressionType(), null, "expression", null, 1, -1, DerivedVariableType.class, false, false, true, true, false, false, true, false, true);

		initEClass(expressionTypeEClass, ExpressionType.class, "ExpressionType", false, false, true);
		initEAttribute(getExpressionType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ExpressionType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getExpressionType_Condition(), theXMLTypePackage.getString(), "condition", null, 0, 1, ExpressionType.class, false, false, true, false, false, true, false, true);
		// priority uses XMLType's integer type, whose Java form is BigInteger rather than int.
		initEAttribute(getExpressionType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, ExpressionType.class, false, false, true, false, false, true, false, true);

		initEClass(resolvedTargetListTypeEClass, ResolvedTargetListType.class, "ResolvedTargetListType", false, false, true);
		initEAttribute(getResolvedTargetListType_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 1, 1, ResolvedTargetListType.class, false, false, true, false, false, true, false, true);

		initEClass(queryIUDiscriminantTypeEClass, QueryIUDiscriminantType.class, "QueryIUDiscriminantType", false, false, true);
		initEAttribute(getQueryIUDiscriminantType_IuCheckRef(), theXMLTypePackage.getIDREF(), "iuCheckRef", null, 1, 1, QueryIUDiscriminantType.class, false, false, true, false, false, true, false, true);

		// InheritedVariableType is initialised with no features at all.
		initEClass(inheritedVariableTypeEClass, InheritedVariableType.class, "InheritedVariableType", false, false, true);

		initEClass(operationEClass, Operation.class, "Operation", false, false, true);
		initEAttribute(getOperation_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, Operation.class, false, false, true, false, false, true, false, true);

		initEClass(patternOrValueEClass, PatternOrValue.class, "PatternOrValue", false, false, true);
		initEAttribute(getPatternOrValue_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, PatternOrValue.class, false, false, true, false, false, true, false, true);
		// pattern defaults to the string "false" and is unsettable; PropertyCheck's pattern below
		// is a separate, optional string attribute.
		initEAttribute(getPatternOrValue_Pattern(), theXMLTypePackage.getBoolean(), "pattern", "false", 0, 1, PatternOrValue.class, false, false, true, true, false, true, false, true);

		initEClass(featuresTypeEClass, FeaturesType.class, "FeaturesType", false, false, true);
		// FeaturesType needs at least one name and allows repeats, with bounds 1..-1 and the
		// unique flag false.
		initEAttribute(getFeaturesType_Name(), theXMLTypePackage.getString(), "name", null, 1, -1, FeaturesType.class, false, false, true, false, false, false, false, true);

		// Check is abstract, which matches BaseFactoryImpl.create() having no case for it.
		initEClass(checkEClass, Check.class, "Check", true, false, true);
		initEAttribute(getCheck_CheckId(), theXMLTypePackage.getID(), "checkId", null, 1, 1, Check.class, false, false, true, false, true, true, false, true);
		initEAttribute(getCheck_TargetRef(), theXMLTypePackage.getIDREF(), "targetRef", null, 0, 1, Check.class, false, false, true, false, false, true, false, true);
		initEReference(getCheck_Description(), getDisplayElement(), null, "description", null, 0, 1, Check.class, false, false, true, true, false, false, true, false, true);

		initEClass(capacityCheckEClass, CapacityCheck.class, "CapacityCheck", false, false, true);
		initEAttribute(getCapacityCheck_PropertyName(), theXMLTypePackage.getString(), "propertyName", null, 1, 1, CapacityCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCapacityCheck_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, CapacityCheck.class, false, false, true, false, false, true, false, true);
		// type defaults to "minimum", the name of TypeType3.MINIMUM_LITERAL with value 1, so a
		// capacity check with no type set reads as a minimum.
		initEAttribute(getCapacityCheck_Type(), getTypeType3(), "type", "minimum", 0, 1, CapacityCheck.class, false, false, true, true, false, true, false, true);

		initEClass(consumptionCheckEClass, ConsumptionCheck.class, "ConsumptionCheck", false, false, true);
		initEAttribute(getConsumptionCheck_PropertyName(), theXMLTypePackage.getString(), "propertyName", null, 1, 1, ConsumptionCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConsumptionCheck_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ConsumptionCheck.class, false, false, true, false, false, true, false, true);

		initEClass(propertyCheckEClass, PropertyCheck.class, "PropertyCheck", false, false, true);
		initEAttribute(getPropertyCheck_PropertyName(), theXMLTypePackage.getString(), "propertyName", null, 1, 1, PropertyCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPropertyCheck_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, PropertyCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPropertyCheck_Pattern(), theXMLTypePackage.getString(), "pattern", null, 0, 1, PropertyCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPropertyCheck_RootOfPath(), theXMLTypePackage.getString(), "rootOfPath", null, 0, 1, PropertyCheck.class, false, false, true, false, false, true, false, true);

		initEClass(versionCheckEClass, VersionCheck.class, "VersionCheck", false, false, true);
		initEAttribute(getVersionCheck_PropertyName(), theXMLTypePackage.getString(), "propertyName", null, 1, 1, VersionCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getVersionCheck_MinVersion(), theVersionPackage.getVersionString(), "minVersion", null, 0, 1, VersionCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getVersionCheck_MaxVersion(), theVersionPackage.getVersionString(), "maxVersion", null, 0, 1, VersionCheck.class, false, false, true, false, false, true, false, true);

		initEClass(softwareCheckEClass, SoftwareCheck.class, "SoftwareCheck", false, false, true);
		// UUID is optional here, with bounds 0..1, whereas BaseIUIdentity's UUID is required.
		initEAttribute(getSoftwareCheck_UUID(), theXMLTypePackage.getHexBinary(), "uUID", null, 0, 1, SoftwareCheck.class, false, false, true, false, false, true, false, true);
		initEReference(getSoftwareCheck_Name(), getPatternOrValue(), null, "name", null, 0, 1, SoftwareCheck.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getSoftwareCheck_MinVersion(), theVersionPackage.getVersionString(), "minVersion", null, 0, 1, SoftwareCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSoftwareCheck_MaxVersion(), theVersionPackage.getVersionString(), "maxVersion", null, 0, 1, SoftwareCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSoftwareCheck_CanBeSatisfiedBy(), theXMLTypePackage.getIDREF(), "canBeSatisfiedBy", null, 0, 1, SoftwareCheck.class, false, false, true, false, false, true, false, true);

		initEClass(iUCheckEClass, IUCheck.class, "IUCheck", false, false, true);
		initEAttribute(getIUCheck_UUID(), theXMLTypePackage.getHexBinary(), "uUID", null, 0, 1, IUCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getIUCheck_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IUCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getIUCheck_MinVersion(), theVersionPackage.getVersionString(), "minVersion", null, 0, 1, IUCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getIUCheck_MaxVersion(), theVersionPackage.getVersionString(), "maxVersion", null, 0, 1, IUCheck.class, false, false, true, false, false, true, false, true);
		// exactRange defaults to "false" and is unsettable, like the other boolean attributes with
		// defaults.
		initEAttribute(getIUCheck_ExactRange(), theXMLTypePackage.getBoolean(), "exactRange", "false", 0, 1, IUCheck.class, false, false, true, true, false, true, false, true);
		// temporaryFixes is an unbounded, non-unique list of strings.
		initEAttribute(getIUCheck_TemporaryFixes(), theXMLTypePackage.getString(), "temporaryFixes", null, 0, -1, IUCheck.class, false, false, true, false, false, false, false, true);
		initEReference(getIUCheck_Features(), getFeaturesType(), null, "features", null, 0, 1, IUCheck.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getIUCheck_CanBeSatisfiedBy(), theXMLTypePackage.getIDREF(), "canBeSatisfiedBy", null, 0, 1, IUCheck.class, false, false, true, false, false, true, false, true);

		initEClass(relationshipCheckEClass, RelationshipCheck.class, "RelationshipCheck", false, false, true);
		initEAttribute(getRelationshipCheck_Type(), theXMLTypePackage.getString(), "type", null, 1, 1, RelationshipCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRelationshipCheck_Source(), theXMLTypePackage.getIDREF(), "source", null, 0, 1, RelationshipCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRelationshipCheck_Sink(), theXMLTypePackage.getIDREF(), "sink", null, 0, 1, RelationshipCheck.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRelationshipCheck_Peer(), theXMLTypePackage.getIDREF(), "peer", null, 0, 1, RelationshipCheck.class, false, false, true, false, false, true, false, true);

		initEClass(hostedResourceCheckEClass, HostedResourceCheck.class, "HostedResourceCheck", false, false, true);
		initEAttribute(getHostedResourceCheck_RequiredResource(), theXMLTypePackage.getIDREF(), "requiredResource", null, 1, 1, HostedResourceCheck.class, false, false, true, false, false, true, false, true);
		// state defaults to "valid", the name of StateType.VALID_LITERAL with value 0.
		initEAttribute(getHostedResourceCheck_State(), getStateType(), "state", "valid", 0, 1, HostedResourceCheck.class, false, false, true, true, false, true, false, true);

		// Each enum takes its literal objects from its enumerator class. The literals' names are
		// what stored values must match: TypeType3, for example, accepts "maximum" or "minimum".
		initEEnum(directionTypeEEnum, DirectionType.class, "DirectionType");
		addEEnumLiteral(directionTypeEEnum, DirectionType.IN_LITERAL);
		addEEnumLiteral(directionTypeEEnum, DirectionType.OUT_LITERAL);

		// TypeType1 and TypeType2 each have a single literal, Upgrade and Modification, both with
		// value 0.
		initEEnum(typeType1EEnum, TypeType1.class, "TypeType1");
		addEEnumLiteral(typeType1EEnum, TypeType1.UPGRADE_LITERAL);

		initEEnum(typeType2EEnum, TypeType2.class, "TypeType2");
		addEEnumLiteral(typeType2EEnum, TypeType2.MODIFICATION_LITERAL);

		initEEnum(typeType3EEnum, TypeType3.class, "TypeType3");
		addEEnumLiteral(typeType3EEnum, TypeType3.MAXIMUM_LITERAL);
		addEEnumLiteral(typeType3EEnum, TypeType3.MINIMUM_LITERAL);

		initEEnum(fixTypeTypeEEnum, FixTypeType.class, "FixTypeType");
		addEEnumLiteral(fixTypeTypeEEnum, FixTypeType.INTERIM_FIX_LITERAL);

		initEEnum(stateTypeEEnum, StateType.class, "StateType");
		addEEnumLiteral(stateTypeEEnum, StateType.VALID_LITERAL);
		addEEnumLiteral(stateTypeEEnum, StateType.INVALID_LITERAL);

		// RelativePath is backed by String; the first flag marks it serializable, so its values
		// can be converted to and from text.
		initEDataType(relativePathEDataType, String.class, "RelativePath", true, false);

		// Places the package in a resource whose URI is the namespace URI.
		createResource(eNS_URI);

		// Annotations are added last, once every classifier and feature they refer to exists and
		// has its name and type.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Source key under which EMF's ExtendedMetaData reads these annotations when mapping the
		// model to and from XML.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Each array holds key and value pairs. A "simple" class has text content, and its feature
		// named ":0" holds that text, so a DisplayElement is an element whose text is value and
		// whose key is an XML attribute.
		addAnnotation(displayElementEClass, source, new String[] { "name", "DisplayElement", "kind", "simple" });
		addAnnotation(getDisplayElement_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(getDisplayElement_Key(), source, new String[] { "kind", "attribute", "name", "key" });
		addAnnotation(checkSumEClass, source, new String[] { "name", "CheckSum", "kind", "simple" });
		addAnnotation(getCheckSum_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		// "elementOnly" classes contain only child elements; each feature's kind decides whether
		// it is written as a child element or as an attribute.
		addAnnotation(baseIUIdentityEClass, source, new String[] { "name", "BaseIUIdentity", "kind", "elementOnly" });
		addAnnotation(getBaseIUIdentity_Name(), source, new String[] { "kind", "element", "name", "name" });
		// The Ecore feature is called uUID, but its XML element is UUID; the same mapping recurs
		// for SoftwareCheck and IUCheck.
		addAnnotation(getBaseIUIdentity_UUID(), source, new String[] { "kind", "element", "name", "UUID" });
		addAnnotation(getBaseIUIdentity_DisplayName(), source, new String[] { "kind", "element", "name", "displayName" });
		addAnnotation(getBaseIUIdentity_Manufacturer(), source, new String[] { "kind", "element", "name", "manufacturer" });
		addAnnotation(getBaseIUIdentity_BuildID(), source, new String[] { "kind", "element", "name", "buildID" });
		addAnnotation(getBaseIUIdentity_BuildDate(), source, new String[] { "kind", "element", "name", "buildDate" });
		addAnnotation(iUIdentityEClass, source, new String[] { "name", "IUIdentity", "kind", "elementOnly" });
		addAnnotation(getIUIdentity_Version(), source, new String[] { "kind", "element", "name", "version" });
		addAnnotation(getIUIdentity_Full(), source, new String[] { "kind", "element", "name", "full" });
		addAnnotation(getIUIdentity_Incremental(), source, new String[] { "kind", "element", "name", "incremental" });
		addAnnotation(getIUIdentity_BackwardCompatibility(), source, new String[] { "kind", "element", "name", "backwardCompatibility" });
		addAnnotation(getIUIdentity_BackingResource(), source, new String[] { "kind", "attribute", "name", "backingResource" });
		addAnnotation(fixIdentityEClass, source, new String[] { "name", "FixIdentity", "kind", "elementOnly" });
		addAnnotation(getFixIdentity_FixName(), source, new String[] { "kind", "element", "name", "fixName" });
		addAnnotation(getFixIdentity_FixType(), source, new String[] { "kind", "attribute", "name", "fixType" });
		addAnnotation(getFixIdentity_Incremental(), source, new String[] { "kind", "element", "name", "incremental" });
		addAnnotation(getFixIdentity_FixDependencies(), source, new String[] { "kind", "element", "name", "fixDependencies" });
		addAnnotation(fullTypeEClass, source, new String[] { "name", "FullType", "kind", "elementOnly" });
		addAnnotation(getFullType_Type(), source, new String[] { "kind", "attribute", "name", "type" });
		addAnnotation(getFullType_UpgradeBase(), source, new String[] { "kind", "element", "name", "upgradeBase" });
		addAnnotation(incrementalTypeEClass, source, new String[] { "name", "IncrementalType", "kind", "elementOnly" });
		addAnnotation(getIncrementalType_Type(), source, new String[] { "kind", "attribute", "name", "type" });
		addAnnotation(getIncrementalType_RequiredBase(), source, new String[] { "kind", "element", "name", "requiredBase" });
		addAnnotation(incrementalType1EClass, source, new String[] { "name", "IncrementalType1", "kind", "elementOnly" });
		addAnnotation(getIncrementalType1_RequiredBase(), source, new String[] { "kind", "element", "name", "requiredBase" });
		addAnnotation(requiredBaseEClass, source, new String[] { "name", "RequiredBase", "kind", "elementOnly" });
		addAnnotation(getRequiredBase_MinVersion(), source, new String[] { "kind", "element", "name", "minVersion" });
		addAnnotation(getRequiredBase_MaxVersion(), source, new String[] { "kind", "element", "name", "maxVersion" });
		addAnnotation(getRequiredBase_BackingResource(), source, new String[] { "kind", "attribute", "name", "backingResource" });
		addAnnotation(backwardCompatibilityTypeEClass, source, new String[] { "name", "BackwardCompatibilityType", "kind", "elementOnly" });
		addAnnotation(getBackwardCompatibilityType_Version(), source, new String[] { "kind", "element", "name", "version" });
		addAnnotation(fixDependenciesTypeEClass, source, new String[] { "name", "FixDependenciesType", "kind", "elementOnly" });
		// The XML names are singular. A FixDependenciesType with two prerequisite fixes is written
		// as two preRequisiteFix elements, one per list item; exRequisiteFix and temporaryFix work
		// the same way.
		addAnnotation(getFixDependenciesType_PreRequisiteFixes(), source, new String[] { "kind", "element", "name", "preRequisiteFix" });
		addAnnotation(getFixDependenciesType_ExRequisiteFixes(), source, new String[] { "kind", "element", "name", "exRequisiteFix" });
		addAnnotation(mapsEClass, source, new String[] { "name", "Maps", "kind", "elementOnly" });
		addAnnotation(getMaps_Map(), source, new String[] { "kind", "element", "name", "map" });
		addAnnotation(mapTypeEClass, source, new String[] { "name", "MapType", "kind", "elementOnly" });
		// All three MapType features are XML attributes, so a map entry has no child elements.
		addAnnotation(getMapType_InternalName(), source, new String[] { "kind", "attribute", "name", "internalName" });
		addAnnotation(getMapType_ExternalName(), source, new String[] { "kind", "attribute", "name", "externalName" });
		addAnnotation(getMapType_Direction(), source, new String[] { "kind", "attribute", "name", "direction" });
		addAnnotation(variablesTypeEClass, source, new String[] { "name", "VariablesType", "kind", "elementOnly" });
		addAnnotation(getVariablesType_Variable(), source, new String[] { "kind", "element", "name", "variable" });
		addAnnotation(variableEClass, source, new String[] { "name", "Variable", "kind", "elementOnly" });
		// Variable's name and transient appear as attributes, and its seven references as child
		// elements.
		addAnnotation(getVariable_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getVariable_Transient(), source, new String[] { "kind", "attribute", "name", "transient" });
		addAnnotation(getVariable_Description(), source, new String[] { "kind", "element", "name", "description" });
		addAnnotation(getVariable_Parameter(), source, new String[] { "kind", "element", "name", "parameter" });
		addAnnotation(getVariable_QueryProperty(), source, new String[] { "kind", "element", "name", "queryProperty" });
		addAnnotation(getVariable_DerivedVariable(), source, new String[] { "kind", "element", "name", "derivedVariable" });
		addAnnotation(getVariable_ResolvedTargetList(), source, new String[] { "kind", "element", "name", "resolvedTargetList" });
		addAnnotation(getVariable_QueryIUDiscriminant(), source, new String[] { "kind", "element", "name", "queryIUDiscriminant" });
		addAnnotation(getVariable_InheritedVariable(), source, new String[] { "kind", "element", "name", "inheritedVariable" });
		addAnnotation(parameterTypeEClass, source, new String[] { "name", "ParameterType", "kind", "elementOnly" });
		addAnnotation(getParameterType_DefaultValue(), source, new String[] { "kind", "attribute", "name", "defaultValue" });
		addAnnotation(queryPropertyTypeEClass, source, new String[] { "name", "QueryPropertyType", "kind", "elementOnly" });
		addAnnotation(getQueryPropertyType_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(getQueryPropertyType_Property(), source, new String[] { "kind", "attribute", "name", "property" });
		addAnnotation(derivedVariableTypeEClass, source, new String[] { "name", "DerivedVariableType", "kind", "elementOnly" });
		addAnnotation(getDerivedVariableType_Expression(), source, new String[] { "kind", "element", "name", "expression" });
		// ExpressionType is simple: the expression text is the element content, and condition and
		// priority are attributes.
		addAnnotation(expressionTypeEClass, source, new String[] { "name", "ExpressionType", "kind", "simple" });
		addAnnotation(getExpressionType_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(getExpressionType_Condition(), source, new String[] { "kind", "attribute", "name", "condition" });
		addAnnotation(getExpressionType_Priority(), source, new String[] { "kind", "attribute", "name", "priority" });
		addAnnotation(resolvedTargetListTypeEClass, source, new String[] { "name", "ResolvedTargetListType", "kind", "elementOnly" });
		addAnnotation(getResolvedTargetListType_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(queryIUDiscriminantTypeEClass, source, new String[] { "name", "QueryIUDiscriminantType", "kind", "elementOnly" });
		addAnnotation(getQueryIUDiscriminantType_IuCheckRef(), source, new String[] { "kind", "attribute", "name", "iuCheckRef" });
		// "empty" means an InheritedVariableType element has no content, and since the class has
		// no features it has no attributes either.
		addAnnotation(inheritedVariableTypeEClass, source, new String[] { "name", "InheritedVariableType", "kind", "empty" });
		addAnnotation(operationEClass, source, new String[] { "name", "Operation", "kind", "elementOnly" });
		addAnnotation(getOperation_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		// PatternOrValue works like ExpressionType, with the value as text content and pattern as
		// an attribute.
		addAnnotation(patternOrValueEClass, source, new String[] { "name", "PatternOrValue", "kind", "simple" });
		addAnnotation(getPatternOrValue_Value(), source, new String[] { "name", ":0", "kind", "simple" });
		addAnnotation(getPatternOrValue_Pattern(), source, new String[] { "kind", "attribute", "name", "pattern" });
		addAnnotation(featuresTypeEClass, source, new String[] { "name", "FeaturesType", "kind", "elementOnly" });
		addAnnotation(getFeaturesType_Name(), source, new String[] { "kind", "element", "name", "name" });
		// Check's annotations serve all eight subtypes, which inherit these three features.
		addAnnotation(checkEClass, source, new String[] { "name", "Check", "kind", "elementOnly" });
		addAnnotation(getCheck_CheckId(), source, new String[] { "kind", "attribute", "name", "checkId" });
		addAnnotation(getCheck_TargetRef(), source, new String[] { "kind", "attribute", "name", "targetRef" });
		addAnnotation(getCheck_Description(), source, new String[] { "kind", "element", "name", "description" });
		addAnnotation(capacityCheckEClass, source, new String[] { "name", "CapacityCheck", "kind", "elementOnly" });
		// CapacityCheck's propertyName and value are child elements, while type is an attribute.
		addAnnotation(getCapacityCheck_PropertyName(), source, new String[] { "kind", "element", "name", "propertyName" });
		addAnnotation(getCapacityCheck_Value(), source, new String[] { "kind", "element", "name", "value" });
		addAnnotation(getCapacityCheck_Type(), source, new String[] { "kind", "attribute", "name", "type" });
		addAnnotation(consumptionCheckEClass, source, new String[] { "name", "ConsumptionCheck", "kind", "elementOnly" });
		addAnnotation(getConsumptionCheck_PropertyName(), source, new String[] { "kind", "element", "name", "propertyName" });
		addAnnotation(getConsumptionCheck_Value(), source, new String[] { "kind", "element", "name", "value" });
		addAnnotation(propertyCheckEClass, source, new String[] { "name", "PropertyCheck", "kind", "elementOnly" });
		addAnnotation(getPropertyCheck_PropertyName(), source, new String[] { "kind", "element", "name", "propertyName" });
		addAnnotation(getPropertyCheck_Value(), source, new String[] { "kind", "element", "name", "value" });
		addAnnotation(getPropertyCheck_Pattern(), source, new String[] { "kind", "element", "name", "pattern" });
		addAnnotation(getPropertyCheck_RootOfPath(), source, new String[] { "kind", "element", "name", "rootOfPath" });
		addAnnotation(versionCheckEClass, source, new String[] { "name", "VersionCheck", "kind", "elementOnly" });
		addAnnotation(getVersionCheck_PropertyName(), source, new String[] { "kind", "element", "name", "propertyName" });
		addAnnotation(getVersionCheck_MinVersion(), source, new String[] { "kind", "element", "name", "minVersion" });
		addAnnotation(getVersionCheck_MaxVersion(), source, new String[] { "kind", "element", "name", "maxVersion" });
		addAnnotation(softwareCheckEClass, source, new String[] { "name", "SoftwareCheck", "kind", "elementOnly" });
		addAnnotation(getSoftwareCheck_UUID(), source, new String[] { "kind", "element", "name", "UUID" });
		addAnnotation(getSoftwareCheck_Name(), source, new String[] { "kind", "element", "name", "name" });
		addAnnotation(getSoftwareCheck_MinVersion(), source, new String[] { "kind", "element", "name", "minVersion" });
		addAnnotation(getSoftwareCheck_MaxVersion(), source, new String[] { "kind", "element", "name", "maxVersion" });
		addAnnotation(getSoftwareCheck_CanBeSatisfiedBy(), source, new String[] { "kind", "attribute", "name", "canBeSatisfiedBy" });
		addAnnotation(iUCheckEClass, source, new String[] { "name", "IUCheck", "kind", "elementOnly" });
		addAnnotation(getIUCheck_UUID(), source, new String[] { "kind", "element", "name", "UUID" });
		addAnnotation(getIUCheck_Name(), source, new String[] { "kind", "element", "name", "name" });
		addAnnotation(getIUCheck_MinVersion(), source, new String[] { "kind", "element", "name", "minVersion" });
		addAnnotation(getIUCheck_MaxVersion(), source, new String[] { "kind", "element", "name", "maxVersion" });
		addAnnotation(getIUCheck_ExactRange(), source, new String[] { "kind", "attribute", "name", "exactRange" });
		addAnnotation(getIUCheck_TemporaryFixes(), source, new String[] { "kind", "element", "name", "temporaryFix" });
		addAnnotation(getIUCheck_Features(), source, new String[] { "kind", "element", "name", "features" });
		addAnnotation(getIUCheck_CanBeSatisfiedBy(), source, new String[] { "kind", "attribute", "name", "canBeSatisfiedBy" });
		addAnnotation(relationshipCheckEClass, source, new String[] { "name", "RelationshipCheck", "kind", "elementOnly" });
		// RelationshipCheck carries all four of its features as attributes.
		addAnnotation(getRelationshipCheck_Type(), source, new String[] { "kind", "attribute", "name", "type" });
		addAnnotation(getRelationshipCheck_Source(), source, new String[] { "kind", "attribute", "name", "source" });
		addAnnotation(getRelationshipCheck_Sink(), source, new String[] { "kind", "attribute", "name", "sink" });
		addAnnotation(getRelationshipCheck_Peer(), source, new String[] { "kind", "attribute", "name", "peer" });
		addAnnotation(hostedResourceCheckEClass, source, new String[] { "name", "HostedResourceCheck", "kind", "elementOnly" });
		addAnnotation(getHostedResourceCheck_RequiredResource(), source, new String[] { "kind", "attribute", "name", "requiredResource" });
		addAnnotation(getHostedResourceCheck_State(), source, new String[] { "kind", "attribute", "name", "state" });
		// Enums get only a name, with no kind.
		addAnnotation(directionTypeEEnum, source, new String[] { "name", "DirectionType" });
		addAnnotation(typeType1EEnum, source, new String[] { "name", "TypeType1" });
		addAnnotation(typeType2EEnum, source, new String[] { "name", "TypeType2" });
		addAnnotation(typeType3EEnum, source, new String[] { "name", "TypeType3" });
		addAnnotation(fixTypeTypeEEnum, source, new String[] { "name", "FixTypeType" });
		addAnnotation(stateTypeEEnum, source, new String[] { "name", "StateType" });
		// RelativePath is mapped to XMLType's string as its XML base type.
		addAnnotation(relativePathEDataType, source, new String[] { "name", "RelativePath", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
	}

}
