package com.ibm.ac.coi.api;

/**
 * The part of a deployment plan that runs on one target machine: its deployment plan steps in
 * order.
 */
public interface MachinePlan {
}
