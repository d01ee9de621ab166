/*
 * Contract for a version-specific upgrade step run against an InstallerUtil.
 */
package com.ibm.ac.si.install;

public interface SIVersionUpgrader {
  static final String COPYRIGHT_NOTICE = "(C)Copyright Examplesoft Ltd. 2003, 2005";

  public void upgrade(InstallerUtil siInst) throws InstallException;
}
