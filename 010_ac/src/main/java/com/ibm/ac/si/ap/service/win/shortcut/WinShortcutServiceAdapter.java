/*
 * Wraps a shell link COM object so shortcut files can be configured, read, saved and loaded from
 * Java. The constructor initializes COM for the thread as an apartment. It then creates the shell
 * link object through its IShellLinkW interface and queries IPersistFile on that same object,
 * keeping both interfaces as raw handles. Each facade method passes one of those handles to the
 * WinShortcutService implementation and returns the native result code unchanged. release() gives
 * both interfaces back and uninitializes COM, and finalize calls it as a fallback.
 */
package com.ibm.ac.si.ap.service.win.shortcut;

import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.win.WinComLibrary;
import com.ibm.ac.si.ap.service.win.shortcut.impl.WinShortcutServiceImpl;
import com.ibm.ac.si.util.LogUtil;

import java.util.MissingResourceException;

/**
 * Wrapper class to simplify usage of IDs and give nice parameter
 * descriptions.
 */
public class WinShortcutServiceAdapter {
	static final String COPYRIGHT_NOTICE =
	"(C)Copyright Example Corp. 2003, 2005";

	/**
	 * WinShortcutService interface object.
	 */
	protected final WinShortcutService shortcut;

	/**
	 * Constructor
	 */
	public WinShortcutServiceAdapter() throws ServiceException {
		final String METHOD = "WinShortcutServiceAdapter()";
		log.traceEntry(CLASSNAME, METHOD);

		// The result of coInitializeEx is not checked. comInitialized is set either way, so
		// release() will call coUninitialize to match this call.
		WinComLibrary.coInitializeEx(
			0L,
			WinComLibrary.COINIT_APARTMENTTHREADED);
		comInitialized = true;

		long[] handle = new long[1];
		// Creation counts as failed when the call returns non-zero, or when it reports success but
		// leaves the handle at zero.
		if (0L != WinComLibrary.coCreateInstance(
			WinShortcutService.CLSID_ShellLink,
			null,
			WinComLibrary.CLSCTX_INPROC_SERVER,
			WinShortcutService.IID_IShellLinkW,
			handle)
			|| 0L == handle[0]) {
			throw new ServiceException(
				this,
				METHOD,
				new MissingResourceException(
					"coCreateInstance failed.",
					"WinComLibrary",
					"IID_IShellLinkW"),
				"COM");
		}
		hIShellLink = handle[0];

		if (0L != WinComLibrary.queryInterface(
			hIShellLink,
			WinShortcutService.IID_IPersistFile,
			handle)
			|| 0L == handle[0]) {
			// The shell link created above is released and COM is uninitialized before throwing,
			// because the caller never gets an object to call release() on. hIPersistFile still
			// holds its initial 0L here, so release() skips it.
			release();
			throw new ServiceException(
				this,
				METHOD,
				new MissingResourceException(
					"queryInterface failed.",
					"WinComLibrary",
					"IID_IPersistFile"),
				"COM");
		}
		hIPersistFile = handle[0];

		shortcut = new WinShortcutServiceImpl();
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * Method to release all COM objects.
	 */
	public void release() {
		final String METHOD = "release()";
		log.traceEntry(CLASSNAME, METHOD);

		// Each handle is zeroed after it is released, and the flag is cleared before
		// coUninitialize. A second call, such as from finalize after an explicit release,
		// therefore does nothing. Both interfaces are released before COM is uninitialized for the
		// thread.
		if (hIShellLink != 0L) {
			WinComLibrary.release(hIShellLink);
			hIShellLink = 0L;
		}

		if (hIPersistFile != 0L) {
			WinComLibrary.release(hIPersistFile);
			hIPersistFile = 0L;
		}
		if (comInitialized) {
			comInitialized = false;
			WinComLibrary.coUninitialize();
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		final String METHOD = "finalize()";
		log.traceEntry(CLASSNAME, METHOD);
		try {
			// The release() call sits inside try so that super.finalize() still runs if releasing
			// throws. The exit trace is skipped in that case.
			release();
		} finally {
			super.finalize();
		}
		log.traceExit(CLASSNAME, METHOD);
	}

	//------------------------------------------------------------------------
	// IShellLink facade
	//------------------------------------------------------------------------

	public long setPath(String pszFile) {
		final String METHOD = "setPath(String)";
		log.traceEntry(CLASSNAME, METHOD, pszFile);
		// IShellLink calls go through hIShellLink. After release() that handle is 0L, and it is
		// passed on unchanged.
		long res = shortcut.setPath(hIShellLink, pszFile);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setRelativePath(String pszPathRel, long dwReserved) {
		final String METHOD = "setRelativePath(String, long)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			pszPathRel,
			new Long(dwReserved));
		long res =
			shortcut.setRelativePath(
				hIShellLink,
				pszPathRel,
				dwReserved);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setShowCmd(long iShowCmd) {
		final String METHOD = "setShowCmd(long)";
		log.traceEntry(CLASSNAME, METHOD, new Long(iShowCmd));
		long res = shortcut.setShowCmd(hIShellLink, iShowCmd);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setWorkingDirectory(String pszDir) {
		final String METHOD = "setWorkingDirectory(String)";
		log.traceEntry(CLASSNAME, METHOD, pszDir);
		long res =
			shortcut.setWorkingDirectory(hIShellLink, pszDir);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setIconLocation(
		String pszIconPath,
		long iIcon) {
		final String METHOD = "setIconLocation(String, long)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			pszIconPath,
			new Long(iIcon));
		long res = shortcut.setIconLocation(hIShellLink, pszIconPath, iIcon);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setHotkey(int wHotkey) {
		final String METHOD = "setHotkey(int)";
		log.traceEntry(CLASSNAME, METHOD, new Integer(wHotkey));
		long res = shortcut.setHotkey(hIShellLink, wHotkey);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setDescription(String pszName) {
		final String METHOD = "setDescription(String)";
		log.traceEntry(CLASSNAME, METHOD, pszName);
		long res = shortcut.setDescription(hIShellLink, pszName);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long setArguments(String pszArgs) {
		final String METHOD = "setArguments(String)";
		log.traceEntry(CLASSNAME, METHOD, pszArgs);
		long res = shortcut.setArguments(hIShellLink, pszArgs);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}


	public long resolve(long hwnd, long fFlags) {
		final String METHOD = "resolve(long, long)";
		log.traceEntry(CLASSNAME, METHOD, new Long(hwnd), new Long(fFlags));
		long res = shortcut.resolve(hIShellLink, hwnd, fFlags);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	/**
	 * Getters fill element 0 of the caller's one-element array. The cch argument is passed through
	 * unchanged as the size limit for the returned text.
	 */
	public long getWorkingDirectory(
		String[] pszDir,
		long cchMaxPath) {
		final String METHOD = "getWorkingDirectory(String[], long)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			pszDir,
			new Long(cchMaxPath));
		long res =
			shortcut.getWorkingDirectory(
				hIShellLink,
				pszDir,
				cchMaxPath);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long getShowCmd(long[] piShowCmd) {
		final String METHOD = "getShowCmd(long[])";
		log.traceEntry(CLASSNAME, METHOD, piShowCmd);
		long res = shortcut.getShowCmd(hIShellLink, piShowCmd);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	/**
	 * pfd receives Win32FindData alongside the path in pszFile[0]. fFlags is forwarded unchanged.
	 */
	public long getPath(
		String[] pszFile,
		long cchMaxPath,
		WinShortcutService.Win32FindData pfd,
		long fFlags) {
		final String METHOD = "getPath(String[], long, WinShortcutService.Win32FindData, long)";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] {
				pszFile,
				new Long(cchMaxPath),
				pfd,
				new Long(fFlags)
			});

		long res =
			shortcut.getPath(
				hIShellLink,
				pszFile,
				cchMaxPath,
				pfd,
				fFlags);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long getIconLocation(
		String[] pszIconPath,
		long cchIconPath,
		long[] piIcon) {
		final String METHOD = "getIconLocation(String[], long, long[])";
		log.traceEntry(
			CLASSNAME,
			METHOD,
			new Object[] {
				pszIconPath,
				new Long(cchIconPath),
				piIcon
			});
		long res =
			shortcut.getIconLocation(
				hIShellLink,
				pszIconPath,
				cchIconPath,
				piIcon);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long getHotkey(int[] pwHotkey) {
		final String METHOD = "getHotkey(int[])";
		log.traceEntry(CLASSNAME, METHOD, pwHotkey);
		long res = shortcut.getHotkey(hIShellLink, pwHotkey);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long getDescription(String[] pszName ,long cchMaxName) {
		final String METHOD = "getDescription(String[], long)";
		log.traceEntry(CLASSNAME, METHOD, pszName,new Long(cchMaxName));
		long res = shortcut.getDescription(hIShellLink,pszName,cchMaxName);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long getArguments(String[] pszArgs, long cchMaxPath) {
		final String METHOD = "getArguments(String[], long)";
		log.traceEntry(CLASSNAME, METHOD, pszArgs, new Long(cchMaxPath));
		long res = shortcut.getArguments(hIShellLink, pszArgs, cchMaxPath);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	//------------------------------------------------------------------------
	// IPersistFile facade
	//------------------------------------------------------------------------

	public long save(String pszFileName, boolean fRemember) {
		final String METHOD = "save(String, boolean)";
		log.traceEntry(CLASSNAME, METHOD, pszFileName, new Boolean(fRemember));
		// IPersistFile calls use hIPersistFile, the second interface of the same object. save
		// therefore writes whatever was set through the IShellLink setters to pszFileName.
		long res = shortcut.save(hIPersistFile, pszFileName, fRemember);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	public long load(String pszFileName, long dwMode) {
		final String METHOD = "load(String, long)";
		log.traceEntry(CLASSNAME, METHOD, pszFileName, new Long(dwMode));
		// load fills the same object from a file, so the IShellLink getters then return the loaded
		// values.
		long res = shortcut.load(hIPersistFile, pszFileName, dwMode);
		log.traceExit(CLASSNAME, METHOD, new Long(res));
		return res;
	}

	// Instance variables.
	protected long hIShellLink = 0L;
	/**
	 * Handles stay 0L until the constructor stores them. Field initializers run before the
	 * constructor body, so a release() call made from the constructor sees zero for any handle not
	 * yet obtained.
	 */
	protected long hIPersistFile = 0L;
	/**
	 * This flag records whether this object still owes a coUninitialize call.
	 */
	private boolean comInitialized = false;
	/**
	 * Logger.
	 */
	protected static final LogUtil log =
		LogUtil.getDefaultInstance(LogUtil.ACTION_LOGGER_ID);

	/**
	 * Classname
	 */
	private static final String CLASSNAME = "WinShortcutServiceAdapter";

}
