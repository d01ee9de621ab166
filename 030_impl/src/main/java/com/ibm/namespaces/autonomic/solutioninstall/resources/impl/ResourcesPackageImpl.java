/*
 * Builds, at run time, the Ecore description of ten model classes: their features, multiplicities,
 * types drawn from neighbouring packages, and the XML names used to read and write them. init()
 * drives the whole build once. It registers the package and makes sure the referenced packages
 * exist. It then calls createPackageContents to make bare classes and features, and
 * initializePackageContents to give them names, types, bounds and annotations. The getters return
 * classes from fields and features by their position in each class, so the creation order fixes
 * what every getter returns.
 */
package com.ibm.namespaces.autonomic.solutioninstall.resources.impl;

import com.ibm.namespaces.autonomic.common.version.VersionPackage;
import com.ibm.namespaces.autonomic.common.version.impl.VersionPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.base.BasePackage;
import com.ibm.namespaces.autonomic.solutioninstall.base.impl.BasePackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.IuddPackage;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.impl.IuddPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl.TypesPackageImpl;
import com.ibm.namespaces.autonomic.solutioninstall.resources.HostedResourcesType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.MembersType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.RequiredHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesFactory;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResourcesPackage;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ResultingHostedResource;
import com.ibm.namespaces.autonomic.solutioninstall.resources.SelectionRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.Target;
import com.ibm.namespaces.autonomic.solutioninstall.resources.TargetMap;
import com.ibm.namespaces.autonomic.solutioninstall.resources.ValidationRequirementsType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionListType;
import com.ibm.namespaces.autonomic.solutioninstall.resources.VersionRangeType;
import com.ibm.namespaces.autonomic.solutioninstall.siu.SiuPackage;
import com.ibm.namespaces.autonomic.solutioninstall.siu.impl.SiuPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * The Ecore metamodel of the 'resources' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/RESOURCES. There is one instance,
 * reached through init() or ResourcesPackage.eINSTANCE.
 */
public class ResourcesPackageImpl extends EPackageImpl implements ResourcesPackage {
	/**
	 * One field per class, filled by createPackageContents. Each stays null until then, so a
	 * feature getter called earlier throws a NullPointerException on the null class.
	 */
	private EClass targetEClass = null;
	private EClass membersTypeEClass = null;
	private EClass hostedResourcesTypeEClass = null;
	private EClass requiredHostedResourceEClass = null;
	private EClass resultingHostedResourceEClass = null;
	private EClass versionListTypeEClass = null;
	private EClass versionRangeTypeEClass = null;
	private EClass selectionRequirementsTypeEClass = null;
	private EClass validationRequirementsTypeEClass = null;
	private EClass targetMapEClass = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private ResourcesPackageImpl() {
		// The factory passed here is ResourcesFactory.eINSTANCE, so the first use of that
		// interface field runs ResourcesFactoryImpl.init() before this package exists.
		super(eNS_URI, ResourcesFactory.eINSTANCE);
	}

	/**
	 * Shared by every call to init() in the class loader; once set, init() only looks the package
	 * up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static ResourcesPackage init() {
		// A repeat call returns whatever the registry holds under the namespace URI, cast to
		// ResourcesPackage.
		if (isInited)
			return (ResourcesPackage) EPackage.Registry.INSTANCE.getEPackage(ResourcesPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(ResourcesPackage.eNS_URI) instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(ResourcesPackage.eNS_URI) : new ResourcesPackageImpl());

		// Set before any contents are built, so a call to init() made while the later steps run
		// returns the registered, still unfinished package instead of starting a second build.
		isInited = true;

		// The XML type package must be registered before initializePackageContents looks it up for
		// its IDREF, ID and string types.
		XMLTypePackageImpl.init();

		// The packages that refer to each other are created, then initialised, together.
		IuddPackageImpl theIuddPackage = (IuddPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(IuddPackage.eNS_URI) instanceof IuddPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(IuddPackage.eNS_URI) : IuddPackage.eINSTANCE);

		// These packages are built by their own init(). This package only needs them registered so
		// that initializePackageContents can find them by namespace URI.
		TypesPackageImpl.init();
		SiuPackageImpl.init();
		BasePackageImpl.init();
		VersionPackageImpl.init();

		// Creation for both packages comes before initialisation of either, because
		// initializePackageContents here adds the iudd Target class as a supertype, and that class
		// must already exist.
		theResourcesPackage.createPackageContents();
		theIuddPackage.createPackageContents();

		// The create and initialize methods return at once if they have already run, so calling
		// them for a package built elsewhere changes nothing.
		theResourcesPackage.initializePackageContents();
		theIuddPackage.initializePackageContents();

		// freeze() marks this package's metamodel as complete; the iudd package is not frozen by
		// this call.
		theResourcesPackage.freeze();

		// Returns the instance built or reused above, now frozen.
		return theResourcesPackage;
	}

	public EClass getTarget() {
		return targetEClass;
	}

	/**
	 * Features are read by position in the class's own feature list, which holds only features
	 * declared here and not those inherited from the iudd Target. Position 0 is the first
	 * reference made by createPackageContents, which initializePackageContents names description.
	 */
	public EReference getTarget_Description() {
		return (EReference) targetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTarget_Members() {
		return (EReference) targetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 holds the checks reference, whose type comes from the siu package.
	 */
	public EReference getTarget_Checks() {
		return (EReference) targetEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTarget_HostedResources() {
		return (EReference) targetEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTarget_SelectionRequirements() {
		return (EReference) targetEClass.getEStructuralFeatures().get(4);
	}

	public EReference getTarget_ValidationRequirements() {
		return (EReference) targetEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is the only many-valued reference of Target, so the value behind it is a list.
	 */
	public EReference getTarget_TargetMap() {
		return (EReference) targetEClass.getEStructuralFeatures().get(6);
	}

	public EClass getMembersType() {
		return membersTypeEClass;
	}

	/**
	 * The cast must match the kind made at the same position: MembersType position 0 was made with
	 * createEAttribute, so it is read as an EAttribute.
	 */
	public EAttribute getMembersType_Member() {
		return (EAttribute) membersTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getHostedResourcesType() {
		return hostedResourcesTypeEClass;
	}

	public EReference getHostedResourcesType_Required() {
		return (EReference) hostedResourcesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getHostedResourcesType_Resulting() {
		return (EReference) hostedResourcesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRequiredHostedResource() {
		return requiredHostedResourceEClass;
	}

	/**
	 * RequiredHostedResource mixes kinds. Positions 0 to 3 are attributes and positions 4 and 5
	 * are references, matching both the create calls and the casts in these six getters.
	 */
	public EAttribute getRequiredHostedResource_Id() {
		return (EAttribute) requiredHostedResourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRequiredHostedResource_Name() {
		return (EAttribute) requiredHostedResourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRequiredHostedResource_Discriminant() {
		return (EAttribute) requiredHostedResourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRequiredHostedResource_Version() {
		return (EAttribute) requiredHostedResourceEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRequiredHostedResource_VersionList() {
		return (EReference) requiredHostedResourceEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRequiredHostedResource_VersionRange() {
		return (EReference) requiredHostedResourceEClass.getEStructuralFeatures().get(5);
	}

	public EClass getResultingHostedResource() {
		return resultingHostedResourceEClass;
	}

	/**
	 * ResultingHostedResource repeats the first four positions of RequiredHostedResource but has
	 * no version list or version range.
	 */
	public EAttribute getResultingHostedResource_Id() {
		return (EAttribute) resultingHostedResourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getResultingHostedResource_Name() {
		return (EAttribute) resultingHostedResourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResultingHostedResource_Discriminant() {
		return (EAttribute) resultingHostedResourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getResultingHostedResource_Version() {
		return (EAttribute) resultingHostedResourceEClass.getEStructuralFeatures().get(3);
	}

	public EClass getVersionListType() {
		return versionListTypeEClass;
	}

	public EAttribute getVersionListType_Value() {
		return (EAttribute) versionListTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVersionRangeType() {
		return versionRangeTypeEClass;
	}

	/**
	 * Both bounds are optional single version strings, at positions 0 and 1.
	 */
	public EAttribute getVersionRangeType_MinValue() {
		return (EAttribute) versionRangeTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVersionRangeType_MaxValue() {
		return (EAttribute) versionRangeTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSelectionRequirementsType() {
		return selectionRequirementsTypeEClass;
	}

	/**
	 * Selection and validation requirements have the same shape, one list of siu Requirement
	 * objects, but are distinct classes with their own ids.
	 */
	public EReference getSelectionRequirementsType_Requirement() {
		return (EReference) selectionRequirementsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getValidationRequirementsType() {
		return validationRequirementsTypeEClass;
	}

	public EReference getValidationRequirementsType_Requirement() {
		return (EReference) validationRequirementsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTargetMap() {
		return targetMapEClass;
	}

	/**
	 * Position 0 is the IDREF attribute whose XML name, IUNameRef, differs in case from its
	 * feature name, iUNameRef.
	 */
	public EAttribute getTargetMap_IUNameRef() {
		return (EAttribute) targetMapEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTargetMap_ExternalName() {
		return (EAttribute) targetMapEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The cast holds because the constructor passed ResourcesFactory.eINSTANCE as the factory.
	 */
	public ResourcesFactory getResourcesFactory() {
		return (ResourcesFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents; without it a second call would make duplicate classes and
	 * features.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set first, so that a nested or repeated call stops at once.
		isCreated = true;

		// The second argument of each create call is the feature id within that class. Ids run 0,
		// 1, 2 and so on in order, so the n-th feature in the list is the one the getters read at
		// position n.
		targetEClass = createEClass(TARGET);
		// Seven references, positions 0 to 6, in this order: description, members, checks,
		// hostedResources, selectionRequirements, validationRequirements, targetMap.
		createEReference(targetEClass, 0);
		createEReference(targetEClass, 1);
		createEReference(targetEClass, 2);
		createEReference(targetEClass, 3);
		createEReference(targetEClass, 4);
		createEReference(targetEClass, 5);
		createEReference(targetEClass, 6);

		membersTypeEClass = createEClass(MEMBERS_TYPE);
		// A single attribute, later typed as a list of IDREF strings.
		createEAttribute(membersTypeEClass, 0);

		hostedResourcesTypeEClass = createEClass(HOSTED_RESOURCES_TYPE);
		createEReference(hostedResourcesTypeEClass, 0);
		createEReference(hostedResourcesTypeEClass, 1);

		// Attributes are made before references here. Swapping the order would move features to
		// other positions and break the casts in the getters.
		requiredHostedResourceEClass = createEClass(REQUIRED_HOSTED_RESOURCE);
		createEAttribute(requiredHostedResourceEClass, 0);
		createEAttribute(requiredHostedResourceEClass, 1);
		createEAttribute(requiredHostedResourceEClass, 2);
		createEAttribute(requiredHostedResourceEClass, 3);
		createEReference(requiredHostedResourceEClass, 4);
		createEReference(requiredHostedResourceEClass, 5);

		resultingHostedResourceEClass = createEClass(RESULTING_HOSTED_RESOURCE);
		createEAttribute(resultingHostedResourceEClass, 0);
		createEAttribute(resultingHostedResourceEClass, 1);
		createEAttribute(resultingHostedResourceEClass, 2);
		createEAttribute(resultingHostedResourceEClass, 3);

		versionListTypeEClass = createEClass(VERSION_LIST_TYPE);
		createEAttribute(versionListTypeEClass, 0);

		versionRangeTypeEClass = createEClass(VERSION_RANGE_TYPE);
		createEAttribute(versionRangeTypeEClass, 0);
		createEAttribute(versionRangeTypeEClass, 1);

		selectionRequirementsTypeEClass = createEClass(SELECTION_REQUIREMENTS_TYPE);
		createEReference(selectionRequirementsTypeEClass, 0);

		validationRequirementsTypeEClass = createEClass(VALIDATION_REQUIREMENTS_TYPE);
		createEReference(validationRequirementsTypeEClass, 0);

		// The class id TARGET_MAP is 9, the highest id the factory accepts.
		targetMapEClass = createEClass(TARGET_MAP);
		createEAttribute(targetMapEClass, 0);
		createEAttribute(targetMapEClass, 1);
	}

	/**
	 * Guards initializePackageContents in the same way that isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the classifiers and features; runs once, after createPackageContents.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Each referenced package is found through the registry, so it must be registered before
		// this runs, as init() arranges. A missing one would leave a null here and fail on first
		// use.
		IuddPackage theIuddPackage = (IuddPackage) EPackage.Registry.INSTANCE.getEPackage(IuddPackage.eNS_URI);
		TypesPackage theTypesPackage = (TypesPackage) EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);
		SiuPackage theSiuPackage = (SiuPackage) EPackage.Registry.INSTANCE.getEPackage(SiuPackage.eNS_URI);
		BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);
		VersionPackage theVersionPackage = (VersionPackage) EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Adds the iudd Target class as the supertype, so Target objects also carry the features
		// declared there. This needs the iudd package's contents created first.
		targetEClass.getESuperTypes().add(theIuddPackage.getTarget());

		// The three flags say the class is neither abstract nor an interface, and that it has a
		// generated Java type, here Target.
		initEClass(targetEClass, Target.class, "Target", false, false, true);
		// The flags after Target.class read, in order: not transient, not volatile, changeable,
		// containment, not resolving proxies, not unsettable, unique, not derived, ordered. Bounds
		// 0 and 1 make the description an optional single child held inside the Target.
		initEReference(getTarget_Description(), theBasePackage.getDisplayElement(), null, "description", null, 0, 1, Target.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTarget_Members(), getMembersType(), null, "members", null, 0, 1, Target.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTarget_Checks(), theSiuPackage.getCheckSequence(), null, "checks", null, 0, 1, Target.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTarget_HostedResources(), getHostedResourcesType(), null, "hostedResources", null, 0, 1, Target.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTarget_SelectionRequirements(), getSelectionRequirementsType(), null, "selectionRequirements", null, 0, 1, Target.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTarget_ValidationRequirements(), getValidationRequirementsType(), null, "validationRequirements", null, 0, 1, Target.class, false, false, true, true, false, false, true, false, true);
		// Upper bound -1 means unbounded, so targetMap is a list of zero or more contained
		// TargetMap objects.
		initEReference(getTarget_TargetMap(), getTargetMap(), null, "targetMap", null, 0, -1, Target.class, false, false, true, true, false, false, true, false, true);

		initEClass(membersTypeEClass, MembersType.class, "MembersType", false, false, true);
		// Bounds 1 and -1 require at least one member. The unique flag, the sixth after
		// MembersType.class, is false, so the same IDREF value may appear more than once.
		initEAttribute(getMembersType_Member(), theXMLTypePackage.getIDREF(), "member", null, 1, -1, MembersType.class, false, false, true, false, false, false, false, true);

		initEClass(hostedResourcesTypeEClass, HostedResourcesType.class, "HostedResourcesType", false, false, true);
		// Both hosted resource lists may be empty, and each contains its items.
		initEReference(getHostedResourcesType_Required(), getRequiredHostedResource(), null, "required", null, 0, -1, HostedResourcesType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getHostedResourcesType_Resulting(), getResultingHostedResource(), null, "resulting", null, 0, -1, HostedResourcesType.class, false, false, true, true, false, false, true, false, true);

		initEClass(requiredHostedResourceEClass, RequiredHostedResource.class, "RequiredHostedResource", false, false, true);
		// The fifth flag after the class marks id as the object's ID attribute, typed as the XML
		// ID type; bounds 1 and 1 make it required.
		initEAttribute(getRequiredHostedResource_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, RequiredHostedResource.class, false, false, true, false, true, true, false, true);
		initEAttribute(getRequiredHostedResource_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, RequiredHostedResource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getRequiredHostedResource_Discriminant(), theXMLTypePackage.getString(), "discriminant", null, 0, 1, RequiredHostedResource.class, false, false, true, false, false, true, false, true);
		// The version type comes from the version package rather than from the XML types.
		initEAttribute(getRequiredHostedResource_Version(), theVersionPackage.getVersionString(), "version", null, 0, 1, RequiredHostedResource.class, false, false, true, false, false, true, false, true);
		initEReference(getRequiredHostedResource_VersionList(), getVersionListType(), null, "versionList", null, 0, 1, RequiredHostedResource.class, false, false, true, true, false, false, true, false, true);
		initEReference(getRequiredHostedResource_VersionRange(), getVersionRangeType(), null, "versionRange", null, 0, 1, RequiredHostedResource.class, false, false, true, true, false, false, true, false, true);

		initEClass(resultingHostedResourceEClass, ResultingHostedResource.class, "ResultingHostedResource", false, false, true);
		initEAttribute(getResultingHostedResource_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, ResultingHostedResource.class, false, false, true, false, true, true, false, true);
		initEAttribute(getResultingHostedResource_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ResultingHostedResource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getResultingHostedResource_Discriminant(), theXMLTypePackage.getString(), "discriminant", null, 0, 1, ResultingHostedResource.class, false, false, true, false, false, true, false, true);
		initEAttribute(getResultingHostedResource_Version(), theVersionPackage.getVersionString(), "version", null, 0, 1, ResultingHostedResource.class, false, false, true, false, false, true, false, true);

		initEClass(versionListTypeEClass, VersionListType.class, "VersionListType", false, false, true);
		// At least one version string is required, and because the unique flag is false, repeats
		// are kept.
		initEAttribute(getVersionListType_Value(), theVersionPackage.getVersionString(), "value", null, 1, -1, VersionListType.class, false, false, true, false, false, false, false, true);

		initEClass(versionRangeTypeEClass, VersionRangeType.class, "VersionRangeType", false, false, true);
		initEAttribute(getVersionRangeType_MinValue(), theVersionPackage.getVersionString(), "minValue", null, 0, 1, VersionRangeType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getVersionRangeType_MaxValue(), theVersionPackage.getVersionString(), "maxValue", null, 0, 1, VersionRangeType.class, false, false, true, false, false, true, false, true);

		initEClass(selectionRequirementsTypeEClass, SelectionRequirementsType.class, "SelectionRequirementsType", false, false, true);
		// Requirement lists need at least one entry and hold siu Requirement objects by
		// containment.
		initEReference(getSelectionRequirementsType_Requirement(), theSiuPackage.getRequirement(), null, "requirement", null, 1, -1, SelectionRequirementsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(validationRequirementsTypeEClass, ValidationRequirementsType.class, "ValidationRequirementsType", false, false, true);
		initEReference(getValidationRequirementsType_Requirement(), theSiuPackage.getRequirement(), null, "requirement", null, 1, -1, ValidationRequirementsType.class, false, false, true, true, false, false, true, false, true);

		initEClass(targetMapEClass, TargetMap.class, "TargetMap", false, false, true);
		// iUNameRef is one required IDREF; externalName is a required list of one or more strings.
		initEAttribute(getTargetMap_IUNameRef(), theXMLTypePackage.getIDREF(), "iUNameRef", null, 1, 1, TargetMap.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTargetMap_ExternalName(), theXMLTypePackage.getString(), "externalName", null, 1, -1, TargetMap.class, false, false, true, false, false, false, false, true);


		// Places the package in a resource whose URI is the namespace URI, so model documents can
		// refer to these classes through that URI.
		createResource(eNS_URI);

		// Annotations come last because they are attached to features fetched by position, which
		// exist only from this point.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source string keys the ExtendedMetaData annotations; EMF's XML support reads the
		// name and kind entries stored under this source.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind elementOnly says a Target's XML content is child elements only, with no mixed text.
		addAnnotation(targetEClass, source, new String[] { "name", "Target", "kind", "elementOnly" });
		addAnnotation(getTarget_Description(), source, new String[] { "kind", "element", "name", "description" });
		addAnnotation(getTarget_Members(), source, new String[] { "kind", "element", "name", "members" });
		addAnnotation(getTarget_Checks(), source, new String[] { "kind", "element", "name", "checks" });
		addAnnotation(getTarget_HostedResources(), source, new String[] { "kind", "element", "name", "hostedResources" });
		addAnnotation(getTarget_SelectionRequirements(), source, new String[] { "kind", "element", "name", "selectionRequirements" });
		addAnnotation(getTarget_ValidationRequirements(), source, new String[] { "kind", "element", "name", "validationRequirements" });
		addAnnotation(getTarget_TargetMap(), source, new String[] { "kind", "element", "name", "targetMap" });
		addAnnotation(membersTypeEClass, source, new String[] { "name", "MembersType", "kind", "elementOnly" });
		addAnnotation(getMembersType_Member(), source, new String[] { "kind", "element", "name", "member" });
		addAnnotation(hostedResourcesTypeEClass, source, new String[] { "name", "HostedResourcesType", "kind", "elementOnly" });
		addAnnotation(getHostedResourcesType_Required(), source, new String[] { "kind", "element", "name", "required" });
		addAnnotation(getHostedResourcesType_Resulting(), source, new String[] { "kind", "element", "name", "resulting" });
		addAnnotation(requiredHostedResourceEClass, source, new String[] { "name", "RequiredHostedResource", "kind", "elementOnly" });
		// id is written as an XML attribute of the element, while name, discriminant and the rest
		// are written as child elements.
		addAnnotation(getRequiredHostedResource_Id(), source, new String[] { "kind", "attribute", "name", "id" });
		addAnnotation(getRequiredHostedResource_Name(), source, new String[] { "kind", "element", "name", "name" });
		addAnnotation(getRequiredHostedResource_Discriminant(), source, new String[] { "kind", "element", "name", "discriminant" });
		addAnnotation(getRequiredHostedResource_Version(), source, new String[] { "kind", "element", "name", "version" });
		addAnnotation(getRequiredHostedResource_VersionList(), source, new String[] { "kind", "element", "name", "versionList" });
		addAnnotation(getRequiredHostedResource_VersionRange(), source, new String[] { "kind", "element", "name", "versionRange" });
		addAnnotation(resultingHostedResourceEClass, source, new String[] { "name", "ResultingHostedResource", "kind", "elementOnly" });
		addAnnotation(getResultingHostedResource_Id(), source, new String[] { "kind", "attribute", "name", "id" });
		addAnnotation(getResultingHostedResource_Name(), source, new String[] { "kind", "element", "name", "name" });
		addAnnotation(getResultingHostedResource_Discriminant(), source, new String[] { "kind", "element", "name", "discriminant" });
		addAnnotation(getResultingHostedResource_Version(), source, new String[] { "kind", "element", "name", "version" });
		addAnnotation(versionListTypeEClass, source, new String[] { "name", "VersionListType", "kind", "elementOnly" });
		addAnnotation(getVersionListType_Value(), source, new String[] { "kind", "element", "name", "value" });
		addAnnotation(versionRangeTypeEClass, source, new String[] { "name", "VersionRangeType", "kind", "elementOnly" });
		addAnnotation(getVersionRangeType_MinValue(), source, new String[] { "kind", "element", "name", "minValue" });
		addAnnotation(getVersionRangeType_MaxValue(), source, new String[] { "kind", "element", "name", "maxValue" });
		addAnnotation(selectionRequirementsTypeEClass, source, new String[] { "name", "SelectionRequirementsType", "kind", "elementOnly" });
		addAnnotation(getSelectionRequirementsType_Requirement(), source, new String[] { "kind", "element", "name", "requirement" });
		addAnnotation(validationRequirementsTypeEClass, source, new String[] { "name", "ValidationRequirementsType", "kind", "elementOnly" });
		addAnnotation(getValidationRequirementsType_Requirement(), source, new String[] { "kind", "element", "name", "requirement" });
		addAnnotation(targetMapEClass, source, new String[] { "name", "TargetMap", "kind", "elementOnly" });
		// The XML attribute name IUNameRef is spelled differently from the feature name iUNameRef,
		// so documents must use IUNameRef.
		addAnnotation(getTargetMap_IUNameRef(), source, new String[] { "kind", "attribute", "name", "IUNameRef" });
		addAnnotation(getTargetMap_ExternalName(), source, new String[] { "kind", "element", "name", "externalName" });
	}

}
