package com.ibm.ac.si.iuregistry;

import java.util.List;

/**
 * A RegistryFilter object defines filter criteria that will be 
 * applied to the IUInstance(s) or IUPackage(s) that satisfy a particular query.
 */
public class RegistryFilter {

    private static final String copyright = "(C)Copyright IBM Corp. 2003, 2004";
    private static final String sccsId = "%R% %L% %I% %W% %G% %U%";
    
    /**
     * Instance type literal for software instances.
     */
    public static final String SOFTWARE_INSTANCE_LITERAL = "SoftwareInstance";

    /**
     * Instance type literal for fix instances.
     */
    public static final String FIX_INSTANCE_LITERAL = "FixInstance";
    
    /**
     * Instance type literal for feature instances.
     */
    public static final String FEATURE_INSTANCE_LITERAL = "FeatureInstance";

    private List packageTypes;
    private List instanceTypes;
    private List hostingEnvTypes;
    private List mrids;
    private boolean rootIUsOnly;
    private boolean nonSupersededIUsOnly;
    private List discriminants;

    /**
     * The lists are kept by reference, and the getters return the same objects that were passed
     * in.
     */
    public RegistryFilter(List packageTypes, List instanceTypes, List hostingEnvTypes, List mrids) {
        this.packageTypes = packageTypes;
        this.instanceTypes = instanceTypes;
        this.hostingEnvTypes = hostingEnvTypes;
        this.mrids = mrids;
    }

    /**
     * The list of package types given as packageTypes.
     */
    public List getTypeList() {
        return packageTypes;
    }

    public List getIUInstanceTypeList() {
        return instanceTypes;
    }

    public List getHostingEnvTypeList() {
        return hostingEnvTypes;
    }
	
	public List getMridList(){
		return mrids;
	}

    public boolean isRootIUsOnly() {
        return rootIUsOnly;
    }

    /**
     * @param rootIUsOnly true to list root IU instances only
     */
    public void setRootIUsOnly(boolean rootIUsOnly) {
        this.rootIUsOnly = rootIUsOnly;
    }

    public boolean isNonSupersededIUsOnly() {
        return nonSupersededIUsOnly;
    }

    /**
     * @param nonSupersededIUsOnly true to leave out superseded IU instances
     */
    public void setNonSupersededIUsOnly(boolean nonSupersededIUsOnly) {
        this.nonSupersededIUsOnly = nonSupersededIUsOnly;
    }

    public List getDiscriminantFilter() {
        return discriminants;
    }

}
