/*
 * Reads a named property of manageable resources from the installation database and turns each
 * resource's XML response into a PropertySelection. The array overload converts resource IDs to
 * endpoint references and fetches one response Element per reference. For every element that
 * carries the property's tag, it extracts the text through the single-Element overload. Both
 * overloads take the tag name from the last slash-separated segment of the property name, and a
 * missing value surfaces as a CheckException.
 */
package com.ibm.ac.si.checker;

import com.ibm.ac.si.checker.util.InstallationDB;
import com.ibm.ac.si.cm.hosts.EndpointReference;
import com.ibm.ac.si.util.LogUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PropertyValueFinder {
    static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2005";

    private static final String CLASSNAME = "PropertyValueFinder";

    private static final LogUtil log = LogUtil.getDefaultInstance(LogUtil.DC_LOGGER_ID);

    public static PropertySelection[] getPropertyValue(String[] mrids, String propName) throws
            CheckException {

        final String METHOD = "getPropertyValue";
        log.traceEntry(CLASSNAME, METHOD, mrids, propName);

        // Convert from MRID to EPR (needed for call to installation DB).
        EndpointReference[] eprs = CheckerUtil.getEPRs(mrids);

        // There is one selection slot per endpoint reference. The loop below looks up result by
        // eprs[i], so the map from getProperties is expected to be keyed by these same reference
        // objects.
        PropertySelection[] selections = new PropertySelection[eprs.length];
        HashMap result = null;

        // get hold of installation DB and call getProperties with a filter
        try {
            InstallationDB instDB = InstallationDB.getInstallationDBInstance();
            result = new HashMap(instDB.getProperties(eprs, propName));
        } catch (Exception e) {
            // Any failure while reaching the database, including a runtime exception, is rethrown
            // as a CheckException with this message key.
            throw new CheckException(CLASSNAME, METHOD, e, "Error_getting_Properties_from_touchPointRegistry");
        }

        // Index i runs over result.size() entries and pairs each with eprs[i]; any slot this loop
        // does not reach stays null in the returned array.
        for (int i = 0; i < result.size(); i++) {
            selections[i] = new PropertySelection(CheckerUtil.getMRID(eprs[i]), null);

            Element element = (Element) result.get(eprs[i]);

            // Each matching tag yields one Property, so a resource that reports the tag twice gets
            // two values; every Property keeps the whole response element.
            NodeList responseList = element.getElementsByTagName(findPropertyTagName(propName));
            if (responseList != null && responseList.getLength() > 0) {
                for (int j = 0; j < responseList.getLength(); j++) {
                    String value = getPropertyValue((Element) responseList.item(j), propName);
                    selections[i].addProperty(new Property(propName, value, element));
                }
            }
        }

        log.traceExit(CLASSNAME, METHOD, Arrays.asList(selections));

        return selections;
    }

    /**
     * If responseData's own tag is the property tag, returns the text of its first child;
     * otherwise returns the first child text of the first descendant with that tag.
     */
    public static String getPropertyValue(Element responseData, String propName) throws CheckException {

        final String METHOD = "getPropertyValue";
        log.traceEntry(CLASSNAME, METHOD, responseData, propName);

        String result = null;

        if (responseData != null && responseData.hasChildNodes()) {
            String propertyTagName = findPropertyTagName(propName);

            if (propertyTagName.equals(responseData.getTagName())) {
                if (responseData.getFirstChild() != null)
                    result = responseData.getFirstChild().getNodeValue();
            }
            else { // search for value within the propertyTagName Element.
                NodeList propertyTagList = responseData.getElementsByTagName(propertyTagName);
                if (propertyTagList != null && propertyTagList.getLength() > 0) {
                    if (propertyTagList.item(0).getFirstChild() != null)
                        result = propertyTagList.item(0).getFirstChild().getNodeValue();
                }
            }
        }

        // A null or childless element, an absent tag, or a tag with no child all end here. Only a
        // null element gets the no-service-data message key.
        if (result == null) {

            String cause = null;
            String msg = null;
            if (responseData == null) {
                cause = "A serviceData element doesn't exist for property " + propName;
                msg = "No_Property_ServiceData_exists";
            } else {
                cause = "Property " + propName + " not found";
                msg = "Property_NotFound";
            }
        	
            throw new CheckException(CLASSNAME, METHOD, cause, msg, new String[] {propName});
        }

        log.traceExit(CLASSNAME, METHOD, result);

        return result;
    }

    /**
     * Returns the last "/"-separated token of the property name, which is
     * used as the tag name of the property element.
     */
    private static String findPropertyTagName(String propName){
        final String METHOD = "findPropertyTagName";
        log.traceEntry(CLASSNAME, METHOD, propName);
        
        String PROPERTY_VALUE_TOKEN = "/";
        String tagName = null;
        // Keeps the last token, so "a/b/root" gives "root"; a name made only of slashes gives
        // null.
        StringTokenizer st = new StringTokenizer(propName, PROPERTY_VALUE_TOKEN);
        while(st.hasMoreTokens()) {
            tagName = st.nextToken(); 
        }
        
        log.traceExit(CLASSNAME, METHOD, tagName);
        return tagName;
    }
}
