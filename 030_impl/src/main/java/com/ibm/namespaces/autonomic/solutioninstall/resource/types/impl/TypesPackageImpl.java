package com.ibm.namespaces.autonomic.solutioninstall.resource.types.impl;

import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesFactory;
import com.ibm.namespaces.autonomic.solutioninstall.resource.types.TypesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * The Ecore metamodel of the 'types' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/RESOURCETYPES. There is one instance,
 * reached through init() or TypesPackage.eINSTANCE.
 */
public class TypesPackageImpl extends EPackageImpl implements TypesPackage {
	private EDataType resourceTypeEDataType = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private TypesPackageImpl() {
		super(eNS_URI, TypesFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static TypesPackage init() {
		if (isInited)
			return (TypesPackage) EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		TypesPackageImpl theTypesPackage = (TypesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI) instanceof TypesPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(TypesPackage.eNS_URI) : new TypesPackageImpl());

		// Set before anything else runs, so a re-entrant call during building returns the
		// registered package rather than building a second one.
		isInited = true;

		// XMLTypePackage must be registered before initializePackageContents looks it up by its
		// namespace URI.
		XMLTypePackageImpl.init();

		theTypesPackage.createPackageContents();

		theTypesPackage.initializePackageContents();

		// Freeze comes after both create and initialize steps; the package must not change
		// afterwards.
		theTypesPackage.freeze();

		return theTypesPackage;
	}

	public EDataType getResourceType() {
		return resourceTypeEDataType;
	}

	public TypesFactory getTypesFactory() {
		return (TypesFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		resourceTypeEDataType = createEDataType(RESOURCE_TYPE);
	}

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

		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);


		// ResourceType is backed by java.lang.String and marked serializable, so its values can be
		// written to and read from XML text.
		initEDataType(resourceTypeEDataType, String.class, "ResourceType", true, false);

		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// baseType names the XMLType string type, so ResourceType values are read and written as
		// XML strings.
		addAnnotation(resourceTypeEDataType, source, new String[] { "name", "ResourceType", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
	}

}
