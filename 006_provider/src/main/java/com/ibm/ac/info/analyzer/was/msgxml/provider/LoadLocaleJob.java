/*
 * Finds the entries of a directory whose names begin with an ISO language code and turns them into
 * Locale objects, reporting progress to the given monitor through a ProgressListenerImpl. run
 * stores the result in a field, and getLocales returns null until run has finished. If the
 * directory lists no matching entries, a single "default" locale is returned; if it is missing or
 * not a directory, an empty array is returned.
 */
package com.ibm.ac.info.analyzer.was.msgxml.provider;

import com.ibm.ac.nl.translator.internal.utils.ProgressListenerImpl;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A background job to read all allowed locales for a directory
 * 
 */
public class LoadLocaleJob implements IRunnableWithProgress 
{
	private Locale [] locales = null;
	/**
	 * Built once from the JDK's lowercase language codes and shared by every instance of this job.
	 */
	private static List
		ISO_Langugaes  = Arrays.asList(Locale.getISOLanguages());
	
	private final String _outputPath;
	
	public LoadLocaleJob(String outputPath)
	{
		_outputPath = outputPath; 
	}
	
	/**
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) 
	{
		locales = getAllowedLocales (monitor, _outputPath);
	} 

	/**
	 * 
	 * @return array of locales, or null if not yet read.
	 */
	public Locale[] getLocales()
	{
		return locales;
	}
	
	/**
	 * 
	 * @return array of locales
	 */
	protected Locale[] getAllowedLocales(IProgressMonitor monitor, String nlsLocation)
	{
		Locale[] availableLocales = new Locale[0];
		File rootFolder = new File (nlsLocation);
		ProgressListenerImpl impl = new ProgressListenerImpl(Messages.LOADING_LOCALES, monitor);
		File [] files = rootFolder.listFiles (new FileFilter()
		{
			public boolean accept(File pathname) 
			{
				//The file is only a locale directory if its name, up to any '_',
				// is an ISO language code
				int idx =-1;
				String localeString = pathname.getName();
				// For example, "en_US" gives idx 2, so only "en" is checked against the language
				// list.
				if((idx = localeString.indexOf('_')) > -1)	
				{
					return ISO_Langugaes.contains(localeString.substring(0,idx));
				}
				return ISO_Langugaes.contains(localeString);
			}
		});
		// exists() is checked first, because listFiles returns null for a missing folder, and
		// files.length is only reached once the folder is known to exist.
		if (rootFolder.exists() && rootFolder.isDirectory() && files.length != 0)
		{
			availableLocales = new Locale[files.length];
			impl.workStarted(files.length);
			for (int i = 0; i < files.length; i++)
			{
				String loc = files[i].getName();
				int idx = -1;
				if((idx = loc.indexOf('_')) > -1)
				{
					// For example, "en_US" becomes Locale("en", "US").
					availableLocales[i] = new Locale(loc.substring(0, idx), loc.substring(idx + 1));	
				}
				else if (loc.length() == 2)
				{
					// Any other name without '_' leaves this array slot null.
					availableLocales[i] = new Locale(loc);
				}
				// Progress advances once per entry, whether or not a locale was created for it.
				impl.workDone(1);						
			}			
		}
		else if(files != null && files.length == 0)
		{
			// Reached only when the folder was listed but no entry matched.
			availableLocales = new Locale []{new Locale("default")};
		}
		impl.workCompleted();
		return availableLocales;		
	} 

}
