package com.ibm.ci.siex.common;

import com.ibm.ci.logging.LogUtil;
import com.ibm.ci.sifacade.FacadeSession;
import com.ibm.ci.sifacade.FacadeSessionFactory;
import com.ibm.ci.sifacade.SI_Information;
import com.ibm.ci.sifacade.exception.SIQueryException;
import com.ibm.ci.sifacade.exception.SI_InitException;

import java.text.DateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects and displays version information of the Solution Installer.
 */
public class SIVersionInfo {

	static final String COPYRIGHT_NOTICE = "(C)Copyright Sample Vendor Inc. 2003, 2005";

	private static Logger logger = Logger
			.getLogger("com.ibm.ci.siex.common");

	private static Logger consoleLogger = Logger
			.getLogger("com.ibm.ci.siex.common.stdout");

	private String header;

	private String SIHeader;

	private String SIVersion;

	private String SIBuild;

	private String SIInstallLocation;

	private String SIMode;

	/**
	 * Collects version information including the install location.
	 */
	public SIVersionInfo() {
		this(true); // default to show install location
	}

	/**
	 * Collects version information of the Solution Installer.
	 * @param showInstallLocation
	 *            whether the install location is read as well.
	 */
	public SIVersionInfo(boolean showInstallLocation) {
		super();

		// On a failed lookup every field from this point onward stays null. The object is still
		// built, and the getters then return null.
		try {
			FacadeSession fs = FacadeSessionFactory.getFacadeSession();

			SI_Information siinfo = fs.getSI_Information();

			// The header is the date this object was created, not the date the text is printed.
			header = DateFormat.getDateInstance().format(new Date());
			SIVersion = siinfo.getVersion();

			SIBuild = siinfo.getBuild();
			SIMode = siinfo.getMode();
			// When the flag is false the install location stays null.
			if (showInstallLocation)
				SIInstallLocation = siinfo.getInstallLocation();

		} catch (SI_InitException e) {
			// Each known detail code gets its own console message. Other codes skip it but still
			// get the log pointer and the stack trace.
			int error = e.getExceptionDetail();
			if (error == SI_InitException.DB_DOWN) {
				consoleLogger.severe("QueryDbDown");
			} else if (error == SI_InitException.DB_IN_USE) {
				consoleLogger.severe("QuerydbInUse");
			} else if (error == SI_InitException.SI_PRODUCT_EXCEPTION) { 
			// detail 5: SIProductException
				consoleLogger.severe("SIProductException");
			}
			// The console shows only a short key plus the name of the message log. The full stack
			// trace goes to the non-console logger at WARNING.
			consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName());
			logger.log(Level.WARNING, "SiProductExceptionStack", e);
		} catch (SIQueryException e) {
			consoleLogger.severe("SiProductException");
			consoleLogger.log(Level.INFO, "SEELOG", SiExLogUtil.getMsgLogName()); 			
			logger.log(Level.WARNING, "SiProductExceptionStack", e); 			
		}
	}

	/**
	 * @return the full version text: date header, product, version, build and mode.
	 */
	public String getVersion() {

		StringBuffer aggregate = new StringBuffer();
		aggregate.append(getHeader() + "\n\n");
		aggregate.append(getSIHeader());
		aggregate.append(", " + LogUtil.formatMessage(logger, "Version", null)
				+ " " + getSIVersion());
		aggregate.append(" (" + LogUtil.formatMessage(logger, "Build", null)
				+ " " + getSIBuild() + ")");
		aggregate.append(" (" + getSIMode() + " "
				+ LogUtil.formatMessage(logger, "Mode", null) + ")");		
		aggregate.append("\n");
		return aggregate.toString();

	}
	
	/**
	 * Print version to console using INFO level.
	 */
	public void displayVersion()
	{
		// After a failed lookup its message has been shown and there is nothing to print.
		if (header != null)
			consoleLogger.info(getVersion());
	}
	
	/**
	 * @return Returns the header (the current date).
	 */
	public String getHeader() {
		return header;
	}

	/**
	 * @return Returns the SIHeader.
	 */
	public String getSIHeader() {
		// The header is re-read from the message resources on every call, so the stored field
		// follows the current locale.
		SIHeader = LogUtil.formatMessage(logger, "SolutionInstall", null);
		return SIHeader;
	}

	/**
	 * @return Returns the SIMode.
	 */
	public String getSIMode() {

		if (SIMode == null)
			return null;
		String modeStr = LogUtil.formatMessage(logger, "Multiuser", null);

		// a mode without a "0" means single-user
		if (SIMode.indexOf("0") < 0) {
			modeStr = LogUtil.formatMessage(logger, "Singleuser", null);
		}
		return modeStr;
	}

	/**
	 * @return Returns the SIVersion.
	 */
	public String getSIVersion() {
		return SIVersion;
	}

	/**
	 * @return Returns the SIBuild.
	 */
	public String getSIBuild() {
		return SIBuild;
	}

	/**
	 * @return Returns the SIInstallLocation.
	 */
	public String getSIInstallLocation() {
		return SIInstallLocation;
	}

}
