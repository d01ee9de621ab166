package com.ibm.ac.si.tpreg;

import java.util.Arrays;

/**
 * Selects hosting environments (manageable resources) of the touchpoint registry by
 * their types and by their manageable resource IDs. An empty list does not restrict.
 */
public class HostingEnvFilter {

    static final String COPYRIGHT_NOTICE = "(C)Copyright IBM Corp. 2003, 2005";

    private String[] types;
    private String[] mrids;

    /**
     * @param types the manageable resource types to select; null or empty for all types
     * @param mrids the manageable resource IDs to select; null or empty for all IDs
     */
    public HostingEnvFilter(String[] types, String[] mrids) {
        // Null becomes an empty array, so the getters and toString never see null. A non-null
        // array is kept, not copied.
        this.types = types != null ? types : new String[0];
        this.mrids = mrids != null ? mrids : new String[0];
    }

    /**
     * @return the manageable resource types to select, an empty array for all
     */
    public String[] getTypes() {
        // Returns the internal array, so changes made by the caller alter this filter.
        return types;
    }

    /**
     * @return the manageable resource IDs to select, an empty array for all
     */
    public String[] getMRIDs() {
        return mrids;
    }

    public String toString() {
        return "HostingEnvFilter[" + Arrays.asList(types) + "," + Arrays.asList(mrids) + "]";
    }
}
