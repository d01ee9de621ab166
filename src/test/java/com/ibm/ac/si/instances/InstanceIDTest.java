package com.ibm.ac.si.instances;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Instance IDs as keys of a hash set or map: an ID read back from its string form finds the equal
 * ID built from its fields.
 */
public class InstanceIDTest {

    @Test
    public void equalIDsFindEachOtherInAHashSet() {
        Set ids = new HashSet();
        ids.add(new InstanceID("IU", "Hello", "mrid:os", "1.0.0.0", "d2"));
        assertTrue(ids.contains(new InstanceID("InstanceID[IU,Hello,mrid:os,1.0.0.0,d2]")));
    }
}
