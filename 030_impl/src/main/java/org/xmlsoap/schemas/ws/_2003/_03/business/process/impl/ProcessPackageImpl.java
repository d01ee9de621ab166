/*
 * Builds the process model's Ecore metamodel in code and registers it under the process namespace
 * URI. init() constructs or reuses the single instance, then calls createPackageContents() to make
 * each classifier with its numbered features, initializePackageContents() to add supertypes,
 * types, names, bounds, enum literals and XML mappings, and finally freeze(). These calls must
 * come in that order, because the second step reads what the first built. Every feature getter
 * reads its feature by position in the owning class's own feature list, so those positions must
 * stay in step with the IDs passed when the features are created. A static flag guards init(), and
 * two instance flags make each build step run at most once.
 */
package org.xmlsoap.schemas.ws._2003._03.business.process.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;
import org.xmlsoap.schemas.ws._2003._03.business.process.Invoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessFactory;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivity;
import org.xmlsoap.schemas.ws._2003._03.business.process.TActivityContainer;
import org.xmlsoap.schemas.ws._2003._03.business.process.TAssign;
import org.xmlsoap.schemas.ws._2003._03.business.process.TBoolean;
import org.xmlsoap.schemas.ws._2003._03.business.process.TCopy;
import org.xmlsoap.schemas.ws._2003._03.business.process.TExtensibleElements;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFlow;
import org.xmlsoap.schemas.ws._2003._03.business.process.TFrom;
import org.xmlsoap.schemas.ws._2003._03.business.process.TInvoke;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLink;
import org.xmlsoap.schemas.ws._2003._03.business.process.TLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLink;
import org.xmlsoap.schemas.ws._2003._03.business.process.TPartnerLinks;
import org.xmlsoap.schemas.ws._2003._03.business.process.TProcess;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSequence;
import org.xmlsoap.schemas.ws._2003._03.business.process.TSource;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariable;
import org.xmlsoap.schemas.ws._2003._03.business.process.TVariables;
import org.xmlsoap.schemas.ws._2003._03.business.process.To;
import org.xmlsoap.schemas.ws._2003._03.business.process.ToType;

/**
 * The Ecore metamodel of the 'process' namespace, http://schemas.xmlsoap.org/ws/2003/03/business-process/. There is one instance,
 * reached through init() or ProcessPackage.eINSTANCE.
 */
public class ProcessPackageImpl extends EPackageImpl implements ProcessPackage {
	/**
	 * Each classifier field stays null until createPackageContents() runs. The class getters below
	 * return these fields as they are, so on a package that has not been built they give null.
	 */
	private EClass tExtensibleElementsEClass = null;
	private EClass tActivityContainerEClass = null;
	private EClass tActivityEClass = null;
	private EClass tSequenceEClass = null;
	private EClass tFlowEClass = null;
	private EClass tInvokeEClass = null;
	private EClass invokeEClass = null;
	private EClass tAssignEClass = null;
	private EClass tCopyEClass = null;
	private EClass tFromEClass = null;
	private EClass toTypeEClass = null;
	private EClass toEClass = null;
	private EClass tLinkEClass = null;
	private EClass tLinksEClass = null;
	private EClass tPartnerLinkEClass = null;
	private EClass tPartnerLinksEClass = null;
	private EClass tSourceEClass = null;
	private EClass tVariableEClass = null;
	private EClass tVariablesEClass = null;
	private EClass tProcessEClass = null;
	private EEnum tBooleanEEnum = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private ProcessPackageImpl() {
		// Reading ProcessFactory.eINSTANCE here runs ProcessFactoryImpl.init() if the factory
		// interface is not yet initialised. The factory passed to EPackageImpl becomes this
		// package's factory instance, which getProcessFactory() returns.
		super(eNS_URI, ProcessFactory.eINSTANCE);
	}

	/**
	 * The flag is static, so it covers the whole class: once it is true, init() returns whatever
	 * the registry holds for eNS_URI instead of building again.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static ProcessPackage init() {
		// Later calls come here, including a nested call made while the first is still building.
		// The registry entry already exists at that point, because the constructor registers the
		// package before the flag is set.
		if (isInited)
			return (ProcessPackage) EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		ProcessPackageImpl theProcessPackage = (ProcessPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(ProcessPackage.eNS_URI) instanceof ProcessPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(ProcessPackage.eNS_URI) : new ProcessPackageImpl());

		// The flag is set before the contents are built, so a nested call to init() during the
		// build returns the registered package instead of constructing a second one.
		isInited = true;

		// The XML type package must be registered before initializePackageContents() runs, because
		// that method fetches it from the registry by its namespace URI to type the string and
		// anyURI attributes.
		XMLTypePackageImpl.init();

		// Creation comes first: initializePackageContents() dereferences the classifier fields and
		// reads features by index, and these exist only after this call.
		theProcessPackage.createPackageContents();

		theProcessPackage.initializePackageContents();

		// Freezing comes last, after every classifier, feature and annotation has been added, and
		// marks the finished metamodel as frozen.
		theProcessPackage.freeze();

		return theProcessPackage;
	}

	public EClass getTExtensibleElements() {
		return tExtensibleElementsEClass;
	}

	/**
	 * Index 0 is the feature made by createEReference(tExtensibleElementsEClass, 0).
	 * getEStructuralFeatures() lists only the class's own features, not inherited ones.
	 */
	public EReference getTExtensibleElements_Any() {
		return (EReference) tExtensibleElementsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTActivityContainer() {
		return tActivityContainerEClass;
	}

	public EClass getTActivity() {
		return tActivityEClass;
	}

	/**
	 * name, joinCondition and suppressJoinFailure are positions 0 to 2 and source is position 3,
	 * matching the four create calls for tActivityEClass. Inserting a feature among those calls
	 * would shift every later index used here.
	 */
	public EAttribute getTActivity_Name() {
		return (EAttribute) tActivityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTActivity_JoinCondition() {
		return (EAttribute) tActivityEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTActivity_SuppressJoinFailure() {
		return (EAttribute) tActivityEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTActivity_Source() {
		return (EReference) tActivityEClass.getEStructuralFeatures().get(3);
	}

	public EClass getTSequence() {
		return tSequenceEClass;
	}

	public EClass getTFlow() {
		return tFlowEClass;
	}

	public EClass getTInvoke() {
		return tInvokeEClass;
	}

	/**
	 * Positions restart at 0 for each class. TInvoke inherits TActivity's four features, yet
	 * partnerLink is index 0 of its own list, followed by operation at 1 and inputVariable at 2.
	 */
	public EAttribute getTInvoke_PartnerLink() {
		return (EAttribute) tInvokeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTInvoke_Operation() {
		return (EAttribute) tInvokeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTInvoke_InputVariable() {
		return (EAttribute) tInvokeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInvoke() {
		return invokeEClass;
	}

	public EClass getTAssign() {
		return tAssignEClass;
	}

	public EReference getTAssign_Copy() {
		return (EReference) tAssignEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTCopy() {
		return tCopyEClass;
	}

	/**
	 * from is position 0 and to is position 1, in the order they are created for tCopyEClass.
	 */
	public EReference getTCopy_From() {
		return (EReference) tCopyEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTCopy_To() {
		return (EReference) tCopyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTFrom() {
		return tFromEClass;
	}

	public EAttribute getTFrom_Expression() {
		return (EAttribute) tFromEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the attribute typed by the TBoolean enum; its default and its unsettable flag are
	 * set in initializePackageContents().
	 */
	public EAttribute getTFrom_Opaque() {
		return (EAttribute) tFromEClass.getEStructuralFeatures().get(1);
	}

	public EClass getToType() {
		return toTypeEClass;
	}

	public EAttribute getToType_Variable() {
		return (EAttribute) toTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getToType_Part() {
		return (EAttribute) toTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTo() {
		return toEClass;
	}

	public EClass getTLink() {
		return tLinkEClass;
	}

	public EAttribute getTLink_Name() {
		return (EAttribute) tLinkEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTLinks() {
		return tLinksEClass;
	}

	public EReference getTLinks_Link() {
		return (EReference) tLinksEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTPartnerLink() {
		return tPartnerLinkEClass;
	}

	/**
	 * name, partnerRole and myRole sit at positions 0, 1 and 2 of TPartnerLink's own features.
	 */
	public EAttribute getTPartnerLink_Name() {
		return (EAttribute) tPartnerLinkEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTPartnerLink_PartnerRole() {
		return (EAttribute) tPartnerLinkEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTPartnerLink_MyRole() {
		return (EAttribute) tPartnerLinkEClass.getEStructuralFeatures().get(2);
	}

	public EClass getTPartnerLinks() {
		return tPartnerLinksEClass;
	}

	public EReference getTPartnerLinks_PartnerLink() {
		return (EReference) tPartnerLinksEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTSource() {
		return tSourceEClass;
	}

	public EAttribute getTSource_LinkName() {
		return (EAttribute) tSourceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTVariable() {
		return tVariableEClass;
	}

	public EAttribute getTVariable_Name() {
		return (EAttribute) tVariableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTVariables() {
		return tVariablesEClass;
	}

	public EReference getTVariables_Variable() {
		return (EReference) tVariablesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTProcess() {
		return tProcessEClass;
	}

	/**
	 * TProcess has five own features: the attributes name (0) and targetNamespace (1) come before
	 * the references partnerLinks (2), variables (3) and sequence (4), in the same order as their
	 * create calls.
	 */
	public EAttribute getTProcess_Name() {
		return (EAttribute) tProcessEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTProcess_TargetNamespace() {
		return (EAttribute) tProcessEClass.getEStructuralFeatures().get(1);
	}

	public EReference getTProcess_PartnerLinks() {
		return (EReference) tProcessEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTProcess_Variables() {
		return (EReference) tProcessEClass.getEStructuralFeatures().get(3);
	}

	public EReference getTProcess_Sequence() {
		return (EReference) tProcessEClass.getEStructuralFeatures().get(4);
	}

	public EEnum getTBoolean() {
		return tBooleanEEnum;
	}

	public ProcessFactory getProcessFactory() {
		// getEFactoryInstance() returns the factory handed to the constructor. That factory is
		// ProcessFactory.eINSTANCE, which is declared as a ProcessFactory, so the cast holds.
		return (ProcessFactory) getEFactoryInstance();
	}

	/**
	 * A per-instance guard, so a second call to createPackageContents() returns at once instead of
	 * making a duplicate set of classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// createEClass takes the classifier ID from ProcessPackage. The second argument of each
		// createEAttribute or createEReference is the feature's ID within its class, and the
		// getters use that ID as the list index.
		tExtensibleElementsEClass = createEClass(T_EXTENSIBLE_ELEMENTS);
		createEReference(tExtensibleElementsEClass, 0);

		tActivityContainerEClass = createEClass(T_ACTIVITY_CONTAINER);

		tActivityEClass = createEClass(T_ACTIVITY);
		createEAttribute(tActivityEClass, 0);
		createEAttribute(tActivityEClass, 1);
		createEAttribute(tActivityEClass, 2);
		createEReference(tActivityEClass, 3);

		tSequenceEClass = createEClass(T_SEQUENCE);

		tFlowEClass = createEClass(T_FLOW);

		// TInvoke holds three attributes of its own and no references. Its activity features come
		// through the TActivity supertype added during initialisation.
		tInvokeEClass = createEClass(T_INVOKE);
		createEAttribute(tInvokeEClass, 0);
		createEAttribute(tInvokeEClass, 1);
		createEAttribute(tInvokeEClass, 2);

		// Invoke, TSequence, TFlow, To and TActivityContainer get no features of their own;
		// everything they carry in the metamodel is inherited.
		invokeEClass = createEClass(INVOKE);

		tAssignEClass = createEClass(T_ASSIGN);
		createEReference(tAssignEClass, 0);

		tCopyEClass = createEClass(T_COPY);
		createEReference(tCopyEClass, 0);
		createEReference(tCopyEClass, 1);

		tFromEClass = createEClass(T_FROM);
		createEAttribute(tFromEClass, 0);
		createEAttribute(tFromEClass, 1);

		toTypeEClass = createEClass(TO_TYPE);
		createEAttribute(toTypeEClass, 0);
		createEAttribute(toTypeEClass, 1);

		toEClass = createEClass(TO);

		tLinkEClass = createEClass(T_LINK);
		createEAttribute(tLinkEClass, 0);

		tLinksEClass = createEClass(T_LINKS);
		createEReference(tLinksEClass, 0);

		tPartnerLinkEClass = createEClass(T_PARTNER_LINK);
		createEAttribute(tPartnerLinkEClass, 0);
		createEAttribute(tPartnerLinkEClass, 1);
		createEAttribute(tPartnerLinkEClass, 2);

		tPartnerLinksEClass = createEClass(T_PARTNER_LINKS);
		createEReference(tPartnerLinksEClass, 0);

		tSourceEClass = createEClass(T_SOURCE);
		createEAttribute(tSourceEClass, 0);

		tVariableEClass = createEClass(T_VARIABLE);
		createEAttribute(tVariableEClass, 0);

		tVariablesEClass = createEClass(T_VARIABLES);
		createEReference(tVariablesEClass, 0);

		tProcessEClass = createEClass(T_PROCESS);
		createEAttribute(tProcessEClass, 0);
		createEAttribute(tProcessEClass, 1);
		createEReference(tProcessEClass, 2);
		createEReference(tProcessEClass, 3);
		createEReference(tProcessEClass, 4);

		// The enum is created last, with ID 20. Its literals are added only during initialisation.
		tBooleanEEnum = createEEnum(T_BOOLEAN);
	}

	/**
	 * A per-instance guard matching isCreated, so supertypes, literals and annotations are not
	 * added twice if initializePackageContents() is called again.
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

		// This lookup depends on XMLTypePackageImpl.init() having run earlier in init(). The
		// string and anyURI data types used below come from this package.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Every class except TExtensibleElements gets exactly one supertype. This gives chains
		// such as Invoke to TInvoke to TActivity to TExtensibleElements, and To to ToType to
		// TExtensibleElements.
		tActivityContainerEClass.getESuperTypes().add(getTExtensibleElements());
		tActivityEClass.getESuperTypes().add(getTExtensibleElements());
		tSequenceEClass.getESuperTypes().add(getTActivity());
		tFlowEClass.getESuperTypes().add(getTActivity());
		tInvokeEClass.getESuperTypes().add(getTActivity());
		invokeEClass.getESuperTypes().add(getTInvoke());
		tAssignEClass.getESuperTypes().add(getTActivity());
		tCopyEClass.getESuperTypes().add(getTExtensibleElements());
		tFromEClass.getESuperTypes().add(getTExtensibleElements());
		toTypeEClass.getESuperTypes().add(getTExtensibleElements());
		toEClass.getESuperTypes().add(getToType());
		tLinkEClass.getESuperTypes().add(getTExtensibleElements());
		tLinksEClass.getESuperTypes().add(getTExtensibleElements());
		tPartnerLinkEClass.getESuperTypes().add(getTExtensibleElements());
		tPartnerLinksEClass.getESuperTypes().add(getTExtensibleElements());
		tSourceEClass.getESuperTypes().add(getTExtensibleElements());
		tVariableEClass.getESuperTypes().add(getTExtensibleElements());
		tVariablesEClass.getESuperTypes().add(getTExtensibleElements());
		tProcessEClass.getESuperTypes().add(getTExtensibleElements());

		// The last three flags make each class neither abstract nor an interface and mark it
		// generated. Each class is therefore concrete, which matches the factory's create(EClass),
		// which has a case for every class.
		initEClass(tExtensibleElementsEClass, TExtensibleElements.class, "TExtensibleElements", false, false, true);
		// Bounds 0 and -1 make any an unbounded list of plain EObjects. The fourth flag after the
		// container class makes it a containment reference, so the listed objects are owned by the
		// element that holds them.
		initEReference(getTExtensibleElements_Any(), ecorePackage.getEObject(), null, "any", null, 0, -1, TExtensibleElements.class, false, false, true, true, false, false, true, false, true);

		initEClass(tActivityContainerEClass, TActivityContainer.class, "TActivityContainer", false, false, true);

		initEClass(tActivityEClass, TActivity.class, "TActivity", false, false, true);
		// All three TActivity attributes are optional, with bounds 0 and 1 and a null default.
		initEAttribute(getTActivity_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TActivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTActivity_JoinCondition(), theXMLTypePackage.getString(), "joinCondition", null, 0, 1, TActivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTActivity_SuppressJoinFailure(), theXMLTypePackage.getString(), "suppressJoinFailure", null, 0, 1, TActivity.class, false, false, true, false, false, true, false, true);
		// source is a containment list of TSource objects with no lower limit.
		initEReference(getTActivity_Source(), getTSource(), null, "source", null, 0, -1, TActivity.class, false, false, true, true, false, false, true, false, true);

		initEClass(tSequenceEClass, TSequence.class, "TSequence", false, false, true);

		initEClass(tFlowEClass, TFlow.class, "TFlow", false, false, true);

		initEClass(tInvokeEClass, TInvoke.class, "TInvoke", false, false, true);
		// partnerLink and operation have lower bound 1, so the metamodel treats them as required,
		// while inputVariable below stays optional.
		initEAttribute(getTInvoke_PartnerLink(), theXMLTypePackage.getString(), "partnerLink", null, 1, 1, TInvoke.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTInvoke_Operation(), theXMLTypePackage.getString(), "operation", null, 1, 1, TInvoke.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTInvoke_InputVariable(), theXMLTypePackage.getString(), "inputVariable", null, 0, 1, TInvoke.class, false, false, true, false, false, true, false, true);

		initEClass(invokeEClass, Invoke.class, "Invoke", false, false, true);

		initEClass(tAssignEClass, TAssign.class, "TAssign", false, false, true);
		// copy has bounds 1 and -1, so a TAssign is meant to hold at least one TCopy, with no
		// upper limit.
		initEReference(getTAssign_Copy(), getTCopy(), null, "copy", null, 1, -1, TAssign.class, false, false, true, true, false, false, true, false, true);

		initEClass(tCopyEClass, TCopy.class, "TCopy", false, false, true);
		// from and to are each single, required containment references, typed TFrom and ToType.
		// To, which extends ToType, also fits the to slot.
		initEReference(getTCopy_From(), getTFrom(), null, "from", null, 1, 1, TCopy.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTCopy_To(), getToType(), null, "to", null, 1, 1, TCopy.class, false, false, true, true, false, false, true, false, true);

		initEClass(tFromEClass, TFrom.class, "TFrom", false, false, true);
		initEAttribute(getTFrom_Expression(), theXMLTypePackage.getString(), "expression", null, 0, 1, TFrom.class, false, false, true, false, false, true, false, true);
		// Unlike the other attributes, opaque is typed by the TBoolean enum, has the default
		// literal no and is unsettable (the fourth flag after the container class). An unset value
		// can therefore be told apart from an explicit no.
		initEAttribute(getTFrom_Opaque(), getTBoolean(), "opaque", "no", 0, 1, TFrom.class, false, false, true, true, false, true, false, true);

		initEClass(toTypeEClass, ToType.class, "ToType", false, false, true);
		initEAttribute(getToType_Variable(), theXMLTypePackage.getString(), "variable", null, 0, 1, ToType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getToType_Part(), theXMLTypePackage.getString(), "part", null, 0, 1, ToType.class, false, false, true, false, false, true, false, true);

		initEClass(toEClass, To.class, "To", false, false, true);

		initEClass(tLinkEClass, TLink.class, "TLink", false, false, true);
		// TLink's name is required, as are the names of TPartnerLink, TVariable and TProcess and
		// TSource's linkName, whereas TActivity's name is optional.
		initEAttribute(getTLink_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TLink.class, false, false, true, false, false, true, false, true);

		initEClass(tLinksEClass, TLinks.class, "TLinks", false, false, true);
		// TLinks, TPartnerLinks and TVariables each wrap a containment list with lower bound 1, so
		// an empty wrapper element does not meet its multiplicity.
		initEReference(getTLinks_Link(), getTLink(), null, "link", null, 1, -1, TLinks.class, false, false, true, true, false, false, true, false, true);

		initEClass(tPartnerLinkEClass, TPartnerLink.class, "TPartnerLink", false, false, true);
		initEAttribute(getTPartnerLink_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TPartnerLink.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTPartnerLink_PartnerRole(), theXMLTypePackage.getString(), "partnerRole", null, 0, 1, TPartnerLink.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTPartnerLink_MyRole(), theXMLTypePackage.getString(), "myRole", null, 0, 1, TPartnerLink.class, false, false, true, false, false, true, false, true);

		initEClass(tPartnerLinksEClass, TPartnerLinks.class, "TPartnerLinks", false, false, true);
		initEReference(getTPartnerLinks_PartnerLink(), getTPartnerLink(), null, "partnerLink", null, 1, -1, TPartnerLinks.class, false, false, true, true, false, false, true, false, true);

		initEClass(tSourceEClass, TSource.class, "TSource", false, false, true);
		initEAttribute(getTSource_LinkName(), theXMLTypePackage.getString(), "linkName", null, 1, 1, TSource.class, false, false, true, false, false, true, false, true);

		initEClass(tVariableEClass, TVariable.class, "TVariable", false, false, true);
		initEAttribute(getTVariable_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TVariable.class, false, false, true, false, false, true, false, true);

		initEClass(tVariablesEClass, TVariables.class, "TVariables", false, false, true);
		initEReference(getTVariables_Variable(), getTVariable(), null, "variable", null, 1, -1, TVariables.class, false, false, true, true, false, false, true, false, true);

		initEClass(tProcessEClass, TProcess.class, "TProcess", false, false, true);
		initEAttribute(getTProcess_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TProcess.class, false, false, true, false, false, true, false, true);
		// targetNamespace is typed anyURI rather than string, and both it and name are required.
		initEAttribute(getTProcess_TargetNamespace(), theXMLTypePackage.getAnyURI(), "targetNamespace", null, 1, 1, TProcess.class, false, false, true, false, false, true, false, true);
		// The three child references of TProcess are optional, single-valued containments.
		// sequence is typed TSequence, so only a TSequence fits that slot.
		initEReference(getTProcess_PartnerLinks(), getTPartnerLinks(), null, "partnerLinks", null, 0, 1, TProcess.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTProcess_Variables(), getTVariables(), null, "variables", null, 0, 1, TProcess.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTProcess_Sequence(), getTSequence(), null, "sequence", null, 0, 1, TProcess.class, false, false, true, true, false, false, true, false, true);

		// Literals are added in the order YES_LITERAL (0) then NO_LITERAL (1), the same order as
		// TBoolean's VALUES_ARRAY.
		initEEnum(tBooleanEEnum, TBoolean.class, "TBoolean");
		addEEnumLiteral(tBooleanEEnum, TBoolean.YES_LITERAL);
		addEEnumLiteral(tBooleanEEnum, TBoolean.NO_LITERAL);


		// createResource puts the package into a resource named by its namespace URI, so
		// references to its classifiers can be resolved through that URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to classes and features that must already
		// exist and be initialised.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Each details array alternates keys and values. Classes are marked elementOnly, meaning
		// their content is child elements only. Each feature is mapped either to an XML attribute
		// or to a child element, and its name entry gives the XML local name.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(tExtensibleElementsEClass, source, new String[] { "name", "TExtensibleElements", "kind", "elementOnly" });
		addAnnotation(getTExtensibleElements_Any(), source, new String[] { "kind", "element", "name", "any" });
		addAnnotation(tActivityContainerEClass, source, new String[] { "name", "TActivityContainer", "kind", "elementOnly" });
		addAnnotation(tActivityEClass, source, new String[] { "name", "TActivity", "kind", "elementOnly" });
		// For example, TActivity's name is read and written as an XML attribute named name, while
		// source below maps to repeated child elements called source.
		addAnnotation(getTActivity_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getTActivity_JoinCondition(), source, new String[] { "kind", "attribute", "name", "joinCondition" });
		addAnnotation(getTActivity_SuppressJoinFailure(), source, new String[] { "kind", "attribute", "name", "suppressJoinFailure" });
		addAnnotation(getTActivity_Source(), source, new String[] { "kind", "element", "name", "source" });
		addAnnotation(tSequenceEClass, source, new String[] { "name", "TSequence", "kind", "elementOnly" });
		addAnnotation(tFlowEClass, source, new String[] { "name", "TFlow", "kind", "elementOnly" });
		addAnnotation(tInvokeEClass, source, new String[] { "name", "TInvoke", "kind", "elementOnly" });
		addAnnotation(getTInvoke_PartnerLink(), source, new String[] { "kind", "attribute", "name", "partnerLink" });
		addAnnotation(getTInvoke_Operation(), source, new String[] { "kind", "attribute", "name", "operation" });
		addAnnotation(getTInvoke_InputVariable(), source, new String[] { "kind", "attribute", "name", "inputVariable" });
		addAnnotation(invokeEClass, source, new String[] { "name", "Invoke", "kind", "elementOnly" });
		addAnnotation(tAssignEClass, source, new String[] { "name", "TAssign", "kind", "elementOnly" });
		addAnnotation(getTAssign_Copy(), source, new String[] { "kind", "element", "name", "copy" });
		addAnnotation(tCopyEClass, source, new String[] { "name", "TCopy", "kind", "elementOnly" });
		addAnnotation(getTCopy_From(), source, new String[] { "kind", "element", "name", "from" });
		addAnnotation(getTCopy_To(), source, new String[] { "kind", "element", "name", "to" });
		addAnnotation(tFromEClass, source, new String[] { "name", "TFrom", "kind", "elementOnly" });
		addAnnotation(getTFrom_Expression(), source, new String[] { "kind", "attribute", "name", "expression" });
		// opaque maps to an XML attribute whose values are TBoolean literals.
		addAnnotation(getTFrom_Opaque(), source, new String[] { "kind", "attribute", "name", "opaque" });
		addAnnotation(toTypeEClass, source, new String[] { "name", "ToType", "kind", "elementOnly" });
		addAnnotation(getToType_Variable(), source, new String[] { "kind", "attribute", "name", "variable" });
		addAnnotation(getToType_Part(), source, new String[] { "kind", "attribute", "name", "part" });
		addAnnotation(toEClass, source, new String[] { "name", "To", "kind", "elementOnly" });
		addAnnotation(tLinkEClass, source, new String[] { "name", "TLink", "kind", "elementOnly" });
		addAnnotation(getTLink_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(tLinksEClass, source, new String[] { "name", "TLinks", "kind", "elementOnly" });
		addAnnotation(getTLinks_Link(), source, new String[] { "kind", "element", "name", "link" });
		addAnnotation(tPartnerLinkEClass, source, new String[] { "name", "TPartnerLink", "kind", "elementOnly" });
		addAnnotation(getTPartnerLink_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getTPartnerLink_PartnerRole(), source, new String[] { "kind", "attribute", "name", "partnerRole" });
		addAnnotation(getTPartnerLink_MyRole(), source, new String[] { "kind", "attribute", "name", "myRole" });
		addAnnotation(tPartnerLinksEClass, source, new String[] { "name", "TPartnerLinks", "kind", "elementOnly" });
		addAnnotation(getTPartnerLinks_PartnerLink(), source, new String[] { "kind", "element", "name", "partnerLink" });
		addAnnotation(tSourceEClass, source, new String[] { "name", "TSource", "kind", "elementOnly" });
		addAnnotation(getTSource_LinkName(), source, new String[] { "kind", "attribute", "name", "linkName" });
		addAnnotation(tVariableEClass, source, new String[] { "name", "TVariable", "kind", "elementOnly" });
		addAnnotation(getTVariable_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(tVariablesEClass, source, new String[] { "name", "TVariables", "kind", "elementOnly" });
		addAnnotation(getTVariables_Variable(), source, new String[] { "kind", "element", "name", "variable" });
		addAnnotation(tProcessEClass, source, new String[] { "name", "TProcess", "kind", "elementOnly" });
		addAnnotation(getTProcess_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		// targetNamespace is an attribute of the process, while partnerLinks, variables and
		// sequence below are its child elements.
		addAnnotation(getTProcess_TargetNamespace(), source, new String[] { "kind", "attribute", "name", "targetNamespace" });
		addAnnotation(getTProcess_PartnerLinks(), source, new String[] { "kind", "element", "name", "partnerLinks" });
		addAnnotation(getTProcess_Variables(), source, new String[] { "kind", "element", "name", "variables" });
		addAnnotation(getTProcess_Sequence(), source, new String[] { "kind", "element", "name", "sequence" });
		// The enum carries only a name entry and no kind, unlike the classes.
		addAnnotation(tBooleanEEnum, source, new String[] { "name", "TBoolean" });
	}

}
