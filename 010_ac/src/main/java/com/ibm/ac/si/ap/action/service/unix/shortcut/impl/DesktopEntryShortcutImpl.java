package com.ibm.ac.si.ap.action.service.unix.shortcut.impl;

import com.ibm.ac.si.ap.action.ActionContext;
import com.ibm.ac.si.ap.action.ActionException;
import com.ibm.ac.si.ap.action.BooleanOverwriteManager;
import com.ibm.ac.si.ap.action.SourceFile;
import com.ibm.ac.si.ap.action.service.unix.shortcut.DesktopEntryDefinition;
import com.ibm.ac.si.ap.action.service.unix.shortcut.DesktopEntryShortcut;
import com.ibm.ac.si.ap.service.ServiceException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * DesktopEntryShortcutImpl implements DesktopEntryShortcut to provide
 * desktop shortcuts for GNOME and K-Desktop.
 *
 * 
 */
public class DesktopEntryShortcutImpl
	extends BaseShortcutImpl
	implements DesktopEntryShortcut {

	private static final String COPYRIGHT_NOTICE = "(C)Copyright Example Corp. 2003, 2004";

	private static final String sccsId =
		"%R% %L% %I% %W% %G% %U%";

	//definition for this shortcut
	private DesktopEntryDefinition def;

	//file to use as shortcut definition
	private SourceFile sourceFile;

	//the desktop name to use for the shortcut
	private String desktopName;

	/**
	 * Only one of sourceFile or def is set; openShortcutDataStream prefers sourceFile when it is
	 * not null.
	 */
	public DesktopEntryShortcutImpl(SourceFile defFile) {
		this.sourceFile = defFile;
	}

	public DesktopEntryShortcutImpl(DesktopEntryDefinition def) {
		this.def = def;
	}

	/**
	 * @see DesktopEntryShortcut#create(ActionContext, BooleanOverwriteManager)
	 */
	public void create(
		ActionContext ac,
		BooleanOverwriteManager overwrite)
		throws ActionException, ServiceException, IOException {
		// desktopName must be set through setFileName first; a null name fails the base class null
		// check.
		log.traceEntry(
			CLASSNAME,
			"create(ActionContext, BooleanOverwriteManager)",
			ac,
			overwrite);

		//create in GNOME Desktop
		createShortcutInDirectory(
			ac,
			GNOME_DESKTOP_DIR,
			desktopName,
			overwrite);

		//create in KDesktop
		createShortcutInDirectory(
			ac,
			KDE_DESKTOP_DIR,
			desktopName,
			overwrite);

		log.traceExit(
			CLASSNAME,
			"create(ActionContext, BooleanOverwriteManager)");
	}

	/**
	 * @see DesktopEntryShortcut#delete(ActionContext, boolean)
	 */
	public void delete(ActionContext actionContext, boolean force)
		throws IOException, ServiceException {
		log.traceEntry(
			CLASSNAME,
			"delete(ActionContext, boolean)",
			actionContext,
			new Boolean(force));

		//delete in GNOME Desktop
		deleteShortcutInDirectory(
			actionContext,
			GNOME_DESKTOP_DIR,
			desktopName,
			force);

		//delete in KDesktop
		deleteShortcutInDirectory(
			actionContext,
			KDE_DESKTOP_DIR,
			desktopName,
			force);

		log.traceExit(CLASSNAME, "delete(ActionContext, boolean)");
	}

	/**
	 * @see DesktopEntryShortcut#restore(ActionContext)
	 */
	public void restore(ActionContext ac)
		throws IOException, ServiceException, ActionException {
		log.traceEntry(CLASSNAME, "restore(ActionContext)", ac);
		//restore GNOME shortcut
		restoreShortcutInDirectory(
			ac,
			GNOME_DESKTOP_DIR,
			desktopName);

		//restore KDesktop shortcut
		restoreShortcutInDirectory(
			ac,
			KDE_DESKTOP_DIR,
			desktopName);

		log.traceExit(CLASSNAME, "restore(ActionContext)");
	}

	/**
	 * @see DesktopEntryShortcut#setFileName(String)
	 */
	public void setFileName(String fileName) {
		this.desktopName = fileName;
	}

	/**
	 * @see com.ibm.ac.si.ap.action.service.unix.shortcut.impl.BaseShortcutImpl#openShortcutDataStream(com.ibm.ac.si.ap.action.ActionContext, java.io.File)
	 */
	protected InputStream openShortcutDataStream(
		ActionContext actionContext,
		File dest)
		throws ServiceException, FileNotFoundException {
		log.traceEntry(
			CLASSNAME,
			"openShortcutDataStream(ActionContext, File)",
			actionContext,
			dest);

		//if the sourceFile is not null, then use it to find the inputStreams
		//otherwise use the DesktopEntryDefinition to create the InputStream
		InputStream is;

		// The definition is used only when no source file was given; with neither set this throws
		// a NullPointerException.
		if (sourceFile != null)
			is = sourceFile.getInputStream(actionContext);
		else
			is = def.openInputStream();

		log.traceExit(
			CLASSNAME,
			"openShortcutDataStream(ActionContext, File)",
			is);

		return is;
	}

	//GNOME
	private String HOME = System.getProperty("user.home");

	/**
	 * Instance fields, so they are assigned during construction before any create, delete or
	 * restore call uses them.
	 */
	private File GNOME_DESKTOP_DIR = new File(HOME, ".gnome-desktop");

	//KDE
	private File KDE_DESKTOP_DIR = new File(HOME, "Desktop");

	private final String CLASSNAME = getClass().getName();

}
