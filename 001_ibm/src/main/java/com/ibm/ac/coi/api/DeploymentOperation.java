package com.ibm.ac.coi.api;

/**
 * An operation performed on a deployment plan, such as running it.
 */
public interface DeploymentOperation {
}
