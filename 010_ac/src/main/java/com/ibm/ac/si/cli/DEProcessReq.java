package com.ibm.ac.si.cli;

import com.ibm.ac.si.api.IChangeManager;
import com.ibm.ac.si.api.IDependencyChecker;
import com.ibm.ac.si.checker.IntegrityCheckResult;
import com.ibm.ac.si.checker.IntegrityImpact;
import com.ibm.ac.si.checker.RequirementResult;
import com.ibm.ac.si.checker.Result;
import com.ibm.ac.si.checker.SystemCheckResults;
import com.ibm.ac.si.cm.ChangeRequest;
import com.ibm.ac.si.cm.ChangeResponse;
import com.ibm.ac.si.cm.ErrorHandlerOption;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.runtime.SIRuntime;
import com.ibm.ac.si.runtime.SIRuntimeFactory;
import com.ibm.ac.si.runtime.event.ActionErrorEvent;
import com.ibm.ac.si.runtime.event.ChangeRequestCompletedEvent;
import com.ibm.ac.si.runtime.event.ListenerFilter;
import com.ibm.ac.si.runtime.event.RequestState;
import com.ibm.ac.si.runtime.event.SIEvent;
import com.ibm.ac.si.runtime.event.SIEventFilterType;
import com.ibm.ac.si.runtime.event.SIListener;
import com.ibm.ac.si.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Runs the requests of the de_checkreq and de_processreq command lines: reads the request file,
 * validates it against the request schemas, runs the system check or the change (waiting until
 * the change has completed), writes the output XML to standard output (standard error with
 * -stderr) and returns the exit code.
 *
 * Exit codes: those of DECLICommon, and RETURN_REQUEST_FAILED when a check request finds
 * requirements that are not met or a change does not complete.
 */
public class DEProcessReq {

	static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005"; //$NON-NLS-1$

	private static final String CLASS_NAME = "DEProcessReq"; //$NON-NLS-1$

	protected static LogUtil log = LogUtil.getDefaultInstance(LogUtil.CM_LOGGER_ID);

	/**
	 * Exit code of a check request whose requirements are not met, or of a change request that
	 * did not complete.
	 */
	public static final int RETURN_REQUEST_FAILED = 1;

	private static final String CHECK_OUTPUT_NAMESPACE = "http://www.ibm.com/namespaces/autonomic/solutioninstall/deCheckReqOutput"; //$NON-NLS-1$
	private static final String CHANGE_OUTPUT_NAMESPACE = "http://www.ibm.com/namespaces/autonomic/solutioninstall/deProcessReqOutput"; //$NON-NLS-1$

	/**
	 * Shared by every command of this class. useStderrStream changes it for all later output.
	 */
	private static PrintStream out = System.out;

	/**
	 * Set as a side effect of readRequest and schemaPath, and read by header. Output built before
	 * either has run shows VERSION_DEFAULT_VALUE.
	 */
	private static String schemaVersion = DECLICommon.VERSION_DEFAULT_VALUE;
	private static String implVersion = DECLICommon.VERSION_DEFAULT_VALUE;

	/**
	 * Writes the output to standard error instead of standard output.
	 */
	public static void useStderrStream(boolean useStderr) {
		out = useStderr ? System.err : System.out;
	}

	/**
	 * Checks the request in the given file: runs the system check (dependencies and integrity) of
	 * its operation and writes a checkReqOutput document.
	 *
	 * @param inputFile the request file
	 * @return RETURN_SUCCESS if every requirement is met, RETURN_REQUEST_FAILED if not, or the code
	 *         of the input, parsing or exception failure
	 */
	public static int executeCheckRequest(String inputFile) {
		final String METHOD = "executeCheckRequest"; //$NON-NLS-1$
		log.traceEntry1(CLASS_NAME, METHOD, inputFile);
		StringBuffer output = new StringBuffer(2048);
		int rc;
		try {
			SIRuntime runtime = SIRuntimeFactory.createRuntime();
			// The check passes its output schema, so the output's schemaVersion comes from that
			// schema and not from the change request schema.
			Element request = readRequest(runtime, inputFile, DECLICommon.SCHEMA_CHECK_RESULT, output,
					DECLICommon.CHECK_OUTPUT_TOP_LEVEL, CHECK_OUTPUT_NAMESPACE);
			// readRequest has already written the validation output, so this branch only sets the
			// exit code.
			if (request == null) {
				rc = DECLICommon.RETURN_INPUT_PARSING_FAILURE;
			} else {
				DECLIRequest cliRequest = createRequest(request, runtime);
				IDependencyChecker checker = cliRequest.getChecker();
				ChangeRequest changeRequest = new ChangeRequest(cliRequest.getChangeManagementOperation(),
						cliRequest.getParameterOverrides(), null, cliRequest.getSelectedDeselectedFeatures());
				SystemCheckResults results = checker.checkSystem(cliRequest.getIUDDHandle(), changeRequest);
				// Results that fail still count as met when the request has force options and
				// their compareTo accepts these results.
				boolean status = results.getStatus()
						|| (cliRequest.getForceOptions() != null && cliRequest.getForceOptions().compareTo(results));
				output.append(header(DECLICommon.CHECK_OUTPUT_TOP_LEVEL, CHECK_OUTPUT_NAMESPACE,
						DECLICommon.OUTPUT_STATUS + "=\"" + status + "\"")); //$NON-NLS-1$
				output.append("  <" + DECLICommon.OUTPUT_ROOT_IU + ">" //$NON-NLS-1$ //$NON-NLS-2$
						+ escape(String.valueOf(cliRequest.getRootTypeID()))
						+ "</" + DECLICommon.OUTPUT_ROOT_IU + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
				output.append(failuresXML(results.getFailedResults(), "  ")); //$NON-NLS-1$
				output.append(footer(DECLICommon.CHECK_OUTPUT_TOP_LEVEL));
				// The exit code follows the same status that was written into the output, so the
				// two never disagree.
				rc = status ? DECLICommon.RETURN_SUCCESS : RETURN_REQUEST_FAILED;
			}
		} catch (SIException e) {
			log.traceException(CLASS_NAME, METHOD, e);
			// This replaces any partial output, so standard output only ever gets one complete
			// document with a single root.
			output = exceptionOutput(e, DECLICommon.CHECK_OUTPUT_TOP_LEVEL, CHECK_OUTPUT_NAMESPACE);
			rc = DECLICommon.RETURN_SIEXCEPTION_FAILURE;
		} catch (Exception e) {
			log.traceException(CLASS_NAME, METHOD, e);
			output = exceptionOutput(e, DECLICommon.CHECK_OUTPUT_TOP_LEVEL, CHECK_OUTPUT_NAMESPACE);
			rc = DECLICommon.RETURN_OTHER_EXCEPTION_FAILURE;
		}
		// Every path reaches this line, including failures, so a caller always gets an output
		// document.
		out.println(output);
		log.traceExit1(CLASS_NAME, METHOD, String.valueOf(rc));
		return rc;
	}

	/**
	 * Runs the change of the request in the given file, waits until it has completed and writes
	 * a processReqOutput document with its results: the change request ID, its state and
	 * rollback status, its times, its counts and the actions that failed.
	 *
	 * @param inputFile the request file
	 * @return RETURN_SUCCESS if the change completed, RETURN_REQUEST_FAILED if not, or the code
	 *         of the input, parsing or exception failure
	 */
	public static int executeChangeRequest(String inputFile) {
		final String METHOD = "executeChangeRequest"; //$NON-NLS-1$
		log.traceEntry1(CLASS_NAME, METHOD, inputFile);
		StringBuffer output = new StringBuffer(2048);
		int rc;
		try {
			SIRuntime runtime = SIRuntimeFactory.createRuntime();
			// A null output schema makes readRequest take schemaVersion from the change request
			// schema.
			Element request = readRequest(runtime, inputFile, null, output,
					DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE);
			if (request == null) {
				rc = DECLICommon.RETURN_INPUT_PARSING_FAILURE;
			} else {
				DECLIRequest cliRequest = createRequest(request, runtime);
				ChangeRequest changeRequest = new ChangeRequest(cliRequest.getChangeManagementOperation(),
						cliRequest.getParameterOverrides(), null, cliRequest.getSelectedDeselectedFeatures());
				CompletionListener listener = new CompletionListener();
				ListenerFilter filter = new ListenerFilter();
				filter.addFilterType(SIEventFilterType.CHANGE_REQUEST_COMPLETED_PE);
				filter.addFilterType(SIEventFilterType.ACTION_ERROR_PE);
				// The listener is registered before cm.change starts, so a completion event sent
				// early is not missed.
				runtime.addSIListener(listener, filter);
				IChangeManager cm = runtime.createChangeManager();
				ChangeResponse response = cm.change(cliRequest.getIUDDHandle(), cliRequest.getMediaReader(),
						changeRequest, null, cliRequest.getForceOptions(), null);
				// This blocks with no time limit until the completion event arrives. An interrupt
				// throws InterruptedException, which the generic catch turns into
				// RETURN_OTHER_EXCEPTION_FAILURE.
				ChangeRequestCompletedEvent done = listener.waitForCompletion();
				output.append(header(DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE, "")); //$NON-NLS-1$
				output.append(resultsXML(response, done, listener.getActionErrors(), "  ")); //$NON-NLS-1$
				output.append(footer(DECLICommon.CHANGE_OUTPUT_TOP_LEVEL));
				// Only COMPLETED counts as success. Every other state returns
				// RETURN_REQUEST_FAILED even though output was written.
				rc = RequestState.COMPLETED.equals(done.getChangeRequestState()) ? DECLICommon.RETURN_SUCCESS
						: RETURN_REQUEST_FAILED;
			}
		} catch (SIException e) {
			log.traceException(CLASS_NAME, METHOD, e);
			output = exceptionOutput(e, DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE);
			rc = DECLICommon.RETURN_SIEXCEPTION_FAILURE;
		} catch (Exception e) {
			log.traceException(CLASS_NAME, METHOD, e);
			output = exceptionOutput(e, DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE);
			rc = DECLICommon.RETURN_OTHER_EXCEPTION_FAILURE;
		}
		out.println(output);
		log.traceExit1(CLASS_NAME, METHOD, String.valueOf(rc));
		return rc;
	}

	/**
	 * The results of a completed change request.
	 */
	private static StringBuffer resultsXML(ChangeResponse response, ChangeRequestCompletedEvent done,
			List actionErrors, String baseIndent) {
		StringBuffer sb = new StringBuffer();
		sb.append(baseIndent + "<" + DECLICommon.OUTPUT_CHANGE_REQUEST_RESULTS //$NON-NLS-1$
				+ " " + DECLICommon.OUTPUT_ATTR_ID + "=\"" + escape(response.getChangeID().getID()) + "\"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ " " + DECLICommon.OUTPUT_ATTR_REQUEST_STATUS + "=\"" + done.getChangeRequestState() + "\"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ " " + DECLICommon.OUTPUT_ATTR_ROLLBACK_STATUS + "=\"" + done.getRollbackStatus() + "\">\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		sb.append(element(DECLICommon.OUTPUT_START_TIME, String.valueOf(done.getStartTime()), baseIndent + "  ")); //$NON-NLS-1$
		sb.append(element(DECLICommon.OUTPUT_END_TIME, String.valueOf(done.getEndTime()), baseIndent + "  ")); //$NON-NLS-1$
		sb.append(element(DECLICommon.OUTPUT_SUCCESS_COUNT, String.valueOf(done.getSuccessCount()), baseIndent + "  ")); //$NON-NLS-1$
		sb.append(element(DECLICommon.OUTPUT_WARNING_COUNT, String.valueOf(done.getWarningCount()), baseIndent + "  ")); //$NON-NLS-1$
		sb.append(element(DECLICommon.OUTPUT_ERROR_COUNT, String.valueOf(done.getErrorCount()), baseIndent + "  ")); //$NON-NLS-1$
		// The action error container is left out when no errors were collected.
		if (!actionErrors.isEmpty()) {
			sb.append(baseIndent + "  <" + DECLICommon.OUTPUT_ACTION_ERROR_EVENTS + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
			for (Iterator i = actionErrors.iterator(); i.hasNext();) {
				ActionErrorEvent error = (ActionErrorEvent) i.next();
				sb.append(baseIndent + "    <" + DECLICommon.OUTPUT_ACTION_ERROR_EVENT //$NON-NLS-1$
						+ " " + DECLICommon.OUTPUT_ATTR_ACTION_ID + "=\"" + escape(error.getActionID()) + "\"" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ " " + DECLICommon.OUTPUT_ATTR_ACTION_NAME + "=\"" + escape(error.getAction()) + "\"/>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			sb.append(baseIndent + "  </" + DECLICommon.OUTPUT_ACTION_ERROR_EVENTS + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sb.append(baseIndent + "</" + DECLICommon.OUTPUT_CHANGE_REQUEST_RESULTS + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
		return sb;
	}

	private static String element(String name, String value, String indent) {
		return indent + "<" + name + ">" + escape(value) + "</" + name + ">\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Collects the action errors of a change and hands over its completion event.
	 */
	private static class CompletionListener implements SIListener {
		/**
		 * Guarded by the listener's monitor. getActionErrors hands out this same list and not a
		 * copy.
		 */
		private List actionErrors = new ArrayList();
		private ChangeRequestCompletedEvent completed;

		/**
		 * Synchronized because the runtime may send events on another thread. notifyAll wakes the
		 * thread in waitForCompletion.
		 */
		public synchronized void eventOccurred(SIEvent event) {
			if (event instanceof ActionErrorEvent) {
				actionErrors.add(event);
			}
			if (event instanceof ChangeRequestCompletedEvent) {
				completed = (ChangeRequestCompletedEvent) event;
				notifyAll();
			}
		}

		synchronized ChangeRequestCompletedEvent waitForCompletion() throws InterruptedException {
			// The loop returns at once when the event came before the wait, and it waits again
			// after a wakeup that did not come from the event.
			while (completed == null) {
				wait();
			}
			return completed;
		}

		synchronized List getActionErrors() {
			return actionErrors;
		}
	}

	/**
	 * Resumes the change request with the given ID.
	 */
	public static int executeResumeRequest(String changeID) {
		final String METHOD = "executeResumeRequest"; //$NON-NLS-1$
		try {
			SIRuntime runtime = SIRuntimeFactory.createRuntime();
			// Only sets schemaVersion for the error output. The schema is not used to validate
			// anything here.
			schemaVersion = DECLICommon.getSchemaVersion(schemaPath(runtime) + DECLICommon.SCHEMA_CHANGE_REQUEST);
			// Returns success as soon as resume returns. This method does not wait for the change
			// to complete.
			runtime.createChangeManager().resume(changeID, null, new ErrorHandlerOption(), false);
			return DECLICommon.RETURN_SUCCESS;
		} catch (SIException e) {
			log.traceException(CLASS_NAME, METHOD, e);
			out.println(exceptionOutput(e, DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE));
			return DECLICommon.RETURN_SIEXCEPTION_FAILURE;
		} catch (Exception e) {
			log.traceException(CLASS_NAME, METHOD, e);
			out.println(exceptionOutput(e, DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE));
			return DECLICommon.RETURN_OTHER_EXCEPTION_FAILURE;
		}
	}

	/**
	 * Cancels the change request with the given ID.
	 */
	public static int executeCancelRequest(String changeID) {
		final String METHOD = "executeCancelRequest"; //$NON-NLS-1$
		try {
			SIRuntime runtime = SIRuntimeFactory.createRuntime();
			schemaVersion = DECLICommon.getSchemaVersion(schemaPath(runtime) + DECLICommon.SCHEMA_CHANGE_REQUEST);
			runtime.createChangeManager().cancel(changeID);
			return DECLICommon.RETURN_SUCCESS;
		} catch (SIException e) {
			log.traceException(CLASS_NAME, METHOD, e);
			out.println(exceptionOutput(e, DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE));
			return DECLICommon.RETURN_SIEXCEPTION_FAILURE;
		} catch (Exception e) {
			log.traceException(CLASS_NAME, METHOD, e);
			out.println(exceptionOutput(e, DECLICommon.CHANGE_OUTPUT_TOP_LEVEL, CHANGE_OUTPUT_NAMESPACE));
			return DECLICommon.RETURN_OTHER_EXCEPTION_FAILURE;
		}
	}

	/**
	 * Validates the request file against the request and common schemas (and the output schema,
	 * if one is given, which also gives the schema version of the output) of the common location
	 * and returns its request element. An invalid file writes the validation errors to output and
	 * returns null.
	 */
	private static Element readRequest(SIRuntime runtime, String inputFile, String outputSchema,
			StringBuffer output, String topLevel, String namespace) throws Exception {
		String schemaPath = schemaPath(runtime);
		String[] schemas;
		// The change request schema comes first and the common schema last. Only the check adds
		// its output schema between them.
		if (outputSchema != null) {
			schemaVersion = DECLICommon.getSchemaVersion(schemaPath + outputSchema);
			schemas = new String[] { schemaPath + DECLICommon.SCHEMA_CHANGE_REQUEST, schemaPath + outputSchema,
					schemaPath + DECLICommon.SCHEMA_COMMON };
		} else {
			schemaVersion = DECLICommon.getSchemaVersion(schemaPath + DECLICommon.SCHEMA_CHANGE_REQUEST);
			schemas = new String[] { schemaPath + DECLICommon.SCHEMA_CHANGE_REQUEST,
					schemaPath + DECLICommon.SCHEMA_COMMON };
		}
		// A null handler means the file could not be read. Otherwise the handler carries the
		// validation errors.
		CLIErrorHandler eh = DECLICommon.validateXML(schemas, new DECLIRequestInputSource(inputFile));
		if (!DECLICommon.isXMLValid(eh)) {
			output.append(header(topLevel, namespace, "")); //$NON-NLS-1$
			if (eh == null) {
				output.append(DECLICommon.createExceptionXML(new Exception(DECLICommon.EXCEPTION_XML_INPUT_FILE), "  ")); //$NON-NLS-1$
			} else {
				output.append(DECLICommon.createValidationXML(eh.getValidationErrors(), "  ")); //$NON-NLS-1$
			}
			output.append(footer(topLevel));
			return null;
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Rejects any DOCTYPE, so a document that contains one fails to parse and ends in the
		// exception output.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
		factory.setExpandEntityReferences(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(new FileInputStream(inputFile));
		NodeList children = doc.getDocumentElement().getChildNodes();
		// The first create or delete element directly under the root is used. Any later request
		// elements are ignored.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE
					&& (DECLICommon.REQUEST_CREATE.equals(child.getNodeName())
							|| DECLICommon.REQUEST_DELETE.equals(child.getNodeName()))) {
				return (Element) child;
			}
		}
		// An SIException, so the command returns RETURN_SIEXCEPTION_FAILURE.
		throw new SIException("No supported request in " + inputFile); //$NON-NLS-1$
	}

	/**
	 * The folder of the request schemas in the common location; takes the version of the runtime
	 * for the output.
	 */
	private static String schemaPath(SIRuntime runtime) throws Exception {
		// Side effect: sets implVersion, which every header written after this call uses.
		implVersion = runtime.getSIRuntimeProperties().getValue("si.version"); //$NON-NLS-1$
		// The path ends in a separator, so schema file names are appended directly to it.
		return runtime.getSIRuntimeProperties().getValue("si.commonLocation") //$NON-NLS-1$
				+ File.separator + DECLICommon.SCHEMA_RELATIVE_PATH + File.separator;
	}

	/**
	 * Builds the request object for the request element.
	 */
	private static DECLIRequest createRequest(Element request, SIRuntime runtime) throws SIException {
		// Anything that is not a delete becomes a create. readRequest only returns those two
		// element names.
		if (DECLICommon.REQUEST_DELETE.equals(request.getNodeName())) {
			return new DECLIDeleteRequest(request, runtime);
		}
		return new DECLICreateRequest(request, runtime);
	}

	/**
	 * One element per failed check: the name of a requirement that is not met, each integrity
	 * impact, or the result text of any other check.
	 */
	private static StringBuffer failuresXML(Result[] failed, String baseIndent) {
		// The failures element is written even when there are no failed results, as an empty
		// container.
		StringBuffer sb = new StringBuffer();
		sb.append(baseIndent + "<" + DECLICommon.OUTPUT_FAILURES + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < failed.length; i++) {
			if (failed[i] instanceof RequirementResult) {
				sb.append(baseIndent + "  <" + DECLICommon.OUTPUT_REQUIREMENT_FAILURE + "><" //$NON-NLS-1$ //$NON-NLS-2$
						+ DECLICommon.OUTPUT_REQUIREMENT_NAME + ">" //$NON-NLS-1$
						+ escape(((RequirementResult) failed[i]).getRequirementName()) + "</" //$NON-NLS-1$
						+ DECLICommon.OUTPUT_REQUIREMENT_NAME + "></" + DECLICommon.OUTPUT_REQUIREMENT_FAILURE + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (failed[i] instanceof IntegrityCheckResult) {
				IntegrityImpact[] impacts = ((IntegrityCheckResult) failed[i]).getIntegrityImpacts();
				for (int j = 0; j < impacts.length; j++) {
					sb.append(baseIndent + "  <" + DECLICommon.OUTPUT_INTEGRITY_FAILURE + " " //$NON-NLS-1$ //$NON-NLS-2$
							+ DECLICommon.OUTPUT_TYPE + "=\"" + impacts[j].getClass().getName().substring( //$NON-NLS-1$
									impacts[j].getClass().getName().lastIndexOf('.') + 1) + "\">" //$NON-NLS-1$
							+ escape(impacts[j].toString()) + "</" + DECLICommon.OUTPUT_INTEGRITY_FAILURE + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				sb.append(baseIndent + "  <" + DECLICommon.OUTPUT_CHECK_RESULT + " " //$NON-NLS-1$ //$NON-NLS-2$
						+ DECLICommon.OUTPUT_ATTR_CHECK_RESULT_STATUS + "=\"false\">" //$NON-NLS-1$
						+ escape(String.valueOf(failed[i])) + "</" + DECLICommon.OUTPUT_CHECK_RESULT + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		sb.append(baseIndent + "</" + DECLICommon.OUTPUT_FAILURES + ">\n"); //$NON-NLS-1$ //$NON-NLS-2$
		return sb;
	}

	private static StringBuffer exceptionOutput(Throwable e, String topLevel, String namespace) {
		StringBuffer sb = new StringBuffer(header(topLevel, namespace, "")); //$NON-NLS-1$
		// The cause, when there is one, is written before the exception itself.
		if (e.getCause() != null) {
			sb.append(DECLICommon.createExceptionXML(e.getCause(), "  ")); //$NON-NLS-1$
		}
		sb.append(DECLICommon.createExceptionXML(e, "  ")); //$NON-NLS-1$
		sb.append(footer(topLevel));
		return sb;
	}

	private static String header(String topLevel, String namespace, String attributes) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" //$NON-NLS-1$
				+ "<output:" + topLevel + " " + DECLICommon.VERSION_SCHEMA + "=\"" + schemaVersion + "\" " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ DECLICommon.VERSION_IMPL + "=\"" + implVersion + "\" " + attributes //$NON-NLS-1$ //$NON-NLS-2$
				+ " xmlns:output=\"" + namespace + "\">\n"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String footer(String topLevel) {
		return "</output:" + topLevel + ">"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static String escape(String s) {
		// "&" is replaced first so the entities added for "<" and ">" are not escaped again. Null
		// becomes an empty string.
		return s == null ? "" : s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	}
}
