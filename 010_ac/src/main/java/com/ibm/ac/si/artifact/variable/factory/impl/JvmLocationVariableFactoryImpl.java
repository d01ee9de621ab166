/*
 * Builds a JvmLocationVariable from a configuration DOM element, following the same steps as the
 * jvmExists factory. createVariable finds the jvm child and every jvm_path child, then fills one
 * variable through handleJvm and then handleJvmPathList. The jvm element's text is scanned as a
 * plain string for version="...", vendor="..." and os_type="..." pairs rather than read as XML
 * attributes. Only the version and each path must pass checkNullOrEmpty; a missing vendor or
 * os_type becomes an empty string.
 */
package com.ibm.ac.si.artifact.variable.factory.impl;

import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.variable.Variable;
import com.ibm.ac.si.artifact.variable.JvmLocationVariable;
import com.ibm.ac.si.artifact.variable.factory.VariableNotSupportedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;

public class JvmLocationVariableFactoryImpl extends AbstractVariableFactory {

	/** 
	 * Copyright Identification Number 
	 */
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor 2003, 2004";

	/** 
	 * SCCS Identification Number 
	 */
	private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
 
	/**
	 * Identifier passed to the superclass constructor for this factory.
	 */
	public static final String ID = "jvmLocation";

	/**
	 * Class label passed to every trace entry and exit call in this class.
	 */
	private static final String CLASSNAME =
		JvmLocationVariableFactoryImpl.class.getName();

	/**
	 * Constructor for the JvmLocationVariableFactoryImpl object
	 */
	public JvmLocationVariableFactoryImpl() {
		super(ID);
		LOG.traceEntry(CLASSNAME, "JvmLocationVariableFactoryImpl()");
		LOG.traceExit(CLASSNAME, "JvmLocationVariableFactoryImpl()");
	}

	/**
	 * Creates a JvmLocationVariable from the jvm and jvm_path children of the given node.
	 */
	public Variable createVariable(Node sessionNode)
		throws VariableNotSupportedException,InvalidDataException,MissingDataException{

		LOG.traceEntry(CLASSNAME, "createVariable(Node)", sessionNode);

		// A new variable is made on each call, so no state is shared between parses.
		JvmLocationVariable var = new JvmLocationVariable();

		// Both lookups run before any setter is called, so the jvm value is always set before the
		// paths.
		Node jvmNode = findNodeByName(sessionNode, "jvm", true);
		ArrayList jvm_pathList = findNodesByName(sessionNode, "jvm_path", true);
	
		handleJvm(jvmNode, var);
		handleJvmPathList(jvm_pathList, var);

		LOG.traceExit(CLASSNAME, "createVariable(Node)", var);

		return (var);
	}

	
	/**
	 * @param jvmNode the jvm node holding version, vendor and os_type
	 * @param var the variable to fill
	 */
	private void handleJvm(Node jvmNode, JvmLocationVariable var)
		throws InvalidDataException,MissingDataException{

		LOG.traceEntry(CLASSNAME, "handleFileName(Node, JvmLocationVariable)", jvmNode, var);

		// With no jvm element, this step is skipped and the variable keeps its constructed jvm
		// state.
		if (jvmNode != null) {
			String textValue = getTextValueFromNode(jvmNode);
		
			checkNullOrEmpty(
			    textValue,
				"jvm cannot be empty (version is required)",
				"jvm");
			// Arguments are evaluated left to right, so a missing version is checked before vendor
			// or os_type is extracted. Example: version="1.4.2" vendor="X" os_type="linux" gives
			// "1.4.2", "X" and "linux".
			var.setJvm(handleVersion(textValue),handleVendor(textValue),handleOsType(textValue));
		}
	
		LOG.traceExit(CLASSNAME, "handleFileName(Node, JvmLocationVariable)");
	}	  

	
    /**
     * @param jvmPathList the jvm_path nodes
     * @param var the variable to fill
     */
    private void handleJvmPathList(List jvmPathList, JvmLocationVariable var)throws InvalidDataException,
																					  MissingDataException {
        LOG.traceEntry(
            CLASSNAME,
            "handleFileName(Node, JvmLocationVariable)",
            jvmPathList,
            var);

        // The array length equals the list size and slots are filled in iteration order through i,
        // so the path order matches what findNodesByName returned.
        String[] jvm_Paths_Array = new String[jvmPathList.size()];

        if (jvmPathList != null) {
            int i = 0;
            for (Iterator it = jvmPathList.iterator(); it.hasNext();) {
                Node node = (Node)it.next();
                String textValue = getTextValueFromNode(node);
                // Every path text is checked before it is stored. An empty list still produces a
                // zero-length array rather than null.
                checkNullOrEmpty(
                    textValue,
                    "path cannot be empty",
                    "path");
                jvm_Paths_Array[i] = textValue;
                i++;
            }
        }

        var.setJvmPath(jvm_Paths_Array);
        
        LOG.traceExit(
            CLASSNAME,
            "handleFileName(Node, JvmLocationVariable)");
    }

	private String handleVersion(String textValue)
		throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleVersion", textValue);

		// The search key ends with the quote, so size is 9 and start + size lands on the value's
		// first character. With version="1.4.2" at index 0, substring(9, 14) returns "1.4.2".
		String searchString = "version=\"";
		int size = searchString.length();
		String version = "";
		if (textValue != null) {
			int start = textValue.indexOf("version=\"");
			if(start > -1)
				version = textValue.substring(start + size,
						textValue.indexOf("\"", start + size));
			// This check runs even when the key is not found, so a text without a version pair
			// reaches it with an empty string.
			checkNullOrEmpty(
			   	version,
				"jvm version cannot be empty (version is required)",
				"version");
		}

		LOG.traceExit(CLASSNAME, "handleVersion");
		return version;
	}
	
	private String handleVendor(String textValue)
		throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleVendor", textValue);

		String searchString = "vendor=\"";
		int size = searchString.length();
		String vendor = "";
		if (textValue != null) {
			int start = textValue.indexOf("vendor=\"");
			// An absent vendor skips any check and is returned as an empty string.
			if(start > -1)
				vendor = textValue.substring(start + size,
						textValue.indexOf("\"", start + size));
		}

		LOG.traceExit(CLASSNAME, "handleVendor");
		return vendor;
	}	
	
	private String handleOsType(String textValue)
		throws InvalidDataException, MissingDataException {
		LOG.traceEntry(CLASSNAME, "handleOsType", textValue);

		String searchString = "os_type=\"";
		int size = searchString.length();
		String os_type = "";
		if (textValue != null) {
			int start = textValue.indexOf("os_type=\"");
			// Only the first os_type="..." occurrence is used, because indexOf returns the
			// earliest match.
			if(start > -1)
				os_type = textValue.substring(start + size,
						textValue.indexOf("\"", start + size));
		}

		LOG.traceExit(CLASSNAME, "handleOsType");
		return os_type;
	}



}
