package com.ibm.namespaces.autonomic.solutioninstall.relationships.impl;

import com.ibm.namespaces.autonomic.solutioninstall.relationships.RelationshipsFactory;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.RelationshipsPackage;
import com.ibm.namespaces.autonomic.solutioninstall.relationships.StandardRelationship;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The Ecore metamodel of the 'relationships' namespace, http://www.ibm.com/namespaces/autonomic/solutioninstall/RELATIONSHIPS. There is one instance,
 * reached through init() or RelationshipsPackage.eINSTANCE.
 */
public class RelationshipsPackageImpl extends EPackageImpl implements RelationshipsPackage {
	private EEnum standardRelationshipEEnum = null;

	/**
	 * Instances come only from init(). The constructor registers the package under its namespace URI.
	 */
	private RelationshipsPackageImpl() {
		super(eNS_URI, RelationshipsFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Returns the registered package, building, initialising and freezing it on the first call.
	 */
	public static RelationshipsPackage init() {
		// Later calls return whatever the registry holds under eNS_URI, which may not be this
		// class.
		if (isInited)
			return (RelationshipsPackage) EPackage.Registry.INSTANCE.getEPackage(RelationshipsPackage.eNS_URI);

		// Reuses a package already registered under the namespace URI, else builds one; the
		// constructor registers it.
		RelationshipsPackageImpl theRelationshipsPackage = (RelationshipsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(RelationshipsPackage.eNS_URI) instanceof RelationshipsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(RelationshipsPackage.eNS_URI) : new RelationshipsPackageImpl());

		// Set before the contents are built, so a re-entrant call during building returns the
		// registered package instead of building it a second time.
		isInited = true;

		// The order is fixed. create makes the empty EEnum, initialize fills it in, and freeze
		// comes last because the package must not change after it.
		theRelationshipsPackage.createPackageContents();

		theRelationshipsPackage.initializePackageContents();

		theRelationshipsPackage.freeze();

		return theRelationshipsPackage;
	}

	public EEnum getStandardRelationship() {
		return standardRelationshipEEnum;
	}

	public RelationshipsFactory getRelationshipsFactory() {
		return (RelationshipsFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features; only the first call does anything.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		standardRelationshipEEnum = createEEnum(STANDARD_RELATIONSHIP);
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



		// Binds the EEnum to the StandardRelationship Java class, so the enum's values are
		// StandardRelationship instances.
		initEEnum(standardRelationshipEEnum, StandardRelationship.class, "StandardRelationship");
		// Every literal in StandardRelationship.VALUES_ARRAY needs a matching call here. A literal
		// added only to the Java class stays unknown to the model.
		addEEnumLiteral(standardRelationshipEEnum, StandardRelationship.HOSTS_LITERAL);


		// Gives the package a resource under its namespace URI, so its classifiers can be reached
		// by URI.
		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations give the XML names of the classes and features.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// EMF's ExtendedMetaData reads annotations only under this exact source key; a different
		// string leaves the XML names unused.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(standardRelationshipEEnum, source, new String[] { "name", "StandardRelationship" });
	}

}
