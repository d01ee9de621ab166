/*
 * SAX handler that turns a sequence of FileScan elements into FileCollectorResults objects, each
 * holding the trimmed text of its Hash and Referent children. startElement selects which child is
 * being read, characters buffers its text, and endElement stores that text into the current
 * result. Closing a FileScan appends the current result to the list and starts a new one.
 */
package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FileCollectorHandler extends DefaultHandler {

    static final String COPYRIGHT_NOTICE             = "(C)Copyright Example Corp. 2003, 2005";
	
	private static final String CLASSNAME                             = "FileCollectorHandler";

	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
    
    private static final String FILE_SCAN              = "FileScan";
    private static final String HASH                   = "Hash";
    private static final String REFERENT               = "Referent";

	private List fsResults = new ArrayList();
	/**
	 * Names the element whose text is being collected, or is null when text is ignored.
	 */
	private String sel = null;

	private StringBuffer text = new StringBuffer();

	private FileCollectorResults current = new FileCollectorResults();

    public void startElement(String namespaceURI, String localName, String qName,
        Attributes atts) throws SAXException {

		// Elements are matched by localName, which SAX fills only when the parser is namespace
		// aware.
		text.setLength(0);
		if (localName.equals(HASH)) {
			sel = HASH;
		} else if (localName.equals(REFERENT)) {
			sel = REFERENT;
		} else {
			sel = null;
        }
    }

    public void endElement(String namespaceURI, String localName, String qName)
        throws SAXException {

		// Text is stored only when the element that selected it closes; any other start element in
		// between clears both the selection and the buffered text.
		if ((sel != null) && localName.equals(sel)) {
		    storeText();
		    sel = null;
		}

		if (localName.equals(FILE_SCAN)) {
		    if (current != null) {
				fsResults.add(current);
		    }

		    // A fresh object is created after each FileScan, so a scan without a Hash or Referent
		    // keeps null in that field.
		    current = new FileCollectorResults();
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
		// Text may arrive in several chunks, so it is collected until the element ends.
		if (sel != null) {
		    text.append(ch, start, length);
		}
	}

    private void storeText() throws SAXException {
        final String METHOD = "characters(char[] ch, int start, int length)";
		String val = text.toString().trim();
		text.setLength(0);

		// Text that is blank after trimming is discarded, leaving the field's earlier value in
		// place.
		if ((sel != null) && (!(val.length() == 0))) {

            val = Utilities.instance().expandProperties(val);

	        logger.traceEntry(CLASSNAME, METHOD, val);

			if (sel.equals(HASH)) {
			    current.setHash(val);
			} else if (sel.equals(REFERENT)) {
			    current.setReferent(val);
            }
	    
		    logger.traceExit(CLASSNAME, METHOD);		
		}
	}

    /**
     * Returns the handler's own list, not a copy.
     */
    public List getFileCollectorResultsList() {
		return fsResults;
	}
}
