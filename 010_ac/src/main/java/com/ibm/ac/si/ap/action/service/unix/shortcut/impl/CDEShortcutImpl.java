package com.ibm.ac.si.ap.action.service.unix.shortcut.impl;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BooleanOverwriteManager;
import com.ibm.ac.si.ap.action.service.unix.shortcut.CDEShortcut;
import com.ibm.ac.si.ap.action.service.unix.shortcut.CDETerminalType;
import com.ibm.ac.si.ap.service.ServiceException;
import com.ibm.ac.si.ap.service.ServiceInstantiationException;
import com.ibm.ac.si.ap.service.runtime.RuntimeProcess;
import com.ibm.ac.si.ap.service.runtime.RuntimeService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Class to implement CDEShortcut interface
 * 
 *  
 */
public class CDEShortcutImpl extends BaseShortcutImpl implements CDEShortcut {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId =
		"%R% %L% %I% %W% %G% %U%";

	//the name of the CDE shortcut to install
	private String name;

	//the location of the CDE executable
	private String executableLocation;

	//the name of the CDE executable
	private String executableName;

	//the terminal type of the shortcut
	private CDETerminalType termType = CDETerminalType.TERMINAL;

	/**
	 * Resolved once per class load from the user.home property, so all instances share the same
	 * home directory.
	 */
	private static final File USER_DIR =
		new File(System.getProperty("user.home"));

	private static final File DESKTOP_DIR =
		new File(USER_DIR, ".dt/appmanager/Desktop_Apps");

	private static final File ACTION_DIR =
		new File(USER_DIR, ".dt/types");

	/**
	 * openShortcutDataStream tells action files from desktop files by this suffix, so a CDE name
	 * ending in ".dt" would get action contents for its desktop file too.
	 */
	private static final String ACTION_SUFFIX = ".dt";

	private final String CLASSNAME = getClass().getName();

	/**
	 * @see CDEShortcut#setCDEName(String)
	 */
	public void setCDEName(String name) {
		this.name = name;
	}
	/**
	 * @see CDEShortcut#setCDEExecutableName(String)
	 */
	public void setCDEExecutableName(String name) {
		this.executableName = name;
	}
	/**
	 * @see CDEShortcut#setCDEExecutableLocation(String)
	 */
	public void setCDEExecutableLocation(String location) {
		this.executableLocation = location;
	}
	/**
	 * @see CDEShortcut#setCDETermType(CDETerminalType)
	 */
	public void setCDETermType(CDETerminalType type) {
		this.termType = type;
	}
	/**
	 * unimplemented
	 */
	public boolean exists() throws IOException {
		return false;
	}
	/**
	 * @see CDEShortcut#create(ActionContext, BooleanOverwriteManager)
	 */
	public void create(
		ActionContext ac,
		BooleanOverwriteManager overwriteManager)
		throws ActionException, IOException, ServiceException {
		// The action file is created before the desktop file; the desktop file refers to the
		// action by the same name.
		log.traceEntry(
			CLASSNAME,
			"create(ActionContext, BooleanOverwriteManager)",
			ac,
			overwriteManager);

		//create the action file first
		createShortcutInDirectory(
			ac,
			ACTION_DIR,
			name + ACTION_SUFFIX,
			overwriteManager);

		//create the shortcut file
		createShortcutInDirectory(ac, DESKTOP_DIR, name, overwriteManager);

		//make it executable
		makeDesktopFileExecutable(ac);

		log.traceExit(
			CLASSNAME,
			"create(ActionContext, BooleanOverwriteManager)");
	}

	/**
	 * make the desktop file executable
	 */
	private void makeDesktopFileExecutable(ActionContext ac)
		throws ServiceInstantiationException, IOException {
		log.traceEntry(
			CLASSNAME,
			"makeDesktopFileExecutable(ActionContext)",
			ac);
		//get RuntimeService
		RuntimeService rs =
			(RuntimeService) ac.getService(
				runtimeServiceClass == null ? (runtimeServiceClass =
						loadClass(
							"com.ibm.ac.si.ap.service.runtime.RuntimeService")) : runtimeServiceClass);

		//get RuntimeProcess to execute chmod
		RuntimeProcess rp = rs.createRuntimeProcess();
		//create command
		String file = new File(DESKTOP_DIR, name).getAbsolutePath();

		// Runs even if DESKTOP_DIR did not exist and no file was created; chmod then fails on a
		// missing path.
		rp.setCommand(new String[] { "chmod", "+x", file });

		//execute command
		rp.execute();

		log.traceExit(
			CLASSNAME,
			"makeDesktopFileExecutable(ActionContext)");
	}

	/**
	 * @see CDEShortcut#delete(ActionContext, boolean)
	 */
	public void delete(ActionContext ac, boolean force)
		throws IOException, ServiceException {
		log.traceEntry(CLASSNAME, "delete(ActionContext)", ac);

		//delete the action file
		deleteShortcutInDirectory(
			ac,
			ACTION_DIR,
			name + ACTION_SUFFIX,
			force);
		//delete the shortcut in the desktop
		deleteShortcutInDirectory(ac, DESKTOP_DIR, name, force);


		log.traceExit(CLASSNAME, "delete(ActionContext)");
	}

	/**
	 * @see CDEShortcut#restore(ActionContext)
	 */
	public void restore(ActionContext ac)
		throws ActionException, IOException, ServiceException {
		log.traceEntry(CLASSNAME, "restore(ActionContext)", ac);

		//restore the action file
		restoreShortcutInDirectory(
			ac,
			ACTION_DIR,
			name + ACTION_SUFFIX);

		//restore the shortcut
		restoreShortcutInDirectory(ac, DESKTOP_DIR, name);

		log.traceExit(CLASSNAME, "restore(ActionContext)");
	}

	protected InputStream openShortcutDataStream(
		ActionContext c,
		File dest) {
		log.traceEntry(
			CLASSNAME,
			"openShortcutDataStream(ActionContext, File)",
			c,
			dest);

		// Chooses content by file name, since the base class passes only the destination File.
		InputStream is;

		//if its an action, write action contents else desktop
		if (dest.getName().endsWith(ACTION_SUFFIX))
			is = openShortcutDataStream();
		else
			is = openDesktopDataStream();

		log.traceExit(
			CLASSNAME,
			"openShortcutDataStream(ActionContext, File)",
			is);

		return is;
	}

	/**
	 * build the contents of the CDE action file
	 * 
	 */
	protected InputStream openShortcutDataStream() {
		log.traceEntry(CLASSNAME, "openShortcutDataStream()");

		//create output and pipe to a String
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		//wrap with a PrintWriter
		PrintWriter pw = new PrintWriter(new OutputStreamWriter(bos));

		//create minimal CDE action file
		pw.println("ACTION " + name);
		pw.println("{");
		pw.println("\tLABEL " + name);
		pw.println("\tTYPE COMMAND");

		//calculate exec string

		//set exec string to the location
		String execString = "";

		// Builds location + "/" + name; for example location "/opt/app" and name "run" give
		// "/opt/app/run". With only one set, that part alone is used, and with neither it is
		// empty.
		if (executableLocation != null)
			execString = executableLocation;

		//add the '/' separator if necessary
		if (!execString.equals("") && executableName != null)
			execString = execString + "/";

		//tack on the executable name
		if (executableName != null)
			execString = execString + executableName;

		pw.println("\tEXEC_STRING " + execString);

		pw.println("\tICON Dtactn");
		// Written through the terminal type's string form; defaults to CDETerminalType.TERMINAL
		// when not set.
		pw.println("\tWINDOW " + termType);
		pw.println("}");

		// Flushing is needed before toByteArray, or buffered text in the writer would be lost.
		pw.flush();

		//create Stream from String
		InputStream is = new ByteArrayInputStream(bos.toByteArray());
		
		log.traceExit(CLASSNAME,"openShortcutDataStream()",is);
		
		return is;
	}

	/**
	 * build the contents of the desktop file
	 * 
	 */
	private InputStream openDesktopDataStream() {
		log.traceEntry(CLASSNAME, "openDesktopDataStream()");
		
		//create output and pipe to a String
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		//wrap with a PrintWriter
		PrintWriter pw = new PrintWriter(new OutputStreamWriter(bos));

		//write comment line
		pw.println("# This file created by Solution Install, DO NOT REMOVE");
		//echo
		pw.println(
			"echo \"Common Desktop Environment (CDE) action.  Invoke using the File Manager\"");
		// Without this flush the buffered lines would not reach the byte array.
		pw.flush();

		//create Stream from String
		InputStream is = new ByteArrayInputStream(bos.toByteArray());
		
		log.traceExit(CLASSNAME,"openDesktopDataStream()",is);
		
		return is;
	}

	/**
	 * Cached like the service classes in the base class, set on first use by
	 * makeDesktopFileExecutable.
	 */
	static Class runtimeServiceClass;

	/**
	 * Hides the base class's loadClass with the same behaviour for calls made from this class.
	 */
	static Class loadClass (String className) {
		try {
			return Class.forName (className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError (ex.getMessage());
		}
	}

}
