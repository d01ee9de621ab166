package com.ibm.ac.si.runtime.impl;

import com.ibm.ac.si.os.ChildJVM;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the rules of RuntimeRules in a JVM of its own, over a fresh SI in a temporary folder: the
 * runtime keeps its settings, its logs and its database engine in singletons of the JVM.
 */
public class SIRuntimeImplTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void runtimeRules() throws Exception {
        // No common location is passed because RuntimeRules sets acu.commonLocation itself; error
        // output is merged so a failure shows JUnit's full report; 300 seconds.
        ChildJVM.runOK(ChildJVM.command(null, folder.getRoot(), "org.junit.runner.JUnitCore", RuntimeRules.class.getName())
            .redirectErrorStream(true), folder.getRoot(), 300);
    }
}
