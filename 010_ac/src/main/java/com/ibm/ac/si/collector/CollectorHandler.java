package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.Utilities;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds a collector definition from its XML description.
 * 
 */
public class CollectorHandler  extends DefaultHandler {
    private static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2004";
    // SCCS Identification
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";

    /* Collector Handlers Priority element */
    private static String PRIORITY = "Priority";

    private static String NAME = "Name";

    private static String TYPE = "Type";

    private static String EXECMODE = "ExecutionMode";

    private static String EXECPATH = "ExecutablePathName";

    private static String ENVITEM = "EnvironmentItem";

    private static String PARM = "parameter";

    private static String WORKDIR = "WorkingDirectory";

    /* Collector Definition Variables */
    /* Collector priority */
    private int priority = 0;

    /* Collector Component Name */
    private String name = null;

    /* Scan Type -- Collector Specific Variable */
    private String type = null;

    /* Execution Mode for the Collector.
     * This is either real time or batch mode 
     */
    private int executionMode = 0;

    /* Collector Command Executable Path value */
    private String executablePath = null;

    /* Collector Command Environment Items */
    private ArrayList environment = new ArrayList();

    /* Collector Command Parameters */
    private ArrayList parameters = new ArrayList();

    /* Dictates where the executable would run */
    private String workingDir = null;

    /* tag/element currently being processed */
    private String selected = null;

    /* Text of the ExecutablePathName or parameter element being read */
    private StringBuffer text = new StringBuffer();

    /**
     * Constructor for the collector handler.
     */
    public CollectorHandler()
    {
    }
    
    /**
     * Called at the start of an element; remembers which known element is being read.
     */
    public void startElement(String namespace, String localName, String qName,
                             Attributes atts) throws SAXException 
    {

        text.setLength(0);
        // Matches on localName, so the parser must be namespace aware or localName may be empty
        // and nothing matches.
        if(localName.equals(PRIORITY))
        {
            selected = PRIORITY;
        }
        else if(localName.equals(NAME))
        {
            selected = NAME;
        }
        else if (localName.equals(TYPE))
        {
            selected = TYPE;
        }
        else if (localName.equals(EXECMODE))
        {
            selected = EXECMODE;
        }
        else if (localName.equals(EXECPATH))
        {
            selected = EXECPATH;
        }
        else if (localName.equals(ENVITEM))
        {
            selected = ENVITEM;
        }
        else if (localName.equals(PARM))
        {
            selected = PARM;
        }
        else if (localName.equals(WORKDIR))
        {
            selected = WORKDIR;
        }
        else {
            /*
             * Doesnt Match known element names for Collector 
             * Parse
             */
            selected = null;
        }
    }

    /**
     * Called by the XMLParser when characters are read.
     */
    public void characters(char[] chars, int start, int len)
        throws SAXException 
    {
        if(EXECPATH.equals(selected) || PARM.equals(selected))
        {
            text.append(chars, start, len);
            return;
        }
        storeValue(new String(chars, start, len));
    }

    /**
     * Sets the value of the element that is being processed.
     */
    private void storeValue(String value)
    {
        /* Get the Found Elements Value */
        String element = value.trim();

        
        /* Skip empty values */
        if(selected == null || element.length() == 0)
        {
            /* Skip */
            return;
        }
        
        /* Do Property Variable Replacement
           of the found characters
        */
        element = Utilities.instance().expandProperties(element);

        /* Set the current value for the element that is
           being processed
        */
        /* Set the Priority value */
        if(selected.equals(PRIORITY))
        {
            // Non-numeric text throws NumberFormatException, which SAX passes up as an unchecked
            // exception.
            priority = Integer.parseInt(element);
        }
        /* Set the Name value */
        else if(selected.equals(NAME))
        {
            name = element;
        }
        /* Set the Type value */
        else if(selected.equals(TYPE))
        {
            type = element;
        }
        /* Set the Execution Mode value */
        else if(selected.equals(EXECMODE))
        {
            executionMode = Integer.parseInt(element);
        }
        /* Set the Executable path value */
        else if(selected.equals(EXECPATH))
        {
            // The whole element text, gathered over all characters() calls, arrives here
            // when the element ends.
            executablePath = element;
            /*Add the exec path as the first element in the command */
            parameters.add(executablePath);
        }
        /* Set the Environment value */
        else if(selected.equals(ENVITEM))
        {
            environment.add(element);
        }
        /* Set Parameter */
        else if(selected.equals(PARM))
        {
            // Parameters keep document order after the executable path, which is added first only
            // if ExecutablePathName comes before any parameter element.
            parameters.add(element);
        }
        /* Set Working Directory */
        else if(selected.equals(WORKDIR))
        {
            workingDir = element;
        }
    }

    /**
     * Called at the end of an element; hands over gathered path or parameter text.
     */
    public void endElement(String namespace, String localName, String qName)
        throws SAXException
    {
        if((EXECPATH.equals(selected) || PARM.equals(selected)) && localName.equals(selected))
        {
            String value = text.toString();
            text.setLength(0);
            storeValue(value);
        }
    }

    /**
     * Process the instance data to create a collector definition object.
     */
    public CollectorDefinition getCollectorDefinition()
    {
        // Every call builds a new ExecCollector from the values collected so far; the handler is
        // never reset, so use one handler per document.
        return new CollectorDefinition(priority, name, type, executionMode,
                new ExecCollector((String[]) parameters.toArray(new String[parameters.size()]),
                                    (String[]) environment.toArray(new String[environment.size()]),
                                    workingDir)
                            );
    }
}
