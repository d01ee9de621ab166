/*
 * Keeps an XML DOM of operating-system properties for a managed resource and hands it back with a
 * fresh local time stamp. setProperties stores the caller's document and reads the OS type from
 * its first resourceType element, using OperatingSystem as the default. It then merges in the
 * platform resource properties. getProperties returns that same stored document after it sets or
 * adds its localDateTime element. Each property is appended under the root only when no element of
 * that name exists yet, so values already in the document are kept.
 */
package com.ibm.ac.si.os;

import com.ibm.ac.si.cm.hosts.UnknownResourceException;
import com.ibm.ac.si.os.resource.PlatformResourceFactory;
import com.ibm.ac.si.util.RegUtil;

import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class OperatingSystemManageability extends AbstractCommonPortType {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    public OperatingSystemManageability(){
    }

    public OperatingSystemManageability(
        String heMRID)
        throws UnknownResourceException {
        
        super(heMRID);
    }
    
    /**
     * Names of the resource types this port type serves: the generic OperatingSystemManageability
     * and OperatingSystem, plus one entry per named platform.
     */
    protected String[] getSupportedResourceTypes(){
        return new String[] {"OperatingSystemManageability", "OperatingSystem", "RedHatLinux", "SuSELinux", "TurboLinux", "UnitedLinux", "MandrakeLinux", "SlackwareLinux",
                "SunSolaris", "IBMAIX", "HPUX", "NovellNetware", "IBMzOS", "IBMMVS", "IBMOS400",
                "MicrosoftWindows_98", "MicrosoftWindows_ME", "MicrosoftWindows_NT_Workstation", "MicrosoftWindows_NT_Server",
                "MicrosoftWindows_2000_Professional", "MicrosoftWindows_2000_Server", "MicrosoftWindows_2000_AdvancedServer",
                "MicrosoftWindows_XP_Home", "MicrosoftWindows_XP_Professional",
                "MicrosoftWindows_2003_Server", "MicrosoftWindows_2003_AdvancedServer",
                "MACOS", "FreeBSD", "UnixWare", "OpenServer", "Tru64UNIX", "ReliantUNIX", "MicrosoftWinCE", "MicrosoftXPE", "PalmOS", "Symbian" };
    }
    
    protected String getJavaBinding(){
        return "sijava:com.ibm.ac.si.os.OperatingSystemManageability";
    }
    
    /**
     * Works on the stored document in place, so setProperties must have run first, and the result
     * is the same object held in xmlProperties.
     */
    protected Document getProperties(){
        Document doc = xmlProperties;
        Element root = doc.getDocumentElement();
        NodeList list = root.getElementsByTagName("localDateTime");
        // Only the first localDateTime element is refreshed, and only when its first child is a
        // text node; an element with no text child is left as it is.
        if (list.getLength() > 0) { // found one - only update the date
            Element el = (Element) list.item(0);
            Node tn = el.getFirstChild();
            if (tn instanceof Text) {
		/* update the date */
                tn.setNodeValue(new Date().toString());
            }
        } else { // create a new date
            // With no localDateTime yet, a new element holding the current time in Date.toString
            // form is appended as the last child of the root.
            Element ldt = doc.createElement("localDateTime");
            Element de = doc.getDocumentElement();
            de.appendChild(ldt);
            Text tx = doc.createTextNode("localDateTime");
            tx.setNodeValue(new Date().toString());
            ldt.appendChild(tx);

        }
        return xmlProperties;
    }

    protected void setProperties(Document doc){
        xmlProperties = doc;
        Element root = doc.getDocumentElement();
        NodeList resourceTypeList = root.getElementsByTagName("resourceType");
        // Default used when there is no resourceType element or when its first child yields null
        // text.
        String osType = "OperatingSystem";
        if(resourceTypeList.getLength() > 0) {
            Element el = (Element) resourceTypeList.item(0);
            osType = getTextElement(el);
            if (osType == null) {
               osType = "OperatingSystem";
            }
        }
        addOsProperties(doc, osType); 
    }


     /**
     * Set the appropriate Operating System properties for the system.
     * @param doc the Document which will contain the operating system properties.
     */
    public void addOsProperties(Document doc, String osType) {
        // osType is not consulted here; every key from the platform resource properties is offered
        // as a root element, and setProperty skips any key that already names an element in the
        // document.
        Properties props=PlatformResourceFactory.instance().getPlatformResources().getAllResourceProperties();
        Enumeration e=props.keys();
        while(e.hasMoreElements()){
            String key=(String)e.nextElement();
            setProperty(doc, key, props.getProperty(key));
        }

    }

     /**
     * AIX/HP-UX/Unix-specific processing.
     */
    protected void setUnixProperties(Document doc, String osType) {
        String programFilesLocation = System.getProperty("user.home");
        String user = System.getProperty("user.name");
        // For example, user alice gets her home directory, while root gets /opt.
        if (user.equals("root")) {
           programFilesLocation = "/opt";
        }
        setProperty(doc, PROGRAM_FILES_LOCATION, programFilesLocation);
     }

      /**
     * Windows-specific processing.
     */
    protected void setWindowsProperties(Document doc, String osType) {
        RegUtil regUtil = RegUtil.instance();
        setProperty(doc, PROGRAM_FILES_LOCATION, regUtil.getWindowsProgramFiles());
    }

    /**
     * OS400-specific processing
     */
    protected void setOS400Properties(Document doc, String osType) {
        setProperty(doc, PROGRAM_FILES_LOCATION, "/InstalledProducts");
    }


      /**
     * Unrecognized OS - default.
     */
    protected void setUnsupportProperties(Document doc, String osType) {
        setProperty(doc, PROGRAM_FILES_LOCATION, "./");
    }

    protected String getKeyTransform(){
        return "acu.ospt.key";
    }
   
    /**
     * Reads the first child as a text node and returns its data, or null when the element has no
     * children.
     */
    static String getTextElement(Element node) {
       NodeList nodeList = node.getChildNodes();
       if (nodeList == null || nodeList.getLength() == 0)
           return null;
       Node n = nodeList.item(0);
       return ((Text)n).getData();
    }

    private void setProperty(Document doc, String name, String value) {
      // getElementsByTagName searches the whole document, so a same-named element at any depth
      // blocks the add, and the value set first wins.
      if (doc.getElementsByTagName(name).getLength() > 0)
           return;// found it, done.
             // Add the new element.
       Element root = doc.getDocumentElement();
       Element el = doc.createElement(name);
       root.appendChild(el);
       Node valueNode = doc.createTextNode(value);
       el.appendChild(valueNode);
    }

    /**
     * The Document containing the Operating System properties for the hosting OS.
     */
    private Document xmlProperties = null;

    private static final String PROGRAM_FILES_LOCATION = "programFilesLocation";

}
