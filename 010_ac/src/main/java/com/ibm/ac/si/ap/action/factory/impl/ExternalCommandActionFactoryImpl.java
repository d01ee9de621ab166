package com.ibm.ac.si.ap.action.factory.impl;

import com.ibm.ac.si.ap.action.Action;
import com.ibm.ac.si.ap.action.ExternalCommandAction;
import com.ibm.ac.si.ap.action.ReturnCodeMapping;
import com.ibm.ac.si.ap.action.command.CommandOperation;
import com.ibm.ac.si.ap.action.factory.ActionNotSupportedException;
import com.ibm.ac.si.ap.action.factory.InvalidDataException;
import com.ibm.ac.si.ap.action.factory.MissingDataException;
import com.ibm.ac.si.ap.service.completion.ReturnCodeSeverity;
import com.ibm.ac.si.ap.service.operation.Operation;

import java.io.File;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Properties;

import org.w3c.dom.Node;

/**
 * A specific constructor for an instance of the external command action
 * tag.
 * @see com.ibm.ac.si.ap.action.ExternalCommandAction
 */
public class ExternalCommandActionFactoryImpl
		extends AbstractActionFactory	{
	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Vendor Inc. 2003, 2004";

	//SCCSid
	private static final String sccsId="%R% %L% %I% %W% %G% %U%";

	/**
	 * The supported Action tag identifier in the DLF
	 */
	public static final String ID= "executeExternalCommand";
	private static final String ACTION = "action";
	private static final String INVOCATION_STRING = "invocation_string";
	private static final String COMPLETION_BLOCK = "completion_block";
	private static final String FROM = "from";
	private static final String TO = "to";
	private static final String MESSAGE = "message";
	private static final String KEY = "key";
	private static final String SEVERITY = "severity";
	private static final String OPERATION = "operation";
	private static final String RETURN_CODE = "return_code";
	private static final String DEFAULT_LINE_TEXT =	"defaultLineText";
	private static final String STD_OUTPUT_FILE = "std_output_file";
	private static final String STD_ERROR_FILE = "std_error_file";
	private static final String STD_INPUT_FILE = "std_input_file";
	private static final String KEEP_STD_OUTPUT_FILE = "keep_std_output_file";
	private static final String KEEP_STD_ERROR_FILE	= "keep_std_error_file";
	private static final String OUTPUT_FILE_APPEND = "output_file_append";
	private static final String ERROR_FILE_APPEND = "error_file_append";
	private static final String WORKING_DIR = "working_dir";
	private static final String ENVIRONMENT	= "environment";
	private static final String VARIABLE = "variable";
	private static final String NAME = "name";
	private static final String VALUE = "value";

    private static final String CLASSNAME =
            ExternalCommandActionFactoryImpl.class.getName();

	/**
	 * Constructor
	 * @see com.ibm.ac.si.ap.action.ExternalCommandAction
	 */
	public ExternalCommandActionFactoryImpl()  {
		super(ID);
	  	LOG.traceEntry(CLASSNAME, "ExternalCommandActionFactoryImpl()");

	  	LOG.traceExit(CLASSNAME, "ExternalCommandActionFactoryImpl()");
	}

 	/*
     * Creates an ExternalCommandAction holding one CommandOperation
     * per action child node.
     */
    public Action createAction(Node actionElement)
    		throws ActionNotSupportedException,
    				InvalidDataException, MissingDataException {
    	LOG.traceEntry(CLASSNAME, "createAction(Node)", actionElement);

    	// This must run before any child parsing, so that a node this factory does not handle is
    	// rejected rather than parsed as an external command.
    	validateFactoryCanHandleAction(actionElement);

    	ExternalCommandAction node = new ExternalCommandAction();

    	//Process any/all operations within the action tag.
		AbstractList operationsList = findNodesByName(actionElement, ACTION, true);
		Iterator iterator = operationsList.iterator();
		Node operationElement = null;

		while (iterator.hasNext()) {
			operationElement = (Node) iterator.next();
			// Each child tagged "action" becomes one CommandOperation, added in the order
			// findNodesByName returns them. The first operation that fails validation aborts the
			// whole action, so a partly built ExternalCommandAction is never returned.
			CommandOperation commandOperation = populateOperation(operationElement);
			node.addCommandOperation(commandOperation);
		}

		LOG.traceExit(CLASSNAME, "createAction(Node)", node);

    	return node;

	}

    /**
     * This will take a node tagged as "action" and will create a
     * CommandOperation Object and populate it with the
     * proper elements
     * @param aNode The node to walk through and build up the operation
     * @return A CommandOperation Object populated with the
     * relevant data from aNode
     * @throws InvalidDataException If data occurs that is invalid
     * @throws MissingDataException If data is missing
     */
    private CommandOperation populateOperation(Node aNode)
    		throws InvalidDataException, MissingDataException {

    	LOG.traceEntry(CLASSNAME, "populateOperation(Node)", aNode);

    	// grab all the child elements also required/optional elements
    	Node invocationStringNode = findNodeByName(aNode, INVOCATION_STRING, true);
    	Node completionBlockNode= findNodeByName(aNode, COMPLETION_BLOCK, false);
    	Node workingDirNode = findNodeByName(aNode, WORKING_DIR, false);
    	Node envNode = findNodeByName(aNode, ENVIRONMENT, false);
    	Node stdOutputFileNode = findNodeByName(aNode, STD_OUTPUT_FILE, false);
    	Node stdErrorFileNode = findNodeByName(aNode, STD_ERROR_FILE, false);
    	Node stdInputFileNode = findNodeByName(aNode, STD_INPUT_FILE, false);

    	// Create the operation to build up
    	CommandOperation commandOperation = new CommandOperation();

    	//Handle attributes for the action XML tag into the CommandOperation object
    	handleActionTagAttributes(aNode, commandOperation);

    	//Handle any invocation strings for the command
    	handleInvocationString(invocationStringNode, commandOperation);

    	//Handle any environment variables for the command
    	handleEnvironmentVariables(envNode, commandOperation);

    	//Handle acceptable return code mappings
    	handleCompletionBlock(completionBlockNode, commandOperation);

    	//Parse working Directory
    	handleWorkingDirectory(workingDirNode, commandOperation);

    	//Handle Standard Output File
    	handleStdOutputFile(stdOutputFileNode, commandOperation);

    	//Handle Standard Error File
    	handleStdErrorFile(stdErrorFileNode, commandOperation);

    	//Handle Standard Input File
    	handleStdInputFile(stdInputFileNode, commandOperation);

   	LOG.traceExit(CLASSNAME, "populateOperation(Node)", commandOperation);

    	return commandOperation;

    }

    /**
     * Handle the standard input file node
     * information, adding it to the CommandOperation.
     * @param nStdInFileNode Standard Input File Node
     * @param commandOperation CommandOperation to add data to
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void handleStdInputFile(Node nStdInFileNode,
    		CommandOperation commandOperation)
				throws MissingDataException, InvalidDataException {

	   	LOG.traceEntry(CLASSNAME,
	   		"handleStdInputFile(Node, CommandOperation)",
	   		nStdInFileNode,
	   		commandOperation);

    	if (nStdInFileNode != null) {

    		String stdInFile = getTextValueFromNode(nStdInFileNode);
    		// A present but empty std_input_file element is an error, not the same as leaving the
    		// element out. Only an absent element means no input redirection.
    		checkNullOrEmpty(stdInFile,
    				"std_input_file cannot be empty",
    				STD_INPUT_FILE);

    			//Create StandardInput File
    			File stdOutputFile = new File(stdInFile);
    			// The File is built from the raw text, so a relative path stays relative; it is
    			// not resolved against working_dir at this point.
    			commandOperation.setStandardInputFile(stdOutputFile);
    	}

    	LOG.traceExit(CLASSNAME,
        	"handleStdInputFile(Node, CommandOperation)");

    }

    /**
     * Handle the standard output file node
     * information, adding it to the CommandOperation.
     * @param nStdOutFileNode Standard Output File Node
     * @param commandOperation CommandOperation to add data to
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void handleStdOutputFile(Node nStdOutFileNode,
    		CommandOperation commandOperation)
				throws MissingDataException, InvalidDataException {

	   	LOG.traceEntry(CLASSNAME,
	   		"handleStdOutputFile(Node, CommandOperation)",
	   		nStdOutFileNode,
	   		commandOperation);

    	if (nStdOutFileNode != null) {

    		String stdOutFile = getTextValueFromNode(nStdOutFileNode);
    		// A present but empty element is rejected, as with standard input. The keep and append
    		// flags for this file are read separately from the action tag attributes.
    		checkNullOrEmpty(stdOutFile,
    				"std_output_file cannot be empty",
    				STD_OUTPUT_FILE);

    			//Create StandardOutput File
    			File stdOutputFile = new File(stdOutFile);
    			commandOperation.setStandardOutputFile(stdOutputFile);
    	}

    	LOG.traceExit(CLASSNAME,
        	"handleStdOutputFile(Node, CommandOperation)");

     }

    /**
     * Handle the standard error file node
     * information, adding it to the CommandOperation.
     * @param nStdErrFileNode Standard Error File Node
     * @param commandOperation CommandOperation to add data to
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void handleStdErrorFile(Node nStdErrFileNode,
    		CommandOperation commandOperation)
				throws MissingDataException, InvalidDataException {

	   	LOG.traceEntry(CLASSNAME,
	   		"handleStdErrorFile(Node, CommandOperation)",
	   		nStdErrFileNode,
	   		commandOperation);

    	if (nStdErrFileNode != null) {

    		String stdErrFile = getTextValueFromNode(nStdErrFileNode);
    		// Same rule as the output file: an empty std_error_file element throws, while an
    		// absent one leaves the error file unset.
    		checkNullOrEmpty(stdErrFile,
    				"std_error_file cannot be empty",
    				STD_ERROR_FILE);

    			//Create StandardError File
    			File stdErrorFile = new File(stdErrFile);
    			commandOperation.setStandardErrorFile(stdErrorFile);
    	}

    	LOG.traceExit(CLASSNAME,
        	"handleStdErrorFile(Node, CommandOperation)");

    }

    /**
     * Handle the completion block information, integrating it
     * into the CommandOperation.
     * @param completionBlockNode Completion Block Node
     * @param commandOperation CommandOperation to add completion block data to
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void handleCompletionBlock(Node completionBlockNode,
    		CommandOperation commandOperation)
    			throws InvalidDataException, MissingDataException {
    	
    	LOG.traceEntry(CLASSNAME,
    		"handleCompletionBlock(Node, CommandOperation)",
    		completionBlockNode,
    		commandOperation);

    	if (completionBlockNode != null) {

    		//Turn on completion block
    		commandOperation.setCompletionBlock(true);

			//For any and all completion conditions, with certain values
			AbstractList completionList = findNodesByName(completionBlockNode, RETURN_CODE, true);
			Iterator iterator = completionList.iterator();
			Node completionElement = null;

			while (iterator.hasNext()) {

				completionElement = (Node) iterator.next();

				//And add the ReturnCodeMapping
				addReturnCodeItem(commandOperation, completionElement);

			}
			
    	}

    	LOG.traceExit(CLASSNAME,
    		"handleCompletionBlock(Node, CommandOperation)");

    }

    /**
     * Handles the working directory
     * @param workingDirNode Working Directory Node
     * @param commandOperation CommandOperation to set the working directory on
     * @throws MissingDataException
     * @throws InvalidDataException
     */
   private void handleWorkingDirectory(Node workingDirNode,
   		CommandOperation commandOperation) throws MissingDataException, InvalidDataException {

		LOG.traceEntry(CLASSNAME,
			"handleWorkingDirectory(Node, CommandOperation)",
			workingDirNode,
			commandOperation);

  		if (workingDirNode != null) {

			//Is there a working directory at this point?
  			String workingDirText = getTextValueFromNode(workingDirNode);
			// The directory text is stored as a string without checking that it exists; only null
			// or empty text is rejected.
			checkNullOrEmpty(workingDirText,
				"WorkingDirectory cannot be empty",
				WORKING_DIR);

			commandOperation.setWorkingDirectory(workingDirText);

   		}

		LOG.traceExit(CLASSNAME,
			"handleWorkingDirectory(Node, CommandOperation)");

  }

  /**
   * This will integrate the environment tags into the CommandOperation
   * @param envVarNode Environment Variable Node in the XML hierarchy
   * @param commandOperation CommandOperation to integrate environment tags to
   * @throws MissingDataException Missing data from the environment variable
   * @throws InvalidDataException Invalid data from the environment variable
   */
private void handleEnvironmentVariables(Node envVarNode,
		CommandOperation commandOperation) throws MissingDataException, InvalidDataException {

		LOG.traceEntry(CLASSNAME,
			"handleEnvironmentVariables(Node, CommandOperation)",
			envVarNode,
			commandOperation);

  		if (envVarNode != null) {

			//Walk through each of the variable environment tag nodes
  			AbstractList variableNodeList = findNodesByName(envVarNode, VARIABLE, true);
			Iterator iterator = variableNodeList.iterator();

			//Populate properties
			Properties properties = new Properties();

			while (iterator.hasNext()) {

				Node variableNode = (Node) iterator.next();
				// If the same name appears twice, the later variable silently overwrites the
				// earlier one, because Properties.put replaces by key.
				handleEnvironmentVariable(properties, variableNode);

			}

			//Set the properties into the CommandOperation
			commandOperation.setEnvironment(properties);

  		}

		LOG.traceExit(CLASSNAME,
			"handleEnvironmentVariables(Node, CommandOperation)");

  }

  /**
   * This will set a single environment variable from the node; this is
   * to be called within a loop over the variable nodes
   * @param properties Properties to add the current name/value pair
   * information into
   * @param variableNode Node in question
   * @throws MissingDataException
   * @throws InvalidDataException
   */
  private void handleEnvironmentVariable(Properties properties, Node variableNode)
  		throws MissingDataException, InvalidDataException {

		LOG.traceEntry(CLASSNAME,
			"handleEnvironmentVariable(Properties, Node)",
			properties,
			variableNode);

  		//Grab out the name of the property
		Node nameNode = findNodeByName(variableNode, NAME, true);
		String envVariableName = getTextValueFromNode(nameNode);

		//Check to make sure the name is not null or an empty String, throw if missing or null
		checkNullOrEmpty(envVariableName,
			"Name cannot be missing or empty",
			NAME);

		//Grab out the value of the property
		Node valueNode = findNodeByName(variableNode, VALUE, true);
		String envVariableValue = getTextValueFromNode(valueNode);

		//Check to make sure the value is not null or an empty String, throw if missing or null
		checkNullOrEmpty(envVariableValue,
			"Value cannot be missing or empty",
			VALUE);

		//And add the name/value to the properties
		properties.put(envVariableName, envVariableValue);

		LOG.traceExit(CLASSNAME,
			"handleEnvironmentVariable(Properties, Node)");

  }

   /**
     * Add the return code mapping item to the operation
     * @param currentOperation The current CommandOperation object to
     * integrate completion block to
     * @param completionElement The XML Node to build out of
     * @throws MissingDataException
     * @throws InvalidDataException
     */
    private void addReturnCodeItem(
    			CommandOperation currentOperation,
    			Node completionElement)
    		throws MissingDataException, InvalidDataException {

			LOG.traceEntry(CLASSNAME, "addReturnCodeItem(CommandOperation, Node)",
			currentOperation, completionElement);
			
			// IllegalArgumentException from this block, including NumberFormatException from an
			// unparsable from or to value, is turned into InvalidDataException. The message names
			// the element and the original cause.
			try {
				
				//Grab out from/to values as Integer
				int fromValue = handleReturnCodeInt(completionElement, FROM);
				int toValue = handleReturnCodeInt(completionElement, TO);
	
				//Grab the Severity
				ReturnCodeSeverity severity = handleReturnCodeSeverity(completionElement);
	
				//Grab the Message Line Value
				String lineTextValue = handleReturnCodeMsgLineText(completionElement);
				
				//And add the item
				ReturnCodeMapping codeMapping
					= new ReturnCodeMapping(  fromValue, toValue, severity, lineTextValue);
				
				currentOperation.addReturnCodeMapping(codeMapping);
			
			} catch (IllegalArgumentException iae) {
				
				throw new InvalidDataException(this, "addReturnCodeItem(CommandOperation, Node)", 
						iae, "invalid_data",
						new String[] {completionElement.getNodeName(), iae.getMessage()});
			} 
			
			LOG.traceExit(CLASSNAME, "addReturnCodeItem(CommandOperation, Node)");
			
    }

    /**
     * Grab out the defaultLineText message - this may be null
     * @param completionElement Node to parse through
     * @return Message Line Value or null if not specified
     * @throws MissingDataException 
     */
    private String handleReturnCodeMsgLineText(Node completionElement) 
			throws MissingDataException {
    			
			LOG.traceEntry(CLASSNAME, "handleReturnCodeMsgLineText(Node)", completionElement);

			Node nMessageNode = findNodeByName(completionElement, MESSAGE, false);
			String messageLine = null;

			if (nMessageNode != null) {
				
				Node defaultLineTextNode = findNodeByName(nMessageNode, DEFAULT_LINE_TEXT, true);
				
				// The message text is taken from the "key" attribute of defaultLineText, not from
				// its element text. If message is present, defaultLineText and its key are
				// mandatory.
				messageLine = getStringValueForAttributeInNode(defaultLineTextNode, null, KEY);
				
				checkNullOrEmpty(messageLine,
					"DefaultLineText cannot be null or empty within a message.",
					DEFAULT_LINE_TEXT);
				
			}
			
			LOG.traceExit(CLASSNAME, "handleReturnCodeMsgLineText(Node)", messageLine);
			
			// This returns null when no message element exists; ReturnCodeMapping receives that
			// null as its text.
			return messageLine;

	 }

	 /**
	  * Gets an int from a from or to value within the configuration file
	  * @param aCompletionElem Node to parse through
	  * @param anIntAttributeName Attribute Name, either "from" or "to"
	  * @return The attribute value
	  * @throws MissingDataException
	  */
	private int handleReturnCodeInt(Node aCompletionElem, String anIntAttributeName)
			throws MissingDataException {
					
			LOG.traceEntry(CLASSNAME, "handleReturnCodeInt(Node, String)",
					aCompletionElem, anIntAttributeName);
			
			// The attribute is required, so a missing from or to value fails here as missing data.
			// Text such as "abc" or "1.5" fails in the Integer constructor instead.
			String strVal =
				getStringValueForAttributeInNode(aCompletionElem, null, anIntAttributeName, true);
				
			// This throws NumberFormatException, an IllegalArgumentException, which
			// addReturnCodeItem converts into InvalidDataException.
			Integer intVal = new Integer(strVal);
				
			LOG.traceExit(CLASSNAME, "handleReturnCodeInt(Node, String)", intVal);
			
			return intVal.intValue();
			
	}

    /**
     * Checks the severity within the return code tag
     * @param  completionElement the node to pull the severity out of
     * @return Severity within the tag, if validly specified
     * @throws InvalidDataException If valid data cannot be found
     * @throws MissingDataException
     */
    private ReturnCodeSeverity handleReturnCodeSeverity(
    			Node completionElement)
    		throws MissingDataException, InvalidDataException {
			
			LOG.traceEntry(CLASSNAME, "handleReturnCodeSeverity(Node)", completionElement);
	
			Node severityNode = findNodeByName(completionElement, SEVERITY, true);
			String nodeVal = getTextValueFromNode(severityNode);
			// The severity comes from the element text of a required severity child. Any rejection
			// of the value is left to ReturnCodeSeverity.getSeverity.
			ReturnCodeSeverity severity = ReturnCodeSeverity.getSeverity(nodeVal);

			LOG.traceExit(CLASSNAME, "handleReturnCodeSeverity(Node)", severity);
			
			return severity;

	}

	/**
	 * This will handle the invocation string
	 * @param invocationStringNode Invocation String Node
	 * @param commandOperation Command Operation to attach command to
	 * @throws InvalidDataException
	 * @throws MissingDataException
	 */
	private void handleInvocationString(
		Node invocationStringNode,
		CommandOperation commandOperation)
		throws InvalidDataException, MissingDataException {

		LOG.traceEntry(CLASSNAME, "handleInvocationString(Node, CommandOperation)",
				invocationStringNode, commandOperation);

   		// The invocation node was fetched as required, so it is never null here. How it is split
   		// into command and arguments is decided by populateCommandArray.
   		String[] cmdAndArgs = populateCommandArray(invocationStringNode);
   		commandOperation.setInvocationString(cmdAndArgs);

		LOG.traceExit(CLASSNAME, "handleInvocationString(Node, CommandOperation)");

    }

   /**
     * This method will do the generic work of processing the
     * action tag attributes for the external command action,
     * putting them into the CommandOperation
     * @param aNode Action Node
     * @param commandOperation CommandOperation to integrate attributes into
     * @throws MissingDataException If operation is missing
     * @throws InvalidDataException If any item is invalid.
     */
    private void handleActionTagAttributes(
    					Node aNode,
    					CommandOperation commandOperation)
       throws MissingDataException, InvalidDataException {

		LOG.traceEntry(CLASSNAME, "handleActionTagAttributes(Node, CommandOperation)",
				aNode, commandOperation);

		//Pull out operation string and process it
		handleActionTagOperationStringAttribute(aNode, commandOperation);

   	//Pull out boolean attributes for file appending
		handleActionTagFileAppendingAttributes(aNode, commandOperation);

  		//Pull out boolean attributes for keeping stdout/stderr files
		handleActionTagKeepStdOutErrorAttributes(aNode, commandOperation);

		LOG.traceExit(CLASSNAME, "handleActionTagAttributes(Node, CommandOperation)");

    }

   private void handleActionTagOperationStringAttribute(
		Node aNode,
		CommandOperation commandOperation)
		throws MissingDataException, InvalidDataException {

		LOG.traceEntry(CLASSNAME, "handleActionTagOperationStringAttribute(Node, CommandOperation)",
					aNode, commandOperation);

	   	// The operation attribute is required. An unknown value surfaces as
	   	// IllegalArgumentException from Operation.getOperation and is rethrown as
	   	// InvalidDataException.
	   	String operationString = getStringValueForAttributeInNode(aNode, null, OPERATION, true);
		
	  	//We have the value here, now, if the operation is valid, use it
		try {
			Operation operation = Operation.getOperation(operationString);
			commandOperation.setOperation(operation);
		} catch (IllegalArgumentException iae) {
		
			throw new InvalidDataException(this, 
				"handleActionTagOperationStringAttribute(Node, CommandOperation)", 
			iae, "invalid_data", 
			new String[] {aNode.toString()});
			
		}

		LOG.traceExit(CLASSNAME, "handleActionTagOperationStringAttribute(Node, CommandOperation)");

    }

   /**
     * This will handle the keep std out/err file attributes
     * @param aNode Action Node that was passed in
     * @param commandOperation Command Operation to integrate attributes into
     * @throws MissingDataException
     */
   private void handleActionTagKeepStdOutErrorAttributes(
		Node aNode, CommandOperation commandOperation)
		throws MissingDataException {

		LOG.traceEntry(CLASSNAME, "handleActionTagKeepStdOutErrorAttributes(Node, CommandOperation)",
				aNode, commandOperation);

	 	// Despite the variable names, these attributes control keeping the output and error files,
	 	// not appending to them. Both default to false when the attribute is absent.
	 	boolean appendStdOut = getBooleanValueForAttributeInNode(aNode, false, KEEP_STD_OUTPUT_FILE);
	 	commandOperation.setKeepStandardOutputFile(appendStdOut);

		boolean appendStdErr = getBooleanValueForAttributeInNode(aNode, false, KEEP_STD_ERROR_FILE);
		commandOperation.setKeepStandardErrorFile(appendStdErr);

		LOG.traceExit(CLASSNAME, "handleActionTagKeepStdOutErrorAttributes(Node, CommandOperation)");

   }

    /**
     * This will handle the file appending attributes within the action
     * @param aNode Action Node
     * @param commandOperation Command Operation to integrate attributes into
     * @throws MissingDataException On a missing datum this will throw
     */
   private void handleActionTagFileAppendingAttributes(
		Node aNode, CommandOperation commandOperation)
		throws MissingDataException {

			LOG.traceEntry(CLASSNAME, "handleActionTagFileAppendingAttributes(Node, CommandOperation)",
					aNode, commandOperation);

	  		// Both append flags default to false, so output and error files are not appended to
	  		// unless the attribute says so.
	  		boolean appendStdOut = getBooleanValueForAttributeInNode(aNode, false, OUTPUT_FILE_APPEND);
	   	commandOperation.setAppendOutputFile(appendStdOut);

	   	boolean appendStdErr = getBooleanValueForAttributeInNode(aNode, false, ERROR_FILE_APPEND);
	    	commandOperation.setAppendErrorFile(appendStdErr);

			LOG.traceExit(CLASSNAME, "handleActionTagFileAppendingAttributes(Node, CommandOperation)");

    }
}
