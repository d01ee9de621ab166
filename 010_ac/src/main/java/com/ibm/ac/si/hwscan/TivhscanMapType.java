package com.ibm.ac.si.hwscan;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Maps inventory information returned from TIVHSC to XDM elements.
 */
public interface TivhscanMapType 
{
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2005";	

    /**
     * Get the XDM Element associated with the passed document.
     * 
     * @param doc
     *  The document containing group information to obtain
     *  the attributes and convert into a XDM Format.
     *   
     * @return
     * 	Element containing XDM information, or null if there is nothing to map.
     */
    public Element  getXDMElement( Document doc ) throws HwServiceDataException;
    

	/**
	 * The group name that serviceData entries must match to be mapped.
	 */
	public String getTivhscanGroup();

	/**
	 * Tells callers whether this map adds capacity information to its output.
	 */
	public boolean capacitySupported();
	}
