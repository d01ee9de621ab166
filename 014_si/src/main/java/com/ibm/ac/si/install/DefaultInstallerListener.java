/*
 * Default InstallerListener that only logs each installer event through InstallerUtil, using the
 * event's string form; it keeps no state and changes nothing.
 */
package com.ibm.ac.si.install;

public class DefaultInstallerListener implements InstallerListener 
{
    static final String COPYRIGHT_NOTICE =
            "(C)Copyright Example Corp. 2003, 2005";
	private static final String CLASS_NAME = "DefaultInstallerListener";

    @Override
    public void installerEventOccurred(final InstallerEvent installerEvent) 
	{
        final String METHOD = "installerEventOccurred";
        
        InstallerUtil.logMessage(
                "DefaultInstallerListener::installerEventOccurred=>" + installerEvent);        
	}

}
