/*
 * Plain stand-in for DepCheck of the dependency-checker engine (com.ibm.iiosb.depchecker, not on
 * any public registry), written for this project from its callers: a check that tells which
 * products are installed.
 */
package com.ibm.iiosb.depchecker.engine;

public interface DepCheck
{
    CheckResults check() throws DepCheckException;
}
