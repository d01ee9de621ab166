package com.ibm.ac.si.service;

import java.io.File;
import java.util.List;

/**
 * Adds the Sun-only files to the generic list; all paths resolve under siPath/lib.
 */
public class SunRequiredBootstrapPlatformFiles extends GenericRequiredBootstrapPlatformFiles 
implements RequiredBootstrapPlatformFiles {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";
    
    public SunRequiredBootstrapPlatformFiles(File siPath) {
        super(siPath);
    }
    
    //BEGIN SunRequiredBootstrapPlatformFiles IMPL
    /**
	 * Method appendAdditionalLibraries.
	 * @param appendList
	 */
	protected void appendAdditionalLibraries(List appendList) {
	    //BEGIN SUN APPENDS
	    File libDir = new File(siPath, "lib");
	        
	    // The scanner binary is listed without an extension, unlike the Windows build.
	    appendList.add(
			new File(
			    libDir, 
				"sdscan"
			)
		);
	    appendList.add(
			new File(
			    libDir, 
				"libInvHW.so"
			)
		);
	    //ENDIF SUN APPENDS
	}
	//ENDIF SunRequiredBootstrapPlatformFiles IMPL
}
