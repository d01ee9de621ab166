/*
 * Runs as a command-line checker for a deployment descriptor. main first validates the XML against
 * local schema files with a validating Xerces DOM parser, then reads the descriptor again as a
 * model and runs content checks, ending the process with a numeric code. validateXml calls
 * setOptions, validateOptions and getDOMParser in that order, and they share state through static
 * fields: the file name, the schema directory, the console flag and the error handler that gathers
 * parse problems. Files named as composite units are only parsed and wrapped, while units go
 * through IUDDValidator and postSchemaValidation, whose failures are merged into one result that
 * main reports.
 */
package com.ibm.ac.si.checker.util;

import com.ibm.ac.si.ap.action.file.zip.SIZipEntry;
import com.ibm.ac.si.checker.IUDDValidationResults;
import com.ibm.ac.si.checker.IUDDValidator;
import com.ibm.ac.si.checker.SchemaInvalidException;
import com.ibm.ac.si.checker.ValidationError;
import com.ibm.ac.si.instances.CUDeploymentDescriptor;
import com.ibm.ac.si.instances.IUDeploymentDescriptor;
import com.ibm.ac.si.mr.InvalidMediaException;
import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.ac.si.mr.util.MediaReaderUtil;
import com.ibm.ac.si.mr.util.SIZipFile;
import com.ibm.ac.si.nls.SIException;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.RegUtil;
import com.ibm.ac.si.validator.ValidationException;
import com.ibm.ac.si.validator.ValidationResult;
import com.ibm.ac.si.validator.ValidationRuleResult;
import com.ibm.ac.si.validator.checks.BRSValidator;
import com.ibm.ac.si.validator.checks.ChecksValidator;
import com.ibm.ac.si.validator.checks.FeatureValidator;
import com.ibm.ac.si.validator.checks.StructureValidator;
import com.ibm.ac.si.validator.checks.TargetValidator;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootCU;
import com.ibm.namespaces.autonomic.solutioninstall.iudd.RootIU;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.xerces.parsers.DOMParser;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ValidateIUDD {

	static final String COPYRIGHT_NOTICE = "Licensed Materials - Property of IBM"
			+ "\n"
			+ "ACOM-SIT"
			+ "\n"
			+ "(C) Copyright IBM Corp. 2003, 2005 All Rights Reserved."
			+ "\n"
			+ "US Government Users Restricted Rights - Use, duplication or"
			+ "\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with"
			+ "\n" + "IBM Corp.";

	private final static String APACHE_SCHEMA_VALIDATE_FEATURE = "http://apache.org/xml/features/validation/schema"; //$NON-NLS-1$
	private final static String APACHE_DTD_VALIDATE_FEATURE = "http://xml.org/sax/features/validation"; //$NON-NLS-1$
	private final static String ACU_INSTALLDIR_PROPERTY = "acu.installLocation"; //$NON-NLS-1$
	/**
	 * Message source whose keys are the literal strings main and the helpers pass in, backed by
	 * the ValidateMessages bundle in this package.
	 */
	private final static MessageHelper msgHelper = new MessageHelper(
			"com.ibm.ac.si.checker.util.ValidateMessages"); //$NON-NLS-1$

	// Return codes
	private final static int RETURN_SUCCESS = 0;
	/**
	 * These values become the process exit code through System.exit; 0 is used both for success
	 * and for the usage request.
	 */
	private final static int RETURN_VALIDATE_FAILED = 1;
	private final static int RETURN_XML_FILE_NOT_FOUND = 2;
	private final static int RETURN_SCHEMA_NOT_FOUND = 3;
	private final static int RETURN_INVALID_USAGE = 4;
	private final static int RETURN_GENERAL_EXCEPTION = 5;

	/**
	 * Replaced with a new handler on each getDOMParser call, so main and the getters always see
	 * the problems from the latest parse only.
	 */
	private static MyErrorHandler errorHandler;
	private static ValidateIUDD singletonInstance = null;

	/**
	 * Every message goes through log, which prints only while this is true; main turns it on
	 * before parsing arguments, and "-silent" turns it off.
	 */
	private static boolean bConsoleOutput = false;
	private static String xmlFileName = null;
	/**
	 * Holds the directory from "-s" or the default, and after validateOptions it holds an
	 * absolute, URL-encoded path that ends in "/".
	 */
	private static String schemaDir = null;

	private ValidateIUDD() {

	}

	/**
	 * Runs two passes: schema validation of the raw XML, then model-level checks. Any failure ends
	 * the process at once with its return code.
	 */
	public static void main(String[] args) {
		try {
			setBConsoleOutput(true);
			// With no arguments, or "-?" as the first one, only the usage text is printed and the
			// exit code is 0.
			if ((args.length < 1) || args[0].equals("-?")) { //$NON-NLS-1$
				showUsage();
				System.exit(RETURN_SUCCESS);
			}

			// A non-zero status here is RETURN_XML_FILE_NOT_FOUND, because validateXml returns
			// only that code or success; the second pass is skipped.
			int validateStatus = validateXml(args);
			if (validateStatus != RETURN_SUCCESS) {
				System.exit(validateStatus);
			}
		} catch (SAXException saxEx) {
			// A SAXException from the parser is reported as a validation failure (1), while any
			// other exception ends with the general code (5).
			log(msgHelper.getMessage("viuddParseError", saxEx.getMessage())); //$NON-NLS-1$
			System.exit(RETURN_VALIDATE_FAILED);
		} catch (Exception e) {
			log(msgHelper.getMessage("viuddParseException", e)); //$NON-NLS-1$
			System.exit(RETURN_GENERAL_EXCEPTION);
		}

		// errorHandler was set inside validateXml, and a non-null error list means the schema pass
		// recorded errors, so the model checks are not run.
		if (errorHandler.getValidationErrors() != null) {
			System.exit(RETURN_VALIDATE_FAILED);
		}

		// Saved so that the same console setting is restored before the summary, in both the
		// normal path and the InvalidMediaException path.
		boolean origConsoleOutput = bConsoleOutput;
		IUDDValidationResults res = new IUDDValidationResults();
		try {
			// The file name alone decides whether the descriptor is parsed as a composite unit or
			// as an installable unit.
			if (MediaReaderUtil.isValidCUDDFileName(xmlFileName)) {
				//This is a Composite Unit, validate for CU scheme
				RootCU rootCU = MediaReaderUtil.parseDeploymentDescriptorForRootCU(new MediaInfo(xmlFileName), null);
				// For a composite unit no checks add to res, so the summary reports no problems
				// unless an SIException is caught.
				if (rootCU!=null) {
					new CUDeploymentDescriptor(rootCU);
				}
				
			} else {
				
				RootIU rootIU = MediaReaderUtil.parseDeploymentDescriptorForRootIU(new MediaInfo(xmlFileName), null);
				if (rootIU!=null) {
					IUDeploymentDescriptor iudd = IUDeploymentDescriptor
						.getInstance(rootIU);
					
					// Replaces the empty result created above, so schema-level findings from
					// IUDDValidator come first and the later checks add their errors to them.
					res = IUDDValidator.validate(iudd);
					
					try {
						//Post Schema Validation(iudd content validation)
						Properties prop = new Properties();
						// The same properties reach all five validators in postSchemaValidation:
						// best-practice rules are off and the error-count limit is on.
						prop.put("ENABLE_BEST_PRACTICE", "false"); //$NON-NLS-1$ //$NON-NLS-2$
						prop.put("ENABLE_MAX_ERROR_COUNT", "true"); //$NON-NLS-1$ //$NON-NLS-2$
						ValidationResult vresult = postSchemaValidation(rootIU, prop);
						
						// Only failing rule results add to res, each as the message of its
						// ValidationException; warnings from these rules are not carried over.
						if (!vresult.getStatus()) {
							ValidationRuleResult[] vruleresults =
								vresult.getValidationRuleResults();
							for (int i = 0; i < vruleresults.length; i++) {
								ValidationRuleResult oneresult = vruleresults[i];
								if (!oneresult.getStatus()) {
									ValidationException vex = oneresult.getValidationException();
									res.addError(vex.getMessage());
								}
							}
						}
					} catch (com.ibm.ac.si.nls.SIException siex) {
						res.addError(siex.toString());
					}
				}
			}
		} catch (SchemaInvalidException schemaEx) {
			// A schema-invalid descriptor is reported using the warnings and errors that the parse
			// collected, then the process exits with 1.
			logPossiblePaseWarnings();
			logPossibleParseErrors();
		    System.exit(RETURN_VALIDATE_FAILED);
		} catch (InvalidMediaException ime) {
			// Prints the same summary as the normal path, using whatever res held when the
			// exception was thrown, and exits here instead of falling through.
			bConsoleOutput = origConsoleOutput;
			if (res.getWarningCount() > 0) {
				log(msgHelper.getMessage("viuddValidateWarnings", //$NON-NLS-1$
						res.getWarningsAsString()));
			}
			if (res.getErrorCount() > 0) {
				log(msgHelper.getMessage("viuddValidateErrors", //$NON-NLS-1$
						res.getErrorsAsString()));
				log(msgHelper.getMessage("viuddCompleteWithErrors", //$NON-NLS-1$
						"" + res.getWarningCount(), "" + res.getErrorCount())); //$NON-NLS-1$ //$NON-NLS-2$
				System.exit(RETURN_VALIDATE_FAILED);
			}
			if (res.getWarningCount() == 0) {
				log(msgHelper.getMessage("viuddCompleteNoErrors")); //$NON-NLS-1$
			} else {
				log(msgHelper.getMessage("viuddCompleteWithWarnings", //$NON-NLS-1$
						"" + res.getWarningCount())); //$NON-NLS-1$
			}
			System.exit(RETURN_SUCCESS);
		} catch (SIException siEx) {
			// Recorded as an error and not rethrown, so control reaches the summary below and the
			// exit code becomes 1.
			res.addError(siEx.toString());
		}

		bConsoleOutput = origConsoleOutput;
		// Warnings are printed first, then errors. For example, 2 warnings and 0 errors logs
		// viuddCompleteWithWarnings with "2" and exits 0, while any error exits 1.
		if (res.getWarningCount() > 0) {
			log(msgHelper.getMessage("viuddValidateWarnings", //$NON-NLS-1$
					res.getWarningsAsString()));
		}
		if (res.getErrorCount() > 0) {
			log(msgHelper.getMessage("viuddValidateErrors", //$NON-NLS-1$
					res.getErrorsAsString()));
			log(msgHelper.getMessage("viuddCompleteWithErrors", //$NON-NLS-1$
					"" + res.getWarningCount(), "" + res.getErrorCount())); //$NON-NLS-1$ //$NON-NLS-2$
			System.exit(RETURN_VALIDATE_FAILED);
		}
		if (res.getWarningCount() == 0) {
			log(msgHelper.getMessage("viuddCompleteNoErrors")); //$NON-NLS-1$
		} else {
			log(msgHelper.getMessage("viuddCompleteWithWarnings", //$NON-NLS-1$
					"" + res.getWarningCount())); //$NON-NLS-1$
		}
		System.exit(RETURN_SUCCESS);
	}

	/**
	 * Log the parsing errors to console
	 */
	private static void logPossibleParseErrors() {
		// A null list means nothing was recorded. Each entry is printed as message, line and
		// column, for example "..., line: 12, column: 5".
		if (errorHandler.getValidationErrors() != null) {
			ArrayList parseErrors = errorHandler
					.getValidationErrors();
			for (int i = 0; i < parseErrors.size(); i++) {
				ValidationError parseError = (ValidationError) parseErrors
						.get(i);
				log(msgHelper.getMessage("viuddValidateErrors", //$NON-NLS-1$
						parseError.getMessage() + ", line: " //$NON-NLS-1$
								+ parseError.getLineNumber() + ", column: " //$NON-NLS-1$
								+ parseError.getColumnNumber()));
			}
		}
	}

	/**
	 * Log the parsing warnings to console
	 */
	private static void logPossiblePaseWarnings() {
		// Same walk as logPossibleParseErrors, but over the warning list and under the warnings
		// message key.
		if (errorHandler.getValidationWarnings() != null) {
			ArrayList warnings = errorHandler
					.getValidationWarnings();
			for (int i = 0; i < warnings.size(); i++) {
				ValidationError warning = (ValidationError) warnings.get(i);
				log(msgHelper.getMessage("viuddValidateWarnings", //$NON-NLS-1$
						warning.getMessage() + "line: " //$NON-NLS-1$
								+ warning.getLineNumber() + ", column:" //$NON-NLS-1$
								+ warning.getColumnNumber()));
			}
		}
	}

	/**
	 * Post Schema Validation for semantic check
	 * 
	 * @param rootObject The RootIU reference
	 * @param prop The validation properties
	 * @return The validation result
	 * @throws SIException
	 */
	public static ValidationResult postSchemaValidation(EObject rootObject,
			Properties prop) throws SIException {

		// Runs the structure, BRS, feature, target and checks validators in that order on the same
		// root with the same properties. Each result is merged into one ValidationResult, and a
		// later validator runs whatever an earlier one found.
		ValidationResult vresult = new ValidationResult();

		/**
		 * Structure Validation
		 */
		StructureValidator structureValidator = new StructureValidator(
				rootObject);
		// An SIException from any validator stops the rest from running and passes to the caller;
		// main records it as a single error.
		ValidationResult structure_vresult = structureValidator.execute(prop);
		vresult.addValidationResult(structure_vresult);

		/**
		 * BRS Validation
		 */
		BRSValidator brsValidator = new BRSValidator(rootObject);
		ValidationResult brs_vresult = brsValidator.execute(prop);
		vresult.addValidationResult(brs_vresult);

		/**
		 * Feature Validation
		 */
		FeatureValidator featureValidator = new FeatureValidator(rootObject);
		ValidationResult feature_vresult = featureValidator.execute(prop);
		vresult.addValidationResult(feature_vresult);

		/**
		 * Target Validation
		 */
		TargetValidator targetValidator = new TargetValidator(rootObject);
		ValidationResult target_vresult = targetValidator.execute(prop);
		vresult.addValidationResult(target_vresult);

		/**
		 * Checks Validation
		 */
		ChecksValidator checksValidator = new ChecksValidator(rootObject);
		ValidationResult checks_vresult = checksValidator.execute(prop);
		vresult.addValidationResult(checks_vresult);

		return vresult;
	}

	/**
	 * The instance is created on the first call. Its getters read the static errorHandler, so they
	 * reflect whichever parse ran last.
	 */
	public static ValidateIUDD getInstance() {

		if (singletonInstance == null) {
			singletonInstance = new ValidateIUDD();
		}

		return singletonInstance;
	}

	/**
	 * Validates the given XML file against the standard schemas for XML in AC.
	 */
	public static int validateXml(String[] args) throws SAXException, Exception {
		// setOptions must run before validateOptions, which turns schemaDir into the encoded form
		// that getDOMParser reads through getSchemaLocation.
		setOptions(args);
		validateOptions();
		DOMParser parser = getDOMParser();
		InputStream inputStream = null;
		if (MediaReaderUtil.isArchiveURI(xmlFileName)) {

			// For an input such as "jar:file:/a/b.jar!/x/IUMedia.xml", getPath yields
			// "file:/a/b.jar!/x/IUMedia.xml", which is parsed again to test for the file protocol.
			URL url = new URL(xmlFileName);
			xmlFileName = url.getPath();
			URL fileUrl = new URL(xmlFileName);
			if (fileUrl.getProtocol().equals("file")) {

				// Continuing the example: dropping the text up to the first ":" leaves
				// "/a/b.jar!/x/IUMedia.xml". The archive is "/a/b.jar", and the entry
				// "x/IUMedia.xml" starts after skipping both "!" and "/". Without a "!", substring
				// throws and main exits with code 5.
				xmlFileName = xmlFileName
						.substring(xmlFileName.indexOf(":") + 1);
				int indexOf = xmlFileName.indexOf("!");
				String jarFile = xmlFileName.substring(0, indexOf);
				String jarEntry = xmlFileName.substring(indexOf + 1 + 1);
				SIZipFile zipFile = SIZipFile.createZipFile(jarFile);
				SIZipEntry zipEntry = zipFile.getEntry(jarEntry);
				inputStream = zipFile.getInputStream(zipEntry);

			} else {
				// Archive URIs whose inner protocol is not file are read through a URL connection,
				// without zip handling.
				URLConnection urlConn = url.openConnection(); //not a jar file with "file:" protocol
				urlConn.connect();
				inputStream = urlConn.getInputStream();
			}

		} else {
			File xmlFile = new File(xmlFileName);
			if (!xmlFile.isFile()) {
				// validateOptions has already said that the file does not exist.
				return RETURN_XML_FILE_NOT_FOUND;
			}
			inputStream = new FileInputStream(xmlFile);
		}
		// When no stream was obtained, the not-found message is logged and code 2 is returned.
		if (inputStream != null) {
			log(msgHelper.getMessage("viuddValidating", xmlFileName)); //$NON-NLS-1$
			// Returns success even when the handler recorded schema errors; main checks
			// errorHandler afterwards to decide the exit code.
			parser.parse(new InputSource(inputStream));
			inputStream.close();
			logPossiblePaseWarnings();
			logPossibleParseErrors();
			return RETURN_SUCCESS;
		}
		log(msgHelper.getMessage("viuddXmlNotExist", xmlFileName)); //$NON-NLS-1$
		return RETURN_XML_FILE_NOT_FOUND;
	}

	public static void setBConsoleOutput(boolean flag) {
		bConsoleOutput = flag;
	}

	public ArrayList getValidationErrors() {
		return errorHandler.getValidationErrors();
	}

	public ArrayList getValidationWarnings() {
		return errorHandler.getValidationWarnings();
	}

	/**
	 * Get the input parameters. Note: the -s and -silent parameters can be
	 * given in any order. Other parameters will be treated as XML file name
	 * 
	 * @param args
	 */
	private static void setOptions(String[] args) {

		// Arguments may come in any order, and the last plain argument wins as the file name. A
		// trailing "-s" with no value after it is taken as the file name.
		for (int i = 0; i < args.length; i++) {
			if ("-silent".equalsIgnoreCase(args[i])) { //$NON-NLS-1$
				bConsoleOutput = false;
			} else if ("-s".equalsIgnoreCase(args[i]) && i < args.length - 1) { //$NON-NLS-1$
				i++;
				schemaDir = args[i];
			} else {
				xmlFileName = args[i];
			}
		}

		// The default is the "schema" folder under the common location from RegUtil. If any
		// exception occurs, the current directory "." is used and a message is logged.
		if (schemaDir == null) {
			// Schema directory not set yet

			try {
				ACUProperties.instance().getACUProperties();
				schemaDir = RegUtil.instance().getCommonLocation() + File.separator + "schema";
			} catch (Exception e) {
				log(msgHelper.getMessage("viuddInstallDirNotFound", //$NON-NLS-1$
						e.getMessage()));
				schemaDir = "."; //$NON-NLS-1$
			}
		}

	}

	/**
	 * Validate parameters
	 */
	private static void validateOptions() {
		// The usage exit happens only with console output on; in silent mode validation goes on
		// with a null file name.
		if (xmlFileName == null) {
			if (bConsoleOutput) {
				showUsage();
				System.exit(RETURN_INVALID_USAGE);
			}
		} else {
			File f = new File(xmlFileName);
			// Only a message is logged here; validateXml returns the not-found code.
			if (!f.exists() || !f.isFile()) {
				log(msgHelper.getMessage("viuddXmlNotExist", xmlFileName));
			}
		}

		if (schemaDir == null) {
			if (bConsoleOutput) {
				showUsage();
				System.exit(RETURN_INVALID_USAGE);
			}
		} else {
			// "%20" sequences become spaces first, then URLDecoder decodes any other escapes. For
			// example "C:/My%20Schemas" becomes "C:/My Schemas". A literal '+' in the name also
			// turns into a space.
			StringBuffer schemaDirB = new StringBuffer(schemaDir);
			int j = -1;

			while ((j = schemaDir.indexOf("%20")) > -1) { //$NON-NLS-1$
				schemaDirB = schemaDirB.replace(j, j + 3, " "); //$NON-NLS-1$
				schemaDir = schemaDirB.toString();
			}
			schemaDir = URLDecoder.decode(schemaDir);

			File dir = new File(schemaDir);
			// A missing schema directory ends the process with code 3 even in silent mode.
			if (!dir.exists() || !dir.isDirectory()) {
				log(msgHelper.getMessage("viuddSchemaDirNotFound", schemaDir)); //$NON-NLS-1$
				System.exit(RETURN_SCHEMA_NOT_FOUND);
			}
			// The path is made absolute, uses forward slashes and ends in "/", so
			// getSchemaLocation can append "level_a" and a file name straight onto it.
			schemaDir = dir.getAbsolutePath();
			schemaDir = schemaDir.replace('\\', '/');
			if (!schemaDir.endsWith("/")) { //$NON-NLS-1$
				schemaDir = schemaDir + "/"; //$NON-NLS-1$
			}

			// URL-encode each path segment, leaving the '/' and ':'
			// separators unencoded
			StringTokenizer st = new StringTokenizer(schemaDir, "/:", true); //$NON-NLS-1$
			StringBuffer encodedDir = new StringBuffer();
			while (st.hasMoreTokens()) {
				String tok = st.nextToken();
				if (tok.equals("/") || tok.equals(":")) { //$NON-NLS-1$ //$NON-NLS-2$
					encodedDir.append(tok);
				} else {
					encodedDir.append(URLEncoder.encode(tok));
				}
			}

			// URLEncoder encodes spaces as '+'; turn them into "%20"
			for (int i = 0; i < encodedDir.length(); i++) {
				// Each '+' here came from a space, because URLEncoder writes a literal '+' as
				// "%2B". After a replacement the loop moves on over the inserted '%'.
				if (encodedDir.charAt(i) == '+') {
					encodedDir.replace(i, i + 1, "%20"); //$NON-NLS-1$
				}
			}

			// For example "C:/My Schemas/" splits into "C", ":", "/", "My Schemas", "/" and ends
			// as "C:/My%20Schemas/".
			schemaDir = encodedDir.toString();
		}
	}

	private static void showUsage() {
		log(msgHelper.getMessage("viuddUsage")); //$NON-NLS-1$
	}

	private static void log(String s) {
		if (bConsoleOutput) {
			System.out.println(s);
		}
	}

	/**
	 * Turns on both DTD and XML Schema validation and points the namespaces at local schema files,
	 * so the parse fails or reports problems against those files.
	 */
	private static DOMParser getDOMParser() throws Exception {
		DOMParser parser = new DOMParser();

		// set parser to validate against DTD
		parser.setFeature(APACHE_DTD_VALIDATE_FEATURE, true);

		// Apache specific validation feature
		parser.setFeature(APACHE_SCHEMA_VALIDATE_FEATURE, true);

		// Set the schemas to validate against
		parser.setProperty(
				"http://apache.org/xml/properties/schema/external-schemaLocation", //$NON-NLS-1$
				getSchemaLocation());

		// set a custom ErrorHandler using constructor
		errorHandler = new MyErrorHandler();

		// Problems are delivered to the new handler instead of the previous one, which clears any
		// results left from an earlier parse.
		parser.setErrorHandler(errorHandler);
		return parser;
	}

	/**
	 * Builds whitespace-separated pairs of namespace and location, one pair per line, for the five
	 * standard schemas under schemaDir plus the "level_a" folder.
	 */
	private static String getSchemaLocation() {
		if (schemaDir == null) {
			schemaDir = ""; //$NON-NLS-1$
		}
		schemaDir.trim();
		String prefix = "http://www.ibm.com/namespaces/autonomic/solutioninstall"; //$NON-NLS-1$

		String s1 = prefix + "/IUDD " + schemaDir + getSchemaVersion() + "iudd.xsd \n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		s1 = s1 + prefix + "/OsActions " + schemaDir + getSchemaVersion() + "osActions.xsd \n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		s1 = s1 + prefix + "/OsSignatures " + schemaDir + getSchemaVersion() + "osSignatures.xsd \n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		s1 = s1 + prefix + "/action " + schemaDir + getSchemaVersion() + "action.xsd \n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		s1 = s1 + prefix + "/MEDIA " + schemaDir + getSchemaVersion() + "media.xsd"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Additional schema locations from the system properties
		int i = 1;
		// Reads validate.schemaLocation1, 2 and so on, stopping at the first missing one. If 1 and
		// 2 are set and 3 is not, a value for 4 is never read.
		for (String sLoc = System.getProperty("validate.schemaLocation" + i); sLoc != null; sLoc = System //$NON-NLS-1$
				.getProperty("validate.schemaLocation" + i)) { //$NON-NLS-1$
			s1 = s1 + "\n" + sLoc; //$NON-NLS-1$
			i++;
		}

		return s1;
	}

	private static String getSchemaVersion() {
		// Uses the platform file separator, so on Windows the location mixes "/" from schemaDir
		// with a backslash before the file name.
		return "level_a" + File.separator; //$NON-NLS-1$
	}
}
