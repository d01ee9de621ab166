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

/**
 *
 * <p>This is the managed basic OperatingSystem resource.</p>
 *
 */
public class
OperatingSystemManageability extends AbstractCommonPortType {

    /**
     * Kept as a constant so the notice stays in the compiled class; nothing in this class reads
     * it.
     */
    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    /**
     * The DHHA JSR 77 ProgramFilesLocation extension.
     */
    private static final String PROGRAM_FILES_LOCATION = "programFilesLocation";

    
    ////////////////////////////////////////////////////////////////////////////
    //  CONSTRUCTORS
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Default public constructor.</p>
     * 
     */
    public OperatingSystemManageability() {

    } // OperatingSystemManageability


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Explicit <code>Host</code> to be associated.</p>
     *
     */
    public OperatingSystemManageability(String heMRID) throws UnknownResourceException {
        // The superclass binds this resource to the given host MRID and may throw
        // UnknownResourceException if that MRID is not known.
        super(heMRID);
    } // OperatingSystemManageability

    
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Returns a list of names of resource types this managed resource contains
     * and supports.</p>
     *
     * <p>The list is ordered by derivation so that the first resource type in
     * the list is the direct parent of this one etc.</p>
     *
     * <p>Resource types are named according to the Sharable Infrastructure
     * Specification JSR 77 ObjectName mapping, without any domain or other
     * artifacts, only the 'type' value. So it is expected that these will
     * be compared to values in the JSR 77 'type' attribute, no translation
     * is required.</p>
     *
     * @return  the resource types supported by this managed resource
     */
    protected String[]
    //--------------------
    getSupportedResourceTypes() {
        // The order of entries matters: the first names this type and the second its direct
        // parent, and the rest are the concrete operating system types accepted. Entries are
        // compared as-is against JSR 77 'type' values, so spelling and case must match exactly.
        return new String[] { "OperatingSystemManageability",
                              "OperatingSystem",
                              "RedHatLinux", "SuSELinux", "TurboLinux", "UnitedLinux",
                              "MandrakeLinux", "SlackwareLinux", "SunSolaris",
                              "IBMAIX", "HPUX", "NovellNetware", "IBMzOS", "IBMMVS", "IBMOS400",
                              "MicrosoftWindows_98", "MicrosoftWindows_ME", "MicrosoftWindows_NT_Workstation",
                              "MicrosoftWindows_NT_Server", "MicrosoftWindows_2000_Professional",
                              "MicrosoftWindows_2000_Server", "MicrosoftWindows_2000_AdvancedServer",
                              "MicrosoftWindows_XP_Home", "MicrosoftWindows_XP_Professional",
                              "MicrosoftWindows_2003_Server", "MicrosoftWindows_2003_AdvancedServer",
                              "MACOS", "FreeBSD", "UnixWare", "OpenServer", "Tru64UNIX", "ReliantUNIX",
                              "MicrosoftWinCE", "MicrosoftXPE", "PalmOS", "Symbian" };
    } // getSupportedResourceTypes


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Returns the administration SDO Java binding Qname for this managed
     * resource.</p>
     *
     * <p>This is then used to 'up' cast an SDO initially used for lifecycle
     * management, also in Java format, to a richer SDO with additional type
     * information.</p>
     *
     * @return  the administration SDO Java binding Qname fpr this managed resource
     */
    protected String
    //--------------------
    getJavaBinding() {
        // The "sijava:" prefix followed by this class's fully qualified name forms the binding
        // Qname used to widen the lifecycle SDO; renaming or moving the class requires changing
        // this string.
        return "sijava:com.ibm.ac.si.os.OperatingSystemManageability";
    } // getJavaBinding


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Returns the XML properties, with the localDateTime element set to the
     * current date and time.</p>
     *
     * @return  the properties document
     */
    protected Document
    //--------------------
    getProperties() {
       // Assumes setProperties has already run; before that xmlProperties is null and the next
       // line throws a NullPointerException.
       Document doc = xmlProperties;
       Element root = doc.getDocumentElement();
       NodeList list= root.getElementsByTagName("localDateTime");
       // Only the first localDateTime element is refreshed; any later duplicates keep their old
       // values.
       if(list.getLength() > 0){
           Element el = (Element)list.item(0);
           Node tn   = el.getFirstChild();
           // If the element is empty or its first child is not a text node, the timestamp is left
           // unchanged rather than added.
           if(tn instanceof Text){
               ((Text)tn).setNodeValue((new Date()).toString());
           }
       }else{
           // With no localDateTime element at all, one is appended under the root so later calls
           // take the refresh branch above.
           Element ldt = doc.createElement("localDateTime");
           Element de  = doc.getDocumentElement();
           de.appendChild(ldt);
           // The initial text "localDateTime" is replaced at once by the timestamp on the next
           // line.
           Text tx = doc.createTextNode("localDateTime");
           tx.setNodeValue((new Date()).toString());
           ldt.appendChild(tx);
       }
       // Returns the same document object the caller passed to setProperties, now changed in
       // place, not a copy.
       return xmlProperties;
    } // getProperties


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Stores the XML properties passed to it and adds the operating system
     * properties that are not already present.</p>
     * 
     * @param   doc         the information to use to set the foundation
     */
    protected void
    //--------------------
    setProperties(Document doc) {
        // Stores a reference to the caller's document, so later edits here and in getProperties
        // are visible to the caller.
        xmlProperties = doc;
        Element root = doc.getDocumentElement();
        
        NodeList resourceTypeList = root.getElementsByTagName("resourceType");
        String osType = "OperatingSystem";
        // Only the first resourceType element is consulted; with none, or an empty one, the type
        // falls back to "OperatingSystem".
        if (resourceTypeList.getLength() > 0){
            Element el = (Element)resourceTypeList.item(0);
            osType     = getTextElement(el);
            if (osType == null) { osType = "OperatingSystem"; }
        }
        
        // osType is passed in but not read by addOsProperties; the same platform properties are
        // added whatever the type is.
        addOsProperties(doc, osType);
        
        return;
    } // setProperties
    
    public void 
    addOsProperties(Document doc, String osType){
        // Every key from the platform resources is offered to setProperty, which skips any name
        // already in the document, so values in the incoming document always win.
        Properties              props    = PlatformResourceFactory.instance().getPlatformResources().getAllResourceProperties();
        Enumeration             e        = props.keys();        
        while(e.hasMoreElements()){
            String key = (String)e.nextElement();
            setProperty(doc, key, props.getProperty(key));
        }
    }
        
    
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Updates the properties, doesn't replace based on the incoming document.</p>
     * 
     * @param   doc         the information to use to set the foundation
     */
    protected void
    //--------------------
    setUnixProperties(Document doc, String osType) {
           // also the HOME for unix users !
           String programFilesLocation = System.getProperty("user.home");
           // Root installs use /opt, while any other user falls back to the home directory. A null
           // user.name would throw here.
           String user = System.getProperty("user.name");
           if(user.equals("root")){
               programFilesLocation = "/opt";
           }
           // Has no effect if programFilesLocation is already present in the document.
           setProperty(doc, PROGRAM_FILES_LOCATION, programFilesLocation);
           
        return;        
    } // setUnixProperties


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Updates the properties, doesn't replace based on the incoming document.</p>
     * 
     * @param   doc         the information to use to set the foundation
     */
    protected void
    //--------------------
    setWindowsProperties(Document doc, String osType) {
           // The instance is obtained and then dropped, only so the RegUtil singleton is set up
           // before its static getter is used.
           RegUtil.instance();
           // Like the other platform setters, this never overwrites an existing
           // programFilesLocation.
           setProperty(doc, PROGRAM_FILES_LOCATION, RegUtil.getWindowsProgramFiles());       
        return;        
    } // setWindowsProperties

    /**
     * OS/400 uses a fixed product directory rather than looking one up.
     */
    protected void
    //--------------------
    setOS400Properties(Document doc, String osType) {
           // Fixed OS/400 location, added only when the document does not already have one.
           setProperty(doc, PROGRAM_FILES_LOCATION, "/InstalledProducts");
        return;        
    } // setOS400Properties
    
  
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Updates the properties, doesn't replace based on the incoming document.</p>
     * 
     * @param   doc         the information to use to set the foundation
     */
    protected void
    //--------------------
    setUnsupportProperties(Document doc, String osType) {
           // A relative path, so it is resolved against the working directory of whatever reads
           // it.
           setProperty(doc, PROGRAM_FILES_LOCATION, "./");
        return;        
    
    } // setUnsupportProperties


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Returns the name of the property holding the key transform for this
     * resource.</p>
     * 
     * @return  the key transform property name
     */
    protected String
    //-------------------
    getKeyTransform() {
        // Property name, not the transform itself; its value is looked up elsewhere.
        return "acu.ospt.key";
    } //getKeyTransform
    
    
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Convenience method to return the text of a <code>Dom</code> element.</p>
     *
     * @param   node Dom Element to retrieve the text from.
     */ 
    static String 
    getTextElement(Element node) {
        // Looks only at the first child node.
        NodeList nodeList = node.getChildNodes();
        // Returns null both for an empty element and for a null child list, and callers treat null
        // as "no value".
        if ((nodeList == null) || (nodeList.getLength() == 0)) { return (null);}
        // Throws ClassCastException when the first child is not a Text node, such as a comment or
        // a nested element.
        Node n = nodeList.item(0);
        // Returns only this one node's text, so text split across several nodes is cut short.
        return (((Text)n).getData());
    }


    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>Sets a <code>Document</code> value.</p>
     *
     * <p>Unitialized DOMs can cause problems, so check first.</p>
     *
     * @param   doc DOM to update
     * @param   name Name of the element to update
     * @param   value Value to set
     */
    private void
    //--------------------
    setProperty(Document doc, String name, String value) {

        // Don't ever overwrite existing properties - these are the old ones.
        if (doc.getElementsByTagName(name).getLength() > 0) { return; }
        
        // New elements always go directly under the root, but the existence check above searches
        // the whole tree, so a same-named element nested anywhere still blocks the add.
        Element root = doc.getDocumentElement();
        
        // The new node to set.
        Element el = doc.createElement(name);
        // The element is attached before it gets its text, so an exception from createTextNode
        // leaves an empty element behind.
        root.appendChild(el);

        // Create the attribute value
        Node valueNode = doc.createTextNode(value);
        // Writes a text child, not an attribute, whatever the comment above says.
        el.appendChild(valueNode);
        
        // Returns without touching xmlProperties; callers pass in the document to change.
        return;

    } // setProperty


    ////////////////////////////////////////////////////////////////////////////
    // MEMBER VARIABLES
    ////////////////////////////////////////////////////////////////////////////
    /**
     * <p>The XML properties of this resource.</p>
     */
    private Document xmlProperties = null;

} // OperatingSystemManageability
