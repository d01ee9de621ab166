package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.api.IUDDHandle;
import com.ibm.ac.si.nls.DisplayInfo;

import java.util.Locale;

/**
 * The Solution Installer's view of a deployment descriptor (one root IU), created by
 * SIPackageFactory.
 */
public interface SIPackage
{
	/**
	 * Interface field, so it is implicitly public static final. Every class implementing SIPackage
	 * inherits it.
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	/**
	 * @return the root IU of the package, as the type its identity declares (base, full update,
	 *         incremental update or fix).
	 */
	public SIRoot getRoot();

	/**
	 * @return the handle of the package's deployment descriptor.
	 */
	public IUDDHandle getIUDDHandle();

	/**
	 * @param displayInfo the display information to translate.
	 * @param locale the locale of the text.
	 * @return the text of the display information in the locale, from the package's media.
	 */
	public String getDisplayName(DisplayInfo displayInfo, Locale locale);

	/**
	 * @param elementID the ID of an element of the deployment descriptor.
	 * @return the display information of that element, or null.
	 */
	public SIDisplayElement getDisplayInfo(String elementID);
}
