package com.ibm.ac.si.collector;

import com.ibm.ac.si.tpif.Version;
import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.LogUtil;
import com.ibm.ac.si.util.Utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that fills the shared products and hashProducts maps passed in by the caller from
 * identity/signature XML. Only signatures for platforms mapped to this OS, or with no platform at
 * all, are recorded.
 */
public class IdentitySignatureHandler extends DefaultHandler
{

	/*
	 * Logging
	 */
	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor 2003, 2005";
	private static final String CLASSNAME = "IdentitySignatureHandler";
	private static LogUtil logger = LogUtil.getDefaultInstance(LogUtil.OS_TOUCHPPOINT_LOGGER_ID);

	/*
	 * Constants
	 */
	private static final String IDENTITY = "identity";
	private static final String NAME = "name";
	private static final String VERSION = "version";
	private static final String VER = "ver";
	private static final String REL = "rel";
	private static final String MOD = "mod";
	private static final String LEV = "lev";
	private static final String SIGNATURE = "signature";
	private static final String PLATFORM = "platform";
	private static final String KEY_SIGNATURE = "keySignature";
	private static final String FILE_NAME = "fileName";
	private static final String FILE_SIZE = "fileSize";
	private static final String RELATIVE_PATH = "relativePath";
	private static final String CHECK_SUM = "checksum";
	private static final String CS_TYPE = "type";
	private static final String FALSE = "false";
	private static final String TRUE = "true";

	/*
	 * Data items
	 */
	private HashMap supportedPlatforms = new HashMap();
	private static final String DEFAULT_PLATFORM_XREF = "pfxref";
	private String name = null;
	private Version ver = new Version("0.0.0.0");
	private String platform = null;
	private String keySignature = null;
	private String fileName = null;
	private String fileSize = null;
	private String relativePath = null;
	private String checkSum = null;
	private String csType = null;

	private String sel = null; // used for selecting which element to use
	private StringBuffer text = new StringBuffer(); // text of the selected element so far

	private boolean identityElement = false;
	private boolean signatureElement = false;
	// map of ProductSignatures
	private HashMap products = new HashMap();
	private HashMap hashProducts = new HashMap();

	public IdentitySignatureHandler(HashMap products, HashMap hashProducts) throws InstallLocationMissingException, CollectionFailedException
	{
		this.products = products;
		this.hashProducts = hashProducts;
		initPlatform();
	}

	private void initPlatform() throws InstallLocationMissingException, CollectionFailedException
	{
		String iDir = null;
		String thisPlatform = null;
		String xref = null;
		int i = 0;
		String iuddPlatform = null;
		LineNumberReader in = null;
		String line = null;
		StringTokenizer st = null;
		final String METHOD = "initPlatform";

		// The os.name value must match a column in the xref file exactly, case included, for a
		// platform to be supported.
		thisPlatform = System.getProperty("os.name");

		logger.traceEntry(CLASSNAME, METHOD);

		// Without an install location the xref file cannot be found, so construction fails
		// outright.
		if ((iDir = ACUProperties.instance().getACUProperties().getProperty("acu.installLocation")) == null)
			throw new InstallLocationMissingException(this, METHOD, "InstallLocationMissingException", "OstpInstallLocationMissing");

		// read in .../sigs/pfxref - xref iudd platform values to os values

		if ((xref = ACUProperties.instance().getACUProperties().getProperty("acu.collector.signatures.platform.xref")) == null)
			xref = DEFAULT_PLATFORM_XREF;

		// Each xref line is "iuddPlatform,osName,...". A line that matches this OS anywhere,
		// including the first column, maps its first column to itself.
		try
		{
			in = new LineNumberReader(new FileReader(iDir + File.separator + "dat" + File.separator + "sigs" + File.separator + xref));

			line = in.readLine();
			while (line != null)
			{
				i = line.indexOf(",");
				// A line with no comma gives indexOf -1, and substring then throws
				// StringIndexOutOfBoundsException, which the IndexOutOfBoundsException catch
				// below reports as a collection failure.
				iuddPlatform = line.substring(0, i);

				st = new StringTokenizer(line, ",");
				while (st.hasMoreTokens())
				{
					if (st.nextToken().equals(thisPlatform))
					{
						supportedPlatforms.put(iuddPlatform, iuddPlatform);

					}//if
				}//while

				line = in.readLine();
			}//while

			logger.trace3(CLASSNAME, METHOD, supportedPlatforms.toString());

		} catch (FileNotFoundException e)
		{
			// A missing xref file is tolerated and leaves supportedPlatforms empty, so only
			// signatures without a platform attribute are accepted.
			logger.traceException(CLASSNAME, METHOD, e);

		} catch (IOException e)
		{
			throw new CollectionFailedException(this, "getPlatform", e, "OstpColletionFailed4");

		} catch (IndexOutOfBoundsException e)
		{
			throw new CollectionFailedException(this, "getPlatform", e, "OstpColletionFailed5");
		} finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				} catch (IOException e)
				{
					logger.traceException(CLASSNAME, METHOD, e);
				}
			}
		}

		logger.traceExit(CLASSNAME, METHOD);

	}//initPlatform

	public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
	{
		// Local names hide the field ver; the parsed Version is assigned to this.ver.
		String ver = null;
		String mod = null;
		String rel = null;
		String lev = null;
		text.setLength(0);
		// reset the name of the element to select
		if (localName.equals(IDENTITY))
			identityElement = true;
		else if (localName.equals(SIGNATURE))
		{
			signatureElement = true;
			platform = atts.getValue(PLATFORM);
			keySignature = atts.getValue(KEY_SIGNATURE);
		} else if (localName.equals(NAME) && identityElement)
			sel = NAME;
		else if (localName.equals(VERSION) && identityElement)
		{
			// get the attributes of version, use them to create a version
			// object and store it

			ver = atts.getValue(VER);
			// A missing or empty version part becomes "0". For example, ver="6" rel="1" alone
			// gives 6.1.0.0.
			if (ver == null || ver.equals(""))
				ver = "0";
			mod = atts.getValue(MOD);
			if (mod == null || mod.equals(""))
				mod = "0";
			rel = atts.getValue(REL);
			if (rel == null || rel.equals(""))
				rel = "0";
			lev = atts.getValue(LEV);
			if (lev == null || lev.equals(""))
				lev = "0";

			this.ver = new Version(ver, rel, mod, lev);

		} else if (localName.equals(FILE_NAME) && signatureElement)
			sel = FILE_NAME;
		else if (localName.equals(FILE_SIZE) && signatureElement)
			sel = FILE_SIZE;
		else if (localName.equals(RELATIVE_PATH) && signatureElement)
			sel = RELATIVE_PATH;
		else if (localName.equals(CHECK_SUM) && signatureElement)
		{
			sel = CHECK_SUM;
			csType = (atts.getValue(CS_TYPE));
		} else
			sel = null;
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException
	{
		FileSet fs = null;
		ProductSignatures prod = null;

		try
		{
			if ((sel != null) && localName.equals(sel))
			{
				storeText();
				sel = null;
			}
			if (localName.equals(IDENTITY))
				identityElement = false;
			else if (localName.equals(SIGNATURE))
			{
				// The name and version are not reset here, so a later signature inside the same
				// identity reuses them.
				signatureElement = false;
				// filter platform values
				if (((platform != null) && (supportedPlatforms.get(platform) != null)) || (platform == null))
				{

					// set the discovered product entry, get back a productSignatures
					// set reference
					prod = this.setProduct(name, fileName, checkSum, ver.getVersion(), ver.getRelease(), ver.getModification(), ver.getLevel());

					// set the data on the object
					fs = prod.getFileSet(fileName);
					fs.setRelativePath(relativePath);
					fs.setSize(fileSize);
					fs.setCheckSum(checkSum);
					fs.setCsType(csType);
					// A keySignature value other than exactly "true" or "false" leaves the
					// FileSet's existing setting unchanged.
					if (FALSE.equals(keySignature))
						fs.setKeySignature(false);
					else if (TRUE.equals(keySignature))
						fs.setKeySignature(true);

					// clear the file elements in sync with </signature> tag
					fileName = null;
					fileSize = null;
					relativePath = null;
					checkSum = null;
					csType = null;
				}//if filter platform values
			}

		} catch (FileHashKeyAlreadySetException e)
		{
			throw new SAXException(e.getMessage());
		}
	}

	public void characters(char[] ch, int start, int length) throws SAXException
	{
		// SAX may deliver one text node in several chunks; they are collected and the whole
		// text is stored when the element ends.
		if (sel != null)
			text.append(ch, start, length);
	}

	private void storeText()
	{
		final String METHOD = "characters";
		logger.traceEntry(CLASSNAME, METHOD);

		// Whitespace-only text is ignored.
		String val = text.toString().trim();
		text.setLength(0);

		if (sel == null || val.length() == 0)
			return;
		else
		{
			// before setting any data - filter this string as an expandableString
			val = Utilities.instance().expandProperties(val);
			logger.trace3(CLASSNAME, METHOD, val);
			if (sel.equals(NAME))
				name = val;
			else if (sel.equals(FILE_NAME))
				fileName = val;
			else if (sel.equals(FILE_SIZE))
				fileSize = val;
			else if (sel.equals(RELATIVE_PATH))
				relativePath = val;
			else if (sel.equals(CHECK_SUM))
				checkSum = val;
			logger.traceExit(CLASSNAME, METHOD);
		}//if
	}

	/*
	 * Fetch the product entry for name and version, creating it if needed,
	 * and register it under the given hash.
	 */
	private ProductSignatures setProduct(String name, String fileName, String hash, String ver, String rel, String mod, String lev) throws FileHashKeyAlreadySetException
	{
		final String METHOD = "setProduct";
		logger.traceEntry(CLASSNAME, METHOD, new Object[] { "\r\nName=" + name + "\r\n" + "fileName=" + fileName + "\r\n" + "hash=" + hash + "\r\n" + "ver=" + ver + "\r\n" + "rel=" + rel + "\r\n" + "mod=" + mod + "\r\n" + "lev=" + lev });
		ProductSignatures prod = null;
		// look up what is registered for it - either fetch or create

		ProductKey pk = new ProductKey(name, ver + "." + rel + "." + mod + "." + lev);

		// Products are keyed by name plus the dotted version "v.r.m.l"; a repeat signature for the
		// same product only adds its file name.
		if ((prod = (ProductSignatures) products.get(pk)) == null)
		{
			prod = new ProductSignatures(name, fileName, ver, rel, mod, lev);
			products.put(pk, prod);
		} else
		{
			prod.addFileName(fileName);
		}

		setHashProducts(hash, prod);

		logger.traceExit(CLASSNAME, METHOD, prod);
		return prod;
	}

	/**
	 * Map the hash to the product; a hash already mapped to another
	 * product is an error.
	 */
	private void setHashProducts(String hash, ProductSignatures p) throws FileHashKeyAlreadySetException
	{
		ProductSignatures pTest = null;

		pTest = getHashProducts(hash);

		// Re-mapping a hash to the same product is a no-op; mapping it to a different product
		// throws. A null hash is a legal HashMap key, so every checksum-less file shares one
		// entry.
		if (pTest != null && pTest != p)
			throw new FileHashKeyAlreadySetException(this, "setHashProducts", "set=" + pTest + ", proposed=" + p, "OstpFileHashKeyAlreadySet");
		else if (pTest == null)
			hashProducts.put(hash, p);
	}

	private ProductSignatures getHashProducts(String hash)
	{
		return (ProductSignatures) hashProducts.get(hash);
	}

	public String toString()
	{
		Iterator it = null;
		StringBuffer buf = new StringBuffer();
		it = products.values().iterator();
		while (it.hasNext())
		{
			buf.append(it.next());
		}
		return buf.toString();
	}
}
