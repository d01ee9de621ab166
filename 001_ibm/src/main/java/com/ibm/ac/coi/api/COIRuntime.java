package com.ibm.ac.coi.api;

/**
 * The COI runtime, created with COIFactory.createCOIRuntime(). Deployment plans are built for a
 * runtime.
 */
public interface COIRuntime {
}
