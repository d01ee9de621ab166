package com.ibm.ac.si.collector;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * This class loads the signature set and constructs an image that
 * can be used to match signatures against collection data.
 */
public class SignatureMatcher {
	static final String COPYRIGHT_NOTICE = "(C)Copyright Example Company 2003, 2005";

	private static final String CLASSNAME = "SignatureMatcher";
	private static LogUtil logger = LogUtil
			.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);
	// hash map of products
	// The key is a ProductKey built from the product name and version and the
	// objects are ProductSignatures
	private HashMap products;
	// the hashProducts map contains pointers of product signatures that
	// map to md5 hash values
	private HashMap hashProducts;
	// hash map of the signature names, map the short name to the English
	private HashMap hashSigName;
	// name of the signature file
	private static final String SIGNATURE_FILE = "SWSIGS.INI";
	// name of the cross reference mapping short name to English
	private static final String SIGNATURE_XREF = "SWSIGS.XR";
	// name of the data directory
	private static final String DATA = "dat";
	// name of the signature files
	private static final String IUDD_FILE = "iudd.xml";
	/**
	 * constructor
	 */
	public SignatureMatcher() {
		products = new HashMap();
		hashProducts = new HashMap();
		hashSigName = new HashMap();
	}
	/**
	 * Loads the cross reference file and the signature file.
	 * 
	 * @throws MatchFileException
	 */
	public void loadSignatures() throws MatchFileException {
		String sigs = null;
		InputStream in = null;
		String iDir = null;
		String METHOD = "loadSignatures";
		logger.traceEntry(CLASSNAME, METHOD);
		
		// The install directory falls back to a fixed default when the acu.installLocation
		// property is not set.
		if( (iDir = ACUProperties.instance().getACUProperties().getProperty("acu.installLocation")) == null)
			iDir = "c:\\program files\\ibm\\common\\acu";
		
		// The cross reference is loaded before the signature file so that fileMatch can translate
		// short names through hashSigName.
		try {
			
			// load cross reference file
			if ((sigs = ACUProperties.instance().getACUProperties()
					.getProperty("acu.collector.signatures.legacy.xref")) != null) {
				in = new FileInputStream(iDir + File.separator + DATA
						+ File.separator + "sigs" + File.separator + sigs);
				loadXRef(in);
				in.close();
			}
		} catch (FileNotFoundException e) {
			logger.traceException(CLASSNAME, METHOD, e);

		} catch (IOException e) {
			logger.traceException(CLASSNAME, METHOD, e);
			throw new MatchFileException(this, METHOD, e,
					"OstpMatchFileError2");
		}
		try {
			// load the signature file
			if ((sigs = ACUProperties.instance().getACUProperties()
					.getProperty("acu.collector.signatures.legacy")) != null) {
				in = new FileInputStream(iDir + File.separator + DATA
						+ File.separator + "sigs" + File.separator + sigs);
				fileMatch(in);
				in.close();
			}
		} catch (FileNotFoundException e) {
			logger.traceException(CLASSNAME, METHOD, e);

		} catch (IOException e) {
			logger.traceException(CLASSNAME, METHOD, e);
			throw new MatchFileException(this, METHOD, e,
					"OstpMatchFileError2");
		} catch (FileHashKeyAlreadySetException fe) {
			logger.traceException(CLASSNAME, METHOD, fe);
			throw new MatchFileException(this, METHOD, fe,
					"OstpFileHashKeyAlreadySet");
		}
		logger.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * returns a string containing all of the keys stored in the hashProducts
	 * hashmap, one per line
	 * 
	 * @return the keys separated by new lines
	 */
	public String getProductHashKeys() {
		Iterator it = null;
		StringBuffer buf = new StringBuffer();

		it = hashProducts.keySet().iterator();
		while (it.hasNext()) {
			// Each key is an md5 hex string built by md5Hash from a signature file name and size.
			buf.append((String) it.next() + "\n");
		}
		return buf.toString();
	}

	/**
	 * matches file collection results against the signature image and writes
	 * the matched products to the given writer.
	 * 
	 * @param fcResults
	 * @param out
	 * @throws FileHashNotFoundException
	 * @throws DuplicateFileHashFoundException
	 * @throws IOException
	 */
	public void matchFileCollectionResults(List fcResults, PrintWriter out)
			throws FileHashNotFoundException,
			DuplicateFileHashFoundException, IOException {

		String METHOD = "matchFileCollectionResults";
		logger.traceEntry(CLASSNAME, METHOD, fcResults);
		FileCollectorResults fcr = null;
		
		// Every result is applied to the shared products map, so instances from all entries are
		// combined before writing.
		for (int i = 0; i < fcResults.size(); i++) {
			fcr = (FileCollectorResults) fcResults.get(i);
			// Populate signatures for the hashes that matched, accumulating all of the file names for a given signature
			populateInstances(fcr);

			// analyze the instances.
			analyzeInstances();
		}

		// Only products that got at least one instance are written.
		writeStream(out);

		logger.traceExit(CLASSNAME, METHOD);

	}

	private void writeStream(PrintWriter out) {
		Iterator it = null;
		ProductSignatures ips = null;

		it = products.values().iterator();
		while (it.hasNext()) {
			ips = (ProductSignatures) it.next();
			if (ips.hasInstances()) {
				out.print(ips.getInstanceInfo());
			}
		}

	}

	/**
	 * populate the instances keys of the products objects
	 * 
	 * @param fcr
	 * @throws FileHashNotFoundException
	 * @throws DuplicateFileHashFoundException
	 * @throws IOException
	 */
	private void populateInstances(FileCollectorResults fcr) throws FileHashNotFoundException,
	DuplicateFileHashFoundException, IOException {

		String METHOD = "populateInstances";
		logger.traceEntry(CLASSNAME, METHOD, fcr);
		String hash = null;
		String ref = null;
		ProductSignatures pd = null;

		hash = fcr.getHash();
		ref = fcr.getReferent();

		// A hash with no signature is skipped rather than reported.
		pd = getHashProducts(hash);
		if (pd == null)
			return;

		pd.addInstance(ref);

		logger.traceExit(CLASSNAME, METHOD, ((pd == null) ? "null"
				: pd.toString()));
	}

	/**
	 * analyze the instances of the product definitions to identify all of the
	 * installed versions of the products.
	 */
	private void analyzeInstances() {

	}

	/**
	 * method to generate a md5 hash based on a fileName and file size. The
	 * normalized file name and the file size, each followed by a null
	 * character, are UTF-8 encoded and md5 hashed; the digest is returned as a
	 * lowercase hex string.
	 * 
	 * @param fileName
	 * @param fileSize
	 * @return the hex encoded hash, or null if it could not be computed
	 */
	private String md5Hash(String fileName, String fileSize) {

		String outputString = null;
		StringBuffer hashName = null;
		String METHOD = "md5Hash";
		hashName = new StringBuffer(Utilities.instance()
				.getNormalizedFileName(fileName));
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { fileName, fileSize });
		// The null characters separate name and size, so "ab"+"12" and "a"+"b12" give different
		// hashes.
		hashName.append((char) 0);
		hashName.append(fileSize);
		hashName.append((char) 0);
		try {
			byte[] buffer = hashName.toString().getBytes("UTF8");
			MessageDigest algorithm = MessageDigest.getInstance("MD5");
			algorithm.reset();
			algorithm.update(buffer);

			byte[] digest = algorithm.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < digest.length; i++)
				hexString.append(Integer
						.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
			outputString = hexString.toString();
		} catch (UnsupportedEncodingException e) {
			logger.traceException(CLASSNAME, METHOD, e);
		} catch (NoSuchAlgorithmException e) {
			logger.traceException(CLASSNAME, METHOD, e);
		}

		logger.traceExit(CLASSNAME, METHOD, outputString);

		return outputString;
	}

	/**
	 * method to load the cross reference file
	 * 
	 * @param in
	 * @throws IOException
	 */
	private void loadXRef(InputStream in) throws IOException {
		BufferedInputStream bis = new BufferedInputStream(in);
		StringTokenizer toker = null;
		String line = null;
		String sName = null;
		String vName = null;

		while ((line = readLine(bis)) != null) {

			// Lines are expected as shortName,englishName, and a line with one field throws
			// NoSuchElementException on the second token.
			toker = new StringTokenizer(line.toString(), ",");

			// Empty lines yield no tokens and are skipped.
			if (toker.hasMoreTokens() == false)
				continue;

			sName = toker.nextToken();
			vName = toker.nextToken();

			hashSigName.put(sName, vName);
		}

	}

	/**
	 * utility method to read a line from the file
	 * 
	 * @param bis
	 * @return the line, or null at the end of the stream
	 * @throws IOException
	 */
	private String readLine(BufferedInputStream bis) throws IOException {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		String res = null;
		boolean marked = false;

		i = bis.read();
		// Character codes 13 and 10 are carriage return and line feed, which end a line.
		while (i != -1 && i != 13 && i != 10) {
			sb.append((char) i);
			i = bis.read();
		}

		// Consecutive CR and LF characters are consumed, so blank lines between entries are
		// swallowed here.
		while ((i == 13 || i == 10)) {
			if (i == -1)
				break;
			// The mark lets reset step back over the one byte read past the line ending.
			bis.mark(1);
			marked = true;
			i = bis.read();
		}

		// step back to the first character of the next line
		if (marked)
			bis.reset();

		// An empty line returns "" and end of stream returns null, so callers can tell them apart.
		if (sb.length() > 0)
			res = sb.toString();
		else if (sb.length() == 0 && i != -1)
			res = "";

		return res;
	}

	/**
	 * method to load the signature file
	 * 
	 * @param in
	 * @throws FileHashKeyAlreadySetException
	 * @throws IOException
	 */
	private void fileMatch(InputStream in)
			throws FileHashKeyAlreadySetException, IOException {

		BufferedInputStream bis = new BufferedInputStream(in);
		StringTokenizer toker = null;
		StringTokenizer st = null;
		long count = 0;
		String line = null;
		String fileName = null;
		String size = null;
		String name = null;
		String pName = null;
		String hash = null;
		String[] tk;
		int i = 0;

		while ((line = readLine(bis)) != null) {

			// Separators are returned as tokens, so each field is followed by a skipped separator
			// token, and an empty field between two commas would shift the field order.
			toker = new StringTokenizer(line.toString(), ",", true);

			if (toker.hasMoreTokens() == false)
				continue;

			String op = toker.nextToken();

			// Lines whose first field is <A> or <V> carry no file signature and are skipped.
			if (op.equals("<A>") || op.equals("<V>"))
				continue;

			// separator
			toker.nextToken();

			// file name
			fileName = toker.nextToken().trim();

			// separator
			toker.nextToken();

			// get the size
			size = toker.nextToken().trim();

			// calculate the MD5 hash
			hash = md5Hash(fileName, size);

			// separator
			toker.nextToken();

			// get the short name
			name = toker.nextToken();

			// convert the name to English
			pName = (String) hashSigName.get(name);
			if (pName != null)
				name = pName;
			name = name.trim();

			// separator
			toker.nextToken();

			// get the version number
			String ver = toker.nextToken().trim();

			// The version is split into at most four parts, missing parts staying "0", so "5.1"
			// becomes 5, 1, 0, 0.
			st = new StringTokenizer(ver, ".");

			tk = new String[] { "0", "0", "0", "0" };
			i = 0;
			while (st.hasMoreTokens() && i < tk.length) {
				tk[i] = st.nextToken();
				i++;
			}

			setProduct(name, fileName, hash, tk[0], tk[1], tk[2], tk[3]);
			count++;

		}
	}

	/**
	 * method that builds the objects to support the matching process.
	 * Creates the product if it does not exist yet, otherwise adds the file
	 * name to it, and maps the hash to the product.
	 * 
	 * @param name
	 * @param fileName
	 * @param hash
	 * @param ver
	 * @param rel
	 * @param mod
	 * @param lev
	 * @throws FileHashKeyAlreadySetException
	 */
	private void setProduct(String name, String fileName, String hash,
			String ver, String rel, String mod, String lev)
	throws FileHashKeyAlreadySetException {
		ProductSignatures prod = null;
		ProductKey pk = null;

		// Products are keyed by name plus the full four part version, so two versions of one
		// product are separate entries.
		pk = new ProductKey(name, ver + "." + rel + "." + mod + "." + lev);

		if ((prod = (ProductSignatures) products.get(pk)) == null) {
			prod = new ProductSignatures(name, fileName, ver, rel, mod, lev);
			products.put(pk, prod);
		} else {
			prod.addFileName(fileName);
		}

		setHashProducts(hash, prod);
	}

	/**
	 * method used to return a product signatures reference
	 * 
	 * @return the product signatures mapped to the hash, or null
	 */
	private ProductSignatures getHashProducts(String hash) {
		return (ProductSignatures) hashProducts.get(hash);
	}

	/**
	 * 
	 * @param hash
	 * @param fs
	 * @throws FileHashKeyAlreadySetException
	 */
	private void setHashProducts(String hash, ProductSignatures fs)
	throws FileHashKeyAlreadySetException {
		ProductSignatures pTest = null;
		String METHOD = "setHashProducts";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { hash, fs });

		pTest = getHashProducts(hash);
		// the hash is already mapped to a different product
		if (pTest != null && pTest != fs) {
			// this is not a code error but a data error
			// log it and move on
			logger.trace3(CLASSNAME, METHOD,
					"set=" + pTest + ", proposed=" + fs);
		}

		else if (pTest == null) {
			hashProducts.put(hash, fs);
		}

		logger.traceExit(CLASSNAME, METHOD);
	}
}
