package com.ibm.ac.coi.api;

/**
 * One step of a machine plan.
 */
public interface DeploymentPlanStep {
}
