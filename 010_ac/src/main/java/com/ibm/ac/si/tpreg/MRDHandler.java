package com.ibm.ac.si.tpreg;

import com.ibm.ac.si.util.Utilities;
import com.ibm.ac.si.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that gathers one definition: its types, id, touchpoint reference and the endpoint
 * reference markup.
 */
public class MRDHandler extends DefaultHandler {
    
    static final String COPYRIGHT_NOTICE = "(C)Copyright Northwind Software 2003, 2005";
    
    private static final String MR_TYPE = "ManageableResourceType";
    private static final String MRID = "ManageableResourceID";
    private static final String TP_REF = "TouchpointReference";
    private static final String EPR_REF = "EndpointReference";

    
    private StringBuffer epr = new StringBuffer(); 
    private List mrTypes = new ArrayList();
    private String mrid = null;
    private String tpRef = null;
    /**
     * Names the element whose text is being collected; null means text is ignored.
     */
    private String sel = null;
    /**
     * Text gathered for the selected element since the last element boundary.
     */
    private StringBuffer text = new StringBuffer();
    
    public MRDHandler() {
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    public void startElement(String namespaceURI, String localName,
            String qName, Attributes atts) throws SAXException {
        flushText();
        
        if (localName.equals(MR_TYPE)){
            sel = MR_TYPE;
        }
        else if (localName.equals(MRID)) {
            sel = MRID;
        }
        else if (localName.equals(TP_REF)) {
            sel = TP_REF;
        } else if (localName.equals(EPR_REF)) {
            sel = EPR_REF;
            // The endpoint reference subtree is rebuilt as a string of tags and text, without
            // attributes or namespaces.
            epr.append("<");
            epr.append(EPR_REF);
            epr.append(">");
        } else if (sel!=null){
            if (sel.equals(EPR_REF)){
                epr.append("<");
                epr.append(localName);
                epr.append(">");
            } else {
                // Any other child element stops collection, so text nested under it is dropped.
                sel = null;
            }
        }
            
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {
        flushText();
        
        if (sel!=null && sel.equals(EPR_REF)){
            epr.append("</");
            epr.append(localName);
            epr.append(">");
        }
        // Leaving the endpoint reference ends collection. Leaving other elements does not clear
        // the selection, so later text may still be taken.
        if (localName.equals(EPR_REF)) sel = null;
            
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
     */
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        
        // A parser may split one text value across several calls; the pieces are gathered and
        // handled as one value at the next element boundary.
        if (sel==null) return;
        text.append(ch,start,length);
    }

    private void flushText() throws SAXException {
        // Trimmed text that is blank is skipped.
        String val = text.toString().trim();
        text.setLength(0);
        if (sel==null ||val.length()==0) return;
        val = Utilities.instance().expandProperties(val);
        // Each type text adds a list entry; for the id and touchpoint reference the last
        // value wins.
        if (sel.equals(MR_TYPE)) mrTypes.add(val);
        else if (sel.equals(MRID)) mrid=val;
        else if (sel.equals(EPR_REF)) epr.append(XMLUtil.escape(val));
        else if (sel.equals(TP_REF)) tpRef=val;
    }
    
    /**
     * Returns a ManageableResourceDefinition object based on this handler's data
     * @return a ManageableResourceDefinition object based on this handler's data
     */
    public ManageableResourceDefinition getManageableResourceDefinition(){
        // A missing id or touchpoint reference gives null fields; a missing endpoint reference
        // gives an empty string.
        return new ManageableResourceDefinition(mrid,mrTypes,tpRef,epr.toString());
    }
    
    /**
     * Returns a list of manageable resource types
     * @return a list of manageable resource types
     */
    public List getMrTypes() {
        return mrTypes;
    }

    /**
     * Returns the manageable resource ID
     * @return the manageable resource ID
     */
    public String getMRID() {
        return mrid;
    }
    
    public String getTpref() {
        return tpRef;
    }

}
