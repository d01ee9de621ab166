package com.ibm.ci.sifacade.impl;

import com.ibm.ac.si.util.ACUProperties;
import com.ibm.ac.si.util.Constants;
import com.ibm.ci.sifacade.SI_Information;
import com.ibm.ci.sifacade.exception.SIQueryException;
import com.ibm.ci.sifacade.exception.SI_InitException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * <p>
 * Title: SI_InformationImpl
 * </p>
 * <p>
 * Description: The information of the SI installation, read from the ACUApplication.properties
 * that the SI installer wrote.
 * </p>
 */
public class SI_InformationImpl implements SI_Information {

    private final Properties installed;

    private SI_InformationImpl(Properties installed) {
        this.installed = installed;
    }

    /**
     * @return the information of the SI installed on this machine.
     * @throws SI_InitException (detail SI_PRODUCT_EXCEPTION) when SI is not installed here.
     */
    public static SI_Information getSIInformation() throws SI_InitException, SIQueryException {
        try {
            Properties installed = ACUProperties.instance().getInstalledProperties();
            // Without an installed ACUApplication.properties the runtime falls back to the template
            // in the jar, whose $(...) placeholders name no installation.
            String location = installed == null ? null : installed.getProperty("acu.installLocation"); //$NON-NLS-1$
            // A missing installation and the template are both reported as a missing file, which
            // the catch below turns into SI_PRODUCT_EXCEPTION.
            if (location == null || location.startsWith(Constants.SYSTEM_PROPERTY_TOKEN)) {
                throw new FileNotFoundException("ACUApplication.properties"); //$NON-NLS-1$
            }
            // Only this method makes the object, and only after finding acu.installLocation; the
            // getters below return null for any other key that the file lacks.
            return new SI_InformationImpl(installed);
        } catch (IOException e) {
            // Any failure reading the properties is reported with the same detail as SI not being
            // installed.
            throw new SI_InitException(SI_InitException.SI_PRODUCT_EXCEPTION, e);
        }
    }

    public String getInstallLocation() {
        return installed.getProperty("acu.installLocation"); //$NON-NLS-1$
    }

    public String getVersion() {
        return installed.getProperty("acu.version"); //$NON-NLS-1$
    }

    public String getBuild() {
        return installed.getProperty("acu.build.id"); //$NON-NLS-1$
    }

    public String getMode() {
        return installed.getProperty("acu.installMode"); //$NON-NLS-1$
    }
}
