package com.ibm.ac.si.collector;

import com.ibm.ac.si.os.CommonHelper;
import com.ibm.ac.si.util.LogUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * JavaCollector is an ICollector that is really a proxy to
 * delegate to a "real" ICollector class.
 *
 * the actual work done by this class:
 * <li>Parameter validation
 * <li>File creation
 * <li>ICollector loading
 * <li>Filter parsing
 *
 * Sample of how a JavaCollector element may appear in a collector definition.
 *
 *
 *<pre>
 *&lt;JavaCollector&gt;
 *<tab qty = 1>&lt;stdout&gt;${Property.WCT.collector.stdout}&lt;/stdout&gt;
 * <tab qty = 1>&lt;stderr&gt;${Property.WCT.collector.stderr}&lt;/stderr&gt;
 * <tab qty = 1>&lt;ICollector&gt;foo.ICollectoFacade&lt;/ICollector&gt;
 * <tab qty = 1>&lt;FilterList&gt;${UAC.FilterList}&lt;/FilterList&gt;
 *&lt;/JavaCollector&gt;
 *</pre>
 *
 */
public class JavaCollector implements ICollector, ICollectorJavaCustomAction {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";

	/*
	 * Logging
	 */
	protected static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	private static final String CLASSNAME = "JavaCollector";

	/* The ICollectorJavaCustomAction interface contract
	 * requires four operations: setStdout, setStderr, setICollector
	 * and setFilterList.
	 */

	/** Accept the file location where object should write all real
	 * "direct" output.
	 */
	public void setStdout(String filePath) {
		this.stdout = filePath;
	}

	/** Accept the file location for "error" output. It is only
	 * validated here, not opened.
	 */
	public void setStderr(String filePath) {
		this.stderr = filePath;
	}

	/** 
	 * A filter is typically supplied in the collector definition document
	 * by obtaining it from a property.  initialize() parses it
	 * into a list of strings, keeping the hosted ICollector unaware
	 * of the XML form.
	 */
	public void setFilterList(String filterList) {
		this.filterList = filterList;
	}

	/** The name of the class to delegate processing to, if that
	 * class implements ICollector.
	 */
	public void setICollector(String className) {
		this.className = className;
	}

	/*
	 * Initialize, then collect into the stdout file.
	 */
	public void execute() throws Exception {
		final String METHOD = "execute()";
		log.traceEntry(CLASSNAME, METHOD);

		initialize();
		
		this.collect(this.list, this.stdoutStream);
		// The results file is complete only once the writer is closed.
		this.stdoutStream.close();

		log.traceExit(CLASSNAME, METHOD);
	}

	/** 
	 * Load the contract ICollector and call its initialize method.
	 * @throws CollectionFailedException passes through parent exception
	 */
	public void initialize() throws CollectionFailedException {
		final String METHOD = "initialize()";

		log.traceEntry(CLASSNAME, METHOD);

		// sanity check first.
		File ftest = null;
		// This array is built before the null check, but the null check runs first, so new File
		// never receives null.
		String[] files = new String[] { stdout, stderr };

		if ((this.stdout == null) || (this.stderr == null) || (this.className == null)) {
			throw new CollectionFailedException(this, METHOD, "", "JavaCollectorMissingParms");
		} else for (int i = 0; i < files.length; i++) {
			ftest = new File(files[i]);
			// Each path must not be a directory and must have an existing parent directory; the
			// file itself may be absent.
			if (ftest.isDirectory() || !ftest.getAbsoluteFile().getParentFile().isDirectory()) {
				throw new CollectionFailedException(
					this,
					METHOD,
					"",
					"NotAFile",
					new String[] { ftest.getAbsolutePath() });
			}
		} // for

		// proceed with this custom action
		try {
			// An empty or missing acu.code.page falls back to the platform default encoding. An
			// unknown name throws UnsupportedEncodingException, which is reported as
			// FileOpenError.
			String cp = System.getProperty("acu.code.page");
			BufferedWriter out = null;
			// open the output file
			if (cp != null && !"".equals(cp)) 
				out = new BufferedWriter(
					new OutputStreamWriter(
						new FileOutputStream(this.stdout),cp));
			else out = new BufferedWriter(
				new OutputStreamWriter(
					new FileOutputStream(this.stdout)));
				
			// Autoflush is on, but a PrintWriter only autoflushes on println, printf and format;
			// plain writes stay buffered until a flush.
			this.stdoutStream = new PrintWriter(out, true);
		} catch (IOException e) {
			throw new CollectionFailedException(this, METHOD, e, "FileOpenError");
		}

		// parse the filterList into a list.
		this.list = parseFilterList();

		// now create & call ICollector
		Class c = null;
		ICollector iCollector = null;
		Object inst = null;
		try {

			c = Class.forName(this.className);
			// The class needs an accessible no-argument constructor; every loading failure is
			// reported under the same NotAnICollector key.
			inst = c.newInstance();
			if (inst instanceof ICollector)
				iCollector = (ICollector) inst;
			else throw new CollectionFailedException(
				this,
				METHOD,
				"",
				"NotAnICollector",
				new String[] { this.className });
		} catch (LinkageError e) {
			throw new CollectionFailedException(
				this,
				METHOD,
				e,
				"NotAnICollector",
				new String[] { this.className });
		} catch (ClassNotFoundException e) {
			throw new CollectionFailedException(
				this,
				METHOD,
				e,
				"NotAnICollector",
				new String[] { this.className });
		} catch (IllegalAccessException e) {
			throw new CollectionFailedException(
				this,
				METHOD,
				e,
				"NotAnICollector",
				new String[] { this.className });
		} catch (InstantiationException e) {
			throw new CollectionFailedException(
				this,
				METHOD,
				e,
				"NotAnICollector",
				new String[] { this.className });
		} catch (SecurityException e) {
			throw new CollectionFailedException(
				this,
				METHOD,
				e,
				"NotAnICollector",
				new String[] { this.className });
		} // catch

		this.iCollector = iCollector;
		// The delegate is stored before its own initialize(), so it is already set even if that
		// call throws.
		this.iCollector.initialize();
		log.traceExit(CLASSNAME, METHOD, new Object[] { this.stdout, this.stderr, this.className });

	}

	/**
	 * Simple one-liner delegate method to satisfy contract.
	 */
	public void collect(List typeList, PrintWriter output) throws CollectionFailedException {
		// Must follow initialize(); otherwise iCollector is null.
		this.iCollector.collect(typeList, output);
	}

	// simple filter in the form of a list of the text of each
	// FilterItem element in the incoming string; null if there is
	// no filter string or no FilterItem.
	private List parseFilterList() throws CollectionFailedException {
		final String METHOD = "parseFilterList()";

		log.traceEntry(CLASSNAME, METHOD);

		final String FILTER_ITEM = "FilterItem";
		List result = null;

		if (this.filterList == null) {
			return result;
		}

		try {
			// getBytes() uses the platform default charset, which must agree with any encoding the
			// XML declares.
			ByteArrayInputStream listingsFile = new ByteArrayInputStream(this.filterList.getBytes());

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// no external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder parser = dbf.newDocumentBuilder();
			InputSource in = new InputSource(listingsFile);
			Document doc = parser.parse(in);

			NodeList nl = doc.getElementsByTagName(FILTER_ITEM);

			// No FilterItem elements gives null, not an empty list, so the delegate must handle a
			// null list.
			if (nl.getLength() < 1) {
				return result;
			}

			result = new ArrayList();

			for (int i = 0; i < nl.getLength(); i++) {
				Node node = nl.item(i);
				result.add(CommonHelper.getTextFromNode(node));
			} // for

		} catch (Exception e) {
			throw new CollectionFailedException(this, METHOD, e, "FilterListError");
		}

		log.traceExit(CLASSNAME, METHOD, result);

		return result;
	} // parseFilterList

	/*
	 * Data items
	 */

	private String stdout;
	private String stderr;
	private String className;
	private PrintWriter stdoutStream;
	private PrintWriter stderrStream;

	private ICollector iCollector;

	/* the raw incoming filter string, from which
	   the filter list is generated.
	 */
	private String filterList;
	private List list;
}
