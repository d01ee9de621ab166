package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

/**
 * Windows ia64 variant; only the API library is listed, and it comes from a separate subdirectory.
 */
public class Windows64RequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles 
implements RequiredBootstrapPlatformFiles {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    public Windows64RequiredBootstrapPlatformFiles(File siPath) {
        super(siPath);
    }
    
	//BEGIN Windows64RequiredBootstrapPlatformFiles IMPL
    /**
	 * Method appendAdditionalLibraries.
	 * @param appendList
	 */
	protected void appendAdditionalLibraries(List appendList) {
	    //BEGIN Windows APPENDS
	    File libDir = new File(siPath, "lib");
	    // Resolves to siPath/lib/win-ia64, so the 32-bit and 64-bit DLLs of the same name do not
	    // collide.
	    libDir = new File(libDir, "win-ia64");

	    appendList.add(
			new File(
			    libDir, 
				"WindowsAPI.dll"
			)
		);
	    //ENDIF Windows APPENDS
	}
	//ENDIF Windows64RequiredBootstrapPlatformFiles IMPL
}
