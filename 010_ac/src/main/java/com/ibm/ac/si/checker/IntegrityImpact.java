package com.ibm.ac.si.checker;

/**
 * An effect of a change management operation on the integrity of what is installed, found by the
 * integrity checker. An operation with an integrity impact fails the integrity check.
 */
public abstract class IntegrityImpact
{
   /**
    * Has no members. Each subclass carries the instances its impact concerns.
    */
   static final String COPYRIGHT_NOTICE="(C)Copyright IBM Corp. 2003, 2005";
}
