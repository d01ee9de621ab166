package com.ibm.ac.si.bpel.init;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.xmlsoap.schemas.ws._2003._03.business.process.ProcessPackage;
import org.xmlsoap.schemas.ws._2003._03.business.process.util.ProcessResourceFactoryImpl;

/**
 * An initializer class to pre-load and pre-register required EMF
 * packages in the model for resources that use BPEL.
 */

public class BPELInit 
{

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2004";

	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
	private static boolean initialized = false;
	/**
	 * Make sure the system is initialized.
	 */
	public static void init() {
		// The flag is neither synchronized nor volatile, so concurrent first calls may both
		// register.
		if ( initialized )
			return;
		
		// Packages are registered before resource factories so loading through the factories can
		// resolve the BPEL namespace.
		preRegisterPackages();
		registerResourceFactories();
		
		initialized = true;
	}
	
	/**
	 * Registers all of our factories for use in a resource set.
	 */
	private static void registerResourceFactories() 
	{
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(
			"process", new ProcessResourceFactoryImpl());
		// The "*" entry makes XMI the fallback for every extension not registered explicitly.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(
			"*", new XMIResourceFactoryImpl());
		// Files named by BPEL_FILE_NAME are mapped to the process factory by their last path
		// segment, whatever their extension.
		BpelResourceFactoryRegistry.INSTANCE.registerLastFileSegment(
			BpelConstants.BPEL_FILE_NAME, new ProcessResourceFactoryImpl());
	}
	/**
	 * Pre-registers the packages required to load BPEL resources.
	 */
	private static void preRegisterPackages() 
	{
		// touch the Ecore package so it is initialized first
		EcorePackage ecore = EcorePackage.eINSTANCE;
		
		preRegisterPackage("http://www.ibm.com/BPEL/schemas/BPEL",
			new EPackage.Descriptor()
			{
				public EPackage getEPackage() 
				{
					return ProcessPackage.eINSTANCE;
				}

				public EFactory getEFactory() 
				{
					return ProcessPackage.eINSTANCE.getEFactoryInstance();
				}
			});
	}

	/**
	 * Registers a package if it is not already in the global package registry.
	 */
	public static void preRegisterPackage(String registerString, EPackage.Descriptor packageDescriptor) 
	{
		// An existing registration for the URI is kept, so a package registered earlier is not
		// replaced.
		if (! EPackage.Registry.INSTANCE.containsKey(registerString) ) 
		{
			EPackage.Registry.INSTANCE.put(registerString, packageDescriptor);
		}
	}

	/**
	 * @return a new ResourceSet using a BPEL resource factory registry
	 */
	public static ResourceSet getBpelResourceSet() 
	{
		// Ensures global registration is done before a set is built; the set still gets its own
		// factory registry.
		BPELInit.init();	
		ResourceSet rs = new BPELResourceSet();
		rs.setResourceFactoryRegistry(new BpelResourceFactoryRegistry());
		
		return rs;
	}
}
