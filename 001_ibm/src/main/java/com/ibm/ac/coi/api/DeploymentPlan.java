package com.ibm.ac.coi.api;

/**
 * A deployment plan: the machine plans built from a deployment package for the chosen target
 * machines.
 */
public interface DeploymentPlan {
}
