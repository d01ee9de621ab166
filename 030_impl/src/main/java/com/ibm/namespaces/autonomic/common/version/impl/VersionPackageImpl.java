package com.ibm.namespaces.autonomic.common.version.impl;

import com.ibm.namespaces.autonomic.common.version.VersionFactory;
import com.ibm.namespaces.autonomic.common.version.VersionPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * The Ecore metamodel of the 'version' namespace, http://www.ibm.com/namespaces/autonomic/common/VERSION. There is one instance,
 * reached through init() or VersionPackage.eINSTANCE.
 */
public class VersionPackageImpl extends EPackageImpl implements VersionPackage {
	private EDataType versionStringEDataType = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private VersionPackageImpl() {
		super(eNS_URI, VersionFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static VersionPackage init() {
		if (isInited)
			return (VersionPackage) EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		VersionPackageImpl theVersionPackage = (VersionPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(VersionPackage.eNS_URI) instanceof VersionPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(VersionPackage.eNS_URI) : new VersionPackageImpl());

		// The flag is set before the contents are built. A call to init() that reenters from
		// XMLTypePackageImpl.init() or from the factory then gets the registered package and does
		// not build a second one.
		isInited = true;

		// The XMLType package must be registered first, because initializePackageContents looks it
		// up in the registry.
		XMLTypePackageImpl.init();

		// Building in two passes lets every classifier exist before any feature or annotation
		// refers to it.
		theVersionPackage.createPackageContents();

		theVersionPackage.initializePackageContents();

		// The package is complete after this call; its contents must not be changed afterwards.
		theVersionPackage.freeze();

		return theVersionPackage;
	}

	public EDataType getVersionString() {
		return versionStringEDataType;
	}

	public VersionFactory getVersionFactory() {
		return (VersionFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Classifier ids must match the constants in VersionPackage; VERSION_STRING is 0, the
		// first and only classifier.
		versionStringEDataType = createEDataType(VERSION_STRING);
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


		// Instances are Java Strings. The flags mark the type as serializable and as not
		// generated.
		initEDataType(versionStringEDataType, String.class, "VersionString", true, false);

		// Places the package in a resource named by its namespace URI, so references to its types
		// are written with that URI.
		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Gives the type the XML name VersionString and the XMLType string as its base type, so
		// its text is handled as a plain schema string.
		addAnnotation(versionStringEDataType, source, new String[] { "name", "VersionString", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string" });
	}

}
