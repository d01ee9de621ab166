/*
 * Supplies the library list for the Windows bootstrap. It reuses the generic base with the install
 * path it is given and overrides appendAdditionalLibraries to add nine files from the lib folder
 * under that path.
 */
package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

public class WindowsRequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles 
implements RequiredBootstrapPlatformFiles {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    public WindowsRequiredBootstrapPlatformFiles(File siPath) {
        super(siPath);
    }
    
    //BEGIN WindowsRequiredBootstrapPlatformFiles IMPL
	/**
	 * Method appendAdditionalLibraries.
	 * @param appendList
	 */
	protected void appendAdditionalLibraries(List appendList) {
	    //BEGIN Windows APPENDS
	    File libDir = new File(siPath, "lib");

	    // Every entry resolves against siPath/lib directly; the ia64 variant uses a win-ia64
	    // subfolder instead. Nothing here checks that the files exist, and they are appended in
	    // this fixed order after whatever the list already holds.
	    appendList.add(
			new File(
			    libDir, 
				"WindowsAPI.dll"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"PMEMW.DLL"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"MSVCP60.DLL"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"libInvHW.dll"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"60VCRT.DLL"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"PCIDUMPR.SYS"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"PMEMNT.SYS"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"PMEM.VXD"
			)
		);
	    appendList.add(
				new File(
				    libDir, 
					"sdscan.exe"
				)
			);
	    //ENDIF Windows APPENDS
	}
	//ENDIF WindowsRequiredBootstrapPlatformFiles IMPL
}
